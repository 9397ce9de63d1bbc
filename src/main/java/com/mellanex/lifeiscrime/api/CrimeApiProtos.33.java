package com.mellanex.lifeiscrime.api;

/**
 * Holds the API message classes. Each nested class keeps its field numbers and wire tags in
 * hand-written constants and case labels, which must agree with each other.
 */
public final class CrimeApiProtos {

  /**
   * Carries a user id, a password hash and the timestamps used when checking for notifications.
   * Each field has a has flag next to its value, and only flagged fields are written or counted in
   * the size.
   */
  public static final class CheckForNotificationsRequest extends
      com.google.protobuf.micro.MessageMicro {

    // required int32 user_id = 1;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private boolean hasUserId;
    private int userId_ = 0;
    public boolean hasUserId() { return hasUserId; }
    /**
     * Returns 0 when unset; use hasUserId to tell an unset value from a real 0.
     */
    public int getUserId() { return userId_; }
    public CheckForNotificationsRequest setUserId(int value) {
      hasUserId = true;
      userId_ = value;
      return this;
    }
    public CheckForNotificationsRequest clearUserId() {
      hasUserId = false;
      userId_ = 0;
      return this;
    }

    // required string password_hash = 2;
    public static final int PASSWORD_HASH_FIELD_NUMBER = 2;
    private boolean hasPasswordHash;
    /**
     * Starts as the empty string rather than null, so reading it before any set returns "".
     */
    private java.lang.String passwordHash_ = "";
    public boolean hasPasswordHash() { return hasPasswordHash; }
    public java.lang.String getPasswordHash() { return passwordHash_; }
    public CheckForNotificationsRequest setPasswordHash(java.lang.String value) {
      hasPasswordHash = true;
      passwordHash_ = value;
      return this;
    }
    public CheckForNotificationsRequest clearPasswordHash() {
      hasPasswordHash = false;
      passwordHash_ = "";
      return this;
    }

    // required int64 timestamp = 5;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private boolean hasTimestamp;
    private long timestamp_ = 0L;
    public boolean hasTimestamp() { return hasTimestamp; }
    public long getTimestamp() { return timestamp_; }
    public CheckForNotificationsRequest setTimestamp(long value) {
      hasTimestamp = true;
      timestamp_ = value;
      return this;
    }
    public CheckForNotificationsRequest clearTimestamp() {
      hasTimestamp = false;
      timestamp_ = 0L;
      return this;
    }

    // required int64 last_message_timestamp = 3;
    public static final int LAST_MESSAGE_TIMESTAMP_FIELD_NUMBER = 3;
    private boolean hasLastMessageTimestamp;
    private long lastMessageTimestamp_ = 0L;
    public boolean hasLastMessageTimestamp() { return hasLastMessageTimestamp; }
    public long getLastMessageTimestamp() { return lastMessageTimestamp_; }
    public CheckForNotificationsRequest setLastMessageTimestamp(long value) {
      hasLastMessageTimestamp = true;
      lastMessageTimestamp_ = value;
      return this;
    }
    public CheckForNotificationsRequest clearLastMessageTimestamp() {
      hasLastMessageTimestamp = false;
      lastMessageTimestamp_ = 0L;
      return this;
    }

    // required int64 last_shop_view_timestamp = 4;
    public static final int LAST_SHOP_VIEW_TIMESTAMP_FIELD_NUMBER = 4;
    private boolean hasLastShopViewTimestamp;
    private long lastShopViewTimestamp_ = 0L;
    public boolean hasLastShopViewTimestamp() { return hasLastShopViewTimestamp; }
    public long getLastShopViewTimestamp() { return lastShopViewTimestamp_; }
    public CheckForNotificationsRequest setLastShopViewTimestamp(long value) {
      hasLastShopViewTimestamp = true;
      lastShopViewTimestamp_ = value;
      return this;
    }
    public CheckForNotificationsRequest clearLastShopViewTimestamp() {
      hasLastShopViewTimestamp = false;
      lastShopViewTimestamp_ = 0L;
      return this;
    }

    // optional int64 last_notification_timestamp = 6;
    public static final int LAST_NOTIFICATION_TIMESTAMP_FIELD_NUMBER = 6;
    private boolean hasLastNotificationTimestamp;
    private long lastNotificationTimestamp_ = 0L;
    public boolean hasLastNotificationTimestamp() { return hasLastNotificationTimestamp; }
    public long getLastNotificationTimestamp() { return lastNotificationTimestamp_; }
    public CheckForNotificationsRequest setLastNotificationTimestamp(long value) {
      hasLastNotificationTimestamp = true;
      lastNotificationTimestamp_ = value;
      return this;
    }
    public CheckForNotificationsRequest clearLastNotificationTimestamp() {
      hasLastNotificationTimestamp = false;
      lastNotificationTimestamp_ = 0L;
      return this;
    }

    /**
     * Clears every field through its own clear method so the defaults stay in one place.
     */
    public final CheckForNotificationsRequest clear() {
      clearUserId();
      clearPasswordHash();
      clearTimestamp();
      clearLastMessageTimestamp();
      clearLastShopViewTimestamp();
      clearLastNotificationTimestamp();
      // Resetting cachedSize makes the next getCachedSize recompute from the now-empty message.
      cachedSize = -1;
      return this;
    }

    /**
     * Every field except last_notification_timestamp is required here. writeTo does not consult
     * this check and still writes whatever is set.
     */
    public final boolean isInitialized() {
      if (!hasUserId) return false;
      if (!hasPasswordHash) return false;
      if (!hasTimestamp) return false;
      if (!hasLastMessageTimestamp) return false;
      if (!hasLastShopViewTimestamp) return false;
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasUserId()) {
        output.writeInt32(1, getUserId());
      }
      if (hasPasswordHash()) {
        output.writeString(2, getPasswordHash());
      }
      if (hasLastMessageTimestamp()) {
        output.writeInt64(3, getLastMessageTimestamp());
      }
      if (hasLastShopViewTimestamp()) {
        output.writeInt64(4, getLastShopViewTimestamp());
      }
      // Fields are written in field-number order, so timestamp (field 5) goes out after the fields
      // numbered 3 and 4, even though it is declared before them.
      if (hasTimestamp()) {
        output.writeInt64(5, getTimestamp());
      }
      if (hasLastNotificationTimestamp()) {
        output.writeInt64(6, getLastNotificationTimestamp());
      }
    }

