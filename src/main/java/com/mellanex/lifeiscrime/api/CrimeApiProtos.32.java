package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CrimeApiProtos {
  /**
   * Response carrying the repeated item field 1.
   */
  public static final class GetItemResponse extends MessageMicro {
    public static GetItemResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      // The base mergeFrom(byte[]) is declared to return MessageMicro, hence the cast.
      return (GetItemResponse) new GetItemResponse().mergeFrom(data);
    }
    public static GetItemResponse parseFrom(CodedInputStreamMicro input) throws IOException {
      return new GetItemResponse().mergeFrom(input);
    }
    // repeated ItemProto item = 1;
    public static final int ITEM_FIELD_NUMBER = 1;
    private java.util.List<ItemProto> item_ =
      java.util.Collections.emptyList();
    /**
     * Returns the live backing list, not a copy. Before the first add it is the immutable empty
     * list, so change items through addItem, setItem or clearItem.
     */
    public java.util.List<ItemProto> getItemList() {
      return item_;
    }
    public int getItemCount() { return item_.size(); }
    public ItemProto getItem(int index) {
      return item_.get(index);
    }
    /**
     * index must already exist. With no items the empty list cannot be set and this throws.
     */
    public GetItemResponse setItem(int index, ItemProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      item_.set(index, value);
      return this;
    }
    public GetItemResponse addItem(ItemProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The field starts as the shared immutable empty list, so the first add swaps in an
      // ArrayList. Adding to the empty list itself would throw.
      if (item_.isEmpty()) {
        item_ = new java.util.ArrayList<ItemProto>();
      }
      item_.add(value);
      return this;
    }
    public GetItemResponse clearItem() {
      // Swaps back to the shared empty list rather than clearing in place, so a list obtained
      // earlier from getItemList keeps its old items.
      item_ = java.util.Collections.emptyList();
      return this;
    }

    /**
     * Also resets cachedSize, so the next getCachedSize recomputes instead of returning a stale
     * size.
     */
    public final GetItemResponse clear() {
      clearItem();
      cachedSize = -1;
      return this;
    }

    /**
     * Only nested items can fail, since this message has no required field of its own. An empty
     * list counts as initialized.
     */
    public final boolean isInitialized() {
      for (ItemProto element : getItemList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Each item is written as a length-delimited field 1, with its size as a prefix.
      for (ItemProto element : getItemList()) {
        output.writeMessage(1, element);
      }
    }

    /**
     * -1 means not yet computed. Only getSerializedSize and clear() write it, so the cached value
     * reflects the fields as of the last getSerializedSize call.
     */
    private int cachedSize = -1;
    @Override public int getCachedSize() {
      if (cachedSize < 0) {
        // Called getSerializedSize() to compute and cache the size
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      for (ItemProto element : getItemList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GetItemResponse mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the merge normally.
          case 0:
            return this;
          // Tag 10 is (1 << 3) | 2, meaning field 1, length-delimited. If field 1 arrives with
          // another wire type it lands in default and is skipped. Each occurrence appends, so
          // merging into a message that already has items keeps them.
          case 10: {
            ItemProto value = new ItemProto();
            input.readMessage(value);
            addItem(value);
            break;
          }
          default: {
            // A false result stops the merge and returns what has been read so far. Later bytes
            // are left unread.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  public static final class GetItemRequest extends MessageMicro {
    public static GetItemRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (GetItemRequest) new GetItemRequest().mergeFrom(data);
    }
    public static GetItemRequest parseFrom(CodedInputStreamMicro input) throws IOException {
      return new GetItemRequest().mergeFrom(input);
    }
    // repeated int32 item_id = 1;
    public static final int ITEM_ID_FIELD_NUMBER = 1;
    private java.util.List<java.lang.Integer> itemId_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.Integer> getItemIdList() {
      return itemId_;
    }
    public int getItemIdCount() { return itemId_.size(); }
    public int getItemId(int index) {
      return itemId_.get(index);
    }
    public GetItemRequest setItemId(int index, int value) {
      itemId_.set(index, value);
      return this;
    }
    public GetItemRequest addItemId(int value) {
      if (itemId_.isEmpty()) {
        itemId_ = new java.util.ArrayList<java.lang.Integer>();
      }
      itemId_.add(value);
      return this;
    }
    public GetItemRequest clearItemId() {
      itemId_ = java.util.Collections.emptyList();
      return this;
    }

    public final GetItemRequest clear() {
      clearItemId();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (int element : getItemIdList()) {
        output.writeInt32(1, element);
      }
    }

    private int cachedSize = -1;
    @Override public int getCachedSize() {
      if (cachedSize < 0) {
        // Called getSerializedSize() to compute and cache the size
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      {
        int dataSize = 0;
        for (int element : getItemIdList()) {
          dataSize += CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Each item_id is written unpacked, as its own tag plus a varint, and tag 8 fits in one
        // byte, hence one byte per element. Example: ids {5, 300} give dataSize 1 + 2 = 3 plus 2
        // tag bytes, 5 in total. A negative id takes 10 data bytes.
        size += 1 * getItemIdList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GetItemRequest mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 8 is field 1, wire type 0 (varint). Only this unpacked form is read. A packed run
          // arriving as tag 10 falls to default and is skipped as unknown.
          case 8: {
            addItemId(input.readInt32());
            break;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

  public static final class CheckForNotificationsResponse extends MessageMicro {
    public static CheckForNotificationsResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (CheckForNotificationsResponse) new CheckForNotificationsResponse().mergeFrom(data);
    }
    public static CheckForNotificationsResponse parseFrom(CodedInputStreamMicro input) throws IOException {
      return new CheckForNotificationsResponse().mergeFrom(input);
    }
    /**
     * One entry of the repeated notification field 8.
     */
    public static final class Notification extends MessageMicro {
      public Notification parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return (Notification) new Notification().mergeFrom(data);
      }
      public Notification parseFrom(CodedInputStreamMicro input) throws IOException {
        return new Notification().mergeFrom(input);
      }
      // required string title = 1;
      public static final int TITLE_FIELD_NUMBER = 1;
      private boolean hasTitle;
      /**
       * An unset string reads as "". Use hasTitle to tell an unset field from an explicit empty
       * string.
       */
      private String title_ = "";
      public boolean hasTitle() { return hasTitle; }
      public String getTitle() {
        return title_;
      }
      public Notification setTitle(String value) {
        hasTitle = true;
        title_ = value;
        return this;
      }
      public Notification clearTitle() {
        hasTitle = false;
        title_ = "";
        return this;
      }
      
      // required string text = 2;
      public static final int TEXT_FIELD_NUMBER = 2;
      private boolean hasText;
      private String text_ = "";
      public boolean hasText() { return hasText; }
      public String getText() {
        return text_;
      }
      public Notification setText(String value) {
        hasText = true;
        text_ = value;
        return this;
      }
      public Notification clearText() {
        hasText = false;
        text_ = "";
        return this;
      }
      
      // required string url = 3;
      public static final int URL_FIELD_NUMBER = 3;
      private boolean hasUrl;
      private String url_ = "";
      public boolean hasUrl() { return hasUrl; }
      public String getUrl() {
        return url_;
      }
      public Notification setUrl(String value) {
        hasUrl = true;
        url_ = value;
        return this;
      }
      public Notification clearUrl() {
        hasUrl = false;
        url_ = "";
        return this;
      }
      
      // required int64 timestamp = 4;
      public static final int TIMESTAMP_FIELD_NUMBER = 4;
      private boolean hasTimestamp;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() { return hasTimestamp; }
      public long getTimestamp() {
        return timestamp_;
      }
      public Notification setTimestamp(long value) {
        hasTimestamp = true;
        timestamp_ = value;
        return this;
      }
      public Notification clearTimestamp() {
        hasTimestamp = false;
        timestamp_ = 0L;
        return this;
      }
      
      // optional string icon_path = 5;
      public static final int ICON_PATH_FIELD_NUMBER = 5;
      private boolean hasIconPath;
      private String iconPath_ = "";
      public boolean hasIconPath() { return hasIconPath; }
      public String getIconPath() {
        return iconPath_;
      }
      public Notification setIconPath(String value) {
        hasIconPath = true;
        iconPath_ = value;
        return this;
      }
      public Notification clearIconPath() {
        hasIconPath = false;
        iconPath_ = "";
        return this;
      }
      

      public final Notification clear() {
        clearTitle();
        clearText();
        clearUrl();
        clearTimestamp();
        clearIconPath();
        cachedSize = -1;
        return this;
      }

      /**
       * title, text, url and timestamp are required. icon_path is optional and not checked.
       * mergeFrom does not run this check, so a parsed Notification can lack required fields.
       */
      public final boolean isInitialized() {
        if (!hasTitle) return false;
        if (!hasText) return false;
        if (!hasUrl) return false;
        if (!hasTimestamp) return false;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output)
          throws java.io.IOException {
        // A field is written only when its has-flag is set, in field-number order, so an
        // explicitly set "" or 0 is still sent and a cleared field is omitted. getSerializedSize
        // tests the same flags, and the two must stay in step or the length prefix will not match
        // the bytes written.
        if (hasTitle()) {
          output.writeString(1, getTitle());
        }
        if (hasText()) {
          output.writeString(2, getText());
        }
        if (hasUrl()) {
          output.writeString(3, getUrl());
        }
        if (hasTimestamp()) {
          output.writeInt64(4, getTimestamp());
        }
        if (hasIconPath()) {
          output.writeString(5, getIconPath());
        }
      }

      private int cachedSize = -1;
      @Override public int getCachedSize() {
        if (cachedSize < 0) {
          // Called getSerializedSize() to compute and cache the size
          getSerializedSize();
        }
        return cachedSize;
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasTitle()) {
          size += CodedOutputStreamMicro.computeStringSize(1, getTitle());
        }
        if (hasText()) {
          size += CodedOutputStreamMicro.computeStringSize(2, getText());
        }
        if (hasUrl()) {
          size += CodedOutputStreamMicro.computeStringSize(3, getUrl());
        }
        if (hasTimestamp()) {
          // int64 is encoded as a varint. Example: timestamp 1 takes 1 data byte plus 1 tag byte,
          // 2 in total. Any negative value takes 10 data bytes.
          size += CodedOutputStreamMicro.computeInt64Size(4, getTimestamp());
        }
        if (hasIconPath()) {
          size += CodedOutputStreamMicro.computeStringSize(5, getIconPath());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public Notification mergeFrom(
          CodedInputStreamMicro input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            // Tags 10, 18, 26 and 42 are string fields 1, 2, 3 and 5 (wire type 2). Tag 32 is the
            // timestamp, field 4, as a varint. If a singular field appears twice, the last value
            // read wins.
            case 10: {
              setTitle(input.readString());
              break;
            }
            case 18: {
              setText(input.readString());
              break;
            }
            case 26: {
              setUrl(input.readString());
              break;
            }
            case 32: {
              setTimestamp(input.readInt64());
              break;
            }
            case 42: {
              setIconPath(input.readString());
              break;
            }
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
          }
        }
      }

    }

    // optional string killer_username = 1;
    public static final int KILLER_USERNAME_FIELD_NUMBER = 1;
    private boolean hasKillerUsername;
    private String killerUsername_ = "";
    public boolean hasKillerUsername() { return hasKillerUsername; }
    public String getKillerUsername() {
      return killerUsername_;
    }
    public CheckForNotificationsResponse setKillerUsername(String value) {
      hasKillerUsername = true;
      killerUsername_ = value;
      return this;
    }
    public CheckForNotificationsResponse clearKillerUsername() {
      hasKillerUsername = false;
      killerUsername_ = "";
      return this;
    }
    
    // optional string killer_url = 2;
    public static final int KILLER_URL_FIELD_NUMBER = 2;
    private boolean hasKillerUrl;
    private String killerUrl_ = "";
    public boolean hasKillerUrl() { return hasKillerUrl; }
    public String getKillerUrl() {
      return killerUrl_;
    }
    public CheckForNotificationsResponse setKillerUrl(String value) {
      hasKillerUrl = true;
      killerUrl_ = value;
      return this;
    }
    public CheckForNotificationsResponse clearKillerUrl() {
      hasKillerUrl = false;
      killerUrl_ = "";
      return this;
    }
    
    // optional int64 killed_time = 3;
    public static final int KILLED_TIME_FIELD_NUMBER = 3;
    private boolean hasKilledTime;
    private long killedTime_ = 0L;
    public boolean hasKilledTime() { return hasKilledTime; }
    public long getKilledTime() {
      return killedTime_;
    }
    public CheckForNotificationsResponse setKilledTime(long value) {
      hasKilledTime = true;
      killedTime_ = value;
      return this;
    }
    public CheckForNotificationsResponse clearKilledTime() {
      hasKilledTime = false;
      killedTime_ = 0L;
      return this;
    }
    
    // required int32 num_new_messages = 4;
    public static final int NUM_NEW_MESSAGES_FIELD_NUMBER = 4;
    private boolean hasNumNewMessages;
    private int numNewMessages_ = 0;
    public boolean hasNumNewMessages() { return hasNumNewMessages; }
    public int getNumNewMessages() {
      return numNewMessages_;
    }
    public CheckForNotificationsResponse setNumNewMessages(int value) {
      hasNumNewMessages = true;
      numNewMessages_ = value;
      return this;
    }
    public CheckForNotificationsResponse clearNumNewMessages() {
      hasNumNewMessages = false;
      numNewMessages_ = 0;
      return this;
    }
    
    // required int32 num_new_shop_items = 5;
    public static final int NUM_NEW_SHOP_ITEMS_FIELD_NUMBER = 5;
    private boolean hasNumNewShopItems;
    private int numNewShopItems_ = 0;
    public boolean hasNumNewShopItems() { return hasNumNewShopItems; }
    public int getNumNewShopItems() {
      return numNewShopItems_;
    }
    public CheckForNotificationsResponse setNumNewShopItems(int value) {
      hasNumNewShopItems = true;
      numNewShopItems_ = value;
      return this;
    }
    public CheckForNotificationsResponse clearNumNewShopItems() {
      hasNumNewShopItems = false;
      numNewShopItems_ = 0;
      return this;
    }
    
    // required AvatarStatsProto avatar_stats = 6;
    public static final int AVATAR_STATS_FIELD_NUMBER = 6;
    private boolean hasAvatarStats;
    /**
     * null until set. setAvatarStats rejects null, so when hasAvatarStats is true the value is
     * non-null.
     */
    private AvatarStatsProto avatarStats_ = null;
    public boolean hasAvatarStats() { return hasAvatarStats; }
    public AvatarStatsProto getAvatarStats() {
      return avatarStats_;
    }
    public CheckForNotificationsResponse setAvatarStats(AvatarStatsProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAvatarStats = true;
      avatarStats_ = value;
      return this;
    }
    public CheckForNotificationsResponse clearAvatarStats() {
      hasAvatarStats = false;
      avatarStats_ = null;
      return this;
    }
    
    // optional int32 next_check_timeout = 7;
    public static final int NEXT_CHECK_TIMEOUT_FIELD_NUMBER = 7;
    private boolean hasNextCheckTimeout;
    private int nextCheckTimeout_ = 0;
    public boolean hasNextCheckTimeout() { return hasNextCheckTimeout; }
    public int getNextCheckTimeout() {
      return nextCheckTimeout_;
    }
    public CheckForNotificationsResponse setNextCheckTimeout(int value) {
      hasNextCheckTimeout = true;
      nextCheckTimeout_ = value;
      return this;
    }
    public CheckForNotificationsResponse clearNextCheckTimeout() {
      hasNextCheckTimeout = false;
      nextCheckTimeout_ = 0;
      return this;
    }
    
    // repeated Notification notification = 8;
    public static final int NOTIFICATION_FIELD_NUMBER = 8;
    private java.util.List<Notification> notification_ =
      java.util.Collections.emptyList();
    public java.util.List<Notification> getNotificationList() {
      return notification_;
    }
    public int getNotificationCount() { return notification_.size(); }
    public Notification getNotification(int index) {
      return notification_.get(index);
    }
    public CheckForNotificationsResponse setNotification(int index, Notification value) {
      if (value == null) {
        throw new NullPointerException();
      }
      notification_.set(index, value);
      return this;
    }
    public CheckForNotificationsResponse addNotification(Notification value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (notification_.isEmpty()) {
        notification_ = new java.util.ArrayList<Notification>();
      }
      notification_.add(value);
      return this;
    }
    public CheckForNotificationsResponse clearNotification() {
      notification_ = java.util.Collections.emptyList();
      return this;
    }
    

    public final CheckForNotificationsResponse clear() {
      clearKillerUsername();
      clearKillerUrl();
      clearKilledTime();
      clearNumNewMessages();
      clearNumNewShopItems();
      clearAvatarStats();
      clearNextCheckTimeout();
      clearNotification();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // killer_username, killer_url, killed_time and next_check_timeout are optional and not
      // checked here.
      if (!hasNumNewMessages) return false;
      if (!hasNumNewShopItems) return false;
      // Must stay ahead of the next check, which dereferences getAvatarStats() and would throw on
      // an unset field.
      if (!hasAvatarStats) return false;
      if (!getAvatarStats().isInitialized()) return false;
      for (Notification element : getNotificationList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasKillerUsername()) {
        output.writeString(1, getKillerUsername());
      }
      if (hasKillerUrl()) {
        output.writeString(2, getKillerUrl());
      }
      if (hasKilledTime()) {
        output.writeInt64(3, getKilledTime());
      }
      if (hasNumNewMessages()) {
        output.writeInt32(4, getNumNewMessages());
      }
      if (hasNumNewShopItems()) {
        output.writeInt32(5, getNumNewShopItems());
      }
      if (hasAvatarStats()) {
        output.writeMessage(6, getAvatarStats());
      }
      if (hasNextCheckTimeout()) {
        output.writeInt32(7, getNextCheckTimeout());
      }
      // Notifications go out last, one field-8 message each, in list order.
      for (Notification element : getNotificationList()) {
        output.writeMessage(8, element);
      }
    }

    private int cachedSize = -1;
    @Override public int getCachedSize() {
      if (cachedSize < 0) {
        // Called getSerializedSize() to compute and cache the size
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasKillerUsername()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getKillerUsername());
      }
      if (hasKillerUrl()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getKillerUrl());
      }
      if (hasKilledTime()) {
        size += CodedOutputStreamMicro.computeInt64Size(3, getKilledTime());
      }
      if (hasNumNewMessages()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getNumNewMessages());
      }
      if (hasNumNewShopItems()) {
        size += CodedOutputStreamMicro.computeInt32Size(5, getNumNewShopItems());
      }
      if (hasAvatarStats()) {
        size += CodedOutputStreamMicro.computeMessageSize(6, getAvatarStats());
      }
      if (hasNextCheckTimeout()) {
        size += CodedOutputStreamMicro.computeInt32Size(7, getNextCheckTimeout());
      }
      for (Notification element : getNotificationList()) {
        size += CodedOutputStreamMicro.computeMessageSize(8, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public CheckForNotificationsResponse mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tags 10 and 18 are string fields 1 and 2. Tags 24, 32, 40 and 56 are varint fields 3,
          // 4, 5 and 7. Tags 50 and 66 are message fields 6 and 8.
          case 10: {
            setKillerUsername(input.readString());
            break;
          }
          case 18: {
            setKillerUrl(input.readString());
            break;
          }
          case 24: {
            setKilledTime(input.readInt64());
            break;
          }
          case 32: {
            setNumNewMessages(input.readInt32());
            break;
          }
          case 40: {
            setNumNewShopItems(input.readInt32());
            break;
          }
          case 50: {
            // A second avatar_stats occurrence replaces the first rather than merging into it.
            AvatarStatsProto value = new AvatarStatsProto();
            input.readMessage(value);
            setAvatarStats(value);
            break;
          }
          case 56: {
            setNextCheckTimeout(input.readInt32());
            break;
          }
          case 66: {
            // Each notification occurrence appends one entry, keeping wire order.
            Notification value = new Notification();
            input.readMessage(value);
            addNotification(value);
            break;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

  }

}
