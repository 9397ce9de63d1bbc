package com.mellanex.lifeiscrime.api;

/**
 * Holds the protobuf-micro message types for the crime API. Each has-flag, value, size and wire
 * tag must stay consistent within its class.
 */
public final class CrimeApiProtos {
  
  /**
   * The mission, venue and step fields are required. The coordinates may be left out, and then
   * they read as 0.0 with hasLatitude and hasLongitude false.
   */
  public static final class MissionActionRequest extends
      com.google.protobuf.micro.MessageMicro {
    
    // required int32 mission_id = 1;
    public static final int MISSION_ID_FIELD_NUMBER = 1;
    /**
     * Presence is tracked apart from the value because 0, 0.0, false and "" are legal values. A
     * has-flag is set only by a setter or by parsing.
     */
    private boolean hasMissionId;
    private int missionId_ = 0;
    public boolean hasMissionId() { return hasMissionId; }
    public int getMissionId() { return missionId_; }
    public MissionActionRequest setMissionId(int value) {
      hasMissionId = true;
      missionId_ = value;
      return this;
    }
    public MissionActionRequest clearMissionId() {
      hasMissionId = false;
      missionId_ = 0;
      return this;
    }
    
    // required int32 venue_id = 2;
    public static final int VENUE_ID_FIELD_NUMBER = 2;
    private boolean hasVenueId;
    private int venueId_ = 0;
    public boolean hasVenueId() { return hasVenueId; }
    public int getVenueId() { return venueId_; }
    public MissionActionRequest setVenueId(int value) {
      hasVenueId = true;
      venueId_ = value;
      return this;
    }
    public MissionActionRequest clearVenueId() {
      hasVenueId = false;
      venueId_ = 0;
      return this;
    }
    
    // required int32 step = 3;
    public static final int STEP_FIELD_NUMBER = 3;
    private boolean hasStep;
    private int step_ = 0;
    public boolean hasStep() { return hasStep; }
    public int getStep() { return step_; }
    public MissionActionRequest setStep(int value) {
      hasStep = true;
      step_ = value;
      return this;
    }
    public MissionActionRequest clearStep() {
      hasStep = false;
      step_ = 0;
      return this;
    }
    
    // optional double latitude = 4;
    public static final int LATITUDE_FIELD_NUMBER = 4;
    private boolean hasLatitude;
    private double latitude_ = 0D;
    public boolean hasLatitude() { return hasLatitude; }
    public double getLatitude() { return latitude_; }
    public MissionActionRequest setLatitude(double value) {
      hasLatitude = true;
      latitude_ = value;
      return this;
    }
    public MissionActionRequest clearLatitude() {
      hasLatitude = false;
      latitude_ = 0D;
      return this;
    }
    
    // optional double longitude = 5;
    public static final int LONGITUDE_FIELD_NUMBER = 5;
    private boolean hasLongitude;
    private double longitude_ = 0D;
    public boolean hasLongitude() { return hasLongitude; }
    public double getLongitude() { return longitude_; }
    public MissionActionRequest setLongitude(double value) {
      hasLongitude = true;
      longitude_ = value;
      return this;
    }
    public MissionActionRequest clearLongitude() {
      hasLongitude = false;
      longitude_ = 0D;
      return this;
    }
    
    /**
     * Resetting cachedSize to -1 makes the next getCachedSize recompute rather than return the
     * size of the old contents.
     */
    public final MissionActionRequest clear() {
      clearMissionId();
      clearVenueId();
      clearStep();
      clearLatitude();
      clearLongitude();
      cachedSize = -1;
      return this;
    }
    
    /**
     * This looks only at has-flags. A required field that was explicitly set to 0 passes.
     */
    public final boolean isInitialized() {
      if (!hasMissionId) return false;
      if (!hasVenueId) return false;
      if (!hasStep) return false;
      return true;
    }
    
    /**
     * Only fields whose has-flag is set are written, in field-number order. A field set to 0 is
     * still written, and a cleared field is not.
     */
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasMissionId()) {
        output.writeInt32(1, getMissionId());
      }
      if (hasVenueId()) {
        output.writeInt32(2, getVenueId());
      }
      if (hasStep()) {
        output.writeInt32(3, getStep());
      }
      if (hasLatitude()) {
        output.writeDouble(4, getLatitude());
      }
      if (hasLongitude()) {
        output.writeDouble(5, getLongitude());
      }
    }
    
    /**
     * A value of -1 means not computed yet. Setters leave this untouched, so after a change it
     * still holds the size from the last getSerializedSize call. Call getSerializedSize again
     * before relying on it.
     */
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    /**
     * This must add up exactly the fields that writeTo emits, under the same conditions. When this
     * message is nested, its length prefix is taken from this size, and any mismatch corrupts the
     * stream.
     */
    public int getSerializedSize() {
      int size = 0;
      // An int32 costs a one-byte tag plus its varint. For example, 300 takes 2 bytes, so 3 in
      // all. A negative value is sign-extended to 10 varint bytes, so 11 in all.
      if (hasMissionId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getMissionId());
      }
      if (hasVenueId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getVenueId());
      }
      if (hasStep()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getStep());
      }
      // A double is always 8 bytes plus a one-byte tag, so 9, whatever its value.
      if (hasLatitude()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(4, getLatitude());
      }
      if (hasLongitude()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(5, getLongitude());
      }
      cachedSize = size;
      return size;
    }
    
    /**
     * Parsing never calls isInitialized, so the result can lack required fields. Callers that
     * depend on them must check isInitialized themselves.
     */
    public MissionActionRequest mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // A field that appears more than once is simply set again, so the last value in the input
        // wins.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop. A message is read
          // until its input runs out, not until its fields are all seen.
          case 0:
            return this;
          // Any tag not listed, such as a field from a newer schema, is passed to
          // parseUnknownField. A false return stops parsing and keeps whatever has been read so
          // far. The default sits first, but a Java switch still matches the exact cases before
          // it.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each case value is the wire tag, (field number << 3) | wire type. Here 8 = (1 << 3) |
          // 0, field 1 as a varint. Renumbering a field or changing its type means changing this
          // constant and the number passed in writeTo and getSerializedSize together.
          case 8: {
            setMissionId(input.readInt32());
            break;
          }
          case 16: {
            setVenueId(input.readInt32());
            break;
          }
          case 24: {
            setStep(input.readInt32());
            break;
          }
          // Wire type 1 is a fixed 64-bit value, so the double in field 4 has tag (4 << 3) | 1 =
          // 33, and the one in field 5 has 41. A double sent under a varint tag would not match
          // and would go to the default branch.
          case 33: {
            setLatitude(input.readDouble());
            break;
          }
          case 41: {
            setLongitude(input.readDouble());
            break;
          }
        }
      }
    }
    
    
    /**
     * The inherited mergeFrom(byte[]) is declared to return the base message type, hence the cast.
     */
    public static MissionActionRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (MissionActionRequest) new MissionActionRequest().mergeFrom(data);
    }
    
    /**
     * Required fields are not checked here. Call isInitialized on the result if they matter.
     */
    public static MissionActionRequest parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new MissionActionRequest().mergeFrom(input);
    }
    
  }
  
  /**
   * Both coordinates and the name are required here, unlike in MissionActionRequest. The id is
   * optional.
   */
  public static final class NominateVenueRequest extends
      com.google.protobuf.micro.MessageMicro {
    
    // required double latitude = 1;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    private boolean hasLatitude;
    private double latitude_ = 0D;
    public boolean hasLatitude() { return hasLatitude; }
    public double getLatitude() { return latitude_; }
    public NominateVenueRequest setLatitude(double value) {
      hasLatitude = true;
      latitude_ = value;
      return this;
    }
    public NominateVenueRequest clearLatitude() {
      hasLatitude = false;
      latitude_ = 0D;
      return this;
    }
    
    // required double longitude = 2;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private boolean hasLongitude;
    private double longitude_ = 0D;
    public boolean hasLongitude() { return hasLongitude; }
    public double getLongitude() { return longitude_; }
    public NominateVenueRequest setLongitude(double value) {
      hasLongitude = true;
      longitude_ = value;
      return this;
    }
    public NominateVenueRequest clearLongitude() {
      hasLongitude = false;
      longitude_ = 0D;
      return this;
    }
    
    // required string name = 3;
    public static final int NAME_FIELD_NUMBER = 3;
    private boolean hasName;
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    public NominateVenueRequest setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public NominateVenueRequest clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    
    // optional int32 id = 4;
    public static final int ID_FIELD_NUMBER = 4;
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public NominateVenueRequest setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public NominateVenueRequest clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    public final NominateVenueRequest clear() {
      clearLatitude();
      clearLongitude();
      clearName();
      clearId();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Only latitude, longitude and name are required. A message without an id still counts as
     * initialized.
     */
    public final boolean isInitialized() {
      if (!hasLatitude) return false;
      if (!hasLongitude) return false;
      if (!hasName) return false;
      return true;
    }
    
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasLatitude()) {
        output.writeDouble(1, getLatitude());
      }
      if (hasLongitude()) {
        output.writeDouble(2, getLongitude());
      }
      if (hasName()) {
        output.writeString(3, getName());
      }
      if (hasId()) {
        output.writeInt32(4, getId());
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
      if (hasLatitude()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(1, getLatitude());
      }
      if (hasLongitude()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(2, getLongitude());
      }
      // A string costs a tag byte, a varint length of its UTF-8 bytes, and the bytes themselves.
      // For example, "Bar" takes 1 + 1 + 3 = 5.
      if (hasName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getName());
      }
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(4, getId());
      }
      cachedSize = size;
      return size;
    }
    
    public NominateVenueRequest mergeFrom(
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
          // Field 1 is a double, wire type 1, so its tag is (1 << 3) | 1 = 9. Field 2 uses 17.
          case 9: {
            setLatitude(input.readDouble());
            break;
          }
          case 17: {
            setLongitude(input.readDouble());
            break;
          }
          // Wire type 2 is length-delimited: (3 << 3) | 2 = 26. The string is read as
          // length-prefixed UTF-8.
          case 26: {
            setName(input.readString());
            break;
          }
          // Field 4 is a varint, wire type 0: (4 << 3) | 0 = 32.
          case 32: {
            setId(input.readInt32());
            break;
          }
        }
      }
    }
    
    
    public static NominateVenueRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (NominateVenueRequest) new NominateVenueRequest().mergeFrom(data);
    }
    
    public static NominateVenueRequest parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new NominateVenueRequest().mergeFrom(input);
    }
    
  }
  
  /**
   * Only success is required. The alert is a nested message and must itself be initialized when
   * present.
   */
  public static final class NominateVenueResponse extends
      com.google.protobuf.micro.MessageMicro {
    
    // required bool success = 1;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean hasSuccess;
    private boolean success_ = false;
    public boolean hasSuccess() { return hasSuccess; }
    public boolean getSuccess() { return success_; }
    public NominateVenueResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public NominateVenueResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }
    
    // optional int32 id = 2;
    public static final int ID_FIELD_NUMBER = 2;
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public NominateVenueResponse setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public NominateVenueResponse clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    // optional AlertDialogProto alert = 3;
    public static final int ALERT_FIELD_NUMBER = 3;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    /**
     * Null is refused, so to drop the alert call clearAlert instead. Only then does alert_ become
     * null again.
     */
    public NominateVenueResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public NominateVenueResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }
    
    // optional bool founded = 4;
    public static final int FOUNDED_FIELD_NUMBER = 4;
    private boolean hasFounded;
    private boolean founded_ = false;
    public boolean hasFounded() { return hasFounded; }
    public boolean getFounded() { return founded_; }
    public NominateVenueResponse setFounded(boolean value) {
      hasFounded = true;
      founded_ = value;
      return this;
    }
    public NominateVenueResponse clearFounded() {
      hasFounded = false;
      founded_ = false;
      return this;
    }
    
    public final NominateVenueResponse clear() {
      clearSuccess();
      clearId();
      clearAlert();
      clearFounded();
      cachedSize = -1;
      return this;
    }
    
    /**
     * The nested alert is checked only when present, so a missing alert never fails this check.
     */
    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }
    
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasSuccess()) {
        output.writeBool(1, getSuccess());
      }
      if (hasId()) {
        output.writeInt32(2, getId());
      }
      if (hasAlert()) {
        // The nested message is written with a length prefix taken from its own size.
        output.writeMessage(3, getAlert());
      }
      if (hasFounded()) {
        output.writeBool(4, getFounded());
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
      if (hasSuccess()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(1, getSuccess());
      }
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getId());
      }
      // A nested message costs a tag byte, a varint of its length, and its own serialized size.
      if (hasAlert()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, getAlert());
      }
      if (hasFounded()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(4, getFounded());
      }
      cachedSize = size;
      return size;
    }
    
    public NominateVenueResponse mergeFrom(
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
            setSuccess(input.readBool());
            break;
          }
          case 16: {
            setId(input.readInt32());
            break;
          }
          // Each alert read builds a fresh AlertDialogProto and replaces any earlier one, so a
          // repeated field 3 keeps only the last alert.
          case 26: {
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
          case 32: {
            setFounded(input.readBool());
            break;
          }
        }
      }
    }
    
    
    public static NominateVenueResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (NominateVenueResponse) new NominateVenueResponse().mergeFrom(data);
    }
    
    public static NominateVenueResponse parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new NominateVenueResponse().mergeFrom(input);
    }
    
  }
  
  /**
   * This has the same layout as NominateVenueResponse, except that field 4 is already_founded.
   * Tags 8, 16, 26 and 32 match fields 1 to 4 in the same way.
   */
  public static final class FoundVenueResponse extends
      com.google.protobuf.micro.MessageMicro {
    
    // required bool success = 1;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean hasSuccess;
    private boolean success_ = false;
    public boolean hasSuccess() { return hasSuccess; }
    public boolean getSuccess() { return success_; }
    public FoundVenueResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public FoundVenueResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }
    
    // optional int32 id = 2;
    public static final int ID_FIELD_NUMBER = 2;
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public FoundVenueResponse setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public FoundVenueResponse clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    // optional AlertDialogProto alert = 3;
    public static final int ALERT_FIELD_NUMBER = 3;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    public boolean hasAlert() { return hasAlert; }
    public AlertDialogProto getAlert() { return alert_; }
    /**
     * As in NominateVenueResponse, null throws. Use clearAlert to remove the alert.
     */
    public FoundVenueResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public FoundVenueResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }
    
    // optional bool already_founded = 4;
    public static final int ALREADY_FOUNDED_FIELD_NUMBER = 4;
    private boolean hasAlreadyFounded;
    private boolean alreadyFounded_ = false;
    public boolean hasAlreadyFounded() { return hasAlreadyFounded; }
    public boolean getAlreadyFounded() { return alreadyFounded_; }
    public FoundVenueResponse setAlreadyFounded(boolean value) {
      hasAlreadyFounded = true;
      alreadyFounded_ = value;
      return this;
    }
    public FoundVenueResponse clearAlreadyFounded() {
      hasAlreadyFounded = false;
      alreadyFounded_ = false;
      return this;
    }
    
    public final FoundVenueResponse clear() {
      clearSuccess();
      clearId();
      clearAlert();
      clearAlreadyFounded();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Success must be present, and a present alert must itself be initialized.
     */
    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }
    
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasSuccess()) {
        output.writeBool(1, getSuccess());
      }
      if (hasId()) {
        output.writeInt32(2, getId());
      }
      if (hasAlert()) {
        output.writeMessage(3, getAlert());
      }
      if (hasAlreadyFounded()) {
        output.writeBool(4, getAlreadyFounded());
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
      if (hasSuccess()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(1, getSuccess());
      }
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getId());
      }
      if (hasAlert()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, getAlert());
      }
      if (hasAlreadyFounded()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(4, getAlreadyFounded());
      }
      cachedSize = size;
      return size;
    }
    
    public FoundVenueResponse mergeFrom(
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
            setSuccess(input.readBool());
            break;
          }
          case 16: {
            setId(input.readInt32());
            break;
          }
          // A new alert replaces any earlier one rather than merging into it.
          case 26: {
            AlertDialogProto value = new AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
          case 32: {
            setAlreadyFounded(input.readBool());
            break;
          }
        }
      }
    }
    
    
    public static FoundVenueResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (FoundVenueResponse) new FoundVenueResponse().mergeFrom(data);
    }
    
    public static FoundVenueResponse parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new FoundVenueResponse().mergeFrom(input);
    }
    
  }
  
}
