package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class CrimeApiProtos {

  /**
   * Both fields are required: isInitialized stays false until setId and setRobotag have each been
   * called, even if only with 0 or "".
   */
  public static final class R2RobotagUpdateRequest extends
      MessageMicro {

    // required int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Presence is kept in hasId, not in the value, so an explicit 0 still counts as set and is
     * written.
     */
    private boolean hasId;
    private int id_ = 0;
    public int getId() { return id_; }
    public boolean hasId() { return hasId; }
    public R2RobotagUpdateRequest setId(int value) {
      hasId = true; id_ = value; return this;
    }
    public R2RobotagUpdateRequest clearId() {
      hasId = false; id_ = 0; return this;
    }

    // required string robotag = 2;
    public static final int ROBOTAG_FIELD_NUMBER = 2;
    private boolean hasRobotag;
    private String robotag_ = "";
    public String getRobotag() { return robotag_; }
    public boolean hasRobotag() { return hasRobotag; }
    public R2RobotagUpdateRequest setRobotag(String value) {
      hasRobotag = true; robotag_ = value; return this;
    }
    public R2RobotagUpdateRequest clearRobotag() {
      hasRobotag = false; robotag_ = ""; return this;
    }

    public final R2RobotagUpdateRequest clear() {
      clearId();
      clearRobotag();
      // Setters leave cachedSize alone. Only clear() and getSerializedSize() change it, so a size
      // cached before a setter call stays stale until getSerializedSize() runs again.
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasId) return false;
      if (!hasRobotag) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Only fields whose has flag is set are written, in field-number order. An unset required
      // field is simply left out, so isInitialized has to be checked separately.
      if (hasId()) { output.writeInt32(1, getId()); }
      if (hasRobotag()) { output.writeString(2, getRobotag()); }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      // The size is computed on the first call only; later calls return the stored value without
      // recomputing it.
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        // Negative values are sign-extended to ten varint bytes. Id 5 costs 2 bytes (tag plus
        // value), but id -1 costs 11.
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasRobotag()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getRobotag());
      }
      cachedSize = size;
      return size;
    }

    public R2RobotagUpdateRequest mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        // readTag returns 0 at end of input, which the case 0 branch turns into a normal return.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // parseUnknownField skips any field this class does not list, so messages with extra
            // fields still parse. A false return, as on an end-group tag, ends this message.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
          case 8: {
            setId(input.readInt32());
            break;
          }
          // Tag 18 is field 2, length-delimited (2 << 3 | 2). A repeated occurrence of either
          // field overwrites the earlier value.
          case 18: {
            setRobotag(input.readString());
            break;
          }
        }
      }
    }


    public static R2RobotagUpdateRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The inherited byte-array mergeFrom returns MessageMicro, hence the cast. Nothing here
      // calls isInitialized on the result.
      return (R2RobotagUpdateRequest) new R2RobotagUpdateRequest().mergeFrom(data);
    }

    public static R2RobotagUpdateRequest parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2RobotagUpdateRequest().mergeFrom(input);
    }
  }

  /**
   * Only email_verified is required. When email is absent, getEmail returns "".
   */
  public static final class R2GetEmailResponse extends
      MessageMicro {

    // optional string email = 1;
    public static final int EMAIL_FIELD_NUMBER = 1;
    private boolean hasEmail;
    private String email_ = "";
    public String getEmail() { return email_; }
    public boolean hasEmail() { return hasEmail; }
    public R2GetEmailResponse setEmail(String value) {
      hasEmail = true; email_ = value; return this;
    }
    public R2GetEmailResponse clearEmail() {
      hasEmail = false; email_ = ""; return this;
    }

    // required bool email_verified = 2;
    public static final int EMAIL_VERIFIED_FIELD_NUMBER = 2;
    private boolean hasEmailVerified;
    private boolean emailVerified_ = false;
    public boolean getEmailVerified() { return emailVerified_; }
    public boolean hasEmailVerified() { return hasEmailVerified; }
    public R2GetEmailResponse setEmailVerified(boolean value) {
      hasEmailVerified = true; emailVerified_ = value; return this;
    }
    public R2GetEmailResponse clearEmailVerified() {
      hasEmailVerified = false; emailVerified_ = false; return this;
    }

    public final R2GetEmailResponse clear() {
      clearEmail();
      clearEmailVerified();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // email is optional, so email_verified alone decides initialization.
      if (!hasEmailVerified) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasEmail()) { output.writeString(1, getEmail()); }
      if (hasEmailVerified()) { output.writeBool(2, getEmailVerified()); }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasEmail()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getEmail());
      }
      if (hasEmailVerified()) {
        // A bool here always takes two bytes: the tag 16 plus one value byte.
        size += CodedOutputStreamMicro.computeBoolSize(2, getEmailVerified());
      }
      cachedSize = size;
      return size;
    }

    public R2GetEmailResponse mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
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
          // Tag 10 is field 1, length-delimited; tag 16 below is field 2, varint.
          case 10: {
            setEmail(input.readString());
            break;
          }
          case 16: {
            setEmailVerified(input.readBool());
            break;
          }
        }
      }
    }


    public static R2GetEmailResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (R2GetEmailResponse) new R2GetEmailResponse().mergeFrom(data);
    }

    public static R2GetEmailResponse parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2GetEmailResponse().mergeFrom(input);
    }
  }

  /**
   * This message has a single required id, so an empty message fails isInitialized.
   */
  public static final class R2GetEmailRequest extends
      MessageMicro {

    // required int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    public int getId() { return id_; }
    public boolean hasId() { return hasId; }
    public R2GetEmailRequest setId(int value) {
      hasId = true; id_ = value; return this;
    }
    public R2GetEmailRequest clearId() {
      hasId = false; id_ = 0; return this;
    }

    public final R2GetEmailRequest clear() {
      clearId();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasId) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId()) { output.writeInt32(1, getId()); }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      cachedSize = size;
      return size;
    }

    public R2GetEmailRequest mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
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


    public static R2GetEmailRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (R2GetEmailRequest) new R2GetEmailRequest().mergeFrom(data);
    }

    public static R2GetEmailRequest parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2GetEmailRequest().mergeFrom(input);
    }
  }

  /**
   * alert is optional, but when present it must itself pass isInitialized.
   */
  public static final class R2SendFriendInvitesResponse extends
      MessageMicro {

    // optional .AlertDialogProto alert = 1;
    public static final int ALERT_FIELD_NUMBER = 1;
    private boolean hasAlert;
    /**
     * Null is the unset state, so getAlert returns null until an alert is set; test hasAlert
     * first.
     */
    private AlertDialogProto alert_ = null;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public R2SendFriendInvitesResponse setAlert(AlertDialogProto value) {
      // Null is rejected, so hasAlert being true always means alert_ is non-null, which
      // isInitialized and writeTo rely on.
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public R2SendFriendInvitesResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    public final R2SendFriendInvitesResponse clear() {
      clearAlert();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasAlert()) { output.writeMessage(1, getAlert()); }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasAlert()) {
        // computeMessageSize counts the tag, the length prefix and the nested message's own size.
        size += CodedOutputStreamMicro.computeMessageSize(1, getAlert());
      }
      cachedSize = size;
      return size;
    }

    public R2SendFriendInvitesResponse mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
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
            // Each field 1 occurrence is parsed into a fresh object that replaces any earlier
            // alert instead of merging into it.
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
        }
      }
    }


    public static R2SendFriendInvitesResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (R2SendFriendInvitesResponse) new R2SendFriendInvitesResponse().mergeFrom(data);
    }

    public static R2SendFriendInvitesResponse parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2SendFriendInvitesResponse().mergeFrom(input);
    }
  }

  /**
   * There are no required fields, so a request with no emails is valid and serializes to zero
   * bytes.
   */
  public static final class R2ContactsFindRequest extends
      MessageMicro {

    // repeated string emails = 1;
    public static final int EMAILS_FIELD_NUMBER = 1;
    /**
     * This starts as the shared immutable empty list, so an unused field allocates nothing.
     * addEmails swaps in an ArrayList on the first add.
     */
    private java.util.List<String> emails_ =
      java.util.Collections.emptyList();
    /**
     * This returns the live backing list, not a copy.
     */
    public java.util.List<String> getEmailsList() {
      return emails_;
    }
    public int getEmailsCount() { return emails_.size(); }
    public String getEmails(int index) {
      return emails_.get(index);
    }
    /**
     * The index must already exist, so this fails on a field with no elements yet.
     */
    public R2ContactsFindRequest setEmails(int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      emails_.set(index, value);
      return this;
    }
    public R2ContactsFindRequest addEmails(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // isEmpty is also true for the shared empty list, which cannot be added to, so a real list
      // has to be put in place first.
      if (emails_.isEmpty()) {
        emails_ = new java.util.ArrayList<String>();
      }
      emails_.add(value);
      return this;
    }
    public R2ContactsFindRequest clearEmails() {
      // This reassigns rather than clearing in place, so a list obtained earlier from
      // getEmailsList keeps its elements.
      emails_ = java.util.Collections.emptyList();
      return this;
    }

    public final R2ContactsFindRequest clear() {
      clearEmails();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Elements are written one tag-plus-string entry each, not packed, and in list order.
      for (String element : getEmailsList()) {
        output.writeString(1, element);
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      {
        int dataSize = 0;
        for (String element : getEmailsList()) {
          dataSize += CodedOutputStreamMicro
              .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Each element carries a one-byte tag (10), which the multiplier counts. For example, "ab"
        // and "c" give 3 + 2 = 5 data bytes plus 2 tag bytes, 7 in total.
        size += 1 * getEmailsList().size();
      }
      cachedSize = size;
      return size;
    }

    public R2ContactsFindRequest mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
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
            // Every occurrence is appended, so merging into a message that already has emails
            // extends the list.
            addEmails(input.readString());
            break;
          }
        }
      }
    }


    public static R2ContactsFindRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (R2ContactsFindRequest) new R2ContactsFindRequest().mergeFrom(data);
    }

    public static R2ContactsFindRequest parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2ContactsFindRequest().mergeFrom(input);
    }
  }

  /**
   * This holds repeated R2ContactsPair entries under field 1. It is valid only if every pair has
   * email and r2_id.
   */
  public static final class R2ContactsFindResponse extends
      MessageMicro {

    /**
     * A single match: email and r2_id are required, name is optional.
     */
    public static final class R2ContactsPair extends
        MessageMicro {

      // required string email = 1;
      public static final int EMAIL_FIELD_NUMBER = 1;
      private boolean hasEmail;
      private String email_ = "";
      public String getEmail() { return email_; }
      public boolean hasEmail() { return hasEmail; }
      public R2ContactsPair setEmail(String value) {
        hasEmail = true; email_ = value; return this;
      }
      public R2ContactsPair clearEmail() {
        hasEmail = false; email_ = ""; return this;
      }

      // required int32 r2_id = 2;
      public static final int R2_ID_FIELD_NUMBER = 2;
      private boolean hasR2Id;
      private int r2Id_ = 0;
      public int getR2Id() { return r2Id_; }
      public boolean hasR2Id() { return hasR2Id; }
      public R2ContactsPair setR2Id(int value) {
        hasR2Id = true; r2Id_ = value; return this;
      }
      public R2ContactsPair clearR2Id() {
        hasR2Id = false; r2Id_ = 0; return this;
      }

      // optional string name = 3;
      public static final int NAME_FIELD_NUMBER = 3;
      private boolean hasName;
      private String name_ = "";
      public String getName() { return name_; }
      public boolean hasName() { return hasName; }
      public R2ContactsPair setName(String value) {
        hasName = true; name_ = value; return this;
      }
      public R2ContactsPair clearName() {
        hasName = false; name_ = ""; return this;
      }

      public final R2ContactsPair clear() {
        clearEmail();
        clearR2Id();
        clearName();
        cachedSize = -1;
        return this;
      }

      public final boolean isInitialized() {
        if (!hasEmail) return false;
        if (!hasR2Id) return false;
        return true;
      }

      public void writeTo(CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasEmail()) { output.writeString(1, getEmail()); }
        if (hasR2Id()) { output.writeInt32(2, getR2Id()); }
        if (hasName()) { output.writeString(3, getName()); }
      }

      private int cachedSize = -1;
      public int getCachedSize() {
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
      }

      public int getSerializedSize() {
        int size = 0;
        if (hasEmail()) {
          size += CodedOutputStreamMicro.computeStringSize(1, getEmail());
        }
        if (hasR2Id()) {
          size += CodedOutputStreamMicro.computeInt32Size(2, getR2Id());
        }
        if (hasName()) {
          size += CodedOutputStreamMicro.computeStringSize(3, getName());
        }
        cachedSize = size;
        return size;
      }

      public R2ContactsPair mergeFrom(
          CodedInputStreamMicro input) throws java.io.IOException {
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
              setEmail(input.readString());
              break;
            }
            // Tag 16 is field 2 with the varint wire type.
            case 16: {
              setR2Id(input.readInt32());
              break;
            }
            // Tag 26 is field 3, length-delimited.
            case 26: {
              setName(input.readString());
              break;
            }
          }
        }
      }


      public R2ContactsPair parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (R2ContactsPair) new R2ContactsPair().mergeFrom(data);
      }

      public R2ContactsPair parseFrom(
          CodedInputStreamMicro input)
          throws java.io.IOException {
        return new R2ContactsPair().mergeFrom(input);
      }
    }

    // repeated .R2ContactsFindResponse.R2ContactsPair friends = 1;
    public static final int FRIENDS_FIELD_NUMBER = 1;
    private java.util.List<R2ContactsPair> friends_ =
      java.util.Collections.emptyList();
    public java.util.List<R2ContactsPair> getFriendsList() {
      return friends_;
    }
    public int getFriendsCount() { return friends_.size(); }
    public R2ContactsPair getFriends(int index) {
      return friends_.get(index);
    }
    public R2ContactsFindResponse setFriends(int index, R2ContactsPair value) {
      if (value == null) {
        throw new NullPointerException();
      }
      friends_.set(index, value);
      return this;
    }
    public R2ContactsFindResponse addFriends(R2ContactsPair value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // As with emails, the shared empty list is replaced by an ArrayList before the first add.
      if (friends_.isEmpty()) {
        friends_ = new java.util.ArrayList<R2ContactsPair>();
      }
      friends_.add(value);
      return this;
    }
    public R2ContactsFindResponse clearFriends() {
      friends_ = java.util.Collections.emptyList();
      return this;
    }

    public final R2ContactsFindResponse clear() {
      clearFriends();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // An empty list passes, but a single pair missing a required field fails the whole response.
      for (R2ContactsPair element : getFriendsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Each pair is written as its own length-delimited field 1 entry, in list order.
      for (R2ContactsPair element : getFriendsList()) {
        output.writeMessage(1, element);
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      for (R2ContactsPair element : getFriendsList()) {
        // Each entry costs its tag, its length prefix and the pair's own serialized size.
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    public R2ContactsFindResponse mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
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
            // Each entry becomes a fresh pair that is appended, so repeated entries never merge
            // into one another.
            R2ContactsPair value = new R2ContactsPair();
            input.readMessage(value);
            addFriends(value);
            break;
          }
        }
      }
    }


    public static R2ContactsFindResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (R2ContactsFindResponse) new R2ContactsFindResponse().mergeFrom(data);
    }

    public static R2ContactsFindResponse parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2ContactsFindResponse().mergeFrom(input);
    }
  }

  /**
   * Both id and email_address are required. The wire layout matches R2RobotagUpdateRequest: tag 8
   * for the id and tag 18 for the string.
   */
  public static final class R2EmailUpdateRequest extends
      MessageMicro {

    // required int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    public int getId() { return id_; }
    public boolean hasId() { return hasId; }
    public R2EmailUpdateRequest setId(int value) {
      hasId = true; id_ = value; return this;
    }
    public R2EmailUpdateRequest clearId() {
      hasId = false; id_ = 0; return this;
    }

    // required string email_address = 2;
    public static final int EMAIL_ADDRESS_FIELD_NUMBER = 2;
    private boolean hasEmailAddress;
    private String emailAddress_ = "";
    public String getEmailAddress() { return emailAddress_; }
    public boolean hasEmailAddress() { return hasEmailAddress; }
    public R2EmailUpdateRequest setEmailAddress(String value) {
      hasEmailAddress = true; emailAddress_ = value; return this;
    }
    public R2EmailUpdateRequest clearEmailAddress() {
      hasEmailAddress = false; emailAddress_ = ""; return this;
    }

    public final R2EmailUpdateRequest clear() {
      clearId();
      clearEmailAddress();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasId) return false;
      if (!hasEmailAddress) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId()) { output.writeInt32(1, getId()); }
      if (hasEmailAddress()) { output.writeString(2, getEmailAddress()); }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasEmailAddress()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getEmailAddress());
      }
      cachedSize = size;
      return size;
    }

    public R2EmailUpdateRequest mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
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
          case 18: {
            setEmailAddress(input.readString());
            break;
          }
        }
      }
    }


    public static R2EmailUpdateRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (R2EmailUpdateRequest) new R2EmailUpdateRequest().mergeFrom(data);
    }

    public static R2EmailUpdateRequest parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2EmailUpdateRequest().mergeFrom(input);
    }
  }
}
