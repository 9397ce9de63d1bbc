package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.MessageMicro;

import java.util.Collections;
import java.util.List;

public final class CrimeApiProtos {
  /**
   * Wire tags used by mergeFrom are (field number * 8) + wire type, so every case label maps back
   * to one field. A tag this switch doesn't list is skipped as an unknown field, not rejected.
   */
  public static final class AvatarStatsProto extends MessageMicro {
    public static final class AchievementUnlock extends MessageMicro {
      public static final int ALERT_FIELD_NUMBER = 1;
      public static final int MEDAL_FIELD_NUMBER = 2;
      /**
       * Values carried by the medal field. The field itself is a plain int.
       */
      public static final int BRONZE = 1;
      public static final int SILVER = 2;
      public static final int GOLD = 3;
      public boolean hasAlert() { return hasAlert; }

      public AlertDialogProto getAlert() { return alert_; }

      /**
       * Null is refused so that a set has-flag never pairs with a null value. Otherwise writeTo
       * and isInitialized would fail on it.
       */
      public AchievementUnlock setAlert(AlertDialogProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasAlert = true;
        alert_ = value;
        return this;
      }

      public AchievementUnlock clearAlert() {
        hasAlert = false;
        alert_ = null;
        return this;
      }

      public boolean hasMedal() { return hasMedal; }

      public int getMedal() { return medal_; }

      /**
       * Any int is stored. Nothing here limits it to BRONZE, SILVER or GOLD, and a negative value
       * is written as 10 bytes plus its tag.
       */
      public AchievementUnlock setMedal(int value) {
        hasMedal = true;
        medal_ = value;
        return this;
      }

      /**
       * Resets to BRONZE, the same value getMedal reports when the field was never set.
       */
      public AchievementUnlock clearMedal() {
        hasMedal = false;
        medal_ = BRONZE;
        return this;
      }

      /**
       * Resets every field to its unset default and drops the cached size. The object can then be
       * reused for another mergeFrom.
       */
      public final AchievementUnlock clear() {
        clearAlert();
        clearMedal();
        cachedSize = -1;
        return this;
      }

      private boolean hasAlert;
      private AlertDialogProto alert_ = null;

      private boolean hasMedal;
      private int medal_ = BRONZE;

      /**
       * Both fields are required. Parsing does not check this, so a message can parse with either
       * one missing and still fail here.
       */
      public final boolean isInitialized() {
        if (!hasAlert) return false;
        if (!hasMedal) return false;
        return getAlert().isInitialized();
      }

      @Override
      public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        // Only fields whose has-flag is set are written, in ascending field order. An unset field
        // is absent from the output, even though its getter returns a default.
        if (hasAlert()) {
          output.writeMessage(1, getAlert());
        }
        if (hasMedal()) {
          output.writeInt32(2, getMedal());
        }
      }

      /**
       * -1 means the size has not been computed. Setters never reset it; only clear() does. After
       * changing a field, call getSerializedSize before trusting getCachedSize.
       */
      private int cachedSize = -1;

      @Override
      public int getCachedSize() {
        // Computing on demand also stores the result in cachedSize.
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }

      /**
       * A message field costs tag + length varint + body. For example, a 5-byte alert gives 1 + 1
       * + 5 = 7. With medal GOLD the field adds tag 16 plus value 3, 2 bytes, for 9 in all.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasAlert()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(1, getAlert());
        }
        if (hasMedal()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(2, getMedal());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public AchievementUnlock mergeFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the message normally.
            case 0:
              return this;
            // When parseUnknownField returns false, the tag closes an enclosing group, so parsing
            // of this message stops there.
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // 10 = 1 * 8 + 2: field 1, length-delimited.
            case 10: {
              // A new message is built for every occurrence, so a repeated field 1 replaces the
              // earlier alert instead of merging with it.
              AlertDialogProto value = new AlertDialogProto();
              input.readMessage(value);
              setAlert(value);
              break;
            }
            // 16 = 2 * 8 + 0: field 2, varint.
            case 16: {
              setMedal(input.readInt32());
              break;
            }
          }
        }
      }


      /**
       * Ignores the instance it is called on and returns a new, separately parsed message. The
       * cast is needed because the byte-array mergeFrom comes from MessageMicro.
       */
      public AchievementUnlock parseFrom(byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (AchievementUnlock) new AchievementUnlock().mergeFrom(data);
      }

