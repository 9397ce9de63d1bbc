package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message classes for the crime API, each serialized with protobuf micro. Each singular
 * field has a has-flag, so a field explicitly set to 0 or false is still written, while an unset
 * field is left out.
 */
public final class CrimeApiProtos {
  /**
   * Fields are success (1, bool), stats (2, message) and alert (3, message). isInitialized
   * requires all three.
   */
  public static final class ProductExpediteResponse extends
      MessageMicro {
    public static final int ALERT_FIELD_NUMBER = 3;
    public static final int STATS_FIELD_NUMBER = 2;
    public static final int SUCCESS_FIELD_NUMBER = 1;

    public boolean getSuccess() {
      return success_;
    }
    public boolean hasSuccess() { return hasSuccess; }
    /**
     * Setting false still marks the field present, so writeTo emits it.
     */
    public ProductExpediteResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public ProductExpediteResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }
    
    private boolean hasSuccess;
    private boolean success_ = false;
    
    public boolean hasStats() { return hasStats; }
    public AvatarStatsProto getStats() { return stats_; }
    /**
     * Null is rejected because hasStats being true must imply stats_ is non-null, and writeTo and
     * isInitialized rely on that.
     */
    public ProductExpediteResponse setStats(AvatarStatsProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasStats = true;
      stats_ = value;
      return this;
    }
    public ProductExpediteResponse clearStats() {
      hasStats = false;
      stats_ = null;
      return this;
    }
    
