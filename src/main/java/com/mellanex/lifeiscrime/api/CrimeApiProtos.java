package com.mellanex.lifeiscrime.api;

public final class CrimeApiProtos {
	/**
	 * Only holds the message classes and is never instantiated.
	 */
	private CrimeApiProtos() {}
	/**
	 * Message with one required int field, kind, and two optional strings.
	 */
	public static final class GangCreationDataResponse extends com.google.protobuf.micro.MessageMicro {
	    
	    public static final int KIND_FIELD_NUMBER = 1;
	    private boolean hasKind;
	    private int kind_ = 0;
	    public boolean hasKind() { return hasKind; }
	    public int getKind() { return kind_; }
	    public GangCreationDataResponse setKind(int value) {
	      hasKind = true;
	      kind_ = value;
	      return this;
	    }
	    public GangCreationDataResponse clearKind() {
	      hasKind = false;
	      kind_ = 0;
	      return this;
	    }
	    
	    public static final int ICON_PATH_FIELD_NUMBER = 2;
	    private boolean hasIconPath;
	    private String iconPath_ = "";
	    public boolean hasIconPath() { return hasIconPath; }
	    public String getIconPath() { return iconPath_; }
	    /**
	     * Unlike the message setters, this has no null check. The value is stored as given and
	     * hasIconPath becomes true.
	     */
	    public GangCreationDataResponse setIconPath(String value) {
	      hasIconPath = true;
	      iconPath_ = value;
	      return this;
	    }
	    public GangCreationDataResponse clearIconPath() {
	      hasIconPath = false;
	      iconPath_ = "";
	      return this;
	    }
	    
	    public static final int DESCRIPTION_FIELD_NUMBER = 3;
	    private boolean hasDescription;
	    private String description_ = "";
	    public boolean hasDescription() { return hasDescription; }
	    public String getDescription() { return description_; }
	    public GangCreationDataResponse setDescription(String value) {
	      hasDescription = true;
	      description_ = value;
	      return this;
	    }
	    public GangCreationDataResponse clearDescription() {
	      hasDescription = false;
	      description_ = "";
	      return this;
	    }
	    
	    public final GangCreationDataResponse clear() {
	      clearKind();
	      clearIconPath();
	      clearDescription();
	      // -1 marks the size as unknown, so the next getCachedSize recomputes it.
	      cachedSize = -1;
	      return this;
	    }
	    
	    /**
	     * Only kind is required; iconPath and description may be absent. writeTo does not call
	     * this, so a message missing kind can still be written.
	     */
	    public final boolean isInitialized() {
	      if (!hasKind) return false;
	      return true;
	    }
	    
	    @Override
	    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
	                        throws java.io.IOException {
	      // Only fields whose has-flag is set are written, in field-number order. A field set to
	      // its default value is still written.
	      if (hasKind()) {
	        output.writeInt32(1, getKind());
	      }
	      if (hasIconPath()) {
	        output.writeString(2, getIconPath());
	      }
	      if (hasDescription()) {
	        output.writeString(3, getDescription());
	      }
	    }
	    
	    private int cachedSize = -1;
	    @Override
	    public int getCachedSize() {
	      // Setters never reset cachedSize. After any change this keeps returning the size last
	      // computed until getSerializedSize or clear runs again.
	      if (cachedSize < 0) {
	        // getSerializedSize sets cachedSize
	        getSerializedSize();
	      }
	      return cachedSize;
	    }
	    
	    @Override
	    public int getSerializedSize() {
	      int size = 0;
	      // setKind(0) still counts as present and costs 2 bytes: one tag byte and one value byte.
	      // A negative kind is written as a 10-byte varint, so setKind(-1) costs 11 bytes.
	      if (hasKind()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeInt32Size(1, getKind());
	      }
	      if (hasIconPath()) {
	        // A string costs its tag byte, a length varint and its UTF-8 bytes, so "abc" in field
	        // 2 gives 1 + 1 + 3 = 5.
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeStringSize(2, getIconPath());
	      }
	      if (hasDescription()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeStringSize(3, getDescription());
	      }
	      cachedSize = size;
	      return size;
	    }
	    
