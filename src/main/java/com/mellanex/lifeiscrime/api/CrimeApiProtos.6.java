package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.List;

/**
 * Message classes for the consumable-gift calls. Each encodes and decodes itself with the protobuf
 * micro runtime.
 */
public final class CrimeApiProtos {

  /**
   * Holds repeated gifts (field 1) and an optional alert (field 2). It has no required fields, so
   * isInitialized only checks nested messages.
   */
  public static final class GiftsConsumableGetResponse extends
      MessageMicro {
    public static final int GIFTS_FIELD_NUMBER = 1;
    public static final int ALERT_FIELD_NUMBER = 2;

    private java.util.List<GiftConsumableProto> gifts_ =
      java.util.Collections.emptyList(); // repeated GiftConsumableProto gifts

    private boolean hasAlert;
    private AlertDialogProto alert_ = null; // optional AlertDialogProto alert

    // This field should never be set by client code.
    private int cachedSize = -1;

    /**
     * Returns the field itself. A list taken while empty stays empty, because the first addGifts
     * swaps in a new list. Changes made through a non-empty returned list reach this message.
     */
    public List<GiftConsumableProto> getGiftsList() {
      return gifts_;
    }

    public int getGiftsCount() { return gifts_.size(); }
    public GiftConsumableProto getGifts(int index) {
      return gifts_.get(index);
    }
    public GiftsConsumableGetResponse setGifts(
        int index, GiftConsumableProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The index must be below getGiftsCount(); on an empty list this always throws.
      gifts_.set(index, value);
      return this;
    }
    public GiftsConsumableGetResponse addGifts(GiftConsumableProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The initial list is the shared immutable empty list, so it is swapped for an ArrayList
      // before the first add; adding to the empty list directly would throw.
      if (gifts_.isEmpty()) {
        gifts_ = new java.util.ArrayList<GiftConsumableProto>();
      }
      gifts_.add(value);
      return this;
    }
    public GiftsConsumableGetResponse clearGifts() {
      // Assigns a new reference instead of emptying the old list, so lists returned earlier keep
      // their elements.
      gifts_ = java.util.Collections.emptyList();
      return this;
    }

    // optional AlertDialogProto alert = 2;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public GiftsConsumableGetResponse setAlert(AlertDialogProto value) {
      if (value == null) { throw new NullPointerException(); }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public GiftsConsumableGetResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    /**
     * Also drops the cached size, so the next getCachedSize recomputes.
     */
    public final GiftsConsumableGetResponse clear() {
      clearGifts();
      clearAlert();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      for (GiftConsumableProto element : getGiftsList()) {
        if (!element.isInitialized()) return false;
      }
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
                        throws java.io.IOException {
      for (GiftConsumableProto element : getGiftsList()) {
        output.writeMessage(1, element);
      }
      if (hasAlert()) {
        output.writeMessage(2, getAlert());
      }
    }

    /**
     * Returns the size from the last getSerializedSize call; -1 means none yet. Setters do not
     * reset it, so after a change the value can be stale until getSerializedSize runs again.
     */
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // computes and caches the size
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      for (GiftConsumableProto element : getGiftsList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      if (hasAlert()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(2, getAlert());
      }
      // Every call recomputes from the current fields and refreshes the cache.
      cachedSize = size;
      return size;
    }

    @Override
    public GiftsConsumableGetResponse mergeFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {

      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at the end of the input, which ends the parse normally.
          case 0:
            return this;
          // Unrecognised tags are passed to parseUnknownField. When it returns false the parse
          // stops and the fields read so far are kept.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form of a gift
          // message. Each occurrence appends, so merging into a filled message extends the list.
          case 10: {
            GiftConsumableProto value =
              new GiftConsumableProto();
            input.readMessage(value);
            addGifts(value);
            break;
          }
          // Tag 18 is field 2 with wire type 2. A later alert in the same input replaces the
          // earlier one rather than being merged into it.
          case 18: {
            AlertDialogProto value =
              new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
        }
      }
    }
    /**
     * The cast narrows the result of the inherited byte-array mergeFrom back to this type.
     */
    public static GiftsConsumableGetResponse parseFrom(
        byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GiftsConsumableGetResponse) new
          GiftsConsumableGetResponse().mergeFrom(data);
    }
    public static GiftsConsumableGetResponse parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GiftsConsumableGetResponse()
          .mergeFrom(input);
    }
  }

  /**
   * Holds required success (1) and avatar (2), optional alert (3), and repeated gifts (4).
   */
  public static final class GiftsConsumableCollectOneResponse extends
      MessageMicro {
    public static final int SUCCESS_FIELD_NUMBER = 1;
    public static final int AVATAR_FIELD_NUMBER = 2;
    public static final int ALERT_FIELD_NUMBER = 3;
    public static final int GIFTS_FIELD_NUMBER = 4;

    private boolean hasSuccess;
    /**
     * Default true: getSuccess returns true while unset, and clearSuccess restores that, so only
     * hasSuccess tells an absent value from a sent one.
     */
    private boolean success_ = true; // required bool success = true

    private boolean hasAvatar;
    private AvatarProto avatar_ = null; // required AvatarProto avatar

    private boolean hasAlert;
    private AlertDialogProto alert_ = null; // optional AlertDialogProto alert

    private java.util.List<GiftConsumableProto> gifts_ =
      java.util.Collections.emptyList(); // repeated GiftConsumableProto gifts

    // This field should never be set by client code.
    private int cachedSize = -1;

    public boolean getSuccess() {
      return success_;
    }
    public boolean hasSuccess() { return hasSuccess; }
    public GiftsConsumableCollectOneResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public GiftsConsumableCollectOneResponse clearSuccess() {
      hasSuccess = false;
      success_ = true;
      return this;
    }

    // required AvatarProto avatar = 2;
    public boolean hasAvatar() { return hasAvatar; }
    public AvatarProto getAvatar() { return avatar_; }
    public GiftsConsumableCollectOneResponse setAvatar(AvatarProto value) {
      if (value == null) { throw new NullPointerException(); }
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public GiftsConsumableCollectOneResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }

    // optional AlertDialogProto alert = 3;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public GiftsConsumableCollectOneResponse setAlert(AlertDialogProto value) {
      if (value == null) { throw new NullPointerException(); }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public GiftsConsumableCollectOneResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    public List<GiftConsumableProto> getGiftsList() {
      return gifts_;
    }

    public int getGiftsCount() { return gifts_.size(); }
    public GiftConsumableProto getGifts(int index) {
      return gifts_.get(index);
    }
    public GiftsConsumableCollectOneResponse setGifts(
        int index, GiftConsumableProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      gifts_.set(index, value);
      return this;
    }
    public GiftsConsumableCollectOneResponse addGifts(GiftConsumableProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (gifts_.isEmpty()) {
        gifts_ = new java.util.ArrayList<GiftConsumableProto>();
      }
      gifts_.add(value);
      return this;
    }
    public GiftsConsumableCollectOneResponse clearGifts() {
      gifts_ = java.util.Collections.emptyList();
      return this;
    }

    public final GiftsConsumableCollectOneResponse clear() {
      clearSuccess();
      clearAvatar();
      clearAlert();
      clearGifts();
      cachedSize = -1;
      return this;
    }

    /**
     * Success and avatar must be set and the avatar complete; alert and each gift are checked only
     * when present.
     */
    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      if (!hasAvatar) return false;
      // When hasAvatar is set, avatar_ is not null, because setAvatar rejects null.
      if (!getAvatar().isInitialized()) return false;
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      for (GiftConsumableProto element : getGiftsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    /**
     * Writes only the fields that are set, in field-number order. It does not consult
     * isInitialized, so a message missing required fields still serialises.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasSuccess()) {
        output.writeBool(1, getSuccess());
      }
      if (hasAvatar()) {
        output.writeMessage(2, getAvatar());
      }
      if (hasAlert()) {
        output.writeMessage(3, getAlert());
      }
      for (GiftConsumableProto element : getGiftsList()) {
        output.writeMessage(4, element);
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // computes and caches the size
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasSuccess()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(1, getSuccess());
      }
      if (hasAvatar()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(2, getAvatar());
      }
      if (hasAlert()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(3, getAlert());
      }
      for (GiftConsumableProto element : getGiftsList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(4, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GiftsConsumableCollectOneResponse mergeFrom(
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
          // Tag 8 is field 1 with wire type 0 (varint). A repeated success field leaves the last
          // value.
          case 8: {
            setSuccess(input.readBool());
            break;
          }
          // Tag 18 is field 2, length-delimited. A second avatar replaces the first.
          case 18: {
            AvatarProto value =
              new AvatarProto();
            input.readMessage(value);
            setAvatar(value);
            break;
          }
          // Tag 26 is field 3 (3 << 3 | 2).
          case 26: {
            AlertDialogProto value =
              new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
          // Tag 34 is field 4 (4 << 3 | 2). Each gift appends.
          case 34: {
            GiftConsumableProto value =
              new GiftConsumableProto();
            input.readMessage(value);
            addGifts(value);
            break;
          }
        }
      }
    }
    /**
     * No isInitialized check happens here, so the result may lack success or avatar.
     */
    public static GiftsConsumableCollectOneResponse parseFrom(
        byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GiftsConsumableCollectOneResponse) new
          GiftsConsumableCollectOneResponse().mergeFrom(data);
    }
    public static GiftsConsumableCollectOneResponse parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GiftsConsumableCollectOneResponse()
          .mergeFrom(input);
    }
  }

  /**
   * Holds a single required int32 gift_position (field 1).
   */
  public static final class GiftsConsumableCollectOneRequest extends
      MessageMicro {
    public static final int GIFT_POSITION_FIELD_NUMBER = 1;
    private boolean hasGiftPosition;
    /**
     * Reads 0 while unset; hasGiftPosition tells that apart from an explicit 0.
     */
    private int giftPosition_ = 0; // required int32 gift_position

    private int cachedSize = -1; // should never be set.

    public int getGiftPosition() {
      return giftPosition_;
    }
    public boolean hasGiftPosition() { return hasGiftPosition; }
    public GiftsConsumableCollectOneRequest setGiftPosition(int value) {
      hasGiftPosition = true;
      giftPosition_ = value;
      return this;
    }
    public GiftsConsumableCollectOneRequest clearGiftPosition() {
      hasGiftPosition = false;
      giftPosition_ = 0;
      return this;
    }

    public final GiftsConsumableCollectOneRequest clear() {
      clearGiftPosition();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasGiftPosition) return false;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasGiftPosition()) {
        // A negative position is written as a 10-byte varint.
        output.writeInt32(1, getGiftPosition());
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // computes and caches the size
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasGiftPosition()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(1, getGiftPosition());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GiftsConsumableCollectOneRequest mergeFrom(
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
          case 8: {
            setGiftPosition(input.readInt32());
            break;
          }
        }
      }
    }
    /**
     * No isInitialized check happens here, so the result may lack gift_position.
     */
    public static GiftsConsumableCollectOneRequest parseFrom(
        byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GiftsConsumableCollectOneRequest) new
          GiftsConsumableCollectOneRequest().mergeFrom(data);
    }
    public static GiftsConsumableCollectOneRequest parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GiftsConsumableCollectOneRequest()
          .mergeFrom(input);
    }
  }

  /**
   * Carries no fields. It serialises to zero bytes, and parsing skips every field it meets.
   */
  public static final class GiftsConsumableCollectRequest extends
      MessageMicro {

    private int cachedSize = -1; // should never be set.

    public final GiftsConsumableCollectRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
                        throws java.io.IOException {
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // computes and caches the size
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      cachedSize = size;
      return size;
    }

    @Override
    public GiftsConsumableCollectRequest mergeFrom(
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
    public static GiftsConsumableCollectRequest parseFrom(
        byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GiftsConsumableCollectRequest) new
          GiftsConsumableCollectRequest().mergeFrom(data);
    }
    public static GiftsConsumableCollectRequest parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GiftsConsumableCollectRequest()
          .mergeFrom(input);
    }
  }

  /**
   * gifts and gifts_pos are separate lists; nothing here ties them by index or requires equal
   * length.
   */
  public static final class GiftsConsumableCollectResponse extends
      MessageMicro {
    public static final int SUCCESS_FIELD_NUMBER = 1;
    public static final int AVATAR_FIELD_NUMBER = 2;
    public static final int ALERT_FIELD_NUMBER = 3;
    public static final int GIFTS_FIELD_NUMBER = 4;
    public static final int GIFTS_POS_FIELD_NUMBER = 5;

    private boolean hasSuccess;
    private boolean success_ = true; // required bool success = true

    private boolean hasAvatar;
    private AvatarProto avatar_ = null; // required AvatarProto avatar

    private boolean hasAlert;
    private AlertDialogProto alert_ = null; // optional AlertDialogProto alert

    private java.util.List<GiftConsumableProto> gifts_ =
      java.util.Collections.emptyList(); // repeated GiftConsumableProto gifts
    private java.util.List<Integer> giftsPos_ =
      java.util.Collections.emptyList(); // repeated int32 gifts_pos

    // This field should never be set by client code.
    private int cachedSize = -1;

    public boolean getSuccess() {
      return success_;
    }
    public boolean hasSuccess() { return hasSuccess; }
    public GiftsConsumableCollectResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public GiftsConsumableCollectResponse clearSuccess() {
      hasSuccess = false;
      success_ = true;
      return this;
    }

    // required AvatarProto avatar = 2;
    public boolean hasAvatar() { return hasAvatar; }
    public AvatarProto getAvatar() { return avatar_; }
    public GiftsConsumableCollectResponse setAvatar(AvatarProto value) {
      if (value == null) { throw new NullPointerException(); }
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public GiftsConsumableCollectResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }

    // optional AlertDialogProto alert = 3;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public GiftsConsumableCollectResponse setAlert(AlertDialogProto value) {
      if (value == null) { throw new NullPointerException(); }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public GiftsConsumableCollectResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    public List<GiftConsumableProto> getGiftsList() {
      return gifts_;
    }

    public int getGiftsCount() { return gifts_.size(); }
    public GiftConsumableProto getGifts(int index) {
      return gifts_.get(index);
    }
    public GiftsConsumableCollectResponse setGifts(
        int index, GiftConsumableProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      gifts_.set(index, value);
      return this;
    }
    public GiftsConsumableCollectResponse addGifts(GiftConsumableProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (gifts_.isEmpty()) {
        gifts_ = new java.util.ArrayList<GiftConsumableProto>();
      }
      gifts_.add(value);
      return this;
    }
    public GiftsConsumableCollectResponse clearGifts() {
      gifts_ = java.util.Collections.emptyList();
      return this;
    }

    public List<Integer> getGiftsPosList() {
      return giftsPos_;
    }

    public int getGiftsPosCount() { return giftsPos_.size(); }
    /**
     * Unboxes the stored Integer.
     */
    public int getGiftsPos(int index) {
      return giftsPos_.get(index);
    }
    public GiftsConsumableCollectResponse setGiftsPos(
        int index, int value) {
      giftsPos_.set(index, value);
      return this;
    }
    /**
     * The same swap as addGifts applies. There is no null check because the value is a primitive
     * int.
     */
    public GiftsConsumableCollectResponse addGiftsPos(int value) {
      if (giftsPos_.isEmpty()) {
        giftsPos_ = new java.util.ArrayList<Integer>();
      }
      giftsPos_.add(value);
      return this;
    }
    public GiftsConsumableCollectResponse clearGiftsPos() {
      giftsPos_ = java.util.Collections.emptyList();
      return this;
    }

    public final GiftsConsumableCollectResponse clear() {
      clearSuccess();
      clearAvatar();
      clearAlert();
      clearGifts();
      clearGiftsPos();
      cachedSize = -1;
      return this;
    }

    /**
     * gifts_pos holds plain ints, so it needs no check.
     */
    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      if (!hasAvatar) return false;
      if (!getAvatar().isInitialized()) return false;
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      for (GiftConsumableProto element : getGiftsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasSuccess()) {
        output.writeBool(1, getSuccess());
      }
      if (hasAvatar()) {
        output.writeMessage(2, getAvatar());
      }
      if (hasAlert()) {
        output.writeMessage(3, getAlert());
      }
      for (GiftConsumableProto element : getGiftsList()) {
        output.writeMessage(4, element);
      }
      for (int element : getGiftsPosList()) {
        output.writeInt32(5, element);
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // computes and caches the size
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasSuccess()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(1, getSuccess());
      }
      if (hasAvatar()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(2, getAvatar());
      }
      if (hasAlert()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(3, getAlert());
      }
      for (GiftConsumableProto element : getGiftsList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(4, element);
      }
      {
        int dataSize = 0;
        for (int element : getGiftsPosList()) {
          // A negative int32 is sign-extended, so it takes 10 bytes here; small non-negative
          // values take 1 to 5.
          dataSize += CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Each gifts_pos element is written unpacked, with its own tag. Field 5 with varint wire
        // type gives tag 40, which fits in one byte, hence 1 per element. For elements {3, 300}:
        // data 1 + 2 = 3 bytes, plus 2 tag bytes, total 5.
        size += 1 * getGiftsPosList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GiftsConsumableCollectResponse mergeFrom(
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
          case 8: {
            setSuccess(input.readBool());
            break;
          }
          case 18: {
            AvatarProto value =
              new AvatarProto();
            input.readMessage(value);
            setAvatar(value);
            break;
          }
          case 26: {
            AlertDialogProto value =
              new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
          case 34: {
            GiftConsumableProto value =
              new GiftConsumableProto();
            input.readMessage(value);
            addGifts(value);
            break;
          }
          // Tag 40 is field 5 with wire type 0 (5 << 3 | 0). Only this unpacked form is
          // recognised; a length-delimited run under tag 42 falls to the default branch and is
          // skipped.
          case 40: {
            addGiftsPos(input.readInt32());
            break;
          }
        }
      }
    }
    /**
     * No isInitialized check happens here, so the result may lack success or avatar.
     */
    public static GiftsConsumableCollectResponse parseFrom(
        byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GiftsConsumableCollectResponse) new
          GiftsConsumableCollectResponse().mergeFrom(data);
    }
    public static GiftsConsumableCollectResponse parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GiftsConsumableCollectResponse()
          .mergeFrom(input);
    }
  }

}
