package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// This file is an excerpt of the larger CrimeApiProtos class. It holds the nested
// message types for friend requests, friend lists, friend invitations and unfriending,
// each with its field accessors, serialization and parsing. Members used here but
// declared elsewhere in the class:
//   public static final class R2AccountBasicProto extends MessageMicro
//   public static final class AlertDialogProto extends MessageMicro
public final class CrimeApiProtos {
    /**
     * Holds field 1, a repeated list of account entries. An empty list writes nothing and has a
     * serialized size of 0.
     */
    public static final class R2FriendListResponse extends MessageMicro {
        public static final int FRIENDS_FIELD_NUMBER = 1;

        /**
         * Returns the backing list itself, not a copy. Until a friend is added it is the immutable
         * empty list, so callers must not modify it. Changes made to a populated list alter the
         * message without resetting cachedSize.
         */
        public List<R2AccountBasicProto> getFriendsList() {
            return friends_;
        }
        public int getFriendsCount() {
            return friends_.size();
        }
        public R2AccountBasicProto getFriends(int index) {
            return friends_.get(index);
        }
        /**
         * Only replaces an existing element and never grows the list. The index must be below
         * getFriendsCount(), so any index fails on an empty message.
         */
        public R2FriendListResponse setFriends(int index, R2AccountBasicProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            friends_.set(index, value);
            return this;
        }
        /**
         * Null is rejected before the list is touched, so a failed add leaves the message
         * unchanged.
         */
        public R2FriendListResponse addFriends(R2AccountBasicProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Swaps the shared immutable Collections.emptyList() for a private ArrayList before
            // the first add. Adding to the empty default directly would throw
            // UnsupportedOperationException. An empty ArrayList left over from earlier use is also
            // replaced with a fresh one, which is harmless.
            if (friends_.isEmpty()) {
                friends_ = new ArrayList<R2AccountBasicProto>();
            }
            friends_.add(value);
            return this;
        }
        public R2FriendListResponse clearFriends() {
            friends_ = Collections.emptyList();
            return this;
        }

        private List<R2AccountBasicProto> friends_ =
            Collections.emptyList();

        /**
         * Clears every field and forces the size to be recomputed. clearFriends on its own leaves
         * cachedSize untouched.
         */
        public final R2FriendListResponse clear() {
            clearFriends();
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            for (R2AccountBasicProto element : getFriendsList()) {
                if (!element.isInitialized()) return false;
            }
            return true;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            for (R2AccountBasicProto element : getFriendsList()) {
                output.writeMessage(1, element);
            }
        }

