package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CrimeApiProtos {

  /**
   * Request carrying a single required avatar id as protobuf field 1.
   */
  public static final class GetAvatarCardRequest extends MessageMicro {
    public static final int AVATAR_ID_FIELD_NUMBER = 1;
    private boolean hasAvatarId;
    private int avatarId_ = 0;
    public int getAvatarId() { return avatarId_; }
    public boolean hasAvatarId() { return hasAvatarId; }
    public GetAvatarCardRequest setAvatarId(int value) {
      hasAvatarId = true;
      avatarId_ = value;
      return this;
    }
    public GetAvatarCardRequest clearAvatarId() {
      hasAvatarId = false;
      avatarId_ = 0;
      return this;
    }

    public final GetAvatarCardRequest clear() {
      clearAvatarId();
      cachedSize = -1;
      return this;
    }
    /**
     * The avatar id is the only required field. writeTo does not check it, so callers must call
     * isInitialized themselves before sending.
     */
    public final boolean isInitialized() {
      if (!hasAvatarId) return false;
      return true;
    }
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasAvatarId()) {
        output.writeInt32(1, getAvatarId());
      }
    }
    /**
     * -1 marks the size as not yet computed. Only getSerializedSize stores a value and only
     * clear() resets it; the setters leave it alone. A size read through getCachedSize therefore
     * reflects the field values as of the last getSerializedSize call.
     */
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }
    /**
     * Example: avatar id 150 costs one tag byte plus two varint bytes (0x96 0x01), 3 bytes in all.
     * A negative id is written as a 10-byte varint, 11 bytes in all. An unset id adds nothing, so
     * the empty message is 0 bytes.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasAvatarId()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(1, getAvatarId());
      }
      cachedSize = size;
      return size;
    }
    public GetAvatarCardRequest mergeFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at the end of the input, so a normal parse returns here.
          case 0:
            return this;
          // The default branch sits above the numbered cases, but a Java switch matches by value,
          // so it still runs only for tags that have no case. An unknown field is skipped. A false
          // return means an end-group tag was reached, which ends this message.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0. AVATAR_ID_FIELD_NUMBER, this
          // tag and the number passed in writeTo and getSerializedSize must change together, or
          // peers will read the field under a different number.
          case 8: {
            setAvatarId(input.readInt32());
            break;
          }
        }
      }
    }

    /**
     * The inherited mergeFrom(byte[]) returns the base MessageMicro type, hence the cast.
     * Malformed bytes surface as InvalidProtocolBufferMicroException.
     */
    public static GetAvatarCardRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetAvatarCardRequest) new GetAvatarCardRequest().mergeFrom(data);
    }

    public static GetAvatarCardRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new GetAvatarCardRequest().mergeFrom(input);
    }
  }

  /**
   * Fields 1, 2, 3 and 6 are required by isInitialized; the rest are optional. Each field has a
   * has-flag, so an explicit default value (0, "" or false) is kept apart from an unset field and
   * is still written.
   */
  public static final class AvatarBasicProto extends MessageMicro {
    public static final int DEAD_FIELD_NUMBER = 5;
    public static final int FIX_FIELD_NUMBER = 4;
    public static final int ICON_PATH_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LEVEL_FIELD_NUMBER = 7;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int R2ID_FIELD_NUMBER = 6;
    public static final int REPUTATION_FIELD_NUMBER = 8;
    private boolean hasId;
    private boolean hasName;
    private boolean hasIconPath;
    private boolean hasFix;
    private boolean hasDead;
    private boolean hasR2Id;
    private boolean hasLevel;
    private boolean hasReputation;
    private int id_ = 0;
    private String name_ = "";
    private String iconPath_ = "";
    /**
     * getFix returns null whenever hasFix is false, so check hasFix before dereferencing the
     * result.
     */
    private FixProto fix_ = null;
    private boolean dead_ = false;
    private int r2Id_ = 0;
    private int level_ = 0;
    private int reputation_ = 0;
    public int getId() { return id_; }
    public boolean hasId() { return hasId; }
    public AvatarBasicProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public AvatarBasicProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    public String getName() { return name_; }
    public boolean hasName() { return hasName; }
    public AvatarBasicProto setName(String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public AvatarBasicProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    public String getIconPath() { return iconPath_; }
    public boolean hasIconPath() { return hasIconPath; }
    public AvatarBasicProto setIconPath(String value) {
      hasIconPath = true;
      iconPath_ = value;
      return this;
    }
    public AvatarBasicProto clearIconPath() {
      hasIconPath = false;
      iconPath_ = "";
      return this;
    }
    public boolean hasFix() { return hasFix; }
    public FixProto getFix() { return fix_; }
    /**
     * Null is rejected here because writeTo and getSerializedSize dereference fix_ whenever hasFix
     * is true.
     */
    public AvatarBasicProto setFix(FixProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasFix = true;
      fix_ = value;
      return this;
    }
    public AvatarBasicProto clearFix() {
      hasFix = false;
      fix_ = null;
      return this;
    }
    public boolean getDead() { return dead_; }
    public boolean hasDead() { return hasDead; }
    public AvatarBasicProto setDead(boolean value) {
      hasDead = true;
      dead_ = value;
      return this;
    }
    public AvatarBasicProto clearDead() {
      hasDead = false;
      dead_ = false;
      return this;
    }
    public int getR2Id() { return r2Id_; }
    public boolean hasR2Id() { return hasR2Id; }
    public AvatarBasicProto setR2Id(int value) {
      hasR2Id = true;
      r2Id_ = value;
      return this;
    }
    public AvatarBasicProto clearR2Id() {
      hasR2Id = false;
      r2Id_ = 0;
      return this;
    }
    public int getLevel() { return level_; }
    public boolean hasLevel() { return hasLevel; }
    public AvatarBasicProto setLevel(int value) {
      hasLevel = true;
      level_ = value;
      return this;
    }
    public AvatarBasicProto clearLevel() {
      hasLevel = false;
      level_ = 0;
      return this;
    }
    public int getReputation() { return reputation_; }
    public boolean hasReputation() { return hasReputation; }
    public AvatarBasicProto setReputation(int value) {
      hasReputation = true;
      reputation_ = value;
      return this;
    }
    public AvatarBasicProto clearReputation() {
      hasReputation = false;
      reputation_ = 0;
      return this;
    }

    public final AvatarBasicProto clear() {
      clearId();
      clearName();
      clearIconPath();
      clearFix();
      clearDead();
      clearR2Id();
      clearLevel();
      clearReputation();
      cachedSize = -1;
      return this;
    }
    public final boolean isInitialized() {
      if (!hasId) return false;
      if (!hasName) return false;
      if (!hasIconPath) return false;
      if (!hasR2Id) return false;
      // A nested FixProto that is present must itself be complete; an absent one is allowed.
      if (hasFix()) {
        if (!getFix().isInitialized()) return false;
      }
      return true;
    }
    /**
     * Fields are written in ascending field-number order, the same order getSerializedSize adds
     * them up.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
      if (hasIconPath()) {
        output.writeString(3, getIconPath());
      }
      if (hasFix()) {
        output.writeMessage(4, getFix());
      }
      // Once hasDead is set, false is written as well: tag 40 plus one byte, 2 bytes in all.
      if (hasDead()) {
        output.writeBool(5, getDead());
      }
      if (hasR2Id()) {
        output.writeInt32(6, getR2Id());
      }
      if (hasLevel()) {
        output.writeInt32(7, getLevel());
      }
      if (hasReputation()) {
        output.writeInt32(8, getReputation());
      }
    }
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getName());
      }
      if (hasIconPath()) {
        size += CodedOutputStreamMicro
          .computeStringSize(3, getIconPath());
      }
      if (hasFix()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(4, getFix());
      }
      if (hasDead()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(5, getDead());
      }
      if (hasR2Id()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(6, getR2Id());
      }
      if (hasLevel()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(7, getLevel());
      }
      if (hasReputation()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(8, getReputation());
      }
      cachedSize = size;
      return size;
    }
    public AvatarBasicProto mergeFrom(CodedInputStreamMicro input)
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
          // Each tag is (field number << 3) | wire type. Tags 8, 40, 48, 56 and 64 are varint
          // fields 1, 5, 6, 7 and 8; tags 18 and 26 are the length-delimited strings of fields 2
          // and 3. If a scalar field occurs more than once, the last value wins.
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
          // Tag 34 is field 4, length-delimited. A fresh FixProto is filled and stored each time,
          // so a second occurrence of field 4 replaces the first instead of merging into it.
          case 34: {
            FixProto value = new FixProto();
            input.readMessage(value);
            setFix(value);
            break;
          }
          case 40: {
            setDead(input.readBool());
            break;
          }
          case 48: {
            setR2Id(input.readInt32());
            break;
          }
          case 56: {
            setLevel(input.readInt32());
            break;
          }
          case 64: {
            setReputation(input.readInt32());
            break;
          }
        }
      }
    }

    public static AvatarBasicProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (AvatarBasicProto) new AvatarBasicProto().mergeFrom(data);
    }

    public static AvatarBasicProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new AvatarBasicProto().mergeFrom(input);
    }
  }

  /**
   * All five int fields are optional, so isInitialized is always true and an empty message
   * serializes to 0 bytes.
   */
  public static final class AvatarStatModsProto extends MessageMicro {
    public static final int ATTACK_HIGH_FIELD_NUMBER = 2;
    public static final int ATTACK_LOW_FIELD_NUMBER = 1;
    public static final int CRITICAL_FIELD_NUMBER = 5;
    public static final int DEFENSE_FIELD_NUMBER = 3;
    public static final int DODGE_FIELD_NUMBER = 4;
    private boolean hasAttackLow;
    private boolean hasAttackHigh;
    private boolean hasDefense;
    private boolean hasDodge;
    private boolean hasCritical;
    private int attackLow_ = 0;
    private int attackHigh_ = 0;
    private int defense_ = 0;
    private int dodge_ = 0;
    private int critical_ = 0;
    public int getAttackLow() { return attackLow_; }
    public boolean hasAttackLow() { return hasAttackLow; }
    public AvatarStatModsProto setAttackLow(int value) {
      hasAttackLow = true;
      attackLow_ = value;
      return this;
    }
    public AvatarStatModsProto clearAttackLow() {
      hasAttackLow = false;
      attackLow_ = 0;
      return this;
    }
    public int getAttackHigh() { return attackHigh_; }
    public boolean hasAttackHigh() { return hasAttackHigh; }
    public AvatarStatModsProto setAttackHigh(int value) {
      hasAttackHigh = true;
      attackHigh_ = value;
      return this;
    }
    public AvatarStatModsProto clearAttackHigh() {
      hasAttackHigh = false;
      attackHigh_ = 0;
      return this;
    }
    public int getDefense() { return defense_; }
    public boolean hasDefense() { return hasDefense; }
    public AvatarStatModsProto setDefense(int value) {
      hasDefense = true;
      defense_ = value;
      return this;
    }
    public AvatarStatModsProto clearDefense() {
      hasDefense = false;
      defense_ = 0;
      return this;
    }
    public int getDodge() { return dodge_; }
    public boolean hasDodge() { return hasDodge; }
    public AvatarStatModsProto setDodge(int value) {
      hasDodge = true;
      dodge_ = value;
      return this;
    }
    public AvatarStatModsProto clearDodge() {
      hasDodge = false;
      dodge_ = 0;
      return this;
    }
    public int getCritical() { return critical_; }
    public boolean hasCritical() { return hasCritical; }
    public AvatarStatModsProto setCritical(int value) {
      hasCritical = true;
      critical_ = value;
      return this;
    }
    public AvatarStatModsProto clearCritical() {
      hasCritical = false;
      critical_ = 0;
      return this;
    }

    public final AvatarStatModsProto clear() {
      clearAttackLow();
      clearAttackHigh();
      clearDefense();
      clearDodge();
      clearCritical();
      cachedSize = -1;
      return this;
    }
    public final boolean isInitialized() {
      return true;
    }
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasAttackLow()) {
        output.writeInt32(1, getAttackLow());
      }
      if (hasAttackHigh()) {
        output.writeInt32(2, getAttackHigh());
      }
      if (hasDefense()) {
        output.writeInt32(3, getDefense());
      }
      if (hasDodge()) {
        output.writeInt32(4, getDodge());
      }
      if (hasCritical()) {
        output.writeInt32(5, getCritical());
      }
    }
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }
    /**
     * Example: attackLow 5 and defense -3 give 2 + 11 = 13 bytes, since a negative int32 takes a
     * 10-byte varint plus its tag byte.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasAttackLow()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(1, getAttackLow());
      }
      if (hasAttackHigh()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(2, getAttackHigh());
      }
      if (hasDefense()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(3, getDefense());
      }
      if (hasDodge()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(4, getDodge());
      }
      if (hasCritical()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(5, getCritical());
      }
      cachedSize = size;
      return size;
    }
    public AvatarStatModsProto mergeFrom(CodedInputStreamMicro input)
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
          // The tags step by 8 because each one is field n with the varint wire type, which is 8 ×
          // n. Tag 40 here is critical (field 5), while tag 40 in AvatarBasicProto is dead; tags
          // only have meaning within their own message.
          case 8: {
            setAttackLow(input.readInt32());
            break;
          }
          case 16: {
            setAttackHigh(input.readInt32());
            break;
          }
          case 24: {
            setDefense(input.readInt32());
            break;
          }
          case 32: {
            setDodge(input.readInt32());
            break;
          }
          case 40: {
            setCritical(input.readInt32());
            break;
          }
        }
      }
    }

    public static AvatarStatModsProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (AvatarStatModsProto) new AvatarStatModsProto().mergeFrom(data);
    }

    public static AvatarStatModsProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new AvatarStatModsProto().mergeFrom(input);
    }
  }

  /**
   * Field numbers do not follow declaration order: attackLow is 1, dodge is 20 and attackHigh is
   * 21. Wire tags come from these numbers, not from where a field sits in this class.
   */
  public static final class AvatarStatsProto extends MessageMicro {
    public static final int ACHIEVEMENT_UNLOCK_FIELD_NUMBER = 33;
    public static final int ATTACK_HIGH_FIELD_NUMBER = 21;
    public static final int ATTACK_LOW_FIELD_NUMBER = 1;
    public static final int CASH_FIELD_NUMBER = 5;
    public static final int CRITICAL_FIELD_NUMBER = 3;
    public static final int DEATHS_FIELD_NUMBER = 24;
    public static final int DEFENSE_FIELD_NUMBER = 2;
    public static final int DODGE_FIELD_NUMBER = 20;
    public static final int ENERGY_FIELD_NUMBER = 10;
    public static final int ENERGY_PACKS_FIELD_NUMBER = 30;
    public static final int ENERGY_RATE_FIELD_NUMBER = 28;
    public static final int FOLLOWERS_FIELD_NUMBER = 12;
    public static final int GANG_REP_BONUS_FIELD_NUMBER = 35;
    public static final int HEALTH_FIELD_NUMBER = 9;
    public static final int HEALTH_PACKS_FIELD_NUMBER = 29;
    public static final int HEALTH_RATE_FIELD_NUMBER = 26;
    public static final int KILLS_FIELD_NUMBER = 23;
    public static final int LEVELUP_FIELD_NUMBER = 22;
    public static final int LEVEL_FIELD_NUMBER = 7;
    public static final int LOCATIONS_FIELD_NUMBER = 34;
    public static final int LOSSES_FIELD_NUMBER = 15;
    public static final int MAX_ENERGY_FIELD_NUMBER = 19;
    public static final int MAX_HEALTH_FIELD_NUMBER = 17;
    public static final int MAX_STAMINA_FIELD_NUMBER = 18;
    public static final int REPUTATION_FIELD_NUMBER = 13;
    public static final int ROBUX_FIELD_NUMBER = 6;
    public static final int STAMINA_FIELD_NUMBER = 11;
    public static final int STAMINA_PACKS_FIELD_NUMBER = 31;
    public static final int STAMINA_RATE_FIELD_NUMBER = 27;
    public static final int STIM_PACKS_FIELD_NUMBER = 32;
    public static final int TOTAL_XP_FIELD_NUMBER = 25;
    public static final int WINS_FIELD_NUMBER = 14;
    public static final int XP_FIELD_NUMBER = 8;
    public static final int XP_TO_NEXT_LEVEL_FIELD_NUMBER = 16;
    private boolean hasAttackLow;
    private boolean hasDefense;
    private boolean hasCritical;
    private boolean hasCash;
    private boolean hasRobux;
    private boolean hasLevel;
    private boolean hasXp;
    private boolean hasHealth;
    private boolean hasEnergy;
    private boolean hasStamina;
    private boolean hasFollowers;
    private boolean hasReputation;
    private boolean hasWins;
    private boolean hasLosses;
    private boolean hasXpToNextLevel;
    private boolean hasMaxHealth;
    private boolean hasMaxStamina;
    private boolean hasMaxEnergy;
    private boolean hasDodge;
    private boolean hasAttackHigh;
    private boolean hasLevelup;
    private boolean hasKills;
    private boolean hasDeaths;
    private boolean hasTotalXp;
    private boolean hasHealthRate;
    private boolean hasStaminaRate;
    private boolean hasEnergyRate;
    private boolean hasHealthPacks;
    private boolean hasEnergyPacks;
    private boolean hasStaminaPacks;
    private boolean hasStimPacks;
    private boolean hasAchievementUnlock;
    private boolean hasLocations;
    private boolean hasGangRepBonus;
    private int attackLow_ = 0;
    private int defense_ = 0;
    private int critical_ = 0;
    private int cash_ = 0;
    private int robux_ = 0;
    private int level_ = 0;
    private int xp_ = 0;
    private int health_ = 0;
    private int energy_ = 0;
    private int stamina_ = 0;
    private int followers_ = 0;
    private int reputation_ = 0;
    private int wins_ = 0;
    private int losses_ = 0;
    private int xpToNextLevel_ = 0;
    private int maxHealth_ = 0;
    private int maxStamina_ = 0;
    private int maxEnergy_ = 0;
    private int dodge_ = 0;
    private int attackHigh_ = 0;
    /**
     * levelup and achievementUnlock are nested messages and start as null, like fix in
     * AvatarBasicProto.
     */
    private LevelUp levelup_ = null;
    private int kills_ = 0;
    private int deaths_ = 0;
    private int totalXp_ = 0;
    private int healthRate_ = 0;
    private int staminaRate_ = 0;
    private int energyRate_ = 0;
    private int healthPacks_ = 0;
    private int energyPacks_ = 0;
    private int staminaPacks_ = 0;
    private int stimPacks_ = 0;
    private AchievementUnlock achievementUnlock_ = null;
    private int locations_ = 0;
    /**
     * gangRepBonus is the only floating-point field. A protobuf float is encoded as 4 fixed bytes,
     * not as a varint.
     */
    private float gangRepBonus_ = 0f;
    /**
     * Same -1 "not yet computed" marker as in the other messages.
     */
    private int cachedSize = -1;
    public int getAttackLow() { return attackLow_; }
    public boolean hasAttackLow() { return hasAttackLow; }
    public AvatarStatsProto setAttackLow(int value) {
      hasAttackLow = true;
      attackLow_ = value;
      return this;
    }
    public AvatarStatsProto clearAttackLow() {
      hasAttackLow = false;
      attackLow_ = 0;
      return this;
    }
    public int getDefense() { return defense_; }
    public boolean hasDefense() { return hasDefense; }
    public AvatarStatsProto setDefense(int value) {
      hasDefense = true;
      defense_ = value;
      return this;
    }
    public AvatarStatsProto clearDefense() {
      hasDefense = false;
      defense_ = 0;
      return this;
    }
    public int getCritical() { return critical_; }
    public boolean hasCritical() { return hasCritical; }
    public AvatarStatsProto setCritical(int value) {
      hasCritical = true;
      critical_ = value;
      return this;
    }
    public AvatarStatsProto clearCritical() {
      hasCritical = false;
      critical_ = 0;
      return this;
    }
    public int getCash() { return cash_; }
    public boolean hasCash() { return hasCash; }
    public AvatarStatsProto setCash(int value) {
      hasCash = true;
      cash_ = value;
      return this;
    }
    public AvatarStatsProto clearCash() {
      hasCash = false;
      cash_ = 0;
      return this;
    }
    public int getRobux() { return robux_; }
    public boolean hasRobux() { return hasRobux; }
    public AvatarStatsProto setRobux(int value) {
      hasRobux = true;
      robux_ = value;
      return this;
    }
    public AvatarStatsProto clearRobux() {
      hasRobux = false;
      robux_ = 0;
      return this;
    }
    public int getLevel() { return level_; }
    public boolean hasLevel() { return hasLevel; }
    public AvatarStatsProto setLevel(int value) {
      hasLevel = true;
      level_ = value;
      return this;
    }
    public AvatarStatsProto clearLevel() {
      hasLevel = false;
      level_ = 0;
      return this;
    }
    public int getXp() { return xp_; }
    public boolean hasXp() { return hasXp; }
    public AvatarStatsProto setXp(int value) {
      hasXp = true;
      xp_ = value;
      return this;
    }
    public AvatarStatsProto clearXp() {
      hasXp = false;
      xp_ = 0;
      return this;
    }
    public int getHealth() { return health_; }
    public boolean hasHealth() { return hasHealth; }
    public AvatarStatsProto setHealth(int value) {
      hasHealth = true;
      health_ = value;
      return this;
    }
    public AvatarStatsProto clearHealth() {
      hasHealth = false;
      health_ = 0;
      return this;
    }
    public int getEnergy() { return energy_; }
  }
}
