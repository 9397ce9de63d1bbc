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
 * A message with a required venue id (field 1) and an optional leaderboard entry count (field 2),
 * both int32.
 */
public final class CrimeApiProtos {
  public static final class GetVenueRequest extends MessageMicro {
    public static final int VENUE_ID_FIELD_NUMBER = 1;
    private boolean hasVenueId;
    public int getVenueId() { return venueId_; }
    public boolean hasVenueId() { return hasVenueId; }
    /**
     * Marks the field present, so it is written even when the value is 0.
     */
    public GetVenueRequest setVenueId(int value) {
      hasVenueId = true;
      venueId_ = value;
      return this;
    }
    /**
     * Unsets presence, so the field is left out of the output and isInitialized fails until it is
     * set again.
     */
    public GetVenueRequest clearVenueId() {
      hasVenueId = false;
      venueId_ = 0;
      return this;
    }
    private int venueId_ = 0;
    
    public static final int LEADERBOARD_ENTRY_COUNT_FIELD_NUMBER = 2;
    private boolean hasLeaderboardEntryCount;
    public int getLeaderboardEntryCount() { return leaderboardEntryCount_; }
    public boolean hasLeaderboardEntryCount() { return hasLeaderboardEntryCount; }
    public GetVenueRequest setLeaderboardEntryCount(int value) {
      hasLeaderboardEntryCount = true;
      leaderboardEntryCount_ = value;
      return this;
    }
    public GetVenueRequest clearLeaderboardEntryCount() {
      hasLeaderboardEntryCount = false;
      leaderboardEntryCount_ = 0;
      return this;
    }
    private int leaderboardEntryCount_ = 0;
    
    /**
     * Resets both fields and sets the cache to -1, so the next getCachedSize recomputes.
     */
    public final GetVenueRequest clear() {
      clearVenueId();
      clearLeaderboardEntryCount();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Only field 1 is required. writeTo does not call this, so a message without a venue id still
     * serializes.
     */
    public final boolean isInitialized() {
      if (!hasVenueId) return false;
      return true;
    }
    
    /**
     * Only fields whose has-flag is set are written, in field-number order.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasVenueId()) {
        output.writeInt32(1, getVenueId());
      }
      if (hasLeaderboardEntryCount()) {
        output.writeInt32(2, getLeaderboardEntryCount());
      }
    }
    
    /**
     * -1 means the size has not been computed. Setters do not reset it, so after a change
     * getCachedSize returns the old value until getSerializedSize runs again.
     */
    private int cachedSize = -1;
    public int getCachedSize() { if (cachedSize < 0) getSerializedSize(); return cachedSize; }
    
    public int getSerializedSize() {
      int size = 0;
      if (hasVenueId()) {
        // For venue id 300 this is 1 tag byte plus 2 varint bytes, 3 in all; a negative id takes
        // 10 varint bytes.
        size += CodedOutputStreamMicro.computeInt32Size(1, getVenueId());
      }
      if (hasLeaderboardEntryCount()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getLeaderboardEntryCount());
      }
      cachedSize = size;
      return size;
    }
    
