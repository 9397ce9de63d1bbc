package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

/*
 * Message types for name checking, icon and head data, and iOS billable item validation.
 */
public final class CrimeApiProtos {

  /**
   * Request holding the name to check. The name is required.
   */
  public static final class CheckNameRequest extends MessageMicro {
    public static final int NAME_FIELD_NUMBER = 1;
    private boolean hasName;
    private String name_ = "";
    private int cachedSize = -1;
    public String getName() { return name_; }
    public boolean hasName() { return hasName; }
    /**
     * Presence is tracked by hasName, not by the value, so setName("") still marks the field
     * present and writes it.
     */
    public CheckNameRequest setName(String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public CheckNameRequest clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    public final CheckNameRequest clear() {
      clearName();
      cachedSize = -1;
      return this;
    }

    /**
     * The only required field is name. An empty name passes as long as it was set.
     */
    public final boolean isInitialized() {
      return hasName;
    }

    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasName()) {
        output.writeString(1, getName());
      }
    }

    /**
     * cachedSize stays -1 until getSerializedSize runs. Setters never reset it, so after a change
     * the value here is stale until getSerializedSize is called again. A parent's writeMessage
     * takes the length prefix from this value.
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getName());
      }
      cachedSize = size;
      return size;
    }

    /**
     * Merges into this instance. A field seen again overwrites the earlier value, and tag 0 marks
     * the end of input.
     */
    public CheckNameRequest mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown fields are skipped and not kept. Parsing stops early, keeping what was read,
            // when the skip returns false, as for an end-group tag.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
          case 10: {
            setName(input.readString());
            break;
          }
        }
      }
    }

    public static CheckNameRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The cast is needed because the inherited byte-array mergeFrom returns MessageMicro.
      return (CheckNameRequest) new CheckNameRequest().mergeFrom(data);
    }

    public static CheckNameRequest parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new CheckNameRequest().mergeFrom(input);
    }
  }

  /**
   * Result of a name check. success is required and alert is optional.
   */
  public static final class CheckNameResponse extends MessageMicro {
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean hasSuccess;
    private boolean success_ = false;
    public static final int ALERT_FIELD_NUMBER = 2;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    private int cachedSize = -1;
    public boolean getSuccess() { return success_; }
    public boolean hasSuccess() { return hasSuccess; }
    public CheckNameResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public CheckNameResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    /**
     * A null alert is rejected here, so hasAlert being true always means alert_ is non-null.
     */
    public CheckNameResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public CheckNameResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }
    public final CheckNameResponse clear() {
      clearSuccess();
      clearAlert();
      cachedSize = -1;
      return this;
    }

    /**
     * Valid only when success is set and any alert present is itself initialized.
     */
    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasSuccess()) {
        output.writeBool(1, getSuccess());
      }
      if (hasAlert()) {
        output.writeMessage(2, getAlert());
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
      if (hasSuccess()) {
        size += CodedOutputStreamMicro.computeBoolSize(1, getSuccess());
      }
      if (hasAlert()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getAlert());
      }
      cachedSize = size;
      return size;
    }

    public CheckNameResponse mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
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
          // Tag 8 is field 1 as a varint (1 << 3 | 0).
          case 8: {
            setSuccess(input.readBool());
            break;
          }
          // Tag 18 is field 2, length-delimited (2 << 3 | 2). The nested message is read into a
          // fresh instance before it is stored.
          case 18: {
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
        }
      }
    }

    public static CheckNameResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (CheckNameResponse) new CheckNameResponse().mergeFrom(data);
    }

    public static CheckNameResponse parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new CheckNameResponse().mergeFrom(input);
    }
  }

  /**
   * Request with no fields. It serializes to zero bytes, and any incoming fields are skipped.
   */
  public static final class HeadDataRequest extends MessageMicro {
    private int cachedSize = -1;
    public final HeadDataRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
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

    public HeadDataRequest mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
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

    public static HeadDataRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (HeadDataRequest) new HeadDataRequest().mergeFrom(data);
    }

    public static HeadDataRequest parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new HeadDataRequest().mergeFrom(input);
    }
  }

  /**
   * Response listing head body parts in the order they arrived.
   */
  public static final class HeadDataResponse extends MessageMicro {
    public static final int HEADS_FIELD_NUMBER = 1;
    private java.util.List<BodyPartProto> heads_ = java.util.Collections.emptyList();
    private int cachedSize = -1;
    public java.util.List<BodyPartProto> getHeadsList() { return heads_; }
    public int getHeadsCount() { return heads_.size(); }
    public BodyPartProto getHeads(int index) { return heads_.get(index); }
    /**
     * Replaces an existing entry only. The index must already be within the list.
     */
    public HeadDataResponse setHeads(int index, BodyPartProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      heads_.set(index, value);
      return this;
    }
    public HeadDataResponse addHeads(BodyPartProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Starts out as the shared immutable empty list, which throws UnsupportedOperationException
      // on add. It is swapped for an ArrayList before the first add.
      if (heads_.isEmpty()) {
        heads_ = new java.util.ArrayList<BodyPartProto>();
      }
      heads_.add(value);
      return this;
    }
    /**
     * Goes back to the shared empty list rather than emptying the ArrayList in place.
     */
    public HeadDataResponse clearHeads() {
      heads_ = java.util.Collections.emptyList();
      return this;
    }
    public final HeadDataResponse clear() {
      clearHeads();
      cachedSize = -1;
      return this;
    }

    /**
     * Valid only if every head has all four of its required fields. An empty list is valid.
     */
    public final boolean isInitialized() {
      for (BodyPartProto element : getHeadsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      // Each element is written as its own field-1 entry, so order is kept on the wire.
      for (BodyPartProto element : getHeadsList()) {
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
      for (BodyPartProto element : getHeadsList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    public HeadDataResponse mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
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
          // Each occurrence appends, so merging two inputs concatenates their lists in order.
          case 10: {
            BodyPartProto value = new BodyPartProto();
            input.readMessage(value);
            addHeads(value);
            break;
          }
        }
      }
    }

    public static HeadDataResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (HeadDataResponse) new HeadDataResponse().mergeFrom(data);
    }

    public static HeadDataResponse parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new HeadDataResponse().mergeFrom(input);
    }
  }

  /**
   * One body part with an id, a name, a kind and an image base. isInitialized requires all four.
   */
  public static final class BodyPartProto extends MessageMicro {
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    public static final int NAME_FIELD_NUMBER = 2;
    private boolean hasName;
    private String name_ = "";
    public static final int KIND_FIELD_NUMBER = 3;
    private boolean hasKind;
    /**
     * The default kind is HEAD (1), not 0, and clearKind restores HEAD rather than 0.
     */
    private int kind_ = 1;
    public static final int HEAD = 1;
    public static final int IMAGE_BASE_FIELD_NUMBER = 4;
    private boolean hasImageBase;
    private String imageBase_ = "";
    private int cachedSize = -1;
    public int getId() { return id_; }
    public boolean hasId() { return hasId; }
    public BodyPartProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public BodyPartProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    public String getName() { return name_; }
    public boolean hasName() { return hasName; }
    public BodyPartProto setName(String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public BodyPartProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    public boolean hasKind() { return hasKind; }
    public int getKind() { return kind_; }
    public BodyPartProto setKind(int value) {
      hasKind = true;
      kind_ = value;
      return this;
    }
    public BodyPartProto clearKind() {
      hasKind = false;
      kind_ = HEAD;
      return this;
    }
    public String getImageBase() { return imageBase_; }
    public boolean hasImageBase() { return hasImageBase; }
    public BodyPartProto setImageBase(String value) {
      hasImageBase = true;
      imageBase_ = value;
      return this;
    }
    public BodyPartProto clearImageBase() {
      hasImageBase = false;
      imageBase_ = "";
      return this;
    }
    public final BodyPartProto clear() {
      clearId();
      clearName();
      clearKind();
      clearImageBase();
      cachedSize = -1;
      return this;
    }

    /**
     * The flags are checked, not the values, so an id of 0 or an empty name passes once set.
     */
    public final boolean isInitialized() {
      if (!hasId) return false;
      if (!hasName) return false;
      if (!hasKind) return false;
      if (!hasImageBase) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasId()) {
        // A negative id is sign-extended and written as a ten-byte varint.
        output.writeInt32(1, getId());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
      if (hasKind()) {
        output.writeInt32(3, getKind());
      }
      if (hasImageBase()) {
        output.writeString(4, getImageBase());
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
      if (hasId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getName());
      }
      if (hasKind()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getKind());
      }
      if (hasImageBase()) {
        size += CodedOutputStreamMicro.computeStringSize(4, getImageBase());
      }
      cachedSize = size;
      return size;
    }

    public BodyPartProto mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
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
            setId(input.readInt32());
            break;
          }
          case 18: {
            setName(input.readString());
            break;
          }
          // Tag 24 is field 3 as a varint (3 << 3 | 0). Tag 34 below is field 4, length-delimited
          // (4 << 3 | 2).
          case 24: {
            setKind(input.readInt32());
            break;
          }
          case 34: {
            setImageBase(input.readString());
            break;
          }
        }
      }
    }

    public static BodyPartProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (BodyPartProto) new BodyPartProto().mergeFrom(data);
    }

    public static BodyPartProto parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new BodyPartProto().mergeFrom(input);
    }
  }

  /**
   * Request with no fields. It serializes to zero bytes, and any incoming fields are skipped.
   */
  public static final class IconDataRequest extends MessageMicro {
    private int cachedSize = -1;
    public final IconDataRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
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

    public IconDataRequest mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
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

    public static IconDataRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (IconDataRequest) new IconDataRequest().mergeFrom(data);
    }

    public static IconDataRequest parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new IconDataRequest().mergeFrom(input);
    }
  }

  /**
   * Response listing icon paths. No field is required, so an empty list is valid.
   */
  public static final class IconDataResponse extends MessageMicro {
    public static final int ICON_PATH_FIELD_NUMBER = 1;
    private java.util.List<String> iconPath_ = java.util.Collections.emptyList();
    private int cachedSize = -1;
    public java.util.List<String> getIconPathList() { return iconPath_; }
    public int getIconPathCount() { return iconPath_.size(); }
    public String getIconPath(int index) { return iconPath_.get(index); }
    public IconDataResponse setIconPath(int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      iconPath_.set(index, value);
      return this;
    }
    public IconDataResponse addIconPath(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Same swap as addHeads: the shared immutable empty list is replaced by an ArrayList before
      // the first add.
      if (iconPath_.isEmpty()) {
        iconPath_ = new java.util.ArrayList<String>();
      }
      iconPath_.add(value);
      return this;
    }
    public IconDataResponse clearIconPath() {
      iconPath_ = java.util.Collections.emptyList();
      return this;
    }
    public final IconDataResponse clear() {
      clearIconPath();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      for (String element : getIconPathList()) {
        output.writeString(1, element);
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
      {
        int dataSize = 0;
        for (String element : getIconPathList()) {
          dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Field 1's tag fits in one byte, so each path adds one tag byte to its length-prefixed
        // data. Example: paths "a" and "bc" give 2 + 3 data bytes plus 2 tag bytes, 7 in all.
        size += 1 * getIconPathList().size();
      }
      cachedSize = size;
      return size;
    }

    public IconDataResponse mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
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
          // Each occurrence appends one path in arrival order.
          case 10: {
            addIconPath(input.readString());
            break;
          }
        }
      }
    }

    public static IconDataResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (IconDataResponse) new IconDataResponse().mergeFrom(data);
    }

    public static IconDataResponse parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new IconDataResponse().mergeFrom(input);
    }
  }

  /**
   * Request carrying iOS receipt data as a string. The receipt data is required.
   */
  public static final class ValidateiOSBillableItemRequest extends MessageMicro {
    public static final int RECEIPT_DATA_FIELD_NUMBER = 1;
    private boolean hasReceiptData;
    private String receiptData_ = "";
    private int cachedSize = -1;
    public String getReceiptData() { return receiptData_; }
    public boolean hasReceiptData() { return hasReceiptData; }
    public ValidateiOSBillableItemRequest setReceiptData(String value) {
      hasReceiptData = true;
      receiptData_ = value;
      return this;
    }
    public ValidateiOSBillableItemRequest clearReceiptData() {
      hasReceiptData = false;
      receiptData_ = "";
      return this;
    }
    public final ValidateiOSBillableItemRequest clear() {
      clearReceiptData();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return hasReceiptData;
    }

    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasReceiptData()) {
        output.writeString(1, getReceiptData());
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
      if (hasReceiptData()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getReceiptData());
      }
      cachedSize = size;
      return size;
    }

    public ValidateiOSBillableItemRequest mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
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
            setReceiptData(input.readString());
            break;
          }
        }
      }
    }

    public static ValidateiOSBillableItemRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (ValidateiOSBillableItemRequest) new ValidateiOSBillableItemRequest().mergeFrom(data);
    }

    public static ValidateiOSBillableItemRequest parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new ValidateiOSBillableItemRequest().mergeFrom(input);
    }
  }

  /**
   * Result of receipt validation. success is required.
   */
  public static final class ValidateiOSBillableItemResponse extends MessageMicro {
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean hasSuccess;
    private boolean success_ = false;
    private int cachedSize = -1;
    public boolean getSuccess() { return success_; }
    public boolean hasSuccess() { return hasSuccess; }
    public ValidateiOSBillableItemResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public ValidateiOSBillableItemResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }
    public final ValidateiOSBillableItemResponse clear() {
      clearSuccess();
      cachedSize = -1;
      return this;
    }

    /**
     * The presence flag is checked, so a response with success set to false still counts as
     * initialized.
     */
    public final boolean isInitialized() {
      return hasSuccess;
    }

    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasSuccess()) {
        output.writeBool(1, getSuccess());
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
      if (hasSuccess()) {
        size += CodedOutputStreamMicro.computeBoolSize(1, getSuccess());
      }
      cachedSize = size;
      return size;
    }

    public ValidateiOSBillableItemResponse mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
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
        }
      }
    }

    public static ValidateiOSBillableItemResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (ValidateiOSBillableItemResponse) new ValidateiOSBillableItemResponse().mergeFrom(data);
    }

    public static ValidateiOSBillableItemResponse parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new ValidateiOSBillableItemResponse().mergeFrom(input);
    }
  }
}
