package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.List;

/**
 * Holds the gang-invite request and response messages. Each class follows the same pattern:
 * has-flags for single fields, lists for repeated fields, a lazily cached wire size, and a
 * tag-driven mergeFrom loop.
 */
public final class CrimeApiProtos {
    public static final class GetGangInvitesRequest extends
            MessageMicro {
        public static GetGangInvitesRequest parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            // The byte-array overload of mergeFrom is inherited from MessageMicro, so its result
            // is cast back to this type. Malformed bytes surface as
            // InvalidProtocolBufferMicroException.
            return (GetGangInvitesRequest) new GetGangInvitesRequest().mergeFrom(data);
        }

        public static GetGangInvitesRequest parseFrom(final CodedInputStreamMicro input)
                throws IOException {
            return new GetGangInvitesRequest().mergeFrom(input);
        }

        /**
         * A value of -1 means the size has not been computed yet. Only getSerializedSize and clear
         * write this field. Setters leave it untouched, so after a change the cached value holds
         * until the next getSerializedSize.
         */
        private int cachedSize = -1;
        public final GetGangInvitesRequest clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * This message has no fields, so it is always initialized and always serializes to zero
         * bytes.
         */
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public void writeTo(final CodedOutputStreamMicro output)
                throws IOException {
        }

        @Override
        public int getCachedSize() {
            // The size is computed on first use and reused afterwards. clear resets it to -1 so
            // the next call recomputes it.
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            final int size = 0;
            cachedSize = size;
            return size;
        }

