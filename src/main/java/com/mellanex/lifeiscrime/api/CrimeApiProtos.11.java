package com.mellanex.lifeiscrime.api;

/**
 * Holder for the request and response messages. Each nested class encodes and decodes itself on
 * the protobuf micro runtime and writes its fields in field-number order.
 */
public final class CrimeApiProtos {
  /**
   * Request with two optional fields. A field that is absent is neither written nor counted in the
   * size.
   */
  public static final class R2FriendCreateRequest extends
      com.google.protobuf.micro.MessageMicro {
    // optional string name = 1;
    public static final int NAME_FIELD_NUMBER = 1;
    private boolean hasName;
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    /**
     * This marks the field present even when the value is the empty string, so "" is still
     * written. Only clearName makes the field absent again.
     */
    public R2FriendCreateRequest setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public R2FriendCreateRequest clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    
    // optional int32 id = 2;
    public static final int ID_FIELD_NUMBER = 2;
    private boolean hasId;
    private int id_ = 0;
    /**
     * hasId is the only way to tell an explicit 0 from an absent id, since getId returns 0 in both
     * cases.
     */
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public R2FriendCreateRequest setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public R2FriendCreateRequest clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    public final R2FriendCreateRequest clear() {
      clearName();
      clearId();
      // Resetting to -1 makes the next getCachedSize recompute. Setters leave the cached value
      // alone, so after a change, call getSerializedSize before relying on getCachedSize.
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasName()) {
        output.writeString(1, getName());
      }
      if (hasId()) {
        // A negative id is written as a ten-byte varint, and computeInt32Size counts the same ten
        // bytes.
        output.writeInt32(2, getId());
      }
    }
    
