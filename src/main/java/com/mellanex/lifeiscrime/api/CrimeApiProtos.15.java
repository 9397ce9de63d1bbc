package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holder for the request and response message types of the purchase calls, each encoded with the
 * micro protobuf runtime.
 */
public final class CrimeApiProtos {

  /**
   * Reply carrying a required avatar and an optional alert dialog.
   */
  public static final class BuyiOSBillableItemResponse extends
      MessageMicro {
    public static final int ALERT_FIELD_NUMBER = 2;
    public static final int AVATAR_FIELD_NUMBER = 1;

    public boolean hasAvatar() { return hasAvatar; }
    public AvatarProto getAvatar() { return avatar_; }
    public BuyiOSBillableItemResponse setAvatar(AvatarProto value) {
      if (value == null) throw new NullPointerException();
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public BuyiOSBillableItemResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }
    private boolean hasAvatar;
    private AvatarProto avatar_ = null;

    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public BuyiOSBillableItemResponse setAlert(AlertDialogProto value) {
      if (value == null) throw new NullPointerException();
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public BuyiOSBillableItemResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;

    public final BuyiOSBillableItemResponse clear() {
      clearAvatar();
      clearAlert();
      // Reset after the fields so the next getCachedSize recomputes from the now-empty message,
      // which sizes to 0.
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // Avatar is required and is checked before it is dereferenced, since getAvatar returns null
      // once cleared. Alert is optional, but when present it must itself be initialized.
      if (!hasAvatar) return false;
      if (!getAvatar().isInitialized()) return false;
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }

    /**
     * Fields go out in field-number order, and only those whose has-flag is set. An unset optional
     * field produces no bytes.
     */
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasAvatar()) {
        output.writeMessage(1, getAvatar());
      }
      if (hasAlert()) {
        output.writeMessage(2, getAlert());
      }
    }

