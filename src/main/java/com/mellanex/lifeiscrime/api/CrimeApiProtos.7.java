package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class CrimeApiProtos {
  /**
   * One gift of a consumable item from one avatar to another. It is sent in a list inside
   * GiftsConsumableSendRequest.
   */
  public static final class GiftConsumableProto extends MessageMicro {
    public final GiftConsumableProto clear() {
      clearSenderAvatarId();
      clearRecipientAvatarId();
      clearItemId();
      clearAmount();
      clearSenderAvatarName();
      clearRecipientAvatarName();
      clearPosition();
      clearTimestamp();
      clearGiftBackable();
      // Resets the size cache too, because the per-field clear methods leave it untouched.
      cachedSize = -1;
      return this;
    }

    // required int32 sender_avatar_id = 1;
    public static final int SENDER_AVATAR_ID_FIELD_NUMBER = 1;
    private boolean hasSenderAvatarId;
    private int senderAvatarId_ = 0;
    public boolean hasSenderAvatarId() { return hasSenderAvatarId; }
    public int getSenderAvatarId() { return senderAvatarId_; }
    /**
     * Sets the has-flag even for 0, so an explicit 0 is serialized while a cleared field is not.
     */
    public GiftConsumableProto setSenderAvatarId(int value) {
      hasSenderAvatarId = true;
      senderAvatarId_ = value;
      return this;
    }
    /**
     * Restores the default and drops the field from serialization and from isInitialized.
     */
    public GiftConsumableProto clearSenderAvatarId() {
      hasSenderAvatarId = false;
      senderAvatarId_ = 0;
      return this;
    }

    // required int32 recipient_avatar_id = 2;
    public static final int RECIPIENT_AVATAR_ID_FIELD_NUMBER = 2;
    private boolean hasRecipientAvatarId;
    private int recipientAvatarId_ = 0;
    public boolean hasRecipientAvatarId() { return hasRecipientAvatarId; }
    public int getRecipientAvatarId() { return recipientAvatarId_; }
    public GiftConsumableProto setRecipientAvatarId(int value) {
      hasRecipientAvatarId = true;
      recipientAvatarId_ = value;
      return this;
    }
    public GiftConsumableProto clearRecipientAvatarId() {
      hasRecipientAvatarId = false;
      recipientAvatarId_ = 0;
      return this;
    }

    // required int32 item_id = 3;
    public static final int ITEM_ID_FIELD_NUMBER = 3;
    private boolean hasItemId;
    private int itemId_ = 0;
    public boolean hasItemId() { return hasItemId; }
    public int getItemId() { return itemId_; }
    public GiftConsumableProto setItemId(int value) {
      hasItemId = true;
      itemId_ = value;
      return this;
    }
    public GiftConsumableProto clearItemId() {
      hasItemId = false;
      itemId_ = 0;
      return this;
    }

    // required int32 amount = 4;
    public static final int AMOUNT_FIELD_NUMBER = 4;
    private boolean hasAmount;
    private int amount_ = 0;
    public boolean hasAmount() { return hasAmount; }
    public int getAmount() { return amount_; }
    public GiftConsumableProto setAmount(int value) {
      hasAmount = true;
      amount_ = value;
      return this;
    }
    public GiftConsumableProto clearAmount() {
      hasAmount = false;
      amount_ = 0;
      return this;
    }

    // optional string sender_avatar_name = 5;
    public static final int SENDER_AVATAR_NAME_FIELD_NUMBER = 5;
    private boolean hasSenderAvatarName;
    private java.lang.String senderAvatarName_ = "";
    public boolean hasSenderAvatarName() { return hasSenderAvatarName; }
    public java.lang.String getSenderAvatarName() { return senderAvatarName_; }
    public GiftConsumableProto setSenderAvatarName(java.lang.String value) {
      hasSenderAvatarName = true;
      senderAvatarName_ = value;
      return this;
    }
    public GiftConsumableProto clearSenderAvatarName() {
      hasSenderAvatarName = false;
      senderAvatarName_ = "";
      return this;
    }

    // optional string recipient_avatar_name = 6;
    public static final int RECIPIENT_AVATAR_NAME_FIELD_NUMBER = 6;
    private boolean hasRecipientAvatarName;
    private java.lang.String recipientAvatarName_ = "";
    public boolean hasRecipientAvatarName() { return hasRecipientAvatarName; }
    public java.lang.String getRecipientAvatarName() { return recipientAvatarName_; }
    public GiftConsumableProto setRecipientAvatarName(java.lang.String value) {
      hasRecipientAvatarName = true;
      recipientAvatarName_ = value;
      return this;
    }
    public GiftConsumableProto clearRecipientAvatarName() {
      hasRecipientAvatarName = false;
      recipientAvatarName_ = "";
      return this;
    }

    // required int32 position = 7;
    public static final int POSITION_FIELD_NUMBER = 7;
    private boolean hasPosition;
    private int position_ = 0;
    public boolean hasPosition() { return hasPosition; }
    public int getPosition() { return position_; }
    public GiftConsumableProto setPosition(int value) {
      hasPosition = true;
      position_ = value;
      return this;
    }
    public GiftConsumableProto clearPosition() {
      hasPosition = false;
      position_ = 0;
      return this;
    }

    // optional int32 timestamp = 8;
    public static final int TIMESTAMP_FIELD_NUMBER = 8;
    private boolean hasTimestamp;
    private int timestamp_ = 0;
    public boolean hasTimestamp() { return hasTimestamp; }
    public int getTimestamp() { return timestamp_; }
    public GiftConsumableProto setTimestamp(int value) {
      hasTimestamp = true;
      timestamp_ = value;
      return this;
    }
    public GiftConsumableProto clearTimestamp() {
      hasTimestamp = false;
      timestamp_ = 0;
      return this;
    }

    // optional bool gift_backable = 9;
    public static final int GIFT_BACKABLE_FIELD_NUMBER = 9;
    private boolean hasGiftBackable;
    private boolean giftBackable_ = false;
    public boolean hasGiftBackable() { return hasGiftBackable; }
    public boolean getGiftBackable() { return giftBackable_; }
    public GiftConsumableProto setGiftBackable(boolean value) {
      hasGiftBackable = true;
      giftBackable_ = value;
      return this;
    }
    public GiftConsumableProto clearGiftBackable() {
      hasGiftBackable = false;
      giftBackable_ = false;
      return this;
    }

    /**
     * Only fields 1-4 and 7 are required. Names, timestamp and gift_backable may be absent.
     */
    public final boolean isInitialized() {
      if (!hasSenderAvatarId) return false;
      if (!hasRecipientAvatarId) return false;
      if (!hasItemId) return false;
      if (!hasAmount) return false;
      if (!hasPosition) return false;
      return true;
    }

    /**
     * Emits only fields whose has-flag is set, in field-number order. A field set to 0 or "" is
     * still written, while a cleared field is not. Required fields are not checked here, so call
     * isInitialized first if they must be present.
     */
    public void writeTo(CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasSenderAvatarId()) {
        output.writeInt32(1, getSenderAvatarId());
      }
      if (hasRecipientAvatarId()) {
        output.writeInt32(2, getRecipientAvatarId());
      }
      if (hasItemId()) {
        output.writeInt32(3, getItemId());
      }
      if (hasAmount()) {
        output.writeInt32(4, getAmount());
      }
      if (hasSenderAvatarName()) {
        output.writeString(5, getSenderAvatarName());
      }
      if (hasRecipientAvatarName()) {
        output.writeString(6, getRecipientAvatarName());
      }
      if (hasPosition()) {
        output.writeInt32(7, getPosition());
      }
      if (hasTimestamp()) {
        output.writeInt32(8, getTimestamp());
      }
      if (hasGiftBackable()) {
        output.writeBool(9, getGiftBackable());
      }
    }

    /**
     * -1 means the size has not been computed yet. Setters do not reset this, so getCachedSize
     * keeps returning the value from the last getSerializedSize call even after fields change.
     * Only clear() resets it.
     */
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    /**
     * Sums tag plus value bytes for each present field. For example, sender_avatar_id = 5 costs 2
     * bytes (tag 8 plus a one-byte varint). A negative int32 costs 11 bytes, because it is
     * sign-extended to a ten-byte varint.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasSenderAvatarId()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(1, getSenderAvatarId());
      }
      if (hasRecipientAvatarId()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(2, getRecipientAvatarId());
      }
      if (hasItemId()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(3, getItemId());
      }
      if (hasAmount()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(4, getAmount());
      }
      // A string costs tag + length varint + UTF-8 bytes. For example, "Bob" in field 5 costs 1 +
      // 1 + 3 = 5 bytes.
      if (hasSenderAvatarName()) {
        size += CodedOutputStreamMicro
          .computeStringSize(5, getSenderAvatarName());
      }
      if (hasRecipientAvatarName()) {
        size += CodedOutputStreamMicro
          .computeStringSize(6, getRecipientAvatarName());
      }
      if (hasPosition()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(7, getPosition());
      }
      if (hasTimestamp()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(8, getTimestamp());
      }
      // A bool always costs 2 bytes here: a one-byte tag (72) plus a one-byte value.
      if (hasGiftBackable()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(9, getGiftBackable());
      }
      cachedSize = size;
      return size;
    }

    /**
     * Reads fields until end of input. A field that appears more than once keeps its last value.
     * Required fields are not checked, so the result may fail isInitialized.
     */
    public GiftConsumableProto mergeFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // Each tag packs the field number and wire type as (field << 3) | type. For example, 8 =
        // 1<<3|0 is a varint for field 1, 42 = 5<<3|2 is a length-delimited string for field 5,
        // and 72 = 9<<3|0 is a bool for field 9. A field sent with an unexpected wire type yields
        // a different tag and goes to the default branch.
        int tag = input.readTag();
        switch (tag) {
          // readTag gives 0 at the end of the input, which is the normal exit from this loop.
          case 0:
            return this;
          // required int32 sender_avatar_id = 1;
          case 8: {
            setSenderAvatarId(input.readInt32());
            break;
          }
          // required int32 recipient_avatar_id = 2;
          case 16: {
            setRecipientAvatarId(input.readInt32());
            break;
          }
          // required int32 item_id = 3;
          case 24: {
            setItemId(input.readInt32());
            break;
          }
          // required int32 amount = 4;
          case 32: {
            setAmount(input.readInt32());
            break;
          }
          // optional string sender_avatar_name = 5;
          case 42: {
            setSenderAvatarName(input.readString());
            break;
          }
          // optional string recipient_avatar_name = 6;
          case 50: {
            setRecipientAvatarName(input.readString());
            break;
          }
          // required int32 position = 7;
          case 56: {
            setPosition(input.readInt32());
            break;
          }
          // optional int32 timestamp = 8;
          case 64: {
            setTimestamp(input.readInt32());
            break;
          }
          // optional bool gift_backable = 9;
          case 72: {
            setGiftBackable(input.readBool());
            break;
          }
          // Unknown fields are skipped, not kept, so writeTo never re-emits them. When
          // parseUnknownField returns false, parsing stops and returns the fields read so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * The cast is needed because the inherited mergeFrom(byte[]) is typed to return MessageMicro.
     */
    public static GiftConsumableProto parseFrom(
        byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GiftConsumableProto) 
        new GiftConsumableProto().mergeFrom(data);
    }

    public static GiftConsumableProto parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GiftConsumableProto().mergeFrom(input);
    }
  }

  /**
   * This request carries no fields. It serializes to 0 bytes, and parsing skips every field it
   * meets.
   */
  public static final class GiftsConsumableGetRequest extends MessageMicro {
    public final GiftsConsumableGetRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
                        throws java.io.IOException {
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      cachedSize = size;
      return size;
    }

    public GiftsConsumableGetRequest mergeFrom(
        CodedInputStreamMicro input)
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
        }
      }
    }

    public static GiftsConsumableGetRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GiftsConsumableGetRequest) 
        new GiftsConsumableGetRequest().mergeFrom(data);
    }

    public static GiftsConsumableGetRequest parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GiftsConsumableGetRequest().mergeFrom(input);
    }
  }

  /**
   * Reply to a gift send. It carries at most one alert dialog.
   */
  public static final class GiftsConsumableSendResponse extends MessageMicro {
    public final GiftsConsumableSendResponse clear() {
      clearAlert();
      cachedSize = -1;
      return this;
    }

    // optional AlertDialogProto alert = 1;
    public static final int ALERT_FIELD_NUMBER = 1;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    /**
     * Null is rejected, so hasAlert() being true guarantees getAlert() is non-null.
     */
    public GiftsConsumableSendResponse setAlert(AlertDialogProto value) {
      if (value == null) throw new NullPointerException();
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public GiftsConsumableSendResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    /**
     * An absent alert is acceptable. A present one must itself be fully initialized.
     */
    public final boolean isInitialized() {
      if (hasAlert) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasAlert()) {
        output.writeMessage(1, getAlert());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasAlert()) {
        // Message size = tag + length varint + nested size. For example, a 20-byte alert costs 1 +
        // 1 + 20 = 22 bytes.
        size += CodedOutputStreamMicro
          .computeMessageSize(1, getAlert());
      }
      cachedSize = size;
      return size;
    }

    public GiftsConsumableSendResponse mergeFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // optional AlertDialogProto alert = 1;
          case 10: {
            // Each alert read replaces any earlier one rather than merging into it.
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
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

    public static GiftsConsumableSendResponse parseFrom(
        byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GiftsConsumableSendResponse) 
        new GiftsConsumableSendResponse().mergeFrom(data);
    }

    public static GiftsConsumableSendResponse parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GiftsConsumableSendResponse().mergeFrom(input);
    }
  }

  /**
   * Batch of gifts to send. The whole request is initialized only if every gift has its required
   * fields.
   */
  public static final class GiftsConsumableSendRequest extends MessageMicro {
    public final GiftsConsumableSendRequest clear() {
      clearGifts();
      cachedSize = -1;
      return this;
    }

    // repeated GiftConsumableProto gifts = 1;
    public static final int GIFTS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list, so elements must be added through addGifts rather
     * than through getGiftsList().
     */
    private java.util.List<GiftConsumableProto> gifts_ =
      java.util.Collections.emptyList();
    /**
     * Returns the backing list itself, not a copy.
     */
    public java.util.List<GiftConsumableProto> getGiftsList() {
      return gifts_;
    }
    public int getGiftsCount() { return gifts_.size(); }
    public GiftConsumableProto getGifts(int index) {
      return gifts_.get(index);
    }
    /**
     * Replaces an existing element only. The index must already exist, so this cannot grow the
     * list.
     */
    public GiftsConsumableSendRequest setGifts(
        int index, GiftConsumableProto value) {
      if (value == null) throw new NullPointerException();
      gifts_.set(index, value);
      return this;
    }
    public GiftsConsumableSendRequest addGifts(GiftConsumableProto value) {
      if (value == null) throw new NullPointerException();
      // The first add swaps the immutable empty list for a mutable ArrayList. The same swap
      // happens after clearGifts.
      if (gifts_.isEmpty()) {
        gifts_ = new java.util.ArrayList<GiftConsumableProto>();
      }
      gifts_.add(value);
      return this;
    }
    /**
     * Does not reset cachedSize, unlike clear().
     */
    public GiftsConsumableSendRequest clearGifts() {
      gifts_ = java.util.Collections.emptyList();
      return this;
    }

    public final boolean isInitialized() {
      for (GiftConsumableProto element : getGiftsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
                        throws java.io.IOException {
      // Each gift is written as its own field-1 entry. An empty list writes nothing.
      for (GiftConsumableProto element : getGiftsList()) {
        output.writeMessage(1, element);
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      for (GiftConsumableProto element : getGiftsList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    public GiftsConsumableSendRequest mergeFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // repeated GiftConsumableProto gifts = 1;
          case 10: {
            // Every field-1 entry appends one gift, so a repeated field accumulates in wire order.
            GiftConsumableProto value = new GiftConsumableProto();
            input.readMessage(value);
            addGifts(value);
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

    public static GiftsConsumableSendRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GiftsConsumableSendRequest) 
        new GiftsConsumableSendRequest().mergeFrom(data);
    }

    public static GiftsConsumableSendRequest parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GiftsConsumableSendRequest().mergeFrom(input);
    }
  }

  /**
   * Empty reply to a share log. It serializes to 0 bytes, and parsing skips every field.
   */
  public static final class SocialShareLogResponse extends MessageMicro {
    public final SocialShareLogResponse clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
                        throws java.io.IOException {
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      cachedSize = size;
      return size;
    }

    public SocialShareLogResponse mergeFrom(
        CodedInputStreamMicro input)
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
        }
      }
    }

    public static SocialShareLogResponse parseFrom(
        byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (SocialShareLogResponse) 
        new SocialShareLogResponse().mergeFrom(data);
    }

    public static SocialShareLogResponse parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new SocialShareLogResponse().mergeFrom(input);
    }
  }

  /**
   * Batch of social share records. It follows the same list rules as GiftsConsumableSendRequest.
   */
  public static final class SocialShareLogRequest extends MessageMicro {
    public final SocialShareLogRequest clear() {
      clearShares();
      cachedSize = -1;
      return this;
    }

    // repeated SocialShareLogProto shares = 1;
    public static final int SHARES_FIELD_NUMBER = 1;
    /**
     * Immutable shared empty list until the first addShares call.
     */
    private java.util.List<SocialShareLogProto> shares_ =
      java.util.Collections.emptyList();
    public java.util.List<SocialShareLogProto> getSharesList() {
      return shares_;
    }
    public int getSharesCount() { return shares_.size(); }
    public SocialShareLogProto getShares(int index) {
      return shares_.get(index);
    }
    /**
     * Can only overwrite an existing index. It cannot add elements.
     */
    public SocialShareLogRequest setShares(
        int index, SocialShareLogProto value) {
      if (value == null) throw new NullPointerException();
      shares_.set(index, value);
      return this;
    }
    public SocialShareLogRequest addShares(SocialShareLogProto value) {
      if (value == null) throw new NullPointerException();
      // The first add swaps the immutable empty list for a mutable ArrayList.
      if (shares_.isEmpty()) {
        shares_ = new java.util.ArrayList<SocialShareLogProto>();
      }
      shares_.add(value);
      return this;
    }
    /**
     * Does not reset cachedSize, unlike clear().
     */
    public SocialShareLogRequest clearShares() {
      shares_ = java.util.Collections.emptyList();
      return this;
    }

    public final boolean isInitialized() {
      for (SocialShareLogProto element : getSharesList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
                        throws java.io.IOException {
      for (SocialShareLogProto element : getSharesList()) {
        output.writeMessage(1, element);
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      for (SocialShareLogProto element : getSharesList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    public SocialShareLogRequest mergeFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // repeated SocialShareLogProto shares = 1;
          case 10: {
            // Each field-1 entry appends one share in wire order.
            SocialShareLogProto value = new SocialShareLogProto();
            input.readMessage(value);
            addShares(value);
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

    public static SocialShareLogRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (SocialShareLogRequest) 
        new SocialShareLogRequest().mergeFrom(data);
    }

    public static SocialShareLogRequest parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new SocialShareLogRequest().mergeFrom(input);
    }
  }
}
