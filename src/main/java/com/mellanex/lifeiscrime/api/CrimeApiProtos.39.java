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
 * Message classes for the login calls. Each field keeps a separate has-flag, so an absent field
 * and one holding its default stay distinct on the wire.
 */
public final class CrimeApiProtos {
  public static final class CreateLoginRequest extends MessageMicro {
    // required int64 current_time = 1;
    private boolean hasCurrentTime;
    private long currentTime_ = 0L;
    /**
     * The has-flag, not the value, tells whether the field was set. An unset time reads as 0, the
     * same as one set to 0.
     */
    public boolean hasCurrentTime() { return hasCurrentTime; }
    public long getCurrentTime() { return currentTime_; }
    public CreateLoginRequest setCurrentTime(long value) {
      hasCurrentTime = true;
      currentTime_ = value;
      return this;
    }
    public CreateLoginRequest clearCurrentTime() {
      hasCurrentTime = false;
      currentTime_ = 0L;
      return this;
    }


    // required DeviceInfoProto device_info = 3;
    private boolean hasDeviceInfo;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.DeviceInfoProto deviceInfo_ = null;
    public boolean hasDeviceInfo() { return hasDeviceInfo; }
    /**
     * This returns null while unset.
     */
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.DeviceInfoProto getDeviceInfo() { return deviceInfo_; }
    public CreateLoginRequest setDeviceInfo(com.mellanex.lifeiscrime.api.CrimeApiProtos.DeviceInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasDeviceInfo = true;
      deviceInfo_ = value;
      return this;
    }
    public CreateLoginRequest clearDeviceInfo() {
      hasDeviceInfo = false;
      deviceInfo_ = null;
      return this;
    }

    public static final int CURRENT_TIME_FIELD_NUMBER = 1;
    public static final int DEVICE_INFO_FIELD_NUMBER = 3;
    public static final int REFERRER_FIELD_NUMBER = 4;

    // optional string referrer = 4;
    private boolean hasReferrer;
    private String referrer_ = "";
    public boolean hasReferrer() { return hasReferrer; }
    public String getReferrer() { return referrer_; }
    public CreateLoginRequest setReferrer(String value) {
      hasReferrer = true;
      referrer_ = value;
      return this;
    }
    public CreateLoginRequest clearReferrer() {
      hasReferrer = false;
      referrer_ = "";
      return this;
    }


    /**
     * Resets every field and the size cache, so the instance can be refilled and reused.
     */
    public final CreateLoginRequest clear() {
      clearCurrentTime();
      clearDeviceInfo();
      clearReferrer();
      cachedSize = -1;
      return this;
    }

    /**
     * The required fields current_time and device_info must be set, and device_info must itself be
     * complete. The optional referrer is not checked.
     */
    public final boolean isInitialized() {
      if (!hasCurrentTime) return false;
      if (!hasDeviceInfo) return false;
      // getDeviceInfo is non-null here, because hasDeviceInfo only becomes true through
      // setDeviceInfo, which rejects null.
      if (!getDeviceInfo().isInitialized()) return false;
      return true;
    }

