package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CrimeApiProtos {

  /**
   * Micro-protobuf message with field numbers 1 to 4 and 6. Field number 5 is not used, so tag 40
   * is treated as unknown.
   */
  public static final class BriefcaseDeliveryProto extends MessageMicro {
    /**
     * These numbers must match the literals in writeTo, getSerializedSize and the tags in
     * mergeFrom, which do not refer to these constants.
     */
    public static final int ENERGY_COST_FIELD_NUMBER = 4;
    public static final int HASH_FIELD_NUMBER = 1;
    public static final int ITEM_FIELD_NUMBER = 2;
    public static final int QUANTITY_FIELD_NUMBER = 3;
    public static final int RESTOCK_TIME_FIELD_NUMBER = 6;
    private boolean hasEnergyCost;
    private boolean hasHash;
    private boolean hasItem;
    private boolean hasQuantity;
    private boolean hasRestockTime;
    private String hash_ = "";
    /**
     * Stays null until setItem() or a parsed field 2 supplies a message. hasItem is true only
     * while item_ is non-null.
     */
    private ItemProto item_ = null;
    private int quantity_ = 0;
    private int energyCost_ = 0;
    private int restockTime_ = 0;
    /**
     * -1 means the size has not been computed since construction or the last clear().
     */
    private int cachedSize = -1;

    public String getHash() {
      return hash_;
    }

    public boolean hasHash() {
      return hasHash;
    }

    public BriefcaseDeliveryProto setHash(String value) {
      hasHash = true;
      hash_ = value;
      return this;
    }

    public BriefcaseDeliveryProto clearHash() {
      hasHash = false;
      hash_ = "";
      return this;
    }

    public boolean hasItem() {
      return hasItem;
    }

    public ItemProto getItem() {
      return item_;
    }

    /**
     * Rejecting null keeps hasItem and a non-null item_ in step. writeTo and isInitialized depend
     * on that.
     */
    public BriefcaseDeliveryProto setItem(ItemProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasItem = true;
      item_ = value;
      return this;
    }

    public BriefcaseDeliveryProto clearItem() {
      hasItem = false;
      item_ = null;
      return this;
    }

    public int getQuantity() {
      return quantity_;
    }

    public boolean hasQuantity() {
      return hasQuantity;
    }

    public BriefcaseDeliveryProto setQuantity(int value) {
      hasQuantity = true;
      quantity_ = value;
      return this;
    }

    public BriefcaseDeliveryProto clearQuantity() {
      hasQuantity = false;
      quantity_ = 0;
      return this;
    }

    public int getEnergyCost() {
      return energyCost_;
    }

    public boolean hasEnergyCost() {
      return hasEnergyCost;
    }

    public BriefcaseDeliveryProto setEnergyCost(int value) {
      hasEnergyCost = true;
      energyCost_ = value;
      return this;
    }

    public BriefcaseDeliveryProto clearEnergyCost() {
      hasEnergyCost = false;
      energyCost_ = 0;
      return this;
    }

    public int getRestockTime() {
      return restockTime_;
    }

    public boolean hasRestockTime() {
      return hasRestockTime;
    }

    public BriefcaseDeliveryProto setRestockTime(int value) {
      hasRestockTime = true;
      restockTime_ = value;
      return this;
    }

    public BriefcaseDeliveryProto clearRestockTime() {
      hasRestockTime = false;
      restockTime_ = 0;
      return this;
    }

    /**
     * Resets every field to its default, clears all has-flags and invalidates the cached size, so
     * the instance can be reused for another mergeFrom.
     */
    public final BriefcaseDeliveryProto clear() {
      clearHash();
      clearItem();
      clearQuantity();
      clearEnergyCost();
      clearRestockTime();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // Every field is required, and the nested item must itself be initialized. The chain
      // short-circuits, so getItem() is reached only when hasItem is true and item_ is non-null.
      return !hasHash ? false
          : !hasItem ? false
          : !hasQuantity ? false
          : !hasEnergyCost ? false
          : !hasRestockTime ? false
          : getItem().isInitialized();
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Fields are written in ascending field-number order, and only those whose has-flag is set.
      // An unset field costs no bytes.
      if (hasHash()) {
        output.writeString(1, getHash());
      }
      if (hasItem()) {
        output.writeMessage(2, getItem());
      }
      if (hasQuantity()) {
        // Int32 is written as a varint, so a negative quantity takes 10 bytes on the wire.
        output.writeInt32(3, getQuantity());
      }
      if (hasEnergyCost()) {
        output.writeInt32(4, getEnergyCost());
      }
      if (hasRestockTime()) {
        output.writeInt32(6, getRestockTime());
      }
    }

    @Override
    public int getCachedSize() {
      // cachedSize is reset only by clear(). After a setter runs, getCachedSize keeps returning
      // the old size until getSerializedSize is called again.
      if (cachedSize < 0) {
        // Force the serialized size to be computed.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // This must add up exactly what writeTo emits, field by field with the same has-checks. Any
      // mismatch breaks the length prefix written when this message is nested.
      int size = 0;
      if (hasHash()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getHash());
      }
      if (hasItem()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getItem());
      }
      if (hasQuantity()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getQuantity());
      }
      if (hasEnergyCost()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getEnergyCost());
      }
      if (hasRestockTime()) {
        size += CodedOutputStreamMicro.computeInt32Size(6, getRestockTime());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public BriefcaseDeliveryProto mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag packs the field number and wire type as (field << 3) | type. For example, 10 =
        // (1 << 3) | 2 is field 1, length-delimited, and 48 = (6 << 3) | 0 is field 6 as a varint.
        // A field sent with an unexpected wire type gives a different tag and falls through to
        // default.
        switch (tag) {
          case 0:
            return this;
          default: {
            // Tags not matched below are skipped by the base class, so fields unknown here do not
            // stop parsing. A false return ends the message without reading further.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            setHash(input.readString());
            break;
          }
          case 18: {
            // A second field-2 record is read into a fresh ItemProto and replaces the earlier item
            // rather than merging into it. Repeated scalar fields likewise keep the last value
            // read.
            ItemProto value = new ItemProto();
            input.readMessage(value);
            setItem(value);
            break;
          }
          case 24: {
            setQuantity(input.readInt32());
            break;
          }
          case 32: {
            setEnergyCost(input.readInt32());
            break;
          }
          case 48: {
            setRestockTime(input.readInt32());
            break;
          }
        }
      }
    }

    public static BriefcaseDeliveryProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The base-class byte-array mergeFrom returns MessageMicro, hence the cast back to this
      // type.
      return (BriefcaseDeliveryProto) new BriefcaseDeliveryProto().mergeFrom(data);
    }

    public static BriefcaseDeliveryProto parseFrom(CodedInputStreamMicro input) throws IOException {
      return new BriefcaseDeliveryProto().mergeFrom(input);
    }
  }

  /**
   * Micro-protobuf message using field numbers 1 to 10. Field 7 is a 64-bit timestamp and the rest
   * are strings, ints or a nested ItemProto.
   */
  public static final class BriefcaseReceiptProto extends MessageMicro {
    public static final int AVATAR_ICON_PATH_FIELD_NUMBER = 9;
    public static final int AVATAR_ID_FIELD_NUMBER = 10;
    public static final int AVATAR_NAME_FIELD_NUMBER = 8;
    public static final int HASH_FIELD_NUMBER = 1;
    public static final int ITEM_FIELD_NUMBER = 2;
    public static final int QUANTITY_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 7;
    public static final int VALUE_FIELD_NUMBER = 4;
    public static final int VENUE_ID_FIELD_NUMBER = 6;
    public static final int VENUE_NAME_FIELD_NUMBER = 5;
    private boolean hasAvatarIconPath;
    private boolean hasAvatarId;
    private boolean hasAvatarName;
    private boolean hasHash;
    private boolean hasItem;
    private boolean hasQuantity;
    private boolean hasTimestamp;
    private boolean hasValue;
    private boolean hasVenueId;
    private boolean hasVenueName;
    private String hash_ = "";
    private ItemProto item_ = null;
    private int quantity_ = 0;
    private int value_ = 0;
    private String venueName_ = "";
    private int venueId_ = 0;
    private long timestamp_ = 0L;
    private String avatarName_ = "";
    private String avatarIconPath_ = "";
    private int avatarId_ = 0;
    private int cachedSize = -1;

    public String getHash() {
      return hash_;
    }

    public boolean hasHash() {
      return hasHash;
    }

    public BriefcaseReceiptProto setHash(String value) {
      hasHash = true;
      hash_ = value;
      return this;
    }

    public BriefcaseReceiptProto clearHash() {
      hasHash = false;
      hash_ = "";
      return this;
    }

    public boolean hasItem() {
      return hasItem;
    }

    public ItemProto getItem() {
      return item_;
    }

    public BriefcaseReceiptProto setItem(ItemProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasItem = true;
      item_ = value;
      return this;
    }

    public BriefcaseReceiptProto clearItem() {
      hasItem = false;
      item_ = null;
      return this;
    }

    public int getQuantity() {
      return quantity_;
    }

    public boolean hasQuantity() {
      return hasQuantity;
    }

    public BriefcaseReceiptProto setQuantity(int value) {
      hasQuantity = true;
      quantity_ = value;
      return this;
    }

    public BriefcaseReceiptProto clearQuantity() {
      hasQuantity = false;
      quantity_ = 0;
      return this;
    }

    public int getValue() {
      return value_;
    }

    public boolean hasValue() {
      return hasValue;
    }

    public BriefcaseReceiptProto setValue(int value) {
      hasValue = true;
      value_ = value;
      return this;
    }

    public BriefcaseReceiptProto clearValue() {
      hasValue = false;
      value_ = 0;
      return this;
    }

    public String getVenueName() {
      return venueName_;
    }

    public boolean hasVenueName() {
      return hasVenueName;
    }

    public BriefcaseReceiptProto setVenueName(String value) {
      hasVenueName = true;
      venueName_ = value;
      return this;
    }

    public BriefcaseReceiptProto clearVenueName() {
      hasVenueName = false;
      venueName_ = "";
      return this;
    }

    public int getVenueId() {
      return venueId_;
    }

    public boolean hasVenueId() {
      return hasVenueId;
    }

    public BriefcaseReceiptProto setVenueId(int value) {
      hasVenueId = true;
      venueId_ = value;
      return this;
    }

    public BriefcaseReceiptProto clearVenueId() {
      hasVenueId = false;
      venueId_ = 0;
      return this;
    }

    public long getTimestamp() {
      return timestamp_;
    }

    public boolean hasTimestamp() {
      return hasTimestamp;
    }

    public BriefcaseReceiptProto setTimestamp(long value) {
      hasTimestamp = true;
      timestamp_ = value;
      return this;
    }

    public BriefcaseReceiptProto clearTimestamp() {
      hasTimestamp = false;
      timestamp_ = 0L;
      return this;
    }

    public String getAvatarName() {
      return avatarName_;
    }

    public boolean hasAvatarName() {
      return hasAvatarName;
    }

    public BriefcaseReceiptProto setAvatarName(String value) {
      hasAvatarName = true;
      avatarName_ = value;
      return this;
    }

    public BriefcaseReceiptProto clearAvatarName() {
      hasAvatarName = false;
      avatarName_ = "";
      return this;
    }

    public String getAvatarIconPath() {
      return avatarIconPath_;
    }

    public boolean hasAvatarIconPath() {
      return hasAvatarIconPath;
    }

    public BriefcaseReceiptProto setAvatarIconPath(String value) {
      hasAvatarIconPath = true;
      avatarIconPath_ = value;
      return this;
    }

    public BriefcaseReceiptProto clearAvatarIconPath() {
      hasAvatarIconPath = false;
      avatarIconPath_ = "";
      return this;
    }

    public int getAvatarId() {
      return avatarId_;
    }

    public boolean hasAvatarId() {
      return hasAvatarId;
    }

    public BriefcaseReceiptProto setAvatarId(int value) {
      hasAvatarId = true;
      avatarId_ = value;
      return this;
    }

    public BriefcaseReceiptProto clearAvatarId() {
      hasAvatarId = false;
      avatarId_ = 0;
      return this;
    }

    public final BriefcaseReceiptProto clear() {
      clearHash();
      clearItem();
      clearQuantity();
      clearValue();
      clearVenueName();
      clearVenueId();
      clearTimestamp();
      clearAvatarName();
      clearAvatarIconPath();
      clearAvatarId();
      cachedSize = -1;
      return this;
    }

    /**
     * All ten fields are required here, and the nested item must be initialized too. getItem() is
     * only called after hasItem has been checked.
     */
    public final boolean isInitialized() {
      return !hasHash ? false
          : !hasItem ? false
          : !hasQuantity ? false
          : !hasValue ? false
          : !hasVenueName ? false
          : !hasVenueId ? false
          : !hasTimestamp ? false
          : !hasAvatarName ? false
          : !hasAvatarIconPath ? false
          : !hasAvatarId ? false
          : getItem().isInitialized();
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasHash()) {
        output.writeString(1, getHash());
      }
      if (hasItem()) {
        output.writeMessage(2, getItem());
      }
      if (hasQuantity()) {
        output.writeInt32(3, getQuantity());
      }
      if (hasValue()) {
        output.writeInt32(4, getValue());
      }
      if (hasVenueName()) {
        output.writeString(5, getVenueName());
      }
      if (hasVenueId()) {
        output.writeInt32(6, getVenueId());
      }
      // The timestamp uses writeInt64 to match readInt64 in mergeFrom and computeInt64Size in
      // getSerializedSize. Changing one side alone corrupts the encoding.
      if (hasTimestamp()) {
        output.writeInt64(7, getTimestamp());
      }
      if (hasAvatarName()) {
        output.writeString(8, getAvatarName());
      }
      if (hasAvatarIconPath()) {
        output.writeString(9, getAvatarIconPath());
      }
      if (hasAvatarId()) {
        output.writeInt32(10, getAvatarId());
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the serialized size to be computed.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasHash()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getHash());
      }
      if (hasItem()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getItem());
      }
      if (hasQuantity()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getQuantity());
      }
      if (hasValue()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getValue());
      }
      if (hasVenueName()) {
        size += CodedOutputStreamMicro.computeStringSize(5, getVenueName());
      }
      if (hasVenueId()) {
        size += CodedOutputStreamMicro.computeInt32Size(6, getVenueId());
      }
      if (hasTimestamp()) {
        size += CodedOutputStreamMicro.computeInt64Size(7, getTimestamp());
      }
      if (hasAvatarName()) {
        size += CodedOutputStreamMicro.computeStringSize(8, getAvatarName());
      }
      if (hasAvatarIconPath()) {
        size += CodedOutputStreamMicro.computeStringSize(9, getAvatarIconPath());
      }
      if (hasAvatarId()) {
        size += CodedOutputStreamMicro.computeInt32Size(10, getAvatarId());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public BriefcaseReceiptProto mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Unmatched tags are skipped by the base class. A false return stops parsing and returns
          // what has been read so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            setHash(input.readString());
            break;
          }
          case 18: {
            ItemProto value = new ItemProto();
            input.readMessage(value);
            setItem(value);
            break;
          }
          case 24: {
            setQuantity(input.readInt32());
            break;
          }
          case 32: {
            setValue(input.readInt32());
            break;
          }
          // 42 = (5 << 3) | 2 is the length-delimited venue name. 74 and 66 follow the same rule
          // for fields 9 and 8.
          case 42: {
            setVenueName(input.readString());
            break;
          }
          case 48: {
            setVenueId(input.readInt32());
            break;
          }
          // 56 = (7 << 3) | 0, a varint read as int64, so values beyond the int range survive.
          case 56: {
            setTimestamp(input.readInt64());
            break;
          }
          case 66: {
            setAvatarName(input.readString());
            break;
          }
          case 74: {
            setAvatarIconPath(input.readString());
            break;
          }
          // 80 = (10 << 3) | 0 is the last field. Its tag needs a single byte because 80 < 128.
          case 80: {
            setAvatarId(input.readInt32());
            break;
          }
        }
      }
    }

    public static BriefcaseReceiptProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (BriefcaseReceiptProto) new BriefcaseReceiptProto().mergeFrom(data);
    }

    public static BriefcaseReceiptProto parseFrom(CodedInputStreamMicro input) throws IOException {
      return new BriefcaseReceiptProto().mergeFrom(input);
    }
  }
}
