package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class CrimeApiProtos {

  /**
   * Protobuf type {@code ItemProto}
   */
  public static final class ItemProto extends MessageMicro {
    // required int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_ = 0;
    public int getId() { return id_; }
    /**
     * Presence is decided by the has-flag, not the value. getId returns 0 both when unset and when
     * set to 0, so only hasId tells the two apart.
     */
    public boolean hasId() { return hasId; } private boolean hasId;
    public ItemProto setId(int value) { hasId = true; id_ = value; return this; }
    public ItemProto clearId() { hasId = false; id_ = 0; return this; }

    // optional string name = 2;
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";
    public String getName() { return name_; }
    public boolean hasName() { return hasName; } private boolean hasName;
    public ItemProto setName(String value) { hasName = true; name_ = value; return this; }
    public ItemProto clearName() { hasName = false; name_ = ""; return this; }

    // optional string icon_path = 3;
    public static final int ICON_PATH_FIELD_NUMBER = 3;
    private String iconPath_ = "";
    public String getIconPath() { return iconPath_; }
    public boolean hasIconPath() { return hasIconPath; } private boolean hasIconPath;
    public ItemProto setIconPath(String value) { hasIconPath = true; iconPath_ = value; return this; }
    public ItemProto clearIconPath() { hasIconPath = false; iconPath_ = ""; return this; }

    // required int32 kind = 4; one of the kind constants below
    public static final int KIND_FIELD_NUMBER = 4;
    /**
     * Kind values start at 1; 0 is not one of the listed kinds.
     */
    public static final int COMMODITY = 1;
    public static final int QUEST = 2;
    public static final int WEAPON = 3;
    public static final int HEAD = 4;
    public static final int TORSO = 5;
    public static final int HANDS = 6;
    public static final int LEGS = 7;
    public static final int FEET = 8;
    public static final int NECK = 9;
    public static final int ACHIEVEMENT = 10;
    public static final int CONSUMABLE_IMMEDIATE = 11;
    public static final int CONSUMABLE = 12;
    public static final int MOB = 13;
    /**
     * Unlike the other numeric fields, kind starts at 1 (COMMODITY), so getKind returns COMMODITY
     * when the field is absent. clearKind restores the same 1.
     */
    private int kind_ = 1;
    public boolean hasKind() { return hasKind; }
    public int getKind() { return kind_; }
    public ItemProto setKind(int value) { hasKind = true; kind_ = value; return this; }
    public ItemProto clearKind() { hasKind = false; kind_ = 1; return this; }

    // optional string description = 5;
    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    private String description_ = "";
    public String getDescription() { return description_; }
    public boolean hasDescription() { return hasDescription; } private boolean hasDescription;
    public ItemProto setDescription(String value) { hasDescription = true; description_ = value; return this; }
    public ItemProto clearDescription() { hasDescription = false; description_ = ""; return this; }

    // optional ItemProto.Stats stats = 6;
    public static final int STATS_FIELD_NUMBER = 6;
    private Stats stats_ = null;
    public boolean hasStats() { return hasStats; } private boolean hasStats;
    public Stats getStats() { return stats_; }
    /**
     * Null is rejected here with NullPointerException; the string setters perform no such check.
     */
    public ItemProto setStats(Stats value) {
      if (value == null) { throw new NullPointerException(); }
      hasStats = true; stats_ = value; return this;
    }
    public ItemProto clearStats() { hasStats = false; stats_ = null; return this; }

    // optional bool hidden = 7 [default = false];
    public static final int HIDDEN_FIELD_NUMBER = 7;
    private boolean hidden_ = false;
    public boolean getHidden() { return hidden_; }
    public boolean hasHidden() { return hasHidden; } private boolean hasHidden;
    public ItemProto setHidden(boolean value) { hasHidden = true; hidden_ = value; return this; }
    public ItemProto clearHidden() { hasHidden = false; hidden_ = false; return this; }

    // optional int32 price = 8;
    public static final int PRICE_FIELD_NUMBER = 8;
    private int price_ = 0;
    public int getPrice() { return price_; }
    public boolean hasPrice() { return hasPrice; } private boolean hasPrice;
    public ItemProto setPrice(int value) { hasPrice = true; price_ = value; return this; }
    public ItemProto clearPrice() { hasPrice = false; price_ = 0; return this; }

    // optional string image_base = 9;
    public static final int IMAGE_BASE_FIELD_NUMBER = 9;
    private String imageBase_ = "";
    public String getImageBase() { return imageBase_; }
    public boolean hasImageBase() { return hasImageBase; } private boolean hasImageBase;
    public ItemProto setImageBase(String value) { hasImageBase = true; imageBase_ = value; return this; }
    public ItemProto clearImageBase() { hasImageBase = false; imageBase_ = ""; return this; }

    // optional string name_m = 10;
    public static final int NAME_M_FIELD_NUMBER = 10;
    private String nameM_ = "";
    public String getNameM() { return nameM_; }
    public boolean hasNameM() { return hasNameM; } private boolean hasNameM;
    public ItemProto setNameM(String value) { hasNameM = true; nameM_ = value; return this; }
    public ItemProto clearNameM() { hasNameM = false; nameM_ = ""; return this; }

    // optional string name_f = 11;
    public static final int NAME_F_FIELD_NUMBER = 11;
    private String nameF_ = "";
    public String getNameF() { return nameF_; }
    public boolean hasNameF() { return hasNameF; } private boolean hasNameF;
    public ItemProto setNameF(String value) { hasNameF = true; nameF_ = value; return this; }
    public ItemProto clearNameF() { hasNameF = false; nameF_ = ""; return this; }

    // optional string description_m = 12;
    public static final int DESCRIPTION_M_FIELD_NUMBER = 12;
    private String descriptionM_ = "";
    public String getDescriptionM() { return descriptionM_; }
    public boolean hasDescriptionM() { return hasDescriptionM; } private boolean hasDescriptionM;
    public ItemProto setDescriptionM(String value) { hasDescriptionM = true; descriptionM_ = value; return this; }
    public ItemProto clearDescriptionM() { hasDescriptionM = false; descriptionM_ = ""; return this; }

    // optional string description_f = 13;
    public static final int DESCRIPTION_F_FIELD_NUMBER = 13;
    private String descriptionF_ = "";
    public String getDescriptionF() { return descriptionF_; }
    public boolean hasDescriptionF() { return hasDescriptionF; } private boolean hasDescriptionF;
    public ItemProto setDescriptionF(String value) { hasDescriptionF = true; descriptionF_ = value; return this; }
    public ItemProto clearDescriptionF() { hasDescriptionF = false; descriptionF_ = ""; return this; }

    // optional int32 level = 14;
    public static final int LEVEL_FIELD_NUMBER = 14;
    private int level_ = 0;
    public int getLevel() { return level_; }
    public boolean hasLevel() { return hasLevel; } private boolean hasLevel;
    public ItemProto setLevel(int value) { hasLevel = true; level_ = value; return this; }
    public ItemProto clearLevel() { hasLevel = false; level_ = 0; return this; }

    // optional int32 robux = 15;
    public static final int ROBUX_FIELD_NUMBER = 15;
    private int robux_ = 0;
    public int getRobux() { return robux_; }
    public boolean hasRobux() { return hasRobux; } private boolean hasRobux;
    public ItemProto setRobux(int value) { hasRobux = true; robux_ = value; return this; }
    public ItemProto clearRobux() { hasRobux = false; robux_ = 0; return this; }

    /**
     * Resets every field to its default and every has-flag to false. It also drops the cached
     * size, so the next getCachedSize recomputes it.
     */
    public final ItemProto clear() {
      clearId();
      clearName();
      clearIconPath();
      clearKind();
      clearDescription();
      clearStats();
      clearHidden();
      clearPrice();
      clearImageBase();
      clearNameM();
      clearNameF();
      clearDescriptionM();
      clearDescriptionF();
      clearLevel();
      clearRobux();
      cachedSize = -1;
      return this;
    }

    /**
     * Only presence flags are checked, so setId(0) satisfies the id requirement. The nested Stats
     * is not consulted, and its own check always passes anyway.
     */
    public final boolean isInitialized() {
      if (!hasId) return false;
      if (!hasKind) return false;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasId()) { output.writeInt32( 1, getId()) ; }
      if (hasName()) { output.writeString( 2, getName()) ; }
      if (hasIconPath()) { output.writeString( 3, getIconPath()) ; }
      if (hasKind()) { output.writeInt32( 4, getKind()) ; }
      if (hasDescription()) { output.writeString( 5, getDescription()) ; }
      if (hasStats()) { output.writeMessage( 6, getStats()) ; }
      if (hasHidden()) { output.writeBool( 7, getHidden()) ; }
      if (hasPrice()) { output.writeInt32( 8, getPrice()) ; }
      if (hasImageBase()) { output.writeString( 9, getImageBase()) ; }
      if (hasNameM()) { output.writeString( 10, getNameM()) ; }
      if (hasNameF()) { output.writeString( 11, getNameF()) ; }
      if (hasDescriptionM()) { output.writeString( 12, getDescriptionM()) ; }
      if (hasDescriptionF()) { output.writeString( 13, getDescriptionF()) ; }
      if (hasLevel()) { output.writeInt32( 14, getLevel()) ; }
      if (hasRobux()) { output.writeInt32( 15, getRobux()) ; }
    }

    /**
     * -1 means not yet computed. Only getSerializedSize and clear() change it; the setters do not.
     * After a mutation, getCachedSize keeps returning the size from the last getSerializedSize
     * call until that is called again.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getName());
      }
      if (hasIconPath()) {
        size += CodedOutputStreamMicro.computeStringSize(3, getIconPath());
      }
      if (hasKind()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getKind());
      }
      if (hasDescription()) {
        size += CodedOutputStreamMicro.computeStringSize(5, getDescription());
      }
      if (hasStats()) {
        size += CodedOutputStreamMicro.computeMessageSize(6, getStats());
      }
      if (hasHidden()) {
        size += CodedOutputStreamMicro.computeBoolSize(7, getHidden());
      }
      if (hasPrice()) {
        size += CodedOutputStreamMicro.computeInt32Size(8, getPrice());
      }
      if (hasImageBase()) {
        size += CodedOutputStreamMicro.computeStringSize(9, getImageBase());
      }
      if (hasNameM()) {
        size += CodedOutputStreamMicro.computeStringSize(10, getNameM());
      }
      if (hasNameF()) {
        size += CodedOutputStreamMicro.computeStringSize(11, getNameF());
      }
      if (hasDescriptionM()) {
        size += CodedOutputStreamMicro.computeStringSize(12, getDescriptionM());
      }
      if (hasDescriptionF()) {
        size += CodedOutputStreamMicro.computeStringSize(13, getDescriptionF());
      }
      if (hasLevel()) {
        size += CodedOutputStreamMicro.computeInt32Size(14, getLevel());
      }
      if (hasRobux()) {
        size += CodedOutputStreamMicro.computeInt32Size(15, getRobux());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ItemProto mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is (field number << 3) | wire type. For example, 8 = (1<<3)|0 is the varint id,
        // 18 = (2<<3)|2 is the length-delimited name, 50 = (6<<3)|2 is the embedded Stats and 120
        // = (15<<3)|0 is robux. Changing a field's number or type means changing its case value
        // here as well.
        switch (tag) {
          // readTag yields 0 at end of input, which ends the loop and keeps whatever fields were
          // read so far.
          case 0:
            return this;
          // Any tag not listed goes to parseUnknownField, including a known field number arriving
          // with a different wire type. A false result ends parsing early. Java matches switch
          // cases by value, so placing default first does not change which case runs.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setId(input.readInt32());
            break;
          }
          case 18: {
            setName(input.readString());
            break;
          }
          case 26: {
            setIconPath(input.readString());
            break;
          }
          case 32: {
            setKind(input.readInt32());
            break;
          }
          case 42: {
            setDescription(input.readString());
            break;
          }
          // A fresh Stats is built for each occurrence of field 6. A second occurrence therefore
          // replaces the earlier Stats entirely instead of combining their fields.
          case 50: {
            Stats value = new Stats();
            input.readMessage(value);
            setStats(value);
            break;
          }
          case 56: {
            setHidden(input.readBool());
            break;
          }
          case 64: {
            setPrice(input.readInt32());
            break;
          }
          case 74: {
            setImageBase(input.readString());
            break;
          }
          case 82: {
            setNameM(input.readString());
            break;
          }
          case 90: {
            setNameF(input.readString());
            break;
          }
          case 98: {
            setDescriptionM(input.readString());
            break;
          }
          case 106: {
            setDescriptionF(input.readString());
            break;
          }
          case 112: {
            setLevel(input.readInt32());
            break;
          }
          case 120: {
            setRobux(input.readInt32());
            break;
          }
        }
      }
    }



    /**
     * Parses into a new ItemProto, so no earlier state carries over. The has-flags on the result
     * show which fields the input actually contained.
     */
    public static ItemProto parseFrom(byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The cast is needed because the byte-array mergeFrom called here returns the base message
      // type rather than ItemProto.
      return (ItemProto) new ItemProto().mergeFrom(data);
    }

    public static ItemProto parseFrom(CodedInputStreamMicro input) throws java.io.IOException {
      return new ItemProto().mergeFrom(input);
    }

    /**
     * Protobuf type {@code ItemProto.Stats}
     */
    public static final class Stats extends MessageMicro {
      // optional int32 attack_high = 1;
      public static final int ATTACK_HIGH_FIELD_NUMBER = 1;
      private int attackHigh_ = 0;
      public int getAttackHigh() { return attackHigh_; }
      public boolean hasAttackHigh() { return hasAttackHigh; } private boolean hasAttackHigh;
      public Stats setAttackHigh(int value) { hasAttackHigh = true; attackHigh_ = value; return this; }
      public Stats clearAttackHigh() { hasAttackHigh = false; attackHigh_ = 0; return this; }

      // optional int32 attack_low = 2;
      public static final int ATTACK_LOW_FIELD_NUMBER = 2;
      private int attackLow_ = 0;
      public int getAttackLow() { return attackLow_; }
      public boolean hasAttackLow() { return hasAttackLow; } private boolean hasAttackLow;
      public Stats setAttackLow(int value) { hasAttackLow = true; attackLow_ = value; return this; }
      public Stats clearAttackLow() { hasAttackLow = false; attackLow_ = 0; return this; }

      // optional int32 critical = 3;
      public static final int CRITICAL_FIELD_NUMBER = 3;
      private int critical_ = 0;
      public int getCritical() { return critical_; }
      public boolean hasCritical() { return hasCritical; } private boolean hasCritical;
      public Stats setCritical(int value) { hasCritical = true; critical_ = value; return this; }
      public Stats clearCritical() { hasCritical = false; critical_ = 0; return this; }

      // optional int32 health = 4;
      public static final int HEALTH_FIELD_NUMBER = 4;
      private int health_ = 0;
      public int getHealth() { return health_; }
      public boolean hasHealth() { return hasHealth; } private boolean hasHealth;
      public Stats setHealth(int value) { hasHealth = true; health_ = value; return this; }
      public Stats clearHealth() { hasHealth = false; health_ = 0; return this; }

      // optional int32 energy = 5;
      public static final int ENERGY_FIELD_NUMBER = 5;
      private int energy_ = 0;
      public int getEnergy() { return energy_; }
      public boolean hasEnergy() { return hasEnergy; } private boolean hasEnergy;
      public Stats setEnergy(int value) { hasEnergy = true; energy_ = value; return this; }
      public Stats clearEnergy() { hasEnergy = false; energy_ = 0; return this; }

      // optional int32 stamina = 6;
      public static final int STAMINA_FIELD_NUMBER = 6;
      private int stamina_ = 0;
      public int getStamina() { return stamina_; }
      public boolean hasStamina() { return hasStamina; } private boolean hasStamina;
      public Stats setStamina(int value) { hasStamina = true; stamina_ = value; return this; }
      public Stats clearStamina() { hasStamina = false; stamina_ = 0; return this; }

      // optional int32 dodge = 7;
      public static final int DODGE_FIELD_NUMBER = 7;
      private int dodge_ = 0;
      public int getDodge() { return dodge_; }
      public boolean hasDodge() { return hasDodge; } private boolean hasDodge;
      public Stats setDodge(int value) { hasDodge = true; dodge_ = value; return this; }
      public Stats clearDodge() { hasDodge = false; dodge_ = 0; return this; }

      // optional int32 defense = 8;
      public static final int DEFENSE_FIELD_NUMBER = 8;
      private int defense_ = 0;
      public int getDefense() { return defense_; }
      public boolean hasDefense() { return hasDefense; } private boolean hasDefense;
      public Stats setDefense(int value) { hasDefense = true; defense_ = value; return this; }
      public Stats clearDefense() { hasDefense = false; defense_ = 0; return this; }

      // optional bool replace = 9;
      public static final int REPLACE_FIELD_NUMBER = 9;
      private boolean replace_ = false;
      public boolean getReplace() { return replace_; }
      public boolean hasReplace() { return hasReplace; } private boolean hasReplace;
      public Stats setReplace(boolean value) { hasReplace = true; replace_ = value; return this; }
      public Stats clearReplace() { hasReplace = false; replace_ = false; return this; }

      // optional bool flipped = 10;
      public static final int FLIPPED_FIELD_NUMBER = 10;
      private boolean flipped_ = false;
      public boolean getFlipped() { return flipped_; }
      public boolean hasFlipped() { return hasFlipped; } private boolean hasFlipped;
      public Stats setFlipped(boolean value) { hasFlipped = true; flipped_ = value; return this; }
      public Stats clearFlipped() { hasFlipped = false; flipped_ = false; return this; }

      /**
       * Same reset as ItemProto.clear: all fields back to defaults, all flags false, and the
       * cached size dropped.
       */
      public final Stats clear() {
        clearAttackHigh();
        clearAttackLow();
        clearCritical();
        clearHealth();
        clearEnergy();
        clearStamina();
        clearDodge();
        clearDefense();
        clearReplace();
        clearFlipped();
        cachedSize = -1;
        return this;
      }

      /**
       * Every Stats field is optional, so a Stats with nothing set is valid and serializes to zero
       * bytes.
       */
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
        if (hasAttackHigh()) { output.writeInt32( 1, getAttackHigh()) ; }
        if (hasAttackLow()) { output.writeInt32( 2, getAttackLow()) ; }
        if (hasCritical()) { output.writeInt32( 3, getCritical()) ; }
        if (hasHealth()) { output.writeInt32( 4, getHealth()) ; }
        if (hasEnergy()) { output.writeInt32( 5, getEnergy()) ; }
        if (hasStamina()) { output.writeInt32( 6, getStamina()) ; }
        if (hasDodge()) { output.writeInt32( 7, getDodge()) ; }
        if (hasDefense()) { output.writeInt32( 8, getDefense()) ; }
        if (hasReplace()) { output.writeBool( 9, getReplace()) ; }
        if (hasFlipped()) { output.writeBool( 10, getFlipped()) ; }
      }

      /**
       * Same sentinel rule as in ItemProto: -1 until computed, and unchanged by the setters.
       */
      private int cachedSize = -1;
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasAttackHigh()) {
          size += CodedOutputStreamMicro.computeInt32Size(1, getAttackHigh());
        }
        if (hasAttackLow()) {
          size += CodedOutputStreamMicro.computeInt32Size(2, getAttackLow());
        }
        if (hasCritical()) {
          size += CodedOutputStreamMicro.computeInt32Size(3, getCritical());
        }
        if (hasHealth()) {
          size += CodedOutputStreamMicro.computeInt32Size(4, getHealth());
        }
        if (hasEnergy()) {
          size += CodedOutputStreamMicro.computeInt32Size(5, getEnergy());
        }
        if (hasStamina()) {
          size += CodedOutputStreamMicro.computeInt32Size(6, getStamina());
        }
        if (hasDodge()) {
          size += CodedOutputStreamMicro.computeInt32Size(7, getDodge());
        }
        if (hasDefense()) {
          size += CodedOutputStreamMicro.computeInt32Size(8, getDefense());
        }
        if (hasReplace()) {
          size += CodedOutputStreamMicro.computeBoolSize(9, getReplace());
        }
        if (hasFlipped()) {
          size += CodedOutputStreamMicro.computeBoolSize(10, getFlipped());
        }
        cachedSize = size;
        return size;
      }

      /**
       * As with ItemProto, parsing layers onto the existing values; fields absent from the input
       * are left as they were.
       */
      @Override
      public Stats mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Stats tags follow the same scheme, from 8 = (1<<3)|0 for attack_high up to 80 =
            // (10<<3)|0 for flipped. All ten fields are varints, the two bools included.
            case 8: {
              setAttackHigh(input.readInt32());
              break;
            }
            case 16: {
              setAttackLow(input.readInt32());
              break;
            }
            case 24: {
              setCritical(input.readInt32());
              break;
            }
            case 32: {
              setHealth(input.readInt32());
              break;
            }
            case 40: {
              setEnergy(input.readInt32());
              break;
            }
            case 48: {
              setStamina(input.readInt32());
              break;
            }
            case 56: {
              setDodge(input.readInt32());
              break;
            }
            case 64: {
              setDefense(input.readInt32());
              break;
            }
            // Bools travel as one-byte varints, so replace costs 2 bytes whether it is true or
            // false, as long as its flag is set.
            case 72: {
              setReplace(input.readBool());
              break;
            }
            case 80: {
              setFlipped(input.readBool());
              break;
            }
          }
        }
      }

      /**
       * These are instance methods that ignore the receiver and return a new Stats. Calling them
       * therefore needs an existing Stats instance, unlike the static parseFrom methods on
       * ItemProto.
       */
      public Stats parseFrom(byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (Stats) new Stats().mergeFrom(data);
      }
      public Stats parseFrom(
          CodedInputStreamMicro input)
          throws java.io.IOException {
        return new Stats().mergeFrom(input);
      }
    }
  }
}