    public GetVenueRequest mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at end of input, which ends the parse normally.
          case 0:
            return this;
          // Java takes default only when no case matches, so its place ahead of the field cases
          // does not matter. Unknown fields are skipped; when parseUnknownField returns false the
          // parse stops and keeps what was read so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A change to the field number or
          // type must also change writeTo, getSerializedSize and the FIELD_NUMBER constant.
          case 8: {
            setVenueId(input.readInt32());
            break;
          }
          // Tag 16 is field 2, varint. A repeated occurrence overwrites, so the last value read
          // wins.
          case 16: {
            setLeaderboardEntryCount(input.readInt32());
            break;
          }
        }
      }
    }
    
    /**
     * The cast is needed because the inherited mergeFrom(byte[]) is declared to return the base
     * message type.
     */
    public static GetVenueRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (GetVenueRequest) new GetVenueRequest().mergeFrom(data);
    }
    
    public static GetVenueRequest parseFrom(CodedInputStreamMicro input) throws IOException {
      return new GetVenueRequest().mergeFrom(input);
    }
  }
  
  public static final class GetAvatarResponse extends MessageMicro {
    public static final int AVATAR_FIELD_NUMBER = 1;
    /**
     * Returns the live backing list, not a copy; while it is empty it is the immutable shared
     * list.
     */
    public List<AvatarProto> getAvatarList() {
      return avatar_;
    }
    public int getAvatarCount() { return avatar_.size(); }
    public AvatarProto getAvatar(int index) {
      return avatar_.get(index);
    }
    /**
     * The index must be below getAvatarCount; on an empty list set throws
     * IndexOutOfBoundsException.
     */
    public GetAvatarResponse setAvatar(int index, AvatarProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      avatar_.set(index, value);
      return this;
    }
    public GetAvatarResponse addAvatar(AvatarProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The list starts as the shared immutable empty list, and clearAvatar restores it; the first
      // add swaps in an ArrayList. Add through this method, since adding to the list from
      // getAvatarList while it is empty throws.
      if (avatar_.isEmpty()) {
        avatar_ = new ArrayList<AvatarProto>();
      }
      avatar_.add(value);
      return this;
    }
    public GetAvatarResponse clearAvatar() { avatar_ = Collections.emptyList(); return this; }
    private List<AvatarProto> avatar_ = Collections.emptyList();
    
    public final GetAvatarResponse clear() {
      clearAvatar();
      cachedSize = -1;
      return this;
    }
    
    /**
     * An unset nested field anywhere in the list makes the whole response uninitialized; an empty
     * list counts as initialized.
     */
    public final boolean isInitialized() {
      for (AvatarProto element : getAvatarList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      for (AvatarProto element : getAvatarList()) {
        output.writeMessage(1, element);
      }
    }
    
    private int cachedSize = -1;
    public int getCachedSize() { if (cachedSize < 0) getSerializedSize(); return cachedSize; }
    
    public int getSerializedSize() {
      int size = 0;
      // Computing each nested size also refreshes that element's cached size, which writeMessage
      // uses for the length prefix, so getSerializedSize must run before writeTo.
      for (AvatarProto element : getAvatarList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
    
    public GetAvatarResponse mergeFrom(CodedInputStreamMicro input)
        throws IOException {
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
          // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2). Each occurrence
          // appends a new avatar, so merging twice accumulates entries.
          case 10: {
            AvatarProto value = new AvatarProto();
            input.readMessage(value);
            addAvatar(value);
            break;
          }
        }
      }
    }
    
    public static GetAvatarResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (GetAvatarResponse) new GetAvatarResponse().mergeFrom(data);
    }
    
    public static GetAvatarResponse parseFrom(CodedInputStreamMicro input) throws IOException {
      return new GetAvatarResponse().mergeFrom(input);
    }
  }
  
  /**
   * Every id is written with its own tag; the ids are not packed.
   */
  public static final class GetAvatarRequest extends MessageMicro {
    public static final int AVATAR_ID_FIELD_NUMBER = 1;
    public List<Integer> getAvatarIdList() {
      return avatarId_;
    }
    public int getAvatarIdCount() { return avatarId_.size(); }
    public int getAvatarId(int index) {
      return avatarId_.get(index).intValue();
    }
    public GetAvatarRequest setAvatarId(int index, int value) {
      avatarId_.set(index, value);
      return this;
    }
    public GetAvatarRequest addAvatarId(int value) {
      if (avatarId_.isEmpty()) {
        avatarId_ = new ArrayList<Integer>();
      }
      avatarId_.add(value);
      return this;
    }
    public GetAvatarRequest clearAvatarId() { avatarId_ = Collections.emptyList(); return this; }
    private List<Integer> avatarId_ = Collections.emptyList();
    
    public final GetAvatarRequest clear() {
      clearAvatarId();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      for (int element : getAvatarIdList()) {
        output.writeInt32(1, element);
      }
    }
    
    private int cachedSize = -1;
    public int getCachedSize() { if (cachedSize < 0) getSerializedSize(); return cachedSize; }
    
    public int getSerializedSize() {
      int size = 0;
      {
        int dataSize = 0;
        for (int element : getAvatarIdList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Field 1 with varint type fits its tag in one byte, so this adds one byte per id. For ids
        // 5 and 300 the data is 1 + 2 bytes and the tags 2 bytes, 5 in all.
        size += 1 * getAvatarIdList().size();
      }
      cachedSize = size;
      return size;
    }
    
    public GetAvatarRequest mergeFrom(CodedInputStreamMicro input)
        throws IOException {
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
            // Each tag-8 entry appends, so ids keep the order they arrived in and duplicates are
            // kept.
            addAvatarId(input.readInt32());
            break;
          }
        }
      }
    }
    
    public static GetAvatarRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (GetAvatarRequest) new GetAvatarRequest().mergeFrom(data);
    }
    
    public static GetAvatarRequest parseFrom(CodedInputStreamMicro input) throws IOException {
      return new GetAvatarRequest().mergeFrom(input);
    }
  }
  
  public static final class GetUsersResponse extends MessageMicro {
    public static final int USER_FIELD_NUMBER = 1;
    public List<UserEntry> getUserList() {
      return user_;
    }
    public int getUserCount() { return user_.size(); }
    public UserEntry getUser(int index) {
      return user_.get(index);
    }
    public GetUsersResponse setUser(int index, UserEntry value) {
      if (value == null) {
        throw new NullPointerException();
      }
      user_.set(index, value);
      return this;
    }
    public GetUsersResponse addUser(UserEntry value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (user_.isEmpty()) {
        user_ = new ArrayList<UserEntry>();
      }
      user_.add(value);
      return this;
    }
    public GetUsersResponse clearUser() { user_ = Collections.emptyList(); return this; }
    private List<UserEntry> user_ = Collections.emptyList();
    
    public final GetUsersResponse clear() {
      clearUser();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      for (UserEntry element : getUserList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      for (UserEntry element : getUserList()) {
        output.writeMessage(1, element);
      }
    }
    
    private int cachedSize = -1;
    public int getCachedSize() { if (cachedSize < 0) getSerializedSize(); return cachedSize; }
    
    public int getSerializedSize() {
      int size = 0;
      for (UserEntry element : getUserList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
    
    public GetUsersResponse mergeFrom(CodedInputStreamMicro input)
        throws IOException {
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
            UserEntry value = new UserEntry();
            input.readMessage(value);
            addUser(value);
            break;
          }
        }
      }
    }
    
    public static final class UserEntry extends MessageMicro {
      public static final int ID_FIELD_NUMBER = 1;
      private boolean hasId;
      public int getId() { return id_; }
      public boolean hasId() { return hasId; }
      public UserEntry setId(int value) {
        hasId = true;
        id_ = value;
        return this;
      }
      public UserEntry clearId() {
        hasId = false;
        id_ = 0;
        return this;
      }
      private int id_ = 0;
      
      public static final int USERNAME_FIELD_NUMBER = 2;
      private boolean hasUsername;
      public String getUsername() { return username_; }
      public boolean hasUsername() { return hasUsername; }
      public UserEntry setUsername(String value) {
        hasUsername = true;
        username_ = value;
        return this;
      }
      public UserEntry clearUsername() {
        hasUsername = false;
        username_ = "";
        return this;
      }
      private String username_ = "";
      
      public final UserEntry clear() {
        clearId();
        clearUsername();
        cachedSize = -1;
        return this;
      }
      
      /**
       * Both id and username are required.
       */
      public final boolean isInitialized() {
        if (!hasId) return false;
        if (!hasUsername) return false;
        return true;
      }
      
      public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
        if (hasId()) {
          output.writeInt32(1, getId());
        }
        if (hasUsername()) {
          output.writeString(2, getUsername());
        }
      }
      
      private int cachedSize = -1;
      public int getCachedSize() { if (cachedSize < 0) getSerializedSize(); return cachedSize; }
      
      public int getSerializedSize() {
        int size = 0;
        if (hasId()) {
          size += CodedOutputStreamMicro.computeInt32Size(1, getId());
        }
        if (hasUsername()) {
          size += CodedOutputStreamMicro.computeStringSize(2, getUsername());
        }
        cachedSize = size;
        return size;
      }
      
      public UserEntry mergeFrom(CodedInputStreamMicro input)
          throws IOException {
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
              setUsername(input.readString());
              break;
            }
          }
        }
      }
      
      public UserEntry parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return (UserEntry) new UserEntry().mergeFrom(data);
      }
      
      public UserEntry parseFrom(CodedInputStreamMicro input) throws IOException {
        return new UserEntry().mergeFrom(input);
      }
    }
    
    public static GetUsersResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (GetUsersResponse) new GetUsersResponse().mergeFrom(data);
    }
    
    public static GetUsersResponse parseFrom(CodedInputStreamMicro input) throws IOException {
      return new GetUsersResponse().mergeFrom(input);
    }
  }
  
  /**
   * Has no fields: it serializes to zero bytes, and parsing skips every field it reads.
   */
  public static final class GetUsersRequest extends MessageMicro {
    public final GetUsersRequest clear() {
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
    }
    
    private int cachedSize = -1;
    public int getCachedSize() { if (cachedSize < 0) getSerializedSize(); return cachedSize; }
    
    public int getSerializedSize() {
      int size = 0;
      cachedSize = size;
      return size;
    }
    
    public GetUsersRequest mergeFrom(CodedInputStreamMicro input)
        throws IOException {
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
    
    public static GetUsersRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (GetUsersRequest) new GetUsersRequest().mergeFrom(data);
    }
    
    public static GetUsersRequest parseFrom(CodedInputStreamMicro input) throws IOException {
      return new GetUsersRequest().mergeFrom(input);
    }
  }
  
  public static final class FinishTutorialResponse extends MessageMicro {
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean hasSuccess;
    public boolean getSuccess() { return success_; }
    public boolean hasSuccess() { return hasSuccess; }
    public FinishTutorialResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public FinishTutorialResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }
    private boolean success_ = false;
    
    public static final int STATS_FIELD_NUMBER = 2;
    private boolean hasStats;
    public boolean hasStats() { return hasStats; }
    public AvatarStatsProto getStats() { return stats_; }
    /**
     * Rejecting null keeps hasStats true only alongside a non-null message.
     */
    public FinishTutorialResponse setStats(AvatarStatsProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasStats = true;
      stats_ = value;
      return this;
    }
    public FinishTutorialResponse clearStats() {
      hasStats = false;
      stats_ = null;
      return this;
    }
    private AvatarStatsProto stats_ = null;
    
    public final FinishTutorialResponse clear() {
      clearSuccess();
      clearStats();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Both fields are required. hasStats is checked before getStats because stats_ is null when
     * absent.
     */
    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      if (!hasStats) return false;
      if (!getStats().isInitialized()) return false;
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasSuccess()) {
        output.writeBool(1, getSuccess());
      }
      if (hasStats()) {
        output.writeMessage(2, getStats());
      }
    }
    
    private int cachedSize = -1;
    public int getCachedSize() { if (cachedSize < 0) getSerializedSize(); return cachedSize; }
    
    public int getSerializedSize() {
      int size = 0;
      if (hasSuccess()) {
        // A bool here always takes 2 bytes: one tag byte and one value byte.
        size += CodedOutputStreamMicro.computeBoolSize(1, getSuccess());
      }
      if (hasStats()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getStats());
      }
      cachedSize = size;
      return size;
    }
    
    public FinishTutorialResponse mergeFrom(CodedInputStreamMicro input)
        throws IOException {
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
          // Tag 18 is field 2, length-delimited. A second occurrence replaces the earlier stats
          // message instead of merging into it.
          case 18: {
            AvatarStatsProto value = new AvatarStatsProto();
            input.readMessage(value);
            setStats(value);
            break;
          }
        }
      }
    }
    
    public static FinishTutorialResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (FinishTutorialResponse) new FinishTutorialResponse().mergeFrom(data);
    }
    
    public static FinishTutorialResponse parseFrom(CodedInputStreamMicro input) throws IOException {
      return new FinishTutorialResponse().mergeFrom(input);
    }
  }
  
  /**
   * Has no fields: it serializes to zero bytes, and parsing skips every field it reads.
   */
  public static final class FinishTutorialRequest extends MessageMicro {
    public final FinishTutorialRequest clear() {
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
    }
    
    private int cachedSize = -1;
    public int getCachedSize() { if (cachedSize < 0) getSerializedSize(); return cachedSize; }
    
    public int getSerializedSize() {
      int size = 0;
      cachedSize = size;
      return size;
    }
    
    public FinishTutorialRequest mergeFrom(CodedInputStreamMicro input)
        throws IOException {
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
    
    public static FinishTutorialRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (FinishTutorialRequest) new FinishTutorialRequest().mergeFrom(data);
    }
    
    public static FinishTutorialRequest parseFrom(CodedInputStreamMicro input) throws IOException {
      return new FinishTutorialRequest().mergeFrom(input);
    }
  }
  
  public static final class StartTutorialFightResponse extends MessageMicro {
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean hasSuccess;
    public boolean getSuccess() { return success_; }
    public boolean hasSuccess() { return hasSuccess; }
    public StartTutorialFightResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public StartTutorialFightResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }
    private boolean success_ = false;
    
    public final StartTutorialFightResponse clear() {
      clearSuccess();
      cachedSize = -1;
      return this;
    }
    
    /**
     * The success flag is required even when it is false.
     */
    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasSuccess()) {
        output.writeBool(1, getSuccess());
      }
    }
    
    private int cachedSize = -1;
    public int getCachedSize() { if (cachedSize < 0) getSerializedSize(); return cachedSize; }
    
    public int getSerializedSize() {
      int size = 0;
      if (hasSuccess()) {
        size += CodedOutputStreamMicro.computeBoolSize(1, getSuccess());
      }
      cachedSize = size;
      return size;
    }
    
    public StartTutorialFightResponse mergeFrom(CodedInputStreamMicro input)
        throws IOException {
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
        }
      }
    }
    
    public static StartTutorialFightResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (StartTutorialFightResponse) new StartTutorialFightResponse().mergeFrom(data);
    }
    
    public static StartTutorialFightResponse parseFrom(CodedInputStreamMicro input) throws IOException {
      return new StartTutorialFightResponse().mergeFrom(input);
    }
  }
}
