package com.mellanex.lifeiscrime.api;

/**
 * Protocol buffer message classes for the crime API, built on the protobuf micro runtime. Each
 * singular field has its own has-flag, so a field set to its default value is still written, and
 * only its clear method removes it.
 */
public final class CrimeApiProtos {

  /**
   * Reply to a product pickup. success and stats must be set for isInitialized to pass; alert is
   * optional and is checked only when present.
   */
  public static final class ProductPickupResponse extends
      com.google.protobuf.micro.MessageMicro {

    // required bool success = 1;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean hasSuccess;
    /**
     * This field is sent only when hasSuccess is true, so setSuccess(false) still writes tag 8 and
     * a 0 byte, two bytes in all.
     */
    private boolean success_ = false;
    public boolean getSuccess() {
      return success_;
    }
    public boolean hasSuccess() {
      return hasSuccess;
    }
    public ProductPickupResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public ProductPickupResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }

    // required AvatarStatsProto stats = 2;
    public static final int STATS_FIELD_NUMBER = 2;
    private boolean hasStats;
    private AvatarStatsProto stats_ = null;
    public boolean hasStats() {
      return hasStats;
    }
    public AvatarStatsProto getStats() {
      return stats_;
    }
    /**
     * The null check keeps hasStats true only while stats_ holds an object, so getStats() is
     * non-null whenever hasStats() is true.
     */
    public ProductPickupResponse setStats(AvatarStatsProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasStats = true;
      stats_ = value;
      return this;
    }
    public ProductPickupResponse clearStats() {
      hasStats = false;
      stats_ = null;
      return this;
    }

    // optional AlertDialogProto alert = 3;
    public static final int ALERT_FIELD_NUMBER = 3;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    public boolean hasAlert() {
      return hasAlert;
    }
    public AlertDialogProto getAlert() {
      return alert_;
    }
    public ProductPickupResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public ProductPickupResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    /**
     * Resets every field and the size cache, so the instance can be reused for another mergeFrom.
     */
    public final ProductPickupResponse clear() {
      clearSuccess();
      clearStats();
      clearAlert();
      cachedSize = -1;
      return this;
    }

