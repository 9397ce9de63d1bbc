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
 * Holder for the wire messages. Each nested class keeps a has-flag per field, and only fields
 * whose flag is set are serialized.
 */
public final class CrimeApiProtos {

  public static final class MapDataRequest extends MessageMicro {
    public static final int INCLUDE_SELF_FIELD_NUMBER = 7;
    public static final int INCLUDE_UNPROMOTED_VENUES_FIELD_NUMBER = 8;
    public static final int INCLUDE_VENUES_FIELD_NUMBER = 5;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    public static final int RADIUS_FIELD_NUMBER = 3;
    public static final int VENUE_ID_FIELD_NUMBER = 9;
    public static final int WRITE_FIX_FIELD_NUMBER = 4;
    public static final int ZOOM_FIELD_NUMBER = 10;

    private boolean hasLatitude;
    private double latitude_ = 0D;
    public boolean hasLatitude() { return hasLatitude; }
    public double getLatitude() { return latitude_; }
    public MapDataRequest setLatitude(double value) {
      hasLatitude = true;
      latitude_ = value;
      return this;
    }
    public MapDataRequest clearLatitude() {
      hasLatitude = false;
      latitude_ = 0D;
      return this;
    }

    private boolean hasLongitude;
    private double longitude_ = 0D;
    public boolean hasLongitude() { return hasLongitude; }
    public double getLongitude() { return longitude_; }
    public MapDataRequest setLongitude(double value) {
      hasLongitude = true;
      longitude_ = value;
      return this;
    }
    public MapDataRequest clearLongitude() {
      hasLongitude = false;
      longitude_ = 0D;
      return this;
    }

    private boolean hasRadius;
    private double radius_ = 0D;
    public boolean hasRadius() { return hasRadius; }
    public double getRadius() { return radius_; }
    public MapDataRequest setRadius(double value) {
      hasRadius = true;
      radius_ = value;
      return this;
    }
    public MapDataRequest clearRadius() {
      hasRadius = false;
      radius_ = 0D;
      return this;
    }

    private boolean hasZoom;
    private int zoom_ = 0;
    public boolean hasZoom() { return hasZoom; }
    public int getZoom() { return zoom_; }
    public MapDataRequest setZoom(int value) {
      hasZoom = true;
      zoom_ = value;
      return this;
    }
    public MapDataRequest clearZoom() {
      hasZoom = false;
      zoom_ = 0;
      return this;
    }

    private boolean hasWriteFix;
    /**
     * Defaults to true, unlike the numeric fields. getWriteFix returns true when the field was
     * never set, and writeTo omits it, so hasWriteFix is the only way to tell unset from
     * explicitly true. Clearing restores true as well.
     */
    private boolean writeFix_ = true;
    public boolean hasWriteFix() { return hasWriteFix; }
    public boolean getWriteFix() { return writeFix_; }
    public MapDataRequest setWriteFix(boolean value) {
      hasWriteFix = true;
      writeFix_ = value;
      return this;
    }
    public MapDataRequest clearWriteFix() {
      hasWriteFix = false;
      writeFix_ = true;
      return this;
    }

    private boolean hasIncludeVenues;
    private boolean includeVenues_ = true;
    public boolean hasIncludeVenues() { return hasIncludeVenues; }
    public boolean getIncludeVenues() { return includeVenues_; }
    public MapDataRequest setIncludeVenues(boolean value) {
      hasIncludeVenues = true;
      includeVenues_ = value;
      return this;
    }
    public MapDataRequest clearIncludeVenues() {
      hasIncludeVenues = false;
      includeVenues_ = true;
      return this;
    }

    private boolean hasIncludeSelf;
    private boolean includeSelf_ = true;
    public boolean hasIncludeSelf() { return hasIncludeSelf; }
    public boolean getIncludeSelf() { return includeSelf_; }
    public MapDataRequest setIncludeSelf(boolean value) {
      hasIncludeSelf = true;
      includeSelf_ = value;
      return this;
    }
    public MapDataRequest clearIncludeSelf() {
      hasIncludeSelf = false;
      includeSelf_ = true;
      return this;
    }

    private boolean hasIncludeUnpromotedVenues;
    /**
     * Defaults to false, the opposite of the other include flags.
     */
    private boolean includeUnpromotedVenues_ = false;
    public boolean hasIncludeUnpromotedVenues() { return hasIncludeUnpromotedVenues; }
    public boolean getIncludeUnpromotedVenues() { return includeUnpromotedVenues_; }
    public MapDataRequest setIncludeUnpromotedVenues(boolean value) {
      hasIncludeUnpromotedVenues = true;
      includeUnpromotedVenues_ = value;
      return this;
    }
    public MapDataRequest clearIncludeUnpromotedVenues() {
      hasIncludeUnpromotedVenues = false;
      includeUnpromotedVenues_ = false;
      return this;
    }

