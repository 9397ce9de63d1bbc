/*
 * Defines LocalVenueInfo, a protobuf-micro message describing one venue, with eleven numbered
 * fields, each stored as a value plus a has-flag. Setters and clearers change the flag and value
 * together. writeTo and getSerializedSize walk the same has-flags in field-number order, so the
 * bytes written match the size computed. mergeFrom decodes the wire form back through the same
 * setters. getSerializedSize records its result in cachedSize for getCachedSize; clear resets that
 * record.
 */
package com.mellanex.lifeiscrime.local;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MobProtos {
  private MobProtos() {
  }

  /**
   * Every getter returns its default (0, 0L, false or the empty string) while the field is unset,
   * so callers must check the matching hasX to tell "never set" from "set to the default".
   */
  public static final class LocalVenueInfo extends MessageMicro {
    @SuppressWarnings("hiding")
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;

    public int getId() {
      return id_;
    }

    public boolean hasId() {
      return hasId;
    }

    /**
     * Raises the flag even when value is 0, so an explicit zero is still serialized; only clearId
     * removes the field from the output.
     */
    public LocalVenueInfo setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }

    public LocalVenueInfo clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    @SuppressWarnings("hiding")
    public static final int LAST_VISIT_TIME_FIELD_NUMBER = 2;
    private boolean hasLastVisitTime;
    /**
     * Held as a long and encoded as int64, unlike the int32 fields around it.
     */
    private long lastVisitTime_ = 0L;

    public long getLastVisitTime() {
      return lastVisitTime_;
    }

    public boolean hasLastVisitTime() {
      return hasLastVisitTime;
    }

    public LocalVenueInfo setLastVisitTime(long value) {
      hasLastVisitTime = true;
      lastVisitTime_ = value;
      return this;
    }

    public LocalVenueInfo clearLastVisitTime() {
      hasLastVisitTime = false;
      lastVisitTime_ = 0L;
      return this;
    }

    @SuppressWarnings("hiding")
    public static final int VISITS_FIELD_NUMBER = 3;
    private boolean hasVisits;
    private int visits_ = 0;

    public int getVisits() {
      return visits_;
    }

    public boolean hasVisits() {
      return hasVisits;
    }

    public LocalVenueInfo setVisits(int value) {
      hasVisits = true;
      visits_ = value;
      return this;
    }

    public LocalVenueInfo clearVisits() {
      hasVisits = false;
      visits_ = 0;
      return this;
    }

    @SuppressWarnings("hiding")
    public static final int LEADER_ICON_PATH_FIELD_NUMBER = 4;
    private boolean hasLeaderIconPath;
    private String leaderIconPath_ = "";

    public String getLeaderIconPath() {
      return leaderIconPath_;
    }

    public boolean hasLeaderIconPath() {
      return hasLeaderIconPath;
    }

    public LocalVenueInfo setLeaderIconPath(String value) {
      hasLeaderIconPath = true;
      leaderIconPath_ = value;
      return this;
    }

    public LocalVenueInfo clearLeaderIconPath() {
      hasLeaderIconPath = false;
      leaderIconPath_ = "";
      return this;
    }

    @SuppressWarnings("hiding")
    public static final int LEADER_NAME_FIELD_NUMBER = 5;
    private boolean hasLeaderName;
    private String leaderName_ = "";

    public String getLeaderName() {
      return leaderName_;
    }

    public boolean hasLeaderName() {
      return hasLeaderName;
    }

    public LocalVenueInfo setLeaderName(String value) {
      hasLeaderName = true;
      leaderName_ = value;
      return this;
    }

    public LocalVenueInfo clearLeaderName() {
      hasLeaderName = false;
      leaderName_ = "";
      return this;
    }

    @SuppressWarnings("hiding")
    public static final int LEADER_POINTS_FIELD_NUMBER = 6;
    private boolean hasLeaderPoints;
    private int leaderPoints_ = 0;

    public int getLeaderPoints() {
      return leaderPoints_;
    }

    public boolean hasLeaderPoints() {
      return hasLeaderPoints;
    }

    public LocalVenueInfo setLeaderPoints(int value) {
      hasLeaderPoints = true;
      leaderPoints_ = value;
      return this;
    }

    public LocalVenueInfo clearLeaderPoints() {
      hasLeaderPoints = false;
      leaderPoints_ = 0;
      return this;
    }

    @SuppressWarnings("hiding")
    public static final int LEADER_ID_FIELD_NUMBER = 7;
    private boolean hasLeaderId;
    private int leaderId_ = 0;

    public int getLeaderId() {
      return leaderId_;
    }

    public boolean hasLeaderId() {
      return hasLeaderId;
    }

    public LocalVenueInfo setLeaderId(int value) {
      hasLeaderId = true;
      leaderId_ = value;
      return this;
    }

    public LocalVenueInfo clearLeaderId() {
      hasLeaderId = false;
      leaderId_ = 0;
      return this;
    }

    @SuppressWarnings("hiding")
    public static final int PROMOTED_FIELD_NUMBER = 8;
    private boolean hasPromoted;
    private boolean promoted_ = false;

    public boolean getPromoted() {
      return promoted_;
    }

    public boolean hasPromoted() {
      return hasPromoted;
    }

    public LocalVenueInfo setPromoted(boolean value) {
      hasPromoted = true;
      promoted_ = value;
      return this;
    }

    public LocalVenueInfo clearPromoted() {
      hasPromoted = false;
      promoted_ = false;
      return this;
    }

    @SuppressWarnings("hiding")
    public static final int FOUNDED_FIELD_NUMBER = 9;
    private boolean hasFounded;
    private boolean founded_ = false;

    public boolean getFounded() {
      return founded_;
    }

    public boolean hasFounded() {
      return hasFounded;
    }

    public LocalVenueInfo setFounded(boolean value) {
      hasFounded = true;
      founded_ = value;
      return this;
    }

    public LocalVenueInfo clearFounded() {
      hasFounded = false;
      founded_ = false;
      return this;
    }

    @SuppressWarnings("hiding")
    public static final int REQUIRES_NOMINATION_FIELD_NUMBER = 10;
    private boolean hasRequiresNomination;
    private boolean requiresNomination_ = false;

    public boolean getRequiresNomination() {
      return requiresNomination_;
    }

    public boolean hasRequiresNomination() {
      return hasRequiresNomination;
    }

    public LocalVenueInfo setRequiresNomination(boolean value) {
      hasRequiresNomination = true;
      requiresNomination_ = value;
      return this;
    }

    public LocalVenueInfo clearRequiresNomination() {
      hasRequiresNomination = false;
      requiresNomination_ = false;
      return this;
    }

    @SuppressWarnings("hiding")
    public static final int REQUESTED_FIELD_NUMBER = 11;
    private boolean hasRequested;
    private boolean requested_ = false;

    public boolean getRequested() {
      return requested_;
    }

    public boolean hasRequested() {
      return hasRequested;
    }

    public LocalVenueInfo setRequested(boolean value) {
      hasRequested = true;
      requested_ = value;
      return this;
    }

    public LocalVenueInfo clearRequested() {
      hasRequested = false;
      requested_ = false;
      return this;
    }

    /**
     * Resets all eleven fields and sets cachedSize back to -1, so the next getCachedSize call
     * recomputes the size instead of returning the size from before the clear.
     */
    public final LocalVenueInfo clear() {
      clearId();
      clearLastVisitTime();
      clearVisits();
      clearLeaderIconPath();
      clearLeaderName();
      clearLeaderPoints();
      clearLeaderId();
      clearPromoted();
      clearFounded();
      clearRequiresNomination();
      clearRequested();
      cachedSize = -1;
      return this;
    }

    /**
     * Only id, lastVisitTime and visits are treated as required; the other eight fields may stay
     * unset. A message with just those three set returns true, while one missing visits returns
     * false even if every other field is set.
     */
    public final boolean isInitialized() {
      if (!hasId)
        return false;
      if (!hasLastVisitTime)
        return false;
      if (!hasVisits)
        return false;
      return true;
    }

    /**
     * Emits only fields whose has-flag is set, in ascending field number. It does not consult
     * isInitialized, so a message missing a required field is still written without error.
     */
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasLastVisitTime()) {
        output.writeInt64(2, getLastVisitTime());
      }
      if (hasVisits()) {
        output.writeInt32(3, getVisits());
      }
      if (hasLeaderIconPath()) {
        output.writeString(4, getLeaderIconPath());
      }
      if (hasLeaderName()) {
        output.writeString(5, getLeaderName());
      }
      if (hasLeaderPoints()) {
        output.writeInt32(6, getLeaderPoints());
      }
      if (hasLeaderId()) {
        output.writeInt32(7, getLeaderId());
      }
      if (hasPromoted()) {
        output.writeBool(8, getPromoted());
      }
      if (hasFounded()) {
        output.writeBool(9, getFounded());
      }
      if (hasRequiresNomination()) {
        output.writeBool(10, getRequiresNomination());
      }
      if (hasRequested()) {
        output.writeBool(11, getRequested());
      }
    }

    /**
     * A value of -1 means no size has been computed since construction or the last clear;
     * getSerializedSize overwrites it each time it runs.
     */
    private int cachedSize = -1;

    @Override
    public int getCachedSize() {
      // Computes the size only when none is recorded; otherwise it returns the value stored by the
      // last getSerializedSize call.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Adds up, for each set field, the tag plus its encoded value, using the same conditions as
     * writeTo. For example, with only id set to 5: one tag byte plus one varint byte gives 2. A
     * negative int32 is sign-extended and takes ten bytes for its value.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasLastVisitTime()) {
        size += CodedOutputStreamMicro.computeInt64Size(2, getLastVisitTime());
      }
      if (hasVisits()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getVisits());
      }
      if (hasLeaderIconPath()) {
        size += CodedOutputStreamMicro.computeStringSize(4, getLeaderIconPath());
      }
      if (hasLeaderName()) {
        size += CodedOutputStreamMicro.computeStringSize(5, getLeaderName());
      }
      if (hasLeaderPoints()) {
        size += CodedOutputStreamMicro.computeInt32Size(6, getLeaderPoints());
      }
      if (hasLeaderId()) {
        size += CodedOutputStreamMicro.computeInt32Size(7, getLeaderId());
      }
      if (hasPromoted()) {
        size += CodedOutputStreamMicro.computeBoolSize(8, getPromoted());
      }
      if (hasFounded()) {
        size += CodedOutputStreamMicro.computeBoolSize(9, getFounded());
      }
      if (hasRequiresNomination()) {
        size += CodedOutputStreamMicro.computeBoolSize(10, getRequiresNomination());
      }
      if (hasRequested()) {
        size += CodedOutputStreamMicro.computeBoolSize(11, getRequested());
      }
      cachedSize = size;
      return size;
    }

    /**
     * Each tag is fieldNumber << 3 | wireType: 8 is field 1 as a varint (1 << 3 | 0), and 34 is
     * field 4 length-delimited (4 << 3 | 2). Fields absent from the input keep their current
     * values. If a field appears twice, the later value replaces the earlier one because it goes
     * through the setter again.
     */
    public LocalVenueInfo mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted, which ends the merge normally.
          case 0:
            return this;
          default: {
            // Unrecognised tags go to parseUnknownField; when it returns false, reading stops and
            // the message is returned with whatever was decoded so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setId(input.readInt32());
            break;
          }
          case 16: {
            setLastVisitTime(input.readInt64());
            break;
          }
          case 24: {
            setVisits(input.readInt32());
            break;
          }
          case 34: {
            setLeaderIconPath(input.readString());
            break;
          }
          case 42: {
            setLeaderName(input.readString());
            break;
          }
          case 48: {
            setLeaderPoints(input.readInt32());
            break;
          }
          case 56: {
            setLeaderId(input.readInt32());
            break;
          }
          case 64: {
            setPromoted(input.readBool());
            break;
          }
          case 72: {
            setFounded(input.readBool());
            break;
          }
          case 80: {
            setRequiresNomination(input.readBool());
            break;
          }
          case 88: {
            setRequested(input.readBool());
            break;
          }
        }
      }
    }

    /**
     * The inherited byte-array mergeFrom is declared to return the base message type, hence the
     * cast back to LocalVenueInfo.
     */
    public static LocalVenueInfo parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (LocalVenueInfo) new LocalVenueInfo().mergeFrom(data);
    }

    public static LocalVenueInfo parseFrom(CodedInputStreamMicro input) throws IOException {
      return new LocalVenueInfo().mergeFrom(input);
    }
  }
}
