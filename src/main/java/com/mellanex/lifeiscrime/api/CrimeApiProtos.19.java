package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CrimeApiProtos {
  /**
   * Groups the nested message types InstallProto, SessionProto and MapDownloadProto.
   */
  public static final class BIDataRequest extends MessageMicro {

    /**
     * Install record with two required strings and any number of identifying_characteristic
     * strings.
     */
    public static final class InstallProto extends MessageMicro {
      public static final int DEVICE_ID_FIELD_NUMBER = 2;
      public static final int IDENTIFYING_CHARACTERISTIC_FIELD_NUMBER = 3;
      public static final int REFERRER_FIELD_NUMBER = 1;

      // Required string referrer = 1;
      private boolean hasReferrer;
      private String referrer_ = "";
      public boolean hasReferrer() { return hasReferrer; }
      public String getReferrer() { return referrer_; }
      /**
       * Presence is tracked by hasReferrer rather than by the value, so a set field is written
       * even when it equals the default.
       */
      public InstallProto setReferrer(String value) {
        hasReferrer = true;
        referrer_ = value;
        return this;
      }
      public InstallProto clearReferrer() {
        hasReferrer = false;
        referrer_ = "";
        return this;
      }

      // Required string device_id = 2;
      private boolean hasDeviceId;
      private String deviceId_ = "";
      public boolean hasDeviceId() { return hasDeviceId; }
      public String getDeviceId() { return deviceId_; }
      public InstallProto setDeviceId(String value) {
        hasDeviceId = true;
        deviceId_ = value;
        return this;
      }
      public InstallProto clearDeviceId() {
        hasDeviceId = false;
        deviceId_ = "";
        return this;
      }

      // Repeated string identifying_characteristic = 3;
      private java.util.List<String> identifyingCharacteristic_ =
        java.util.Collections.emptyList();
      /**
       * Returns the backing list itself rather than a copy, so changes made through it change the
       * message.
       */
      public java.util.List<String> getIdentifyingCharacteristicList() {
        return identifyingCharacteristic_;
      }
      public int getIdentifyingCharacteristicCount() { return identifyingCharacteristic_.size(); }
      public String getIdentifyingCharacteristic(int index) {
        return identifyingCharacteristic_.get(index);
      }
      /**
       * Only indexes below getIdentifyingCharacteristicCount() are valid. An empty list has
       * nothing to set.
       */
      public InstallProto setIdentifyingCharacteristic(int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        identifyingCharacteristic_.set(index, value);
        return this;
      }
      public InstallProto addIdentifyingCharacteristic(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        if (identifyingCharacteristic_.isEmpty()) {
          identifyingCharacteristic_ = new java.util.ArrayList<String>();
        }
        identifyingCharacteristic_.add(value);
        return this;
      }
      /**
       * Replaces the list instead of emptying it, so a list obtained earlier from the getter keeps
       * its old elements.
       */
      public InstallProto clearIdentifyingCharacteristic() {
        identifyingCharacteristic_ = java.util.Collections.emptyList();
        return this;
      }

      public final InstallProto clear() {
        clearReferrer();
        clearDeviceId();
        clearIdentifyingCharacteristic();
        // Resets the cached size so the next getCachedSize() recomputes it from the cleared
        // fields.
        cachedSize = -1;
        return this;
      }

      /**
       * Only the two required strings are checked. The repeated field may be empty.
       */
      public final boolean isInitialized() {
        if (!hasReferrer) return false;
        if (!hasDeviceId) return false;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output)
                          throws IOException {
        // Fields are written in ascending field number. getSerializedSize must count exactly the
        // fields written here.
        if (hasReferrer()) {
          output.writeString(1, getReferrer());
        }
        if (hasDeviceId()) {
          output.writeString(2, getDeviceId());
        }
        for (String element : getIdentifyingCharacteristicList()) {
          output.writeString(3, element);
        }
      }

      /**
       * -1 marks the size as not yet computed. Only clear() and getSerializedSize() write it, so
       * after a setter the cached value can lag until getSerializedSize() runs again.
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
        // For example, referrer "abc" alone costs 1 tag byte + 1 length byte + 3 bytes = 5.
        int size = 0;
        if (hasReferrer()) {
          size += CodedOutputStreamMicro
            .computeStringSize(1, getReferrer());
        }
        if (hasDeviceId()) {
          size += CodedOutputStreamMicro
            .computeStringSize(2, getDeviceId());
        }
        {
          // computeStringSizeNoTag counts the length prefix and the UTF-8 bytes, but not the tag.
          int dataSize = 0;
          for (String element : getIdentifyingCharacteristicList()) {
            dataSize += CodedOutputStreamMicro
              .computeStringSizeNoTag(element);
          }
          size += dataSize;
          // Every element carries its own tag, and tag 26 fits in one byte. For "ab" and "c",
          // dataSize is (1+2)+(1+1)=5, plus 2 tag bytes, 7 in all.
          size += 1 * getIdentifyingCharacteristicList().size();
        }
        cachedSize = size;
        return size;
      }

      @Override
      public InstallProto mergeFrom(
          CodedInputStreamMicro input) throws IOException {
        while (true) {
          int tag = input.readTag();
          // A tag is (field number << 3) | wire type, so 10, 18 and 26 are fields 1, 2 and 3 with
          // wire type 2 (length-delimited). A tag of 0 means the input is exhausted. Java selects
          // a case by value, so the default placed first still runs only for tags no case lists.
          switch (tag) {
            case 0:
              return this;
            default: {
              // Unrecognized tags are skipped. Parsing ends without error when parseUnknownField
              // returns false.
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              // Scalars overwrite, so when a field appears twice the last value wins.
              setReferrer(input.readString());
              break;
            }
            case 18: {
              setDeviceId(input.readString());
              break;
            }
            // Each occurrence appends, so merging into a message that already has entries keeps
            // them and adds the new ones.
            case 26: {
              addIdentifyingCharacteristic(input.readString());
              break;
            }
          }
        }
      }

      /**
       * Ignores the receiver and parses into a fresh InstallProto.
       */
      public InstallProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (InstallProto)
          new InstallProto().mergeFrom(data);
      }

      public InstallProto parseFrom(CodedInputStreamMicro input)
          throws IOException {
        return new InstallProto()
          .mergeFrom(input);
      }
    }

    public static final class SessionProto extends MessageMicro {
      /**
       * Values for status. The default of 1 equals SESSION_START.
       */
      public static final int SESSION_END = 2;
      public static final int SESSION_START = 1;
      public static final int STATUS_FIELD_NUMBER = 1;

      // Required int32 status = 1 [default = 1];
      private boolean hasStatus;
      private int status_ = 1;
      public boolean hasStatus() { return hasStatus; }
      public int getStatus() { return status_; }
      public SessionProto setStatus(int value) {
        hasStatus = true;
        status_ = value;
        return this;
      }
      /**
       * Restores the default 1, so getStatus() then reads as SESSION_START while hasStatus() is
       * false and writeTo emits nothing.
       */
      public SessionProto clearStatus() {
        hasStatus = false;
        status_ = 1;
        return this;
      }

      public final SessionProto clear() {
        clearStatus();
        cachedSize = -1;
        return this;
      }

      public final boolean isInitialized() {
        if (!hasStatus) return false;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output)
                          throws IOException {
        if (hasStatus()) {
          // int32 is written as a varint. Positive 1 and 2 take one byte, while a negative status
          // sign-extends to 10 bytes.
          output.writeInt32(1, getStatus());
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
        if (hasStatus()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(1, getStatus());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public SessionProto mergeFrom(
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
            // Tag 8 is field 1 with wire type 0 (varint).
            case 8: {
              setStatus(input.readInt32());
              break;
            }
          }
        }
      }

      public SessionProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (SessionProto)
          new SessionProto().mergeFrom(data);
      }

      public SessionProto parseFrom(CodedInputStreamMicro input)
          throws IOException {
        return new SessionProto()
          .mergeFrom(input);
      }
    }

    /**
     * Field 4 is not defined here, so a field-4 tag goes to parseUnknownField and is skipped.
     */
    public static final class MapDownloadProto extends MessageMicro {
      public static final int CACHE_HITS_FIELD_NUMBER = 5;
      public static final int CACHE_SIZE_FIELD_NUMBER = 7;
      public static final int DEVICE_ID_FIELD_NUMBER = 8;
      public static final int DOWNLOADS_FIELD_NUMBER = 3;
      public static final int DURATION_FIELD_NUMBER = 2;
      public static final int RAM_CACHE_HITS_FIELD_NUMBER = 6;
      public static final int TIMESTAMP_FIELD_NUMBER = 1;

      // Required int64 timestamp = 1;
      private boolean hasTimestamp;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() { return hasTimestamp; }
      public long getTimestamp() { return timestamp_; }
      public MapDownloadProto setTimestamp(long value) {
        hasTimestamp = true;
        timestamp_ = value;
        return this;
      }
      public MapDownloadProto clearTimestamp() {
        hasTimestamp = false;
        timestamp_ = 0L;
        return this;
      }

      // Required int64 duration = 2;
      private boolean hasDuration;
      private long duration_ = 0L;
      public boolean hasDuration() { return hasDuration; }
      public long getDuration() { return duration_; }
      public MapDownloadProto setDuration(long value) {
        hasDuration = true;
        duration_ = value;
        return this;
      }
      public MapDownloadProto clearDuration() {
        hasDuration = false;
        duration_ = 0L;
        return this;
      }

      // Required string downloads = 3;
      private boolean hasDownloads;
      private String downloads_ = "";
      public boolean hasDownloads() { return hasDownloads; }
      public String getDownloads() { return downloads_; }
      public MapDownloadProto setDownloads(String value) {
        hasDownloads = true;
        downloads_ = value;
        return this;
      }
      public MapDownloadProto clearDownloads() {
        hasDownloads = false;
        downloads_ = "";
        return this;
      }

      // Required string cache_hits = 5;
      private boolean hasCacheHits;
      private String cacheHits_ = "";
      public boolean hasCacheHits() { return hasCacheHits; }
      public String getCacheHits() { return cacheHits_; }
      public MapDownloadProto setCacheHits(String value) {
        hasCacheHits = true;
        cacheHits_ = value;
        return this;
      }
      public MapDownloadProto clearCacheHits() {
        hasCacheHits = false;
        cacheHits_ = "";
        return this;
      }

      // Required string ram_cache_hits = 6;
      private boolean hasRamCacheHits;
      private String ramCacheHits_ = "";
      public boolean hasRamCacheHits() { return hasRamCacheHits; }
      public String getRamCacheHits() { return ramCacheHits_; }
      public MapDownloadProto setRamCacheHits(String value) {
        hasRamCacheHits = true;
        ramCacheHits_ = value;
        return this;
      }
      public MapDownloadProto clearRamCacheHits() {
        hasRamCacheHits = false;
        ramCacheHits_ = "";
        return this;
      }

      // Required int32 cache_size = 7;
      private boolean hasCacheSize;
      private int cacheSize_ = 0;
      public boolean hasCacheSize() { return hasCacheSize; }
      public int getCacheSize() { return cacheSize_; }
      public MapDownloadProto setCacheSize(int value) {
        hasCacheSize = true;
        cacheSize_ = value;
        return this;
      }
      public MapDownloadProto clearCacheSize() {
        hasCacheSize = false;
        cacheSize_ = 0;
        return this;
      }

      // Required string device_id = 8;
      private boolean hasDeviceId;
      private String deviceId_ = "";
      public boolean hasDeviceId() { return hasDeviceId; }
      public String getDeviceId() { return deviceId_; }
      public MapDownloadProto setDeviceId(String value) {
        hasDeviceId = true;
        deviceId_ = value;
        return this;
      }
      public MapDownloadProto clearDeviceId() {
        hasDeviceId = false;
        deviceId_ = "";
        return this;
      }

      public final MapDownloadProto clear() {
        clearTimestamp();
        clearDuration();
        clearDownloads();
        clearCacheHits();
        clearRamCacheHits();
        clearCacheSize();
        clearDeviceId();
        cachedSize = -1;
        return this;
      }

      /**
       * Every field of this message is required, so missing any one makes this return false.
       */
      public final boolean isInitialized() {
        if (!hasTimestamp) return false;
        if (!hasDuration) return false;
        if (!hasDownloads) return false;
        if (!hasCacheHits) return false;
        if (!hasRamCacheHits) return false;
        if (!hasCacheSize) return false;
        if (!hasDeviceId) return false;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output)
                          throws IOException {
        if (hasTimestamp()) {
          output.writeInt64(1, getTimestamp());
        }
        if (hasDuration()) {
          output.writeInt64(2, getDuration());
        }
        if (hasDownloads()) {
          output.writeString(3, getDownloads());
        }
        if (hasCacheHits()) {
          output.writeString(5, getCacheHits());
        }
        if (hasRamCacheHits()) {
          output.writeString(6, getRamCacheHits());
        }
        if (hasCacheSize()) {
          output.writeInt32(7, getCacheSize());
        }
        if (hasDeviceId()) {
          output.writeString(8, getDeviceId());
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
        if (hasTimestamp()) {
          // For example, a timestamp of 1000 takes 1 tag byte plus 2 varint bytes, 3 in all, since
          // 1000 exceeds 127.
          size += CodedOutputStreamMicro
            .computeInt64Size(1, getTimestamp());
        }
        if (hasDuration()) {
          size += CodedOutputStreamMicro
            .computeInt64Size(2, getDuration());
        }
        if (hasDownloads()) {
          size += CodedOutputStreamMicro
            .computeStringSize(3, getDownloads());
        }
        if (hasCacheHits()) {
          size += CodedOutputStreamMicro
            .computeStringSize(5, getCacheHits());
        }
        if (hasRamCacheHits()) {
          size += CodedOutputStreamMicro
            .computeStringSize(6, getRamCacheHits());
        }
        if (hasCacheSize()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(7, getCacheSize());
        }
        if (hasDeviceId()) {
          size += CodedOutputStreamMicro
            .computeStringSize(8, getDeviceId());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public MapDownloadProto mergeFrom(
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
            // Tags 8, 16 and 56 are varint fields 1, 2 and 7. Tags 26, 42, 50 and 66 are
            // length-delimited fields 3, 5, 6 and 8.
            case 8: {
              setTimestamp(input.readInt64());
              break;
            }
            case 16: {
              setDuration(input.readInt64());
              break;
            }
            case 26: {
              setDownloads(input.readString());
              break;
            }
            case 42: {
              setCacheHits(input.readString());
              break;
            }
            case 50: {
              setRamCacheHits(input.readString());
              break;
            }
            case 56: {
              setCacheSize(input.readInt32());
              break;
            }
            case 66: {
              setDeviceId(input.readString());
              break;
            }
          }
        }
      }

      public MapDownloadProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (MapDownloadProto)
          new MapDownloadProto().mergeFrom(data);
      }

      public MapDownloadProto parseFrom(CodedInputStreamMicro input)
          throws IOException {
        return new MapDownloadProto()
          .mergeFrom(input);
      }
    }
  }

  /**
   * Holds a required success flag, required stats and an optional alert dialog.
   */
  public static final class ProductCollectRewardResponse extends MessageMicro {
    public static final int ALERT_FIELD_NUMBER = 3;
    public static final int STATS_FIELD_NUMBER = 2;
    public static final int SUCCESS_FIELD_NUMBER = 1;

    // Required bool success = 1;
    private boolean hasSuccess;
    private boolean success_ = false;
    public boolean hasSuccess() { return hasSuccess; }
    public boolean getSuccess() { return success_; }
    public ProductCollectRewardResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public ProductCollectRewardResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }

    // Required .AvatarStatsProto stats = 2;
    private boolean hasStats;
    private AvatarStatsProto stats_ = null;
    public boolean hasStats() { return hasStats; }
    public AvatarStatsProto getStats() { return stats_; }
    public ProductCollectRewardResponse setStats(AvatarStatsProto value) {
      // Message fields reject null. Use clearStats() to unset.
      if (value == null) {
        throw new NullPointerException();
      }
      hasStats = true;
      stats_ = value;
      return this;
    }
    public ProductCollectRewardResponse clearStats() {
      hasStats = false;
      stats_ = null;
      return this;
    }

    // Optional .AlertDialogProto alert = 3;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public ProductCollectRewardResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public ProductCollectRewardResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    public final ProductCollectRewardResponse clear() {
      clearSuccess();
      clearStats();
      clearAlert();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      if (!hasStats) return false;
      // The required nested stats must itself be initialized. Alert is optional, so it is checked
      // only when present.
      if (!getStats().isInitialized()) return false;
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
                        throws IOException {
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
      if (hasSuccess()) {
        // A bool costs 2 bytes: one tag byte and one value byte.
        size += CodedOutputStreamMicro
          .computeBoolSize(1, getSuccess());
      }
      if (hasStats()) {
        // computeMessageSize adds the tag and a length prefix around the nested message's size.
        size += CodedOutputStreamMicro
          .computeMessageSize(2, getStats());
      }
      if (hasAlert()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(3, getAlert());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ProductCollectRewardResponse mergeFrom(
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
            setSuccess(input.readBool());
            break;
          }
          case 18: {
            // A fresh AvatarStatsProto is built per occurrence, so a second stats field on the
            // wire replaces the first instead of merging into it.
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
     * Parses into a new message. Fields absent from data keep their defaults and their has-flags
     * stay false.
     */
    public static ProductCollectRewardResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (ProductCollectRewardResponse)
        new ProductCollectRewardResponse().mergeFrom(data);
    }

    public static ProductCollectRewardResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new ProductCollectRewardResponse()
        .mergeFrom(input);
    }
  }

  /**
   * Carries a single required string, hash.
   */
  public static final class ProductCollectRewardRequest extends MessageMicro {
    public static final int HASH_FIELD_NUMBER = 1;

    // Required string hash = 1;
    private boolean hasHash;
    private String hash_ = "";
    public boolean hasHash() { return hasHash; }
    public String getHash() { return hash_; }
    public ProductCollectRewardRequest setHash(String value) {
      hasHash = true;
      hash_ = value;
      return this;
    }
    public ProductCollectRewardRequest clearHash() {
      hasHash = false;
      hash_ = "";
      return this;
    }

    public final ProductCollectRewardRequest clear() {
      clearHash();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasHash) return false;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
                        throws IOException {
      if (hasHash()) {
        output.writeString(1, getHash());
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
      if (hasHash()) {
        size += CodedOutputStreamMicro
          .computeStringSize(1, getHash());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ProductCollectRewardRequest mergeFrom(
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
            // A repeated hash field on the wire leaves only the last value.
            setHash(input.readString());
            break;
          }
        }
      }
    }

    public static ProductCollectRewardRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (ProductCollectRewardRequest)
        new ProductCollectRewardRequest().mergeFrom(data);
    }

    public static ProductCollectRewardRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new ProductCollectRewardRequest()
        .mergeFrom(input);
    }
  }

}
