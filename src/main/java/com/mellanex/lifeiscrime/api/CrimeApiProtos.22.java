package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CrimeApiProtos {

  /**
   * Request carrying one required int32, the venue id, as field 1.
   */
  public static final class GetBriefcaseSearchRequest extends 
      MessageMicro {
    public static final int VENUE_ID_FIELD_NUMBER = 1;
    private boolean hasVenueId;
    private int venueId_ = 0;
    public int getVenueId() { return venueId_; }
    public boolean hasVenueId() { return hasVenueId; }
    public GetBriefcaseSearchRequest setVenueId(int value) {
      hasVenueId = true;
      venueId_ = value;
      return this;
    }
    public GetBriefcaseSearchRequest clearVenueId() {
      hasVenueId = false;
      venueId_ = 0;
      return this;
    }

    /**
     * Resets every field to its default and marks the cached size as stale.
     */
    public final GetBriefcaseSearchRequest clear() {
      clearVenueId();
      cachedSize = -1;
      return this;
    }

    /**
     * venueId is required, so a message without it is not initialized. writeTo does not check
     * this; an unset venueId is simply left out.
     */
    public final boolean isInitialized() {
      if (!hasVenueId) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasVenueId()) {
        output.writeInt32(1, getVenueId());
      }
    }

    /**
     * -1 means the size has not been computed yet. Setters do not reset it, so after any change
     * call getSerializedSize before relying on getCachedSize.
     */
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    /**
     * Sums the tag and value bytes of the fields that are present, then caches the total. Example:
     * venueId 5 costs 1 tag byte plus 1 value byte, 2 in all. A negative int32 is sign-extended
     * and takes 10 value bytes.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasVenueId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getVenueId());
      }
      cachedSize = size;
      return size;
    }

    /**
     * Reads fields until end of input and merges them into this message. Singular fields overwrite
     * and lists append, so merging into a filled message keeps its existing list elements.
     */
    public GetBriefcaseSearchRequest mergeFrom(
         CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at end of input, which ends the loop and returns the merged message.
          case 0:
            return this;
          // Fields with no case are handed to parseUnknownField. When it returns false, parsing
          // stops and whatever has been read so far is returned.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0. If the field number or type
          // changes in writeTo, this case must change with it.
          case 8: {
            setVenueId(input.readInt32());
            break;
          }
        }
      }
    }

    public static GetBriefcaseSearchRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      // The byte-array mergeFrom is inherited and returns the base type, hence the cast.
      return (GetBriefcaseSearchRequest)new GetBriefcaseSearchRequest().mergeFrom(data);
    }

    public static GetBriefcaseSearchRequest parseFrom(
        CodedInputStreamMicro input) throws IOException {
      return new GetBriefcaseSearchRequest().mergeFrom(input);
    }
  }

  /**
   * Response with lists of slots (field 1) and drops (field 2), plus an optional dialog (field 3)
   * and an optional avatar (field 4).
   */
  public static final class GetBriefcaseSearchResponse extends 
      MessageMicro {
    public static final int BRIEFCASE_SLOT_FIELD_NUMBER = 1;
    private java.util.List<BriefcaseSlotProto> briefcaseSlot_ =
      java.util.Collections.emptyList();
    /**
     * Returns the backing list itself, so it reflects later adds. Before the first add it is the
     * immutable empty list.
     */
    public java.util.List<BriefcaseSlotProto> getBriefcaseSlotList() {
      return briefcaseSlot_;
    }
    public int getBriefcaseSlotCount() { return briefcaseSlot_.size(); }
    public BriefcaseSlotProto getBriefcaseSlot(int index) {
      return briefcaseSlot_.get(index);
    }
    /**
     * set only replaces an element at an existing index and never grows the list. On a list that
     * was never added to, it throws.
     */
    public GetBriefcaseSearchResponse setBriefcaseSlot(
        int index, BriefcaseSlotProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      briefcaseSlot_.set(index, value);
      return this;
    }
    public GetBriefcaseSearchResponse addBriefcaseSlot(
        BriefcaseSlotProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Lists start as the shared immutable empty list, so the first add swaps in a fresh
      // ArrayList. Adding straight to the empty list would throw.
      if (briefcaseSlot_.isEmpty()) {
        briefcaseSlot_ = new java.util.ArrayList<BriefcaseSlotProto>();
      }
      briefcaseSlot_.add(value);
      return this;
    }
    public GetBriefcaseSearchResponse clearBriefcaseSlot() {
      briefcaseSlot_ = java.util.Collections.emptyList();
      return this;
    }

    public static final int BRIEFCASE_DROP_FIELD_NUMBER = 2;
    private java.util.List<BriefcaseDropProto> briefcaseDrop_ =
      java.util.Collections.emptyList();
    public java.util.List<BriefcaseDropProto> getBriefcaseDropList() {
      return briefcaseDrop_;
    }
    public int getBriefcaseDropCount() { return briefcaseDrop_.size(); }
    public BriefcaseDropProto getBriefcaseDrop(int index) {
      return briefcaseDrop_.get(index);
    }
    public GetBriefcaseSearchResponse setBriefcaseDrop(
        int index, BriefcaseDropProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      briefcaseDrop_.set(index, value);
      return this;
    }
    public GetBriefcaseSearchResponse addBriefcaseDrop(
        BriefcaseDropProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (briefcaseDrop_.isEmpty()) {
        briefcaseDrop_ = new java.util.ArrayList<BriefcaseDropProto>();
      }
      briefcaseDrop_.add(value);
      return this;
    }
    public GetBriefcaseSearchResponse clearBriefcaseDrop() {
      briefcaseDrop_ = java.util.Collections.emptyList();
      return this;
    }

    public static final int CHANCE_ITEM_DIALOG_FIELD_NUMBER = 3;
    private boolean hasChanceItemDialog;
    private AlertDialogProto chanceItemDialog_ = null;
    public boolean hasChanceItemDialog() { return hasChanceItemDialog; }
    public AlertDialogProto getChanceItemDialog() { return chanceItemDialog_; }
    /**
     * Null is rejected; use clearChanceItemDialog to unset the field.
     */
    public GetBriefcaseSearchResponse setChanceItemDialog(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasChanceItemDialog = true;
      chanceItemDialog_ = value;
      return this;
    }
    public GetBriefcaseSearchResponse clearChanceItemDialog() {
      hasChanceItemDialog = false;
      chanceItemDialog_ = null;
      return this;
    }

    public static final int AVATAR_FIELD_NUMBER = 4;
    private boolean hasAvatar;
    private AvatarProto avatar_ = null;
    public boolean hasAvatar() { return hasAvatar; }
    public AvatarProto getAvatar() { return avatar_; }
    public GetBriefcaseSearchResponse setAvatar(AvatarProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public GetBriefcaseSearchResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }

    public final GetBriefcaseSearchResponse clear() {
      clearBriefcaseSlot();
      clearBriefcaseDrop();
      clearChanceItemDialog();
      clearAvatar();
      cachedSize = -1;
      return this;
    }

    /**
     * No field here is required. Nested messages are checked only when present, and every list
     * element must be initialized.
     */
    public final boolean isInitialized() {
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        if (!element.isInitialized())
          return false;
      }
      for (BriefcaseDropProto element : getBriefcaseDropList()) {
        if (!element.isInitialized())
          return false;
      }
      if (hasChanceItemDialog) {
        if (!getChanceItemDialog().isInitialized())
          return false;
      }
      if (hasAvatar) {
        if (!getAvatar().isInitialized())
          return false;
      }
      return true;
    }

    /**
     * Fields are written in field-number order and only when present. Lists write one entry per
     * element and nothing when empty.
     */
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        output.writeMessage(1, element);
      }
      for (BriefcaseDropProto element : getBriefcaseDropList()) {
        output.writeMessage(2, element);
      }
      if (hasChanceItemDialog()) {
        output.writeMessage(3, getChanceItemDialog());
      }
      if (hasAvatar()) {
        output.writeMessage(4, getAvatar());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        // Each nested message costs its tag, a varint length prefix and its own serialized size.
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      for (BriefcaseDropProto element : getBriefcaseDropList()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, element);
      }
      if (hasChanceItemDialog()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getChanceItemDialog());
      }
      if (hasAvatar()) {
        size += CodedOutputStreamMicro.computeMessageSize(4, getAvatar());
      }
      cachedSize = size;
      return size;
    }

    public GetBriefcaseSearchResponse mergeFrom(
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
          // Message tags are (field << 3) | 2 for length-delimited data. Field 1 gives 10, field 2
          // gives 18, field 3 gives 26 and field 4 gives 34. Each occurrence of a list field
          // appends one element.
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
          // A repeated occurrence of a singular message field replaces the earlier value instead
          // of merging into it.
          case 26: {
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setChanceItemDialog(value);
            break;
          }
          case 34: {
            AvatarProto value = new AvatarProto();
            input.readMessage(value);
            setAvatar(value);
            break;
          }
        }
      }
    }

    public static GetBriefcaseSearchResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (GetBriefcaseSearchResponse)new GetBriefcaseSearchResponse().mergeFrom(data);
    }

    public static GetBriefcaseSearchResponse parseFrom(
        CodedInputStreamMicro input) throws IOException {
      return new GetBriefcaseSearchResponse().mergeFrom(input);
    }
  }

  /**
   * Request carrying one required int32, the dealer id, as field 1.
   */
  public static final class GetBriefcaseOrderRequest extends 
      MessageMicro {
    public static final int DEALER_ID_FIELD_NUMBER = 1;
    private boolean hasDealerId;
    private int dealerId_ = 0;
    public int getDealerId() { return dealerId_; }
    public boolean hasDealerId() { return hasDealerId; }
    public GetBriefcaseOrderRequest setDealerId(int value) {
      hasDealerId = true;
      dealerId_ = value;
      return this;
    }
    public GetBriefcaseOrderRequest clearDealerId() {
      hasDealerId = false;
      dealerId_ = 0;
      return this;
    }

    public final GetBriefcaseOrderRequest clear() {
      clearDealerId();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasDealerId) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasDealerId()) {
        output.writeInt32(1, getDealerId());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasDealerId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getDealerId());
      }
      cachedSize = size;
      return size;
    }

    public GetBriefcaseOrderRequest mergeFrom(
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
            setDealerId(input.readInt32());
            break;
          }
        }
      }
    }

    public static GetBriefcaseOrderRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (GetBriefcaseOrderRequest)new GetBriefcaseOrderRequest().mergeFrom(data);
    }

    public static GetBriefcaseOrderRequest parseFrom(
        CodedInputStreamMicro input) throws IOException {
      return new GetBriefcaseOrderRequest().mergeFrom(input);
    }
  }

  /**
   * Response with lists of slots (field 1) and deliveries (field 2), plus a required int32
   * serverTime (field 3) and a required int64 arrivalTime (field 4).
   */
  public static final class GetBriefcaseOrderResponse extends 
      MessageMicro {
    public static final int BRIEFCASE_SLOT_FIELD_NUMBER = 1;
    private java.util.List<BriefcaseSlotProto> briefcaseSlot_ =
      java.util.Collections.emptyList();
    public java.util.List<BriefcaseSlotProto> getBriefcaseSlotList() {
      return briefcaseSlot_;
    }
    public int getBriefcaseSlotCount() { return briefcaseSlot_.size(); }
    public BriefcaseSlotProto getBriefcaseSlot(int index) {
      return briefcaseSlot_.get(index);
    }
    public GetBriefcaseOrderResponse setBriefcaseSlot(
        int index, BriefcaseSlotProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      briefcaseSlot_.set(index, value);
      return this;
    }
    public GetBriefcaseOrderResponse addBriefcaseSlot(
        BriefcaseSlotProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (briefcaseSlot_.isEmpty()) {
        briefcaseSlot_ = new java.util.ArrayList<BriefcaseSlotProto>();
      }
      briefcaseSlot_.add(value);
      return this;
    }
    public GetBriefcaseOrderResponse clearBriefcaseSlot() {
      briefcaseSlot_ = java.util.Collections.emptyList();
      return this;
    }

    public static final int BRIEFCASE_DELIVERY_FIELD_NUMBER = 2;
    private java.util.List<BriefcaseDeliveryProto> briefcaseDelivery_ =
      java.util.Collections.emptyList();
    public java.util.List<BriefcaseDeliveryProto> getBriefcaseDeliveryList() {
      return briefcaseDelivery_;
    }
    public int getBriefcaseDeliveryCount() { return briefcaseDelivery_.size(); }
    public BriefcaseDeliveryProto getBriefcaseDelivery(int index) {
      return briefcaseDelivery_.get(index);
    }
    public GetBriefcaseOrderResponse setBriefcaseDelivery(
        int index, BriefcaseDeliveryProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      briefcaseDelivery_.set(index, value);
      return this;
    }
    public GetBriefcaseOrderResponse addBriefcaseDelivery(
        BriefcaseDeliveryProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (briefcaseDelivery_.isEmpty()) {
        briefcaseDelivery_ = new java.util.ArrayList<BriefcaseDeliveryProto>();
      }
      briefcaseDelivery_.add(value);
      return this;
    }
    public GetBriefcaseOrderResponse clearBriefcaseDelivery() {
      briefcaseDelivery_ = java.util.Collections.emptyList();
      return this;
    }

    public static final int SERVER_TIME_FIELD_NUMBER = 3;
    private boolean hasServerTime;
    private int serverTime_ = 0;
    public int getServerTime() { return serverTime_; }
    public boolean hasServerTime() { return hasServerTime; }
    public GetBriefcaseOrderResponse setServerTime(int value) {
      hasServerTime = true;
      serverTime_ = value;
      return this;
    }
    public GetBriefcaseOrderResponse clearServerTime() {
      hasServerTime = false;
      serverTime_ = 0;
      return this;
    }

    public static final int ARRIVAL_TIME_FIELD_NUMBER = 4;
    private boolean hasArrivalTime;
    private long arrivalTime_ = 0L;
    public long getArrivalTime() { return arrivalTime_; }
    public boolean hasArrivalTime() { return hasArrivalTime; }
    public GetBriefcaseOrderResponse setArrivalTime(long value) {
      hasArrivalTime = true;
      arrivalTime_ = value;
      return this;
    }
    public GetBriefcaseOrderResponse clearArrivalTime() {
      hasArrivalTime = false;
      arrivalTime_ = 0L;
      return this;
    }

    public final GetBriefcaseOrderResponse clear() {
      clearBriefcaseSlot();
      clearBriefcaseDelivery();
      clearServerTime();
      clearArrivalTime();
      cachedSize = -1;
      return this;
    }

    /**
     * serverTime and arrivalTime are required. Both lists may be empty.
     */
    public final boolean isInitialized() {
      if (!hasServerTime) return false;
      if (!hasArrivalTime) return false;
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        if (!element.isInitialized())
          return false;
      }
      for (BriefcaseDeliveryProto element : getBriefcaseDeliveryList()) {
        if (!element.isInitialized())
          return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        output.writeMessage(1, element);
      }
      for (BriefcaseDeliveryProto element : getBriefcaseDeliveryList()) {
        output.writeMessage(2, element);
      }
      if (hasServerTime()) {
        output.writeInt32(3, getServerTime());
      }
      if (hasArrivalTime()) {
        output.writeInt64(4, getArrivalTime());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      for (BriefcaseSlotProto element : getBriefcaseSlotList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      for (BriefcaseDeliveryProto element : getBriefcaseDeliveryList()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, element);
      }
      if (hasServerTime()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getServerTime());
      }
      if (hasArrivalTime()) {
        size += CodedOutputStreamMicro.computeInt64Size(4, getArrivalTime());
      }
      cachedSize = size;
      return size;
    }

    public GetBriefcaseOrderResponse mergeFrom(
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
            BriefcaseSlotProto value = new BriefcaseSlotProto();
            input.readMessage(value);
            addBriefcaseSlot(value);
            break;
          }
          case 18: {
            BriefcaseDeliveryProto value = new BriefcaseDeliveryProto();
            input.readMessage(value);
            addBriefcaseDelivery(value);
            break;
          }
          // Fields 3 and 4 are varints, so their tags are (3 << 3) | 0 = 24 and (4 << 3) | 0 = 32.
          // Field 3 is read as int32 and field 4 as int64, matching writeTo. A later occurrence of
          // either overwrites the earlier value.
          case 24: {
            setServerTime(input.readInt32());
            break;
          }
          case 32: {
            setArrivalTime(input.readInt64());
            break;
          }
        }
      }
    }

    public static GetBriefcaseOrderResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (GetBriefcaseOrderResponse)new GetBriefcaseOrderResponse().mergeFrom(data);
    }

    public static GetBriefcaseOrderResponse parseFrom(
        CodedInputStreamMicro input) throws IOException {
      return new GetBriefcaseOrderResponse().mergeFrom(input);
    }
  }

}
