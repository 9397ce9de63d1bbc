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
   * Venue summary message with presence flags kept separately from values. Each has-flag, not the
   * value, decides whether a field is serialized.
   */
  public static final class VenueBasicProto extends MessageMicro {
    private boolean hasId;

    private boolean hasName;

    private boolean hasKind;

    private boolean hasLevel;

    private boolean hasLatitude;

    private boolean hasLongitude;

    private boolean hasCustomIcon;

    private boolean hasActivity;

    private boolean hasContraband;
    private boolean contraband_ = false;

    private boolean hasStolenGoods;
    private boolean stolenGoods_ = false;

    private boolean hasCashPot;
    private int cashPot_ = 0;

    private boolean hasLeader;
    private LeaderboardEntry leader_ = null;

    private boolean hasVicinity;
    private String vicinity_ = "";

    private boolean hasLeaderId;
    private int leaderId_ = 0;

    private boolean hasLeaderPoints;
    private int leaderPoints_ = 0;

    private boolean hasLeaderName;
    private String leaderName_ = "";

    private boolean hasLeaderIconPath;
    private String leaderIconPath_ = "";

    /**
     * When unset, the getter reports 14, but nothing is serialized. A reader of the bytes then
     * sees the field as absent.
     */
    private boolean hasMaxZoomLevel;
    private int maxZoomLevel_ = 14;

    /**
     * Repeated zoom level overrides (field 23).
     */
    private List<ZoomLevelOverride> zoomLevel_ = Collections.emptyList();

    private boolean hasCustomBigIcon;
    private String customBigIcon_ = "";

    private boolean hasFounderId;
    private int founderId_ = 0;

    private boolean hasFounderName;
    private String founderName_ = "";

    private boolean hasFounderIconPath;
    private String founderIconPath_ = "";

    private int cachedSize = -1;

    public VenueBasicProto setContraband(boolean value) {
      hasContraband = true;
      contraband_ = value;
      return this;
    }
    /**
     * Clearing restores the default value as well as the flag, so the getter matches a message
     * where the field was never set.
     */
    public VenueBasicProto clearContraband() {
      hasContraband = false;
      contraband_ = false;
      return this;
    }

    public boolean hasStolenGoods() {
      return hasStolenGoods;
    }
    public boolean getStolenGoods() {
      return stolenGoods_;
    }
    public VenueBasicProto setStolenGoods(boolean value) {
      hasStolenGoods = true;
      stolenGoods_ = value;
      return this;
    }
    public VenueBasicProto clearStolenGoods() {
      hasStolenGoods = false;
      stolenGoods_ = false;
      return this;
    }

    public boolean hasCashPot() {
      return hasCashPot;
    }
    public int getCashPot() {
      return cashPot_;
    }
    public VenueBasicProto setCashPot(int value) {
      hasCashPot = true;
      cashPot_ = value;
      return this;
    }
    public VenueBasicProto clearCashPot() {
      hasCashPot = false;
      cashPot_ = 0;
      return this;
    }

    public boolean hasLeader() {
      return hasLeader;
    }
    public LeaderboardEntry getLeader() {
      return leader_;
    }
    /**
     * Null is rejected here, so use clearLeader to remove the leader.
     */
    public VenueBasicProto setLeader(LeaderboardEntry value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasLeader = true;
      leader_ = value;
      return this;
    }
    public VenueBasicProto clearLeader() {
      hasLeader = false;
      leader_ = null;
      return this;
    }

    public boolean hasVicinity() {
      return hasVicinity;
    }
    public String getVicinity() {
      return vicinity_;
    }
    public VenueBasicProto setVicinity(String value) {
      hasVicinity = true;
      vicinity_ = value;
      return this;
    }
    public VenueBasicProto clearVicinity() {
      hasVicinity = false;
      vicinity_ = "";
      return this;
    }

    public boolean hasLeaderId() {
      return hasLeaderId;
    }
    public int getLeaderId() {
      return leaderId_;
    }
    public VenueBasicProto setLeaderId(int value) {
      hasLeaderId = true;
      leaderId_ = value;
      return this;
    }
    public VenueBasicProto clearLeaderId() {
      hasLeaderId = false;
      leaderId_ = 0;
      return this;
    }

    public boolean hasLeaderPoints() {
      return hasLeaderPoints;
    }
    public int getLeaderPoints() {
      return leaderPoints_;
    }
    public VenueBasicProto setLeaderPoints(int value) {
      hasLeaderPoints = true;
      leaderPoints_ = value;
      return this;
    }
    public VenueBasicProto clearLeaderPoints() {
      hasLeaderPoints = false;
      leaderPoints_ = 0;
      return this;
    }

    public boolean hasLeaderName() {
      return hasLeaderName;
    }
    public String getLeaderName() {
      return leaderName_;
    }
    public VenueBasicProto setLeaderName(String value) {
      hasLeaderName = true;
      leaderName_ = value;
      return this;
    }
    public VenueBasicProto clearLeaderName() {
      hasLeaderName = false;
      leaderName_ = "";
      return this;
    }

    public boolean hasLeaderIconPath() {
      return hasLeaderIconPath;
    }
    public String getLeaderIconPath() {
      return leaderIconPath_;
    }
    public VenueBasicProto setLeaderIconPath(String value) {
      hasLeaderIconPath = true;
      leaderIconPath_ = value;
      return this;
    }
    public VenueBasicProto clearLeaderIconPath() {
      hasLeaderIconPath = false;
      leaderIconPath_ = "";
      return this;
    }

    public boolean hasMaxZoomLevel() {
      return hasMaxZoomLevel;
    }
    public int getMaxZoomLevel() {
      return maxZoomLevel_;
    }
    public VenueBasicProto setMaxZoomLevel(int value) {
      hasMaxZoomLevel = true;
      maxZoomLevel_ = value;
      return this;
    }
    public VenueBasicProto clearMaxZoomLevel() {
      hasMaxZoomLevel = false;
      maxZoomLevel_ = 14;
      return this;
    }

    /**
     * Returns the internal list, not a copy. While it is empty, it is the immutable shared list.
     */
    public List<ZoomLevelOverride> getZoomLevelList() {
      return zoomLevel_;
    }
    public int getZoomLevelCount() {
      return zoomLevel_.size();
    }
    public ZoomLevelOverride getZoomLevel(int index) {
      return zoomLevel_.get(index);
    }
    /**
     * Only replaces an existing entry, so an index outside the current count throws.
     */
    public VenueBasicProto setZoomLevel(int index, ZoomLevelOverride value) {
      if (value == null) {
        throw new NullPointerException();
      }
      zoomLevel_.set(index, value);
      return this;
    }
    public VenueBasicProto addZoomLevel(ZoomLevelOverride value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The empty default is the shared immutable list, so it is swapped for a mutable list before
      // the first add. This also happens again after clearZoomLevel.
      if (zoomLevel_.isEmpty()) {
        zoomLevel_ = new ArrayList<ZoomLevelOverride>();
      }
      zoomLevel_.add(value);
      return this;
    }
    public VenueBasicProto clearZoomLevel() {
      zoomLevel_ = Collections.emptyList();
      return this;
    }

    public boolean hasCustomBigIcon() {
      return hasCustomBigIcon;
    }
    public String getCustomBigIcon() {
      return customBigIcon_;
    }
    public VenueBasicProto setCustomBigIcon(String value) {
      hasCustomBigIcon = true;
      customBigIcon_ = value;
      return this;
    }
    public VenueBasicProto clearCustomBigIcon() {
      hasCustomBigIcon = false;
      customBigIcon_ = "";
      return this;
    }

    public boolean hasFounderId() {
      return hasFounderId;
    }
    public int getFounderId() {
      return founderId_;
    }
    public VenueBasicProto setFounderId(int value) {
      hasFounderId = true;
      founderId_ = value;
      return this;
    }
    public VenueBasicProto clearFounderId() {
      hasFounderId = false;
      founderId_ = 0;
      return this;
    }

    public boolean hasFounderName() {
      return hasFounderName;
    }
    public String getFounderName() {
      return founderName_;
    }
    public VenueBasicProto setFounderName(String value) {
      hasFounderName = true;
      founderName_ = value;
      return this;
    }
    public VenueBasicProto clearFounderName() {
      hasFounderName = false;
      founderName_ = "";
      return this;
    }

    public boolean hasFounderIconPath() {
      return hasFounderIconPath;
    }
    public String getFounderIconPath() {
      return founderIconPath_;
    }
    public VenueBasicProto setFounderIconPath(String value) {
      hasFounderIconPath = true;
      founderIconPath_ = value;
      return this;
    }
    public VenueBasicProto clearFounderIconPath() {
      hasFounderIconPath = false;
      founderIconPath_ = "";
      return this;
    }

    /**
     * Resets every field and the size cache, leaving the instance equivalent to a freshly
     * constructed one.
     */
    public final VenueBasicProto clear() {
      clearId();
      clearName();
      clearKind();
      clearLevel();
      clearLatitude();
      clearLongitude();
      clearCustomIcon();
      clearActivity();
      clearContraband();
      clearStolenGoods();
      clearCashPot();
      clearLeader();
      clearVicinity();
      clearLeaderId();
      clearLeaderPoints();
      clearLeaderName();
      clearLeaderIconPath();
      clearMaxZoomLevel();
      clearZoomLevel();
      clearCustomBigIcon();
      clearFounderId();
      clearFounderName();
      clearFounderIconPath();
      cachedSize = -1;
      return this;
    }

    /**
     * Fields 1 to 6 are required. A present leader and every zoom override must also be complete.
     * Neither writeTo nor parseFrom calls this check, so callers must check it themselves.
     */
    public final boolean isInitialized() {
      if (!hasId) {
        return false;
      }
      if (!hasName) {
        return false;
      }
      if (!hasKind) {
        return false;
      }
      if (!hasLevel) {
        return false;
      }
      if (!hasLatitude) {
        return false;
      }
      if (!hasLongitude) {
        return false;
      }
      if (hasLeader() && !getLeader().isInitialized()) {
        return false;
      }
      for (ZoomLevelOverride element : getZoomLevelList()) {
        if (!element.isInitialized()) {
          return false;
        }
      }
      return true;
    }

    /**
     * Fields are written in ascending number order, and only when their presence flag is set. A
     * value set to its default is still written, while a cleared field is omitted.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
      if (hasKind()) {
        output.writeInt32(3, getKind());
      }
      if (hasLevel()) {
        output.writeInt32(4, getLevel());
      }
      if (hasLatitude()) {
        output.writeDouble(5, getLatitude());
      }
      if (hasLongitude()) {
        output.writeDouble(6, getLongitude());
      }
      if (hasCustomIcon()) {
        output.writeString(7, getCustomIcon());
      }
      if (hasActivity()) {
        output.writeFloat(8, getActivity());
      }
      if (hasContraband()) {
        output.writeBool(9, getContraband());
      }
      if (hasStolenGoods()) {
        output.writeBool(10, getStolenGoods());
      }
      if (hasCashPot()) {
        output.writeInt32(11, getCashPot());
      }
      if (hasLeader()) {
        output.writeMessage(12, getLeader());
      }
      if (hasVicinity()) {
        output.writeString(13, getVicinity());
      }
      if (hasLeaderId()) {
        output.writeInt32(14, getLeaderId());
      }
      if (hasLeaderPoints()) {
        output.writeInt32(15, getLeaderPoints());
      }
      if (hasLeaderName()) {
        output.writeString(16, getLeaderName());
      }
      if (hasLeaderIconPath()) {
        output.writeString(17, getLeaderIconPath());
      }
      if (hasMaxZoomLevel()) {
        output.writeInt32(22, getMaxZoomLevel());
      }
      for (ZoomLevelOverride element : getZoomLevelList()) {
        output.writeMessage(23, element);
      }
      if (hasCustomBigIcon()) {
        output.writeString(24, getCustomBigIcon());
      }
      if (hasFounderId()) {
        output.writeInt32(25, getFounderId());
      }
      if (hasFounderName()) {
        output.writeString(26, getFounderName());
      }
      if (hasFounderIconPath()) {
        output.writeString(27, getFounderIconPath());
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

    /**
     * This must mirror writeTo field for field, or length prefixes will disagree with the bytes
     * written. For example, id 5 costs 2 bytes (one tag byte and one value byte). A latitude costs
     * 9 bytes. A leaderName of "abc" costs 6 bytes: two tag bytes, because field 16 exceeds 15,
     * plus one length byte and three characters. A negative int32 such as cashPot -1 takes 10
     * value bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getName());
      }
      if (hasKind()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getKind());
      }
      if (hasLevel()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getLevel());
      }
      if (hasLatitude()) {
        size += CodedOutputStreamMicro.computeDoubleSize(5, getLatitude());
      }
      if (hasLongitude()) {
        size += CodedOutputStreamMicro.computeDoubleSize(6, getLongitude());
      }
      if (hasCustomIcon()) {
        size += CodedOutputStreamMicro.computeStringSize(7, getCustomIcon());
      }
      if (hasActivity()) {
        size += CodedOutputStreamMicro.computeFloatSize(8, getActivity());
      }
      if (hasContraband()) {
        size += CodedOutputStreamMicro.computeBoolSize(9, getContraband());
      }
      if (hasStolenGoods()) {
        size += CodedOutputStreamMicro.computeBoolSize(10, getStolenGoods());
      }
      if (hasCashPot()) {
        size += CodedOutputStreamMicro.computeInt32Size(11, getCashPot());
      }
      if (hasLeader()) {
        size += CodedOutputStreamMicro.computeMessageSize(12, getLeader());
      }
      if (hasVicinity()) {
        size += CodedOutputStreamMicro.computeStringSize(13, getVicinity());
      }
      if (hasLeaderId()) {
        size += CodedOutputStreamMicro.computeInt32Size(14, getLeaderId());
      }
      if (hasLeaderPoints()) {
        size += CodedOutputStreamMicro.computeInt32Size(15, getLeaderPoints());
      }
      if (hasLeaderName()) {
        size += CodedOutputStreamMicro.computeStringSize(16, getLeaderName());
      }
      if (hasLeaderIconPath()) {
        size += CodedOutputStreamMicro.computeStringSize(17, getLeaderIconPath());
      }
      if (hasMaxZoomLevel()) {
        size += CodedOutputStreamMicro.computeInt32Size(22, getMaxZoomLevel());
      }
      for (ZoomLevelOverride element : getZoomLevelList()) {
        size += CodedOutputStreamMicro.computeMessageSize(23, element);
      }
      if (hasCustomBigIcon()) {
        size += CodedOutputStreamMicro.computeStringSize(24, getCustomBigIcon());
      }
      if (hasFounderId()) {
        size += CodedOutputStreamMicro.computeInt32Size(25, getFounderId());
      }
      if (hasFounderName()) {
        size += CodedOutputStreamMicro.computeStringSize(26, getFounderName());
      }
      if (hasFounderIconPath()) {
        size += CodedOutputStreamMicro.computeStringSize(27, getFounderIconPath());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public VenueBasicProto mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        // The tag packs the field number and wire type as number * 8 + type. For example, 41 is
        // field 5 with type 1 (eight-byte double), 69 is field 8 with type 5 (four-byte float), 18
        // is field 2 with type 2 (length-prefixed string), and 186 is field 23 with type 2
        // (embedded message). A case must match both parts, so a field sent with another wire type
        // falls to the default branch.
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted, and parsing returns with whatever fields were
          // read.
          case 0:
            return this;
          default: {
            // When the unknown field cannot be skipped, parsing stops early and returns the partly
            // filled message instead of throwing.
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
            setName(input.readString());
            break;
          }
          case 24: {
            setKind(input.readInt32());
            break;
          }
          case 32: {
            setLevel(input.readInt32());
            break;
          }
          case 41: {
            setLatitude(input.readDouble());
            break;
          }
          case 49: {
            setLongitude(input.readDouble());
            break;
          }
          case 58: {
            setCustomIcon(input.readString());
            break;
          }
          case 69: {
            setActivity(input.readFloat());
            break;
          }
          case 72: {
            setContraband(input.readBool());
            break;
          }
          case 80: {
            setStolenGoods(input.readBool());
            break;
          }
          case 88: {
            setCashPot(input.readInt32());
            break;
          }
          case 98: {
            // A repeated leader field replaces the previous leader entirely rather than merging
            // into it. Scalar fields behave the same way: the last value read wins.
            LeaderboardEntry value = new LeaderboardEntry();
            input.readMessage(value);
            setLeader(value);
            break;
          }
          case 106: {
            setVicinity(input.readString());
            break;
          }
          case 112: {
            setLeaderId(input.readInt32());
            break;
          }
          case 120: {
            setLeaderPoints(input.readInt32());
            break;
          }
          case 130: {
            setLeaderName(input.readString());
            break;
          }
          case 138: {
            setLeaderIconPath(input.readString());
            break;
          }
          case 176: {
            setMaxZoomLevel(input.readInt32());
            break;
          }
          // Each occurrence appends, so parsing the same bytes twice into one instance doubles the
          // zoom overrides.
          case 186: {
            ZoomLevelOverride value = new ZoomLevelOverride();
            input.readMessage(value);
            addZoomLevel(value);
            break;
          }
          case 194: {
            setCustomBigIcon(input.readString());
            break;
          }
          case 200: {
            setFounderId(input.readInt32());
            break;
          }
          case 210: {
            setFounderName(input.readString());
            break;
          }
          case 218: {
            setFounderIconPath(input.readString());
            break;
          }
        }
      }
    }


    public static VenueBasicProto parseFrom(CodedInputStreamMicro input) throws IOException {
      return new VenueBasicProto().mergeFrom(input);
    }

    /**
     * The cast narrows the base-class return type. As with the stream overload, a message with
     * missing required fields is still returned.
     */
    public static VenueBasicProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (VenueBasicProto) new VenueBasicProto().mergeFrom(data);
    }
  }

}
