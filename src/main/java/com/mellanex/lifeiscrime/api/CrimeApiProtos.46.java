package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.MessageMicro;

/**
 * Holder for this API's message classes. Each field has its own has-flag, so a field set to its
 * default ("" or 0) is still told apart from an unset one and is still written.
 */
public final class CrimeApiProtos {

  /**
   * A list of news items plus an optional index of the displayed one. Field 1 is repeated, so
   * parsing appends items rather than replacing them.
   */
  public static final class NewsStoryProto extends
      MessageMicro {
    
    /**
     * One news entry. iconPath, body and createdAt are required only in that isInitialized reports
     * false without them. Setters, writeTo and mergeFrom never enforce it.
     */
    public static final class NewsItem extends
        MessageMicro {
      
      // required string iconPath = 3;
      public static final int ICON_PATH_FIELD_NUMBER = 3;
      /**
       * Stays true after setIconPath even when the value equals the default "", so an explicitly
       * empty path is still serialized.
       */
      private boolean hasIconPath;
      private java.lang.String iconPath_ = "";
      public boolean hasIconPath() { return hasIconPath; }
      public java.lang.String getIconPath() { return iconPath_; }
      public NewsItem setIconPath(java.lang.String value) {
        hasIconPath = true;
        iconPath_ = value;
        return this;
      }
      public NewsItem clearIconPath() {
        hasIconPath = false;
        iconPath_ = "";
        return this;
      }

      // required string body = 4;
      public static final int BODY_FIELD_NUMBER = 4;
      private boolean hasBody;
      private java.lang.String body_ = "";
      public boolean hasBody() { return hasBody; }
      public java.lang.String getBody() { return body_; }
      public NewsItem setBody(java.lang.String value) {
        hasBody = true;
        body_ = value;
        return this;
      }
      public NewsItem clearBody() {
        hasBody = false;
        body_ = "";
        return this;
      }

      // required int64 createdAt = 5;
      public static final int CREATED_AT_FIELD_NUMBER = 5;
      private boolean hasCreatedAt;
      private long createdAt_ = 0L;
      public boolean hasCreatedAt() { return hasCreatedAt; }
      public long getCreatedAt() { return createdAt_; }
      public NewsItem setCreatedAt(long value) {
        hasCreatedAt = true;
        createdAt_ = value;
        return this;
      }
      public NewsItem clearCreatedAt() {
        hasCreatedAt = false;
        createdAt_ = 0L;
        return this;
      }

      // optional string url = 6;
      public static final int URL_FIELD_NUMBER = 6;
      private boolean hasUrl;
      private java.lang.String url_ = "";
      public boolean hasUrl() { return hasUrl; }
      public java.lang.String getUrl() { return url_; }
      public NewsItem setUrl(java.lang.String value) {
        hasUrl = true;
        url_ = value;
        return this;
      }
      public NewsItem clearUrl() {
        hasUrl = false;
        url_ = "";
        return this;
      }

      /**
       * Resets every field to its unset default and drops the cached size, so the next
       * getCachedSize recomputes.
       */
      public final NewsItem clear() {
        clearIconPath();
        clearBody();
        clearCreatedAt();
        clearUrl();
        cachedSize = -1;
        return this;
      }

      /**
       * Only required fields matter here; url may be absent. mergeFrom does not call this, so a
       * parsed item can lack required fields until checked.
       */
      public final boolean isInitialized() {
        if (!hasIconPath) return false;
        if (!hasBody) return false;
        if (!hasCreatedAt) return false;
        return true;
      }

      /**
       * Fields are written in field-number order and only when their has-flag is set. This must
       * cover the same fields as getSerializedSize, or a length prefix computed from the size
       * would not match the bytes written.
       */
      public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasIconPath()) {
          output.writeString(3, getIconPath());
        }
        if (hasBody()) {
          output.writeString(4, getBody());
        }
        if (hasCreatedAt()) {
          output.writeInt64(5, getCreatedAt());
        }
        if (hasUrl()) {
          output.writeString(6, getUrl());
        }
      }