    private boolean hasVenueId;
    private int venueId_ = 0;
    public boolean hasVenueId() { return hasVenueId; }
    public int getVenueId() { return venueId_; }
    public MapDataRequest setVenueId(int value) {
      hasVenueId = true;
      venueId_ = value;
      return this;
    }
    public MapDataRequest clearVenueId() {
      hasVenueId = false;
      venueId_ = 0;
      return this;
    }

    /**
     * Resets every field to its declared default, including the true defaults of the include
     * flags, and forces the size to be recomputed.
     */
    public final MapDataRequest clear() {
      clearLatitude();
      clearLongitude();
      clearRadius();
      clearZoom();
      clearWriteFix();
      clearIncludeVenues();
      clearIncludeSelf();
      clearIncludeUnpromotedVenues();
      clearVenueId();
      cachedSize = -1;
      return this;
    }

    /**
     * Latitude, longitude and radius are required; the other fields are optional. parseFrom does
     * not call this, so a parsed message can still lack them.
     */
    public final boolean isInitialized() {
      if (!hasLatitude) return false;
      if (!hasLongitude) return false;
      if (!hasRadius) return false;
      return true;
    }

    /**
     * Writes fields in ascending field number, so zoom (10) comes after venue_id (9) although it
     * is declared earlier. The fields written here must match those summed in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasLatitude()) {
        output.writeDouble(1, getLatitude());
      }
      if (hasLongitude()) {
        output.writeDouble(2, getLongitude());
      }
      if (hasRadius()) {
        output.writeDouble(3, getRadius());
      }
      if (hasWriteFix()) {
        output.writeBool(4, getWriteFix());
      }
      if (hasIncludeVenues()) {
        output.writeBool(5, getIncludeVenues());
      }
      if (hasIncludeSelf()) {
        output.writeBool(7, getIncludeSelf());
      }
      if (hasIncludeUnpromotedVenues()) {
        output.writeBool(8, getIncludeUnpromotedVenues());
      }
      if (hasVenueId()) {
        output.writeInt32(9, getVenueId());
      }
      if (hasZoom()) {
        output.writeInt32(10, getZoom());
      }
    }

    /**
     * -1 means not yet computed. Only clear() resets it; setters leave it alone, so getCachedSize
     * can return the size from before a later change until getSerializedSize runs again.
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
     * Counts only fields whose has-flag is set. Each double costs a 1-byte tag plus 8 bytes, so a
     * request with just latitude, longitude and radius is 27 bytes. Each boolean adds 2 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasLatitude()) {
        size += CodedOutputStreamMicro.computeDoubleSize(1, getLatitude());
      }
      if (hasLongitude()) {
        size += CodedOutputStreamMicro.computeDoubleSize(2, getLongitude());
      }
      if (hasRadius()) {
        size += CodedOutputStreamMicro.computeDoubleSize(3, getRadius());
      }
      if (hasWriteFix()) {
        size += CodedOutputStreamMicro.computeBoolSize(4, getWriteFix());
      }
      if (hasIncludeVenues()) {
        size += CodedOutputStreamMicro.computeBoolSize(5, getIncludeVenues());
      }
      if (hasIncludeSelf()) {
        size += CodedOutputStreamMicro.computeBoolSize(7, getIncludeSelf());
      }
      if (hasIncludeUnpromotedVenues()) {
        size += CodedOutputStreamMicro.computeBoolSize(8, getIncludeUnpromotedVenues());
      }
      if (hasVenueId()) {
        size += CodedOutputStreamMicro.computeInt32Size(9, getVenueId());
      }
      if (hasZoom()) {
        size += CodedOutputStreamMicro.computeInt32Size(10, getZoom());
      }
      cachedSize = size;
      return size;
    }

    /**
     * Merges into the current state rather than replacing it. A field already set stays unless the
     * input carries it, and the last occurrence of a field in the input wins.
     */
    @Override
    public MapDataRequest mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the merge with whatever fields
          // were read.
          case 0:
            return this;
          // Tags this class does not know are skipped. A false result from parseUnknownField ends
          // the merge early and returns this as it stands.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each case value is a wire tag: the field number shifted left three bits, ORed with the
          // wire type. Latitude is field 1 with the 64-bit type 1, so (1 << 3) | 1 = 9. Longitude
          // (17) and radius (25) follow the same way.
          case 9: {
            setLatitude(input.readDouble());
            break;
          }
          case 17: {
            setLongitude(input.readDouble());
            break;
          }
          case 25: {
            setRadius(input.readDouble());
            break;
          }
          // Booleans and int32 fields use varint type 0, so the tag is the field number times
          // eight. write_fix 4 gives 32 and zoom 10 gives 80. Field 6 has no case and falls to the
          // unknown-field branch.
          case 32: {
            setWriteFix(input.readBool());
            break;
          }
          case 40: {
            setIncludeVenues(input.readBool());
            break;
          }
          case 56: {
            setIncludeSelf(input.readBool());
            break;
          }
          case 64: {
            setIncludeUnpromotedVenues(input.readBool());
            break;
          }
          case 72: {
            setVenueId(input.readInt32());
            break;
          }
          case 80: {
            setZoom(input.readInt32());
            break;
          }
        }
      }
    }

    /**
     * The cast is needed because the inherited byte-array mergeFrom returns MessageMicro. No
     * required-field check is made.
     */
    public static MapDataRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (MapDataRequest) new MapDataRequest().mergeFrom(data);
    }

    public static MapDataRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new MapDataRequest().mergeFrom(input);
    }
  }

  public static final class CollectMissionRewardResponse extends MessageMicro {
    public static final int ALERT_FIELD_NUMBER = 4;
    public static final int AVATAR_FIELD_NUMBER = 2;
    public static final int MISSION_ID_FIELD_NUMBER = 1;
    public static final int REWARD_FIELD_NUMBER = 3;

    private boolean hasMissionId;
    private int missionId_ = 0;
    public boolean hasMissionId() { return hasMissionId; }
    public int getMissionId() { return missionId_; }
    public CollectMissionRewardResponse setMissionId(int value) {
      hasMissionId = true;
      missionId_ = value;
      return this;
    }
    public CollectMissionRewardResponse clearMissionId() {
      hasMissionId = false;
      missionId_ = 0;
      return this;
    }

    private boolean hasAvatar;
    private AvatarProto avatar_ = null;
    public boolean hasAvatar() { return hasAvatar; }
    public AvatarProto getAvatar() { return avatar_; }
    /**
     * Null is rejected here; clearAvatar is the way to unset the field.
     */
    public CollectMissionRewardResponse setAvatar(AvatarProto value) {
      if (value == null) throw new NullPointerException();
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public CollectMissionRewardResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }

    /**
     * Starts as the shared immutable empty list. addReward swaps in an ArrayList whenever the list
     * is empty, so setReward cannot grow the list. Adding through getRewardList before the first
     * addReward throws.
     */
    private List<Reward> reward_ = Collections.emptyList();
    /**
     * Returns the live internal list, not a copy; changes made through it show up in the message.
     */
    public List<Reward> getRewardList() { return reward_; }
    public int getRewardCount() { return reward_.size(); }
    public Reward getReward(int index) { return reward_.get(index); }
    public CollectMissionRewardResponse setReward(int index, Reward value) {
      if (value == null) throw new NullPointerException();
      reward_.set(index, value);
      return this;
    }
    public CollectMissionRewardResponse addReward(Reward value) {
      if (value == null) throw new NullPointerException();
      if (reward_.isEmpty()) {
        reward_ = new ArrayList<Reward>();
      }
      reward_.add(value);
      return this;
    }
    /**
     * Goes back to the shared empty list rather than emptying the ArrayList, so a list obtained
     * earlier from getRewardList keeps its elements.
     */
    public CollectMissionRewardResponse clearReward() {
      reward_ = Collections.emptyList();
      return this;
    }

    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    public CollectMissionRewardResponse setAlert(AlertDialogProto value) {
      if (value == null) throw new NullPointerException();
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public CollectMissionRewardResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    public final CollectMissionRewardResponse clear() {
      clearMissionId();
      clearAvatar();
      clearReward();
      clearAlert();
      cachedSize = -1;
      return this;
    }

    /**
     * The mission id is optional in the response, but any avatar, reward or alert that is present
     * must itself be initialized. An empty reward list passes.
     */
    public final boolean isInitialized() {
      if (hasAvatar()) {
        if (!getAvatar().isInitialized()) return false;
      }
      for (Reward element : getRewardList()) {
        if (!element.isInitialized()) return false;
      }
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasMissionId()) {
        output.writeInt32(1, getMissionId());
      }
      if (hasAvatar()) {
        output.writeMessage(2, getAvatar());
      }
      for (Reward element : getRewardList()) {
        output.writeMessage(3, element);
      }
      if (hasAlert()) {
        output.writeMessage(4, getAlert());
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
      if (hasMissionId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getMissionId());
      }
      if (hasAvatar()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getAvatar());
      }
      for (Reward element : getRewardList()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, element);
      }
      if (hasAlert()) {
        size += CodedOutputStreamMicro.computeMessageSize(4, getAlert());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public CollectMissionRewardResponse mergeFrom(CodedInputStreamMicro input)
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
          // Field 1 with varint type 0 gives tag 8.
          case 8: {
            setMissionId(input.readInt32());
            break;
          }
          // A new AvatarProto is built for each occurrence and replaces any earlier one instead of
          // merging into it.
          case 18: {
            AvatarProto value = new AvatarProto();
            input.readMessage(value);
            setAvatar(value);
            break;
          }
          // Field 3 with length-delimited type 2 gives (3 << 3) | 2 = 26. Each occurrence appends
          // one Reward, so rewards accumulate across repeated merges.
          case 26: {
            Reward value = new Reward();
            input.readMessage(value);
            addReward(value);
            break;
          }
          case 34: {
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
        }
      }
    }

    public static CollectMissionRewardResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (CollectMissionRewardResponse) new CollectMissionRewardResponse().mergeFrom(data);
    }

    public static CollectMissionRewardResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new CollectMissionRewardResponse().mergeFrom(input);
    }
  }

  public static final class Reward extends MessageMicro {
    public static final int ICON_PATH_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;

    private boolean hasType;
    private String type_ = "";
    public boolean hasType() { return hasType; }
    public String getType() { return type_; }
    public Reward setType(String value) {
      hasType = true;
      type_ = value;
      return this;
    }
    public Reward clearType() {
      hasType = false;
      type_ = "";
      return this;
    }

    private boolean hasValue;
    private int value_ = 0;
    public boolean hasValue() { return hasValue; }
    public int getValue() { return value_; }
    public Reward setValue(int value) {
      hasValue = true;
      value_ = value;
      return this;
    }
    public Reward clearValue() {
      hasValue = false;
      value_ = 0;
      return this;
    }

    private boolean hasIconPath;
    private String iconPath_ = "";
    public boolean hasIconPath() { return hasIconPath; }
    public String getIconPath() { return iconPath_; }
    public Reward setIconPath(String value) {
      hasIconPath = true;
      iconPath_ = value;
      return this;
    }
    public Reward clearIconPath() {
      hasIconPath = false;
      iconPath_ = "";
      return this;
    }

    public final Reward clear() {
      clearType();
      clearValue();
      clearIconPath();
      cachedSize = -1;
      return this;
    }

    /**
     * Type and value are required; the icon path is optional.
     */
    public final boolean isInitialized() {
      if (!hasType) return false;
      if (!hasValue) return false;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasType()) {
        output.writeString(1, getType());
      }
      if (hasValue()) {
        output.writeInt32(2, getValue());
      }
      if (hasIconPath()) {
        output.writeString(3, getIconPath());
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
      if (hasType()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getType());
      }
      // An int32 is written as a varint. A value up to 127 takes 1 byte plus the tag, while a
      // negative value is sign-extended to 10 bytes, 11 with the tag.
      if (hasValue()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getValue());
      }
      if (hasIconPath()) {
        size += CodedOutputStreamMicro.computeStringSize(3, getIconPath());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public Reward mergeFrom(CodedInputStreamMicro input)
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
          // String fields use length-delimited type 2, so type is (1 << 3) | 2 = 10. Value is
          // int32 field 2, giving 16, and the icon path gives 26.
          case 10: {
            setType(input.readString());
            break;
          }
          case 16: {
            setValue(input.readInt32());
            break;
          }
          case 26: {
            setIconPath(input.readString());
            break;
          }
        }
      }
    }

    public static Reward parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (Reward) new Reward().mergeFrom(data);
    }

    public static Reward parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new Reward().mergeFrom(input);
    }
  }

  public static final class CollectMissionRewardRequest extends MessageMicro {
    public static final int MISSION_ID_FIELD_NUMBER = 1;

    private boolean hasMissionId;
    private int missionId_ = 0;
    public boolean hasMissionId() { return hasMissionId; }
    public int getMissionId() { return missionId_; }
    public CollectMissionRewardRequest setMissionId(int value) {
      hasMissionId = true;
      missionId_ = value;
      return this;
    }
    public CollectMissionRewardRequest clearMissionId() {
      hasMissionId = false;
      missionId_ = 0;
      return this;
    }

    public final CollectMissionRewardRequest clear() {
      clearMissionId();
      cachedSize = -1;
      return this;
    }

    /**
     * Unlike in the response, the mission id is required here.
     */
    public final boolean isInitialized() {
      if (!hasMissionId) return false;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasMissionId()) {
        output.writeInt32(1, getMissionId());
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
      if (hasMissionId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getMissionId());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public CollectMissionRewardRequest mergeFrom(CodedInputStreamMicro input)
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
            setMissionId(input.readInt32());
            break;
          }
        }
      }
    }

    public static CollectMissionRewardRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (CollectMissionRewardRequest) new CollectMissionRewardRequest().mergeFrom(data);
    }

    public static CollectMissionRewardRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new CollectMissionRewardRequest().mergeFrom(input);
    }
  }
}
