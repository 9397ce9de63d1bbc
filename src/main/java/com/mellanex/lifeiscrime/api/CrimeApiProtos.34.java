package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrimeApiProtos {

  /**
   * Response with repeated news stories in field 1 and announcements in field 2.
   */
  public static final class GetNewsResponse extends com.google.protobuf.micro.MessageMicro {
    public static final int ANNOUNCEMENT_FIELD_NUMBER = 2;
    public static final int NEWS_FIELD_NUMBER = 1;

    /**
     * Returns the backing list itself, not a copy; while it is still the empty default it cannot
     * be modified.
     */
    public List<AnnouncementProto> getAnnouncementList() { return announcement_; }
    public int getAnnouncementCount() { return announcement_.size(); }
    public AnnouncementProto getAnnouncement(int index) { return announcement_.get(index); }
    /**
     * Only indexes already filled by add can be set; on an empty list this throws instead of
     * growing the list.
     */
    public GetNewsResponse setAnnouncement(int index, AnnouncementProto value) {
      if (value == null) { throw new NullPointerException(); }
      announcement_.set(index, value);
      return this;
    }
    // repeated AnnouncementProto announcement = 2;
    private List<AnnouncementProto> announcement_ = Collections.emptyList();
    public GetNewsResponse addAnnouncement(AnnouncementProto value) {
      if (value == null) { throw new NullPointerException(); }
      // The default list is the shared immutable empty list, so the first add swaps in a new
      // ArrayList. clearAnnouncement puts the empty list back, and the next add swaps again.
      if (announcement_.isEmpty()) { announcement_ = new ArrayList<AnnouncementProto>(); }
      announcement_.add(value);
      return this;
    }
    public GetNewsResponse clearAnnouncement() { announcement_ = Collections.emptyList(); return this; }
    
    // repeated NewsStoryProto news = 1;
    public List<NewsStoryProto> getNewsList() { return news_; }
    public int getNewsCount() { return news_.size(); }
    public NewsStoryProto getNews(int index) { return news_.get(index); }
    public GetNewsResponse setNews(int index, NewsStoryProto value) {
      if (value == null) { throw new NullPointerException(); }
      news_.set(index, value);
      return this;
    }
    private List<NewsStoryProto> news_ = Collections.emptyList();
    public GetNewsResponse addNews(NewsStoryProto value) {
      if (value == null) { throw new NullPointerException(); }
      if (news_.isEmpty()) { news_ = new ArrayList<NewsStoryProto>(); }
      news_.add(value);
      return this;
    }
    public GetNewsResponse clearNews() { news_ = Collections.emptyList(); return this; }
    
    /**
     * Resets every field and drops the cached size, so the next getCachedSize recomputes it.
     */
    public final GetNewsResponse clear() {
      this.clearAnnouncement();
      this.clearNews();
      cachedSize = -1;
      return this;
    }
    
    /**
     * True only when every nested message reports itself initialized; empty lists count as
     * initialized.
     */
    public final boolean isInitialized() {
      for (AnnouncementProto element : getAnnouncementList()) {
        if (!element.isInitialized()) return false;
      }
      for (NewsStoryProto element : getNewsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    /**
     * Fields are written in field-number order, news before announcement, whatever the declaration
     * order above.
     */
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // repeated NewsStoryProto news = 1;
      for (NewsStoryProto element : getNewsList()) {
        output.writeMessage(1, element);
      }
      // repeated AnnouncementProto announcement = 2;
      for (AnnouncementProto element : getAnnouncementList()) {
        output.writeMessage(2, element);
      }
    }
    
    @Override
    public int getCachedSize() {
      // -1 means no size has been computed since construction or clear. Setters and add methods
      // leave cachedSize as it is, so a size cached earlier is returned unchanged;
      // getSerializedSize always recomputes and refreshes it.
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      // Must count exactly the fields writeTo emits, under the same conditions, because the length
      // prefix written for this message as a nested field comes from this size.
      int size = 0;
      // repeated NewsStoryProto news = 1;
      for (NewsStoryProto element : getNewsList()) {
        // computeMessageSize counts the tag byte, the length prefix and the nested body.
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      // repeated AnnouncementProto announcement = 2;
      for (AnnouncementProto element : getAnnouncementList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(2, element);
      }
      cachedSize = size;
      return size;
    }
    
    /**
     * Merges into this instance instead of replacing it: repeated fields append to what is already
     * present. Parse into a new or cleared message to get only the input's contents.
     */
    @Override
    public GetNewsResponse mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // A tag is the field number shifted left by 3, plus the wire type. 10 is field 1 and 18 is
        // field 2, both length-delimited. The order of cases in the switch has no effect.
        switch (tag) {
          // readTag gives 0 at the end of input, which ends this message.
          case 0:
            return this;
          default: {
            // Fields with unknown tags are skipped. A false result ends this message early and
            // keeps what was read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            NewsStoryProto element = new NewsStoryProto();
            input.readMessage(element);
            addNews(element);
            break;
          }
          case 18: {
            AnnouncementProto element = new AnnouncementProto();
            input.readMessage(element);
            addAnnouncement(element);
            break;
          }
        }
      }
    }
    
    public static GetNewsResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The byte-array mergeFrom is inherited and declared with the base return type, hence the
      // cast.
      return (GetNewsResponse) new GetNewsResponse().mergeFrom(data);
    }
    
    public static GetNewsResponse parseFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GetNewsResponse().mergeFrom(input);
    }
    
    private int cachedSize = -1;
  }
  
  /**
   * Three optional doubles; each is sent only when its has-flag is set.
   */
  public static final class GetLocalNewsRequest extends com.google.protobuf.micro.MessageMicro {
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    public static final int RADIUS_FIELD_NUMBER = 3;

    // optional double latitude = 1;
    public double getLatitude() { return latitude_; }
    public boolean hasLatitude() { return hasLatitude; }
    /**
     * Setting marks the field present even for 0.0, so it is written; only clearLatitude makes it
     * absent again.
     */
    public GetLocalNewsRequest setLatitude(double value) {
      hasLatitude = true;
      latitude_ = value;
      return this;
    }
    public GetLocalNewsRequest clearLatitude() {
      hasLatitude = false;
      latitude_ = 0D;
      return this;
    }
    private boolean hasLatitude;
    private double latitude_ = 0D;

    // optional double longitude = 2;
    public double getLongitude() { return longitude_; }
    public boolean hasLongitude() { return hasLongitude; }
    public GetLocalNewsRequest setLongitude(double value) {
      hasLongitude = true;
      longitude_ = value;
      return this;
    }
    public GetLocalNewsRequest clearLongitude() {
      hasLongitude = false;
      longitude_ = 0D;
      return this;
    }
    private boolean hasLongitude;
    private double longitude_ = 0D;

    // optional double radius = 3;
    public double getRadius() { return radius_; }
    public boolean hasRadius() { return hasRadius; }
    public GetLocalNewsRequest setRadius(double value) {
      hasRadius = true;
      radius_ = value;
      return this;
    }
    public GetLocalNewsRequest clearRadius() {
      hasRadius = false;
      radius_ = 0D;
      return this;
    }
    private boolean hasRadius;
    private double radius_ = 0D;

    public final GetLocalNewsRequest clear() {
      clearLatitude();
      clearLongitude();
      clearRadius();
      cachedSize = -1;
      return this;
    }
    
    /**
     * No required fields, so every instance is initialized.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // optional double latitude = 1;
      if (hasLatitude()) {
        output.writeDouble(1, getLatitude());
      }
      // optional double longitude = 2;
      if (hasLongitude()) {
        output.writeDouble(2, getLongitude());
      }
      // optional double radius = 3;
      if (hasRadius()) {
        output.writeDouble(3, getRadius());
      }
    }
    
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      // Each double that is set costs one tag byte plus 8 fixed bytes; with all three set the size
      // is 27.
      int size = 0;
      // optional double latitude = 1;
      if (hasLatitude()) {
        size += CodedOutputStreamMicro
          .computeDoubleSize(1, getLatitude());
      }
      // optional double longitude = 2;
      if (hasLongitude()) {
        size += CodedOutputStreamMicro
          .computeDoubleSize(2, getLongitude());
      }
      // optional double radius = 3;
      if (hasRadius()) {
        size += CodedOutputStreamMicro
          .computeDoubleSize(3, getRadius());
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public GetLocalNewsRequest mergeFrom(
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
          // 9, 17 and 25 are fields 1, 2 and 3 with the 64-bit wire type. If a field appears
          // again, its setter overwrites the earlier value, so the last one wins.
          case 9: {
            setLatitude(input.readDouble());
            break;
          }
          case 17: {
            setLongitude(input.readDouble());
            break;
          }
          case 25: {
            setRadius(input.readDouble());
            break;
          }
        }
      }
    }
    
    public static GetLocalNewsRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GetLocalNewsRequest) new GetLocalNewsRequest().mergeFrom(data);
    }
    
    public static GetLocalNewsRequest parseFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GetLocalNewsRequest().mergeFrom(input);
    }
    
    private int cachedSize = -1;
  }
  
  public static final class GetLocalNewsResponse extends com.google.protobuf.micro.MessageMicro {
    public static final int NEWS_FIELD_NUMBER = 1;
    public static final int VICINITY_FIELD_NUMBER = 2;

    // repeated NewsStoryProto news = 1;
    public List<NewsStoryProto> getNewsList() { return news_; }
    public int getNewsCount() { return news_.size(); }
    public NewsStoryProto getNews(int index) { return news_.get(index); }
    public GetLocalNewsResponse setNews(int index, NewsStoryProto value) {
      if (value == null) { throw new NullPointerException(); }
      news_.set(index, value);
      return this;
    }
    private List<NewsStoryProto> news_ = Collections.emptyList();
    public GetLocalNewsResponse addNews(NewsStoryProto value) {
      if (value == null) { throw new NullPointerException(); }
      if (news_.isEmpty()) { news_ = new ArrayList<NewsStoryProto>(); }
      news_.add(value);
      return this;
    }
    public GetLocalNewsResponse clearNews() { news_ = Collections.emptyList(); return this; }

    // optional string vicinity = 2;
    public String getVicinity() { return vicinity_; }
    /**
     * hasVicinity, not the string value, tells whether field 2 was present.
     */
    public boolean hasVicinity() { return hasVicinity; }
    public GetLocalNewsResponse setVicinity(String value) {
      hasVicinity = true;
      vicinity_ = value;
      return this;
    }
    public GetLocalNewsResponse clearVicinity() {
      hasVicinity = false;
      vicinity_ = "";
      return this;
    }
    private boolean hasVicinity;
    private String vicinity_ = "";

    public final GetLocalNewsResponse clear() {
      clearNews();
      clearVicinity();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      for (NewsStoryProto element : getNewsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // repeated NewsStoryProto news = 1;
      for (NewsStoryProto element : getNewsList()) {
        output.writeMessage(1, element);
      }
      // optional string vicinity = 2;
      if (hasVicinity()) {
        output.writeString(2, getVicinity());
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      // repeated NewsStoryProto news = 1;
      for (NewsStoryProto element : getNewsList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      // optional string vicinity = 2;
      if (hasVicinity()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getVicinity());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GetLocalNewsResponse mergeFrom(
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
            NewsStoryProto element = new NewsStoryProto();
            input.readMessage(element);
            addNews(element);
            break;
          }
          case 18: {
            // A later vicinity in the same input replaces an earlier one.
            setVicinity(input.readString());
            break;
          }
        }
      }
    }

    public static GetLocalNewsResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GetLocalNewsResponse) new GetLocalNewsResponse().mergeFrom(data);
    }

    public static GetLocalNewsResponse parseFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GetLocalNewsResponse().mergeFrom(input);
    }

    private int cachedSize = -1;
  }

  /**
   * Name and description are required; health is optional.
   */
  public static final class LootDropProto extends com.google.protobuf.micro.MessageMicro {
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int HEALTH_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;

    // required string name = 1;
    public String getName() { return name_; }
    public boolean hasName() { return hasName; }
    public LootDropProto setName(String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public LootDropProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    private boolean hasName;
    private String name_ = "";

    // required string description = 2;
    public String getDescription() { return description_; }
    public boolean hasDescription() { return hasDescription; }
    public LootDropProto setDescription(String value) {
      hasDescription = true;
      description_ = value;
      return this;
    }
    public LootDropProto clearDescription() {
      hasDescription = false;
      description_ = "";
      return this;
    }
    private boolean hasDescription;
    private String description_ = "";

    // optional int32 health = 3;
    public int getHealth() { return health_; }
    public boolean hasHealth() { return hasHealth; }
    public LootDropProto setHealth(int value) {
      hasHealth = true;
      health_ = value;
      return this;
    }
    public LootDropProto clearHealth() {
      hasHealth = false;
      health_ = 0;
      return this;
    }
    private boolean hasHealth;
    private int health_ = 0;

    public final LootDropProto clear() {
      clearName();
      clearDescription();
      clearHealth();
      cachedSize = -1;
      return this;
    }

    /**
     * Health does not count here: a message missing health is still initialized.
     */
    public final boolean isInitialized() {
      if (!hasName) return false;
      if (!hasDescription) return false;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // required string name = 1;
      if (hasName()) {
        // An unset required field is skipped rather than failing, so a message that is not
        // initialized still serializes, just without that field.
        output.writeString(1, getName());
      }
      // required string description = 2;
      if (hasDescription()) {
        output.writeString(2, getDescription());
      }
      // optional int32 health = 3;
      if (hasHealth()) {
        // A negative health takes 10 bytes as a varint.
        output.writeInt32(3, getHealth());
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      // required string name = 1;
      if (hasName()) {
        size += CodedOutputStreamMicro
          .computeStringSize(1, getName());
      }
      // required string description = 2;
      if (hasDescription()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getDescription());
      }
      // optional int32 health = 3;
      if (hasHealth()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(3, getHealth());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public LootDropProto mergeFrom(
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
          // 10 and 18 are name and description, both length-delimited; 24 is health, field 3 as a
          // varint.
          case 10: {
            setName(input.readString());
            break;
          }
          case 18: {
            setDescription(input.readString());
            break;
          }
          case 24: {
            setHealth(input.readInt32());
            break;
          }
        }
      }
    }

    public static LootDropProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (LootDropProto) new LootDropProto().mergeFrom(data);
    }

    public static LootDropProto parseFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new LootDropProto().mergeFrom(input);
    }

    private int cachedSize = -1;
  }

  /**
   * Request with no fields.
   */
  public static final class GetAchievementsRequest extends
      com.google.protobuf.micro.MessageMicro {

    public final GetAchievementsRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {}

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // No fields, so the serialized form is always empty and the size is 0.
      int size = 0;
      cachedSize = size;
      return size;
    }

    @Override
    public GetAchievementsRequest mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Every tag is unknown to this message and is skipped.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetAchievementsRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GetAchievementsRequest) new GetAchievementsRequest().mergeFrom(data);
    }

    public static GetAchievementsRequest parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GetAchievementsRequest().mergeFrom(input);
    }

    private int cachedSize = -1;
  }

  /**
   * Full achievement messages in field 1 and completed achievement ids as plain int32 values in
   * field 2.
   */
  public static final class GetAchievementsResponse extends
      com.google.protobuf.micro.MessageMicro {
    public static final int ACHIEVEMENTS_FIELD_NUMBER = 1;
    public static final int COMPLETED_ACHIEVEMENTS_FIELD_NUMBER = 2;

    // repeated AchievementProto achievements = 1;
    public List<AchievementProto> getAchievementsList() {
      return achievements_;
    }
    public int getAchievementsCount() { return achievements_.size(); }
    public AchievementProto getAchievements(int index) {
      return achievements_.get(index);
    }
    public GetAchievementsResponse setAchievements(int index, AchievementProto value) {
      if (value == null) { throw new NullPointerException(); }
      achievements_.set(index, value);
      return this;
    }
    private List<AchievementProto> achievements_ = Collections.emptyList();
    public GetAchievementsResponse addAchievements(AchievementProto value) {
      if (value == null) { throw new NullPointerException(); }
      if (achievements_.isEmpty()) { achievements_ = new ArrayList<AchievementProto>(); }
      achievements_.add(value);
      return this;
    }
    public GetAchievementsResponse clearAchievements() {
      achievements_ = Collections.emptyList();
      return this;
    }

    // repeated int32 completed_achievements = 2;
    public List<Integer> getCompletedAchievementsList() {
      return completedAchievements_;
    }
    public int getCompletedAchievementsCount() { return completedAchievements_.size(); }
    /**
     * Unboxes the stored Integer.
     */
    public int getCompletedAchievements(int index) {
      return completedAchievements_.get(index);
    }
    /**
     * No null check is needed here: the int argument is boxed, so it cannot be null.
     */
    public GetAchievementsResponse setCompletedAchievements(int index, int value) {
      completedAchievements_.set(index, value);
      return this;
    }
    private List<Integer> completedAchievements_ = Collections.emptyList();
    public GetAchievementsResponse addCompletedAchievements(int value) {
      if (completedAchievements_.isEmpty()) {
        completedAchievements_ = new ArrayList<Integer>();
      }
      completedAchievements_.add(value);
      return this;
    }
    public GetAchievementsResponse clearCompletedAchievements() {
      completedAchievements_ = Collections.emptyList();
      return this;
    }

    public final GetAchievementsResponse clear() {
      clearAchievements();
      clearCompletedAchievements();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // Only the achievement messages are checked; plain int ids cannot be uninitialized.
      for (AchievementProto element : getAchievementsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (AchievementProto element : getAchievementsList()) {
        output.writeMessage(1, element);
      }
      // Ids go out one tag each, not packed, which is what the size computation below assumes.
      for (int element : getCompletedAchievementsList()) {
        output.writeInt32(2, element);
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      for (AchievementProto element : getAchievementsList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      {
        int dataSize = 0;
        for (int element : getCompletedAchievementsList()) {
          // A negative int32 is sign-extended and takes 10 bytes, so one negative id costs 11
          // bytes with its tag.
          dataSize += CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Each element is written unpacked with its own tag; field 2 as a varint is tag 16, which
        // takes one byte, so one byte is added per element. For ids 5 and 300: 1 + 2 data bytes
        // plus 2 tag bytes gives 5.
        size += 1 * getCompletedAchievementsList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GetAchievementsResponse mergeFrom(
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
            AchievementProto element = new AchievementProto();
            input.readMessage(element);
            addAchievements(element);
            break;
          }
          // Tag 16 is field 2 as a varint. Each occurrence appends one id, so ids repeated in the
          // input stay repeated.
          case 16: {
            addCompletedAchievements(input.readInt32());
            break;
          }
        }
      }
    }

    public static GetAchievementsResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GetAchievementsResponse) new GetAchievementsResponse().mergeFrom(data);
    }

    public static GetAchievementsResponse parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GetAchievementsResponse().mergeFrom(input);
    }

    private int cachedSize = -1;
  }
}
