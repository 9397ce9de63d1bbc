package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holds the wire messages of this API. Each message keeps a has-flag beside every field, so a
 * field set to its default value still differs from a field never set, and only fields whose flag
 * is set are written.
 */
public final class CrimeApiProtos {
  public static final class StartTutorialFightRequest extends
      MessageMicro {
    public final StartTutorialFightRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
    }

    /**
     * A negative cachedSize means no size has been computed yet. The setters leave cachedSize
     * alone, so after changing fields call getSerializedSize to refresh it, rather than reading
     * this value.
     */
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // No fields, so the encoded form is zero bytes. writeTo likewise emits nothing.
      int size = 0;
      cachedSize = size;
      return size;
    }

    @Override
    public StartTutorialFightRequest mergeFrom(
        final CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        // A tag of 0 means the input is used up and ends the loop. Any other tag here belongs to
        // no declared field and is handed to parseUnknownField. A false result from it also stops
        // parsing, so the loop ends on either signal.
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // The message has no fields, so every tag is skipped as unknown and the result stays
            // empty.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * The byte-array mergeFrom is inherited and returns the base type, hence the cast. Malformed
     * bytes surface as InvalidProtocolBufferMicroException.
     */
    public static StartTutorialFightRequest parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (StartTutorialFightRequest) new StartTutorialFightRequest().mergeFrom(data);
    }

    public static StartTutorialFightRequest parseFrom(
        final CodedInputStreamMicro input)
        throws IOException {
      return new StartTutorialFightRequest().mergeFrom(input);
    }

    private int cachedSize = -1;
  }

  public static final class StartTutorialRequest extends
      MessageMicro {
    public final StartTutorialRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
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
      cachedSize = size;
      return size;
    }

    @Override
    public StartTutorialRequest mergeFrom(
        final CodedInputStreamMicro input)
        throws IOException {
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
        }
      }
    }

    public static StartTutorialRequest parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (StartTutorialRequest) new StartTutorialRequest().mergeFrom(data);
    }

    public static StartTutorialRequest parseFrom(
        final CodedInputStreamMicro input)
        throws IOException {
      return new StartTutorialRequest().mergeFrom(input);
    }

    private int cachedSize = -1;
  }

  public static final class StartTutorialResponse extends
      MessageMicro {
    // required bool success = 1;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean hasSuccess;
    private boolean success_ = false;

    /**
     * This returns false both when the field is unset and when it was set to false. Use hasSuccess
     * to tell them apart.
     */
    public boolean getSuccess() {
      return success_;
    }

    public boolean hasSuccess() {
      return hasSuccess;
    }

    public StartTutorialResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }

    public StartTutorialResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }

    /**
     * Resetting success_ together with its flag keeps getSuccess at false after a clear.
     */
    public final StartTutorialResponse clear() {
      clearSuccess();
      cachedSize = -1;
      return this;
    }

    /**
     * success is required, so a response is incomplete until setSuccess has been called, even with
     * false. writeTo does not check this and simply leaves the field out.
     */
    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      return true;
    }

    @Override
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      if (hasSuccess()) {
        output.writeBool(1, getSuccess());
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
      if (hasSuccess()) {
        // A bool field always costs 2 bytes here: one tag byte for field 1 and one value byte.
        size += CodedOutputStreamMicro.computeBoolSize(1, getSuccess());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public StartTutorialResponse mergeFrom(
        final CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            setSuccess(input.readBool());
            break;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static StartTutorialResponse parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (StartTutorialResponse) new StartTutorialResponse().mergeFrom(data);
    }

    public static StartTutorialResponse parseFrom(
        final CodedInputStreamMicro input)
        throws IOException {
      return new StartTutorialResponse().mergeFrom(input);
    }

    private int cachedSize = -1;
  }

  public static final class SafehouseRequest extends
      MessageMicro {
    public final SafehouseRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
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
      cachedSize = size;
      return size;
    }

    @Override
    public SafehouseRequest mergeFrom(
        final CodedInputStreamMicro input)
        throws IOException {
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
        }
      }
    }

    public static SafehouseRequest parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (SafehouseRequest) new SafehouseRequest().mergeFrom(data);
    }

    public static SafehouseRequest parseFrom(
        final CodedInputStreamMicro input)
        throws IOException {
      return new SafehouseRequest().mergeFrom(input);
    }

    private int cachedSize = -1;
  }

  /**
   * Five optional counters and an optional nested avatar. Any subset may be present, including
   * none.
   */
  public static final class SafehouseResponse extends
      MessageMicro {
    // optional int32 num_locations = 1;
    public static final int NUM_LOCATIONS_FIELD_NUMBER = 1;
    private boolean hasNumLocations;
    private int numLocations_ = 0;

    public int getNumLocations() {
      return numLocations_;
    }

    public boolean hasNumLocations() {
      return hasNumLocations;
    }

    public SafehouseResponse setNumLocations(int value) {
      hasNumLocations = true;
      numLocations_ = value;
      return this;
    }

    public SafehouseResponse clearNumLocations() {
      hasNumLocations = false;
      numLocations_ = 0;
      return this;
    }

    // optional int32 cash_to_collect = 2;
    public static final int CASH_TO_COLLECT_FIELD_NUMBER = 2;
    private boolean hasCashToCollect;
    private int cashToCollect_ = 0;

    public int getCashToCollect() {
      return cashToCollect_;
    }

    public boolean hasCashToCollect() {
      return hasCashToCollect;
    }

    public SafehouseResponse setCashToCollect(int value) {
      hasCashToCollect = true;
      cashToCollect_ = value;
      return this;
    }

    public SafehouseResponse clearCashToCollect() {
      hasCashToCollect = false;
      cashToCollect_ = 0;
      return this;
    }

    // optional int32 num_gifts = 3;
    public static final int NUM_GIFTS_FIELD_NUMBER = 3;
    private boolean hasNumGifts;
    private int numGifts_ = 0;

    public int getNumGifts() {
      return numGifts_;
    }

    public boolean hasNumGifts() {
      return hasNumGifts;
    }

    public SafehouseResponse setNumGifts(int value) {
      hasNumGifts = true;
      numGifts_ = value;
      return this;
    }

    public SafehouseResponse clearNumGifts() {
      hasNumGifts = false;
      numGifts_ = 0;
      return this;
    }

    // optional int32 num_friend_invites = 4;
    public static final int NUM_FRIEND_INVITES_FIELD_NUMBER = 4;
    private boolean hasNumFriendInvites;
    private int numFriendInvites_ = 0;

    public int getNumFriendInvites() {
      return numFriendInvites_;
    }

    public boolean hasNumFriendInvites() {
      return hasNumFriendInvites;
    }

    public SafehouseResponse setNumFriendInvites(int value) {
      hasNumFriendInvites = true;
      numFriendInvites_ = value;
      return this;
    }

    public SafehouseResponse clearNumFriendInvites() {
      hasNumFriendInvites = false;
      numFriendInvites_ = 0;
      return this;
    }

    // optional int32 hospitalization_fee = 5;
    public static final int HOSPITALIZATION_FEE_FIELD_NUMBER = 5;
    private boolean hasHospitalizationFee;
    private int hospitalizationFee_ = 0;

    public int getHospitalizationFee() {
      return hospitalizationFee_;
    }

    public boolean hasHospitalizationFee() {
      return hasHospitalizationFee;
    }

    public SafehouseResponse setHospitalizationFee(int value) {
      hasHospitalizationFee = true;
      hospitalizationFee_ = value;
      return this;
    }

    public SafehouseResponse clearHospitalizationFee() {
      hasHospitalizationFee = false;
      hospitalizationFee_ = 0;
      return this;
    }

    // optional AvatarStatsProto avatar = 6;
    public static final int AVATAR_FIELD_NUMBER = 6;
    private boolean hasAvatar;
    private AvatarStatsProto avatar_ = null;

    public boolean hasAvatar() {
      return hasAvatar;
    }

    public AvatarStatsProto getAvatar() {
      return avatar_;
    }

    /**
     * Null is rejected, so an empty avatar must be expressed through clearAvatar, which drops the
     * has-flag.
     */
    public SafehouseResponse setAvatar(AvatarStatsProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAvatar = true;
      avatar_ = value;
      return this;
    }

    public SafehouseResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }

    /**
     * Every field returns to its default and loses its has-flag. The cached size is reset last, so
     * the next size request recomputes from the cleared fields.
     */
    public final SafehouseResponse clear() {
      clearNumLocations();
      clearCashToCollect();
      clearNumGifts();
      clearNumFriendInvites();
      clearHospitalizationFee();
      clearAvatar();
      cachedSize = -1;
      return this;
    }

    /**
     * Only a present avatar is checked. An absent one leaves the message complete, because every
     * field here is optional.
     */
    public final boolean isInitialized() {
      if (hasAvatar()) {
        if (!getAvatar().isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      // Fields are written in ascending field-number order, matching the size sum in
      // getSerializedSize. Unset fields add no bytes.
      if (hasNumLocations()) {
        output.writeInt32(1, getNumLocations());
      }
      if (hasCashToCollect()) {
        output.writeInt32(2, getCashToCollect());
      }
      if (hasNumGifts()) {
        output.writeInt32(3, getNumGifts());
      }
      if (hasNumFriendInvites()) {
        output.writeInt32(4, getNumFriendInvites());
      }
      if (hasHospitalizationFee()) {
        output.writeInt32(5, getHospitalizationFee());
      }
      if (hasAvatar()) {
        output.writeMessage(6, getAvatar());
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
      if (hasNumLocations()) {
        // An int32 size counts one tag byte plus its varint. For example, 3 takes 1 + 1 = 2 bytes,
        // while any negative value is sign-extended to 64 bits and takes 1 + 10 = 11 bytes.
        size += CodedOutputStreamMicro.computeInt32Size(1, getNumLocations());
      }
      if (hasCashToCollect()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getCashToCollect());
      }
      if (hasNumGifts()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getNumGifts());
      }
      if (hasNumFriendInvites()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getNumFriendInvites());
      }
      if (hasHospitalizationFee()) {
        size += CodedOutputStreamMicro.computeInt32Size(5, getHospitalizationFee());
      }
      if (hasAvatar()) {
        // The message size includes the tag and a length prefix in front of the nested bytes. It
        // also refreshes the nested message's own cached size.
        size += CodedOutputStreamMicro.computeMessageSize(6, getAvatar());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SafehouseResponse mergeFrom(
        final CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tags are field number shifted left by three, plus the wire type. 8, 16, 24, 32 and 40
          // are fields 1 to 5 as varints. A field seen twice keeps the last value, since each
          // setter overwrites.
          case 8: {
            setNumLocations(input.readInt32());
            break;
          }
          case 16: {
            setCashToCollect(input.readInt32());
            break;
          }
          case 24: {
            setNumGifts(input.readInt32());
            break;
          }
          case 32: {
            setNumFriendInvites(input.readInt32());
            break;
          }
          case 40: {
            setHospitalizationFee(input.readInt32());
            break;
          }
          // Tag 50 is field 6 with wire type 2 (6 << 3 | 2), the length-delimited nested avatar. A
          // repeated occurrence builds a fresh object and replaces the earlier one instead of
          // merging into it.
          case 50: {
            AvatarStatsProto value = new AvatarStatsProto();
            input.readMessage(value);
            setAvatar(value);
            break;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static SafehouseResponse parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (SafehouseResponse) new SafehouseResponse().mergeFrom(data);
    }

    public static SafehouseResponse parseFrom(
        final CodedInputStreamMicro input)
        throws IOException {
      return new SafehouseResponse().mergeFrom(input);
    }

    private int cachedSize = -1;
  }

  /**
   * Both the outcome fields and the nested login response are optional, so callers should check
   * the has-flags before reading them.
   */
  public static final class CreateLoginResponse extends
      MessageMicro {
    // optional string username = 1;
    public static final int USERNAME_FIELD_NUMBER = 1;
    private boolean hasUsername;
    private String username_ = "";

    public String getUsername() {
      return username_;
    }

    public boolean hasUsername() {
      return hasUsername;
    }

    /**
     * Unlike the message setters, this does not check for null.
     */
    public CreateLoginResponse setUsername(String value) {
      hasUsername = true;
      username_ = value;
      return this;
    }

    public CreateLoginResponse clearUsername() {
      hasUsername = false;
      username_ = "";
      return this;
    }

    // optional string password_hash = 2;
    public static final int PASSWORD_HASH_FIELD_NUMBER = 2;
    private boolean hasPasswordHash;
    private String passwordHash_ = "";

    public String getPasswordHash() {
      return passwordHash_;
    }

    public boolean hasPasswordHash() {
      return hasPasswordHash;
    }

    public CreateLoginResponse setPasswordHash(String value) {
      hasPasswordHash = true;
      passwordHash_ = value;
      return this;
    }

    public CreateLoginResponse clearPasswordHash() {
      hasPasswordHash = false;
      passwordHash_ = "";
      return this;
    }

    // optional LoginResponse login_response = 3;
    public static final int LOGIN_RESPONSE_FIELD_NUMBER = 3;
    private boolean hasLoginResponse;
    private LoginResponse loginResponse_ = null;

    public boolean hasLoginResponse() {
      return hasLoginResponse;
    }

    public LoginResponse getLoginResponse() {
      return loginResponse_;
    }

    /**
     * Null is rejected here as well. Remove the nested response with clearLoginResponse.
     */
    public CreateLoginResponse setLoginResponse(LoginResponse value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasLoginResponse = true;
      loginResponse_ = value;
      return this;
    }

    public CreateLoginResponse clearLoginResponse() {
      hasLoginResponse = false;
      loginResponse_ = null;
      return this;
    }

    // optional string error_message = 4;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 4;
    private boolean hasErrorMessage;
    private String errorMessage_ = "";

    public String getErrorMessage() {
      return errorMessage_;
    }

    public boolean hasErrorMessage() {
      return hasErrorMessage;
    }

    public CreateLoginResponse setErrorMessage(String value) {
      hasErrorMessage = true;
      errorMessage_ = value;
      return this;
    }

    public CreateLoginResponse clearErrorMessage() {
      hasErrorMessage = false;
      errorMessage_ = "";
      return this;
    }

    // optional bool has_existing_account = 5;
    public static final int HAS_EXISTING_ACCOUNT_FIELD_NUMBER = 5;
    private boolean hasHasExistingAccount;
    private boolean hasExistingAccount_ = false;

    public boolean getHasExistingAccount() {
      return hasExistingAccount_;
    }

    public boolean hasHasExistingAccount() {
      return hasHasExistingAccount;
    }

    public CreateLoginResponse setHasExistingAccount(boolean value) {
      hasHasExistingAccount = true;
      hasExistingAccount_ = value;
      return this;
    }

    public CreateLoginResponse clearHasExistingAccount() {
      hasHasExistingAccount = false;
      hasExistingAccount_ = false;
      return this;
    }

    public final CreateLoginResponse clear() {
      clearUsername();
      clearPasswordHash();
      clearLoginResponse();
      clearErrorMessage();
      clearHasExistingAccount();
      cachedSize = -1;
      return this;
    }

    /**
     * Only the nested login response is validated, and only when present. The string and bool
     * fields never make the message incomplete.
     */
    public final boolean isInitialized() {
      if (hasLoginResponse()) {
        if (!getLoginResponse().isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      // Strings are written as UTF-8 with a length prefix after the tag. An empty string that was
      // set still costs two bytes: one for the tag and one for the zero length.
      if (hasUsername()) {
        output.writeString(1, getUsername());
      }
      if (hasPasswordHash()) {
        output.writeString(2, getPasswordHash());
      }
      if (hasLoginResponse()) {
        output.writeMessage(3, getLoginResponse());
      }
      if (hasErrorMessage()) {
        output.writeString(4, getErrorMessage());
      }
      if (hasHasExistingAccount()) {
        output.writeBool(5, getHasExistingAccount());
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
      if (hasUsername()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getUsername());
      }
      if (hasPasswordHash()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getPasswordHash());
      }
      if (hasLoginResponse()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getLoginResponse());
      }
      if (hasErrorMessage()) {
        size += CodedOutputStreamMicro.computeStringSize(4, getErrorMessage());
      }
      if (hasHasExistingAccount()) {
        size += CodedOutputStreamMicro.computeBoolSize(5, getHasExistingAccount());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public CreateLoginResponse mergeFrom(
        final CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 10 is field 1 as a length-delimited string (1 << 3 | 2). 18 and 34 are fields 2
          // and 4 the same way, and 40 is field 5 as a varint.
          case 10: {
            setUsername(input.readString());
            break;
          }
          case 18: {
            setPasswordHash(input.readString());
            break;
          }
          // Tag 26 is field 3 with wire type 2 (3 << 3 | 2). As with the avatar, a later
          // occurrence replaces the earlier login response.
          case 26: {
            LoginResponse value = new LoginResponse();
            input.readMessage(value);
            setLoginResponse(value);
            break;
          }
          case 34: {
            setErrorMessage(input.readString());
            break;
          }
          case 40: {
            setHasExistingAccount(input.readBool());
            break;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static CreateLoginResponse parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (CreateLoginResponse) new CreateLoginResponse().mergeFrom(data);
    }

    public static CreateLoginResponse parseFrom(
        final CodedInputStreamMicro input)
        throws IOException {
      return new CreateLoginResponse().mergeFrom(input);
    }

    private int cachedSize = -1;
  }
}