	    @Override
	    public GangCreationDataResponse mergeFrom(
	            com.google.protobuf.micro.CodedInputStreamMicro input)
	            throws java.io.IOException {
	      while (true) {
	        // A tag is (field number << 3) | wire type. readTag gives 0 at the end of input, which
	        // ends the loop.
	        int tag = input.readTag();
	        switch (tag) {
	          case 0:
	            return this;
	          // Fields this class does not know are skipped. When parseUnknownField returns false
	          // the loop stops and keeps what was read so far. Java matches the numbered cases
	          // first, so the position of default in the switch does not matter.
	          default: {
	            if (!parseUnknownField(input, tag)) {
	              return this;
	            }
	            break;
	          }
	          // Tag 8 is field 1 as a varint, (1 << 3) | 0. A value seen again overwrites the
	          // earlier one.
	          case 8: {
	            setKind(input.readInt32());
	            break;
	          }
	          // Tag 18 is (2 << 3) | 2, a length-delimited string.
	          case 18: {
	            setIconPath(input.readString());
	            break;
	          }
	          case 26: {
	            setDescription(input.readString());
	            break;
	          }
	        }
	      }
	    }
	    
	    
	    public static GangCreationDataResponse parseFrom(byte[] data)
	            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
	      // The cast is needed because the inherited byte-array mergeFrom is declared with the
	      // base message type.
	      return (GangCreationDataResponse) new GangCreationDataResponse().mergeFrom(data);
	    }
	    
