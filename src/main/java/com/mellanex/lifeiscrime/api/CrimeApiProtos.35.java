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
 * Message classes for the crime API. Each one serializes with protobuf micro wire tags computed as
 * (field number << 3) | wire type.
 */
public final class CrimeApiProtos {

  /**
   * Carries no fields, so it always serializes to zero bytes and is always complete.
   */
  public static final class GetNewsRequest extends MessageMicro {
  
    public GetNewsRequest() {
      cachedSize = -1;
    }
    
    public final GetNewsRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * There are no fields, so nothing is written and an empty body is a valid encoding.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
    }

    private int cachedSize;
    public int getCachedSize() {
      // Without fields the computed size is always 0.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      cachedSize = size;
      return size;
    }

    /**
     * Reads tags until the end of the input. Every field is treated as unknown and skipped.
     */
    public GetNewsRequest mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at the end of the input, which ends the merge normally.
          case 0:
            return this;
          default: {
            // Fields this message does not know are skipped. A false result, such as at an
            // end-group tag, stops parsing and keeps what was read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    
    /**
     * The inherited byte-array merge returns the base message type, hence the cast. Malformed
     * bytes surface as InvalidProtocolBufferMicroException.
     */
    public static GetNewsRequest parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetNewsRequest)
        new GetNewsRequest().mergeFrom(data);
    }
    
    public static GetNewsRequest parseFrom(final CodedInputStreamMicro input)
        throws IOException {
      return new GetNewsRequest()
        .mergeFrom(input);
    } 
  }
  
  /**
   * Result of collecting payouts. Stats are required, while the alert and the amount are optional.
   */
  public static final class CollectPayoutsResponse extends MessageMicro {
  
    public boolean hasStats() { return hasStats; }
    public AvatarStatsProto getStats() { return stats_; }
    public CollectPayoutsResponse setStats(final AvatarStatsProto value) {
      // A null value is rejected before the has flag changes, so a failed call leaves the message
      // unchanged.
      if (value == null) throw new NullPointerException();
      hasStats = true;
      stats_ = value;
      return this;
    }
    public CollectPayoutsResponse clearStats() {
      hasStats = false;
      stats_ = null;
      return this;
    }
    private boolean hasStats;
    private AvatarStatsProto stats_ = null;
  
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public CollectPayoutsResponse setAlert(final AlertDialogProto value) {
      if (value == null) throw new NullPointerException();
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public CollectPayoutsResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
  
    public int getAmountCollected() { return amountCollected_; }
    public boolean hasAmountCollected() { return hasAmountCollected; }
    public CollectPayoutsResponse setAmountCollected(final int value) {
      hasAmountCollected = true;
      amountCollected_ = value;
      return this;
    }
    public CollectPayoutsResponse clearAmountCollected() {
      hasAmountCollected = false;
      amountCollected_ = 0;
      return this;
    }
    private boolean hasAmountCollected;
    private int amountCollected_ = 0;
  
    public CollectPayoutsResponse() {
      cachedSize = -1;
    }
    
    /**
     * Resetting cachedSize to -1 makes the next getCachedSize recompute from the now-empty fields.
     */
    public final CollectPayoutsResponse clear() {
      clearStats();
      clearAlert();
      clearAmountCollected();
      cachedSize = -1;
      return this;
    }

    /**
     * Stats is required and must itself be complete. Alert is checked only when present, and the
     * amount is never checked.
     */
    public final boolean isInitialized() {
      if (!hasStats) return false;
      if (!getStats().isInitialized()) return false;
      if (hasAlert() && !getAlert().isInitialized()) return false;
      return true;
    }
    
    /**
     * Fields are written in ascending field-number order, and only those whose has flag is set. A
     * cleared amount writes nothing, while an amount explicitly set to 0 is written.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasStats()) {
        output.writeMessage(1, getStats());
      }
      if (hasAlert()) {
        output.writeMessage(2, getAlert());
      }
      if (hasAmountCollected()) {
        output.writeInt32(3, getAmountCollected());
      }
    }

    private int cachedSize;
    /**
     * Returns the size stored by the last getSerializedSize or 0. Setters leave it unchanged, so
     * after a change call getSerializedSize to get the current byte count.
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Counts the same fields writeTo writes, in the same order. A present amount of 150 adds 1 tag
     * byte plus 2 value bytes.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasStats()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getStats());
      }
      if (hasAlert()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getAlert());
      }
      if (hasAmountCollected()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getAmountCollected());
      }
      cachedSize = size;
      return size;
    }

    public CollectPayoutsResponse mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 10 is field 1, length-delimited. A second stats field replaces the first instead
          // of being merged into it.
          case 10: {
            AvatarStatsProto value = new AvatarStatsProto();
            input.readMessage(value);
            // Only a fully read value is stored. If readMessage throws, the previous stats stay in
            // place.
            setStats(value);
            break;
          }
          // Tag 18 is field 2, length-delimited, computed as (2 << 3) | 2.
          case 18: {
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
          // Tag 24 is field 3, varint. The last value read wins.
          case 24: {
            setAmountCollected(input.readInt32());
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
    
    public static CollectPayoutsResponse parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (CollectPayoutsResponse)
        new CollectPayoutsResponse().mergeFrom(data);
    }
    
    public static CollectPayoutsResponse parseFrom(final CodedInputStreamMicro input)
        throws IOException {
      return new CollectPayoutsResponse()
        .mergeFrom(input);
    } 
    
    // Field numbers for the message
    public static final int STATS_FIELD_NUMBER = 1;
    public static final int ALERT_FIELD_NUMBER = 2;
    public static final int AMOUNT_COLLECTED_FIELD_NUMBER = 3;
  }
  
  /**
   * Has no fields. It always encodes to zero bytes and skips any fields it receives.
   */
  public static final class CollectPayoutsRequest extends MessageMicro {
  
    public CollectPayoutsRequest() {
      cachedSize = -1;
    }
    
    public final CollectPayoutsRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
    }

    private int cachedSize;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      cachedSize = size;
      return size;
    }

    public CollectPayoutsRequest mergeFrom(CodedInputStreamMicro input)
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
    
    public static CollectPayoutsRequest parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (CollectPayoutsRequest)
        new CollectPayoutsRequest().mergeFrom(data);
    }
    
    public static CollectPayoutsRequest parseFrom(final CodedInputStreamMicro input)
        throws IOException {
      return new CollectPayoutsRequest()
        .mergeFrom(input);
    } 
  }
  
  /**
   * Venue list plus a list of kingpin venue numbers, both repeated, with no required scalars.
   */
  public static final class GetPayoutVenuesResponse extends MessageMicro {
  
    /**
     * Returns the field's own list, not a copy. While it is still the shared empty list, adding to
     * it throws.
     */
    public List<VenueBasicProto> getVenuesList() { return venues_; }
    public int getVenuesCount() { return venues_.size(); }
    public VenueBasicProto getVenues(int index) { return venues_.get(index); }
    /**
     * Replaces an existing entry only. An index at or past the count throws, including on an empty
     * list.
     */
    public GetPayoutVenuesResponse setVenues(int index, VenueBasicProto value) {
      if (value == null) throw new NullPointerException();
      venues_.set(index, value);
      return this;
    }
    public GetPayoutVenuesResponse addVenues(VenueBasicProto value) {
      if (value == null) throw new NullPointerException();
      // The default list is the shared immutable empty list, which throws on add. It is swapped
      // for a fresh ArrayList before the first element goes in.
      if (venues_.isEmpty()) {
        venues_ = new ArrayList<VenueBasicProto>();
      }
      venues_.add(value);
      return this;
    }
    public GetPayoutVenuesResponse clearVenues() {
      // Clearing points back at the shared immutable list rather than emptying the old one. Lists
      // handed out earlier by the list getter keep their elements.
      venues_ = Collections.emptyList();
      return this;
    }
    private List<VenueBasicProto> venues_ = Collections.emptyList();
  
    public List<Integer> getKingpinVenuesList() { return kingpinVenues_; }
    public int getKingpinVenuesCount() { return kingpinVenues_.size(); }
    /**
     * Unboxes the stored Integer; an index outside 0..count-1 throws.
     */
    public int getKingpinVenues(int index) { return kingpinVenues_.get(index); }
    public GetPayoutVenuesResponse setKingpinVenues(int index, int value) {
      kingpinVenues_.set(index, value);
      return this;
    }
    public GetPayoutVenuesResponse addKingpinVenues(int value) {
      if (kingpinVenues_.isEmpty()) {
        kingpinVenues_ = new ArrayList<Integer>();
      }
      kingpinVenues_.add(value);
      return this;
    }
    public GetPayoutVenuesResponse clearKingpinVenues() {
      kingpinVenues_ = Collections.emptyList();
      return this;
    }
    private List<Integer> kingpinVenues_ = Collections.emptyList();
  
    public GetPayoutVenuesResponse() {
      cachedSize = -1;
    }
    
    public final GetPayoutVenuesResponse clear() {
      clearVenues();
      clearKingpinVenues();
      cachedSize = -1;
      return this;
    }

    /**
     * This message has no required fields of its own. Only each venue's own required fields can
     * make it incomplete.
     */
    public final boolean isInitialized() {
      for (VenueBasicProto element : getVenuesList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      for (VenueBasicProto element : getVenuesList()) {
        output.writeMessage(1, element);
      }
      for (int element : getKingpinVenuesList()) {
        output.writeInt32(2, element);
      }
    }

    private int cachedSize;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      for (VenueBasicProto element : getVenuesList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      {
        int dataSize = 0;
        for (int element : getKingpinVenuesList()) {
          dataSize += CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // one tag byte per repeated kingpin venue entry
        size += 1 * getKingpinVenuesList().size();
      }
      cachedSize = size;
      return size;
    }

    public GetPayoutVenuesResponse mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 10 is field 1 with length-delimited wire type, computed as (1 << 3) | 2. Each
          // occurrence appends one venue rather than replacing the list.
          case 10: {
            VenueBasicProto value = new VenueBasicProto();
            input.readMessage(value);
            addVenues(value);
            break;
          }
          // Tag 16 is field 2 with varint wire type. Each occurrence appends one kingpin venue, so
          // the order in the input is kept.
          case 16: {
            addKingpinVenues(input.readInt32());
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
    
    public static GetPayoutVenuesResponse parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetPayoutVenuesResponse)
        new GetPayoutVenuesResponse().mergeFrom(data);
    }
    
    public static GetPayoutVenuesResponse parseFrom(final CodedInputStreamMicro input)
        throws IOException {
      return new GetPayoutVenuesResponse()
        .mergeFrom(input);
    } 
    
    // Field numbers for the message
    public static final int VENUES_FIELD_NUMBER = 1;
    public static final int KINGPIN_VENUES_FIELD_NUMBER = 2;
  }
  
  public static final class GetPayoutVenuesRequest extends MessageMicro {
  
    public GetPayoutVenuesRequest() {
      cachedSize = -1;
    }
    
    public final GetPayoutVenuesRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
    }

    private int cachedSize;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      cachedSize = size;
      return size;
    }

    public GetPayoutVenuesRequest mergeFrom(CodedInputStreamMicro input)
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
    
    public static GetPayoutVenuesRequest parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetPayoutVenuesRequest)
        new GetPayoutVenuesRequest().mergeFrom(data);
    }
    
    public static GetPayoutVenuesRequest parseFrom(final CodedInputStreamMicro input)
        throws IOException {
      return new GetPayoutVenuesRequest()
        .mergeFrom(input);
    } 
  }
  
  /**
   * Payout summary. The first three scalars are required, and payouts repeat.
   */
  public static final class GetPayoutsResponse extends MessageMicro {
  
    public int getNumVenues() { return numVenues_; }
    public boolean hasNumVenues() { return hasNumVenues; }
    public GetPayoutsResponse setNumVenues(final int value) {
      hasNumVenues = true;
      numVenues_ = value;
      return this;
    }
    public GetPayoutsResponse clearNumVenues() {
      hasNumVenues = false;
      numVenues_ = 0;
      return this;
    }
    private boolean hasNumVenues;
    private int numVenues_ = 0;
  
    public int getTotalCash() { return totalCash_; }
    public boolean hasTotalCash() { return hasTotalCash; }
    public GetPayoutsResponse setTotalCash(final int value) {
      hasTotalCash = true;
      totalCash_ = value;
      return this;
    }
    public GetPayoutsResponse clearTotalCash() {
      hasTotalCash = false;
      totalCash_ = 0;
      return this;
    }
    private boolean hasTotalCash;
    private int totalCash_ = 0;
  
    public int getTotalReputation() { return totalReputation_; }
    public boolean hasTotalReputation() { return hasTotalReputation; }
    public GetPayoutsResponse setTotalReputation(final int value) {
      hasTotalReputation = true;
      totalReputation_ = value;
      return this;
    }
    public GetPayoutsResponse clearTotalReputation() {
      hasTotalReputation = false;
      totalReputation_ = 0;
      return this;
    }
    private boolean hasTotalReputation;
    private int totalReputation_ = 0;
  
    public List<Payout> getPayoutList() { return payout_; }
    public int getPayoutCount() { return payout_.size(); }
    public Payout getPayout(int index) { return payout_.get(index); }
    public GetPayoutsResponse setPayout(int index, Payout value) {
      if (value == null) throw new NullPointerException();
      payout_.set(index, value);
      return this;
    }
    public GetPayoutsResponse addPayout(Payout value) {
      if (value == null) throw new NullPointerException();
      if (payout_.isEmpty()) {
        payout_ = new ArrayList<Payout>();
      }
      payout_.add(value);
      return this;
    }
    public GetPayoutsResponse clearPayout() {
      payout_ = Collections.emptyList();
      return this;
    }
    private List<Payout> payout_ = Collections.emptyList();
  
    public GetPayoutsResponse() {
      cachedSize = -1;
    }
    
    public final GetPayoutsResponse clear() {
      clearNumVenues();
      clearTotalCash();
      clearTotalReputation();
      clearPayout();
      cachedSize = -1;
      return this;
    }

    /**
     * Count, cash and reputation are all required, and each payout must be complete too. An empty
     * payout list passes.
     */
    public final boolean isInitialized() {
      if (!hasNumVenues) return false;
      if (!hasTotalCash) return false;
      if (!hasTotalReputation) return false;
      for (Payout element : getPayoutList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    /**
     * Writes only the scalars that are present, followed by one length-delimited entry per payout.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasNumVenues()) {
        output.writeInt32(1, getNumVenues());
      }
      if (hasTotalCash()) {
        output.writeInt32(2, getTotalCash());
      }
      if (hasTotalReputation()) {
        output.writeInt32(3, getTotalReputation());
      }
      for (Payout element : getPayoutList()) {
        output.writeMessage(4, element);
      }
    }

    private int cachedSize;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasNumVenues()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getNumVenues());
      }
      if (hasTotalCash()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getTotalCash());
      }
      if (hasTotalReputation()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getTotalReputation());
      }
      for (Payout element : getPayoutList()) {
        size += CodedOutputStreamMicro.computeMessageSize(4, element);
      }
      cachedSize = size;
      return size;
    }

    public GetPayoutsResponse mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tags 8, 16 and 24 are fields 1 to 3 as varints. A repeated scalar field keeps only its
          // last value.
          case 8: {
            setNumVenues(input.readInt32());
            break;
          }
          case 16: {
            setTotalCash(input.readInt32());
            break;
          }
          case 24: {
            setTotalReputation(input.readInt32());
            break;
          }
          // Tag 34 is field 4, length-delimited, computed as (4 << 3) | 2. Each payout is appended
          // in input order.
          case 34: {
            Payout value = new Payout();
            input.readMessage(value);
            addPayout(value);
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
      
    /**
     * One venue's payout line. Every field is required for isInitialized to pass.
     */
    public static final class Payout extends MessageMicro {
      
      // required string venue_name = 1;
      public String getVenueName() { return venueName_; }
      public boolean hasVenueName() { return hasVenueName; }
      public Payout setVenueName(final String value) {
        hasVenueName = true;
        venueName_ = value;
        return this;
      }
      public Payout clearVenueName() {
        hasVenueName = false;
        // A cleared name reads back as "" and not null, but hasVenueName is false.
        venueName_ = "";
        return this;
      }
      private boolean hasVenueName;
      private String venueName_ = "";
      
      // required int32 cash_gain = 2;
      public int getCashGain() { return cashGain_; }
      public boolean hasCashGain() { return hasCashGain; }
      public Payout setCashGain(final int value) {
        hasCashGain = true;
        cashGain_ = value;
        return this;
      }
      public Payout clearCashGain() {
        hasCashGain = false;
        cashGain_ = 0;
        return this;
      }
      private boolean hasCashGain;
      private int cashGain_ = 0;
      
      // required int32 venue_kind = 3;
      public int getVenueKind() { return venueKind_; }
      public boolean hasVenueKind() { return hasVenueKind; }
      public Payout setVenueKind(final int value) {
        hasVenueKind = true;
        venueKind_ = value;
        return this;
      }
      public Payout clearVenueKind() {
        hasVenueKind = false;
        venueKind_ = 0;
        return this;
      }
      private boolean hasVenueKind;
      private int venueKind_ = 0;
      
      public Payout() {
        cachedSize = -1;
      }
      
      public final Payout clear() {
        clearVenueName();
        clearCashGain();
        clearVenueKind();
        cachedSize = -1;
        return this;
      }

      /**
       * All three fields are required. A zero or empty value that was set explicitly still counts
       * as present.
       */
      public final boolean isInitialized() {
        if (!hasVenueName) return false;
        if (!hasCashGain) return false;
        if (!hasVenueKind) return false;
        return true;
      }
      
      public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
        // Field 1 is written as a length-prefixed string.
        if (hasVenueName()) {
          output.writeString(1, getVenueName());
        }
        if (hasCashGain()) {
          output.writeInt32(2, getCashGain());
        }
        if (hasVenueKind()) {
          output.writeInt32(3, getVenueKind());
        }
      }

      private int cachedSize;
      public int getCachedSize() {
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }

      public int getSerializedSize() {
        int size = 0;
        if (hasVenueName()) {
          size += CodedOutputStreamMicro.computeStringSize(1, getVenueName());
        }
        if (hasCashGain()) {
          size += CodedOutputStreamMicro.computeInt32Size(2, getCashGain());
        }
        if (hasVenueKind()) {
          size += CodedOutputStreamMicro.computeInt32Size(3, getVenueKind());
        }
        cachedSize = size;
        return size;
      }

      public Payout mergeFrom(CodedInputStreamMicro input)
          throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            // Tags 10, 16 and 24 carry fields 1 to 3. A field sent twice keeps its last value.
            case 10: {
              setVenueName(input.readString());
              break;
            }
            case 16: {
              setCashGain(input.readInt32());
              break;
            }
            case 24: {
              setVenueKind(input.readInt32());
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

      public Payout parseFrom(final byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (Payout)
          new Payout().mergeFrom(data);
      }

      public Payout parseFrom(final CodedInputStreamMicro input)
          throws IOException {
        return new Payout()
          .mergeFrom(input);
      }
    }
    
    
    public static GetPayoutsResponse parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GetPayoutsResponse)
        new GetPayoutsResponse().mergeFrom(data);
    }
    
    public static GetPayoutsResponse parseFrom(final CodedInputStreamMicro input)
        throws IOException {
      return new GetPayoutsResponse()
        .mergeFrom(input);
    } 
    
    // Field numbers for the message
    public static final int NUM_VENUES_FIELD_NUMBER = 1;
    public static final int TOTAL_CASH_FIELD_NUMBER = 2;
    public static final int TOTAL_REPUTATION_FIELD_NUMBER = 3;
    public static final int PAYOUT_FIELD_NUMBER = 4;
  }
}
