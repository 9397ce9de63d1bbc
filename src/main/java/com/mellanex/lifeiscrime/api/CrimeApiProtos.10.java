package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class CrimeApiProtos {
  public static final class R2TwitterSetupRequest extends
      MessageMicro {
    /**
     * These numbers must agree with the tags in mergeFrom and with the literals in writeTo and
     * getSerializedSize, none of which use the constants.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;

    // field 1: id (string, required)
    private boolean hasId;
    private java.lang.String id_ = "";
    public boolean hasId() { return hasId; }
    public java.lang.String getId() { return id_; }
    public R2TwitterSetupRequest setId(java.lang.String v) { hasId = true; id_ = v; return this; }
    public R2TwitterSetupRequest clearId() { hasId = false; id_ = ""; return this; }

    // field 2: name (string, required)
    private boolean hasName;
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    public R2TwitterSetupRequest setName(java.lang.String v) { hasName = true; name_ = v; return this; }
    public R2TwitterSetupRequest clearName() { hasName = false; name_ = ""; return this; }

    public final R2TwitterSetupRequest clear() {
      clearId();
      clearName();
      // Setters never reset cachedSize, so after a change only getSerializedSize gives a current
      // size. clear is the one place that invalidates it.
      cachedSize = -1;
      return this;
    }

    /**
     * Both fields are required. A setter marks a field present even when it is given the empty
     * string.
     */
    public final boolean isInitialized() {
      if (!hasId) return false;
      if (!hasName) return false;
      return true;
    }

    /**
     * Fields are written in field-number order, and only those marked present. An unset field
     * costs no bytes.
     */
    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasId()) {
        output.writeString(1, getId());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
    }

    /**
     * -1 marks the size as not yet computed. A computed size is always zero or more, which lets
     * getCachedSize tell the two apart.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * This must mirror writeTo field by field, because the total is used as the message's length
     * when it is nested or buffered.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getId());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getName());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public R2TwitterSetupRequest mergeFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      // Merging into a message that already holds data keeps that data. Repeated fields are
      // appended to, and a scalar field seen again is overwritten, so the last occurrence wins.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the merge with everything read so far
          // kept.
          case 0:
            return this;
          default: {
            // Unknown fields are skipped. A false result stops parsing and keeps whatever was
            // already set.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The same field number with another
          // wire type falls to default and is skipped.
          case 10: {
            setId(input.readString());
            break;
          }
          // Tag 18 is field 2, length-delimited (2 << 3 | 2).
          case 18: {
            setName(input.readString());
            break;
          }
        }
      }
    }

    public static R2TwitterSetupRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // This delegates to the byte-array mergeFrom in MessageMicro, which returns the base type,
      // hence the cast.
      return (R2TwitterSetupRequest) new R2TwitterSetupRequest().mergeFrom(data);
    }

    public static R2TwitterSetupRequest parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2TwitterSetupRequest().mergeFrom(input);
    }
  }

  public static final class R2TwitterFindRequest extends
      MessageMicro {
    public R2TwitterFindRequest() {
      twitterIds_ = java.util.Collections.emptyList();
    }

    public static final int TWITTER_IDS_FIELD_NUMBER = 1;

    // field 1: twitterIds (repeated string)
    private java.util.List<java.lang.String> twitterIds_;
    /**
     * This returns the internal list itself. While it is empty it is the immutable shared empty
     * list, so adding through it throws UnsupportedOperationException.
     */
    public java.util.List<java.lang.String> getTwitterIdsList() {
      return twitterIds_;
    }
    public int getTwitterIdsCount() {
      return twitterIds_.size();
    }
    public java.lang.String getTwitterIds(int index) {
      return twitterIds_.get(index);
    }
    /**
     * This only replaces an existing slot. On an empty list it throws rather than growing the
     * list.
     */
    public R2TwitterFindRequest setTwitterIds(int index, java.lang.String v) {
      if (v == null) {
        throw new java.lang.NullPointerException();
      }
      twitterIds_.set(index, v);
      return this;
    }
    public R2TwitterFindRequest addTwitterIds(java.lang.String v) {
      if (v == null) {
        throw new java.lang.NullPointerException();
      }
      if (twitterIds_.isEmpty()) {
        // The list from Collections.emptyList() rejects add, so the first element swaps in a
        // mutable ArrayList. The same swap happens if a caller has emptied the live list returned
        // by getTwitterIdsList.
        twitterIds_ = new java.util.ArrayList<java.lang.String>();
      }
      twitterIds_.add(v);
      return this;
    }
    public R2TwitterFindRequest clearTwitterIds() {
      twitterIds_ = java.util.Collections.emptyList();
      return this;
    }

    public final R2TwitterFindRequest clear() {
      clearTwitterIds();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      for (java.lang.String element : getTwitterIdsList()) {
        output.writeString(1, element);
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      {
        int dataSize = 0;
        for (java.lang.String element : getTwitterIdsList()) {
          dataSize += CodedOutputStreamMicro
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Each element costs one tag byte on top of its length-prefixed payload, because tag 10
        // fits in a single varint byte. For ids "ab" and "c" the payloads are 3 and 2 bytes, plus
        // 2 tag bytes, giving 7.
        size += 1 * getTwitterIdsList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public R2TwitterFindRequest mergeFrom(CodedInputStreamMicro input)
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
            addTwitterIds(input.readString());
            break;
          }
        }
      }
    }

    public static R2TwitterFindRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (R2TwitterFindRequest) new R2TwitterFindRequest().mergeFrom(data);
    }

    public static R2TwitterFindRequest parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2TwitterFindRequest().mergeFrom(input);
    }
  }

  public static final class R2TwitterFindResponse extends
      MessageMicro {
    public R2TwitterFindResponse() {
      friends_ = java.util.Collections.emptyList();
    }

    public static final class R2TwitterPair extends
        MessageMicro {
      public static final int TW_ID_FIELD_NUMBER = 1;
      public static final int R2_ID_FIELD_NUMBER = 2;
      public static final int NAME_FIELD_NUMBER = 3;

      // field 1: twId (string, required)
      private boolean hasTwId;
      private java.lang.String twId_ = "";
      public boolean hasTwId() { return hasTwId; }
      public java.lang.String getTwId() { return twId_; }
      public R2TwitterPair setTwId(java.lang.String v) { hasTwId = true; twId_ = v; return this; }
      public R2TwitterPair clearTwId() { hasTwId = false; twId_ = ""; return this; }

      // field 2: r2Id (int32, required)
      private boolean hasR2Id;
      private int r2Id_ = 0;
      public boolean hasR2Id() { return hasR2Id; }
      public int getR2Id() { return r2Id_; }
      public R2TwitterPair setR2Id(int v) { hasR2Id = true; r2Id_ = v; return this; }
      public R2TwitterPair clearR2Id() { hasR2Id = false; r2Id_ = 0; return this; }

      // field 3: name (string, optional)
      private boolean hasName;
      private java.lang.String name_ = "";
      public boolean hasName() { return hasName; }
      public java.lang.String getName() { return name_; }
      public R2TwitterPair setName(java.lang.String v) { hasName = true; name_ = v; return this; }
      public R2TwitterPair clearName() { hasName = false; name_ = ""; return this; }

      public final R2TwitterPair clear() {
        clearTwId();
        clearR2Id();
        clearName();
        cachedSize = -1;
        return this;
      }

      /**
       * twId and r2Id are required. name is optional and is not checked.
       */
      public final boolean isInitialized() {
        if (!hasTwId) return false;
        if (!hasR2Id) return false;
        return true;
      }

      public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
        if (hasTwId()) {
          output.writeString(1, getTwId());
        }
        if (hasR2Id()) {
          output.writeInt32(2, getR2Id());
        }
        if (hasName()) {
          output.writeString(3, getName());
        }
      }

      private int cachedSize = -1;
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize sets cachedSize
          getSerializedSize();
        }
        return cachedSize;
      }

      public int getSerializedSize() {
        int size = 0;
        if (hasTwId()) {
          size += CodedOutputStreamMicro.computeStringSize(1, getTwId());
        }
        if (hasR2Id()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(2, getR2Id());
        }
        if (hasName()) {
          size += CodedOutputStreamMicro.computeStringSize(3, getName());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public R2TwitterPair mergeFrom(CodedInputStreamMicro input)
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
              setTwId(input.readString());
              break;
            }
            // Tag 16 is field 2 as a varint (2 << 3 | 0), matching the int32 r2Id.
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

      public R2TwitterPair parseFrom(byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (R2TwitterPair) new R2TwitterPair().mergeFrom(data);
      }

      public R2TwitterPair parseFrom(CodedInputStreamMicro input)
          throws java.io.IOException {
        return new R2TwitterPair().mergeFrom(input);
      }
    }

    /**
     * The field numbers must agree with tags 10, 18, 26 and 34 in mergeFrom and with the literals
     * used for writing and sizing.
     */
    public static final int FRIENDS_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    public static final int BUTTON_FIELD_NUMBER = 4;

    // field 1: friends (repeated R2TwitterPair)
    private java.util.List<com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse.R2TwitterPair> friends_;
    public java.util.List<com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse.R2TwitterPair> getFriendsList() {
      return friends_;
    }
    public int getFriendsCount() {
      return friends_.size();
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse.R2TwitterPair getFriends(int index) {
      return friends_.get(index);
    }
    public R2TwitterFindResponse setFriends(int index, com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse.R2TwitterPair v) {
      if (v == null) {
        throw new java.lang.NullPointerException();
      }
      friends_.set(index, v);
      return this;
    }
    public R2TwitterFindResponse addFriends(com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse.R2TwitterPair v) {
      if (v == null) {
        throw new java.lang.NullPointerException();
      }
      if (friends_.isEmpty()) {
        // The empty list cannot take add, so the first friend swaps in a mutable ArrayList.
        friends_ = new java.util.ArrayList<com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse.R2TwitterPair>();
      }
      friends_.add(v);
      return this;
    }
    public R2TwitterFindResponse clearFriends() {
      friends_ = java.util.Collections.emptyList();
      return this;
    }

    // field 2: title (string, optional)
    private boolean hasTitle;
    private java.lang.String title_ = "";
    public boolean hasTitle() { return hasTitle; }
    public java.lang.String getTitle() { return title_; }
    public R2TwitterFindResponse setTitle(java.lang.String v) { hasTitle = true; title_ = v; return this; }
    public R2TwitterFindResponse clearTitle() { hasTitle = false; title_ = ""; return this; }

    // field 3: message (string, optional)
    private boolean hasMessage;
    private java.lang.String message_ = "";
    public boolean hasMessage() { return hasMessage; }
    public java.lang.String getMessage() { return message_; }
    public R2TwitterFindResponse setMessage(java.lang.String v) { hasMessage = true; message_ = v; return this; }
    public R2TwitterFindResponse clearMessage() { hasMessage = false; message_ = ""; return this; }

    // field 4: button (string, optional)
    private boolean hasButton;
    private java.lang.String button_ = "";
    public boolean hasButton() { return hasButton; }
    public java.lang.String getButton() { return button_; }
    public R2TwitterFindResponse setButton(java.lang.String v) { hasButton = true; button_ = v; return this; }
    public R2TwitterFindResponse clearButton() { hasButton = false; button_ = ""; return this; }

    public final R2TwitterFindResponse clear() {
      clearFriends();
      clearTitle();
      clearMessage();
      clearButton();
      cachedSize = -1;
      return this;
    }

    /**
     * Only the friends need checking, because title, message and button are optional. A single
     * friend missing twId or r2Id makes the whole response uninitialized.
     */
    public final boolean isInitialized() {
      for (com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse.R2TwitterPair element : getFriendsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      for (com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse.R2TwitterPair element : getFriendsList()) {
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
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      // Each friend adds its tag, a length prefix and its own serialized size.
      for (com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse.R2TwitterPair element : getFriendsList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      if (hasTitle()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getTitle());
      }
      if (hasMessage()) {
        size += CodedOutputStreamMicro.computeStringSize(3, getMessage());
      }
      if (hasButton()) {
        size += CodedOutputStreamMicro.computeStringSize(4, getButton());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public R2TwitterFindResponse mergeFrom(CodedInputStreamMicro input)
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
          // Each occurrence of field 1 is parsed into a new R2TwitterPair and appended, so friends
          // keep their input order.
          case 10: {
            com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse.R2TwitterPair subBuilder = new com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse.R2TwitterPair();
            input.readMessage(subBuilder);
            addFriends(subBuilder);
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
          case 34: {
            setButton(input.readString());
            break;
          }
        }
      }
    }

    public static R2TwitterFindResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (R2TwitterFindResponse) new R2TwitterFindResponse().mergeFrom(data);
    }

    public static R2TwitterFindResponse parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2TwitterFindResponse().mergeFrom(input);
    }
  }

  public static final class R2TwitterSetupResponse extends
      MessageMicro {
    public static final int ALERT_FIELD_NUMBER = 1;

    // field 1: alert (AlertDialogProto, optional)
    private boolean hasAlert;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto alert_ = null;
    public boolean hasAlert() { return hasAlert; }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto getAlert() { return alert_; }
    /**
     * Rejecting null keeps hasAlert true paired with a non-null alert_. isInitialized, writeTo and
     * getSerializedSize all dereference alert_ on that basis.
     */
    public R2TwitterSetupResponse setAlert(com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto v) {
      if (v == null) {
        throw new java.lang.NullPointerException();
      }
      hasAlert = true;
      alert_ = v;
      return this;
    }
    public R2TwitterSetupResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    public final R2TwitterSetupResponse clear() {
      clearAlert();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // The alert is optional, so its absence passes, but a present alert must itself be
      // initialized.
      if (hasAlert) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasAlert()) {
        output.writeMessage(1, getAlert());
      }
    }

    private int cachedSize = -1;
    @Override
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
        size += CodedOutputStreamMicro
          .computeMessageSize(1, getAlert());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public R2TwitterSetupResponse mergeFrom(CodedInputStreamMicro input)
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
          // A repeated alert field replaces the earlier alert with a freshly parsed one rather
          // than merging into it.
          case 10: {
            com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto subBuilder = new com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto();
            input.readMessage(subBuilder);
            setAlert(subBuilder);
            break;
          }
        }
      }
    }

    public static R2TwitterSetupResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (R2TwitterSetupResponse) new R2TwitterSetupResponse().mergeFrom(data);
    }

    public static R2TwitterSetupResponse parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2TwitterSetupResponse().mergeFrom(input);
    }
  }

  public static final class R2SendFriendInvitesRequest extends
      MessageMicro {
    public R2SendFriendInvitesRequest() {
      ids_ = java.util.Collections.emptyList();
    }

    public static final int IDS_FIELD_NUMBER = 1;

    // field 1: ids (repeated int32)
    private java.util.List<java.lang.Integer> ids_;
    public java.util.List<java.lang.Integer> getIdsList() {
      return ids_;
    }
    public int getIdsCount() {
      return ids_.size();
    }
    public int getIds(int index) {
      return ids_.get(index);
    }
    /**
     * This only replaces an existing slot. On an empty list it throws rather than growing the
     * list.
     */
    public R2SendFriendInvitesRequest setIds(int index, int v) {
      ids_.set(index, v);
      return this;
    }
    public R2SendFriendInvitesRequest addIds(int v) {
      if (ids_.isEmpty()) {
        // The empty list cannot take add, so the first id swaps in a mutable ArrayList.
        ids_ = new java.util.ArrayList<java.lang.Integer>();
      }
      ids_.add(v);
      return this;
    }
    public R2SendFriendInvitesRequest clearIds() {
      ids_ = java.util.Collections.emptyList();
      return this;
    }

    public final R2SendFriendInvitesRequest clear() {
      clearIds();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      for (int element : getIdsList()) {
        output.writeInt32(1, element);
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      {
        int dataSize = 0;
        for (int element : getIdsList()) {
          dataSize += CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Repeated int32 values are written unpacked, each with its own one-byte tag 8. For ids 1
        // and 300 the data is 1 + 2 bytes, plus 2 tag bytes, giving 5. A negative id takes 10 data
        // bytes because int32 is sign-extended to 64 bits.
        size += 1 * getIdsList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public R2SendFriendInvitesRequest mergeFrom(CodedInputStreamMicro input)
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
          // Tag 8 is field 1 as a varint. Only unpacked ids are read here, so a packed encoding
          // would arrive as tag 10 and be skipped as unknown.
          case 8: {
            addIds(input.readInt32());
            break;
          }
        }
      }
    }

    public static R2SendFriendInvitesRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (R2SendFriendInvitesRequest) new R2SendFriendInvitesRequest().mergeFrom(data);
    }

    public static R2SendFriendInvitesRequest parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2SendFriendInvitesRequest().mergeFrom(input);
    }
  }

}