	    public static GangCreationDataResponse parseFrom(
	            com.google.protobuf.micro.CodedInputStreamMicro input)
	            throws java.io.IOException {
	      return new GangCreationDataResponse().mergeFrom(input);
	    }
	  }
	  
	  /**
	   * Carries no fields. It always serializes to zero bytes, and parsing skips every field it
	   * meets.
	   */
	  public static final class GangCreationDataRequest extends com.google.protobuf.micro.MessageMicro {
	    public final GangCreationDataRequest clear() {
	      cachedSize = -1;
	      return this;
	    }
	    
	    public final boolean isInitialized() {
	      return true;
	    }
	    
	    @Override
	    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
	                        throws java.io.IOException {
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
	    
	    @Override
	    public int getSerializedSize() {
	      // Always 0, since there are no fields to count.
	      int size = 0;
	      cachedSize = size;
	      return size;
	    }
	    
	    @Override
	    public GangCreationDataRequest mergeFrom(
	            com.google.protobuf.micro.CodedInputStreamMicro input)
	            throws java.io.IOException {
	      // Reads until the end of input and discards every field.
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
	    
	    
	    public static GangCreationDataRequest parseFrom(byte[] data)
	            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
	      return (GangCreationDataRequest) new GangCreationDataRequest().mergeFrom(data);
	    }
	    
	    public static GangCreationDataRequest parseFrom(
	            com.google.protobuf.micro.CodedInputStreamMicro input)
	            throws java.io.IOException {
	      return new GangCreationDataRequest().mergeFrom(input);
	    }
	  }
	  
	  /**
	   * One gang message. name, message and iconPath are required; timestamp is optional.
	   */
	  public static final class GangMessageProto extends com.google.protobuf.micro.MessageMicro {
	    
	    public static final int NAME_FIELD_NUMBER = 1;
	    private boolean hasName;
	    private String name_ = "";
	    public boolean hasName() { return hasName; }
	    public String getName() { return name_; }
	    public GangMessageProto setName(String value) {
	      hasName = true;
	      name_ = value;
	      return this;
	    }
	    public GangMessageProto clearName() {
	      hasName = false;
	      name_ = "";
	      return this;
	    }
	    
	    public static final int MESSAGE_FIELD_NUMBER = 2;
	    private boolean hasMessage;
	    private String message_ = "";
	    public boolean hasMessage() { return hasMessage; }
	    public String getMessage() { return message_; }
	    public GangMessageProto setMessage(String value) {
	      hasMessage = true;
	      message_ = value;
	      return this;
	    }
	    public GangMessageProto clearMessage() {
	      hasMessage = false;
	      message_ = "";
	      return this;
	    }
	    
	    public static final int ICON_PATH_FIELD_NUMBER = 3;
	    private boolean hasIconPath;
	    private String iconPath_ = "";
	    public boolean hasIconPath() { return hasIconPath; }
	    public String getIconPath() { return iconPath_; }
	    public GangMessageProto setIconPath(String value) {
	      hasIconPath = true;
	      iconPath_ = value;
	      return this;
	    }
	    public GangMessageProto clearIconPath() {
	      hasIconPath = false;
	      iconPath_ = "";
	      return this;
	    }
	    
	    public static final int TIMESTAMP_FIELD_NUMBER = 4;
	    private boolean hasTimestamp;
	    private long timestamp_ = 0L;
	    public boolean hasTimestamp() { return hasTimestamp; }
	    public long getTimestamp() { return timestamp_; }
	    public GangMessageProto setTimestamp(long value) {
	      hasTimestamp = true;
	      timestamp_ = value;
	      return this;
	    }
	    public GangMessageProto clearTimestamp() {
	      hasTimestamp = false;
	      timestamp_ = 0L;
	      return this;
	    }
	    
	    public final GangMessageProto clear() {
	      clearName();
	      clearMessage();
	      clearIconPath();
	      clearTimestamp();
	      cachedSize = -1;
	      return this;
	    }
	    
	    /**
	     * timestamp is left out here because it is optional.
	     */
	    public final boolean isInitialized() {
	      if (!hasName) return false;
	      if (!hasMessage) return false;
	      if (!hasIconPath) return false;
	      return true;
	    }
	    
	    @Override
	    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
	                        throws java.io.IOException {
	      if (hasName()) {
	        output.writeString(1, getName());
	      }
	      if (hasMessage()) {
	        output.writeString(2, getMessage());
	      }
	      if (hasIconPath()) {
	        output.writeString(3, getIconPath());
	      }
	      if (hasTimestamp()) {
	        output.writeInt64(4, getTimestamp());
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
	    
	    @Override
	    public int getSerializedSize() {
	      int size = 0;
	      if (hasName()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeStringSize(1, getName());
	      }
	      if (hasMessage()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeStringSize(2, getMessage());
	      }
	      if (hasIconPath()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeStringSize(3, getIconPath());
	      }
	      // A timestamp of 0 that was set explicitly is still counted and written.
	      if (hasTimestamp()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeInt64Size(4, getTimestamp());
	      }
	      cachedSize = size;
	      return size;
	    }
	    
	    @Override
	    public GangMessageProto mergeFrom(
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
	          // Tag 10 is field 1, length-delimited, holding the name string.
	          case 10: {
	            setName(input.readString());
	            break;
	          }
	          case 18: {
	            setMessage(input.readString());
	            break;
	          }
	          case 26: {
	            setIconPath(input.readString());
	            break;
	          }
	          // Tag 32 is field 4 as a varint, read as a 64-bit value.
	          case 32: {
	            setTimestamp(input.readInt64());
	            break;
	          }
	        }
	      }
	    }
	    
	    
	    public static GangMessageProto parseFrom(byte[] data)
	            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
	      return (GangMessageProto) new GangMessageProto().mergeFrom(data);
	    }
	    
	    public static GangMessageProto parseFrom(
	            com.google.protobuf.micro.CodedInputStreamMicro input)
	            throws java.io.IOException {
	      return new GangMessageProto().mergeFrom(input);
	    }
	  }
	  
	  /**
	   * A gang with a leader and three repeated lists. id, iconPath, leader, name and kindId are
	   * required, and every nested member and message must itself be initialized.
	   */
	  public static final class GangProto extends com.google.protobuf.micro.MessageMicro {
	    
	    public static final int ID_FIELD_NUMBER = 1;
	    private boolean hasId;
	    private int id_ = 0;
	    public boolean hasId() { return hasId; }
	    public int getId() { return id_; }
	    public GangProto setId(int value) {
	      hasId = true;
	      id_ = value;
	      return this;
	    }
	    public GangProto clearId() {
	      hasId = false;
	      id_ = 0;
	      return this;
	    }
	    
	    public static final int ICON_PATH_FIELD_NUMBER = 2;
	    private boolean hasIconPath;
	    private String iconPath_ = "";
	    public boolean hasIconPath() { return hasIconPath; }
	    public String getIconPath() { return iconPath_; }
	    public GangProto setIconPath(String value) {
	      hasIconPath = true;
	      iconPath_ = value;
	      return this;
	    }
	    public GangProto clearIconPath() {
	      hasIconPath = false;
	      iconPath_ = "";
	      return this;
	    }
	    
	    public static final int LEADER_FIELD_NUMBER = 3;
	    private boolean hasLeader;
	    private GangMemberProto leader_ = null;
	    public boolean hasLeader() { return hasLeader; }
	    public GangMemberProto getLeader() { return leader_; }
	    /**
	     * Rejects null, so hasLeader being true always means leader_ is non-null.
	     */
	    public GangProto setLeader(GangMemberProto value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      hasLeader = true;
	      leader_ = value;
	      return this;
	    }
	    /**
	     * Clearing sets leader_ back to null, which is why isInitialized checks hasLeader before
	     * using it.
	     */
	    public GangProto clearLeader() {
	      hasLeader = false;
	      leader_ = null;
	      return this;
	    }
	    
	    public static final int SUBORDINATES_FIELD_NUMBER = 4;
	    private java.util.List<GangMemberProto> subordinates_ =
	      java.util.Collections.emptyList();;
	    /**
	     * Returns the backing list itself. Before the first add it is the immutable empty list, so
	     * changes made through it throw.
	     */
	    public java.util.List<GangMemberProto> getSubordinatesList() {
	      return subordinates_;
	    }
	    public int getSubordinatesCount() { return subordinates_.size(); }
	    public GangMemberProto getSubordinates(int index) {
	      return subordinates_.get(index);
	    }
	    /**
	     * index must be below getSubordinatesCount(). While the list is empty nothing can be set.
	     */
	    public GangProto setSubordinates(int index, GangMemberProto value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      subordinates_.set(index, value);
	      return this;
	    }
	    public GangProto addSubordinates(GangMemberProto value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      // The field starts as the shared immutable empty list, and the first add swaps in an
	      // ArrayList. An ArrayList that has become empty is also replaced, so a list obtained
	      // earlier from getSubordinatesList stops being the backing list.
	      if (subordinates_.isEmpty()) {
	        subordinates_ = new java.util.ArrayList<GangMemberProto>();
	      }
	      subordinates_.add(value);
	      return this;
	    }
	    public GangProto clearSubordinates() {
	      subordinates_ = java.util.Collections.emptyList();;
	      return this;
	    }
	    
	    public static final int NAME_FIELD_NUMBER = 5;
	    private boolean hasName;
	    private String name_ = "";
	    public boolean hasName() { return hasName; }
	    public String getName() { return name_; }
	    public GangProto setName(String value) {
	      hasName = true;
	      name_ = value;
	      return this;
	    }
	    public GangProto clearName() {
	      hasName = false;
	      name_ = "";
	      return this;
	    }
	    
	    public static final int KIND_ID_FIELD_NUMBER = 6;
	    private boolean hasKindId;
	    private int kindId_ = 0;
	    public boolean hasKindId() { return hasKindId; }
	    public int getKindId() { return kindId_; }
	    public GangProto setKindId(int value) {
	      hasKindId = true;
	      kindId_ = value;
	      return this;
	    }
	    public GangProto clearKindId() {
	      hasKindId = false;
	      kindId_ = 0;
	      return this;
	    }
	    
	    public static final int MESSAGES_FIELD_NUMBER = 7;
	    private java.util.List<GangMessageProto> messages_ =
	      java.util.Collections.emptyList();;
	    public java.util.List<GangMessageProto> getMessagesList() {
	      return messages_;
	    }
	    public int getMessagesCount() { return messages_.size(); }
	    public GangMessageProto getMessages(int index) {
	      return messages_.get(index);
	    }
	    public GangProto setMessages(int index, GangMessageProto value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      messages_.set(index, value);
	      return this;
	    }
	    public GangProto addMessages(GangMessageProto value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      if (messages_.isEmpty()) {
	        messages_ = new java.util.ArrayList<GangMessageProto>();
	      }
	      messages_.add(value);
	      return this;
	    }
	    public GangProto clearMessages() {
	      messages_ = java.util.Collections.emptyList();;
	      return this;
	    }
	    
	    public static final int GANG_REP_FIELD_NUMBER = 8;
	    private boolean hasGangRep;
	    private int gangRep_ = 0;
	    public boolean hasGangRep() { return hasGangRep; }
	    public int getGangRep() { return gangRep_; }
	    public GangProto setGangRep(int value) {
	      hasGangRep = true;
	      gangRep_ = value;
	      return this;
	    }
	    public GangProto clearGangRep() {
	      hasGangRep = false;
	      gangRep_ = 0;
	      return this;
	    }
	    
	    public static final int LEADERBOARD_POS_FIELD_NUMBER = 9;
	    private boolean hasLeaderboardPos;
	    private int leaderboardPos_ = 0;
	    public boolean hasLeaderboardPos() { return hasLeaderboardPos; }
	    public int getLeaderboardPos() { return leaderboardPos_; }
	    public GangProto setLeaderboardPos(int value) {
	      hasLeaderboardPos = true;
	      leaderboardPos_ = value;
	      return this;
	    }
	    public GangProto clearLeaderboardPos() {
	      hasLeaderboardPos = false;
	      leaderboardPos_ = 0;
	      return this;
	    }
	    
	    public static final int INVITED_FIELD_NUMBER = 10;
	    private java.util.List<GangMemberProto> invited_ =
	      java.util.Collections.emptyList();;
	    public java.util.List<GangMemberProto> getInvitedList() {
	      return invited_;
	    }
	    public int getInvitedCount() { return invited_.size(); }
	    public GangMemberProto getInvited(int index) {
	      return invited_.get(index);
	    }
	    public GangProto setInvited(int index, GangMemberProto value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      invited_.set(index, value);
	      return this;
	    }
	    public GangProto addInvited(GangMemberProto value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      if (invited_.isEmpty()) {
	        invited_ = new java.util.ArrayList<GangMemberProto>();
	      }
	      invited_.add(value);
	      return this;
	    }
	    public GangProto clearInvited() {
	      invited_ = java.util.Collections.emptyList();;
	      return this;
	    }
	    
	    /**
	     * Resets every field and its has-flag, puts all three lists back to the shared empty list,
	     * and marks the size unknown.
	     */
	    public final GangProto clear() {
	      clearId();
	      clearIconPath();
	      clearLeader();
	      clearSubordinates();
	      clearName();
	      clearKindId();
	      clearMessages();
	      clearGangRep();
	      clearLeaderboardPos();
	      clearInvited();
	      cachedSize = -1;
	      return this;
	    }
	    
	    /**
	     * Fails on the first missing required field or uninitialized nested entry. An empty list
	     * passes.
	     */
	    public final boolean isInitialized() {
	      if (!hasId) return false;
	      if (!hasIconPath) return false;
	      if (!hasLeader) return false;
	      if (!hasName) return false;
	      if (!hasKindId) return false;
	      // This runs only after hasLeader has passed. leader_ is null until a leader is set, so
	      // calling it earlier would throw.
	      if (!getLeader().isInitialized()) return false;
	      for (GangMemberProto element : getSubordinatesList()) {
	        if (!element.isInitialized()) return false;
	      }
	      for (GangMessageProto element : getMessagesList()) {
	        if (!element.isInitialized()) return false;
	      }
	      for (GangMemberProto element : getInvitedList()) {
	        if (!element.isInitialized()) return false;
	      }
	      return true;
	    }
	    
	    @Override
	    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
	                        throws java.io.IOException {
	      if (hasId()) {
	        output.writeInt32(1, getId());
	      }
	      if (hasIconPath()) {
	        output.writeString(2, getIconPath());
	      }
	      if (hasLeader()) {
	        output.writeMessage(3, getLeader());
	      }
	      // Each element is written as a separate field 4 entry in list order. An empty list
	      // writes nothing.
	      for (GangMemberProto element : getSubordinatesList()) {
	        output.writeMessage(4, element);
	      }
	      if (hasName()) {
	        output.writeString(5, getName());
	      }
	      if (hasKindId()) {
	        output.writeInt32(6, getKindId());
	      }
	      for (GangMessageProto element : getMessagesList()) {
	        output.writeMessage(7, element);
	      }
	      if (hasGangRep()) {
	        output.writeInt32(8, getGangRep());
	      }
	      if (hasLeaderboardPos()) {
	        output.writeInt32(9, getLeaderboardPos());
	      }
	      for (GangMemberProto element : getInvitedList()) {
	        output.writeMessage(10, element);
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
	    
	    @Override
	    public int getSerializedSize() {
	      int size = 0;
	      if (hasId()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeInt32Size(1, getId());
	      }
	      if (hasIconPath()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeStringSize(2, getIconPath());
	      }
	      // computeMessageSize counts the nested message's own size plus its tag and length
	      // prefix.
	      if (hasLeader()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeMessageSize(3, getLeader());
	      }
	      for (GangMemberProto element : getSubordinatesList()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeMessageSize(4, element);
	      }
	      if (hasName()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeStringSize(5, getName());
	      }
	      if (hasKindId()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeInt32Size(6, getKindId());
	      }
	      for (GangMessageProto element : getMessagesList()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeMessageSize(7, element);
	      }
	      if (hasGangRep()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeInt32Size(8, getGangRep());
	      }
	      if (hasLeaderboardPos()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeInt32Size(9, getLeaderboardPos());
	      }
	      for (GangMemberProto element : getInvitedList()) {
	        size += com.google.protobuf.micro.CodedOutputStreamMicro
	          .computeMessageSize(10, element);
	      }
	      cachedSize = size;
	      return size;
	    }
	    
	    @Override
	    public GangProto mergeFrom(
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
	          case 8: {
	            setId(input.readInt32());
	            break;
	          }
	          case 18: {
	            setIconPath(input.readString());
	            break;
	          }
	          // Tag 26 is field 3 with wire type 2, that is (3 << 3) | 2. A second leader entry
	          // replaces the earlier one with a fresh message instead of merging into it.
	          case 26: {
	            GangMemberProto value = new GangMemberProto();
	            input.readMessage(value);
	            setLeader(value);
	            break;
	          }
	          // Tag 34 is (4 << 3) | 2. Each entry is appended, so a member read twice appears
	          // twice; nothing removes duplicates.
	          case 34: {
	            GangMemberProto value = new GangMemberProto();
	            input.readMessage(value);
	            addSubordinates(value);
	            break;
	          }
	          case 42: {
	            setName(input.readString());
	            break;
	          }
	          // Tag 48 is field 6 as a varint.
	          case 48: {
	            setKindId(input.readInt32());
	            break;
	          }
	          // Tag 58 is (7 << 3) | 2. Messages are appended in the order read.
	          case 58: {
	            GangMessageProto value = new GangMessageProto();
	            input.readMessage(value);
	            addMessages(value);
	            break;
	          }
	          // Tags 64 and 72 are fields 8 and 9 as varints. Values read later overwrite earlier
	          // ones.
	          case 64: {
	            setGangRep(input.readInt32());
	            break;
	          }
	          case 72: {
	            setLeaderboardPos(input.readInt32());
	            break;
	          }
	          // Tag 82 is (10 << 3) | 2. Invited members are appended the same way as
	          // subordinates.
	          case 82: {
	            GangMemberProto value = new GangMemberProto();
	            input.readMessage(value);
	            addInvited(value);
	            break;
	          }
	        }
	      }
	    }
	    
	    
	    public static GangProto parseFrom(byte[] data)
	            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
	      return (GangProto) new GangProto().mergeFrom(data);
	    }
	    
	    public static GangProto parseFrom(
	            com.google.protobuf.micro.CodedInputStreamMicro input)
	            throws java.io.IOException {
	      return new GangProto().mergeFrom(input);
	    }
	  }
	  
}
