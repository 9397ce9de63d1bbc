package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message classes of the crime API, one request and response per call. Each singular field has a
 * has-flag, so an absent field is told apart from one set to its default value.
 */
public final class CrimeApiProtos {

  /**
   * Carries no fields; it serializes to zero bytes and every tag read is unknown.
   */
  public static final class ReviveRequest extends
      MessageMicro {
    public static ReviveRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The cast is needed because the byte-array mergeFrom is declared on the base class. No
      // required-field check is made here, so call isInitialized after parsing.
      return (ReviveRequest) new ReviveRequest().mergeFrom(data);
    }

    public static ReviveRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new ReviveRequest().mergeFrom(input);
    }

    @Override
    public ReviveRequest mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      // Tag 0 means end of input; any other tag is handed to parseUnknownField because this
      // message defines no fields.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // A false return ends the parse and returns what has been read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    @Override public void writeTo(CodedOutputStreamMicro output)
    throws IOException {
    }

    /**
     * -1 marks the size as not yet computed. Only getSerializedSize refreshes it and clear resets
     * it; setters leave an earlier value in place, so call getSerializedSize after changing
     * fields.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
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

    public final ReviveRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }
  }

  public static final class ReviveResponse extends
      MessageMicro {
    public static ReviveResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (ReviveResponse) new ReviveResponse().mergeFrom(data);
    }

    public static ReviveResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new ReviveResponse().mergeFrom(input);
    }

    @Override
    public ReviveResponse mergeFrom(CodedInputStreamMicro input)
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
          // A tag is the field number shifted left three bits plus the wire type: 8 is field 1 as
          // a varint, 18 field 2 and 26 field 3 as length-delimited. The default case sits first
          // in the source, but a switch matches by value, so its position has no effect.
          case 8: {
            setRevived(input.readBool());
            break;
          }
          // A second occurrence of field 2 replaces the avatar read before rather than merging
          // into it.
          case 18: {
            AvatarProto value = new AvatarProto();
            input.readMessage(value);
            setAvatar(value);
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

    @Override public void writeTo(CodedOutputStreamMicro output)
    throws IOException {
      // Fields are written in ascending field number. An unset field is skipped even when
      // required, so check isInitialized before writing.
      if (hasRevived()) {
        output.writeBool(1, getRevived());
      }
      if (hasAvatar()) {
        output.writeMessage(2, getAvatar());
      }
      if (hasAlert()) {
        output.writeMessage(3, getAlert());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasRevived()) {
        size += CodedOutputStreamMicro.computeBoolSize(1, getRevived());
      }
      if (hasAvatar()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getAvatar());
      }
      if (hasAlert()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getAlert());
      }
      cachedSize = size;
      return size;
    }

    // required bool revived = 1;
    public static final int REVIVED_FIELD_NUMBER = 1;
    private boolean hasRevived;
    private boolean revived_ = false;
    public boolean hasRevived() { return hasRevived; }
    public boolean getRevived() { return revived_; }
    /**
     * Sets the has-flag too, so writeTo and isInitialized see the field even when the value is
     * false.
     */
    public ReviveResponse setRevived(boolean value) {
      hasRevived = true;
      revived_ = value;
      return this;
    }
    public ReviveResponse clearRevived() {
      hasRevived = false;
      revived_ = false;
      return this;
    }

    // optional AvatarProto avatar = 2;
    public static final int AVATAR_FIELD_NUMBER = 2;
    private boolean hasAvatar;
    private AvatarProto avatar_ = null;
    public boolean hasAvatar() { return hasAvatar; }
    public AvatarProto getAvatar() { return avatar_; }
    public ReviveResponse setAvatar(AvatarProto value) {
      // Null is rejected rather than stored, so hasAvatar true always means getAvatar returns a
      // non-null message.
      if (value == null) {
        throw new NullPointerException();
      }
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public ReviveResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }

    // optional AlertDialogProto alert = 3;
    public static final int ALERT_FIELD_NUMBER = 3;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public ReviveResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public ReviveResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    /**
     * Clears every field, then marks the size stale so the next getCachedSize recomputes it.
     */
    public final ReviveResponse clear() {
      clearRevived();
      clearAvatar();
      clearAlert();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // revived is required; the nested messages are checked only when present.
      if (!hasRevived) {
        return false;
      }
      if (hasAvatar()) {
        if (!getAvatar().isInitialized()) {
          return false;
        }
      }
      if (hasAlert()) {
        if (!getAlert().isInitialized()) {
          return false;
        }
      }
      return true;
    }
  }

  /**
   * item_id is required, so a message without it fails isInitialized.
   */
  public static final class EquipItemRequest extends
      MessageMicro {
    public static EquipItemRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (EquipItemRequest) new EquipItemRequest().mergeFrom(data);
    }

    public static EquipItemRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new EquipItemRequest().mergeFrom(input);
    }

    @Override
    public EquipItemRequest mergeFrom(CodedInputStreamMicro input)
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
            // Field 1 as a varint; a repeated occurrence overwrites the earlier value.
            setItemId(input.readInt32());
            break;
          }
        }
      }
    }

    @Override public void writeTo(CodedOutputStreamMicro output)
    throws IOException {
      if (hasItemId()) {
        output.writeInt32(1, getItemId());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasItemId()) {
        // Counts tag and value together: item id 7 gives 2 bytes, a negative id gives 11.
        size += CodedOutputStreamMicro.computeInt32Size(1, getItemId());
      }
      cachedSize = size;
      return size;
    }

    // required int32 item_id = 1;
    public static final int ITEM_ID_FIELD_NUMBER = 1;
    private boolean hasItemId;
    private int itemId_ = 0;
    public boolean hasItemId() { return hasItemId; }
    public int getItemId() { return itemId_; }
    public EquipItemRequest setItemId(int value) {
      hasItemId = true;
      itemId_ = value;
      return this;
    }
    public EquipItemRequest clearItemId() {
      hasItemId = false;
      itemId_ = 0;
      return this;
    }

    public final EquipItemRequest clear() {
      clearItemId();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasItemId) {
        return false;
      }
      return true;
    }
  }

  public static final class EquipItemResponse extends
      MessageMicro {
    public static EquipItemResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (EquipItemResponse) new EquipItemResponse().mergeFrom(data);
    }

    public static EquipItemResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new EquipItemResponse().mergeFrom(input);
    }

    @Override
    public EquipItemResponse mergeFrom(CodedInputStreamMicro input)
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
          // 10 is field 1 and 18 is field 2, both length-delimited.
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

    @Override public void writeTo(CodedOutputStreamMicro output)
    throws IOException {
      if (hasAvatar()) {
        output.writeMessage(1, getAvatar());
      }
      if (hasAlert()) {
        output.writeMessage(2, getAlert());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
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

    // required AvatarProto avatar = 1;
    public static final int AVATAR_FIELD_NUMBER = 1;
    private boolean hasAvatar;
    private AvatarProto avatar_ = null;
    public boolean hasAvatar() { return hasAvatar; }
    public AvatarProto getAvatar() { return avatar_; }
    public EquipItemResponse setAvatar(AvatarProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public EquipItemResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }

    // optional AlertDialogProto alert = 2;
    public static final int ALERT_FIELD_NUMBER = 2;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public EquipItemResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public EquipItemResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    public final EquipItemResponse clear() {
      clearAvatar();
      clearAlert();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // avatar is required here, so its nested check runs unconditionally; getAvatar cannot be
      // null once hasAvatar is set, because setAvatar rejects null.
      if (!hasAvatar) {
        return false;
      }
      if (!getAvatar().isInitialized()) {
        return false;
      }
      if (hasAlert()) {
        if (!getAlert().isInitialized()) {
          return false;
        }
      }
      return true;
    }
  }

  public static final class PurchaseItemRequest extends
      MessageMicro {
    public static PurchaseItemRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (PurchaseItemRequest) new PurchaseItemRequest().mergeFrom(data);
    }

    public static PurchaseItemRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new PurchaseItemRequest().mergeFrom(input);
    }

    @Override
    public PurchaseItemRequest mergeFrom(CodedInputStreamMicro input)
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
          // 8, 16 and 24 are fields 1, 2 and 3, all varints.
          case 8: {
            setSellableId(input.readInt32());
            break;
          }
          case 16: {
            setEquip(input.readBool());
            break;
          }
          case 24: {
            setQuantity(input.readInt32());
            break;
          }
        }
      }
    }

    @Override public void writeTo(CodedOutputStreamMicro output)
    throws IOException {
      if (hasSellableId()) {
        output.writeInt32(1, getSellableId());
      }
      if (hasEquip()) {
        output.writeBool(2, getEquip());
      }
      if (hasQuantity()) {
        output.writeInt32(3, getQuantity());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasSellableId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getSellableId());
      }
      if (hasEquip()) {
        size += CodedOutputStreamMicro.computeBoolSize(2, getEquip());
      }
      if (hasQuantity()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getQuantity());
      }
      cachedSize = size;
      return size;
    }

    // required int32 sellable_id = 1;
    public static final int SELLABLE_ID_FIELD_NUMBER = 1;
    private boolean hasSellableId;
    private int sellableId_ = 0;
    public boolean hasSellableId() { return hasSellableId; }
    public int getSellableId() { return sellableId_; }
    public PurchaseItemRequest setSellableId(int value) {
      hasSellableId = true;
      sellableId_ = value;
      return this;
    }
    public PurchaseItemRequest clearSellableId() {
      hasSellableId = false;
      sellableId_ = 0;
      return this;
    }

    // optional bool equip = 2;
    public static final int EQUIP_FIELD_NUMBER = 2;
    private boolean hasEquip;
    private boolean equip_ = false;
    public boolean hasEquip() { return hasEquip; }
    public boolean getEquip() { return equip_; }
    public PurchaseItemRequest setEquip(boolean value) {
      hasEquip = true;
      equip_ = value;
      return this;
    }
    public PurchaseItemRequest clearEquip() {
      hasEquip = false;
      equip_ = false;
      return this;
    }

    // optional int32 quantity = 3;
    public static final int QUANTITY_FIELD_NUMBER = 3;
    private boolean hasQuantity;
    private int quantity_ = 0;
    public boolean hasQuantity() { return hasQuantity; }
    public int getQuantity() { return quantity_; }
    public PurchaseItemRequest setQuantity(int value) {
      hasQuantity = true;
      quantity_ = value;
      return this;
    }
    public PurchaseItemRequest clearQuantity() {
      hasQuantity = false;
      quantity_ = 0;
      return this;
    }

    public final PurchaseItemRequest clear() {
      clearSellableId();
      clearEquip();
      clearQuantity();
      cachedSize = -1;
      return this;
    }

    /**
     * Only sellable_id is required; equip and quantity may be absent.
     */
    public final boolean isInitialized() {
      if (!hasSellableId) {
        return false;
      }
      return true;
    }
  }

  public static final class PurchaseItemResponse extends
      MessageMicro {
    public static PurchaseItemResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (PurchaseItemResponse) new PurchaseItemResponse().mergeFrom(data);
    }

    public static PurchaseItemResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new PurchaseItemResponse().mergeFrom(input);
    }

    @Override
    public PurchaseItemResponse mergeFrom(CodedInputStreamMicro input)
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

    @Override public void writeTo(CodedOutputStreamMicro output)
    throws IOException {
      if (hasAvatar()) {
        output.writeMessage(1, getAvatar());
      }
      if (hasAlert()) {
        output.writeMessage(2, getAlert());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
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

    // required AvatarProto avatar = 1;
    public static final int AVATAR_FIELD_NUMBER = 1;
    private boolean hasAvatar;
    private AvatarProto avatar_ = null;
    public boolean hasAvatar() { return hasAvatar; }
    public AvatarProto getAvatar() { return avatar_; }
    public PurchaseItemResponse setAvatar(AvatarProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public PurchaseItemResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }

    // optional AlertDialogProto alert = 2;
    public static final int ALERT_FIELD_NUMBER = 2;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public PurchaseItemResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public PurchaseItemResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    public final PurchaseItemResponse clear() {
      clearAvatar();
      clearAlert();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasAvatar) {
        return false;
      }
      if (!getAvatar().isInitialized()) {
        return false;
      }
      if (hasAlert()) {
        if (!getAlert().isInitialized()) {
          return false;
        }
      }
      return true;
    }
  }

  /**
   * Carries no fields and always serializes to zero bytes.
   */
  public static final class GetPurchasableItemsRequest extends
      MessageMicro {
    public static GetPurchasableItemsRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetPurchasableItemsRequest) new GetPurchasableItemsRequest().mergeFrom(data);
    }

    public static GetPurchasableItemsRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new GetPurchasableItemsRequest().mergeFrom(input);
    }

    @Override
    public GetPurchasableItemsRequest mergeFrom(CodedInputStreamMicro input)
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

    @Override public void writeTo(CodedOutputStreamMicro output)
    throws IOException {
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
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

    public final GetPurchasableItemsRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }
  }

  /**
   * Holds a repeated list of item ids with no has-flag; an empty list means none were sent.
   */
  public static final class GetPurchasableItemsResponse extends
      MessageMicro {
    public static GetPurchasableItemsResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetPurchasableItemsResponse) new GetPurchasableItemsResponse().mergeFrom(data);
    }

    public static GetPurchasableItemsResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new GetPurchasableItemsResponse().mergeFrom(input);
    }

    @Override
    public GetPurchasableItemsResponse mergeFrom(CodedInputStreamMicro input)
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
            // Each occurrence is appended, so merging into a message that already holds ids keeps
            // the earlier ids in front.
            addItemId(input.readInt32());
            break;
          }
        }
      }
    }

    @Override public void writeTo(CodedOutputStreamMicro output)
    throws IOException {
      // Each element is written with its own tag, matching the one-tag-byte-per-element count in
      // getSerializedSize. An empty list writes nothing.
      for (int element : getItemIdList()) {
        output.writeInt32(1, element);
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      int dataSize = 0;
      for (int element : getItemIdList()) {
        dataSize += CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
      }
      size += dataSize;
      // Each element adds one tag byte because tag 8 (field 1, varint) fits in a single byte. Ids
      // 5 and 300 give 1 + 2 data bytes plus 2 tag bytes, 5 in all; a negative id costs 10 data
      // bytes.
      size += 1 * getItemIdList().size();
      cachedSize = size;
      return size;
    }

    // repeated int32 item_id = 1;
    public static final int ITEM_ID_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list, so the list from getItemIdList cannot be changed
     * before the first addItemId.
     */
    private List<Integer> itemId_ = Collections.emptyList();
    /**
     * Returns the backing list itself, so changes through it change this message.
     */
    public List<Integer> getItemIdList() {
      return itemId_;
    }
    public int getItemIdCount() { return itemId_.size(); }
    public int getItemId(int index) { return itemId_.get(index); }
    /**
     * index must be below getItemIdCount; on the initial empty list every index fails.
     */
    public GetPurchasableItemsResponse setItemId(int index, int value) {
      itemId_.set(index, value);
      return this;
    }
    /**
     * Appending never touches cachedSize, so refresh it with getSerializedSize before relying on
     * getCachedSize.
     */
    public GetPurchasableItemsResponse addItemId(int value) {
      // the shared empty list is immutable, so replace it before the first add
      if (itemId_.isEmpty()) {
        itemId_ = new ArrayList<Integer>();
      }
      itemId_.add(value);
      return this;
    }
    /**
     * Goes back to the shared empty list instead of emptying the current one, so a list obtained
     * earlier from getItemIdList keeps its elements.
     */
    public GetPurchasableItemsResponse clearItemId() {
      itemId_ = Collections.emptyList();
      return this;
    }

    public final GetPurchasableItemsResponse clear() {
      clearItemId();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }
  }

}