      /**
       * -1 means not yet computed. Only clear() resets it, not the setters, so after changing
       * fields call getSerializedSize before relying on getCachedSize.
       */
      private int cachedSize = -1;
      public int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize sets cachedSize
          getSerializedSize();
        }
        return cachedSize;
      }

      /**
       * Sums the tag plus the payload for each set field. For example, iconPath "abc" costs 1 tag
       * byte, 1 length byte and 3 bytes, 5 in all, and createdAt 1 costs 2. The total is stored in
       * cachedSize.
       */
      public int getSerializedSize() {
        int size = 0;
        if (hasIconPath()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(3, getIconPath());
        }
        if (hasBody()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(4, getBody());
        }
        if (hasCreatedAt()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt64Size(5, getCreatedAt());
        }
        if (hasUrl()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(6, getUrl());
        }
        cachedSize = size;
        return size;
      }

      /**
       * Reads tags until end of input (tag 0) and overwrites each field it meets, so a field
       * repeated on the wire keeps its last value. Unknown tags go to parseUnknownField; when that
       * returns false, parsing stops and returns what was read so far.
       */
      public NewsItem mergeFrom(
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
            // A tag is field number << 3 | wire type. 26 = 3 << 3 | 2 (length-delimited string),
            // and 34 = 4 << 3 | 2.
            case 26: {
              setIconPath(input.readString());
              break;
            }
            case 34: {
              setBody(input.readString());
              break;
            }
            // 40 = 5 << 3 | 0, the varint wire type used for int64.
            case 40: {
              setCreatedAt(input.readInt64());
              break;
            }
            // 50 = 6 << 3 | 2.
            case 50: {
              setUrl(input.readString());
              break;
            }
          }
        }
      }

      public NewsItem parseFrom(byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (NewsItem) new NewsItem().mergeFrom(data);
      }

      public NewsItem parseFrom(
              com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new NewsItem().mergeFrom(input);
      }
    }
    
    // repeated NewsItem item = 1;
    public static final int ITEM_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list. addItem swaps in an ArrayList on the first add,
     * so nothing may add to this list directly while it is empty.
     */
    private java.util.List<NewsItem> item_ =
      java.util.Collections.emptyList();
    /**
     * Returns the live backing list, not a copy. While the list is empty it is immutable.
     */
    public java.util.List<NewsItem> getItemList() {
      return item_;
    }
    
    public int getItemCount() { return item_.size(); }
    public NewsItem getItem(int index) {
      return item_.get(index);
    }
    /**
     * Only replaces an existing entry. The index must be below getItemCount(), or List.set throws
     * IndexOutOfBoundsException.
     */
    public NewsStoryProto setItem(int index, NewsItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      item_.set(index, value);
      return this;
    }
    /**
     * Null is rejected so every element can be sized and written without a null check.
     */
    public NewsStoryProto addItem(NewsItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The list from Collections.emptyList() throws on add, so a mutable list is created first.
      // An empty ArrayList is also replaced, which loses nothing.
      if (item_.isEmpty()) {
        item_ = new java.util.ArrayList<NewsItem>();
      }
      item_.add(value);
      return this;
    }
    /**
     * Restores the shared empty list instead of clearing in place, so lists returned earlier by
     * getItemList keep their items.
     */
    public NewsStoryProto clearItem() {
      item_ = java.util.Collections.emptyList();
      return this;
    }
    
    // optional int32 displayedItemIndex = 2;
    public static final int DISPLAYED_ITEM_INDEX_FIELD_NUMBER = 2;
    /**
     * Nothing here ties the index to getItemCount(). It may be negative or past the end, so
     * readers must bound-check it.
     */
    private boolean hasDisplayedItemIndex;
    private int displayedItemIndex_ = 0;
    public boolean hasDisplayedItemIndex() { return hasDisplayedItemIndex; }
    public int getDisplayedItemIndex() { return displayedItemIndex_; }
    public NewsStoryProto setDisplayedItemIndex(int value) {
      hasDisplayedItemIndex = true;
      displayedItemIndex_ = value;
      return this;
    }
    public NewsStoryProto clearDisplayedItemIndex() {
      hasDisplayedItemIndex = false;
      displayedItemIndex_ = 0;
      return this;
    }

    public final NewsStoryProto clear() {
      clearItem();
      clearDisplayedItemIndex();
      cachedSize = -1;
      return this;
    }

    /**
     * Only nested items are checked, since both fields here are optional or repeated. An empty
     * item list passes.
     */
    public final boolean isInitialized() {
      for (NewsItem element : getItemList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Each item is written as its own field 1 entry, in list order.
      for (NewsItem element : getItemList()) {
        output.writeMessage(1, element);
      }
      if (hasDisplayedItemIndex()) {
        output.writeInt32(2, getDisplayedItemIndex());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Each item costs a tag byte, a varint length and the item size, so a 20-byte item adds 1 + 1
     * + 20 = 22. A negative displayedItemIndex is sign-extended to a 10-byte varint, so -1 adds 11
     * bytes.
     */
    public int getSerializedSize() {
      int size = 0;
      for (NewsItem element : getItemList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      if (hasDisplayedItemIndex()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getDisplayedItemIndex());
      }
      cachedSize = size;
      return size;
    }

    public NewsStoryProto mergeFrom(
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
          // 10 = 1 << 3 | 2. Each occurrence parses into a fresh NewsItem, which is appended.
          case 10: {
            NewsItem value = new NewsItem();
            input.readMessage(value);
            addItem(value);
            break;
          }
          // 16 = 2 << 3 | 0 (varint).
          case 16: {
            setDisplayedItemIndex(input.readInt32());
            break;
          }
        }
      }
    }

    /**
     * Always parses into a new instance, so no state carries over from an earlier message.
     */
    public static NewsStoryProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (NewsStoryProto) new NewsStoryProto().mergeFrom(data);
    }

    public static NewsStoryProto parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new NewsStoryProto().mergeFrom(input);
    }
  }

  /**
   * A short announcement. Only createdAt is required by isInitialized.
   */
  public static final class AnnouncementProto extends
      MessageMicro {
    
    // optional string message = 1;
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private boolean hasMessage;
    private java.lang.String message_ = "";
    public boolean hasMessage() { return hasMessage; }
    public java.lang.String getMessage() { return message_; }
    public AnnouncementProto setMessage(java.lang.String value) {
      hasMessage = true;
      message_ = value;
      return this;
    }
    public AnnouncementProto clearMessage() {
      hasMessage = false;
      message_ = "";
      return this;
    }

    // optional string iconPath = 2;
    public static final int ICON_PATH_FIELD_NUMBER = 2;
    private boolean hasIconPath;
    private java.lang.String iconPath_ = "";
    public boolean hasIconPath() { return hasIconPath; }
    public java.lang.String getIconPath() { return iconPath_; }
    public AnnouncementProto setIconPath(java.lang.String value) {
      hasIconPath = true;
      iconPath_ = value;
      return this;
    }
    public AnnouncementProto clearIconPath() {
      hasIconPath = false;
      iconPath_ = "";
      return this;
    }

    // optional string url = 4;
    public static final int URL_FIELD_NUMBER = 4;
    private boolean hasUrl;
    private java.lang.String url_ = "";
    public boolean hasUrl() { return hasUrl; }
    public java.lang.String getUrl() { return url_; }
    public AnnouncementProto setUrl(java.lang.String value) {
      hasUrl = true;
      url_ = value;
      return this;
    }
    public AnnouncementProto clearUrl() {
      hasUrl = false;
      url_ = "";
      return this;
    }

    // required int64 createdAt = 3;
    public static final int CREATED_AT_FIELD_NUMBER = 3;
    private boolean hasCreatedAt;
    private long createdAt_ = 0L;
    public boolean hasCreatedAt() { return hasCreatedAt; }
    public long getCreatedAt() { return createdAt_; }
    public AnnouncementProto setCreatedAt(long value) {
      hasCreatedAt = true;
      createdAt_ = value;
      return this;
    }
    public AnnouncementProto clearCreatedAt() {
      hasCreatedAt = false;
      createdAt_ = 0L;
      return this;
    }

    public final AnnouncementProto clear() {
      clearMessage();
      clearIconPath();
      clearUrl();
      clearCreatedAt();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasCreatedAt) return false;
      return true;
    }

    /**
     * Writes in field-number order 1, 2, 3, 4, not declaration order, even though url (4) is
     * declared above createdAt (3).
     */
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasMessage()) {
        output.writeString(1, getMessage());
      }
      if (hasIconPath()) {
        output.writeString(2, getIconPath());
      }
      if (hasCreatedAt()) {
        output.writeInt64(3, getCreatedAt());
      }
      if (hasUrl()) {
        output.writeString(4, getUrl());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasMessage()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getMessage());
      }
      if (hasIconPath()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getIconPath());
      }
      if (hasCreatedAt()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(3, getCreatedAt());
      }
      if (hasUrl()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(4, getUrl());
      }
      cachedSize = size;
      return size;
    }

    public AnnouncementProto mergeFrom(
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
          // 10 = 1 << 3 | 2, 18 = 2 << 3 | 2, 24 = 3 << 3 | 0 (varint int64), and 34 = 4 << 3 | 2.
          case 10: {
            setMessage(input.readString());
            break;
          }
          case 18: {
            setIconPath(input.readString());
            break;
          }
          case 24: {
            setCreatedAt(input.readInt64());
            break;
          }
          case 34: {
            setUrl(input.readString());
            break;
          }
        }
      }
    }

    public static AnnouncementProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (AnnouncementProto) new AnnouncementProto().mergeFrom(data);
    }

    public static AnnouncementProto parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new AnnouncementProto().mergeFrom(input);
    }
  }

  /**
   * Carries id, x, y and kind. All four are required by isInitialized.
   */
  public static final class FixProto extends
      MessageMicro {
    
    // required int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public FixProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public FixProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    // required double x = 2;
    public static final int X_FIELD_NUMBER = 2;
    private boolean hasX;
    private double x_ = 0D;
    public boolean hasX() { return hasX; }
    public double getX() { return x_; }
    public FixProto setX(double value) {
      hasX = true;
      x_ = value;
      return this;
    }
    public FixProto clearX() {
      hasX = false;
      x_ = 0D;
      return this;
    }

    // required double y = 3;
    public static final int Y_FIELD_NUMBER = 3;
    private boolean hasY;
    private double y_ = 0D;
    public boolean hasY() { return hasY; }
    public double getY() { return y_; }
    public FixProto setY(double value) {
      hasY = true;
      y_ = value;
      return this;
    }
    public FixProto clearY() {
      hasY = false;
      y_ = 0D;
      return this;
    }

    // required string kind = 4;
    public static final int KIND_FIELD_NUMBER = 4;
    private boolean hasKind;
    private java.lang.String kind_ = "";
    public boolean hasKind() { return hasKind; }
    public java.lang.String getKind() { return kind_; }
    public FixProto setKind(java.lang.String value) {
      hasKind = true;
      kind_ = value;
      return this;
    }
    public FixProto clearKind() {
      hasKind = false;
      kind_ = "";
      return this;
    }

    public final FixProto clear() {
      clearId();
      clearX();
      clearY();
      clearKind();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasId) return false;
      if (!hasX) return false;
      if (!hasY) return false;
      if (!hasKind) return false;
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasX()) {
        output.writeDouble(2, getX());
      }
      if (hasY()) {
        output.writeDouble(3, getY());
      }
      if (hasKind()) {
        output.writeString(4, getKind());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      // A double uses the fixed 64-bit wire type, so it costs 1 tag byte plus 8 bytes whatever its
      // value: 9 bytes.
      if (hasX()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(2, getX());
      }
      if (hasY()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(3, getY());
      }
      if (hasKind()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(4, getKind());
      }
      cachedSize = size;
      return size;
    }

    public FixProto mergeFrom(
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
          // 8 = 1 << 3 | 0 (varint).
          case 8: {
            setId(input.readInt32());
            break;
          }
          // 17 = 2 << 3 | 1 and 25 = 3 << 3 | 1, where wire type 1 is fixed 64-bit. A double field
          // sent with another wire type falls to parseUnknownField instead.
          case 17: {
            setX(input.readDouble());
            break;
          }
          case 25: {
            setY(input.readDouble());
            break;
          }
          // 34 = 4 << 3 | 2.
          case 34: {
            setKind(input.readString());
            break;
          }
        }
      }
    }

    public static FixProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (FixProto) new FixProto().mergeFrom(data);
    }

    public static FixProto parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new FixProto().mergeFrom(input);
    }
  }

  /**
   * Pairs an avatar with friend and gift flags and an optional gang. avatar and isFriend are
   * required by isInitialized.
   */
  public static final class GetAvatarCardResponse extends
      MessageMicro {
    
    // required AvatarProto avatar = 1;
    public static final int AVATAR_FIELD_NUMBER = 1;
    private boolean hasAvatar;
    /**
     * Null until set, so getAvatar() returns null while hasAvatar is false.
     */
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto avatar_ = null;
    public boolean hasAvatar() { return hasAvatar; }
    public AvatarProto getAvatar() { return avatar_; }
    /**
     * Rejecting null keeps the rule that hasAvatar true means avatar_ is non-null; isInitialized
     * and writeTo rely on it.
     */
    public GetAvatarCardResponse setAvatar(AvatarProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public GetAvatarCardResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }

    // required bool isFriend = 2;
    public static final int IS_FRIEND_FIELD_NUMBER = 2;
    private boolean hasIsFriend;
    private boolean isFriend_ = false;
    public boolean hasIsFriend() { return hasIsFriend; }
    public boolean getIsFriend() { return isFriend_; }
    public GetAvatarCardResponse setIsFriend(boolean value) {
      hasIsFriend = true;
      isFriend_ = value;
      return this;
    }
    public GetAvatarCardResponse clearIsFriend() {
      hasIsFriend = false;
      isFriend_ = false;
      return this;
    }

    // optional bool canGift = 3;
    public static final int CAN_GIFT_FIELD_NUMBER = 3;
    private boolean hasCanGift;
    private boolean canGift_ = false;
    public boolean hasCanGift() { return hasCanGift; }
    public boolean getCanGift() { return canGift_; }
    public GetAvatarCardResponse setCanGift(boolean value) {
      hasCanGift = true;
      canGift_ = value;
      return this;
    }
    public GetAvatarCardResponse clearCanGift() {
      hasCanGift = false;
      canGift_ = false;
      return this;
    }

    // optional GangBasicProto gang = 4;
    public static final int GANG_FIELD_NUMBER = 4;
    private boolean hasGang;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.GangBasicProto gang_ = null;
    public boolean hasGang() { return hasGang; }
    public GangBasicProto getGang() { return gang_; }
    /**
     * Same null rule as setAvatar: hasGang true means gang_ is non-null.
     */
    public GetAvatarCardResponse setGang(GangBasicProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasGang = true;
      gang_ = value;
      return this;
    }
    public GetAvatarCardResponse clearGang() {
      hasGang = false;
      gang_ = null;
      return this;
    }

    public final GetAvatarCardResponse clear() {
      clearAvatar();
      clearIsFriend();
      clearCanGift();
      clearGang();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasAvatar) return false;
      if (!hasIsFriend) return false;
      // Must come after the hasAvatar test. With no avatar, getAvatar() returns null and this call
      // would throw. The gang is checked only when present.
      if (!getAvatar().isInitialized()) return false;
      if (hasGang()) {
        if (!getGang().isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasAvatar()) {
        output.writeMessage(1, getAvatar());
      }
      if (hasIsFriend()) {
        output.writeBool(2, getIsFriend());
      }
      if (hasCanGift()) {
        output.writeBool(3, getCanGift());
      }
      if (hasGang()) {
        output.writeMessage(4, getGang());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasAvatar()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, getAvatar());
      }
      // A bool costs 1 tag byte and 1 value byte, 2 in all.
      if (hasIsFriend()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(2, getIsFriend());
      }
      if (hasCanGift()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(3, getCanGift());
      }
      if (hasGang()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(4, getGang());
      }
      cachedSize = size;
      return size;
    }

    public GetAvatarCardResponse mergeFrom(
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
          // A fresh AvatarProto is parsed and replaces any earlier avatar rather than merging into
          // it, so a second field 1 entry discards the first.
          case 10: {
            AvatarProto valueavatar = new AvatarProto();
            input.readMessage(valueavatar);
            setAvatar(valueavatar);
            break;
          }
          // 16 = 2 << 3 | 0 and 24 = 3 << 3 | 0, with bools as varints.
          case 16: {
            setIsFriend(input.readBool());
            break;
          }
          case 24: {
            setCanGift(input.readBool());
            break;
          }
          // 34 = 4 << 3 | 2. As with the avatar, a later gang entry replaces an earlier one.
          case 34: {
            GangBasicProto valuegang = new GangBasicProto();
            input.readMessage(valuegang);
            setGang(valuegang);
            break;
          }
        }
      }
    }

    public static GetAvatarCardResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GetAvatarCardResponse) new GetAvatarCardResponse().mergeFrom(data);
    }

    public static GetAvatarCardResponse parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GetAvatarCardResponse().mergeFrom(input);
    }
  }

}
