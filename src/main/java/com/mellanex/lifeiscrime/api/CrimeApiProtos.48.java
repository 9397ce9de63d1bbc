package com.mellanex.lifeiscrime.api;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CrimeApiProtos {

  /**
   * Hand-written protobuf-micro message holding an avatar's stats. Each field is paired with a
   * has-flag, and only fields whose flag is set are serialized. A field set to 0 is therefore
   * still sent, while a cleared field is omitted from the output entirely.
   */
  public static final class AvatarStatsProto extends MessageMicro {
    private boolean hasAttackLow;
    private boolean hasDefense;
    private boolean hasCritical;
    private boolean hasCash;
    private boolean hasRobux;
    private boolean hasLevel;
    private boolean hasXp;
    private boolean hasHealth;

    /**
     * Presence is tracked apart from the value. Setting energy to 0 leaves hasEnergy true, so
     * field 10 is still written with value 0.
     */
    private boolean hasEnergy;
    private int energy_ = 0;

    public boolean hasEnergy() {
      return hasEnergy;
    }

    public AvatarStatsProto setEnergy(int value) {
      hasEnergy = true;
      energy_ = value;
      return this;
    }

    /**
     * Clearing drops the flag and restores the default of 0, so a later writeTo skips field 10.
     */
    public AvatarStatsProto clearEnergy() {
      hasEnergy = false;
      energy_ = 0;
      return this;
    }

    private boolean hasStamina;
    private int stamina_;

    public int getStamina() {
      return stamina_;
    }

    public boolean hasStamina() {
      return hasStamina;
    }

    public AvatarStatsProto setStamina(int value) {
      hasStamina = true;
      stamina_ = value;
      return this;
    }

    public AvatarStatsProto clearStamina() {
      hasStamina = false;
      stamina_ = 0;
      return this;
    }

    private boolean hasFollowers;
    private int followers_;

    public int getFollowers() {
      return followers_;
    }

    public boolean hasFollowers() {
      return hasFollowers;
    }

    public AvatarStatsProto setFollowers(int value) {
      hasFollowers = true;
      followers_ = value;
      return this;
    }

    public AvatarStatsProto clearFollowers() {
      hasFollowers = false;
      followers_ = 0;
      return this;
    }

    private boolean hasReputation;
    private int reputation_;

    public int getReputation() {
      return reputation_;
    }

    public boolean hasReputation() {
      return hasReputation;
    }

    public AvatarStatsProto setReputation(int value) {
      hasReputation = true;
      reputation_ = value;
      return this;
    }

    public AvatarStatsProto clearReputation() {
      hasReputation = false;
      reputation_ = 0;
      return this;
    }

    private boolean hasWins;
    private int wins_;

    public int getWins() {
      return wins_;
    }

    public boolean hasWins() {
      return hasWins;
    }

    public AvatarStatsProto setWins(int value) {
      hasWins = true;
      wins_ = value;
      return this;
    }

    public AvatarStatsProto clearWins() {
      hasWins = false;
      wins_ = 0;
      return this;
    }

    private boolean hasLosses;
    private int losses_;

    public int getLosses() {
      return losses_;
    }

    public boolean hasLosses() {
      return hasLosses;
    }

    public AvatarStatsProto setLosses(int value) {
      hasLosses = true;
      losses_ = value;
      return this;
    }

    public AvatarStatsProto clearLosses() {
      hasLosses = false;
      losses_ = 0;
      return this;
    }

    private boolean hasXpToNextLevel;
    private int xpToNextLevel_;

    public int getXpToNextLevel() {
      return xpToNextLevel_;
    }

    public boolean hasXpToNextLevel() {
      return hasXpToNextLevel;
    }

    public AvatarStatsProto setXpToNextLevel(int value) {
      hasXpToNextLevel = true;
      xpToNextLevel_ = value;
      return this;
    }

    public AvatarStatsProto clearXpToNextLevel() {
      hasXpToNextLevel = false;
      xpToNextLevel_ = 0;
      return this;
    }

    private boolean hasMaxHealth;
    private int maxHealth_;

    public int getMaxHealth() {
      return maxHealth_;
    }

    public boolean hasMaxHealth() {
      return hasMaxHealth;
    }

    public AvatarStatsProto setMaxHealth(int value) {
      hasMaxHealth = true;
      maxHealth_ = value;
      return this;
    }

    public AvatarStatsProto clearMaxHealth() {
      hasMaxHealth = false;
      maxHealth_ = 0;
      return this;
    }

    private boolean hasMaxStamina;
    private int maxStamina_;

    public int getMaxStamina() {
      return maxStamina_;
    }

    public boolean hasMaxStamina() {
      return hasMaxStamina;
    }

    public AvatarStatsProto setMaxStamina(int value) {
      hasMaxStamina = true;
      maxStamina_ = value;
      return this;
    }

    public AvatarStatsProto clearMaxStamina() {
      hasMaxStamina = false;
      maxStamina_ = 0;
      return this;
    }

    private boolean hasMaxEnergy;
    private int maxEnergy_;

    public int getMaxEnergy() {
      return maxEnergy_;
    }

    public boolean hasMaxEnergy() {
      return hasMaxEnergy;
    }

    public AvatarStatsProto setMaxEnergy(int value) {
      hasMaxEnergy = true;
      maxEnergy_ = value;
      return this;
    }

    public AvatarStatsProto clearMaxEnergy() {
      hasMaxEnergy = false;
      maxEnergy_ = 0;
      return this;
    }

    private boolean hasDodge;
    private int dodge_;

    public int getDodge() {
      return dodge_;
    }

    public boolean hasDodge() {
      return hasDodge;
    }

    public AvatarStatsProto setDodge(int value) {
      hasDodge = true;
      dodge_ = value;
      return this;
    }

    public AvatarStatsProto clearDodge() {
      hasDodge = false;
      dodge_ = 0;
      return this;
    }

    private boolean hasAttackHigh;
    private int attackHigh_;

    public int getAttackHigh() {
      return attackHigh_;
    }

    public boolean hasAttackHigh() {
      return hasAttackHigh;
    }

    public AvatarStatsProto setAttackHigh(int value) {
      hasAttackHigh = true;
      attackHigh_ = value;
      return this;
    }

    public AvatarStatsProto clearAttackHigh() {
      hasAttackHigh = false;
      attackHigh_ = 0;
      return this;
    }

    private boolean hasLevelup;
    private LevelUp levelup_;

    public boolean hasLevelup() {
      return hasLevelup;
    }

    public LevelUp getLevelup() {
      return levelup_;
    }

    /**
     * Message-typed fields reject null. A non-null value is therefore guaranteed whenever
     * hasLevelup is true, and writeTo and getSerializedSize rely on that.
     */
    public AvatarStatsProto setLevelup(LevelUp value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasLevelup = true;
      levelup_ = value;
      return this;
    }

    /**
     * After this, getLevelup returns null rather than an empty LevelUp, so callers must check
     * hasLevelup first.
     */
    public AvatarStatsProto clearLevelup() {
      hasLevelup = false;
      levelup_ = null;
      return this;
    }

    private boolean hasKills;
    private int kills_;

    public int getKills() {
      return kills_;
    }

    public boolean hasKills() {
      return hasKills;
    }

    public AvatarStatsProto setKills(int value) {
      hasKills = true;
      kills_ = value;
      return this;
    }

    public AvatarStatsProto clearKills() {
      hasKills = false;
      kills_ = 0;
      return this;
    }

    private boolean hasDeaths;
    private int deaths_;

    public int getDeaths() {
      return deaths_;
    }

    public boolean hasDeaths() {
      return hasDeaths;
    }

    public AvatarStatsProto setDeaths(int value) {
      hasDeaths = true;
      deaths_ = value;
      return this;
    }

    public AvatarStatsProto clearDeaths() {
      hasDeaths = false;
      deaths_ = 0;
      return this;
    }

    private boolean hasTotalXp;
    private int totalXp_;

    public int getTotalXp() {
      return totalXp_;
    }

    public boolean hasTotalXp() {
      return hasTotalXp;
    }

    public AvatarStatsProto setTotalXp(int value) {
      hasTotalXp = true;
      totalXp_ = value;
      return this;
    }

    public AvatarStatsProto clearTotalXp() {
      hasTotalXp = false;
      totalXp_ = 0;
      return this;
    }

    private boolean hasHealthRate;
    private int healthRate_;

    public int getHealthRate() {
      return healthRate_;
    }

    public boolean hasHealthRate() {
      return hasHealthRate;
    }

    public AvatarStatsProto setHealthRate(int value) {
      hasHealthRate = true;
      healthRate_ = value;
      return this;
    }

    public AvatarStatsProto clearHealthRate() {
      hasHealthRate = false;
      healthRate_ = 0;
      return this;
    }

    private boolean hasStaminaRate;
    private int staminaRate_;

    public int getStaminaRate() {
      return staminaRate_;
    }

    public boolean hasStaminaRate() {
      return hasStaminaRate;
    }

    public AvatarStatsProto setStaminaRate(int value) {
      hasStaminaRate = true;
      staminaRate_ = value;
      return this;
    }

    public AvatarStatsProto clearStaminaRate() {
      hasStaminaRate = false;
      staminaRate_ = 0;
      return this;
    }

    private boolean hasEnergyRate;
    private int energyRate_;

    public int getEnergyRate() {
      return energyRate_;
    }

    public boolean hasEnergyRate() {
      return hasEnergyRate;
    }

    public AvatarStatsProto setEnergyRate(int value) {
      hasEnergyRate = true;
      energyRate_ = value;
      return this;
    }

    public AvatarStatsProto clearEnergyRate() {
      hasEnergyRate = false;
      energyRate_ = 0;
      return this;
    }

    private boolean hasHealthPacks;
    private int healthPacks_;

    public int getHealthPacks() {
      return healthPacks_;
    }

    public boolean hasHealthPacks() {
      return hasHealthPacks;
    }

    public AvatarStatsProto setHealthPacks(int value) {
      hasHealthPacks = true;
      healthPacks_ = value;
      return this;
    }

    public AvatarStatsProto clearHealthPacks() {
      hasHealthPacks = false;
      healthPacks_ = 0;
      return this;
    }

    private boolean hasEnergyPacks;
    private int energyPacks_;

    public int getEnergyPacks() {
      return energyPacks_;
    }

    public boolean hasEnergyPacks() {
      return hasEnergyPacks;
    }

    public AvatarStatsProto setEnergyPacks(int value) {
      hasEnergyPacks = true;
      energyPacks_ = value;
      return this;
    }

    public AvatarStatsProto clearEnergyPacks() {
      hasEnergyPacks = false;
      energyPacks_ = 0;
      return this;
    }

    private boolean hasStaminaPacks;
    private int staminaPacks_;

    public int getStaminaPacks() {
      return staminaPacks_;
    }

    public boolean hasStaminaPacks() {
      return hasStaminaPacks;
    }

    public AvatarStatsProto setStaminaPacks(int value) {
      hasStaminaPacks = true;
      staminaPacks_ = value;
      return this;
    }

    public AvatarStatsProto clearStaminaPacks() {
      hasStaminaPacks = false;
      staminaPacks_ = 0;
      return this;
    }

    private boolean hasStimPacks;
    private int stimPacks_;

    public int getStimPacks() {
      return stimPacks_;
    }

    public boolean hasStimPacks() {
      return hasStimPacks;
    }

    public AvatarStatsProto setStimPacks(int value) {
      hasStimPacks = true;
      stimPacks_ = value;
      return this;
    }

    public AvatarStatsProto clearStimPacks() {
      hasStimPacks = false;
      stimPacks_ = 0;
      return this;
    }

    private boolean hasAchievementUnlock;
    private AchievementUnlock achievementUnlock_;

    public boolean hasAchievementUnlock() {
      return hasAchievementUnlock;
    }

    public AchievementUnlock getAchievementUnlock() {
      return achievementUnlock_;
    }

    /**
     * Like levelup, this rejects null so that a set flag always comes with a value to serialize.
     */
    public AvatarStatsProto setAchievementUnlock(AchievementUnlock value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAchievementUnlock = true;
      achievementUnlock_ = value;
      return this;
    }

    public AvatarStatsProto clearAchievementUnlock() {
      hasAchievementUnlock = false;
      achievementUnlock_ = null;
      return this;
    }

    private boolean hasLocations;
    private int locations_;

    public int getLocations() {
      return locations_;
    }

    public boolean hasLocations() {
      return hasLocations;
    }

    public AvatarStatsProto setLocations(int value) {
      hasLocations = true;
      locations_ = value;
      return this;
    }

    public AvatarStatsProto clearLocations() {
      hasLocations = false;
      locations_ = 0;
      return this;
    }

    private boolean hasGangRepBonus;
    /**
     * This is the only float field. It is encoded fixed-width as wire type 5, not as a varint like
     * the int fields.
     */
    private float gangRepBonus_;

    public float getGangRepBonus() {
      return gangRepBonus_;
    }

    public boolean hasGangRepBonus() {
      return hasGangRepBonus;
    }

    public AvatarStatsProto setGangRepBonus(float value) {
      hasGangRepBonus = true;
      gangRepBonus_ = value;
      return this;
    }

    public AvatarStatsProto clearGangRepBonus() {
      hasGangRepBonus = false;
      gangRepBonus_ = 0F;
      return this;
    }

    /**
     * Resets every field to unset and its default, including nested messages, which go back to
     * null.
     */
    public final AvatarStatsProto clear() {
      clearAttackLow();
      clearDefense();
      clearCritical();
      clearCash();
      clearRobux();
      clearLevel();
      clearXp();
      clearHealth();
      clearEnergy();
      clearStamina();
      clearFollowers();
      clearReputation();
      clearWins();
      clearLosses();
      clearXpToNextLevel();
      clearMaxHealth();
      clearMaxStamina();
      clearMaxEnergy();
      clearDodge();
      clearAttackHigh();
      clearLevelup();
      clearKills();
      clearDeaths();
      clearTotalXp();
      clearHealthRate();
      clearStaminaRate();
      clearEnergyRate();
      clearHealthPacks();
      clearEnergyPacks();
      clearStaminaPacks();
      clearStimPacks();
      clearAchievementUnlock();
      clearLocations();
      clearGangRepBonus();
      // A negative cachedSize means no size has been computed. Resetting it makes the next
      // getCachedSize recompute rather than report the size of the old contents.
      cachedSize = -1;
      return this;
    }

    /**
     * Only nested messages that are actually set are checked. An unset levelup or
     * achievementUnlock never makes this message uninitialized.
     */
    public final boolean isInitialized() {
      if (hasLevelup) {
        if (!getLevelup().isInitialized()) return false;
      }
      if (hasAchievementUnlock) {
        if (!getAchievementUnlock().isInitialized()) return false;
      }
      return true;
    }

    /**
     * Fields are written in ascending field-number order. The set of fields written here must
     * match getSerializedSize exactly, because the computed size is what an enclosing message uses
     * as this message's length prefix.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasAttackLow()) {
        output.writeInt32(1, getAttackLow());
      }
      if (hasDefense()) {
        output.writeInt32(2, getDefense());
      }
      if (hasCritical()) {
        output.writeInt32(3, getCritical());
      }
      // Field numbers go from 3 to 5. No field of this message is written with number 4.
      if (hasCash()) {
        output.writeInt32(5, getCash());
      }
      if (hasRobux()) {
        output.writeInt32(6, getRobux());
      }
      if (hasLevel()) {
        output.writeInt32(7, getLevel());
      }
      if (hasXp()) {
        output.writeInt32(8, getXp());
      }
      if (hasHealth()) {
        output.writeInt32(9, getHealth());
      }
      if (hasEnergy) {
        output.writeInt32(10, getEnergy());
      }
      if (hasStamina) {
        output.writeInt32(11, stamina_);
      }
      if (hasFollowers) {
        output.writeInt32(12, followers_);
      }
      if (hasReputation) {
        output.writeInt32(13, reputation_);
      }
      if (hasWins) {
        output.writeInt32(14, wins_);
      }
      if (hasLosses) {
        output.writeInt32(15, losses_);
      }
      if (hasXpToNextLevel) {
        output.writeInt32(16, xpToNextLevel_);
      }
      if (hasMaxHealth) {
        output.writeInt32(17, maxHealth_);
      }
      if (hasMaxStamina) {
        output.writeInt32(18, maxStamina_);
      }
      if (hasMaxEnergy) {
        output.writeInt32(19, maxEnergy_);
      }
      if (hasDodge) {
        output.writeInt32(20, dodge_);
      }
      if (hasAttackHigh) {
        output.writeInt32(21, attackHigh_);
      }
      if (hasLevelup) {
        // Nested messages are written length-delimited, with the tag first, then the nested size,
        // then its bytes.
        output.writeMessage(22, levelup_);
      }
      if (hasKills) {
        output.writeInt32(23, kills_);
      }
      if (hasDeaths) {
        output.writeInt32(24, deaths_);
      }
      if (hasTotalXp) {
        output.writeInt32(25, totalXp_);
      }
      if (hasHealthRate) {
        output.writeInt32(26, healthRate_);
      }
      if (hasStaminaRate) {
        output.writeInt32(27, staminaRate_);
      }
      if (hasEnergyRate) {
        output.writeInt32(28, energyRate_);
      }
      if (hasHealthPacks) {
        output.writeInt32(29, healthPacks_);
      }
      if (hasEnergyPacks) {
        output.writeInt32(30, energyPacks_);
      }
      if (hasStaminaPacks) {
        output.writeInt32(31, staminaPacks_);
      }
      if (hasStimPacks) {
        output.writeInt32(32, stimPacks_);
      }
      if (hasAchievementUnlock) {
        output.writeMessage(33, achievementUnlock_);
      }
      if (hasLocations) {
        output.writeInt32(34, locations_);
      }
      if (hasGangRepBonus) {
        // The float always takes 4 bytes after its tag, whatever its value.
        output.writeFloat(35, gangRepBonus_);
      }
    }

    /**
     * This holds the size from the most recent getSerializedSize call. A value of -1 means it has
     * not been computed since construction or the last clear.
     */
    private int cachedSize = -1;

    /**
     * Computes the size only when none is cached. Otherwise it returns the stored value without
     * walking the fields again.
     */
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Sums the encoded length of every set field and caches the result. Each branch must use the
     * same field number and encoding as the matching write in writeTo.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasAttackLow()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getAttackLow());
      }
      if (hasDefense()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getDefense());
      }
      if (hasCritical()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getCritical());
      }
      if (hasCash()) {
        size += CodedOutputStreamMicro.computeInt32Size(5, getCash());
      }
      if (hasRobux()) {
        size += CodedOutputStreamMicro.computeInt32Size(6, getRobux());
      }
      if (hasLevel()) {
        size += CodedOutputStreamMicro.computeInt32Size(7, getLevel());
      }
      if (hasXp()) {
        size += CodedOutputStreamMicro.computeInt32Size(8, getXp());
      }
      if (hasHealth()) {
        size += CodedOutputStreamMicro.computeInt32Size(9, getHealth());
      }
      if (hasEnergy) {
        size += CodedOutputStreamMicro.computeInt32Size(10, getEnergy());
      }
      if (hasStamina) {
        // For field 11, the tag (11 << 3 = 88) fits in one varint byte, and a value of 300 needs
        // two bytes, so this adds 3. A negative int32 is sign-extended to a 10-byte varint, so
        // stamina -1 adds 11.
        size += CodedOutputStreamMicro.computeInt32Size(11, stamina_);
      }
      if (hasFollowers) {
        size += CodedOutputStreamMicro.computeInt32Size(12, followers_);
      }
      if (hasReputation) {
        size += CodedOutputStreamMicro.computeInt32Size(13, reputation_);
      }
      if (hasWins) {
        size += CodedOutputStreamMicro.computeInt32Size(14, wins_);
      }
      if (hasLosses) {
        size += CodedOutputStreamMicro.computeInt32Size(15, losses_);
      }
      if (hasXpToNextLevel) {
        // From field 16 up, the tag needs two bytes: 16 << 3 = 128, which is at least 128. Setting
        // xpToNextLevel to 5 therefore adds 3 bytes, against 2 bytes for the same value in field
        // 15.
        size += CodedOutputStreamMicro.computeInt32Size(16, xpToNextLevel_);
      }
      if (hasMaxHealth) {
        size += CodedOutputStreamMicro.computeInt32Size(17, maxHealth_);
      }
      if (hasMaxStamina) {
        size += CodedOutputStreamMicro.computeInt32Size(18, maxStamina_);
      }
      if (hasMaxEnergy) {
        size += CodedOutputStreamMicro.computeInt32Size(19, maxEnergy_);
      }
      if (hasDodge) {
        size += CodedOutputStreamMicro.computeInt32Size(20, dodge_);
      }
      if (hasAttackHigh) {
        size += CodedOutputStreamMicro.computeInt32Size(21, attackHigh_);
      }
      if (hasLevelup) {
        // The count covers the tag, the varint length prefix and the nested message's own
        // serialized size. For example, a 10-byte LevelUp in field 22 adds 2 + 1 + 10 = 13.
        size += CodedOutputStreamMicro.computeMessageSize(22, levelup_);
      }
      if (hasKills) {
        size += CodedOutputStreamMicro.computeInt32Size(23, kills_);
      }
      if (hasDeaths) {
        size += CodedOutputStreamMicro.computeInt32Size(24, deaths_);
      }
      if (hasTotalXp) {
        size += CodedOutputStreamMicro.computeInt32Size(25, totalXp_);
      }
      if (hasHealthRate) {
        size += CodedOutputStreamMicro.computeInt32Size(26, healthRate_);
      }
      if (hasStaminaRate) {
        size += CodedOutputStreamMicro.computeInt32Size(27, staminaRate_);
      }
      if (hasEnergyRate) {
        size += CodedOutputStreamMicro.computeInt32Size(28, energyRate_);
      }
      if (hasHealthPacks) {
        size += CodedOutputStreamMicro.computeInt32Size(29, healthPacks_);
      }
      if (hasEnergyPacks) {
        size += CodedOutputStreamMicro.computeInt32Size(30, energyPacks_);
      }
      if (hasStaminaPacks) {
        size += CodedOutputStreamMicro.computeInt32Size(31, staminaPacks_);
      }
      if (hasStimPacks) {
        size += CodedOutputStreamMicro.computeInt32Size(32, stimPacks_);
      }
      if (hasAchievementUnlock) {
        size += CodedOutputStreamMicro.computeMessageSize(33, achievementUnlock_);
      }
      if (hasLocations) {
        size += CodedOutputStreamMicro.computeInt32Size(34, locations_);
      }
      if (hasGangRepBonus) {
        // The tag for field 35 is 35 << 3 | 5 = 285, which takes two varint bytes. Adding the
        // fixed 4-byte float gives 6 bytes in total.
        size += CodedOutputStreamMicro.computeFloatSize(35, gangRepBonus_);
      }
      // An empty message, with no flags set, yields 0 here and writes nothing.
      cachedSize = size;
      return size;
    }
  }
}
