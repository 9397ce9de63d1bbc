package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrimeApiProtos {

  /**
   * Has no fields, so it serializes to zero bytes. mergeFrom hands every tag to parseUnknownField,
   * so any well-formed input, including empty input, parses.
   */
  public static final class GetPayoutsRequest extends MessageMicro {
    private int cachedSize = -1;

    public final GetPayoutsRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
    }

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
      cachedSize = size;
      return size;
    }

    @Override
    public GetPayoutsRequest mergeFrom(
            CodedInputStreamMicro input)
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

    public static GetPayoutsRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The cast is needed because the inherited byte-array mergeFrom is typed to the base class.
      return (GetPayoutsRequest)
          new GetPayoutsRequest().mergeFrom(data);
    }

    public static GetPayoutsRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new GetPayoutsRequest().mergeFrom(input);
    }
  }


  public static final class GetVenueKindResponse extends MessageMicro {
    // repeated VenueKindProto venue_kind = 1;
    public static final int VENUE_KIND_FIELD_NUMBER = 1;
    private List<VenueKindProto> venueKind_ =
        Collections.emptyList();
    private int cachedSize = -1;

    /**
     * Returns the internal list itself, not a copy. Changes made through it show up in the message
     * and bypass the null check in addVenueKind.
     */
    public List<VenueKindProto> getVenueKindList() {
      return venueKind_;
    }
    public int getVenueKindCount() {
      return venueKind_.size();
    }
    public VenueKindProto getVenueKind(int index) {
      return venueKind_.get(index);
    }
    /**
     * Only replaces an element at an existing index and never grows the list. While nothing has
     * been added, the immutable empty list rejects the call.
     */
    public GetVenueKindResponse setVenueKind(int index, VenueKindProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      venueKind_.set(index, value);

      return this;
    }
    public GetVenueKindResponse addVenueKind(VenueKindProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The list starts as the shared immutable empty list, so the first add swaps in an ArrayList
      // before appending. clearVenueKind goes back to the immutable list, so the next add
      // allocates again.
      if (venueKind_.isEmpty()) {
        venueKind_ = new ArrayList<VenueKindProto>();
      }
      venueKind_.add(value);

      return this;
    }
    public GetVenueKindResponse clearVenueKind() {
      venueKind_ = Collections.emptyList();

      return this;
    }

    public final GetVenueKindResponse clear() {
      clearVenueKind();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // Every element must be complete. An empty list passes.
      for (VenueKindProto element : getVenueKindList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (VenueKindProto element : getVenueKindList()) {
        output.writeMessage(1, element);
      }
    }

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
      // Each element adds its tag byte, its length prefix and its body.
      for (VenueKindProto element : getVenueKindList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GetVenueKindResponse mergeFrom(
            CodedInputStreamMicro input)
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
            VenueKindProto value = new VenueKindProto();
            input.readMessage(value);
            addVenueKind(value);
            break;
          }
        }
      }
    }

    public static GetVenueKindResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetVenueKindResponse)
          new GetVenueKindResponse().mergeFrom(data);
    }

    public static GetVenueKindResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new GetVenueKindResponse().mergeFrom(input);
    }
  }


  public static final class GetVenueKindRequest extends MessageMicro {
    // repeated int32 venue_id = 1;
    public static final int VENUE_ID_FIELD_NUMBER = 1;
    private List<Integer> venueId_ =
        Collections.emptyList();
    private int cachedSize = -1;

    public List<Integer> getVenueIdList() {
      return venueId_;
    }
    public int getVenueIdCount() {
      return venueId_.size();
    }
    public int getVenueId(int index) {
      return venueId_.get(index);
    }
    public GetVenueKindRequest setVenueId(int index, int value) {

      venueId_.set(index, value);
      return this;
    }
    /**
     * Unlike addVenueKind there is no null check, because an int argument cannot be null.
     */
    public GetVenueKindRequest addVenueId(int value) {

      if (venueId_.isEmpty()) {
        venueId_ = new ArrayList<Integer>();
      }
      venueId_.add(value);

      return this;
    }
    public GetVenueKindRequest clearVenueId() {
      venueId_ = Collections.emptyList();
      return this;
    }

    public final GetVenueKindRequest clear() {
      clearVenueId();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (int element : getVenueIdList()) {
        output.writeInt32(1, element);
      }
    }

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
      {
        int dataSize = 0;
        // computeInt32SizeNoTag gives 1 to 5 bytes for a non-negative value. A negative int32 is
        // sign-extended and always takes 10 bytes.
        for (int element : getVenueIdList()) {
          dataSize += CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Each element carries its own one-byte tag, because field 1 with the varint wire type
        // encodes as the single byte 8. For the list {1, 300}, the data bytes are 1 + 2 = 3 and
        // the tag bytes are 2, for a total of 5.
        size += 1 * getVenueIdList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GetVenueKindRequest mergeFrom(
            CodedInputStreamMicro input)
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
          // Tag 8 is field 1 as a plain varint, one tag per element. A packed list arrives under
          // tag 10 and goes to the default branch, so no ids are added from it.
          case 8: {
            addVenueId(input.readInt32());
            break;
          }
        }
      }
    }

    public static GetVenueKindRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetVenueKindRequest)
          new GetVenueKindRequest().mergeFrom(data);
    }

    public static GetVenueKindRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new GetVenueKindRequest().mergeFrom(input);
    }
  }


  public static final class GetVenueResponse extends MessageMicro {
    public static final int DROPPABLE_PRODUCT_FIELD_NUMBER = 4;
    public static final int LEADER_ENTRY_FIELD_NUMBER = 5;
    public static final int SEARCHABLE_PRODUCT_FIELD_NUMBER = 3;
    public static final int USER_ENTRY_FIELD_NUMBER = 6;
    public static final int VENUE_FIELD_NUMBER = 1;
    public static final int VENUE_XP_LEADERBOARD_FIELD_NUMBER = 2;
    private boolean hasDroppableProduct;
    private boolean hasLeaderEntry;
    private boolean hasSearchableProduct;
    private boolean hasUserEntry;
    private boolean hasVenue;
    private VenueProto venue_ = null;
    private List<LeaderboardEntry> venueXpLeaderboard_ =
        Collections.emptyList();
    private boolean searchableProduct_ = false;
    private boolean droppableProduct_ = false;
    private LeaderboardEntry leaderEntry_ = null;
    private LeaderboardEntry userEntry_ = null;
    /**
     * -1 means no size has been computed yet. Setters leave it untouched, so getCachedSize can
     * return a size computed before a later change. Only getSerializedSize and clear refresh it.
     */
    private int cachedSize = -1;

    public boolean hasVenue() {
      return hasVenue;
    }
    public VenueProto getVenue() {
      return venue_;
    }
    public GetVenueResponse setVenue(VenueProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasVenue = true;
      venue_ = value;
      return this;
    }
    public GetVenueResponse clearVenue() {
      hasVenue = false;
      venue_ = null;
      return this;
    }

    public List<LeaderboardEntry> getVenueXpLeaderboardList() {
      return venueXpLeaderboard_;
    }
    public int getVenueXpLeaderboardCount() {
      return venueXpLeaderboard_.size();
    }
    public LeaderboardEntry getVenueXpLeaderboard(int index) {
      return venueXpLeaderboard_.get(index);
    }
    public GetVenueResponse setVenueXpLeaderboard(int index, LeaderboardEntry value) {
      if (value == null) {
        throw new NullPointerException();
      }
      venueXpLeaderboard_.set(index, value);

      return this;
    }
    public GetVenueResponse addVenueXpLeaderboard(LeaderboardEntry value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (venueXpLeaderboard_.isEmpty()) {
        venueXpLeaderboard_ = new ArrayList<LeaderboardEntry>();
      }
      venueXpLeaderboard_.add(value);

      return this;
    }
    public GetVenueResponse clearVenueXpLeaderboard() {
      venueXpLeaderboard_ = Collections.emptyList();

      return this;
    }

    public boolean getSearchableProduct() {
      return searchableProduct_;
    }
    public boolean hasSearchableProduct() {
      return hasSearchableProduct;
    }
    /**
     * Setting false still marks the field present, so it is written as two bytes (tag 24, value
     * 0). Only clearSearchableProduct removes it from the output.
     */
    public GetVenueResponse setSearchableProduct(boolean value) {
      hasSearchableProduct = true;
      searchableProduct_ = value;
      return this;
    }
    public GetVenueResponse clearSearchableProduct() {
      hasSearchableProduct = false;
      searchableProduct_ = false;
      return this;
    }

    public boolean getDroppableProduct() {
      return droppableProduct_;
    }
    public boolean hasDroppableProduct() {
      return hasDroppableProduct;
    }
    public GetVenueResponse setDroppableProduct(boolean value) {
      hasDroppableProduct = true;
      droppableProduct_ = value;
      return this;
    }
    public GetVenueResponse clearDroppableProduct() {
      hasDroppableProduct = false;
      droppableProduct_ = false;
      return this;
    }

    public boolean hasLeaderEntry() {
      return hasLeaderEntry;
    }
    public LeaderboardEntry getLeaderEntry() {
      return leaderEntry_;
    }
    public GetVenueResponse setLeaderEntry(LeaderboardEntry value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasLeaderEntry = true;
      leaderEntry_ = value;
      return this;
    }
    public GetVenueResponse clearLeaderEntry() {
      hasLeaderEntry = false;
      leaderEntry_ = null;
      return this;
    }

    public boolean hasUserEntry() {
      return hasUserEntry;
    }
    public LeaderboardEntry getUserEntry() {
      return userEntry_;
    }
    public GetVenueResponse setUserEntry(LeaderboardEntry value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasUserEntry = true;
      userEntry_ = value;
      return this;
    }
    public GetVenueResponse clearUserEntry() {
      hasUserEntry = false;
      userEntry_ = null;
      return this;
    }

    /**
     * Resets every field to its absent state and marks the size as not yet computed.
     */
    public final GetVenueResponse clear() {
      clearVenue();
      clearVenueXpLeaderboard();
      clearSearchableProduct();
      clearDroppableProduct();
      clearLeaderEntry();
      clearUserEntry();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // venue is required
      if (!hasVenue) return false;
      if (!getVenue().isInitialized()) return false;
      // Repeated and optional nested entries are checked only when present. An empty leaderboard,
      // or a missing leader or user entry, passes.
      for (LeaderboardEntry element : getVenueXpLeaderboardList()) {
        if (!element.isInitialized()) return false;
      }
      if (hasLeaderEntry()) {
        if (!getLeaderEntry().isInitialized()) return false;
      }
      if (hasUserEntry()) {
        if (!getUserEntry().isInitialized()) return false;
      }
      return true;
    }

    /**
     * Fields are written in field-number order and under the same has-checks as getSerializedSize.
     * The two must stay in step, or the length an enclosing message writes for this one will not
     * match its bytes.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasVenue()) {
        output.writeMessage(1, getVenue());
      }
      for (LeaderboardEntry element : getVenueXpLeaderboardList()) {
        output.writeMessage(2, element);
      }
      if (hasSearchableProduct()) {
        output.writeBool(3, getSearchableProduct());
      }
      if (hasDroppableProduct()) {
        output.writeBool(4, getDroppableProduct());
      }
      if (hasLeaderEntry()) {
        output.writeMessage(5, getLeaderEntry());
      }
      if (hasUserEntry()) {
        output.writeMessage(6, getUserEntry());
      }
    }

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
      // computeMessageSize counts the tag, the length prefix and the nested body.
      if (hasVenue()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, getVenue());
      }
      for (LeaderboardEntry element : getVenueXpLeaderboardList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(2, element);
      }
      if (hasSearchableProduct()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(3, getSearchableProduct());
      }
      if (hasDroppableProduct()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(4, getDroppableProduct());
      }
      if (hasLeaderEntry()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(5, getLeaderEntry());
      }
      if (hasUserEntry()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(6, getUserEntry());
      }
      cachedSize = size;
      return size;
    }

    /**
     * Required fields are not checked here. A message read without a venue still returns normally;
     * only isInitialized reports the gap.
     */
    @Override
    public GetVenueResponse mergeFrom(
            CodedInputStreamMicro input)
        throws IOException {
      // The loop ends when readTag returns 0 at the end of input, or when parseUnknownField
      // returns false for a tag that closes the current group.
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
          // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2). A second venue
          // in the same input replaces the first as a whole; the two are not merged field by
          // field.
          case 10: {
            VenueProto value = new VenueProto();
            input.readMessage(value);
            setVenue(value);
            break;
          }
          // Tag 18 is field 2, length-delimited. Every occurrence appends, so merging into a
          // message that already holds entries extends the leaderboard instead of replacing it.
          case 18: {
            LeaderboardEntry value = new LeaderboardEntry();
            input.readMessage(value);
            addVenueXpLeaderboard(value);
            break;
          }
          // Tags 24 and 32 are fields 3 and 4 as varints. If a tag repeats, the last value read
          // wins.
          case 24: {
            setSearchableProduct(input.readBool());
            break;
          }
          case 32: {
            setDroppableProduct(input.readBool());
            break;
          }
          // Tags 42 and 50 are fields 5 and 6, length-delimited. As with the venue, a repeat
          // replaces the earlier entry.
          case 42: {
            LeaderboardEntry value = new LeaderboardEntry();
            input.readMessage(value);
            setLeaderEntry(value);
            break;
          }
          case 50: {
            LeaderboardEntry value = new LeaderboardEntry();
            input.readMessage(value);
            setUserEntry(value);
            break;
          }
        }
      }
    }

    public static GetVenueResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetVenueResponse)
          new GetVenueResponse().mergeFrom(data);
    }

    public static GetVenueResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new GetVenueResponse().mergeFrom(input);
    }

    public static final class LeaderboardEntry extends MessageMicro {
      public static final int AVATAR_FIELD_NUMBER = 1;
      public static final int LEVEL_FIELD_NUMBER = 3;
      public static final int POSITION_FIELD_NUMBER = 4;
      public static final int TOTAL_XP_FIELD_NUMBER = 2;
      private boolean hasAvatar;
      private boolean hasLevel;
      private boolean hasPosition;
      private boolean hasTotalXp;
      private AvatarBasicProto avatar_ = null;
      private int totalXp_ = 0;
      private int level_ = 0;
      private int position_ = 0;
      private int cachedSize = -1;

      public boolean hasAvatar() {
        return hasAvatar;
      }
      public AvatarBasicProto getAvatar() {
        return avatar_;
      }
      public LeaderboardEntry setAvatar(AvatarBasicProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasAvatar = true;
        avatar_ = value;
        return this;
      }
      public LeaderboardEntry clearAvatar() {
        hasAvatar = false;
        avatar_ = null;
        return this;
      }

      public int getTotalXp() {
        return totalXp_;
      }
      public boolean hasTotalXp() {
        return hasTotalXp;
      }
      public LeaderboardEntry setTotalXp(int value) {
        hasTotalXp = true;
        totalXp_ = value;
        return this;
      }
      public LeaderboardEntry clearTotalXp() {
        hasTotalXp = false;
        totalXp_ = 0;
        return this;
      }

      public int getLevel() {
        return level_;
      }
      public boolean hasLevel() {
        return hasLevel;
      }
      public LeaderboardEntry setLevel(int value) {
        hasLevel = true;
        level_ = value;
        return this;
      }
      public LeaderboardEntry clearLevel() {
        hasLevel = false;
        level_ = 0;
        return this;
      }

      public int getPosition() {
        return position_;
      }
      public boolean hasPosition() {
        return hasPosition;
      }
      public LeaderboardEntry setPosition(int value) {
        hasPosition = true;
        position_ = value;
        return this;
      }
      public LeaderboardEntry clearPosition() {
        hasPosition = false;
        position_ = 0;
        return this;
      }

      public final LeaderboardEntry clear() {
        clearAvatar();
        clearTotalXp();
        clearLevel();
        clearPosition();
        cachedSize = -1;
        return this;
      }

      public final boolean isInitialized() {
        // avatar, total_xp and level are required
        if (!hasAvatar) return false;
        if (!hasTotalXp) return false;
        if (!hasLevel) return false;
        // Position is optional and not checked. The avatar must itself have all of its required
        // fields.
        return getAvatar().isInitialized();
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasAvatar()) {
          output.writeMessage(1, getAvatar());
        }
        if (hasTotalXp()) {
          output.writeInt32(2, getTotalXp());
        }
        if (hasLevel()) {
          output.writeInt32(3, getLevel());
        }
        if (hasPosition()) {
          output.writeInt32(4, getPosition());
        }
      }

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
        if (hasAvatar()) {
          size += CodedOutputStreamMicro
            .computeMessageSize(1, getAvatar());
        }
        if (hasTotalXp()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(2, getTotalXp());
        }
        if (hasLevel()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(3, getLevel());
        }
        if (hasPosition()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(4, getPosition());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public LeaderboardEntry mergeFrom(
              CodedInputStreamMicro input)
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
            // Tag 10 is field 1, length-delimited. The avatar is parsed into a fresh object and
            // replaces any earlier one.
            case 10: {
              AvatarBasicProto value = new AvatarBasicProto();
              input.readMessage(value);
              setAvatar(value);
              break;
            }
            // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints. If a tag repeats, the last
            // value read wins.
            case 16: {
              setTotalXp(input.readInt32());
              break;
            }
            case 24: {
              setLevel(input.readInt32());
              break;
            }
            case 32: {
              setPosition(input.readInt32());
              break;
            }
          }
        }
      }

      /**
       * Builds and returns a new entry; this instance is left unchanged.
       */
      public LeaderboardEntry parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (LeaderboardEntry)
            new LeaderboardEntry().mergeFrom(data);
      }

      public LeaderboardEntry parseFrom(CodedInputStreamMicro input)
          throws IOException {
        return new LeaderboardEntry().mergeFrom(input);
      }
    }
  }

}