    private int cachedSize = -1;
    public int getCachedSize() {
      // -1 means the size has not been computed yet. A computed size is never negative.
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public int getSerializedSize() {
      int size = 0;
      if (hasName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getName());
      }
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getId());
      }
      cachedSize = size;
      return size;
    }
    
    public R2FriendCreateRequest mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // readTag returns 0 at the end of input, which ends the loop below.
        int tag = input.readTag();
        // Each tag is the field number shifted left three bits, ORed with the wire type. For
        // example, 10 is field 1 length-delimited and 16 is field 2 varint.
        switch (tag) {
          case 0:
            return this;
          // This branch sits first but is reached only for tags not listed below. Unknown fields
          // are skipped, and parsing stops when parseUnknownField returns false.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // If the field occurs again, it overwrites the earlier value, so the last occurrence
            // wins.
            setName(input.readString());
            break;
          }
          case 16: {
            setId(input.readInt32());
            break;
          }
        }
      }
    }
    

    public static R2FriendCreateRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The byte-array mergeFrom is inherited and returns the base type, hence the cast.
      return (R2FriendCreateRequest) new R2FriendCreateRequest().mergeFrom(data);
    }
    
    public static R2FriendCreateRequest parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2FriendCreateRequest().mergeFrom(input);
    }
  }
  
  /**
   * Response whose only field is an optional nested dialog.
   */
  public static final class R2FriendCreateResponse extends
      com.google.protobuf.micro.MessageMicro {
    // optional .AlertDialogProto alert = 1;
    public static final int ALERT_FIELD_NUMBER = 1;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    /**
     * Unlike the string setters, this one rejects null, so hasAlert being true always comes with a
     * non-null alert.
     */
    public R2FriendCreateResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public R2FriendCreateResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }
    
    public final R2FriendCreateResponse clear() {
      clearAlert();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      // The message is valid when the alert is absent, or present and itself valid.
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }
    
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasAlert()) {
        // writeMessage writes the tag, then the nested length, then the nested bytes.
        // computeMessageSize counts all three.
        output.writeMessage(1, getAlert());
      }
    }
    
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public int getSerializedSize() {
      int size = 0;
      if (hasAlert()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, getAlert());
      }
      cachedSize = size;
      return size;
    }
    
    public R2FriendCreateResponse mergeFrom(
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
          case 10: {
            // A second alert field replaces the first rather than merging into it.
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
        }
      }
    }
    

    public static R2FriendCreateResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (R2FriendCreateResponse) new R2FriendCreateResponse().mergeFrom(data);
    }
    
    public static R2FriendCreateResponse parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2FriendCreateResponse().mergeFrom(input);
    }
  }
  
  /**
   * Request with two required strings.
   */
  public static final class R2FacebookSetupRequest extends
      com.google.protobuf.micro.MessageMicro {
    // required string id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private java.lang.String id_ = "";
    public boolean hasId() { return hasId; }
    public java.lang.String getId() { return id_; }
    public R2FacebookSetupRequest setId(java.lang.String value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public R2FacebookSetupRequest clearId() {
      hasId = false;
      id_ = "";
      return this;
    }
    
    // required string name = 2;
    public static final int NAME_FIELD_NUMBER = 2;
    private boolean hasName;
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    public R2FacebookSetupRequest setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public R2FacebookSetupRequest clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    
    public final R2FacebookSetupRequest clear() {
      clearId();
      clearName();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Both required fields must have been set, even if only to an empty string. writeTo does not
     * call this check, so an incomplete message still serializes.
     */
    public final boolean isInitialized() {
      if (!hasId) return false;
      if (!hasName) return false;
      return true;
    }
    
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasId()) {
        output.writeString(1, getId());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
    }
    
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getId());
      }
      if (hasName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getName());
      }
      cachedSize = size;
      return size;
    }
    
    public R2FacebookSetupRequest mergeFrom(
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
          case 10: {
            setId(input.readString());
            break;
          }
          // 18 is field 2 with the length-delimited wire type.
          case 18: {
            setName(input.readString());
            break;
          }
        }
      }
    }
    

    public static R2FacebookSetupRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (R2FacebookSetupRequest) new R2FacebookSetupRequest().mergeFrom(data);
    }
    
    public static R2FacebookSetupRequest parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2FacebookSetupRequest().mergeFrom(input);
    }
  }
  
  public static final class R2FacebookSetupResponse extends
      com.google.protobuf.micro.MessageMicro {
    // optional .AlertDialogProto alert = 1;
    public static final int ALERT_FIELD_NUMBER = 1;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public R2FacebookSetupResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public R2FacebookSetupResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }
    
    public final R2FacebookSetupResponse clear() {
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
    
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasAlert()) {
        output.writeMessage(1, getAlert());
      }
    }
    
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public int getSerializedSize() {
      int size = 0;
      if (hasAlert()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, getAlert());
      }
      cachedSize = size;
      return size;
    }
    
    public R2FacebookSetupResponse mergeFrom(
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
          case 10: {
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
        }
      }
    }
    

    public static R2FacebookSetupResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (R2FacebookSetupResponse) new R2FacebookSetupResponse().mergeFrom(data);
    }
    
    public static R2FacebookSetupResponse parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2FacebookSetupResponse().mergeFrom(input);
    }
  }
  
  public static final class R2FacebookFindRequest extends
      com.google.protobuf.micro.MessageMicro {
    // repeated string facebook_ids = 1;
    public static final int FACEBOOK_IDS_FIELD_NUMBER = 1;
    /**
     * The list starts as the shared immutable empty list. addFacebookIds swaps in an ArrayList on
     * the first add.
     */
    private java.util.List<java.lang.String> facebookIds_ =
      java.util.Collections.emptyList();
    /**
     * This returns the live list, not a copy. While the list is empty, it cannot be modified
     * through this reference.
     */
    public java.util.List<java.lang.String> getFacebookIdsList() {
      return facebookIds_;
    }
    public int getFacebookIdsCount() { return facebookIds_.size(); }
    public java.lang.String getFacebookIds(int index) {
      return facebookIds_.get(index);
    }
    /**
     * Only indexes that already exist can be replaced, and an empty message has none.
     */
    public R2FacebookFindRequest setFacebookIds(int index, java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      facebookIds_.set(index, value);
      return this;
    }
    public R2FacebookFindRequest addFacebookIds(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The shared empty list cannot grow, so it is replaced before the first add.
      if (facebookIds_.isEmpty()) {
        facebookIds_ = new java.util.ArrayList<java.lang.String>();
      }
      facebookIds_.add(value);
      return this;
    }
    /**
     * This goes back to the shared empty list rather than emptying the current one.
     */
    public R2FacebookFindRequest clearFacebookIds() {
      facebookIds_ = java.util.Collections.emptyList();
      return this;
    }
    
    public final R2FacebookFindRequest clear() {
      clearFacebookIds();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      // Each element becomes its own tagged field 1. Nothing is packed.
      for (java.lang.String element : getFacebookIdsList()) {
        output.writeString(1, element);
      }
    }
    
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    /**
     * The size is recomputed on every call, and the result also refreshes cachedSize.
     */
    public int getSerializedSize() {
      int size = 0;
      {
        int dataSize = 0;
        for (java.lang.String element : getFacebookIdsList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Field 1 with wire type 2 has tag 10, which fits in one byte, so each element adds one
        // tag byte. Example: "ab" and "cde" give 1+2 and 1+3 = 7 data bytes, plus 2 tag bytes = 9.
        size += 1 * getFacebookIdsList().size();
      }
      cachedSize = size;
      return size;
    }
    
    public R2FacebookFindRequest mergeFrom(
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
          case 10: {
            // Each occurrence is appended, so merging into a message that already holds ids keeps
            // them and adds the new ones.
            addFacebookIds(input.readString());
            break;
          }
        }
      }
    }
    

    public static R2FacebookFindRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (R2FacebookFindRequest) new R2FacebookFindRequest().mergeFrom(data);
    }
    
    public static R2FacebookFindRequest parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2FacebookFindRequest().mergeFrom(input);
    }
  }
  
  public static final class R2FacebookFindResponse extends
      com.google.protobuf.micro.MessageMicro {
    // repeated .R2FacebookFindResponse.R2FacebookPair friends = 1;
    public static final int FRIENDS_FIELD_NUMBER = 1;
    /**
     * Uses the same lazy list scheme as facebookIds_: shared empty list first, then an ArrayList
     * on the first add.
     */
    private java.util.List<R2FacebookPair> friends_ =
      java.util.Collections.emptyList();
    public java.util.List<R2FacebookPair> getFriendsList() {
      return friends_;
    }
    public int getFriendsCount() { return friends_.size(); }
    public R2FacebookPair getFriends(int index) {
      return friends_.get(index);
    }
    public R2FacebookFindResponse setFriends(int index, R2FacebookPair value) {
      if (value == null) {
        throw new NullPointerException();
      }
      friends_.set(index, value);
      return this;
    }
    public R2FacebookFindResponse addFriends(R2FacebookPair value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (friends_.isEmpty()) {
        friends_ = new java.util.ArrayList<R2FacebookPair>();
      }
      friends_.add(value);
      return this;
    }
    public R2FacebookFindResponse clearFriends() {
      friends_ = java.util.Collections.emptyList();
      return this;
    }
    
    // optional string title = 2;
    public static final int TITLE_FIELD_NUMBER = 2;
    private boolean hasTitle;
    private java.lang.String title_ = "";
    public boolean hasTitle() { return hasTitle; }
    public java.lang.String getTitle() { return title_; }
    public R2FacebookFindResponse setTitle(java.lang.String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }
    public R2FacebookFindResponse clearTitle() {
      hasTitle = false;
      title_ = "";
      return this;
    }
    
    // optional string message = 3;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    private boolean hasMessage;
    private java.lang.String message_ = "";
    public boolean hasMessage() { return hasMessage; }
    public java.lang.String getMessage() { return message_; }
    public R2FacebookFindResponse setMessage(java.lang.String value) {
      hasMessage = true;
      message_ = value;
      return this;
    }
    public R2FacebookFindResponse clearMessage() {
      hasMessage = false;
      message_ = "";
      return this;
    }
    
    // optional string button = 4;
    public static final int BUTTON_FIELD_NUMBER = 4;
    private boolean hasButton;
    private java.lang.String button_ = "";
    public boolean hasButton() { return hasButton; }
    public java.lang.String getButton() { return button_; }
    public R2FacebookFindResponse setButton(java.lang.String value) {
      hasButton = true;
      button_ = value;
      return this;
    }
    public R2FacebookFindResponse clearButton() {
      hasButton = false;
      button_ = "";
      return this;
    }
    
    public final R2FacebookFindResponse clear() {
      clearFriends();
      clearTitle();
      clearMessage();
      clearButton();
      cachedSize = -1;
      return this;
    }
    
    /**
     * The message is valid only if every friend has both of its required fields. Title, message
     * and button are optional and not checked.
     */
    public final boolean isInitialized() {
      for (R2FacebookPair element : getFriendsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      // Friends are written first, then the optional strings, following field order 1 to 4.
      for (R2FacebookPair element : getFriendsList()) {
        output.writeMessage(1, element);
      }
      if (hasTitle()) {
        output.writeString(2, getTitle());
      }
      if (hasMessage()) {
        output.writeString(3, getMessage());
      }
      if (hasButton()) {
        output.writeString(4, getButton());
      }
    }
    
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    /**
     * computeMessageSize includes each friend's tag and length prefix as well as its body.
     */
    public int getSerializedSize() {
      int size = 0;
      for (R2FacebookPair element : getFriendsList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      if (hasTitle()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getTitle());
      }
      if (hasMessage()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getMessage());
      }
      if (hasButton()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(4, getButton());
      }
      cachedSize = size;
      return size;
    }
    
    public R2FacebookFindResponse mergeFrom(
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
          case 10: {
            // Each friend is decoded into a fresh pair and appended, so repeated occurrences
            // accumulate.
            R2FacebookPair value = new R2FacebookPair();
            input.readMessage(value);
            addFriends(value);
            break;
          }
          case 18: {
            setTitle(input.readString());
            break;
          }
          case 26: {
            setMessage(input.readString());
            break;
          }
          // 34 is field 4 with the length-delimited wire type.
          case 34: {
            setButton(input.readString());
            break;
          }
        }
      }
    }
    

    public static R2FacebookFindResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (R2FacebookFindResponse) new R2FacebookFindResponse().mergeFrom(data);
    }
    
    public static R2FacebookFindResponse parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2FacebookFindResponse().mergeFrom(input);
    }
    
    /**
     * One friend entry. fbId and r2Id are required, and name is optional.
     */
    public static final class R2FacebookPair extends
        com.google.protobuf.micro.MessageMicro {
      // required string fb_id = 1;
      public static final int FB_ID_FIELD_NUMBER = 1;
      private boolean hasFbId;
      private java.lang.String fbId_ = "";
      public boolean hasFbId() { return hasFbId; }
      public java.lang.String getFbId() { return fbId_; }
      public R2FacebookPair setFbId(java.lang.String value) {
        hasFbId = true;
        fbId_ = value;
        return this;
      }
      public R2FacebookPair clearFbId() {
        hasFbId = false;
        fbId_ = "";
        return this;
      }
      
      // required int32 r2_id = 2;
      public static final int R2_ID_FIELD_NUMBER = 2;
      private boolean hasR2Id;
      private int r2Id_ = 0;
      public boolean hasR2Id() { return hasR2Id; }
      public int getR2Id() { return r2Id_; }
      public R2FacebookPair setR2Id(int value) {
        hasR2Id = true;
        r2Id_ = value;
        return this;
      }
      public R2FacebookPair clearR2Id() {
        hasR2Id = false;
        r2Id_ = 0;
        return this;
      }
      
      // optional string name = 3;
      public static final int NAME_FIELD_NUMBER = 3;
      private boolean hasName;
      private java.lang.String name_ = "";
      public boolean hasName() { return hasName; }
      public java.lang.String getName() { return name_; }
      public R2FacebookPair setName(java.lang.String value) {
        hasName = true;
        name_ = value;
        return this;
      }
      public R2FacebookPair clearName() {
        hasName = false;
        name_ = "";
        return this;
      }
      
      public final R2FacebookPair clear() {
        clearFbId();
        clearR2Id();
        clearName();
        cachedSize = -1;
        return this;
      }
      
      /**
       * name is not checked here because it is optional.
       */
      public final boolean isInitialized() {
        if (!hasFbId) return false;
        if (!hasR2Id) return false;
        return true;
      }
      
      public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                          throws java.io.IOException {
        if (hasFbId()) {
          output.writeString(1, getFbId());
        }
        if (hasR2Id()) {
          output.writeInt32(2, getR2Id());
        }
        if (hasName()) {
          output.writeString(3, getName());
        }
      }
      
      private int cachedSize = -1;
      public int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize sets cachedSize
          getSerializedSize();
        }
        return cachedSize;
      }
      
      public int getSerializedSize() {
        int size = 0;
        if (hasFbId()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(1, getFbId());
        }
        if (hasR2Id()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(2, getR2Id());
        }
        if (hasName()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(3, getName());
        }
        cachedSize = size;
        return size;
      }
      
      public R2FacebookPair mergeFrom(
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
            case 10: {
              setFbId(input.readString());
              break;
            }
            // 16 is field 2 as a varint.
            case 16: {
              setR2Id(input.readInt32());
              break;
            }
            case 26: {
              setName(input.readString());
              break;
            }
          }
        }
      }
      

      /**
       * Unlike the outer types, these are instance methods. The receiver is left untouched and a
       * new pair is returned.
       */
      public R2FacebookPair parseFrom(byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (R2FacebookPair) new R2FacebookPair().mergeFrom(data);
      }
      
      public R2FacebookPair parseFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new R2FacebookPair().mergeFrom(input);
      }
    }
    
  }
  
}
