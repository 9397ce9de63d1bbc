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
   * Response holding three repeated message lists: slots (field 1), drops (field 2) and receipts
   * (field 3).
   */
  public static final class GetBriefcaseResponse extends MessageMicro {
    public static final int BRIEFCASE_SLOT_FIELD_NUMBER = 1;
    public static final int BRIEFCASE_DROP_FIELD_NUMBER = 2;
    public static final int BRIEFCASE_RECEIPT_FIELD_NUMBER = 3;
    private List<BriefcaseSlotProto> briefcaseSlot_ =
        Collections.emptyList();
    private List<BriefcaseDropProto> briefcaseDrop_ =
        Collections.emptyList();
    private List<BriefcaseReceiptProto> briefcaseReceipt_ =
        Collections.emptyList();
    private int cachedSize = -1;

    /**
     * Returns the live backing list, not a copy. Elements added through it skip the null check in
     * addBriefcaseSlot.
     */
    public List<BriefcaseSlotProto> getBriefcaseSlotList() {
      return briefcaseSlot_;
    }
    public int getBriefcaseSlotCount() {
      return briefcaseSlot_.size();
    }
    public BriefcaseSlotProto getBriefcaseSlot(int index) {
      return briefcaseSlot_.get(index);
    }
    /**
     * Only replaces an existing element. An index outside the current size throws, as with
     * List.set.
     */
    public GetBriefcaseResponse setBriefcaseSlot(int index, BriefcaseSlotProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      briefcaseSlot_.set(index, value);
      return this;
    }
    public GetBriefcaseResponse addBriefcaseSlot(BriefcaseSlotProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The field starts as Collections.emptyList(), which rejects add, so the first add swaps in
      // a mutable ArrayList. The same check runs if a caller empties the returned list, dropping
      // that list for a fresh one.
      if (briefcaseSlot_.isEmpty()) {
        briefcaseSlot_ = new ArrayList<BriefcaseSlotProto>();
      }
      briefcaseSlot_.add(value);
      return this;
    }
    public GetBriefcaseResponse clearBriefcaseSlot() {
      briefcaseSlot_ = Collections.emptyList();
      return this;
    }

    public List<BriefcaseDropProto> getBriefcaseDropList() {
      return briefcaseDrop_;
    }
    public int getBriefcaseDropCount() {
      return briefcaseDrop_.size();
    }
    public BriefcaseDropProto getBriefcaseDrop(int index) {
      return briefcaseDrop_.get(index);
    }
    public GetBriefcaseResponse setBriefcaseDrop(int index, BriefcaseDropProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      briefcaseDrop_.set(index, value);
      return this;
    }
    public GetBriefcaseResponse addBriefcaseDrop(BriefcaseDropProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (briefcaseDrop_.isEmpty()) {
        briefcaseDrop_ = new ArrayList<BriefcaseDropProto>();
      }
      briefcaseDrop_.add(value);
      return this;
    }
    public GetBriefcaseResponse clearBriefcaseDrop() {
      briefcaseDrop_ = Collections.emptyList();
      return this;
    }

    public List<BriefcaseReceiptProto> getBriefcaseReceiptList() {
      return briefcaseReceipt_;
    }
    public int getBriefcaseReceiptCount() {
      return briefcaseReceipt_.size();
    }
    public BriefcaseReceiptProto getBriefcaseReceipt(int index) {
      return briefcaseReceipt_.get(index);
    }
    public GetBriefcaseResponse setBriefcaseReceipt(int index, BriefcaseReceiptProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      briefcaseReceipt_.set(index, value);
      return this;
    }
    public GetBriefcaseResponse addBriefcaseReceipt(BriefcaseReceiptProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (briefcaseReceipt_.isEmpty()) {
        briefcaseReceipt_ = new ArrayList<BriefcaseReceiptProto>();
      }
      briefcaseReceipt_.add(value);
      return this;
    }
    public GetBriefcaseResponse clearBriefcaseReceipt() {
      briefcaseReceipt_ = Collections.emptyList();
      return this;
    }

    /**
     * Resets cachedSize as well, so the next getCachedSize recomputes instead of returning the
     * size of the old contents.
     */
    public final GetBriefcaseResponse clear() {
      clearBriefcaseSlot();
      clearBriefcaseDrop();
      clearBriefcaseReceipt();
      cachedSize = -1;
      return this;
    }

    /**
     * Valid only if every element of all three lists is valid; empty lists count as valid.
     */
    public final boolean isInitialized() {
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        if (!element.isInitialized()) return false;
      }
      for (BriefcaseDropProto element : getBriefcaseDropList()) {
        if (!element.isInitialized()) return false;
      }
      for (BriefcaseReceiptProto element : getBriefcaseReceiptList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    /**
     * Fields are written in ascending field-number order. Empty lists write nothing.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        output.writeMessage(1, element);
      }
      for (BriefcaseDropProto element : getBriefcaseDropList()) {
        output.writeMessage(2, element);
      }
      for (BriefcaseReceiptProto element : getBriefcaseReceiptList()) {
        output.writeMessage(3, element);
      }
    }

    /**
     * A negative cachedSize means no size is stored yet. Setters and adders do not reset it, so
     * after a change call getSerializedSize to get a current value.
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Always recomputes from the current fields and refreshes cachedSize. The field order and
     * numbers must match writeTo.
     */
    public int getSerializedSize() {
      int size = 0;
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      for (BriefcaseDropProto element : getBriefcaseDropList()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, element);
      }
      for (BriefcaseReceiptProto element : getBriefcaseReceiptList()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, element);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Repeated fields are appended, so merging into a non-empty message keeps the old elements
     * ahead of the parsed ones.
     */
    public GetBriefcaseResponse mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted.
          case 0:
            return this;
          // Tag is (field number << 3) | wire type, so 10 is field 1 with wire type 2
          // (length-delimited message): 1*8 + 2 = 10. Likewise 18 is field 2 and 26 is field 3.
          case 10: {
            BriefcaseSlotProto value = new BriefcaseSlotProto();
            input.readMessage(value);
            addBriefcaseSlot(value);
            break;
          }
          case 18: {
            BriefcaseDropProto value = new BriefcaseDropProto();
            input.readMessage(value);
            addBriefcaseDrop(value);
            break;
          }
          case 26: {
            BriefcaseReceiptProto value = new BriefcaseReceiptProto();
            input.readMessage(value);
            addBriefcaseReceipt(value);
            break;
          }
          // Fields with other numbers are skipped. A false result ends parsing early and returns
          // what was read so far.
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
     * The cast narrows the result of the inherited byte-array mergeFrom to this message type.
     */
    public static GetBriefcaseResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetBriefcaseResponse) new GetBriefcaseResponse().mergeFrom(data);
    }

    public static GetBriefcaseResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new GetBriefcaseResponse().mergeFrom(input);
    }
  }

  /**
   * Carries no fields. It serializes to zero bytes, and parsing skips any field it finds.
   */
  public static final class GetBriefcaseRequest extends MessageMicro {
    private int cachedSize = -1;

    public final GetBriefcaseRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * No fields, so nothing is written.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
    }

    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Always 0 because the message has no fields.
     */
    public int getSerializedSize() {
      int size = 0;
      cachedSize = size;
      return size;
    }

    /**
     * Every nonzero tag is unknown here and goes to parseUnknownField.
     */
    public GetBriefcaseRequest mergeFrom(CodedInputStreamMicro input)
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
        }
      }
    }

    public static GetBriefcaseRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetBriefcaseRequest) new GetBriefcaseRequest().mergeFrom(data);
    }

    public static GetBriefcaseRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new GetBriefcaseRequest().mergeFrom(input);
    }
  }

  /**
   * Response holding one repeated list of DealerProto under field 1.
   */
  public static final class GetDealersResponse extends MessageMicro {
    public static final int DEALERS_FIELD_NUMBER = 1;
    private List<DealerProto> dealers_ =
        Collections.emptyList();
    private int cachedSize = -1;

    /**
     * Returns the live backing list, not a copy.
     */
    public List<DealerProto> getDealersList() {
      return dealers_;
    }
    public int getDealersCount() {
      return dealers_.size();
    }
    public DealerProto getDealers(int index) {
      return dealers_.get(index);
    }
    public GetDealersResponse setDealers(int index, DealerProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      dealers_.set(index, value);
      return this;
    }
    /**
     * Same lazy swap from the immutable empty list to an ArrayList as the briefcase lists.
     */
    public GetDealersResponse addDealers(DealerProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (dealers_.isEmpty()) {
        dealers_ = new ArrayList<DealerProto>();
      }
      dealers_.add(value);
      return this;
    }
    public GetDealersResponse clearDealers() {
      dealers_ = Collections.emptyList();
      return this;
    }

    public final GetDealersResponse clear() {
      clearDealers();
      cachedSize = -1;
      return this;
    }

    /**
     * Fails if any dealer lacks one of its required fields.
     */
    public final boolean isInitialized() {
      for (DealerProto element : getDealersList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      for (DealerProto element : getDealersList()) {
        output.writeMessage(1, element);
      }
    }

    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      for (DealerProto element : getDealersList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    public GetDealersResponse mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Field 1 as a length-delimited message: 1*8 + 2 = 10.
          case 10: {
            DealerProto value = new DealerProto();
            input.readMessage(value);
            addDealers(value);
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

    public static GetDealersResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetDealersResponse) new GetDealersResponse().mergeFrom(data);
    }

    public static GetDealersResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new GetDealersResponse().mergeFrom(input);
    }

    /**
     * One dealer entry. Fields 1 and 6 are int32, fields 2 to 5 are strings, and field 7
     * (levelLock) is an int32.
     */
    public static final class DealerProto extends MessageMicro {
      public static final int DEALER_ID_FIELD_NUMBER = 1;
      public static final int DEALER_IMAGE_PATH_FIELD_NUMBER = 2;
      public static final int DEALER_NAME_FIELD_NUMBER = 3;
      public static final int DEALER_MESSAGE_SHORT_FIELD_NUMBER = 4;
      public static final int DEALER_MESSAGE_LONG_FIELD_NUMBER = 5;
      public static final int DEALER_PRODUCT_ID_FIELD_NUMBER = 6;
      public static final int LEVEL_LOCK_FIELD_NUMBER = 7;
      /**
       * Each has-flag records whether its field was set. A cleared or never-set field reads as 0
       * or "", so use the flag to tell that apart from an explicit 0 or "".
       */
      private boolean hasDealerId;
      private int dealerId_ = 0;
      private boolean hasDealerImagePath;
      private String dealerImagePath_ = "";
      private boolean hasDealerName;
      private String dealerName_ = "";
      private boolean hasDealerMessageShort;
      private String dealerMessageShort_ = "";
      private boolean hasDealerMessageLong;
      private String dealerMessageLong_ = "";
      private boolean hasDealerProductId;
      private int dealerProductId_ = 0;
      private boolean hasLevelLock;
      private int levelLock_ = 0;
      private int cachedSize = -1;

      public int getDealerId() {
        return dealerId_;
      }
      public boolean hasDealerId() {
        return hasDealerId;
      }
      public DealerProto setDealerId(int value) {
        hasDealerId = true;
        dealerId_ = value;
        return this;
      }
      /**
       * Also restores the default value, so getDealerId returns 0 after clearing.
       */
      public DealerProto clearDealerId() {
        hasDealerId = false;
        dealerId_ = 0;
        return this;
      }

      public String getDealerImagePath() {
        return dealerImagePath_;
      }
      public boolean hasDealerImagePath() {
        return hasDealerImagePath;
      }
      public DealerProto setDealerImagePath(String value) {
        hasDealerImagePath = true;
        dealerImagePath_ = value;
        return this;
      }
      public DealerProto clearDealerImagePath() {
        hasDealerImagePath = false;
        dealerImagePath_ = "";
        return this;
      }

      public String getDealerName() {
        return dealerName_;
      }
      public boolean hasDealerName() {
        return hasDealerName;
      }
      public DealerProto setDealerName(String value) {
        hasDealerName = true;
        dealerName_ = value;
        return this;
      }
      public DealerProto clearDealerName() {
        hasDealerName = false;
        dealerName_ = "";
        return this;
      }

      public String getDealerMessageShort() {
        return dealerMessageShort_;
      }
      public boolean hasDealerMessageShort() {
        return hasDealerMessageShort;
      }
      public DealerProto setDealerMessageShort(String value) {
        hasDealerMessageShort = true;
        dealerMessageShort_ = value;
        return this;
      }
      public DealerProto clearDealerMessageShort() {
        hasDealerMessageShort = false;
        dealerMessageShort_ = "";
        return this;
      }

      public String getDealerMessageLong() {
        return dealerMessageLong_;
      }
      public boolean hasDealerMessageLong() {
        return hasDealerMessageLong;
      }
      public DealerProto setDealerMessageLong(String value) {
        hasDealerMessageLong = true;
        dealerMessageLong_ = value;
        return this;
      }
      public DealerProto clearDealerMessageLong() {
        hasDealerMessageLong = false;
        dealerMessageLong_ = "";
        return this;
      }

      public int getDealerProductId() {
        return dealerProductId_;
      }
      public boolean hasDealerProductId() {
        return hasDealerProductId;
      }
      public DealerProto setDealerProductId(int value) {
        hasDealerProductId = true;
        dealerProductId_ = value;
        return this;
      }
      public DealerProto clearDealerProductId() {
        hasDealerProductId = false;
        dealerProductId_ = 0;
        return this;
      }

      public int getLevelLock() {
        return levelLock_;
      }
      public boolean hasLevelLock() {
        return hasLevelLock;
      }
      public DealerProto setLevelLock(int value) {
        hasLevelLock = true;
        levelLock_ = value;
        return this;
      }
      public DealerProto clearLevelLock() {
        hasLevelLock = false;
        levelLock_ = 0;
        return this;
      }

      public final DealerProto clear() {
        clearDealerId();
        clearDealerImagePath();
        clearDealerName();
        clearDealerMessageShort();
        clearDealerMessageLong();
        clearDealerProductId();
        clearLevelLock();
        cachedSize = -1;
        return this;
      }

      /**
       * Fields 1 to 6 are required. levelLock is optional and a missing value does not fail this
       * check.
       */
      public final boolean isInitialized() {
        if (!hasDealerId) return false;
        if (!hasDealerImagePath) return false;
        if (!hasDealerName) return false;
        if (!hasDealerMessageShort) return false;
        if (!hasDealerMessageLong) return false;
        if (!hasDealerProductId) return false;
        return true;
      }

      public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
        // Only fields whose has-flag is set are written; a cleared field is left out of the output
        // entirely.
        if (hasDealerId()) {
          output.writeInt32(1, getDealerId());
        }
        if (hasDealerImagePath()) {
          output.writeString(2, getDealerImagePath());
        }
        if (hasDealerName()) {
          output.writeString(3, getDealerName());
        }
        if (hasDealerMessageShort()) {
          output.writeString(4, getDealerMessageShort());
        }
        if (hasDealerMessageLong()) {
          output.writeString(5, getDealerMessageLong());
        }
        if (hasDealerProductId()) {
          output.writeInt32(6, getDealerProductId());
        }
        if (hasLevelLock()) {
          output.writeInt32(7, getLevelLock());
        }
      }

      public int getCachedSize() {
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }

      /**
       * Each term must match the matching write in writeTo, or the stored size will disagree with
       * the bytes produced.
       */
      public int getSerializedSize() {
        int size = 0;
        if (hasDealerId()) {
          size += CodedOutputStreamMicro.computeInt32Size(1, getDealerId());
        }
        if (hasDealerImagePath()) {
          size += CodedOutputStreamMicro.computeStringSize(2, getDealerImagePath());
        }
        if (hasDealerName()) {
          size += CodedOutputStreamMicro.computeStringSize(3, getDealerName());
        }
        if (hasDealerMessageShort()) {
          size += CodedOutputStreamMicro.computeStringSize(4, getDealerMessageShort());
        }
        if (hasDealerMessageLong()) {
          size += CodedOutputStreamMicro.computeStringSize(5, getDealerMessageLong());
        }
        if (hasDealerProductId()) {
          size += CodedOutputStreamMicro.computeInt32Size(6, getDealerProductId());
        }
        if (hasLevelLock()) {
          size += CodedOutputStreamMicro.computeInt32Size(7, getLevelLock());
        }
        cachedSize = size;
        return size;
      }

      /**
       * For a field that appears more than once in the input, the last value read wins.
       */
      public DealerProto mergeFrom(CodedInputStreamMicro input)
          throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            // Tag 8 is field 1 with wire type 0 (varint): 1*8 + 0. Changing a field's number or
            // type means changing its case label here too.
            case 8: {
              setDealerId(input.readInt32());
              break;
            }
            case 18: {
              setDealerImagePath(input.readString());
              break;
            }
            case 26: {
              setDealerName(input.readString());
              break;
            }
            case 34: {
              setDealerMessageShort(input.readString());
              break;
            }
            case 42: {
              setDealerMessageLong(input.readString());
              break;
            }
            // Tags 48 and 56 are fields 6 and 7 as varints (6*8, 7*8); 18, 26, 34 and 42 are
            // fields 2 to 5 as length-delimited strings.
            case 48: {
              setDealerProductId(input.readInt32());
              break;
            }
            case 56: {
              setLevelLock(input.readInt32());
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

      public DealerProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (DealerProto) new DealerProto().mergeFrom(data);
      }

      public DealerProto parseFrom(CodedInputStreamMicro input)
          throws IOException {
        return new DealerProto().mergeFrom(input);
      }
    }
  }

  /**
   * Carries no fields, like GetBriefcaseRequest.
   */
  public static final class GetDealersRequest extends MessageMicro {
    private int cachedSize = -1;

    public final GetDealersRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
    }

    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      cachedSize = size;
      return size;
    }

    /**
     * Reads until tag 0, skipping every field.
     */
    public GetDealersRequest mergeFrom(CodedInputStreamMicro input)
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
        }
      }
    }

    public static GetDealersRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetDealersRequest) new GetDealersRequest().mergeFrom(data);
    }

    public static GetDealersRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new GetDealersRequest().mergeFrom(input);
    }
  }

}