    /**
     * Fields go out in ascending field-number order. An unset field writes nothing, not its
     * default.
     */
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasCurrentTime()) {
        output.writeInt64(1, getCurrentTime());
      }
      if (hasDeviceInfo()) {
        output.writeMessage(3, getDeviceInfo());
      }
      if (hasReferrer()) {
        output.writeString(4, getReferrer());
      }
    }

    /**
     * -1 means not yet computed. Setters do not reset it, so after a change the cached value is
     * stale until getSerializedSize or clear runs again.
     */
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * This must count exactly the fields writeTo emits, in the same encoding. A parent's
     * computeMessageSize adds this count as the nested length.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasCurrentTime()) {
        // The cost is a tag byte plus a varint. A time of 1,000,000 needs 3 varint bytes (it is
        // below 2^21), so 4 bytes in all.
        size += CodedOutputStreamMicro.computeInt64Size(1, getCurrentTime());
      }
      if (hasDeviceInfo()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getDeviceInfo());
      }
      if (hasReferrer()) {
        // A string costs its tag, a length varint, then its UTF-8 bytes: "abc" under field 4 is 1
        // + 1 + 3 = 5 bytes.
        size += CodedOutputStreamMicro.computeStringSize(4, getReferrer());
      }
      cachedSize = size;
      return size;
    }

    public CreateLoginRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        // A tag packs field number and wire type as (field << 3) | type. readTag returns 0 at end
        // of input, and that ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Java matches every case label even though default is written first. Fields this class
          // does not declare, such as field 2, are skipped here. A false return from
          // parseUnknownField ends the message early and keeps what was read so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 8 = 1 << 3 | 0, a varint. If the field appears twice, the last value read wins.
          case 8: {
            setCurrentTime(input.readInt64());
            break;
          }
          // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), a length-prefixed nested message. A
          // second occurrence replaces the earlier DeviceInfoProto outright instead of merging
          // into it.
          case 26: {
            DeviceInfoProto value = new DeviceInfoProto();
            input.readMessage(value);
            setDeviceInfo(value);
            break;
          }
          case 34: {
            setReferrer(input.readString());
            break;
          }
        }
      }
    }


    /**
     * The cast is needed because the inherited mergeFrom(byte[]) returns the base type. Required
     * fields are not checked, so a message missing them still parses.
     */
    public static CreateLoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (CreateLoginRequest) new CreateLoginRequest().mergeFrom(data);
    }

    public static CreateLoginRequest parseFrom(CodedInputStreamMicro input) throws IOException {
      return new CreateLoginRequest().mergeFrom(input);
    }
  }

  /**
   * Every field is optional. Alerts are repeated and all others are singular.
   */
  public static final class LoginResponse extends MessageMicro {
    // optional int32 user_id = 1;
    private boolean hasUserId;
    private int userId_ = 0;
    public boolean hasUserId() { return hasUserId; }
    public int getUserId() { return userId_; }
    public LoginResponse setUserId(int value) {
      hasUserId = true;
      userId_ = value;
      return this;
    }
    public LoginResponse clearUserId() {
      hasUserId = false;
      userId_ = 0;
      return this;
    }


    // optional string auth_token = 2;
    private boolean hasAuthToken;
    private String authToken_ = "";
    public boolean hasAuthToken() { return hasAuthToken; }
    public String getAuthToken() { return authToken_; }
    public LoginResponse setAuthToken(String value) {
      hasAuthToken = true;
      authToken_ = value;
      return this;
    }
    public LoginResponse clearAuthToken() {
      hasAuthToken = false;
      authToken_ = "";
      return this;
    }


    // optional AvatarProto avatar = 3;
    private boolean hasAvatar;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto avatar_ = null;
    public boolean hasAvatar() { return hasAvatar; }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto getAvatar() { return avatar_; }
    public LoginResponse setAvatar(com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public LoginResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }


    // optional ConfigOptionsProto config_options = 4;
    private boolean hasConfigOptions;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.ConfigOptionsProto configOptions_ = null;
    public boolean hasConfigOptions() { return hasConfigOptions; }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.ConfigOptionsProto getConfigOptions() { return configOptions_; }
    public LoginResponse setConfigOptions(com.mellanex.lifeiscrime.api.CrimeApiProtos.ConfigOptionsProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasConfigOptions = true;
      configOptions_ = value;
      return this;
    }
    public LoginResponse clearConfigOptions() {
      hasConfigOptions = false;
      configOptions_ = null;
      return this;
    }


    // optional string error_message = 6;
    private boolean hasErrorMessage;
    private String errorMessage_ = "";
    public boolean hasErrorMessage() { return hasErrorMessage; }
    public String getErrorMessage() { return errorMessage_; }
    public LoginResponse setErrorMessage(String value) {
      hasErrorMessage = true;
      errorMessage_ = value;
      return this;
    }
    public LoginResponse clearErrorMessage() {
      hasErrorMessage = false;
      errorMessage_ = "";
      return this;
    }


    // repeated AlertDialogProto alert = 7;
    private List<com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto> alert_ = Collections.emptyList();;
    /**
     * This returns the field itself, not a copy.
     */
    public List<com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto> getAlertList() { return alert_; }
    public int getAlertCount() { return alert_.size(); }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto getAlert(int index) { return alert_.get(index); }
    /**
     * This only replaces an existing entry. With no alerts, every index is out of range and the
     * call throws.
     */
    public LoginResponse setAlert(int index, com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      alert_.set(index, value);
      return this;
    }
    public LoginResponse addAlert(com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The list from Collections.emptyList() cannot be added to, so the first add swaps in a new
      // ArrayList. clearAlert swaps the empty list back in rather than emptying that ArrayList.
      if (alert_.isEmpty()) {
        alert_ = new ArrayList<com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto>();
      }
      alert_.add(value);
      return this;
    }
    public LoginResponse clearAlert() {
      alert_ = Collections.emptyList();;
      return this;
    }

    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int AUTH_TOKEN_FIELD_NUMBER = 2;
    public static final int AVATAR_FIELD_NUMBER = 3;
    public static final int CONFIG_OPTIONS_FIELD_NUMBER = 4;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 6;
    public static final int ALERT_FIELD_NUMBER = 7;

    // optional int32 r2account_id = 8;
    private boolean hasR2AccountId;
    private int r2AccountId_ = 0;
    public boolean hasR2AccountId() { return hasR2AccountId; }
    public int getR2AccountId() { return r2AccountId_; }
    public LoginResponse setR2AccountId(int value) {
      hasR2AccountId = true;
      r2AccountId_ = value;
      return this;
    }
    public LoginResponse clearR2AccountId() {
      hasR2AccountId = false;
      r2AccountId_ = 0;
      return this;
    }


    // optional SafehouseResponse safehouse = 9;
    private boolean hasSafehouse;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.SafehouseResponse safehouse_ = null;
    public boolean hasSafehouse() { return hasSafehouse; }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.SafehouseResponse getSafehouse() { return safehouse_; }
    public LoginResponse setSafehouse(com.mellanex.lifeiscrime.api.CrimeApiProtos.SafehouseResponse value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSafehouse = true;
      safehouse_ = value;
      return this;
    }
    public LoginResponse clearSafehouse() {
      hasSafehouse = false;
      safehouse_ = null;
      return this;
    }

    public static final int R2ACCOUNT_ID_FIELD_NUMBER = 8;
    public static final int SAFEHOUSE_FIELD_NUMBER = 9;
    public static final int HAS_PRODUCT_RECEIPTS_FIELD_NUMBER = 10;

    // optional bool has_product_receipts = 10;
    private boolean hasHasProductReceipts;
    private boolean hasProductReceipts_ = false;
    /**
     * This reports presence. getHasProductReceipts returns the value itself, which is false when
     * unset.
     */
    public boolean hasHasProductReceipts() { return hasHasProductReceipts; }
    public boolean getHasProductReceipts() { return hasProductReceipts_; }
    public LoginResponse setHasProductReceipts(boolean value) {
      hasHasProductReceipts = true;
      hasProductReceipts_ = value;
      return this;
    }
    public LoginResponse clearHasProductReceipts() {
      hasHasProductReceipts = false;
      hasProductReceipts_ = false;
      return this;
    }


    public final LoginResponse clear() {
      clearUserId();
      clearAuthToken();
      clearAvatar();
      clearConfigOptions();
      clearErrorMessage();
      clearAlert();
      clearR2AccountId();
      clearSafehouse();
      clearHasProductReceipts();
      cachedSize = -1;
      return this;
    }

    /**
     * Every field here is optional, so only present nested messages and each alert are checked.
     */
    public final boolean isInitialized() {
      if (hasAvatar) {
        if (!getAvatar().isInitialized()) return false;
      }
      if (hasConfigOptions) {
        if (!getConfigOptions().isInitialized()) return false;
      }
      for (com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto element : getAlertList()) {
        if (!element.isInitialized()) return false;
      }
      if (hasSafehouse) {
        if (!getSafehouse().isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasUserId()) {
        output.writeInt32(1, getUserId());
      }
      if (hasAuthToken()) {
        output.writeString(2, getAuthToken());
      }
      if (hasAvatar()) {
        output.writeMessage(3, getAvatar());
      }
      if (hasConfigOptions()) {
        output.writeMessage(4, getConfigOptions());
      }
      if (hasErrorMessage()) {
        output.writeString(6, getErrorMessage());
      }
      // Each alert is written as its own field-7 entry, in list order.
      for (com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto element : getAlertList()) {
        output.writeMessage(7, element);
      }
      if (hasR2AccountId()) {
        output.writeInt32(8, getR2AccountId());
      }
      if (hasSafehouse()) {
        output.writeMessage(9, getSafehouse());
      }
      if (hasHasProductReceipts()) {
        output.writeBool(10, getHasProductReceipts());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasUserId()) {
        // A negative id is sign-extended to a 10-byte varint. With its tag, -1 costs 11 bytes
        // while 300 costs 3.
        size += CodedOutputStreamMicro.computeInt32Size(1, getUserId());
      }
      if (hasAuthToken()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getAuthToken());
      }
      if (hasAvatar()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getAvatar());
      }
      if (hasConfigOptions()) {
        size += CodedOutputStreamMicro.computeMessageSize(4, getConfigOptions());
      }
      if (hasErrorMessage()) {
        size += CodedOutputStreamMicro.computeStringSize(6, getErrorMessage());
      }
      for (com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto element : getAlertList()) {
        size += CodedOutputStreamMicro.computeMessageSize(7, element);
      }
      if (hasR2AccountId()) {
        size += CodedOutputStreamMicro.computeInt32Size(8, getR2AccountId());
      }
      if (hasSafehouse()) {
        size += CodedOutputStreamMicro.computeMessageSize(9, getSafehouse());
      }
      if (hasHasProductReceipts()) {
        size += CodedOutputStreamMicro.computeBoolSize(10, getHasProductReceipts());
      }
      cachedSize = size;
      return size;
    }

    public LoginResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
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
            setUserId(input.readInt32());
            break;
          }
          case 18: {
            setAuthToken(input.readString());
            break;
          }
          case 26: {
            AvatarProto value = new AvatarProto();
            input.readMessage(value);
            setAvatar(value);
            break;
          }
          case 34: {
            ConfigOptionsProto value = new ConfigOptionsProto();
            input.readMessage(value);
            setConfigOptions(value);
            break;
          }
          case 50: {
            setErrorMessage(input.readString());
            break;
          }
          // Tag 58 is field 7, length-prefixed. Unlike the singular fields, every occurrence is
          // appended, so merging the same bytes twice doubles the alert list.
          case 58: {
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            addAlert(value);
            break;
          }
          case 64: {
            setR2AccountId(input.readInt32());
            break;
          }
          case 74: {
            SafehouseResponse value = new SafehouseResponse();
            input.readMessage(value);
            setSafehouse(value);
            break;
          }
          // Tag 80 = 10 << 3 | 0. The bool is read as a varint, and any nonzero value means true.
          case 80: {
            setHasProductReceipts(input.readBool());
            break;
          }
        }
      }
    }


    public static LoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (LoginResponse) new LoginResponse().mergeFrom(data);
    }

    public static LoginResponse parseFrom(CodedInputStreamMicro input) throws IOException {
      return new LoginResponse().mergeFrom(input);
    }
  }

  public static final class LoginRequest extends MessageMicro {
    // required string username = 1;
    private boolean hasUsername;
    private String username_ = "";
    public boolean hasUsername() { return hasUsername; }
    public String getUsername() { return username_; }
    public LoginRequest setUsername(String value) {
      hasUsername = true;
      username_ = value;
      return this;
    }
    public LoginRequest clearUsername() {
      hasUsername = false;
      username_ = "";
      return this;
    }


    // required string password_hash = 2;
    private boolean hasPasswordHash;
    private String passwordHash_ = "";
    public boolean hasPasswordHash() { return hasPasswordHash; }
    public String getPasswordHash() { return passwordHash_; }
    public LoginRequest setPasswordHash(String value) {
      hasPasswordHash = true;
      passwordHash_ = value;
      return this;
    }
    public LoginRequest clearPasswordHash() {
      hasPasswordHash = false;
      passwordHash_ = "";
      return this;
    }


    // required int64 current_time = 3;
    private boolean hasCurrentTime;
    private long currentTime_ = 0L;
    public boolean hasCurrentTime() { return hasCurrentTime; }
    public long getCurrentTime() { return currentTime_; }
    public LoginRequest setCurrentTime(long value) {
      hasCurrentTime = true;
      currentTime_ = value;
      return this;
    }
    public LoginRequest clearCurrentTime() {
      hasCurrentTime = false;
      currentTime_ = 0L;
      return this;
    }

    public static final int USERNAME_FIELD_NUMBER = 1;
    public static final int PASSWORD_HASH_FIELD_NUMBER = 2;
    public static final int CURRENT_TIME_FIELD_NUMBER = 3;
    public static final int DEVICE_INFO_FIELD_NUMBER = 5;

    // required DeviceInfoProto device_info = 5;
    private boolean hasDeviceInfo;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.DeviceInfoProto deviceInfo_ = null;
    public boolean hasDeviceInfo() { return hasDeviceInfo; }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.DeviceInfoProto getDeviceInfo() { return deviceInfo_; }
    public LoginRequest setDeviceInfo(com.mellanex.lifeiscrime.api.CrimeApiProtos.DeviceInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasDeviceInfo = true;
      deviceInfo_ = value;
      return this;
    }
    public LoginRequest clearDeviceInfo() {
      hasDeviceInfo = false;
      deviceInfo_ = null;
      return this;
    }


    public final LoginRequest clear() {
      clearUsername();
      clearPasswordHash();
      clearCurrentTime();
      clearDeviceInfo();
      cachedSize = -1;
      return this;
    }

    /**
     * All four fields are required. device_info is field 5 here, carried by tag 42 (5 << 3 | 2).
     */
    public final boolean isInitialized() {
      if (!hasUsername) return false;
      if (!hasPasswordHash) return false;
      if (!hasCurrentTime) return false;
      if (!hasDeviceInfo) return false;
      if (!getDeviceInfo().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasUsername()) {
        output.writeString(1, getUsername());
      }
      if (hasPasswordHash()) {
        output.writeString(2, getPasswordHash());
      }
      if (hasCurrentTime()) {
        output.writeInt64(3, getCurrentTime());
      }
      if (hasDeviceInfo()) {
        output.writeMessage(5, getDeviceInfo());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasUsername()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getUsername());
      }
      if (hasPasswordHash()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getPasswordHash());
      }
      if (hasCurrentTime()) {
        size += CodedOutputStreamMicro.computeInt64Size(3, getCurrentTime());
      }
      if (hasDeviceInfo()) {
        size += CodedOutputStreamMicro.computeMessageSize(5, getDeviceInfo());
      }
      cachedSize = size;
      return size;
    }

    public LoginRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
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
          // 10 = 1 << 3 | 2, the username as a length-prefixed string.
          case 10: {
            setUsername(input.readString());
            break;
          }
          case 18: {
            setPasswordHash(input.readString());
            break;
          }
          // Tag 24 = 3 << 3 | 0. current_time is field 3 here but field 1 in CreateLoginRequest,
          // so bytes of one request do not parse as the other.
          case 24: {
            setCurrentTime(input.readInt64());
            break;
          }
          case 42: {
            DeviceInfoProto value = new DeviceInfoProto();
            input.readMessage(value);
            setDeviceInfo(value);
            break;
          }
        }
      }
    }


    public static LoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (LoginRequest) new LoginRequest().mergeFrom(data);
    }

    public static LoginRequest parseFrom(CodedInputStreamMicro input) throws IOException {
      return new LoginRequest().mergeFrom(input);
    }
  }

}