      public AchievementUnlock parseFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new AchievementUnlock().mergeFrom(input);
      }
    }

    /**
     * Both fields are required by isInitialized. leveledUp reads false when unset, so use
     * hasLeveledUp to tell "false" from "absent".
     */
    public static final class LevelUp extends MessageMicro {
      public static final int LEVELED_UP_FIELD_NUMBER = 1;
      public static final int ALERT_FIELD_NUMBER = 2;
      public boolean getLeveledUp() { return leveledUp_; }

      public boolean hasLeveledUp() { return hasLeveledUp; }

      public LevelUp setLeveledUp(boolean value) {
        hasLeveledUp = true;
        leveledUp_ = value;
        return this;
      }

      public LevelUp clearLeveledUp() {
        hasLeveledUp = false;
        leveledUp_ = false;
        return this;
      }

      public boolean hasAlert() { return hasAlert; }

      public AlertDialogProto getAlert() { return alert_; }

      public LevelUp setAlert(AlertDialogProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasAlert = true;
        alert_ = value;
        return this;
      }

      public LevelUp clearAlert() {
        hasAlert = false;
        alert_ = null;
        return this;
      }

      public final LevelUp clear() {
        clearLeveledUp();
        clearAlert();
        cachedSize = -1;
        return this;
      }

      private boolean hasLeveledUp;
      private boolean leveledUp_ = false;

      private boolean hasAlert;
      private AlertDialogProto alert_ = null;

      public final boolean isInitialized() {
        if (!hasLeveledUp) return false;
        if (!hasAlert) return false;
        return getAlert().isInitialized();
      }

      @Override
      public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasLeveledUp()) {
          output.writeBool(1, getLeveledUp());
        }
        if (hasAlert()) {
          output.writeMessage(2, getAlert());
        }
      }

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
        // A bool field always costs 2 bytes: a one-byte tag and a one-byte value.
        if (hasLeveledUp()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeBoolSize(1, getLeveledUp());
        }
        if (hasAlert()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(2, getAlert());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public LevelUp mergeFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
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
            // 8 = 1 * 8 + 0: field 1 as a varint bool, always one value byte.
            case 8: {
              setLeveledUp(input.readBool());
              break;
            }
            // 18 = 2 * 8 + 2: field 2, length-delimited.
            case 18: {
              AlertDialogProto value = new AlertDialogProto();
              input.readMessage(value);
              setAlert(value);
              break;
            }
          }
        }
      }


      public LevelUp parseFrom(byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (LevelUp) new LevelUp().mergeFrom(data);
      }

      public LevelUp parseFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new LevelUp().mergeFrom(input);
      }
    }

    /**
     * Fields numbered 16 and up have tags of 128 or more, which take two bytes on the wire instead
     * of one. A field seen twice keeps the last value read.
     */
    @Override
    public AvatarStatsProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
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
          case 8: {
            setAttackLow(input.readInt32());
            break;
          }
          case 16: {
            setDefense(input.readInt32());
            break;
          }
          case 24: {
            setCritical(input.readInt32());
            break;
          }
          case 40: {
            setCash(input.readInt32());
            break;
          }
          case 48: {
            setRobux(input.readInt32());
            break;
          }
          case 56: {
            setLevel(input.readInt32());
            break;
          }
          case 64: {
            setXp(input.readInt32());
            break;
          }
          case 72: {
            setHealth(input.readInt32());
            break;
          }
          case 80: {
            setEnergy(input.readInt32());
            break;
          }
          case 88: {
            setStamina(input.readInt32());
            break;
          }
          case 96: {
            setFollowers(input.readInt32());
            break;
          }
          case 104: {
            setReputation(input.readInt32());
            break;
          }
          case 112: {
            setWins(input.readInt32());
            break;
          }
          case 120: {
            setLosses(input.readInt32());
            break;
          }
          case 128: {
            setXpToNextLevel(input.readInt32());
            break;
          }
          case 136: {
            setMaxHealth(input.readInt32());
            break;
          }
          case 144: {
            setMaxStamina(input.readInt32());
            break;
          }
          case 152: {
            setMaxEnergy(input.readInt32());
            break;
          }
          case 160: {
            setDodge(input.readInt32());
            break;
          }
          case 168: {
            setAttackHigh(input.readInt32());
            break;
          }
          // 178 = 22 * 8 + 2, a length-delimited nested message. Each occurrence builds a new
          // LevelUp that replaces the previous one rather than merging into it.
          case 178: {
            LevelUp value = new LevelUp();
            input.readMessage(value);
            setLevelup(value);
            break;
          }
          case 184: {
            setKills(input.readInt32());
            break;
          }
          case 192: {
            setDeaths(input.readInt32());
            break;
          }
          case 200: {
            setTotalXp(input.readInt32());
            break;
          }
          case 208: {
            setHealthRate(input.readInt32());
            break;
          }
          case 216: {
            setStaminaRate(input.readInt32());
            break;
          }
          case 224: {
            setEnergyRate(input.readInt32());
            break;
          }
          case 232: {
            setHealthPacks(input.readInt32());
            break;
          }
          case 240: {
            setEnergyPacks(input.readInt32());
            break;
          }
          case 248: {
            setStaminaPacks(input.readInt32());
            break;
          }
          // 256 = 32 * 8 + 0, a varint.
          case 256: {
            setStimPacks(input.readInt32());
            break;
          }
          // 266 = 33 * 8 + 2, length-delimited, parsed into a fresh AchievementUnlock.
          case 266: {
            AchievementUnlock value = new AchievementUnlock();
            input.readMessage(value);
            setAchievementUnlock(value);
            break;
          }
          case 272: {
            setLocations(input.readInt32());
            break;
          }
          // 285 = 35 * 8 + 5. Wire type 5 is a fixed 32-bit value, so the float always takes four
          // bytes, not a varint.
          case 285: {
            setGangRepBonus(input.readFloat());
            break;
          }
        }
      }
    }


    /**
     * Each call builds a new message, so nothing from an earlier parse carries over.
     */
    public static AvatarStatsProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (AvatarStatsProto) new AvatarStatsProto().mergeFrom(data);
    }

    public static AvatarStatsProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new AvatarStatsProto().mergeFrom(input);
    }
  }

  /**
   * Every slot is optional. The item slots and headBase are nested messages, and tint is an int.
   */
  public static final class Equipped extends MessageMicro {
    public static final int HEAD_FIELD_NUMBER = 1;
    public static final int TORSO_FIELD_NUMBER = 2;
    public static final int HANDS_FIELD_NUMBER = 3;
    public static final int LEGS_FIELD_NUMBER = 4;
    public static final int WEAPON_FIELD_NUMBER = 5;
    public static final int NECK_FIELD_NUMBER = 6;
    public static final int FEET_FIELD_NUMBER = 7;
    public static final int HEAD_BASE_FIELD_NUMBER = 8;
    public static final int TINT_FIELD_NUMBER = 9;
    public boolean hasHead() { return hasHead; }

    public ItemProto getHead() { return head_; }

    public Equipped setHead(ItemProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasHead = true;
      head_ = value;
      return this;
    }

    public Equipped clearHead() {
      hasHead = false;
      head_ = null;
      return this;
    }

    public boolean hasTorso() { return hasTorso; }

    public ItemProto getTorso() { return torso_; }

    public Equipped setTorso(ItemProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasTorso = true;
      torso_ = value;
      return this;
    }

    public Equipped clearTorso() {
      hasTorso = false;
      torso_ = null;
      return this;
    }

    public boolean hasHands() { return hasHands; }

    public ItemProto getHands() { return hands_; }

    public Equipped setHands(ItemProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasHands = true;
      hands_ = value;
      return this;
    }

    public Equipped clearHands() {
      hasHands = false;
      hands_ = null;
      return this;
    }

    public boolean hasLegs() { return hasLegs; }

    public ItemProto getLegs() { return legs_; }

    public Equipped setLegs(ItemProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasLegs = true;
      legs_ = value;
      return this;
    }

    public Equipped clearLegs() {
      hasLegs = false;
      legs_ = null;
      return this;
    }

    public boolean hasWeapon() { return hasWeapon; }

    public ItemProto getWeapon() { return weapon_; }

    public Equipped setWeapon(ItemProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasWeapon = true;
      weapon_ = value;
      return this;
    }

    public Equipped clearWeapon() {
      hasWeapon = false;
      weapon_ = null;
      return this;
    }

    public boolean hasNeck() { return hasNeck; }

    public ItemProto getNeck() { return neck_; }

    public Equipped setNeck(ItemProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasNeck = true;
      neck_ = value;
      return this;
    }

    public Equipped clearNeck() {
      hasNeck = false;
      neck_ = null;
      return this;
    }

    public boolean hasFeet() { return hasFeet; }

    public ItemProto getFeet() { return feet_; }

    public Equipped setFeet(ItemProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasFeet = true;
      feet_ = value;
      return this;
    }

    public Equipped clearFeet() {
      hasFeet = false;
      feet_ = null;
      return this;
    }

    public boolean hasHeadBase() { return hasHeadBase; }

    public BodyPartProto getHeadBase() { return headBase_; }

    public Equipped setHeadBase(BodyPartProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasHeadBase = true;
      headBase_ = value;
      return this;
    }

    public Equipped clearHeadBase() {
      hasHeadBase = false;
      headBase_ = null;
      return this;
    }

    /**
     * Returns 0 when unset. setTint(0) still sets the has-flag, so field 9 is written even though
     * it equals the default.
     */
    public int getTint() { return tint_; }

    public boolean hasTint() { return hasTint; }

    public Equipped setTint(int value) {
      hasTint = true;
      tint_ = value;
      return this;
    }

    public Equipped clearTint() {
      hasTint = false;
      tint_ = 0;
      return this;
    }

    public final Equipped clear() {
      clearHead();
      clearTorso();
      clearHands();
      clearLegs();
      clearWeapon();
      clearNeck();
      clearFeet();
      clearHeadBase();
      clearTint();
      cachedSize = -1;
      return this;
    }

    private boolean hasHead;
    private ItemProto head_ = null;

    private boolean hasTorso;
    private ItemProto torso_ = null;

    private boolean hasHands;
    private ItemProto hands_ = null;

    private boolean hasLegs;
    private ItemProto legs_ = null;

    private boolean hasWeapon;
    private ItemProto weapon_ = null;

    private boolean hasNeck;
    private ItemProto neck_ = null;

    private boolean hasFeet;
    private ItemProto feet_ = null;

    private boolean hasHeadBase;
    private BodyPartProto headBase_ = null;

    private boolean hasTint;
    private int tint_ = 0;

    /**
     * No field is required here. The check only descends into slots that are set, so an empty
     * Equipped counts as initialized.
     */
    public final boolean isInitialized() {
      if (hasHead && !getHead().isInitialized()) return false;
      if (hasTorso && !getTorso().isInitialized()) return false;
      if (hasHands && !getHands().isInitialized()) return false;
      if (hasLegs && !getLegs().isInitialized()) return false;
      if (hasWeapon && !getWeapon().isInitialized()) return false;
      if (hasNeck && !getNeck().isInitialized()) return false;
      if (hasFeet && !getFeet().isInitialized()) return false;
      if (hasHeadBase && !getHeadBase().isInitialized()) return false;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Slots are written in field order 1 to 9, matching the tags mergeFrom expects.
      if (hasHead()) {
        output.writeMessage(1, getHead());
      }
      if (hasTorso()) {
        output.writeMessage(2, getTorso());
      }
      if (hasHands()) {
        output.writeMessage(3, getHands());
      }
      if (hasLegs()) {
        output.writeMessage(4, getLegs());
      }
      if (hasWeapon()) {
        output.writeMessage(5, getWeapon());
      }
      if (hasNeck()) {
        output.writeMessage(6, getNeck());
      }
      if (hasFeet()) {
        output.writeMessage(7, getFeet());
      }
      if (hasHeadBase()) {
        output.writeMessage(8, getHeadBase());
      }
      if (hasTint()) {
        output.writeInt32(9, getTint());
      }
    }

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
      if (hasHead()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, getHead());
      }
      if (hasTorso()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, getTorso());
      }
      if (hasHands()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, getHands());
      }
      if (hasLegs()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(4, getLegs());
      }
      if (hasWeapon()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(5, getWeapon());
      }
      if (hasNeck()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(6, getNeck());
      }
      if (hasFeet()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(7, getFeet());
      }
      if (hasHeadBase()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(8, getHeadBase());
      }
      // A negative tint is sign-extended to 10 bytes. Tint -1 costs 1 + 10 = 11 bytes, while tint
      // 5 costs 2.
      if (hasTint()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(9, getTint());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public Equipped mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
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
          case 10: {
            ItemProto value = new ItemProto();
            input.readMessage(value);
            setHead(value);
            break;
          }
          case 18: {
            ItemProto value = new ItemProto();
            input.readMessage(value);
            setTorso(value);
            break;
          }
          case 26: {
            ItemProto value = new ItemProto();
            input.readMessage(value);
            setHands(value);
            break;
          }
          case 34: {
            ItemProto value = new ItemProto();
            input.readMessage(value);
            setLegs(value);
            break;
          }
          case 42: {
            ItemProto value = new ItemProto();
            input.readMessage(value);
            setWeapon(value);
            break;
          }
          case 50: {
            ItemProto value = new ItemProto();
            input.readMessage(value);
            setNeck(value);
            break;
          }
          case 58: {
            ItemProto value = new ItemProto();
            input.readMessage(value);
            setFeet(value);
            break;
          }
          case 66: {
            BodyPartProto value = new BodyPartProto();
            input.readMessage(value);
            setHeadBase(value);
            break;
          }
          case 72: {
            setTint(input.readInt32());
            break;
          }
        }
      }
    }


    public static Equipped parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (Equipped) new Equipped().mergeFrom(data);
    }

    public static Equipped parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new Equipped().mergeFrom(input);
    }
  }

  /**
   * The integer constants NO_TUTORIAL through FINISHED are the values used for the tutorial step.
   * The *_FIELD_NUMBER constants are the wire field numbers.
   */
  public static final class AvatarProto extends MessageMicro {
    /**
     * Tutorial steps run in ascending order from 1 to 11, so a step can be compared numerically
     * against another.
     */
    public static final int NO_TUTORIAL = 1;
    public static final int NOT_STARTED = 2;
    public static final int STARTED = 3;
    public static final int CHAR_CREATED = 4;
    public static final int FIGHT_START = 5;
    public static final int FIGHT1 = 6;
    public static final int FIGHT2 = 7;
    public static final int FIGHT3 = 8;
    public static final int FIGHT4 = 9;
    public static final int FIGHT_FINISH = 10;
    public static final int FINISHED = 11;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int ICON_PATH_FIELD_NUMBER = 3;
    public static final int FIX_FIELD_NUMBER = 4;
    public static final int STATS_FIELD_NUMBER = 5;
    public static final int EQUIPPED_FIELD_NUMBER = 6;
    public static final int INVENTORY_FIELD_NUMBER = 7;
    public static final int MALE_FIELD_NUMBER = 8;
    public static final int MISSION_IDS_FIELD_NUMBER = 9;
    public static final int EQUIPMENT_INVENTORY_FIELD_NUMBER = 10;
    public static final int COMMODITY_INVENTORY_FIELD_NUMBER = 11;
    public static final int QUEST_INVENTORY_FIELD_NUMBER = 12;
    public static final int MOB_INVENTORY_FIELD_NUMBER = 13;
    public static final int R2ID_FIELD_NUMBER = 14;
    public static final int SERVER_TUTORIAL_STEP_FIELD_NUMBER = 15;
    public static final int STAT_MODS_FIELD_NUMBER = 16;
    public static final int DEAD_FIELD_NUMBER = 17;
    public static final int GANG_ID_FIELD_NUMBER = 18;
    private boolean hasDead;
    private boolean hasEquipped;
    private boolean hasFix;
    private boolean hasGangId;
    private boolean hasIconPath;
    private boolean hasId;
    private boolean hasMale;
    private boolean hasName;
    private boolean hasR2Id;
    private boolean hasServerTutorialStep;
    private boolean hasStatMods;
    private boolean hasStats;
    private int id_ = 0;
    private String name_ = "";
    private String iconPath_ = "";
    private FixProto fix_ = null;
    private AvatarStatsProto stats_ = null;
    private Equipped equipped_ = null;
    /**
     * The list fields start as Collections.emptyList(), which cannot be modified. A mutable list
     * must be put in place before any element is added.
     */
    private List<ItemOwnership> inventory_ = Collections.emptyList();
    private boolean male_ = false;
    private List<Integer> missionIds_ = Collections.emptyList();
    private List<ItemOwnership> equipmentInventory_ = Collections.emptyList();
    private List<ItemOwnership> commodityInventory_ = Collections.emptyList();
    private List<ItemOwnership> questInventory_ = Collections.emptyList();
    private List<ItemOwnership> mobInventory_ = Collections.emptyList();
    private int r2Id_ = 0;
    /**
     * An avatar with no step recorded reports NO_TUTORIAL, value 1, not 0.
     */
    private int serverTutorialStep_ = NO_TUTORIAL;
  }

}
