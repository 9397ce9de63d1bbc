package com.mellanex.lifeiscrime.api;

public final class CrimeApiProtos {
    public static final class GetMissionResponse extends
            com.google.protobuf.micro.MessageMicro {

        // repeated MissionProto mission = 1;
        public static final int MISSION_FIELD_NUMBER = 1;
        private java.util.List<MissionProto> mission_ =
                java.util.Collections.emptyList();
        /**
         * Returns the backing list itself, not a copy.
         */
        public java.util.List<MissionProto> getMissionList() {
            return mission_;
        }
        public int getMissionCount() {
            return mission_.size();
        }
        public MissionProto getMission(int index) {
            return mission_.get(index);
        }
        /**
         * Replaces an existing element only and never grows the list, so the index must be below
         * getMissionCount().
         */
        public GetMissionResponse setMission(
                int index, MissionProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.mission_.set(index, value);
            return this;
        }
        public GetMissionResponse addMission(MissionProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The shared empty list cannot be added to, so the first add swaps in a mutable
            // ArrayList. Any empty list is replaced, which is harmless.
            if (this.mission_.isEmpty()) {
                this.mission_ = new java.util.ArrayList<MissionProto>();
            }
            this.mission_.add(value);
            return this;
        }
        public GetMissionResponse clearMission() {
            this.mission_ = java.util.Collections.emptyList();
            return this;
        }

        /**
         * Resetting cachedSize makes the next getCachedSize recompute instead of reporting the old
         * size.
         */
        public final GetMissionResponse clear() {
            clearMission();
            cachedSize = -1;
            return this;
        }

        /**
         * False if any nested mission reports itself uninitialized.
         */
        public final boolean isInitialized() {
            for (MissionProto element : getMissionList()) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                throws java.io.IOException {
            // Each mission is written as its own field 1 entry, in list order.
            for (MissionProto element : getMissionList()) {
                output.writeMessage(1, element);
            }
        }

        /**
         * -1 means not yet computed. It holds the size from the last getSerializedSize call, and
         * only clear resets it, so adds and sets leave it stale until getSerializedSize runs
         * again.
         */
        private int cachedSize = -1;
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
            for (MissionProto element : getMissionList()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                        .computeMessageSize(1, element);
            }
            cachedSize = size;
            return size;
        }

        /**
         * Parsed missions are appended to any already present, not substituted for them.
         */
        @Override
        public GetMissionResponse mergeFrom(
                com.google.protobuf.micro.CodedInputStreamMicro input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of input.
                    case 0:
                        return this;
                    default: {
                        // A false result stops parsing and keeps what was read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2.
                    case 10: {
                        MissionProto value = new MissionProto();
                        input.readMessage(value);
                        addMission(value);
                        break;
                    }
                }
            }
        }

        public static GetMissionResponse parseFrom(byte[] data)
                throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
            return (GetMissionResponse) new GetMissionResponse().mergeFrom(data);
        }

        public static GetMissionResponse parseFrom(
                com.google.protobuf.micro.CodedInputStreamMicro input)
                throws java.io.IOException {
            return new GetMissionResponse().mergeFrom(input);
        }
    }

    public static final class GetMissionRequest extends
            com.google.protobuf.micro.MessageMicro {

        // repeated int32 mission_id = 1;
        public static final int MISSION_ID_FIELD_NUMBER = 1;
        private java.util.List<java.lang.Integer> missionId_ =
                java.util.Collections.emptyList();
        public java.util.List<java.lang.Integer> getMissionIdList() {
            return missionId_;
        }
        public int getMissionIdCount() {
            return missionId_.size();
        }
        public int getMissionId(int index) {
            return missionId_.get(index);
        }
        /**
         * Like setMission, this only replaces an existing element.
         */
        public GetMissionRequest setMissionId(int index, int value) {
            this.missionId_.set(index, value);
            return this;
        }
        public GetMissionRequest addMissionId(int value) {
            if (this.missionId_.isEmpty()) {
                this.missionId_ = new java.util.ArrayList<java.lang.Integer>();
            }
            this.missionId_.add(value);
            return this;
        }
        public GetMissionRequest clearMissionId() {
            this.missionId_ = java.util.Collections.emptyList();
            return this;
        }
        public final GetMissionRequest clear() {
            clearMissionId();
            cachedSize = -1;
            return this;
        }

        /**
         * No field here can be missing, so the message is always initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                throws java.io.IOException {
            // Written unpacked, one tagged varint per id, which matches the size computation
            // below.
            for (int element : getMissionIdList()) {
                output.writeInt32(1, element);
            }
        }

        private int cachedSize = -1;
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
            {
                int dataSize = 0;
                for (int element : getMissionIdList()) {
                    dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
                            .computeInt32SizeNoTag(element);
                }
                size += dataSize;
                // Tag 8 fits in one byte, so each element adds one tag byte. For ids 5 and 300 the
                // varints take 1 and 2 bytes, giving 3 + 2 = 5.
                size += 1 * getMissionIdList().size();
            }
            cachedSize = size;
            return size;
        }

        @Override
        public GetMissionRequest mergeFrom(
                com.google.protobuf.micro.CodedInputStreamMicro input)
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
                    // Tag 8 is field 1 with wire type 0, varint: (1 << 3) | 0.
                    case 8: {
                        addMissionId(input.readInt32());
                        break;
                    }
                }
            }
        }

        public static GetMissionRequest parseFrom(byte[] data)
                throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
            return (GetMissionRequest) new GetMissionRequest().mergeFrom(data);
        }

        public static GetMissionRequest parseFrom(
                com.google.protobuf.micro.CodedInputStreamMicro input)
                throws java.io.IOException {
            return new GetMissionRequest().mergeFrom(input);
        }
    }

}
