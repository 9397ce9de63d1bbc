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
 * Holds the wire message classes for this API. Each one keeps a has-flag per field so an unset
 * field can be told apart from one set to its default.
 */
public final class CrimeApiProtos {
    /**
     * A dropped briefcase. Nine fields are required (see isInitialized); the avatar fields and
     * pickupCashReward are optional.
     */
    public static final class BriefcaseDropProto extends MessageMicro {
        /**
         * Constants are not declared in numeric order. The literal numbers in writeTo,
         * getSerializedSize and the tags in mergeFrom must agree with these values.
         */
        public static final int ENERGY_COST_FIELD_NUMBER = 4;
        public static final int HASH_FIELD_NUMBER = 1;
        public static final int ITEM_FIELD_NUMBER = 2;
        public static final int PICKUP_CASH_REWARD_FIELD_NUMBER = 13;
        public static final int QUANTITY_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 8;
        public static final int VALUE_FIELD_NUMBER = 5;
        public static final int VENUE_ID_FIELD_NUMBER = 7;
        public static final int VENUE_NAME_FIELD_NUMBER = 6;
        public static final int AVATAR_NAME_FIELD_NUMBER = 9;
        public static final int AVATAR_ICON_PATH_FIELD_NUMBER = 10;
        public static final int AVATAR_ID_FIELD_NUMBER = 11;
        public static final int WITHER_FIELD_NUMBER = 12;
        private boolean hasHash;
        private String hash_ = "";
        private boolean hasItem;
        private ItemProto item_ = null;
        private boolean hasQuantity;
        private int quantity_ = 0;
        private boolean hasEnergyCost;
        private int energyCost_ = 0;
        private boolean hasValue;
        private int value_ = 0;
        private boolean hasVenueName;
        private String venueName_ = "";
        private boolean hasVenueId;
        private int venueId_ = 0;
        private boolean hasTimestamp;
        private long timestamp_ = 0L;
        private boolean hasAvatarName;
        private String avatarName_ = "";
        private boolean hasAvatarIconPath;
        private String avatarIconPath_ = "";
        private boolean hasAvatarId;
        private int avatarId_ = 0;
        private boolean hasWither;
        private long wither_ = 0L;
        private boolean hasPickupCashReward;
        private int pickupCashReward_ = 0;
        /**
         * -1 means "not computed yet". The setters never reset it; only clear() and
         * getSerializedSize touch it.
         */
        private int cachedSize = -1;

        public String getHash() {
            return hash_;
        }

        public boolean hasHash() {
            return hasHash;
        }

        public BriefcaseDropProto setHash(String value) {
            hasHash = true;
            hash_ = value;
            return this;
        }

        public BriefcaseDropProto clearHash() {
            hasHash = false;
            hash_ = "";
            return this;
        }

        public boolean hasItem() {
            return hasItem;
        }

        /**
         * Returns null when unset, unlike the String getters, which return "".
         */
        public ItemProto getItem() {
            return item_;
        }

        /**
         * Message setters reject null. The String and number setters here take their argument as
         * given.
         */
        public BriefcaseDropProto setItem(ItemProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasItem = true;
            item_ = value;
            return this;
        }

