package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrimeApiProtos {

  /**
   * This type declares no fields of its own here; it only scopes ItemOwnership.
   */
  public static final class AvatarProto extends MessageMicro {
    /**
     * Both item and count are required by isInitialized. A message missing either one still
     * parses, but then reports itself uninitialized.
     */
    public static final class ItemOwnership extends MessageMicro {
      // message fields
      public static final int COUNT_FIELD_NUMBER = 2;
      public static final int ITEM_FIELD_NUMBER = 1;
      private boolean hasCount;
      private boolean hasItem;
      private int item_ = 0;
      private int count_ = 0;

      private int cachedSize = -1;

      public int getItem() {
        return item_;
      }

      public boolean hasItem() {
        return hasItem;
      }

      public ItemOwnership setItem(int value) {
        hasItem = true;
        this.item_ = value;
        return this;
      }

      public ItemOwnership clearItem() {
        hasItem = false;
        this.item_ = 0;
        return this;
      }

      public int getCount() {
        return count_;
      }

      public boolean hasCount() {
        return hasCount;
      }

      public ItemOwnership setCount(int value) {
        hasCount = true;
        this.count_ = value;
        return this;
      }

      public ItemOwnership clearCount() {
        hasCount = false;
        this.count_ = 0;
        return this;
      }

      public final ItemOwnership clear() {
        clearItem();
        clearCount();
        cachedSize = -1;
        return this;
      }

      public final boolean isInitialized() {
        if (!hasItem) {
          return false;
        }
        if (!hasCount) {
          return false;
        }
        return true;
      }

      @Override
      public void writeTo(final CodedOutputStreamMicro output)
          throws IOException {
        if (hasItem()) {
          output.writeInt32(1, getItem());
        }
        if (hasCount()) {
          output.writeInt32(2, getCount());
        }
      }

      @Override
      public int getCachedSize() {
        // -1 means no size has been computed yet; clear resets it to that.
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }

      @Override
      public int getSerializedSize() {
        // The total is stored only after both fields are counted. Example: item 5 and count 300
        // cost 2 + 3 = 5 bytes, since 300 needs a two-byte varint.
        int cachedSize = 0;
        if (hasItem()) {
          cachedSize += CodedOutputStreamMicro
              .computeInt32Size(1, getItem());
        }
        if (hasCount()) {
          cachedSize += CodedOutputStreamMicro
              .computeInt32Size(2, getCount());
        }
        this.cachedSize = cachedSize;
        return cachedSize;
      }

      @Override
      public ItemOwnership mergeFrom(final CodedInputStreamMicro input)
          throws IOException {
        // Tags 8 and 16 are fields 1 and 2 as varints. End of input, unknown tags and repeated
        // fields behave as in MissionProto.mergeFrom.
        while (true) {
          final int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8:
            {
              setItem(input.readInt32());
              break;
            }
            case 16:
            {
              setCount(input.readInt32());
              break;
            }
          }
        }
      }

      public ItemOwnership parseFrom(final byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (ItemOwnership) new ItemOwnership().mergeFrom(data);
      }

      public ItemOwnership parseFrom(final CodedInputStreamMicro input)
          throws IOException {
        return new ItemOwnership().mergeFrom(input);
      }
    }

  }

  /**
   * Each has* flag records whether a field was set explicitly. Only flagged fields are serialized,
   * so a field set to its default value is still written, and a cleared field is not.
   */
  public static final class MissionProto extends MessageMicro {
    public static final int GOLD = 3;
    public static final int BRONZE = 1;
    public static final int SILVER = 2;
    // message fields
    public static final int ENERGY_COST_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int MASTERY_ITEM_ID_FIELD_NUMBER = 9;
    public static final int MASTERY_QUANTITY_FIELD_NUMBER = 8;
    public static final int MASTERY_REWARD_TIERS_FIELD_NUMBER = 10;
    public static final int VENUE_KIND_FIELD_NUMBER = 7;
    public static final int TASK_SHORT_NAME_FIELD_NUMBER = 6;
    public static final int TASK_NAME_FIELD_NUMBER = 5;
    public static final int ACHIEVEMENT_IMAGE_FIELD_NUMBER = 12;
    public static final int ACHIEVEMENT_TITLE_FIELD_NUMBER = 11;
    public static final int ORDERING_FIELD_NUMBER = 13;
    public static final int MASTERY_LEVEL_FIELD_NUMBER = 14;
    public static final int PLACE_ICON_FIELD_NUMBER = 17;
    public static final int PLACE_NAME_FIELD_NUMBER = 16;
    public static final int VENUE_ID_FIELD_NUMBER = 15;
    private boolean hasEnergyCost;
    private boolean hasId;
    private boolean hasTitle;
    private boolean hasDescription;
    private boolean hasMasteryItemId;
    private boolean hasMasteryQuantity;
    private boolean hasVenueKind;
    private boolean hasTaskShortName;
    private boolean hasTaskName;
    private boolean hasAchievementImage;
    private boolean hasAchievementTitle;
    private boolean hasOrdering;
    private boolean hasMasteryLevel;
    private boolean hasPlaceIcon;
    private boolean hasPlaceName;
    private boolean hasVenueId;
    private int id_ = 0;
    private String title_ = "";
    private String description_ = "";
    private int energyCost_ = 0;
    private String taskName_ = "";
    private String taskShortName_ = "";
    private int venueKind_ = 0;
    private int venueId_ = 0;
    private int masteryQuantity_ = 0;
    private int masteryItemId_ = 0;
    private List<RewardProto> masteryRewardTiers_ = Collections.emptyList();
    private String achievementTitle_ = "";
    private String achievementImage_ = "";
    private int ordering_ = 0;
    /**
     * Unlike the other ints, mastery level defaults to 1, so getMasteryLevel returns 1 when the
     * field is unset. clearMasteryLevel restores that same 1, not 0.
     */
    private int masteryLevel_ = 1;
    private String placeName_ = "";
    private String placeIcon_ = "";

    private int cachedSize = -1;

    public int getId() {
      return id_;
    }

    public boolean hasId() {
      return hasId;
    }

    public MissionProto setId(int value) {
      hasId = true;
      this.id_ = value;
      return this;
    }

    public MissionProto clearId() {
      hasId = false;
      this.id_ = 0;
      return this;
    }

    public String getTitle() {
      return title_;
    }

    public boolean hasTitle() {
      return hasTitle;
    }

    public MissionProto setTitle(String value) {
      hasTitle = true;
      this.title_ = value;
      return this;
    }

    public MissionProto clearTitle() {
      hasTitle = false;
      this.title_ = "";
      return this;
    }

    public String getDescription() {
      return description_;
    }

    public boolean hasDescription() {
      return hasDescription;
    }

    public MissionProto setDescription(String value) {
      hasDescription = true;
      this.description_ = value;
      return this;
    }

    public MissionProto clearDescription() {
      hasDescription = false;
      this.description_ = "";
      return this;
    }

    public int getEnergyCost() {
      return energyCost_;
    }

    public boolean hasEnergyCost() {
      return hasEnergyCost;
    }

    public MissionProto setEnergyCost(int value) {
      hasEnergyCost = true;
      this.energyCost_ = value;
      return this;
    }

    public MissionProto clearEnergyCost() {
      hasEnergyCost = false;
      this.energyCost_ = 0;
      return this;
    }

    public String getTaskName() {
      return taskName_;
    }

    public boolean hasTaskName() {
      return hasTaskName;
    }

    public MissionProto setTaskName(String value) {
      hasTaskName = true;
      this.taskName_ = value;
      return this;
    }

    public MissionProto clearTaskName() {
      hasTaskName = false;
      this.taskName_ = "";
      return this;
    }

    public String getTaskShortName() {
      return taskShortName_;
    }

    public boolean hasTaskShortName() {
      return hasTaskShortName;
    }

    public MissionProto setTaskShortName(String value) {
      hasTaskShortName = true;
      this.taskShortName_ = value;
      return this;
    }

    public MissionProto clearTaskShortName() {
      hasTaskShortName = false;
      this.taskShortName_ = "";
      return this;
    }

    public int getVenueKind() {
      return venueKind_;
    }

    public boolean hasVenueKind() {
      return hasVenueKind;
    }

    public MissionProto setVenueKind(int value) {
      hasVenueKind = true;
      this.venueKind_ = value;
      return this;
    }

    public MissionProto clearVenueKind() {
      hasVenueKind = false;
      this.venueKind_ = 0;
      return this;
    }

    public int getVenueId() {
      return venueId_;
    }

    public boolean hasVenueId() {
      return hasVenueId;
    }

    public MissionProto setVenueId(int value) {
      hasVenueId = true;
      this.venueId_ = value;
      return this;
    }

    public MissionProto clearVenueId() {
      hasVenueId = false;
      this.venueId_ = 0;
      return this;
    }

    public int getMasteryQuantity() {
      return masteryQuantity_;
    }

    public boolean hasMasteryQuantity() {
      return hasMasteryQuantity;
    }

    public MissionProto setMasteryQuantity(int value) {
      hasMasteryQuantity = true;
      this.masteryQuantity_ = value;
      return this;
    }

    public MissionProto clearMasteryQuantity() {
      hasMasteryQuantity = false;
      this.masteryQuantity_ = 0;
      return this;
    }

    public int getMasteryItemId() {
      return masteryItemId_;
    }

    public boolean hasMasteryItemId() {
      return hasMasteryItemId;
    }

    public MissionProto setMasteryItemId(int value) {
      hasMasteryItemId = true;
      this.masteryItemId_ = value;
      return this;
    }

    public MissionProto clearMasteryItemId() {
      hasMasteryItemId = false;
      this.masteryItemId_ = 0;
      return this;
    }

    /**
     * Returns the backing list itself. While it is still the empty default it cannot be modified;
     * after the first add, changes made through it alter this message directly.
     */
    public List<RewardProto> getMasteryRewardTiersList() {
      return this.masteryRewardTiers_;
    }

    public int getMasteryRewardTiersCount() {
      return masteryRewardTiers_.size();
    }

    public RewardProto getMasteryRewardTiers(final int index) {
      return masteryRewardTiers_.get(index);
    }

    public MissionProto setMasteryRewardTiers(final int index,
        final RewardProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      masteryRewardTiers_.set(index, value);
      return this;
    }

    public MissionProto addMasteryRewardTiers(final RewardProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The default is the shared immutable empty list, so the first add swaps in a growable
      // ArrayList. Until then setMasteryRewardTiers has no element to replace and throws for any
      // index.
      if (masteryRewardTiers_.isEmpty()) {
        masteryRewardTiers_ = new ArrayList<RewardProto>();
      }
      masteryRewardTiers_.add(value);
      return this;
    }

    public MissionProto clearMasteryRewardTiers() {
      this.masteryRewardTiers_ = Collections.emptyList();
      return this;
    }

    public String getAchievementTitle() {
      return achievementTitle_;
    }

    public boolean hasAchievementTitle() {
      return hasAchievementTitle;
    }

    public MissionProto setAchievementTitle(final String value) {
      hasAchievementTitle = true;
      this.achievementTitle_ = value;
      return this;
    }

    public MissionProto clearAchievementTitle() {
      hasAchievementTitle = false;
      this.achievementTitle_ = "";
      return this;
    }

    public String getAchievementImage() {
      return achievementImage_;
    }

    public boolean hasAchievementImage() {
      return hasAchievementImage;
    }

    public MissionProto setAchievementImage(final String value) {
      hasAchievementImage = true;
      this.achievementImage_ = value;
      return this;
    }

    public MissionProto clearAchievementImage() {
      hasAchievementImage = false;
      this.achievementImage_ = "";
      return this;
    }

    public int getOrdering() {
      return ordering_;
    }

    public boolean hasOrdering() {
      return hasOrdering;
    }

    public MissionProto setOrdering(final int value) {
      hasOrdering = true;
      this.ordering_ = value;
      return this;
    }

    public MissionProto clearOrdering() {
      hasOrdering = false;
      this.ordering_ = 0;
      return this;
    }

    public boolean hasMasteryLevel() {
      return hasMasteryLevel;
    }

    public int getMasteryLevel() {
      return masteryLevel_;
    }

    public MissionProto setMasteryLevel(final int value) {
      hasMasteryLevel = true;
      this.masteryLevel_ = value;
      return this;
    }

    public MissionProto clearMasteryLevel() {
      hasMasteryLevel = false;
      this.masteryLevel_ = 1;
      return this;
    }

    public String getPlaceName() {
      return placeName_;
    }

    public boolean hasPlaceName() {
      return hasPlaceName;
    }

    public MissionProto setPlaceName(String value) {
      hasPlaceName = true;
      this.placeName_ = value;
      return this;
    }

    public MissionProto clearPlaceName() {
      hasPlaceName = false;
      this.placeName_ = "";
      return this;
    }

    public String getPlaceIcon() {
      return placeIcon_;
    }

    public boolean hasPlaceIcon() {
      return hasPlaceIcon;
    }

    public MissionProto setPlaceIcon(String value) {
      hasPlaceIcon = true;
      this.placeIcon_ = value;
      return this;
    }

    public MissionProto clearPlaceIcon() {
      hasPlaceIcon = false;
      this.placeIcon_ = "";
      return this;
    }

    /**
     * Resets every field to its default, including mastery level back to 1, and empties the tier
     * list. The cached size is dropped so it is recomputed on next use.
     */
    public final MissionProto clear() {
      clearId();
      clearTitle();
      clearDescription();
      clearEnergyCost();
      clearTaskName();
      clearTaskShortName();
      clearVenueKind();
      clearVenueId();
      clearMasteryQuantity();
      clearMasteryItemId();
      clearMasteryRewardTiers();
      clearAchievementTitle();
      clearAchievementImage();
      clearOrdering();
      clearMasteryLevel();
      clearPlaceName();
      clearPlaceIcon();
      cachedSize = -1;
      return this;
    }

    /**
     * The fields checked here are required. Venue kind, venue id, achievement title and image, and
     * place name and icon are optional. Every reward tier must also report itself initialized, and
     * an empty tier list passes.
     */
    public final boolean isInitialized() {
      if (!hasId) {
        return false;
      }
      if (!hasTitle) {
        return false;
      }
      if (!hasDescription) {
        return false;
      }
      if (!hasEnergyCost) {
        return false;
      }
      if (!hasTaskName) {
        return false;
      }
      if (!hasTaskShortName) {
        return false;
      }
      if (!hasMasteryQuantity) {
        return false;
      }
      if (!hasMasteryItemId) {
        return false;
      }
      if (!hasOrdering) {
        return false;
      }
      if (!hasMasteryLevel) {
        return false;
      }
      for (final RewardProto element : getMasteryRewardTiersList()) {
        if (!element.isInitialized()) {
          return false;
        }
      }
      return true;
    }

    /**
     * Fields are written in ascending field-number order, with venue id (15) after mastery level
     * (14). This method and getSerializedSize must cover the same fields with the same numbers, or
     * the cached size will not match the bytes written.
     */
    @Override
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasTitle()) {
        output.writeString(2, getTitle());
      }
      if (hasDescription()) {
        output.writeString(3, getDescription());
      }
      if (hasEnergyCost()) {
        output.writeInt32(4, getEnergyCost());
      }
      if (hasTaskName()) {
        output.writeString(5, getTaskName());
      }
      if (hasTaskShortName()) {
        output.writeString(6, getTaskShortName());
      }
      if (hasVenueKind()) {
        output.writeInt32(7, getVenueKind());
      }
      if (hasMasteryQuantity()) {
        output.writeInt32(8, getMasteryQuantity());
      }
      if (hasMasteryItemId()) {
        output.writeInt32(9, getMasteryItemId());
      }
      for (final RewardProto element : getMasteryRewardTiersList()) {
        output.writeMessage(10, element);
      }
      if (hasAchievementTitle()) {
        output.writeString(11, getAchievementTitle());
      }
      if (hasAchievementImage()) {
        output.writeString(12, getAchievementImage());
      }
      if (hasOrdering()) {
        output.writeInt32(13, getOrdering());
      }
      if (hasMasteryLevel()) {
        output.writeInt32(14, getMasteryLevel());
      }
      if (hasVenueId()) {
        output.writeInt32(15, getVenueId());
      }
      if (hasPlaceName()) {
        output.writeString(16, getPlaceName());
      }
      if (hasPlaceIcon()) {
        output.writeString(17, getPlaceIcon());
      }
    }

    /**
     * -1 means no size has been computed yet. Otherwise this returns whatever the last
     * getSerializedSize call stored; setters do not refresh it.
     */
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // The total is built in a local and stored in the field only at the end. Example: a title
      // "ab" costs 4 bytes (tag 1, length 1, data 2). A place name "ab" costs 5, because field
      // numbers 16 and above need a two-byte tag. A negative int32 is sign-extended and takes 10
      // bytes plus its tag.
      int cachedSize = 0;
      if (hasId()) {
        cachedSize += CodedOutputStreamMicro
            .computeInt32Size(1, getId());
      }
      if (hasTitle()) {
        cachedSize += CodedOutputStreamMicro
            .computeStringSize(2, getTitle());
      }
      if (hasDescription()) {
        cachedSize += CodedOutputStreamMicro
            .computeStringSize(3, getDescription());
      }
      if (hasEnergyCost()) {
        cachedSize += CodedOutputStreamMicro
            .computeInt32Size(4, getEnergyCost());
      }
      if (hasTaskName()) {
        cachedSize += CodedOutputStreamMicro
            .computeStringSize(5, getTaskName());
      }
      if (hasTaskShortName()) {
        cachedSize += CodedOutputStreamMicro
            .computeStringSize(6, getTaskShortName());
      }
      if (hasVenueKind()) {
        cachedSize += CodedOutputStreamMicro
            .computeInt32Size(7, getVenueKind());
      }
      if (hasMasteryQuantity()) {
        cachedSize += CodedOutputStreamMicro
            .computeInt32Size(8, getMasteryQuantity());
      }
      if (hasMasteryItemId()) {
        cachedSize += CodedOutputStreamMicro
            .computeInt32Size(9, getMasteryItemId());
      }
      for (final RewardProto element : getMasteryRewardTiersList()) {
        cachedSize += CodedOutputStreamMicro.computeMessageSize(10, element);
      }
      if (hasAchievementTitle()) {
        cachedSize += CodedOutputStreamMicro.computeStringSize(11,
            getAchievementTitle());
      }
      if (hasAchievementImage()) {
        cachedSize += CodedOutputStreamMicro.computeStringSize(12,
            getAchievementImage());
      }
      if (hasOrdering()) {
        cachedSize += CodedOutputStreamMicro
            .computeInt32Size(13, getOrdering());
      }
      if (hasMasteryLevel()) {
        cachedSize += CodedOutputStreamMicro
            .computeInt32Size(14, getMasteryLevel());
      }
      if (hasVenueId()) {
        cachedSize += CodedOutputStreamMicro
            .computeInt32Size(15, getVenueId());
      }
      if (hasPlaceName()) {
        cachedSize += CodedOutputStreamMicro
            .computeStringSize(16, getPlaceName());
      }
      if (hasPlaceIcon()) {
        cachedSize += CodedOutputStreamMicro
            .computeStringSize(17, getPlaceIcon());
      }
      this.cachedSize = cachedSize;
      return cachedSize;
    }

    @Override
    public MissionProto mergeFrom(final CodedInputStreamMicro input)
        throws IOException {
      // Each tag packs the field number and wire type as (number << 3) | type. So 8 is field 1 as
      // a varint, 18 is field 2 length-delimited, and 130 is field 16 length-delimited (16 << 3 =
      // 128, plus 2). If a field number changes, update both its case here and the literal used in
      // writeTo and getSerializedSize.
      while (true) {
        final int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at the end of input, which ends a normal parse.
          case 0:
            return this;
          default: {
            // Unrecognized tags are skipped rather than rejected, so data carrying extra fields
            // still parses. A false result stops the loop and returns what has been read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Scalar fields overwrite on repeat, so the last occurrence of a field wins. Merging
          // into an already populated message keeps any field the input omits.
          case 8:
          {
            setId(input.readInt32());
            break;
          }
          case 18:
          {
            setTitle(input.readString());
            break;
          }
          case 26:
          {
            setDescription(input.readString());
            break;
          }
          case 32:
          {
            setEnergyCost(input.readInt32());
            break;
          }
          case 42:
          {
            setTaskName(input.readString());
            break;
          }
          case 50:
          {
            setTaskShortName(input.readString());
            break;
          }
          case 56:
          {
            setVenueKind(input.readInt32());
            break;
          }
          case 64:
          {
            setMasteryQuantity(input.readInt32());
            break;
          }
          case 72:
          {
            setMasteryItemId(input.readInt32());
            break;
          }
          case 82:
          {
            // Each occurrence of field 10 appends one tier and never replaces existing ones, so
            // merging the same bytes twice into one message duplicates the tiers.
            final RewardProto value = new RewardProto();
            input.readMessage(value);
            addMasteryRewardTiers(value);
            break;
          }
          case 90:
          {
            setAchievementTitle(input.readString());
            break;
          }
          case 98:
          {
            setAchievementImage(input.readString());
            break;
          }
          case 104:
          {
            setOrdering(input.readInt32());
            break;
          }
          case 112:
          {
            setMasteryLevel(input.readInt32());
            break;
          }
          case 120:
          {
            setVenueId(input.readInt32());
            break;
          }
          case 130:
          {
            setPlaceName(input.readString());
            break;
          }
          case 138:
          {
            setPlaceIcon(input.readString());
            break;
          }
        }
      }
    }

    /**
     * mergeFrom(byte[]) is inherited from MessageMicro and returns the base type, hence the cast.
     */
    public static MissionProto parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (MissionProto) new MissionProto().mergeFrom(data);
    }

    public static MissionProto parseFrom(final CodedInputStreamMicro input)
        throws IOException {
      return new MissionProto().mergeFrom(input);
    }
  }

}