    /**
     * -1 means not yet computed. Only clear resets it and setters leave it alone, so call
     * getSerializedSize after changing a field before relying on getCachedSize.
     */
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    /**
     * Must count exactly the fields writeTo emits, gated by the same has-flags. An embedded
     * message costs one tag byte, a varint length and its body, so a 20-byte avatar adds 1 + 1 +
     * 20 = 22.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasAvatar()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getAvatar());
      }
      if (hasAlert()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getAlert());
      }
      cachedSize = size;
      return size;
    }

    public BuyiOSBillableItemResponse mergeFrom(
        CodedInputStreamMicro input) throws IOException {
      while (true) {
        // readTag yields 0 at end of input. Any other value packs field number and wire type as
        // (field << 3) | type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tags not listed here go to parseUnknownField, which skips them. A false result ends
          // the parse and keeps whatever was read so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2. A repeated occurrence
          // builds a fresh AvatarProto and replaces the earlier one rather than merging into it.
          case 10: {
            AvatarProto value = new AvatarProto();
            input.readMessage(value);
            setAvatar(value);
            break;
          }
          // 18 is field 2, length-delimited: (2 << 3) | 2.
          case 18: {
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
        }
      }
    }


    /**
     * The inherited byte-array mergeFrom returns the base type, hence the cast. Required fields
     * are not checked here, so call isInitialized on the result.
     */
    public static BuyiOSBillableItemResponse
        parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (BuyiOSBillableItemResponse) new BuyiOSBillableItemResponse()
          .mergeFrom(data);
    }

    public static BuyiOSBillableItemResponse
        parseFrom(CodedInputStreamMicro input) throws IOException {
      return new BuyiOSBillableItemResponse().mergeFrom(input);
    }
  }

  /**
   * Request naming one item by id. The id is its only field and is required.
   */
  public static final class BuyiOSBillableItemRequest extends
      MessageMicro {
    public static final int ITEM_ID_FIELD_NUMBER = 1;

    public boolean hasItemId() { return hasItemId; }
    public int getItemId() { return itemId_; }
    public BuyiOSBillableItemRequest setItemId(int value) {
      hasItemId = true;
      itemId_ = value;
      return this;
    }
    public BuyiOSBillableItemRequest clearItemId() {
      hasItemId = false;
      // A cleared id reverts to 0, the proto default, so getItemId cannot tell an unset id from 0.
      // Use hasItemId.
      itemId_ = 0;
      return this;
    }
    private boolean hasItemId;
    private int itemId_ = 0;

    public final BuyiOSBillableItemRequest clear() {
      clearItemId();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasItemId) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasItemId()) {
        output.writeInt32(1, getItemId());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    /**
     * An id of 5 takes 1 tag byte plus 1 varint byte, 2 in all. A negative id is sign-extended to
     * a 10-byte varint, 11 in all.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasItemId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getItemId());
      }
      cachedSize = size;
      return size;
    }

    public BuyiOSBillableItemRequest mergeFrom(
        CodedInputStreamMicro input) throws IOException {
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
          // 8 is field 1 with wire type 0, varint: (1 << 3) | 0.
          case 8: {
            setItemId(input.readInt32());
            break;
          }
        }
      }
    }


    public static BuyiOSBillableItemRequest
        parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (BuyiOSBillableItemRequest) new BuyiOSBillableItemRequest()
          .mergeFrom(data);
    }

    public static BuyiOSBillableItemRequest
        parseFrom(CodedInputStreamMicro input) throws IOException {
      return new BuyiOSBillableItemRequest().mergeFrom(input);
    }
  }

  /**
   * Same shape and wire layout as BuyiOSBillableItemResponse: avatar required, alert optional.
   */
  public static final class BuyPremiumCurrencyResponse extends
      MessageMicro {
    public static final int ALERT_FIELD_NUMBER = 2;
    public static final int AVATAR_FIELD_NUMBER = 1;

    public boolean hasAvatar() { return hasAvatar; }
    public AvatarProto getAvatar() { return avatar_; }
    public BuyPremiumCurrencyResponse setAvatar(AvatarProto value) {
      if (value == null) throw new NullPointerException();
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public BuyPremiumCurrencyResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }
    private boolean hasAvatar;
    private AvatarProto avatar_ = null;

    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public BuyPremiumCurrencyResponse setAlert(AlertDialogProto value) {
      if (value == null) throw new NullPointerException();
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public BuyPremiumCurrencyResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;

    public final BuyPremiumCurrencyResponse clear() {
      clearAvatar();
      clearAlert();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasAvatar) return false;
      if (!getAvatar().isInitialized()) return false;
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasAvatar()) {
        output.writeMessage(1, getAvatar());
      }
      if (hasAlert()) {
        output.writeMessage(2, getAlert());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasAvatar()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getAvatar());
      }
      if (hasAlert()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getAlert());
      }
      cachedSize = size;
      return size;
    }

    public BuyPremiumCurrencyResponse mergeFrom(
        CodedInputStreamMicro input) throws IOException {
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
            AvatarProto value = new AvatarProto();
            input.readMessage(value);
            setAvatar(value);
            break;
          }
          case 18: {
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
        }
      }
    }


    public static BuyPremiumCurrencyResponse
        parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (BuyPremiumCurrencyResponse) new BuyPremiumCurrencyResponse()
          .mergeFrom(data);
    }

    public static BuyPremiumCurrencyResponse
        parseFrom(CodedInputStreamMicro input) throws IOException {
      return new BuyPremiumCurrencyResponse().mergeFrom(input);
    }
  }

  /**
   * Both the currency id and the market order id are required by isInitialized.
   */
  public static final class BuyPremiumCurrencyRequest extends
      MessageMicro {
    public static final int CURRENCY_ID_FIELD_NUMBER = 1;
    public static final int MARKET_ORDER_ID_FIELD_NUMBER = 2;

    public boolean hasCurrencyId() { return hasCurrencyId; }
    public int getCurrencyId() { return currencyId_; }
    public BuyPremiumCurrencyRequest setCurrencyId(int value) {
      hasCurrencyId = true;
      currencyId_ = value;
      return this;
    }
    public BuyPremiumCurrencyRequest clearCurrencyId() {
      hasCurrencyId = false;
      currencyId_ = 0;
      return this;
    }
    private boolean hasCurrencyId;
    private int currencyId_ = 0;

    public boolean hasMarketOrderId() { return hasMarketOrderId; }
    public String getMarketOrderId() { return marketOrderId_; }
    public BuyPremiumCurrencyRequest setMarketOrderId(String value) {
      hasMarketOrderId = true;
      marketOrderId_ = value;
      return this;
    }
    /**
     * Use hasMarketOrderId to tell an unset order id from an empty one. The getter alone cannot.
     */
    public BuyPremiumCurrencyRequest clearMarketOrderId() {
      hasMarketOrderId = false;
      marketOrderId_ = "";
      return this;
    }
    private boolean hasMarketOrderId;
    private String marketOrderId_ = "";

    public final BuyPremiumCurrencyRequest clear() {
      clearCurrencyId();
      clearMarketOrderId();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasCurrencyId) return false;
      if (!hasMarketOrderId) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasCurrencyId()) {
        output.writeInt32(1, getCurrencyId());
      }
      if (hasMarketOrderId()) {
        output.writeString(2, getMarketOrderId());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    /**
     * A string field costs a tag byte, a varint length and its UTF-8 bytes, so an order id "abc"
     * adds 1 + 1 + 3 = 5.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasCurrencyId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getCurrencyId());
      }
      if (hasMarketOrderId()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getMarketOrderId());
      }
      cachedSize = size;
      return size;
    }

    public BuyPremiumCurrencyRequest mergeFrom(
        CodedInputStreamMicro input) throws IOException {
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
            setCurrencyId(input.readInt32());
            break;
          }
          // 18 is field 2, length-delimited, read as a string.
          case 18: {
            setMarketOrderId(input.readString());
            break;
          }
        }
      }
    }


    public static BuyPremiumCurrencyRequest
        parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (BuyPremiumCurrencyRequest) new BuyPremiumCurrencyRequest()
          .mergeFrom(data);
    }

    public static BuyPremiumCurrencyRequest
        parseFrom(CodedInputStreamMicro input) throws IOException {
      return new BuyPremiumCurrencyRequest().mergeFrom(input);
    }
  }

  /**
   * Reply holding the single required verification flag.
   */
  public static final class AndroidMarketVerifyPurchaseResponse extends
      MessageMicro {
    public static final int VERFIED_FIELD_NUMBER = 1;

    /**
     * hasVerfied separates a sent false from an absent field. getVerfied returns false in both
     * cases.
     */
    public boolean hasVerfied() { return hasVerfied; }
    public boolean getVerfied() { return verfied_; }
    public AndroidMarketVerifyPurchaseResponse setVerfied(boolean value) {
      hasVerfied = true;
      verfied_ = value;
      return this;
    }
    public AndroidMarketVerifyPurchaseResponse clearVerfied() {
      hasVerfied = false;
      verfied_ = false;
      return this;
    }
    private boolean hasVerfied;
    private boolean verfied_ = false;

    public final AndroidMarketVerifyPurchaseResponse clear() {
      clearVerfied();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasVerfied) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasVerfied()) {
        output.writeBool(1, getVerfied());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    /**
     * A set flag always costs 2 bytes, one tag byte and one varint byte, whether true or false.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasVerfied()) {
        size += CodedOutputStreamMicro.computeBoolSize(1, getVerfied());
      }
      cachedSize = size;
      return size;
    }

    public AndroidMarketVerifyPurchaseResponse mergeFrom(
        CodedInputStreamMicro input) throws IOException {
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
            setVerfied(input.readBool());
            break;
          }
        }
      }
    }


    public static AndroidMarketVerifyPurchaseResponse
        parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (AndroidMarketVerifyPurchaseResponse) new AndroidMarketVerifyPurchaseResponse()
          .mergeFrom(data);
    }

    public static AndroidMarketVerifyPurchaseResponse
        parseFrom(CodedInputStreamMicro input) throws IOException {
      return new AndroidMarketVerifyPurchaseResponse().mergeFrom(input);
    }
  }

  /**
   * Both strings are required. They travel as two length-delimited fields, tag 10 for the data and
   * tag 18 for the signature.
   */
  public static final class AndroidMarketVerifyPurchaseRequest extends
      MessageMicro {
    public static final int MARKET_DATA_FIELD_NUMBER = 1;
    public static final int MARKET_SIGNATURE_FIELD_NUMBER = 2;

    public boolean hasMarketData() { return hasMarketData; }
    public String getMarketData() { return marketData_; }
    public AndroidMarketVerifyPurchaseRequest setMarketData(String value) {
      hasMarketData = true;
      marketData_ = value;
      return this;
    }
    public AndroidMarketVerifyPurchaseRequest clearMarketData() {
      hasMarketData = false;
      marketData_ = "";
      return this;
    }
    private boolean hasMarketData;
    private String marketData_ = "";

    public boolean hasMarketSignature() { return hasMarketSignature; }
    public String getMarketSignature() { return marketSignature_; }
    public AndroidMarketVerifyPurchaseRequest setMarketSignature(String value) {
      hasMarketSignature = true;
      marketSignature_ = value;
      return this;
    }
    public AndroidMarketVerifyPurchaseRequest clearMarketSignature() {
      hasMarketSignature = false;
      marketSignature_ = "";
      return this;
    }
    private boolean hasMarketSignature;
    private String marketSignature_ = "";

    public final AndroidMarketVerifyPurchaseRequest clear() {
      clearMarketData();
      clearMarketSignature();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasMarketData) return false;
      if (!hasMarketSignature) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasMarketData()) {
        output.writeString(1, getMarketData());
      }
      if (hasMarketSignature()) {
        output.writeString(2, getMarketSignature());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasMarketData()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getMarketData());
      }
      if (hasMarketSignature()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getMarketSignature());
      }
      cachedSize = size;
      return size;
    }

    public AndroidMarketVerifyPurchaseRequest mergeFrom(
        CodedInputStreamMicro input) throws IOException {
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
          // 10 is field 1, length-delimited: (1 << 3) | 2.
          case 10: {
            setMarketData(input.readString());
            break;
          }
          case 18: {
            setMarketSignature(input.readString());
            break;
          }
        }
      }
    }


    public static AndroidMarketVerifyPurchaseRequest
        parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (AndroidMarketVerifyPurchaseRequest) new AndroidMarketVerifyPurchaseRequest()
          .mergeFrom(data);
    }

    public static AndroidMarketVerifyPurchaseRequest
        parseFrom(CodedInputStreamMicro input) throws IOException {
      return new AndroidMarketVerifyPurchaseRequest().mergeFrom(input);
    }
  }
}