        public BriefcaseDropProto clearItem() {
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

        public BriefcaseDropProto setQuantity(int value) {
            hasQuantity = true;
            quantity_ = value;
            return this;
        }

        public BriefcaseDropProto clearQuantity() {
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

        public BriefcaseDropProto setEnergyCost(int value) {
            hasEnergyCost = true;
            energyCost_ = value;
            return this;
        }

        public BriefcaseDropProto clearEnergyCost() {
            hasEnergyCost = false;
            energyCost_ = 0;
            return this;
        }

        public int getValue() {
            return value_;
        }

        public boolean hasValue() {
            return hasValue;
        }

        public BriefcaseDropProto setValue(int value) {
            hasValue = true;
            value_ = value;
            return this;
        }

        public BriefcaseDropProto clearValue() {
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

        public BriefcaseDropProto setVenueName(String value) {
            hasVenueName = true;
            venueName_ = value;
            return this;
        }

        public BriefcaseDropProto clearVenueName() {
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

        public BriefcaseDropProto setVenueId(int value) {
            hasVenueId = true;
            venueId_ = value;
            return this;
        }

        public BriefcaseDropProto clearVenueId() {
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

        public BriefcaseDropProto setTimestamp(long value) {
            hasTimestamp = true;
            timestamp_ = value;
            return this;
        }

        public BriefcaseDropProto clearTimestamp() {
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

        public BriefcaseDropProto setAvatarName(String value) {
            hasAvatarName = true;
            avatarName_ = value;
            return this;
        }

        public BriefcaseDropProto clearAvatarName() {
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

        public BriefcaseDropProto setAvatarIconPath(String value) {
            hasAvatarIconPath = true;
            avatarIconPath_ = value;
            return this;
        }

        public BriefcaseDropProto clearAvatarIconPath() {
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

        public BriefcaseDropProto setAvatarId(int value) {
            hasAvatarId = true;
            avatarId_ = value;
            return this;
        }

        public BriefcaseDropProto clearAvatarId() {
            hasAvatarId = false;
            avatarId_ = 0;
            return this;
        }

        public long getWither() {
            return wither_;
        }

        public boolean hasWither() {
            return hasWither;
        }

        public BriefcaseDropProto setWither(long value) {
            hasWither = true;
            wither_ = value;
            return this;
        }

        public BriefcaseDropProto clearWither() {
            hasWither = false;
            wither_ = 0L;
            return this;
        }

        public int getPickupCashReward() {
            return pickupCashReward_;
        }

        public boolean hasPickupCashReward() {
            return hasPickupCashReward;
        }

        public BriefcaseDropProto setPickupCashReward(int value) {
            hasPickupCashReward = true;
            pickupCashReward_ = value;
            return this;
        }

        public BriefcaseDropProto clearPickupCashReward() {
            hasPickupCashReward = false;
            pickupCashReward_ = 0;
            return this;
        }

        /**
         * Also resets cachedSize, so the next getCachedSize recomputes from the emptied fields.
         */
        public final BriefcaseDropProto clear() {
            clearHash();
            clearItem();
            clearQuantity();
            clearEnergyCost();
            clearValue();
            clearVenueName();
            clearVenueId();
            clearTimestamp();
            clearAvatarName();
            clearAvatarIconPath();
            clearAvatarId();
            clearWither();
            clearPickupCashReward();
            cachedSize = -1;
            return this;
        }

        /**
         * Required fields are hash, item, quantity, energyCost, value, venueName, venueId,
         * timestamp and wither. The avatar fields and pickupCashReward may be absent.
         */
        public final boolean isInitialized() {
            if (!hasHash) return false;
            if (!hasItem) return false;
            if (!hasQuantity) return false;
            if (!hasEnergyCost) return false;
            if (!hasValue) return false;
            if (!hasVenueName) return false;
            if (!hasVenueId) return false;
            if (!hasTimestamp) return false;
            if (!hasWither) return false;
            // Safe to dereference only because hasItem was checked above; item_ is null while
            // unset.
            if (!getItem().isInitialized()) return false;
            return true;
        }

        /**
         * Writes present fields in ascending field number, skipping unset ones. A nested message
         * is written with its cached size as the length prefix, so getSerializedSize has to run
         * after the last change and before writing.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasHash()) {
                output.writeString(1, getHash());
            }
            if (hasItem()) {
                output.writeMessage(2, getItem());
            }
            if (hasQuantity()) {
                // Int32 values are varints; a negative value is sign-extended and takes ten bytes.
                output.writeInt32(3, getQuantity());
            }
            if (hasEnergyCost()) {
                output.writeInt32(4, getEnergyCost());
            }
            if (hasValue()) {
                output.writeInt32(5, getValue());
            }
            if (hasVenueName()) {
                output.writeString(6, getVenueName());
            }
            if (hasVenueId()) {
                output.writeInt32(7, getVenueId());
            }
            if (hasTimestamp()) {
                output.writeInt64(8, getTimestamp());
            }
            if (hasAvatarName()) {
                output.writeString(9, getAvatarName());
            }
            if (hasAvatarIconPath()) {
                output.writeString(10, getAvatarIconPath());
            }
            if (hasAvatarId()) {
                output.writeInt32(11, getAvatarId());
            }
            if (hasWither()) {
                output.writeInt64(12, getWither());
            }
            if (hasPickupCashReward()) {
                output.writeInt32(13, getPickupCashReward());
            }
        }

        /**
         * Computes the size only on first use. After a setter it can return a size that predates
         * the change, until getSerializedSize runs again.
         */
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        /**
         * Always recomputes from the current fields and refreshes cachedSize. The field numbers
         * here must match writeTo exactly, or length prefixes will disagree with the bytes
         * written.
         */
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
            if (hasEnergyCost()) {
                size += CodedOutputStreamMicro.computeInt32Size(4, getEnergyCost());
            }
            if (hasValue()) {
                size += CodedOutputStreamMicro.computeInt32Size(5, getValue());
            }
            if (hasVenueName()) {
                size += CodedOutputStreamMicro.computeStringSize(6, getVenueName());
            }
            if (hasVenueId()) {
                size += CodedOutputStreamMicro.computeInt32Size(7, getVenueId());
            }
            if (hasTimestamp()) {
                size += CodedOutputStreamMicro.computeInt64Size(8, getTimestamp());
            }
            if (hasAvatarName()) {
                size += CodedOutputStreamMicro.computeStringSize(9, getAvatarName());
            }
            if (hasAvatarIconPath()) {
                size += CodedOutputStreamMicro.computeStringSize(10, getAvatarIconPath());
            }
            if (hasAvatarId()) {
                size += CodedOutputStreamMicro.computeInt32Size(11, getAvatarId());
            }
            if (hasWither()) {
                size += CodedOutputStreamMicro.computeInt64Size(12, getWither());
            }
            if (hasPickupCashReward()) {
                size += CodedOutputStreamMicro.computeInt32Size(13, getPickupCashReward());
            }
            cachedSize = size;
            return size;
        }

        /**
         * Reads tags until the end of input. A tag is (field number << 3) | wire type. When a
         * scalar field repeats, the last value wins. When a message field repeats, a fresh object
         * replaces the earlier one instead of merging into it.
         */
        public BriefcaseDropProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends this message.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised fields are skipped rather than rejected. A false result
                        // stops parsing and keeps whatever was read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 = (1 << 3) | 2, field 1 as length-delimited.
                    case 10: {
                        setHash(input.readString());
                        break;
                    }
                    // 18 = (2 << 3) | 2, a length-delimited field 2. A new ItemProto is built on
                    // each occurrence, so a second item replaces the first.
                    case 18: {
                        ItemProto value = new ItemProto();
                        input.readMessage(value);
                        setItem(value);
                        break;
                    }
                    // 24 = (3 << 3) | 0, field 3 as varint.
                    case 24: {
                        setQuantity(input.readInt32());
                        break;
                    }
                    case 32: {
                        setEnergyCost(input.readInt32());
                        break;
                    }
                    case 40: {
                        setValue(input.readInt32());
                        break;
                    }
                    case 50: {
                        setVenueName(input.readString());
                        break;
                    }
                    case 56: {
                        setVenueId(input.readInt32());
                        break;
                    }
                    // 64 = (8 << 3) | 0. Timestamp is read as int64, so values past the int range
                    // survive.
                    case 64: {
                        setTimestamp(input.readInt64());
                        break;
                    }
                    case 74: {
                        setAvatarName(input.readString());
                        break;
                    }
                    case 82: {
                        setAvatarIconPath(input.readString());
                        break;
                    }
                    case 88: {
                        setAvatarId(input.readInt32());
                        break;
                    }
                    case 96: {
                        setWither(input.readInt64());
                        break;
                    }
                    // 104 = (13 << 3) | 0, field 13 as varint.
                    case 104: {
                        setPickupCashReward(input.readInt32());
                        break;
                    }
                }
            }
        }

        /**
         * Neither parseFrom checks isInitialized, so a result can lack required fields. The cast
         * is needed because the byte-array mergeFrom is inherited and returns MessageMicro.
         */
        public static BriefcaseDropProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (BriefcaseDropProto) new BriefcaseDropProto().mergeFrom(data);
        }

        public static BriefcaseDropProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new BriefcaseDropProto().mergeFrom(input);
        }
    }

    /**
     * One briefcase slot; item, quantity and value are all required.
     */
    public static final class BriefcaseSlotProto extends MessageMicro {
        public static final int ITEM_FIELD_NUMBER = 1;
        public static final int QUANTITY_FIELD_NUMBER = 2;
        public static final int VALUE_FIELD_NUMBER = 3;
        private boolean hasItem;
        private ItemProto item_ = null;
        private boolean hasQuantity;
        private int quantity_ = 0;
        private boolean hasValue;
        private int value_ = 0;
        private int cachedSize = -1;

        public boolean hasItem() {
            return hasItem;
        }

        public ItemProto getItem() {
            return item_;
        }

        public BriefcaseSlotProto setItem(ItemProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasItem = true;
            item_ = value;
            return this;
        }

        public BriefcaseSlotProto clearItem() {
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

        public BriefcaseSlotProto setQuantity(int value) {
            hasQuantity = true;
            quantity_ = value;
            return this;
        }

        public BriefcaseSlotProto clearQuantity() {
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

        public BriefcaseSlotProto setValue(int value) {
            hasValue = true;
            value_ = value;
            return this;
        }

        public BriefcaseSlotProto clearValue() {
            hasValue = false;
            value_ = 0;
            return this;
        }

        public final BriefcaseSlotProto clear() {
            clearItem();
            clearQuantity();
            clearValue();
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            if (!hasItem) return false;
            if (!hasQuantity) return false;
            if (!hasValue) return false;
            // Reached only when hasItem is true, so item_ is non-null here.
            if (!getItem().isInitialized()) return false;
            return true;
        }

        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasItem()) {
                output.writeMessage(1, getItem());
            }
            if (hasQuantity()) {
                output.writeInt32(2, getQuantity());
            }
            if (hasValue()) {
                output.writeInt32(3, getValue());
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
            if (hasItem()) {
                size += CodedOutputStreamMicro.computeMessageSize(1, getItem());
            }
            if (hasQuantity()) {
                size += CodedOutputStreamMicro.computeInt32Size(2, getQuantity());
            }
            if (hasValue()) {
                size += CodedOutputStreamMicro.computeInt32Size(3, getValue());
            }
            cachedSize = size;
            return size;
        }

        public BriefcaseSlotProto mergeFrom(CodedInputStreamMicro input) throws IOException {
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
                    // Same tag 10 as the hash in BriefcaseDropProto, but here field 1 carries an
                    // ItemProto.
                    case 10: {
                        ItemProto value = new ItemProto();
                        input.readMessage(value);
                        setItem(value);
                        break;
                    }
                    // 16 = (2 << 3) | 0, field 2 as varint.
                    case 16: {
                        setQuantity(input.readInt32());
                        break;
                    }
                    case 24: {
                        setValue(input.readInt32());
                        break;
                    }
                }
            }
        }

        public static BriefcaseSlotProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (BriefcaseSlotProto) new BriefcaseSlotProto().mergeFrom(data);
        }