    private boolean hasStats;
    private AvatarStatsProto stats_ = null;
    
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public ProductExpediteResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public ProductExpediteResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }
    
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    
    /**
     * cachedSize goes back to -1 so the next getCachedSize recomputes instead of returning the
     * size of the old contents.
     */
    public final ProductExpediteResponse clear() {
      clearSuccess();
      clearStats();
      clearAlert();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      // The has-checks come first so the && short-circuit never calls isInitialized on a null
      // stats_ or alert_.
      return hasSuccess &&
          hasStats &&
          hasAlert &&
          getStats().isInitialized() &&
          getAlert().isInitialized();
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      // Fields are written in ascending field-number order, and absent fields are omitted
      // entirely.
      if (hasSuccess()) {
        output.writeBool(1, getSuccess());
      }
      if (hasStats()) {
        output.writeMessage(2, getStats());
      }
      if (hasAlert()) {
        output.writeMessage(3, getAlert());
      }
    }
    
    /**
     * -1 means the size has not been computed. Setters do not reset it, so after changing a field
     * call getSerializedSize rather than relying on getCachedSize.
     */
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
      if (hasSuccess()) {
        size += CodedOutputStreamMicro.computeBoolSize(
            1, getSuccess());
      }
      if (hasStats()) {
        size += CodedOutputStreamMicro.computeMessageSize(
            2, getStats());
      }
      if (hasAlert()) {
        size += CodedOutputStreamMicro.computeMessageSize(
            3, getAlert());
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public ProductExpediteResponse mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        // A tag is the field number shifted left three bits, ORed with the wire type. 0 signals
        // end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unrecognised tags are passed to parseUnknownField. When it returns false the loop
            // stops and keeps the fields read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 8 = (1 << 3) | 0, field 1 as a varint. A later occurrence overwrites an earlier one.
          case 8: {
            setSuccess(input.readBool());
            break;
          }
          // 18 = (2 << 3) | 2, field 2 length-delimited. A second occurrence replaces the earlier
          // stats instead of merging into it.
          case 18: {
            AvatarStatsProto value = new AvatarStatsProto();
            input.readMessage(value);
            setStats(value);
            break;
          }
          // 26 = (3 << 3) | 2, field 3 length-delimited.
          case 26: {
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
        }
      }
    }
    
    
    public static ProductExpediteResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The inherited byte-array mergeFrom returns MessageMicro, so the result is cast back.
      return (ProductExpediteResponse) new ProductExpediteResponse().mergeFrom(data);
    }
    
    public static ProductExpediteResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new ProductExpediteResponse().mergeFrom(input);
    }
    
  }
  
  /**
   * Fields are dealer id (1, int32) and hash (2, string). isInitialized requires both.
   */
  public static final class ProductExpediteRequest extends
      MessageMicro {
    public static final int DEALER_ID_FIELD_NUMBER = 1;
    public static final int HASH_FIELD_NUMBER = 2;

    public int getDealerId() {
      return dealerId_;
    }
    public boolean hasDealerId() { return hasDealerId; }
    public ProductExpediteRequest setDealerId(int value) {
      hasDealerId = true;
      dealerId_ = value;
      return this;
    }
    public ProductExpediteRequest clearDealerId() {
      hasDealerId = false;
      dealerId_ = 0;
      return this;
    }
    
    private boolean hasDealerId;
    private int dealerId_ = 0;
    
    public String getHash() {
      return hash_;
    }
    public boolean hasHash() { return hasHash; }
    public ProductExpediteRequest setHash(String value) {
      hasHash = true;
      hash_ = value;
      return this;
    }
    public ProductExpediteRequest clearHash() {
      hasHash = false;
      hash_ = "";
      return this;
    }
    
    private boolean hasHash;
    private String hash_ = "";
    
    public final ProductExpediteRequest clear() {
      clearDealerId();
      clearHash();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return hasDealerId &&
          hasHash;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasDealerId()) {
        output.writeInt32(1, getDealerId());
      }
      if (hasHash()) {
        output.writeString(2, getHash());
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
      if (hasDealerId()) {
        // A negative dealer id is encoded as a ten-byte varint, and computeInt32Size accounts for
        // that.
        size += CodedOutputStreamMicro.computeInt32Size(
            1, getDealerId());
      }
      if (hasHash()) {
        size += CodedOutputStreamMicro.computeStringSize(
            2, getHash());
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public ProductExpediteRequest mergeFrom(CodedInputStreamMicro input)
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
            // 8 = field 1 as a varint. The last occurrence wins.
            setDealerId(input.readInt32());
            break;
          }
          case 18: {
            // 18 = field 2 length-delimited. The last occurrence wins.
            setHash(input.readString());
            break;
          }
        }
      }
    }
    
    
    public static ProductExpediteRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (ProductExpediteRequest) new ProductExpediteRequest().mergeFrom(data);
    }
    
    public static ProductExpediteRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new ProductExpediteRequest().mergeFrom(input);
    }
    
  }
  
  /**
   * Holds a single required int32 cost in field 1.
   */
  public static final class ProductExpediteCostResponse extends
      MessageMicro {
    public static final int EXPEDITE_RED_CRED_COST_FIELD_NUMBER = 1;

    public int getExpediteRedCredCost() {
      return expediteRedCredCost_;
    }
    public boolean hasExpediteRedCredCost() { return hasExpediteRedCredCost; }
    public ProductExpediteCostResponse setExpediteRedCredCost(int value) {
      hasExpediteRedCredCost = true;
      expediteRedCredCost_ = value;
      return this;
    }
    public ProductExpediteCostResponse clearExpediteRedCredCost() {
      hasExpediteRedCredCost = false;
      expediteRedCredCost_ = 0;
      return this;
    }
    
    private boolean hasExpediteRedCredCost;
    private int expediteRedCredCost_ = 0;
    
    public final ProductExpediteCostResponse clear() {
      clearExpediteRedCredCost();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return hasExpediteRedCredCost;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasExpediteRedCredCost()) {
        output.writeInt32(1, getExpediteRedCredCost());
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
      if (hasExpediteRedCredCost()) {
        size += CodedOutputStreamMicro.computeInt32Size(
            1, getExpediteRedCredCost());
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public ProductExpediteCostResponse mergeFrom(CodedInputStreamMicro input)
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
            // 8 = field 1 as a varint. The last occurrence wins.
            setExpediteRedCredCost(input.readInt32());
            break;
          }
        }
      }
    }
    
    
    public static ProductExpediteCostResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (ProductExpediteCostResponse) new ProductExpediteCostResponse().mergeFrom(data);
    }
    
    public static ProductExpediteCostResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new ProductExpediteCostResponse().mergeFrom(input);
    }
    
  }
  
  /**
   * Holds a single required int32 dealer id in field 1.
   */
  public static final class ProductExpediteCostRequest extends
      MessageMicro {
    public static final int DEALER_ID_FIELD_NUMBER = 1;

    public int getDealerId() {
      return dealerId_;
    }
    public boolean hasDealerId() { return hasDealerId; }
    public ProductExpediteCostRequest setDealerId(int value) {
      hasDealerId = true;
      dealerId_ = value;
      return this;
    }
    public ProductExpediteCostRequest clearDealerId() {
      hasDealerId = false;
      dealerId_ = 0;
      return this;
    }
    
    private boolean hasDealerId;
    private int dealerId_ = 0;
    
    public final ProductExpediteCostRequest clear() {
      clearDealerId();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return hasDealerId;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasDealerId()) {
        output.writeInt32(1, getDealerId());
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
      if (hasDealerId()) {
        size += CodedOutputStreamMicro.computeInt32Size(
            1, getDealerId());
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public ProductExpediteCostRequest mergeFrom(CodedInputStreamMicro input)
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
            setDealerId(input.readInt32());
            break;
          }
        }
      }
    }
    
    
    public static ProductExpediteCostRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (ProductExpediteCostRequest) new ProductExpediteCostRequest().mergeFrom(data);
    }
    
    public static ProductExpediteCostRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new ProductExpediteCostRequest().mergeFrom(input);
    }
    
  }
  
  /**
   * Same fields as ProductExpediteResponse, plus repeated briefcase slots in field 4.
   * isInitialized requires success, stats and alert but accepts zero slots.
   */
  public static final class ProductOrderResponse extends
      MessageMicro {
    public static final int ALERT_FIELD_NUMBER = 3;
    public static final int BRIEFCASE_SLOT_FIELD_NUMBER = 4;
    public static final int STATS_FIELD_NUMBER = 2;
    public static final int SUCCESS_FIELD_NUMBER = 1;

    public boolean getSuccess() {
      return success_;
    }
    public boolean hasSuccess() { return hasSuccess; }
    public ProductOrderResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public ProductOrderResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }
    
    private boolean hasSuccess;
    private boolean success_ = false;
    
    public boolean hasStats() { return hasStats; }
    public AvatarStatsProto getStats() { return stats_; }
    public ProductOrderResponse setStats(AvatarStatsProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasStats = true;
      stats_ = value;
      return this;
    }
    public ProductOrderResponse clearStats() {
      hasStats = false;
      stats_ = null;
      return this;
    }
    
    private boolean hasStats;
    private AvatarStatsProto stats_ = null;
    
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public ProductOrderResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public ProductOrderResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }
    
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    
    /**
     * Returns the internal list itself. While it is empty it is the shared immutable empty list,
     * so adding through it fails; use addBriefcaseSlot instead.
     */
    public List<BriefcaseSlotProto> getBriefcaseSlotList() {
      return briefcaseSlot_;
    }
    public int getBriefcaseSlotCount() { return briefcaseSlot_.size(); }
    public BriefcaseSlotProto getBriefcaseSlot(int index) {
      return briefcaseSlot_.get(index);
    }
    /**
     * The index must already exist in the list. This only replaces an element and never grows the
     * list.
     */
    public ProductOrderResponse setBriefcaseSlot(int index, BriefcaseSlotProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      briefcaseSlot_.set(index, value);
      return this;
    }
    public ProductOrderResponse addBriefcaseSlot(BriefcaseSlotProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // On first add, the shared immutable empty list is swapped for a mutable ArrayList. An
      // already-empty ArrayList is also replaced, which loses nothing.
      if (briefcaseSlot_.isEmpty()) {
        briefcaseSlot_ = new ArrayList<BriefcaseSlotProto>();
      }
      briefcaseSlot_.add(value);
      return this;
    }
    public ProductOrderResponse clearBriefcaseSlot() {
      // This reassigns the list instead of clearing it in place, so a list obtained earlier from
      // getBriefcaseSlotList keeps its contents.
      briefcaseSlot_ = Collections.emptyList();
      return this;
    }
    
    private List<BriefcaseSlotProto> briefcaseSlot_ =
      Collections.emptyList();
    
    public final ProductOrderResponse clear() {
      clearSuccess();
      clearStats();
      clearAlert();
      clearBriefcaseSlot();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      if (!hasStats) return false;
      if (!hasAlert) return false;
      if (!getStats().isInitialized()) return false;
      if (!getAlert().isInitialized()) return false;
      // Every slot must itself be initialized. An empty list passes.
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasSuccess()) {
        output.writeBool(1, getSuccess());
      }
      if (hasStats()) {
        output.writeMessage(2, getStats());
      }
      if (hasAlert()) {
        output.writeMessage(3, getAlert());
      }
      // Each slot is written as its own field-4 record in list order, and mergeFrom appends them
      // back in the same order.
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        output.writeMessage(4, element);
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
      if (hasSuccess()) {
        size += CodedOutputStreamMicro.computeBoolSize(
            1, getSuccess());
      }
      if (hasStats()) {
        size += CodedOutputStreamMicro.computeMessageSize(
            2, getStats());
      }
      if (hasAlert()) {
        size += CodedOutputStreamMicro.computeMessageSize(
            3, getAlert());
      }
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        size += CodedOutputStreamMicro.computeMessageSize(
            4, element);
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public ProductOrderResponse mergeFrom(CodedInputStreamMicro input)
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
            setSuccess(input.readBool());
            break;
          }
          case 18: {
            AvatarStatsProto value = new AvatarStatsProto();
            input.readMessage(value);
            setStats(value);
            break;
          }
          case 26: {
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
          // 34 = (4 << 3) | 2, field 4 length-delimited. Each occurrence appends one slot.
          case 34: {
            BriefcaseSlotProto value = new BriefcaseSlotProto();
            input.readMessage(value);
            addBriefcaseSlot(value);
            break;
          }
        }
      }
    }
    
    
    public static ProductOrderResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (ProductOrderResponse) new ProductOrderResponse().mergeFrom(data);
    }
    
    public static ProductOrderResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new ProductOrderResponse().mergeFrom(input);
    }
    
  }
  
  /**
   * Fields are dealer id (1, int32) and repeated hash strings (2). Only the dealer id is required,
   * so a request with no hashes counts as initialized.
   */
  public static final class ProductOrderRequest extends
      MessageMicro {
    public static final int DEALER_ID_FIELD_NUMBER = 1;
    public static final int HASH_FIELD_NUMBER = 2;

    public int getDealerId() {
      return dealerId_;
    }
    public boolean hasDealerId() { return hasDealerId; }
    public ProductOrderRequest setDealerId(int value) {
      hasDealerId = true;
      dealerId_ = value;
      return this;
    }
    public ProductOrderRequest clearDealerId() {
      hasDealerId = false;
      dealerId_ = 0;
      return this;
    }
    
    private boolean hasDealerId;
    private int dealerId_ = 0;
    
    /**
     * Returns the internal list itself. While it is empty it is the shared immutable empty list,
     * so use addHash to add elements.
     */
    public List<String> getHashList() {
      return hash_;
    }
    public int getHashCount() { return hash_.size(); }
    public String getHash(int index) {
      return hash_.get(index);
    }
    public ProductOrderRequest setHash(int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hash_.set(index, value);
      return this;
    }
    /**
     * Uses the same lazy switch from the immutable empty list to an ArrayList as addBriefcaseSlot.
     */
    public ProductOrderRequest addHash(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (hash_.isEmpty()) {
        hash_ = new ArrayList<String>();
      }
      hash_.add(value);
      return this;
    }
    /**
     * This reassigns the list instead of clearing it in place, so a list obtained earlier from
     * getHashList keeps its contents.
     */
    public ProductOrderRequest clearHash() {
      hash_ = Collections.emptyList();
      return this;
    }
    
    private List<String> hash_ =
      Collections.emptyList();
    
    public final ProductOrderRequest clear() {
      clearDealerId();
      clearHash();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return hasDealerId;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasDealerId()) {
        output.writeInt32(1, getDealerId());
      }
      // Each hash is written as a separate field-2 record. Repeated strings are never packed.
      for (String element : getHashList()) {
        output.writeString(2, element);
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
      if (hasDealerId()) {
        size += CodedOutputStreamMicro.computeInt32Size(
            1, getDealerId());
      }
      {
        // computeStringSizeNoTag counts the length prefix plus the UTF-8 bytes, without the tag.
        int dataSize = 0;
        for (String element : getHashList()) {
          dataSize += CodedOutputStreamMicro
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // The field-2 tag (18) fits in one varint byte, so each element adds exactly one tag byte.
        // For example, hashes "ab" and "cde" give (1 + 2) + (1 + 3) = 7 data bytes plus 2 tag
        // bytes, 9 in total.
        size += 1 * getHashList().size();
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public ProductOrderRequest mergeFrom(CodedInputStreamMicro input)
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
            setDealerId(input.readInt32());
            break;
          }
          case 18: {
            // Each occurrence appends, so duplicates are kept in wire order.
            addHash(input.readString());
            break;
          }
        }
      }
    }
    
    
    public static ProductOrderRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (ProductOrderRequest) new ProductOrderRequest().mergeFrom(data);
    }
    
    public static ProductOrderRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new ProductOrderRequest().mergeFrom(input);
    }
    
  }
  
}
