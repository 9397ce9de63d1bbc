/*
 * Protobuf-micro message CacheEntryMetadata with four required fields: key, contextType,
 * requestType and requestTime. Each field keeps a has-flag next to its value. Setters raise the
 * flag, and clear methods drop it and restore the default. writeTo and getSerializedSize include a
 * field only when its flag is set, and isInitialized checks that all four are set. mergeFrom reads
 * wire tags until end of input, and parseFrom fills a fresh message from bytes or from a stream.
 */
package com.mellanex.roboticskit.transmission;

public final class TransmissionProtos {
  private TransmissionProtos() {}
  public static final class CacheEntryMetadata extends
      com.google.protobuf.micro.MessageMicro {

    // required string key = 1;
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * setKey("") still marks the field present, so this flag, not the value, decides whether the
     * field is written.
     */
    private boolean hasKey;
    private java.lang.String key_ = "";
    public boolean hasKey() { return hasKey; }
    public java.lang.String getKey() { return key_; }
    /**
     * Setters return this so calls can be chained.
     */
    public CacheEntryMetadata setKey(java.lang.String value) {
      hasKey = true;
      key_ = value;
      return this;
    }
    public CacheEntryMetadata clearKey() {
      hasKey = false;
      key_ = "";
      return this;
    }

    // required string contextType = 2;
    public static final int CONTEXT_TYPE_FIELD_NUMBER = 2;
    private boolean hasContextType;
    private java.lang.String contextType_ = "";
    public boolean hasContextType() { return hasContextType; }
    public java.lang.String getContextType() { return contextType_; }
    public CacheEntryMetadata setContextType(java.lang.String value) {
      hasContextType = true;
      contextType_ = value;
      return this;
    }
    public CacheEntryMetadata clearContextType() {
      hasContextType = false;
      contextType_ = "";
      return this;
    }

    // required string requestType = 3;
    public static final int REQUEST_TYPE_FIELD_NUMBER = 3;
    private boolean hasRequestType;
    private java.lang.String requestType_ = "";
    public boolean hasRequestType() { return hasRequestType; }
    public java.lang.String getRequestType() { return requestType_; }
    public CacheEntryMetadata setRequestType(java.lang.String value) {
      hasRequestType = true;
      requestType_ = value;
      return this;
    }
    public CacheEntryMetadata clearRequestType() {
      hasRequestType = false;
      requestType_ = "";
      return this;
    }

    // required int64 requestTime = 4;
    public static final int REQUEST_TIME_FIELD_NUMBER = 4;
    private boolean hasRequestTime;
    /**
     * 0L is the unset default; setRequestTime(0) still marks the field present.
     */
    private long requestTime_ = 0L;
    public boolean hasRequestTime() { return hasRequestTime; }
    public long getRequestTime() { return requestTime_; }
    public CacheEntryMetadata setRequestTime(long value) {
      hasRequestTime = true;
      requestTime_ = value;
      return this;
    }
    public CacheEntryMetadata clearRequestTime() {
      hasRequestTime = false;
      requestTime_ = 0L;
      return this;
    }

    /**
     * Resets cachedSize to -1 so the next getCachedSize recomputes it instead of returning the
     * size of the old contents.
     */
    public final CacheEntryMetadata clear() {
      clearKey();
      clearContextType();
      clearRequestType();
      clearRequestTime();
      cachedSize = -1;
      return this;
    }

    /**
     * Checks only that the required fields are present; writeTo still serializes a message that
     * fails this check and leaves out the unset fields.
     */
    public final boolean isInitialized() {
      if (!hasKey) return false;
      if (!hasContextType) return false;
      if (!hasRequestType) return false;
      if (!hasRequestTime) return false;
      return true;
    }

    /**
     * Fields are written in field-number order, 1 through 4.
     */
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasKey()) {
        output.writeString(1, getKey());
      }
      if (hasContextType()) {
        output.writeString(2, getContextType());
      }
      if (hasRequestType()) {
        output.writeString(3, getRequestType());
      }
      if (hasRequestTime()) {
        output.writeInt64(4, getRequestTime());
      }
    }

    /**
     * -1 means not yet computed. Only getSerializedSize and clear update it; setters leave it
     * unchanged.
     */
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Adds up the encoded size of each present field exactly as writeTo emits them, then caches
     * the total.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasKey()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getKey());
      }
      if (hasContextType()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getContextType());
      }
      if (hasRequestType()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getRequestType());
      }
      if (hasRequestTime()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(4, getRequestTime());
      }
      cachedSize = size;
      return size;
    }

    public CacheEntryMetadata mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Repeats until tag 0, which is end of input, or until parseUnknownField declines a tag;
      // either way the message built so far is returned.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Tags that match no field are skipped here, so data from newer writers still parses.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A wire tag is (field << 3) | type. Field 1 gives 1<<3|2 = 10, field 2 gives 18 and
          // field 3 gives 26, all length-delimited strings; field 4 gives 4<<3|0 = 32 for the
          // int64 varint.
          case 10: {
            // If a tag appears twice, the later value overwrites the earlier one.
            setKey(input.readString());
            break;
          }
          case 18: {
            setContextType(input.readString());
            break;
          }
          case 26: {
            setRequestType(input.readString());
            break;
          }
          case 32: {
            setRequestTime(input.readInt64());
            break;
          }
        }
      }
    }

    public static CacheEntryMetadata parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // Starts from a new instance, so no earlier state is merged in.
      return (CacheEntryMetadata) new CacheEntryMetadata().mergeFrom(data);
    }

    public static CacheEntryMetadata parseFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new CacheEntryMetadata().mergeFrom(input);
    }
  }
}
