package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CrimeApiProtos {
  public static final class SellableProto extends
      MessageMicro {

    // required int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    /**
     * Returns 0 when unset. Use hasId() to tell an unset id from an explicit 0.
     */
    public int getId() { return id_; }
    public boolean hasId() { return hasId; }
    public SellableProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public SellableProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    // required int32 item_id = 2;
    public static final int ITEM_ID_FIELD_NUMBER = 2;
    private boolean hasItemId;
    private int itemId_ = 0;
    public int getItemId() { return itemId_; }
    public boolean hasItemId() { return hasItemId; }
    public SellableProto setItemId(int value) {
      hasItemId = true;
      itemId_ = value;
      return this;
    }
    public SellableProto clearItemId() {
      hasItemId = false;
      itemId_ = 0;
      return this;
    }

    // optional int32 cash = 3;
    public static final int CASH_FIELD_NUMBER = 3;
    private boolean hasCash;
    private int cash_ = 0;
    public int getCash() { return cash_; }
    public boolean hasCash() { return hasCash; }
    public SellableProto setCash(int value) {
      hasCash = true;
      cash_ = value;
      return this;
    }
    public SellableProto clearCash() {
      hasCash = false;
      cash_ = 0;
      return this;
    }

    // optional int32 robux = 4;
    public static final int ROBUX_FIELD_NUMBER = 4;
    private boolean hasRobux;
    private int robux_ = 0;
    public int getRobux() { return robux_; }
    public boolean hasRobux() { return hasRobux; }
    public SellableProto setRobux(int value) {
      hasRobux = true;
      robux_ = value;
      return this;
    }
    public SellableProto clearRobux() {
      hasRobux = false;
      robux_ = 0;
      return this;
    }

    // optional int64 start_date = 5;
    public static final int START_DATE_FIELD_NUMBER = 5;
    private boolean hasStartDate;
    private long startDate_ = 0L;
    public long getStartDate() { return startDate_; }
    public boolean hasStartDate() { return hasStartDate; }
    public SellableProto setStartDate(long value) {
      hasStartDate = true;
      startDate_ = value;
      return this;
    }
    public SellableProto clearStartDate() {
      hasStartDate = false;
      startDate_ = 0L;
      return this;
    }

    // optional int64 end_date = 6;
    public static final int END_DATE_FIELD_NUMBER = 6;
    private boolean hasEndDate;
    private long endDate_ = 0L;
    public long getEndDate() { return endDate_; }
    public boolean hasEndDate() { return hasEndDate; }
    public SellableProto setEndDate(long value) {
      hasEndDate = true;
      endDate_ = value;
      return this;
    }
    public SellableProto clearEndDate() {
      hasEndDate = false;
      endDate_ = 0L;
      return this;
    }

    // optional float price_mod = 7;
    public static final int PRICE_MOD_FIELD_NUMBER = 7;
    private boolean hasPriceMod;
    private float priceMod_ = 0F;
    public float getPriceMod() { return priceMod_; }
    public boolean hasPriceMod() { return hasPriceMod; }
    public SellableProto setPriceMod(float value) {
      hasPriceMod = true;
      priceMod_ = value;
      return this;
    }
    public SellableProto clearPriceMod() {
      hasPriceMod = false;
      priceMod_ = 0F;
      return this;
    }

    // optional bool new_item = 8;
    public static final int NEW_ITEM_FIELD_NUMBER = 8;
    private boolean hasNewItem;
    private boolean newItem_ = false;
    public boolean getNewItem() { return newItem_; }
    public boolean hasNewItem() { return hasNewItem; }
    public SellableProto setNewItem(boolean value) {
      hasNewItem = true;
      newItem_ = value;
      return this;
    }
    public SellableProto clearNewItem() {
      hasNewItem = false;
      newItem_ = false;
      return this;
    }

    /**
     * Resets every field to its unset default and marks the cached size stale, so the next
     * getCachedSize recomputes it.
     */
    public final SellableProto clear() {
      clearId();
      clearItemId();
      clearCash();
      clearRobux();
      clearStartDate();
      clearEndDate();
      clearPriceMod();
      clearNewItem();
      cachedSize = -1;
      return this;
    }

    /**
     * Only the two required fields are checked; the optional ones may be unset. writeTo and
     * mergeFrom don't call this, so a message without an id still serializes and parses.
     */
    public final boolean isInitialized() {
      if (!hasId) return false;
      if (!hasItemId) return false;
      return true;
    }

    /**
     * Fields are written in field-number order, and only when set. A value equal to its default is
     * still written if it was set explicitly, for example cash set to 0.
     */
    public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasItemId()) {
        output.writeInt32(2, getItemId());
      }
      if (hasCash()) {
        output.writeInt32(3, getCash());
      }
      if (hasRobux()) {
        output.writeInt32(4, getRobux());
      }
      if (hasStartDate()) {
        output.writeInt64(5, getStartDate());
      }
      if (hasEndDate()) {
        output.writeInt64(6, getEndDate());
      }
      if (hasPriceMod()) {
        output.writeFloat(7, getPriceMod());
      }
      if (hasNewItem()) {
        output.writeBool(8, getNewItem());
      }
    }

    /**
     * -1 means no size has been computed yet. Setters leave this value alone; only clear() resets
     * it, and getSerializedSize() always recomputes and stores it.
     */
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * For example, id 5 and item_id 300 give 2 + 3 = 5 bytes, because 300 needs two varint bytes.
     * A negative int32 is sign-extended to ten varint bytes, so a cash of -1 adds 11 bytes.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasItemId()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getItemId());
      }
      if (hasCash()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getCash());
      }
      if (hasRobux()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getRobux());
      }
      if (hasStartDate()) {
        size += CodedOutputStreamMicro.computeInt64Size(5, getStartDate());
      }
      if (hasEndDate()) {
        size += CodedOutputStreamMicro.computeInt64Size(6, getEndDate());
      }
      if (hasPriceMod()) {
        // A float always takes 5 bytes, one tag byte and four data bytes, whatever its value.
        size += CodedOutputStreamMicro.computeFloatSize(7, getPriceMod());
      }
      if (hasNewItem()) {
        size += CodedOutputStreamMicro.computeBoolSize(8, getNewItem());
      }
      cachedSize = size;
      return size;
    }

    public SellableProto mergeFrom(
          CodedInputStreamMicro input)
          throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, which ends the merge normally.
          case 0:
            return this;
          // Unknown field numbers, and known numbers carrying an unexpected wire type, go to
          // parseUnknownField. A false return stops the merge without an error.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each case value is the wire tag: field number shifted left 3, with the wire type in
          // the low bits. 8 is field 1 as a varint, 16 is field 2, and so on. A scalar field seen
          // twice is overwritten, so the last value read wins.
          case 8: {
            setId(input.readInt32());
            break;
          }
          case 16: {
            setItemId(input.readInt32());
            break;
          }
          case 24: {
            setCash(input.readInt32());
            break;
          }
          case 32: {
            setRobux(input.readInt32());
            break;
          }
          case 40: {
            setStartDate(input.readInt64());
            break;
          }
          case 48: {
            setEndDate(input.readInt64());
            break;
          }
          // Tag 61 is field 7 with wire type 5 (7 << 3 | 5), the 4-byte fixed encoding a float
          // uses. A price_mod sent with any other wire type falls to default and is skipped.
          case 61: {
            setPriceMod(input.readFloat());
            break;
          }
          case 64: {
            setNewItem(input.readBool());
            break;
          }
        }
      }
    }

    /**
     * The inherited byte-array mergeFrom returns MessageMicro, hence the cast. No isInitialized
     * check is made here, so a parsed message can lack required fields.
     */
    public static SellableProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
      return (SellableProto) new SellableProto().mergeFrom(data);
    }

    public static SellableProto parseFrom(
          CodedInputStreamMicro input)
          throws IOException {
      return new SellableProto().mergeFrom(input);
    }
  }

  public static final class PremiumCurrencyItemProto extends
      MessageMicro {

    // required int32 premium_id = 1;
    public static final int PREMIUM_ID_FIELD_NUMBER = 1;
    private boolean hasPremiumId;
    private int premiumId_ = 0;
    public int getPremiumId() { return premiumId_; }
    public boolean hasPremiumId() { return hasPremiumId; }
    public PremiumCurrencyItemProto setPremiumId(int value) {
      hasPremiumId = true;
      premiumId_ = value;
      return this;
    }
    public PremiumCurrencyItemProto clearPremiumId() {
      hasPremiumId = false;
      premiumId_ = 0;
      return this;
    }

    // required int32 premium_amount = 2;
    public static final int PREMIUM_AMOUNT_FIELD_NUMBER = 2;
    private boolean hasPremiumAmount;
    private int premiumAmount_ = 0;
    public int getPremiumAmount() { return premiumAmount_; }
    public boolean hasPremiumAmount() { return hasPremiumAmount; }
    public PremiumCurrencyItemProto setPremiumAmount(int value) {
      hasPremiumAmount = true;
      premiumAmount_ = value;
      return this;
    }
    public PremiumCurrencyItemProto clearPremiumAmount() {
      hasPremiumAmount = false;
      premiumAmount_ = 0;
      return this;
    }

    // required float dollar_amount = 3;
    public static final int DOLLAR_AMOUNT_FIELD_NUMBER = 3;
    private boolean hasDollarAmount;
    private float dollarAmount_ = 0F;
    public float getDollarAmount() { return dollarAmount_; }
    public boolean hasDollarAmount() { return hasDollarAmount; }
    public PremiumCurrencyItemProto setDollarAmount(float value) {
      hasDollarAmount = true;
      dollarAmount_ = value;
      return this;
    }
    public PremiumCurrencyItemProto clearDollarAmount() {
      hasDollarAmount = false;
      dollarAmount_ = 0F;
      return this;
    }

    public final PremiumCurrencyItemProto clear() {
      clearPremiumId();
      clearPremiumAmount();
      clearDollarAmount();
      cachedSize = -1;
      return this;
    }

    /**
     * All three fields are required. An item without a dollar_amount fails this check, even though
     * writeTo still emits the other two fields.
     */
    public final boolean isInitialized() {
      if (!hasPremiumId) return false;
      if (!hasPremiumAmount) return false;
      if (!hasDollarAmount) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
      if (hasPremiumId()) {
        output.writeInt32(1, getPremiumId());
      }
      if (hasPremiumAmount()) {
        output.writeInt32(2, getPremiumAmount());
      }
      if (hasDollarAmount()) {
        output.writeFloat(3, getDollarAmount());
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
      if (hasPremiumId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getPremiumId());
      }
      if (hasPremiumAmount()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getPremiumAmount());
      }
      if (hasDollarAmount()) {
        size += CodedOutputStreamMicro.computeFloatSize(3, getDollarAmount());
      }
      cachedSize = size;
      return size;
    }

    public PremiumCurrencyItemProto mergeFrom(
          CodedInputStreamMicro input)
          throws IOException {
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
            setPremiumId(input.readInt32());
            break;
          }
          case 16: {
            setPremiumAmount(input.readInt32());
            break;
          }
          // Tag 29 is field 3 with wire type 5 (3 << 3 | 5), the fixed 32-bit encoding of
          // dollar_amount.
          case 29: {
            setDollarAmount(input.readFloat());
            break;
          }
        }
      }
    }

    public static PremiumCurrencyItemProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
      return (PremiumCurrencyItemProto) new PremiumCurrencyItemProto().mergeFrom(data);
    }

    public static PremiumCurrencyItemProto parseFrom(
          CodedInputStreamMicro input)
          throws IOException {
      return new PremiumCurrencyItemProto().mergeFrom(input);
    }
  }

  public static final class AndroidMarketTransactionRequest extends
      MessageMicro {

    // required string market_data = 1;
    public static final int MARKET_DATA_FIELD_NUMBER = 1;
    private boolean hasMarketData;
    private java.lang.String marketData_ = "";
    public java.lang.String getMarketData() { return marketData_; }
    public boolean hasMarketData() { return hasMarketData; }
    public AndroidMarketTransactionRequest setMarketData(java.lang.String value) {
      hasMarketData = true;
      marketData_ = value;
      return this;
    }
    public AndroidMarketTransactionRequest clearMarketData() {
      hasMarketData = false;
      marketData_ = "";
      return this;
    }

    // required string market_signature = 2;
    public static final int MARKET_SIGNATURE_FIELD_NUMBER = 2;
    private boolean hasMarketSignature;
    private java.lang.String marketSignature_ = "";
    public java.lang.String getMarketSignature() { return marketSignature_; }
    public boolean hasMarketSignature() { return hasMarketSignature; }
    public AndroidMarketTransactionRequest setMarketSignature(java.lang.String value) {
      hasMarketSignature = true;
      marketSignature_ = value;
      return this;
    }
    public AndroidMarketTransactionRequest clearMarketSignature() {
      hasMarketSignature = false;
      marketSignature_ = "";
      return this;
    }

    public final AndroidMarketTransactionRequest clear() {
      clearMarketData();
      clearMarketSignature();
      cachedSize = -1;
      return this;
    }

    /**
     * Both the market data and its signature must be present.
     */
    public final boolean isInitialized() {
      if (!hasMarketData) return false;
      if (!hasMarketSignature) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
      if (hasMarketData()) {
        output.writeString(1, getMarketData());
      }
      if (hasMarketSignature()) {
        output.writeString(2, getMarketSignature());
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
      if (hasMarketData()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getMarketData());
      }
      if (hasMarketSignature()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getMarketSignature());
      }
      cachedSize = size;
      return size;
    }

    public AndroidMarketTransactionRequest mergeFrom(
          CodedInputStreamMicro input)
          throws IOException {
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
          // Tags 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited), the encoding
          // strings use.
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

    public static AndroidMarketTransactionRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
      return (AndroidMarketTransactionRequest) new AndroidMarketTransactionRequest().mergeFrom(data);
    }

    public static AndroidMarketTransactionRequest parseFrom(
          CodedInputStreamMicro input)
          throws IOException {
      return new AndroidMarketTransactionRequest().mergeFrom(input);
    }
  }

  public static final class AndroidMarketTransactionResponse extends
      MessageMicro {

    // required bool verfied = 1;
    public static final int VERFIED_FIELD_NUMBER = 1;
    private boolean hasVerfied;
    private boolean verfied_ = false;
    public boolean getVerfied() { return verfied_; }
    public boolean hasVerfied() { return hasVerfied; }
    public AndroidMarketTransactionResponse setVerfied(boolean value) {
      hasVerfied = true;
      verfied_ = value;
      return this;
    }
    public AndroidMarketTransactionResponse clearVerfied() {
      hasVerfied = false;
      verfied_ = false;
      return this;
    }

    // required .AvatarProto avatar = 2;
    public static final int AVATAR_FIELD_NUMBER = 2;
    private boolean hasAvatar;
    private AvatarProto avatar_ = null;
    public boolean hasAvatar() { return hasAvatar; }
    public AvatarProto getAvatar() { return avatar_; }
    /**
     * Rejecting null keeps hasAvatar from ever pairing with a null avatar, which isInitialized
     * relies on.
     */
    public AndroidMarketTransactionResponse setAvatar(AvatarProto value) {
      if (value == null) throw new NullPointerException();
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public AndroidMarketTransactionResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }

    // repeated .AlertDialogProto alert = 3;
    public static final int ALERT_FIELD_NUMBER = 3;
    private java.util.List<AlertDialogProto> alert_ =
        java.util.Collections.emptyList();
    /**
     * Returns the stored list itself, not a copy. Once addAlert has run, changes made through it
     * show up in writeTo and in the computed size.
     */
    public java.util.List<AlertDialogProto> getAlertList() {
      return alert_;
    }
    public int getAlertCount() { return alert_.size(); }
    public AlertDialogProto getAlert(int index) {
      return alert_.get(index);
    }
    /**
     * Replaces an existing entry only. The index must be below getAlertCount(), or the list
     * throws.
     */
    public AndroidMarketTransactionResponse setAlert(
        int index, AlertDialogProto value) {
      if (value == null) throw new NullPointerException();
      alert_.set(index, value);
      return this;
    }
    public AndroidMarketTransactionResponse addAlert(AlertDialogProto value) {
      if (value == null) throw new NullPointerException();
      // The empty default is the shared immutable list, so the first add swaps in an ArrayList.
      // Adding through getAlertList() before that throws UnsupportedOperationException.
      if (alert_.isEmpty()) {
        alert_ = new java.util.ArrayList<AlertDialogProto>();
      }
      alert_.add(value);
      return this;
    }
    /**
     * Swaps in a new empty list instead of emptying the old one, so a list obtained earlier from
     * getAlertList keeps its entries.
     */
    public AndroidMarketTransactionResponse clearAlert() {
      alert_ = java.util.Collections.emptyList();
      return this;
    }

    public final AndroidMarketTransactionResponse clear() {
      clearVerfied();
      clearAvatar();
      clearAlert();
      cachedSize = -1;
      return this;
    }

    /**
     * When hasAvatar is true, getAvatar() is non-null, because setAvatar rejects null and
     * clearAvatar resets both together. The nested avatar and every alert must also pass their own
     * checks.
     */
    public final boolean isInitialized() {
      if (!hasVerfied) return false;
      if (!hasAvatar) return false;
      if (!getAvatar().isInitialized()) return false;
      for (AlertDialogProto element : getAlertList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
      if (hasVerfied()) {
        output.writeBool(1, getVerfied());
      }
      if (hasAvatar()) {
        output.writeMessage(2, getAvatar());
      }
      for (AlertDialogProto element : getAlertList()) {
        output.writeMessage(3, element);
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
      if (hasVerfied()) {
        size += CodedOutputStreamMicro.computeBoolSize(1, getVerfied());
      }
      if (hasAvatar()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getAvatar());
      }
      for (AlertDialogProto element : getAlertList()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, element);
      }
      cachedSize = size;
      return size;
    }

    public AndroidMarketTransactionResponse mergeFrom(
          CodedInputStreamMicro input)
          throws IOException {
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
          // Tag 18 is field 2, length-delimited. Each occurrence builds a fresh AvatarProto and
          // replaces the stored one, so a second avatar field is not merged into the first.
          case 18: {
            AvatarProto value = new AvatarProto();
            input.readMessage(value);
            setAvatar(value);
            break;
          }
          // Tag 26 is field 3, length-delimited. Every occurrence appends, so merging into a
          // message that already holds alerts keeps the old ones ahead of the new.
          case 26: {
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            addAlert(value);
            break;
          }
        }
      }
    }

    public static AndroidMarketTransactionResponse parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
      return (AndroidMarketTransactionResponse) new AndroidMarketTransactionResponse().mergeFrom(data);
    }

    public static AndroidMarketTransactionResponse parseFrom(
          CodedInputStreamMicro input)
          throws IOException {
      return new AndroidMarketTransactionResponse().mergeFrom(input);
    }
  }

}