        /**
         * A value of -1 marks the size as not yet computed. Setters do not reset it, so after a
         * change getCachedSize can return a stale value until getSerializedSize or clear() runs.
         */
        private int cachedSize = -1;
        @Override public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation and caching of the serialized size.
                getSerializedSize();
            }
            return cachedSize;
        }

        /**
         * Always recomputes from the current fields and refreshes cachedSize. Each element costs
         * its tag, a length prefix and its body. For example, a friend whose body is 5 bytes adds
         * 1 + 1 + 5 = 7.
         */
        @Override
        public int getSerializedSize() {
            int size = 0;

            for (R2AccountBasicProto element : getFriendsList()) {
                size += CodedOutputStreamMicro
                        .computeMessageSize(1, element);
            }

            cachedSize = size;
            return size;
        }

        @Override public R2FriendListResponse mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input or at the current limit, which ends
                    // the message. parseFrom(CodedInputStreamMicro) therefore consumes the stream
                    // up to that point.
                    case 0:
                        return this;
                    // Fields this type does not know are handed to parseUnknownField. A false
                    // result ends parsing of this message without an error.
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), which is a length-delimited
                    // embedded message. Each occurrence appends, so merging into a message that
                    // already holds friends adds to them instead of replacing them.
                    case 10: {
                        R2AccountBasicProto value = new R2AccountBasicProto();
                        input.readMessage(value);
                        addFriends(value);
                        break;
                    }
                }
            }
        }

        public static R2FriendListResponse parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            // The byte-array mergeFrom is inherited and typed as the base MessageMicro, hence the
            // cast. Malformed data raises InvalidProtocolBufferMicroException.
            return (R2FriendListResponse) new R2FriendListResponse().mergeFrom(data);
        }

        public static R2FriendListResponse parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new R2FriendListResponse().mergeFrom(input);
        }
    }

    /**
     * Carries no fields. It serializes to zero bytes, and parsing skips every field it meets until
     * input ends.
     */
    public static final class R2FriendListRequest extends MessageMicro {
        public final R2FriendListRequest clear() {
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
        }

        private int cachedSize = -1;
        @Override public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation and caching of the serialized size.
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

        @Override public R2FriendListRequest mergeFrom(CodedInputStreamMicro input)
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

        public static R2FriendListRequest parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (R2FriendListRequest) new R2FriendListRequest().mergeFrom(data);
        }

        public static R2FriendListRequest parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new R2FriendListRequest().mergeFrom(input);
        }
    }

    /**
     * Two required int32 fields, From as field 1 and To as field 2. Each has its own presence
     * flag.
     */
    public static final class R2FriendInviteListRequest extends MessageMicro {
        public static final int FROM_FIELD_NUMBER = 1;
        public static final int TO_FIELD_NUMBER = 2;

        public int getFrom() {
            return from_;
        }
        /**
         * hasFrom tells an explicit 0 apart from an unset field, since both read back as 0 from
         * getFrom.
         */
        public boolean hasFrom() {
          return hasFrom;
        }
        public R2FriendInviteListRequest setFrom(int value) {
            hasFrom = true;
            from_ = value;
            return this;
        }
        /**
         * Resets the value to 0 as well as the flag, so a cleared field reads the same as one that
         * was never set.
         */
        public R2FriendInviteListRequest clearFrom() {
            hasFrom = false;
            from_ = 0;
            return this;
        }

        private boolean hasFrom;
        private int from_ = 0;

        public int getTo() {
            return to_;
        }
        public boolean hasTo() {
          return hasTo;
        }
        public R2FriendInviteListRequest setTo(int value) {
            hasTo = true;
            to_ = value;
            return this;
        }
        public R2FriendInviteListRequest clearTo() {
            hasTo = false;
            to_ = 0;
            return this;
        }

        private boolean hasTo;
        private int to_ = 0;

        public final R2FriendInviteListRequest clear() {
            clearFrom();
            clearTo();
            cachedSize = -1;
            return this;
        }

        /**
         * Both From and To are required for this check. writeTo does not consult it, so a message
         * missing either field still serializes with that field simply absent.
         */
        public final boolean isInitialized() {
            if (!hasFrom) return false;
            if (!hasTo) return false;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasFrom()) {
                output.writeInt32(1, getFrom());
            }
            if (hasTo()) {
                output.writeInt32(2, getTo());
            }
        }

        private int cachedSize = -1;
        @Override public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation and caching of the serialized size.
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            // An explicitly set 0 is still written: computeInt32Size(1, 0) is 2 bytes, one for the
            // tag and one for the varint. A negative value is sign-extended to a 10-byte varint,
            // so computeInt32Size(1, -1) is 11.
            if (hasFrom()) {
                size += CodedOutputStreamMicro
                        .computeInt32Size(1, getFrom());
            }

            if (hasTo()) {
                size += CodedOutputStreamMicro
                        .computeInt32Size(2, getTo());
            }

            cachedSize = size;
            return size;
        }

        @Override public R2FriendInviteListRequest mergeFrom(CodedInputStreamMicro input)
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
                    // Tag 8 is field 1 as a varint (1 << 3 | 0). If the field appears twice, the
                    // last value wins.
                    case 8: {
                        setFrom(input.readInt32());
                        break;
                    }
                    // Tag 16 is field 2 as a varint (2 << 3 | 0).
                    case 16: {
                        setTo(input.readInt32());
                        break;
                    }
                }
            }
        }

        public static R2FriendInviteListRequest parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (R2FriendInviteListRequest) new R2FriendInviteListRequest().mergeFrom(data);
        }

        public static R2FriendInviteListRequest parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new R2FriendInviteListRequest().mergeFrom(input);
        }
    }

    /**
     * Holds field 1 as a repeated list of account entries. An empty list writes nothing.
     */
    public static final class R2FriendInviteListResponse extends MessageMicro {
        public static final int REQUESTS_FIELD_NUMBER = 1;

        /**
         * Returns the backing list itself. It is immutable while empty, and outside changes bypass
         * cachedSize.
         */
        public List<R2AccountBasicProto> getRequestsList() {
            return requests_;
        }
        public int getRequestsCount() {
            return requests_.size();
        }
        public R2AccountBasicProto getRequests(int index) {
            return requests_.get(index);
        }
        /**
         * Replaces an existing element only. The index must be below getRequestsCount().
         */
        public R2FriendInviteListResponse setRequests(int index, R2AccountBasicProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            requests_.set(index, value);
            return this;
        }
        public R2FriendInviteListResponse addRequests(R2AccountBasicProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same reason as in addFriends: the immutable empty default must become a mutable
            // ArrayList before the first add.
            if (requests_.isEmpty()) {
                requests_ = new ArrayList<R2AccountBasicProto>();
            }
            requests_.add(value);
            return this;
        }
        public R2FriendInviteListResponse clearRequests() {
            requests_ = Collections.emptyList();
            return this;
        }

        private List<R2AccountBasicProto> requests_ =
            Collections.emptyList();

        public final R2FriendInviteListResponse clear() {
            clearRequests();
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            for (R2AccountBasicProto element : getRequestsList()) {
                if (!element.isInitialized()) return false;
            }
            return true;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            for (R2AccountBasicProto element : getRequestsList()) {
                output.writeMessage(1, element);
            }
        }

        private int cachedSize = -1;
        @Override public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation and caching of the serialized size.
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            for (R2AccountBasicProto element : getRequestsList()) {
                size += CodedOutputStreamMicro
                        .computeMessageSize(1, element);
            }

            cachedSize = size;
            return size;
        }

        @Override public R2FriendInviteListResponse mergeFrom(CodedInputStreamMicro input)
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
                    // Tag 10 is field 1 as a length-delimited message. Every occurrence appends to
                    // any requests already present.
                    case 10: {
                        R2AccountBasicProto value = new R2AccountBasicProto();
                        input.readMessage(value);
                        addRequests(value);
                        break;
                    }
                }
            }
        }

        public static R2FriendInviteListResponse parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (R2FriendInviteListResponse) new R2FriendInviteListResponse().mergeFrom(data);
        }

        public static R2FriendInviteListResponse parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new R2FriendInviteListResponse().mergeFrom(input);
        }
    }

    /**
     * Holds one required int32 id in field 1. isInitialized stays false until setId is called,
     * even if the id would be 0.
     */
    public static final class R2FriendAcceptRequest extends MessageMicro {
        public static final int ID_FIELD_NUMBER = 1;

        public int getId() {
            return id_;
        }
        public boolean hasId() {
          return hasId;
        }
        public R2FriendAcceptRequest setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }
        public R2FriendAcceptRequest clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        private boolean hasId;
        private int id_ = 0;

        public final R2FriendAcceptRequest clear() {
            clearId();
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            if (!hasId) return false;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
        }

        private int cachedSize = -1;
        @Override public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation and caching of the serialized size.
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            // Counted only when the id was set. A set id of 0 still adds 2 bytes.
            if (hasId()) {
                size += CodedOutputStreamMicro
                        .computeInt32Size(1, getId());
            }

            cachedSize = size;
            return size;
        }

        @Override public R2FriendAcceptRequest mergeFrom(CodedInputStreamMicro input)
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
                    // Tag 8 is field 1 as a varint. A repeated id keeps the last value read.
                    case 8: {
                        setId(input.readInt32());
                        break;
                    }
                }
            }
        }

        public static R2FriendAcceptRequest parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (R2FriendAcceptRequest) new R2FriendAcceptRequest().mergeFrom(data);
        }

        public static R2FriendAcceptRequest parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new R2FriendAcceptRequest().mergeFrom(input);
        }
    }

    /**
     * Has no fields. Its serialized size is always 0, and any incoming fields are passed to
     * parseUnknownField.
     */
    public static final class R2AcceptAllFriendsRequest extends MessageMicro {
        public final R2AcceptAllFriendsRequest clear() {
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
        }

        private int cachedSize = -1;
        @Override public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation and caching of the serialized size.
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

        @Override public R2AcceptAllFriendsRequest mergeFrom(CodedInputStreamMicro input)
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

        public static R2AcceptAllFriendsRequest parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (R2AcceptAllFriendsRequest) new R2AcceptAllFriendsRequest().mergeFrom(data);
        }

        public static R2AcceptAllFriendsRequest parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new R2AcceptAllFriendsRequest().mergeFrom(input);
        }
    }

    /**
     * Holds one required int32 id in field 1. isInitialized is false until setId is called.
     */
    public static final class R2FriendRejectRequest extends MessageMicro {
        public static final int ID_FIELD_NUMBER = 1;

        public int getId() {
            return id_;
        }
        public boolean hasId() {
          return hasId;
        }
        public R2FriendRejectRequest setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }
        public R2FriendRejectRequest clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        private boolean hasId;
        private int id_ = 0;

        public final R2FriendRejectRequest clear() {
            clearId();
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            if (!hasId) return false;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
        }

        private int cachedSize = -1;
        @Override public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation and caching of the serialized size.
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            if (hasId()) {
                size += CodedOutputStreamMicro
                        .computeInt32Size(1, getId());
            }

            cachedSize = size;
            return size;
        }

        @Override public R2FriendRejectRequest mergeFrom(CodedInputStreamMicro input)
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
                        setId(input.readInt32());
                        break;
                    }
                }
            }
        }

        public static R2FriendRejectRequest parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (R2FriendRejectRequest) new R2FriendRejectRequest().mergeFrom(data);
        }

        public static R2FriendRejectRequest parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new R2FriendRejectRequest().mergeFrom(input);
        }
    }

    /**
     * Holds one required int32 id in field 1. isInitialized is false until setId is called.
     */
    public static final class R2UnfriendRequest extends MessageMicro {
        public static final int ID_FIELD_NUMBER = 1;

        public int getId() {
            return id_;
        }
        public boolean hasId() {
          return hasId;
        }
        public R2UnfriendRequest setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }
        public R2UnfriendRequest clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        private boolean hasId;
        private int id_ = 0;

        public final R2UnfriendRequest clear() {
            clearId();
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            if (!hasId) return false;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
        }

        private int cachedSize = -1;
        @Override public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation and caching of the serialized size.
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            if (hasId()) {
                size += CodedOutputStreamMicro
                        .computeInt32Size(1, getId());
            }

            cachedSize = size;
            return size;
        }

        @Override public R2UnfriendRequest mergeFrom(CodedInputStreamMicro input)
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
                        setId(input.readInt32());
                        break;
                    }
                }
            }
        }

        public static R2UnfriendRequest parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (R2UnfriendRequest) new R2UnfriendRequest().mergeFrom(data);
        }

        public static R2UnfriendRequest parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new R2UnfriendRequest().mergeFrom(input);
        }
    }

    /**
     * Holds one optional embedded message, the alert, in field 1.
     */
    public static final class R2UnfriendResponse extends MessageMicro {
        public static final int ALERT_FIELD_NUMBER = 1;

        public AlertDialogProto getAlert() {
            return alert_;
        }
        public boolean hasAlert() {
          return hasAlert;
        }
        /**
         * Null is rejected so that hasAlert() returning true always comes with an alert that can
         * be read.
         */
        public R2UnfriendResponse setAlert(AlertDialogProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasAlert = true;
            alert_ = value;
            return this;
        }
        public R2UnfriendResponse clearAlert() {
            hasAlert = false;
            alert_ = null;
            return this;
        }

        private boolean hasAlert;
        private AlertDialogProto alert_ = null;

        /**
         * Drops the alert reference and forces the size to be recomputed.
         */
        public final R2UnfriendResponse clear() {
            clearAlert();
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            // The alert is optional, so it is checked only when present. hasAlert implies alert_
            // is non-null because setAlert rejects null and clearAlert resets the flag.
            if (hasAlert() && !getAlert().isInitialized()) return false;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasAlert()) {
                output.writeMessage(1, getAlert());
            }
        }

        private int cachedSize = -1;
        @Override public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation and caching of the serialized size.
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            // Includes the tag, the length prefix and the alert's own serialized size.
            if (hasAlert()) {
                size += CodedOutputStreamMicro
                        .computeMessageSize(1, getAlert());
            }

            cachedSize = size;
            return size;
        }

        @Override public R2UnfriendResponse mergeFrom(CodedInputStreamMicro input)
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
                    // A second alert field replaces the first with a newly parsed object instead
                    // of merging the two.
                    case 10: {
                        AlertDialogProto value = new AlertDialogProto();
                        input.readMessage(value);
                        setAlert(value);
                        break;
                    }
                }
            }
        }

        public static R2UnfriendResponse parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (R2UnfriendResponse) new R2UnfriendResponse().mergeFrom(data);
        }

        public static R2UnfriendResponse parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new R2UnfriendResponse().mergeFrom(input);
        }
    }
}