        @Override
        public GetGangInvitesRequest mergeFrom(
                final CodedInputStreamMicro input) throws IOException {
            // Every field on the wire is unknown to this message, so all of them are handed to
            // parseUnknownField and dropped from the result.
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 when the input is exhausted, which ends a normal parse.
                    case 0:
                        return this;
                    default: {
                        // A false result stops parsing and keeps whatever was read so far. This
                        // happens, for example, when the tag closes an enclosing group.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    public static final class GetGangInvitesResponse extends
            MessageMicro {
        public static GetGangInvitesResponse parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (GetGangInvitesResponse) new GetGangInvitesResponse().mergeFrom(data);
        }

        public static GetGangInvitesResponse parseFrom(final CodedInputStreamMicro input)
                throws IOException {
            return new GetGangInvitesResponse().mergeFrom(input);
        }

        public static final int INVITES_FIELD_NUMBER = 1;
        /**
         * The list starts as the shared immutable empty list, so an untouched message allocates
         * nothing. Adding through getInvitesList while it is empty throws; use addInvites instead.
         */
        private java.util.List<GangBasicProto> invites_ =
            java.util.Collections.emptyList();
        /**
         * Returns the live list, not a copy, so changes made through it alter this message.
         */
        public List<GangBasicProto> getInvitesList() {
            return invites_;
        }

        public int getInvitesCount() {
            return invites_.size();
        }

        public GangBasicProto getInvites(final int index) {
            return invites_.get(index);
        }

        /**
         * Only replaces an existing entry, and the index must be below getInvitesCount. On a
         * message with no invites there is no valid index, so the call throws.
         */
        public GetGangInvitesResponse setInvites(final int index, final GangBasicProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            invites_.set(index, value);
            return this;
        }

        public GetGangInvitesResponse addInvites(final GangBasicProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Swaps the immutable empty list for a mutable one before the first add. If the list
            // is an ArrayList that was emptied, it is replaced rather than reused, which has the
            // same effect.
            if (invites_.isEmpty()) {
                invites_ = new java.util.ArrayList<GangBasicProto>();
            }
            invites_.add(value);
            return this;
        }


        /**
         * Points back to the shared empty list instead of emptying the current one, so a list
         * previously returned by getInvitesList keeps its contents.
         */
        public GetGangInvitesResponse clearInvites() {
            invites_ = java.util.Collections.emptyList();
            return this;
        }

        private int cachedSize = -1;
        public final GetGangInvitesResponse clear() {
            clearInvites();
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            // The response is initialized only if every invite is. An empty list passes.
            for (final GangBasicProto element : getInvitesList()) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void writeTo(final CodedOutputStreamMicro output)
                throws IOException {
            for (final GangBasicProto element : getInvitesList()) {
                // Each invite is written as its own length-delimited record under field 1, in list
                // order. A reader rebuilds the list by appending in the same order.
                output.writeMessage(1, element);
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            for (final GangBasicProto element : getInvitesList()) {
                // Each entry costs one tag byte, a varint length and the body. For example, an
                // invite whose body is 20 bytes adds 1 + 1 + 20 = 22 bytes, and three such invites
                // give 66.
                size += CodedOutputStreamMicro.computeMessageSize(1, element);
            }
            cachedSize = size;
            return size;
        }

        @Override
        public GetGangInvitesResponse mergeFrom(
                final CodedInputStreamMicro input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                // In a Java switch, default runs only when no case label matches, so its position
                // ahead of the numbered cases does not change which branch handles a tag.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                    // Repeated records append, so merging into a message that already has invites
                    // extends the list rather than replacing it.
                    case 10: {
                        final GangBasicProto element = new GangBasicProto();
                        input.readMessage(element);
                        addInvites(element);
                        break;
                    }
                }
            }
        }
    }

    public static final class GangAcceptInviteRequest extends
            MessageMicro {
        public static GangAcceptInviteRequest parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (GangAcceptInviteRequest) new GangAcceptInviteRequest().mergeFrom(data);
        }

        public static GangAcceptInviteRequest parseFrom(final CodedInputStreamMicro input)
                throws IOException {
            return new GangAcceptInviteRequest().mergeFrom(input);
        }

        /**
         * The field number and the tags must agree. Field 1 with wire type 0 (varint) gives tag (1
         * << 3) | 0 = 8, as read in mergeFrom. Renumbering requires changing both writeTo and
         * mergeFrom.
         */
        public static final int GANG_ID_FIELD_NUMBER = 1;
        private boolean hasGangId;
        private int gangId_ = 0;
        /**
         * Returns 0 when the field is unset. Use hasGangId to tell an explicit 0 apart from an
         * absent value.
         */
        public int getGangId() {
            return gangId_;
        }

        public boolean hasGangId() {
            return hasGangId;
        }

        public GangAcceptInviteRequest setGangId(final int value) {
            hasGangId = true;
            gangId_ = value;
            return this;
        }

        public GangAcceptInviteRequest clearGangId() {
            hasGangId = false;
            gangId_ = 0;
            return this;
        }

        private int cachedSize = -1;
        public final GangAcceptInviteRequest clear() {
            clearGangId();
            cachedSize = -1;
            return this;
        }

        /**
         * gangId is required: a request without it reports uninitialized, even though writeTo
         * would still emit an empty message.
         */
        public final boolean isInitialized() {
            return hasGangId;
        }

        @Override
        public void writeTo(final CodedOutputStreamMicro output)
                throws IOException {
            if (hasGangId()) {
                output.writeInt32(1, getGangId());
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasGangId()) {
                // The cost is one tag byte plus the int32 varint. For example, gangId 5 takes 1 +
                // 1 = 2 bytes and gangId 300 takes 1 + 2 = 3. A negative id is sign-extended to 10
                // varint bytes, giving 11.
                size += CodedOutputStreamMicro.computeInt32Size(1, getGangId());
            }
            cachedSize = size;
            return size;
        }

        @Override
        public GangAcceptInviteRequest mergeFrom(
                final CodedInputStreamMicro input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint. If the field appears more than once, the last
                    // value wins.
                    case 8: {
                        setGangId(input.readInt32());
                        break;
                    }
                }
            }
        }
    }

    public static final class GangAcceptInviteResponse extends
            MessageMicro {
        public static GangAcceptInviteResponse parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (GangAcceptInviteResponse) new GangAcceptInviteResponse().mergeFrom(data);
        }

        public static GangAcceptInviteResponse parseFrom(final CodedInputStreamMicro input)
                throws IOException {
            return new GangAcceptInviteResponse().mergeFrom(input);
        }

        public static final int ALERT_FIELD_NUMBER = 1;
        private boolean hasAlert;
        /**
         * A null reference means the field is absent. The has-flag and the reference are always
         * set and cleared together, and setAlert rejects null to keep them in step.
         */
        private AlertDialogProto alert_ = null;
        public boolean hasAlert() {
            return hasAlert;
        }

        public AlertDialogProto getAlert() {
            return alert_;
        }

        public GangAcceptInviteResponse setAlert(final AlertDialogProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasAlert = true;
            alert_ = value;
            return this;
        }

        public GangAcceptInviteResponse clearAlert() {
            hasAlert = false;
            alert_ = null;
            return this;
        }

        public static final int AVATAR_FIELD_NUMBER = 2;
        private boolean hasAvatar;
        private AvatarProto avatar_ = null;
        public boolean hasAvatar() {
            return hasAvatar;
        }

        public AvatarProto getAvatar() {
            return avatar_;
        }

        public GangAcceptInviteResponse setAvatar(final AvatarProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasAvatar = true;
            avatar_ = value;
            return this;
        }

        public GangAcceptInviteResponse clearAvatar() {
            hasAvatar = false;
            avatar_ = null;
            return this;
        }

        private int cachedSize = -1;
        public final GangAcceptInviteResponse clear() {
            clearAlert();
            clearAvatar();
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            // Nested messages are checked only when present. An absent alert or avatar does not
            // make the response uninitialized.
            if (hasAlert()) {
                if (!getAlert().isInitialized()) {
                    return false;
                }
            }
            if (hasAvatar()) {
                if (!getAvatar().isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void writeTo(final CodedOutputStreamMicro output)
                throws IOException {
            if (hasAlert()) {
                // Fields are written in field-number order: alert, then avatar. getSerializedSize
                // must count the same fields under the same conditions, or the cached size will
                // not match the bytes written.
                output.writeMessage(1, getAlert());
            }
            if (hasAvatar()) {
                output.writeMessage(2, getAvatar());
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasAlert()) {
                // For example, an alert whose body is 12 bytes adds 1 tag byte + 1 length byte +
                // 12 = 14.
                size += CodedOutputStreamMicro.computeMessageSize(1, getAlert());
            }
            if (hasAvatar()) {
                size += CodedOutputStreamMicro.computeMessageSize(2, getAvatar());
            }
            cachedSize = size;
            return size;
        }

        @Override
        public GangAcceptInviteResponse mergeFrom(
                final CodedInputStreamMicro input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited. A second alert record builds a fresh
                    // object and replaces the first rather than merging into it.
                    case 10: {
                        final AlertDialogProto value = new AlertDialogProto();
                        input.readMessage(value);
                        setAlert(value);
                        break;
                    }
                    // Tag 18 is field 2, length-delimited: (2 << 3) | 2.
                    case 18: {
                        final AvatarProto value = new AvatarProto();
                        input.readMessage(value);
                        setAvatar(value);
                        break;
                    }
                }
            }
        }
    }

    public static final class GangRejectInviteRequest extends
            MessageMicro {
        public static GangRejectInviteRequest parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (GangRejectInviteRequest) new GangRejectInviteRequest().mergeFrom(data);
        }

        public static GangRejectInviteRequest parseFrom(final CodedInputStreamMicro input)
                throws IOException {
            return new GangRejectInviteRequest().mergeFrom(input);
        }

        public static final int GANG_ID_FIELD_NUMBER = 1;
        private boolean hasGangId;
        private int gangId_ = 0;
        public int getGangId() {
            return gangId_;
        }

        public boolean hasGangId() {
            return hasGangId;
        }

        public GangRejectInviteRequest setGangId(final int value) {
            hasGangId = true;
            gangId_ = value;
            return this;
        }

        public GangRejectInviteRequest clearGangId() {
            hasGangId = false;
            gangId_ = 0;
            return this;
        }

        private int cachedSize = -1;
        public final GangRejectInviteRequest clear() {
            clearGangId();
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            return hasGangId;
        }

        @Override
        public void writeTo(final CodedOutputStreamMicro output)
                throws IOException {
            if (hasGangId()) {
                output.writeInt32(1, getGangId());
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasGangId()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getGangId());
            }
            cachedSize = size;
            return size;
        }

        @Override
        public GangRejectInviteRequest mergeFrom(
                final CodedInputStreamMicro input) throws IOException {
            while (true) {
                final int tag = input.readTag();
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
                        setGangId(input.readInt32());
                        break;
                    }
                }
            }
        }
    }

    public static final class GangRejectInviteResponse extends
            MessageMicro {
        public static GangRejectInviteResponse parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (GangRejectInviteResponse) new GangRejectInviteResponse().mergeFrom(data);
        }

        public static GangRejectInviteResponse parseFrom(final CodedInputStreamMicro input)
                throws IOException {
            return new GangRejectInviteResponse().mergeFrom(input);
        }

        public static final int ALERT_FIELD_NUMBER = 1;
        private boolean hasAlert;
        private AlertDialogProto alert_ = null;
        public boolean hasAlert() {
            return hasAlert;
        }

        public AlertDialogProto getAlert() {
            return alert_;
        }

        public GangRejectInviteResponse setAlert(final AlertDialogProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasAlert = true;
            alert_ = value;
            return this;
        }

        public GangRejectInviteResponse clearAlert() {
            hasAlert = false;
            alert_ = null;
            return this;
        }

        public static final int AVATAR_FIELD_NUMBER = 2;
        private boolean hasAvatar;
        private AvatarProto avatar_ = null;
        public boolean hasAvatar() {
            return hasAvatar;
        }

        public AvatarProto getAvatar() {
            return avatar_;
        }

        public GangRejectInviteResponse setAvatar(final AvatarProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasAvatar = true;
            avatar_ = value;
            return this;
        }

        public GangRejectInviteResponse clearAvatar() {
            hasAvatar = false;
            avatar_ = null;
            return this;
        }

        /**
         * The invites use field 3 here, while in GetGangInvitesResponse they use field 1. The two
         * messages are not wire-compatible for this list.
         */
        public static final int INVITES_FIELD_NUMBER = 3;
        private java.util.List<GangBasicProto> invites_ =
            java.util.Collections.emptyList();
        public List<GangBasicProto> getInvitesList() {
            return invites_;
        }

        public int getInvitesCount() {
            return invites_.size();
        }

        public GangBasicProto getInvites(final int index) {
            return invites_.get(index);
        }

        public GangRejectInviteResponse setInvites(final int index, final GangBasicProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            invites_.set(index, value);
            return this;
        }

        public GangRejectInviteResponse addInvites(final GangBasicProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (invites_.isEmpty()) {
                invites_ = new java.util.ArrayList<GangBasicProto>();
            }
            invites_.add(value);
            return this;
        }


        public GangRejectInviteResponse clearInvites() {
            invites_ = java.util.Collections.emptyList();
            return this;
        }

        private int cachedSize = -1;
        /**
         * Resets every field, including the invites, and drops the cached size so it is recomputed
         * on next use.
         */
        public final GangRejectInviteResponse clear() {
            clearAlert();
            clearAvatar();
            clearInvites();
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            if (hasAlert()) {
                if (!getAlert().isInitialized()) {
                    return false;
                }
            }
            if (hasAvatar()) {
                if (!getAvatar().isInitialized()) {
                    return false;
                }
            }
            for (final GangBasicProto element : getInvitesList()) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void writeTo(final CodedOutputStreamMicro output)
                throws IOException {
            if (hasAlert()) {
                output.writeMessage(1, getAlert());
            }
            if (hasAvatar()) {
                output.writeMessage(2, getAvatar());
            }
            for (final GangBasicProto element : getInvitesList()) {
                // The invites are written after alert and avatar, matching the order summed in
                // getSerializedSize.
                output.writeMessage(3, element);
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasAlert()) {
                size += CodedOutputStreamMicro.computeMessageSize(1, getAlert());
            }
            if (hasAvatar()) {
                size += CodedOutputStreamMicro.computeMessageSize(2, getAvatar());
            }
            for (final GangBasicProto element : getInvitesList()) {
                size += CodedOutputStreamMicro.computeMessageSize(3, element);
            }
            cachedSize = size;
            return size;
        }

        @Override
        public GangRejectInviteResponse mergeFrom(
                final CodedInputStreamMicro input) throws IOException {
            while (true) {
                final int tag = input.readTag();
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
                        final AlertDialogProto value = new AlertDialogProto();
                        input.readMessage(value);
                        setAlert(value);
                        break;
                    }
                    case 18: {
                        final AvatarProto value = new AvatarProto();
                        input.readMessage(value);
                        setAvatar(value);
                        break;
                    }
                    // Tag 26 is field 3, length-delimited: (3 << 3) | 2. Each record appends one
                    // invite.
                    case 26: {
                        final GangBasicProto element = new GangBasicProto();
                        input.readMessage(element);
                        addInvites(element);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Unlike the accept and reject requests, this request identifies its target by avatar id, not
     * by gang id.
     */
    public static final class GangRevokeInviteRequest extends
            MessageMicro {
        public static GangRevokeInviteRequest parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (GangRevokeInviteRequest) new GangRevokeInviteRequest().mergeFrom(data);
        }

        public static GangRevokeInviteRequest parseFrom(final CodedInputStreamMicro input)
                throws IOException {
            return new GangRevokeInviteRequest().mergeFrom(input);
        }

        public static final int AVATAR_ID_FIELD_NUMBER = 1;
        private boolean hasAvatarId;
        private int avatarId_ = 0;
        public int getAvatarId() {
            return avatarId_;
        }

        public boolean hasAvatarId() {
            return hasAvatarId;
        }

        public GangRevokeInviteRequest setAvatarId(final int value) {
            hasAvatarId = true;
            avatarId_ = value;
            return this;
        }

        public GangRevokeInviteRequest clearAvatarId() {
            hasAvatarId = false;
            avatarId_ = 0;
            return this;
        }

        private int cachedSize = -1;
        public final GangRevokeInviteRequest clear() {
            clearAvatarId();
            cachedSize = -1;
            return this;
        }

        /**
         * avatarId is required. An unset id reads as 0 from getAvatarId but leaves the request
         * uninitialized.
         */
        public final boolean isInitialized() {
            return hasAvatarId;
        }

        @Override
        public void writeTo(final CodedOutputStreamMicro output)
                throws IOException {
            if (hasAvatarId()) {
                output.writeInt32(1, getAvatarId());
            }
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasAvatarId()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getAvatarId());
            }
            cachedSize = size;
            return size;
        }

        @Override
        public GangRevokeInviteRequest mergeFrom(
                final CodedInputStreamMicro input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint. A repeated occurrence overwrites the earlier
                    // avatarId.
                    case 8: {
                        setAvatarId(input.readInt32());
                        break;
                    }
                }
            }
        }
    }

}