    private int cachedSize = -1;
    /**
     * cachedSize stays -1 until getSerializedSize runs, and it is only recomputed while negative.
     * Setters do not reset it, so after changing a field, call getSerializedSize before relying on
     * this value.
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Only fields whose has flag is set count toward the size. For example, user_id 1 costs 2
     * bytes (one tag byte, one value byte), while user_id 300 costs 3, since 300 needs two varint
     * bytes. A negative int32 always takes 10 value bytes.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasUserId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getUserId());
      }
      // A string costs its tag, a varint length and its UTF-8 bytes, so "abc" adds 1 + 1 + 3 = 5
      // bytes.
      if (hasPasswordHash()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getPasswordHash());
      }
      if (hasLastMessageTimestamp()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(3, getLastMessageTimestamp());
      }
      if (hasLastShopViewTimestamp()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(4, getLastShopViewTimestamp());
      }
      if (hasTimestamp()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(5, getTimestamp());
      }
      if (hasLastNotificationTimestamp()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(6, getLastNotificationTimestamp());
      }
      // The size is stored on every call, so any later getCachedSize returns it until clear resets
      // it.
      cachedSize = size;
      return size;
    }

    public CheckForNotificationsRequest mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag packs the field number and wire type as (field << 3) | type. So 8 is field 1 as
        // a varint, 18 is field 2 as length-delimited, and 40 is field 5 as a varint. Changing a
        // field number means changing its case label here as well.
        switch (tag) {
          // A tag of 0 marks the end of input, so the loop returns the message built so far.
          case 0:
            return this;
          // Unmatched tags go to parseUnknownField, so fields this class does not know are skipped
          // rather than failing the parse. When it returns false, parsing stops with what has been
          // read. This label sits before the cases but still matches only tags that no case
          // handles.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // A field that appears more than once keeps its last value, since each occurrence
            // calls the setter again.
            setUserId(input.readInt32());
            break;
          }
          case 18: {
            setPasswordHash(input.readString());
            break;
          }
          // Field 3 arrives before field 5 on the wire when written by this class, but any order
          // is accepted here.
          case 24: {
            setLastMessageTimestamp(input.readInt64());
            break;
          }
          case 32: {
            setLastShopViewTimestamp(input.readInt64());
            break;
          }
          case 40: {
            setTimestamp(input.readInt64());
            break;
          }
          case 48: {
            setLastNotificationTimestamp(input.readInt64());
            break;
          }
        }
      }
    }

    public static CheckForNotificationsRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The cast is needed because the inherited byte-array mergeFrom returns the base message
      // type. Bytes that are not a valid encoding raise the declared exception.
      return (CheckForNotificationsRequest) new CheckForNotificationsRequest().mergeFrom(data);
    }

    public static CheckForNotificationsRequest parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      // Starts from a fresh instance, so nothing carries over from earlier parses. Calling
      // mergeFrom on an existing message instead keeps any field the input does not mention.
      return new CheckForNotificationsRequest().mergeFrom(input);
    }
  }

  /**
   * Wraps an optional AchievementProto, so a response with no achievement is still valid.
   */
  public static final class GetAchievementResponse extends
      com.google.protobuf.micro.MessageMicro {

    // optional AchievementProto achievement = 1;
    public static final int ACHIEVEMENT_FIELD_NUMBER = 1;
    private boolean hasAchievement;
    /**
     * Null while unset; check hasAchievement before calling methods on the result.
     */
    private AchievementProto achievement_ = null;
    public boolean hasAchievement() { return hasAchievement; }
    public AchievementProto getAchievement() { return achievement_; }
    public GetAchievementResponse setAchievement(AchievementProto value) {
      // Null is rejected so that a true hasAchievement always comes with a non-null
      // getAchievement.
      if (value == null) throw new java.lang.NullPointerException();
      hasAchievement = true;
      achievement_ = value;
      return this;
    }
    public GetAchievementResponse clearAchievement() {
      hasAchievement = false;
      achievement_ = null;
      return this;
    }

    /**
     * After clearing, the response is empty and isInitialized reports true.
     */
    public final GetAchievementResponse clear() {
      clearAchievement();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // The nested message is optional, but when present, all of its own required fields must be
      // set too.
      if (hasAchievement()) {
        if (!getAchievement().isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasAchievement()) {
        output.writeMessage(1, getAchievement());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasAchievement()) {
        // A nested message costs its tag, a varint length and its own serialized size. Computing
        // that size also stores the nested message's cachedSize.
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, getAchievement());
      }
      cachedSize = size;
      return size;
    }

    public GetAchievementResponse mergeFrom(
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
          // Field 1 is length-delimited: (1 << 3) | 2 = 10. Each occurrence is read into a new
          // AchievementProto and replaces the previous one instead of merging into it.
          case 10: {
            AchievementProto value = new AchievementProto();
            // readMessage reads the length prefix and fills value from exactly that many bytes.
            input.readMessage(value);
            setAchievement(value);
            break;
          }
        }
      }
    }

    public static GetAchievementResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GetAchievementResponse) new GetAchievementResponse().mergeFrom(data);
    }

    public static GetAchievementResponse parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      return new GetAchievementResponse().mergeFrom(input);
    }
  }

  /**
   * Describes one achievement. Every field is required except avatar_progress. The medal field
   * holds BRONZE, SILVER or GOLD.
   */
  public static final class AchievementProto extends
      com.google.protobuf.micro.MessageMicro {

    // Medal values
    public static final int BRONZE = 1;
    public static final int SILVER = 2;
    public static final int GOLD = 3;

    // required int32 achievement_id = 1;
    public static final int ACHIEVEMENT_ID_FIELD_NUMBER = 1;
    private boolean hasAchievementId;
    private int achievementId_ = 0;
    public boolean hasAchievementId() { return hasAchievementId; }
    public int getAchievementId() { return achievementId_; }
    public AchievementProto setAchievementId(int value) {
      hasAchievementId = true;
      achievementId_ = value;
      return this;
    }
    public AchievementProto clearAchievementId() {
      hasAchievementId = false;
      achievementId_ = 0;
      return this;
    }

    // required string name = 2;
    public static final int NAME_FIELD_NUMBER = 2;
    private boolean hasName;
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    public AchievementProto setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public AchievementProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }

    // required string description = 3;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private boolean hasDescription;
    private java.lang.String description_ = "";
    public boolean hasDescription() { return hasDescription; }
    public java.lang.String getDescription() { return description_; }
    public AchievementProto setDescription(java.lang.String value) {
      hasDescription = true;
      description_ = value;
      return this;
    }
    public AchievementProto clearDescription() {
      hasDescription = false;
      description_ = "";
      return this;
    }

    // required int32 item_id = 4;
    public static final int ITEM_ID_FIELD_NUMBER = 4;
    private boolean hasItemId;
    private int itemId_ = 0;
    public boolean hasItemId() { return hasItemId; }
    public int getItemId() { return itemId_; }
    public AchievementProto setItemId(int value) {
      hasItemId = true;
      itemId_ = value;
      return this;
    }
    public AchievementProto clearItemId() {
      hasItemId = false;
      itemId_ = 0;
      return this;
    }

    // required int32 requirement_count = 5;
    public static final int REQUIREMENT_COUNT_FIELD_NUMBER = 5;
    private boolean hasRequirementCount;
    private int requirementCount_ = 0;
    public boolean hasRequirementCount() { return hasRequirementCount; }
    public int getRequirementCount() { return requirementCount_; }
    public AchievementProto setRequirementCount(int value) {
      hasRequirementCount = true;
      requirementCount_ = value;
      return this;
    }
    public AchievementProto clearRequirementCount() {
      hasRequirementCount = false;
      requirementCount_ = 0;
      return this;
    }

    // required string image_path = 6;
    public static final int IMAGE_PATH_FIELD_NUMBER = 6;
    private boolean hasImagePath;
    private java.lang.String imagePath_ = "";
    public boolean hasImagePath() { return hasImagePath; }
    public java.lang.String getImagePath() { return imagePath_; }
    public AchievementProto setImagePath(java.lang.String value) {
      hasImagePath = true;
      imagePath_ = value;
      return this;
    }
    public AchievementProto clearImagePath() {
      hasImagePath = false;
      imagePath_ = "";
      return this;
    }

    // required int32 points = 7;
    public static final int POINTS_FIELD_NUMBER = 7;
    private boolean hasPoints;
    private int points_ = 0;
    public boolean hasPoints() { return hasPoints; }
    public int getPoints() { return points_; }
    public AchievementProto setPoints(int value) {
      hasPoints = true;
      points_ = value;
      return this;
    }
    public AchievementProto clearPoints() {
      hasPoints = false;
      points_ = 0;
      return this;
    }

    // required medal = 8 (BRONZE, SILVER or GOLD);
    public static final int MEDAL_FIELD_NUMBER = 8;
    private boolean hasMedal;
    /**
     * BRONZE is held while medal is unset or cleared, but it is written only after setMedal,
     * because hasMedal stays false until then.
     */
    private int medal_ = BRONZE;
    public boolean hasMedal() { return hasMedal; }
    public int getMedal() { return medal_; }
    /**
     * Any int is stored as given; nothing here limits it to the three medal constants.
     */
    public AchievementProto setMedal(int value) {
      hasMedal = true;
      medal_ = value;
      return this;
    }
    public AchievementProto clearMedal() {
      hasMedal = false;
      medal_ = BRONZE;
      return this;
    }

    // optional int32 avatar_progress = 9;
    public static final int AVATAR_PROGRESS_FIELD_NUMBER = 9;
    private boolean hasAvatarProgress;
    private int avatarProgress_ = 0;
    public boolean hasAvatarProgress() { return hasAvatarProgress; }
    public int getAvatarProgress() { return avatarProgress_; }
    public AchievementProto setAvatarProgress(int value) {
      hasAvatarProgress = true;
      avatarProgress_ = value;
      return this;
    }
    public AchievementProto clearAvatarProgress() {
      hasAvatarProgress = false;
      avatarProgress_ = 0;
      return this;
    }

    /**
     * Clearing puts medal back to BRONZE and every other field back to 0 or the empty string, with
     * all has flags false.
     */
    public final AchievementProto clear() {
      clearAchievementId();
      clearName();
      clearDescription();
      clearItemId();
      clearRequirementCount();
      clearImagePath();
      clearPoints();
      clearMedal();
      clearAvatarProgress();
      cachedSize = -1;
      return this;
    }

    /**
     * avatar_progress is the only field not checked, so a message without it still counts as
     * initialized.
     */
    public final boolean isInitialized() {
      if (!hasAchievementId) return false;
      if (!hasName) return false;
      if (!hasDescription) return false;
      if (!hasItemId) return false;
      if (!hasRequirementCount) return false;
      if (!hasImagePath) return false;
      // points is required even when its value would be 0; the has flag, not the value, decides.
      if (!hasPoints) return false;
      if (!hasMedal) return false;
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasAchievementId()) {
        output.writeInt32(1, getAchievementId());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
      if (hasDescription()) {
        output.writeString(3, getDescription());
      }
      if (hasItemId()) {
        output.writeInt32(4, getItemId());
      }
      if (hasRequirementCount()) {
        output.writeInt32(5, getRequirementCount());
      }
      if (hasImagePath()) {
        output.writeString(6, getImagePath());
      }
      if (hasPoints()) {
        output.writeInt32(7, getPoints());
      }
      if (hasMedal()) {
        output.writeInt32(8, getMedal());
      }
      if (hasAvatarProgress()) {
        output.writeInt32(9, getAvatarProgress());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasAchievementId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getAchievementId());
      }
      if (hasName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getName());
      }
      if (hasDescription()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getDescription());
      }
      if (hasItemId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(4, getItemId());
      }
      if (hasRequirementCount()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(5, getRequirementCount());
      }
      if (hasImagePath()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(6, getImagePath());
      }
      if (hasPoints()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(7, getPoints());
      }
      if (hasMedal()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(8, getMedal());
      }
      if (hasAvatarProgress()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(9, getAvatarProgress());
      }
      cachedSize = size;
      return size;
    }

    public AchievementProto mergeFrom(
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
            setAchievementId(input.readInt32());
            break;
          }
          case 18: {
            setName(input.readString());
            break;
          }
          case 26: {
            setDescription(input.readString());
            break;
          }
          case 32: {
            setItemId(input.readInt32());
            break;
          }
          case 40: {
            setRequirementCount(input.readInt32());
            break;
          }
          case 50: {
            setImagePath(input.readString());
            break;
          }
          case 56: {
            setPoints(input.readInt32());
            break;
          }
          case 64: {
            // 64 is field 8 as a varint: (8 << 3) | 0. The medal value is stored exactly as read.
            setMedal(input.readInt32());
            break;
          }
          case 72: {
            setAvatarProgress(input.readInt32());
            break;
          }
        }
      }
    }

    public static AchievementProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (AchievementProto) new AchievementProto().mergeFrom(data);
    }

    public static AchievementProto parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      return new AchievementProto().mergeFrom(input);
    }
  }

  /**
   * Asks for a single achievement by id, its only field, which is required.
   */
  public static final class GetAchievementRequest extends
      com.google.protobuf.micro.MessageMicro {

    // required int32 achievement_id = 1;
    public static final int ACHIEVEMENT_ID_FIELD_NUMBER = 1;
    private boolean hasAchievementId;
    private int achievementId_ = 0;
    public boolean hasAchievementId() { return hasAchievementId; }
    public int getAchievementId() { return achievementId_; }
    public GetAchievementRequest setAchievementId(int value) {
      hasAchievementId = true;
      achievementId_ = value;
      return this;
    }
    public GetAchievementRequest clearAchievementId() {
      hasAchievementId = false;
      achievementId_ = 0;
      return this;
    }

    public final GetAchievementRequest clear() {
      clearAchievementId();
      cachedSize = -1;
      return this;
    }

    /**
     * Without an id the request is not initialized, yet writeTo would still write an empty
     * message.
     */
    public final boolean isInitialized() {
      if (!hasAchievementId) return false;
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasAchievementId()) {
        output.writeInt32(1, getAchievementId());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasAchievementId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getAchievementId());
      }
      cachedSize = size;
      return size;
    }

    public GetAchievementRequest mergeFrom(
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
            // 8 is field 1 as a varint: (1 << 3) | 0. A repeated id keeps the last one read.
            setAchievementId(input.readInt32());
            break;
          }
        }
      }
    }

    public static GetAchievementRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GetAchievementRequest) new GetAchievementRequest().mergeFrom(data);
    }

    public static GetAchievementRequest parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      return new GetAchievementRequest().mergeFrom(input);
    }
  }

}