        public static BriefcaseSlotProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new BriefcaseSlotProto().mergeFrom(input);
        }
    }

    /**
     * Reply to a mission action. Only success is required; avatar, alert and rewards are checked
     * only when present.
     */
    public static final class MissionActionResponse extends MessageMicro {
        public static final int ALERT_FIELD_NUMBER = 3;
        public static final int AVATAR_FIELD_NUMBER = 2;
        public static final int REWARDS_FIELD_NUMBER = 4;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private boolean hasSuccess;
        private boolean success_ = false;
        private boolean hasAvatar;
        private AvatarProto avatar_ = null;
        private boolean hasAlert;
        private AlertDialogProto alert_ = null;
        /**
         * Starts as the shared immutable empty list. Nothing may be added to it directly, which is
         * why addRewards swaps it out.
         */
        private List<Reward> rewards_ = Collections.emptyList();
        private int cachedSize = -1;

        public boolean getSuccess() {
            return success_;
        }

        public boolean hasSuccess() {
            return hasSuccess;
        }

        public MissionActionResponse setSuccess(boolean value) {
            hasSuccess = true;
            success_ = value;
            return this;
        }

        public MissionActionResponse clearSuccess() {
            hasSuccess = false;
            success_ = false;
            return this;
        }

        public boolean hasAvatar() {
            return hasAvatar;
        }

        public AvatarProto getAvatar() {
            return avatar_;
        }

        public MissionActionResponse setAvatar(AvatarProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasAvatar = true;
            avatar_ = value;
            return this;
        }

        public MissionActionResponse clearAvatar() {
            hasAvatar = false;
            avatar_ = null;
            return this;
        }

        public boolean hasAlert() {
            return hasAlert;
        }

        public AlertDialogProto getAlert() {
            return alert_;
        }

        public MissionActionResponse setAlert(AlertDialogProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasAlert = true;
            alert_ = value;
            return this;
        }

        public MissionActionResponse clearAlert() {
            hasAlert = false;
            alert_ = null;
            return this;
        }

        /**
         * Returns the internal list itself, not a copy.
         */
        public List<Reward> getRewardsList() {
            return rewards_;
        }

        public int getRewardsCount() {
            return rewards_.size();
        }

        public Reward getRewards(int index) {
            return rewards_.get(index);
        }

        /**
         * Only replaces an existing index. While the list is still the shared empty list, any call
         * throws instead of growing it.
         */
        public MissionActionResponse setRewards(int index, Reward value) {
            if (value == null) {
                throw new NullPointerException();
            }
            rewards_.set(index, value);
            return this;
        }

        public MissionActionResponse addRewards(Reward value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The first add replaces the immutable empty list with a private ArrayList. Later adds
            // reuse that list.
            if (rewards_.isEmpty()) {
                rewards_ = new ArrayList<Reward>();
            }
            rewards_.add(value);
            return this;
        }

        /**
         * Swaps back to the shared empty list rather than emptying the old one. A list obtained
         * earlier from getRewardsList keeps its elements.
         */
        public MissionActionResponse clearRewards() {
            rewards_ = Collections.emptyList();
            return this;
        }

        public final MissionActionResponse clear() {
            clearSuccess();
            clearAvatar();
            clearAlert();
            clearRewards();
            cachedSize = -1;
            return this;
        }

        /**
         * Nested messages count against initialisation only if set. An empty rewards list passes.
         */
        public final boolean isInitialized() {
            if (!hasSuccess) return false;
            if (hasAvatar()) {
                if (!getAvatar().isInitialized()) return false;
            }
            if (hasAlert()) {
                if (!getAlert().isInitialized()) return false;
            }
            for (Reward element : getRewardsList()) {
                if (!element.isInitialized()) return false;
            }
            return true;
        }

        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasSuccess()) {
                output.writeBool(1, getSuccess());
            }
            if (hasAvatar()) {
                output.writeMessage(2, getAvatar());
            }
            if (hasAlert()) {
                output.writeMessage(3, getAlert());
            }
            // Each reward is its own field-4 entry, written in list order.
            for (Reward element : getRewardsList()) {
                output.writeMessage(4, element);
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
            if (hasAvatar()) {
                size += CodedOutputStreamMicro.computeMessageSize(2, getAvatar());
            }
            if (hasAlert()) {
                size += CodedOutputStreamMicro.computeMessageSize(3, getAlert());
            }
            for (Reward element : getRewardsList()) {
                size += CodedOutputStreamMicro.computeMessageSize(4, element);
            }
            cachedSize = size;
            return size;
        }

        public MissionActionResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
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
                    // 8 = (1 << 3) | 0, a bool sent as a varint.
                    case 8: {
                        setSuccess(input.readBool());
                        break;
                    }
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
                    // 34 = (4 << 3) | 2. Each occurrence is appended, so rewards keep their wire
                    // order.
                    case 34: {
                        Reward value = new Reward();
                        input.readMessage(value);
                        addRewards(value);
                        break;
                    }
                }
            }
        }

        public static MissionActionResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (MissionActionResponse) new MissionActionResponse().mergeFrom(data);
        }

        public static MissionActionResponse parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new MissionActionResponse().mergeFrom(input);
        }
    }

}