    /**
     * -1 means no size has been computed yet. Only clear() resets it. Setters leave the last
     * computed value in place, so run getSerializedSize after changing fields before relying on
     * getCachedSize.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    /**
     * Must add up exactly the bytes writeTo emits, under the same has-checks, or any length prefix
     * computed from it will not match the written bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasSuccess()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(1, getSuccess());
      }
      if (hasStats()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, getStats());
      }
      if (hasAlert()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, getAlert());
      }
      cachedSize = size;
      return size;
    }

    /**
     * Reads tags until readTag returns 0 at the end of input. A tag is the field number shifted
     * left by 3 plus the wire type: 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3
     * length-delimited. A repeated singular field is not merged. A second stats or alert replaces
     * the first, and a second success overwrites it.
     */
    @Override
    public ProductPickupResponse mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown tags are skipped. A false result ends parsing of this message, for example
            // on an end-group tag.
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
        }
      }
    }

    /**
     * The cast is needed because the inherited byte-array mergeFrom returns the base MessageMicro
     * type.
     */
    public static ProductPickupResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (ProductPickupResponse)
        new ProductPickupResponse().mergeFrom(data);
    }

    /**
     * Parsing continues until the stream yields tag 0, so the stream must end, or be limited,
     * where this message ends.
     */
    public static ProductPickupResponse parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new ProductPickupResponse().mergeFrom(input);
    }

    /**
     * Neither mergeFrom nor writeTo calls this, so a message missing required fields still parses
     * and serializes. Callers must check it themselves.
     */
    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      if (!hasStats) return false;
      if (!getStats().isInitialized()) return false;
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }

    /**
     * Writes fields in field-number order and skips unset ones, matching getSerializedSize byte
     * for byte.
     */
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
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
  }

  /**
   * Request to pick up products at a venue. Only venue_id is required; the hash list may be empty.
   */
  public static final class ProductPickupRequest extends
      com.google.protobuf.micro.MessageMicro {

    // required int32 venue_id = 1;
    public static final int VENUE_ID_FIELD_NUMBER = 1;
    private boolean hasVenueId;
    private int venueId_ = 0;
    public int getVenueId() {
      return venueId_;
    }
    public boolean hasVenueId() {
      return hasVenueId;
    }
    public ProductPickupRequest setVenueId(int value) {
      hasVenueId = true;
      venueId_ = value;
      return this;
    }
    public ProductPickupRequest clearVenueId() {
      hasVenueId = false;
      venueId_ = 0;
      return this;
    }

    // repeated string hash = 2;
    public static final int HASH_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list. addHash swaps in an ArrayList on the first add,
     * and clearHash goes back to the empty list. getHashList returns this live list, so setHash
     * only works on indices already added.
     */
    private java.util.List<String> hash_ = java.util.Collections.emptyList();
    public java.util.List<String> getHashList() {
      return hash_;
    }
    public int getHashCount() {
      return hash_.size();
    }
    public String getHash(int index) {
      return hash_.get(index);
    }
    public ProductPickupRequest setHash(int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hash_.set(index, value);
      return this;
    }
    public ProductPickupRequest addHash(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // An isEmpty test rather than an identity test, so a list that callers emptied is also
      // replaced with a fresh ArrayList.
      if (hash_.isEmpty()) {
        hash_ = new java.util.ArrayList<String>();
      }
      hash_.add(value);
      return this;
    }
    public ProductPickupRequest clearHash() {
      hash_ = java.util.Collections.emptyList();
      return this;
    }

    public final ProductPickupRequest clear() {
      clearVenueId();
      clearHash();
      cachedSize = -1;
      return this;
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasVenueId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getVenueId());
      }
      {
        int dataSize = 0;
        for (String element : getHashList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Each hash carries its own one-byte tag 18. Example: venue_id 5 with hashes "ab" and
        // "xyz" gives 2 + (1+2) + (1+3) + 2 = 11 bytes.
        size += 1 * getHashList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ProductPickupRequest mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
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
            setVenueId(input.readInt32());
            break;
          }
          case 18: {
            // Each tag 18 appends one string, so list order follows wire order and duplicates are
            // kept.
            addHash(input.readString());
            break;
          }
        }
      }
    }

    public static ProductPickupRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (ProductPickupRequest)
        new ProductPickupRequest().mergeFrom(data);
    }

    public static ProductPickupRequest parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new ProductPickupRequest().mergeFrom(input);
    }

    /**
     * Only venue_id is required; an empty hash list passes.
     */
    public final boolean isInitialized() {
      if (!hasVenueId) return false;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasVenueId()) {
        output.writeInt32(1, getVenueId());
      }
      for (String element : getHashList()) {
        output.writeString(2, element);
      }
    }
  }

  /**
   * Reply to a product drop. It has the same fields, tags and required rules as
   * ProductPickupResponse.
   */
  public static final class ProductDropResponse extends
      com.google.protobuf.micro.MessageMicro {

    // required bool success = 1;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean hasSuccess;
    private boolean success_ = false;
    public boolean getSuccess() {
      return success_;
    }
    public boolean hasSuccess() {
      return hasSuccess;
    }
    public ProductDropResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public ProductDropResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }

    // required AvatarStatsProto stats = 2;
    public static final int STATS_FIELD_NUMBER = 2;
    private boolean hasStats;
    private AvatarStatsProto stats_ = null;
    public boolean hasStats() {
      return hasStats;
    }
    public AvatarStatsProto getStats() {
      return stats_;
    }
    public ProductDropResponse setStats(AvatarStatsProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasStats = true;
      stats_ = value;
      return this;
    }
    public ProductDropResponse clearStats() {
      hasStats = false;
      stats_ = null;
      return this;
    }

    // optional AlertDialogProto alert = 3;
    public static final int ALERT_FIELD_NUMBER = 3;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    public boolean hasAlert() {
      return hasAlert;
    }
    public AlertDialogProto getAlert() {
      return alert_;
    }
    public ProductDropResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public ProductDropResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    public final ProductDropResponse clear() {
      clearSuccess();
      clearStats();
      clearAlert();
      cachedSize = -1;
      return this;
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasSuccess()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(1, getSuccess());
      }
      if (hasStats()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, getStats());
      }
      if (hasAlert()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, getAlert());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ProductDropResponse mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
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
        }
      }
    }

    public static ProductDropResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (ProductDropResponse)
        new ProductDropResponse().mergeFrom(data);
    }

    public static ProductDropResponse parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new ProductDropResponse().mergeFrom(input);
    }

    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      if (!hasStats) return false;
      if (!getStats().isInitialized()) return false;
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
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
  }

  /**
   * Request to drop items at a venue. item_id is a repeated int32 written unpacked, with one tag
   * per value.
   */
  public static final class ProductDropRequest extends
      com.google.protobuf.micro.MessageMicro {

    // required int32 venue_id = 1;
    public static final int VENUE_ID_FIELD_NUMBER = 1;
    private boolean hasVenueId;
    private int venueId_ = 0;
    public int getVenueId() {
      return venueId_;
    }
    public boolean hasVenueId() {
      return hasVenueId;
    }
    public ProductDropRequest setVenueId(int value) {
      hasVenueId = true;
      venueId_ = value;
      return this;
    }
    public ProductDropRequest clearVenueId() {
      hasVenueId = false;
      venueId_ = 0;
      return this;
    }

    // repeated int32 item_id = 2;
    public static final int ITEM_ID_FIELD_NUMBER = 2;
    /**
     * Follows the same lazy-list rule as hash: a shared empty list until the first addItemId.
     * getItemId unboxes the stored Integer.
     */
    private java.util.List<Integer> itemId_ = java.util.Collections.emptyList();
    public java.util.List<Integer> getItemIdList() {
      return itemId_;
    }
    public int getItemIdCount() {
      return itemId_.size();
    }
    public int getItemId(int index) {
      return itemId_.get(index);
    }
    public ProductDropRequest setItemId(int index, int value) {
      itemId_.set(index, value);
      return this;
    }
    public ProductDropRequest addItemId(int value) {
      if (itemId_.isEmpty()) {
        itemId_ = new java.util.ArrayList<Integer>();
      }
      itemId_.add(value);
      return this;
    }
    public ProductDropRequest clearItemId() {
      itemId_ = java.util.Collections.emptyList();
      return this;
    }

    public final ProductDropRequest clear() {
      clearVenueId();
      clearItemId();
      cachedSize = -1;
      return this;
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasVenueId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getVenueId());
      }
      {
        int dataSize = 0;
        for (int element : getItemIdList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Adds one tag byte (16) per item. An int32 takes 1 to 5 bytes when non-negative and 10
        // when negative, because negatives are sign-extended to 64 bits. Example: items 3 and 300
        // give (1 + 2) + 2 = 5 bytes.
        size += 1 * getItemIdList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ProductDropRequest mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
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
            setVenueId(input.readInt32());
            break;
          }
          // Only the unpacked form is matched. A packed item_id list would arrive as tag 18 and be
          // skipped by the default branch.
          case 16: {
            addItemId(input.readInt32());
            break;
          }
        }
      }
    }

    public static ProductDropRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (ProductDropRequest)
        new ProductDropRequest().mergeFrom(data);
    }

    public static ProductDropRequest parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new ProductDropRequest().mergeFrom(input);
    }

    public final boolean isInitialized() {
      if (!hasVenueId) return false;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasVenueId()) {
        output.writeInt32(1, getVenueId());
      }
      for (int element : getItemIdList()) {
        output.writeInt32(2, element);
      }
    }
  }

  /**
   * Reply listing briefcase slots and briefcase drops. Both lists may be empty, and an empty reply
   * serializes to zero bytes.
   */
  public static final class GetBriefcaseDropResponse extends
      com.google.protobuf.micro.MessageMicro {

    // repeated BriefcaseSlotProto briefcase_slot = 1;
    public static final int BRIEFCASE_SLOT_FIELD_NUMBER = 1;
    /**
     * A shared empty list until the first addBriefcaseSlot replaces it with an ArrayList, and
     * clearBriefcaseSlot restores it.
     */
    private java.util.List<BriefcaseSlotProto> briefcaseSlot_ = java.util.Collections.emptyList();
    public java.util.List<BriefcaseSlotProto> getBriefcaseSlotList() {
      return briefcaseSlot_;
    }
    public int getBriefcaseSlotCount() {
      return briefcaseSlot_.size();
    }
    public BriefcaseSlotProto getBriefcaseSlot(int index) {
      return briefcaseSlot_.get(index);
    }
    public GetBriefcaseDropResponse setBriefcaseSlot(int index, BriefcaseSlotProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      briefcaseSlot_.set(index, value);
      return this;
    }
    public GetBriefcaseDropResponse addBriefcaseSlot(BriefcaseSlotProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (briefcaseSlot_.isEmpty()) {
        briefcaseSlot_ = new java.util.ArrayList<BriefcaseSlotProto>();
      }
      briefcaseSlot_.add(value);
      return this;
    }
    public GetBriefcaseDropResponse clearBriefcaseSlot() {
      briefcaseSlot_ = java.util.Collections.emptyList();
      return this;
    }

    // repeated BriefcaseDropProto briefcase_drop = 2;
    public static final int BRIEFCASE_DROP_FIELD_NUMBER = 2;
    private java.util.List<BriefcaseDropProto> briefcaseDrop_ = java.util.Collections.emptyList();
    public java.util.List<BriefcaseDropProto> getBriefcaseDropList() {
      return briefcaseDrop_;
    }
    public int getBriefcaseDropCount() {
      return briefcaseDrop_.size();
    }
    public BriefcaseDropProto getBriefcaseDrop(int index) {
      return briefcaseDrop_.get(index);
    }
    public GetBriefcaseDropResponse setBriefcaseDrop(int index, BriefcaseDropProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      briefcaseDrop_.set(index, value);
      return this;
    }
    public GetBriefcaseDropResponse addBriefcaseDrop(BriefcaseDropProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (briefcaseDrop_.isEmpty()) {
        briefcaseDrop_ = new java.util.ArrayList<BriefcaseDropProto>();
      }
      briefcaseDrop_.add(value);
      return this;
    }
    public GetBriefcaseDropResponse clearBriefcaseDrop() {
      briefcaseDrop_ = java.util.Collections.emptyList();
      return this;
    }

    public final GetBriefcaseDropResponse clear() {
      clearBriefcaseSlot();
      clearBriefcaseDrop();
      cachedSize = -1;
      return this;
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      // Each element is written as its own length-delimited field with a tag and a length prefix,
      // so the size grows per element rather than per list.
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      for (BriefcaseDropProto element : getBriefcaseDropList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GetBriefcaseDropResponse mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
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
          // Tag 10 is field 1 length-delimited. Each occurrence appends a new slot; tag 18 does
          // the same for drops.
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
        }
      }
    }

    public static GetBriefcaseDropResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GetBriefcaseDropResponse)
        new GetBriefcaseDropResponse().mergeFrom(data);
    }

    public static GetBriefcaseDropResponse parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GetBriefcaseDropResponse().mergeFrom(input);
    }

    /**
     * Every element must itself be initialized; empty lists pass.
     */
    public final boolean isInitialized() {
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        if (!element.isInitialized()) return false;
      }
      for (BriefcaseDropProto element : getBriefcaseDropList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        output.writeMessage(1, element);
      }
      for (BriefcaseDropProto element : getBriefcaseDropList()) {
        output.writeMessage(2, element);
      }
    }
  }

  /**
   * Request for the briefcase drop state at a venue, carrying only the required venue_id.
   */
  public static final class GetBriefcaseDropRequest extends
      com.google.protobuf.micro.MessageMicro {

    // required int32 venue_id = 1;
    public static final int VENUE_ID_FIELD_NUMBER = 1;
    private boolean hasVenueId;
    private int venueId_ = 0;
    public int getVenueId() {
      return venueId_;
    }
    public boolean hasVenueId() {
      return hasVenueId;
    }
    public GetBriefcaseDropRequest setVenueId(int value) {
      hasVenueId = true;
      venueId_ = value;
      return this;
    }
    public GetBriefcaseDropRequest clearVenueId() {
      hasVenueId = false;
      venueId_ = 0;
      return this;
    }

    public final GetBriefcaseDropRequest clear() {
      clearVenueId();
      cachedSize = -1;
      return this;
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      // A set venue_id costs 2 bytes for small non-negative values, even 0, and 11 bytes when
      // negative.
      if (hasVenueId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getVenueId());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GetBriefcaseDropRequest mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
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
            setVenueId(input.readInt32());
            break;
          }
        }
      }
    }

    public static GetBriefcaseDropRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GetBriefcaseDropRequest)
        new GetBriefcaseDropRequest().mergeFrom(data);
    }

    public static GetBriefcaseDropRequest parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GetBriefcaseDropRequest().mergeFrom(input);
    }

    public final boolean isInitialized() {
      if (!hasVenueId) return false;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasVenueId()) {
        output.writeInt32(1, getVenueId());
      }
    }
  }
}
