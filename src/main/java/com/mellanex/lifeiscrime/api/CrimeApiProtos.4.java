package com.mellanex.lifeiscrime.api;

/**
 * Holder class; each nested class is one message type with its own encoding and parsing.
 */
public final class CrimeApiProtos {
  public static final class CutsceneResponse extends
      com.google.protobuf.micro.MessageMicro {
    public static final int STEPS_FIELD_NUMBER = 1;
    private java.util.List<com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneStep> steps_ =
      java.util.Collections.emptyList();
    public java.util.List<com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneStep>
        getStepsList() {
      // Returns the internal list itself, not a copy.
      return steps_;
    }
    public int getStepsCount() { return steps_.size(); }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneStep getSteps(int index) {
      return steps_.get(index);
    }
    public CutsceneResponse setSteps(int index,
        com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneStep value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      // Only indexes already filled through addSteps are valid. On a message with no steps, the
      // shared empty list rejects the call with an exception.
      steps_.set(index, value);
      return this;
    }
    public CutsceneResponse addSteps(com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneStep value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      // The initial list is the shared immutable empty list. The first add swaps in a private
      // ArrayList before adding to it.
      if (steps_.isEmpty()) {
        steps_ = new java.util.ArrayList<com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneStep>();
      }
      steps_.add(value);
      return this;
    }
    public CutsceneResponse clearSteps() {
      // Swaps in the empty list instead of emptying the current one, so a list obtained earlier
      // from getStepsList keeps its elements.
      steps_ = java.util.Collections.emptyList();
      return this;
    }
    /**
     * -1 means no size has been computed yet. Only getSerializedSize and clear change it; setters
     * leave it alone. After edits, call getSerializedSize before relying on getCachedSize.
     */
    private int cachedSize = -1;
    public final CutsceneResponse clear() {
      clearSteps();
      cachedSize = -1;
      return this;
    }
    public final boolean isInitialized() {
      // True only when every step is itself initialized. An empty list counts as initialized.
      for (com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneStep element : getStepsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      for (com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneStep element : getStepsList()) {
        // Each step is written as a separate field-1 entry in list order, which is the order
        // mergeFrom rebuilds them in.
        output.writeMessage(1, element);
      }
    }
    @Override
    public int getCachedSize() {
      // Computes on first use. getSerializedSize stores its result in cachedSize as a side effect.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    @Override
    public int getSerializedSize() {
      int size = 0;
      for (com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneStep element : getStepsList()) {
        // Each step costs its tag byte, a varint length and its own encoded size. A step encoding
        // to 5 bytes adds 1 + 1 + 5 = 7.
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
    @Override
    public CutsceneResponse mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2), the length-delimited form every
        // embedded CutsceneStep uses. Any other nonzero tag falls to default, wherever default
        // sits in the switch.
        switch (tag) {
          // readTag yields 0 at end of input, which ends the message.
          case 0:
            return this;
          default: {
            // parseUnknownField skips fields this class does not know, so extra fields from a
            // sender do not stop the read. A false result ends parsing here.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneStep value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneStep();
            input.readMessage(value);
            // Appends, so merging into a message that already holds steps keeps the old ones and
            // adds the new ones after them.
            addSteps(value);
            break;
          }
        }
      }
    }
    public static CutsceneResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The byte[] overload is inherited and returns the base type, so the cast narrows it. No
      // isInitialized check happens here, so a message lacking required fields comes back as is.
      return (CutsceneResponse) new CutsceneResponse().mergeFrom(data);
    }
    public static CutsceneResponse parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      return new CutsceneResponse().mergeFrom(input);
    }
  }

  /**
   * A list of CutsceneResponse messages under field 1, each holding its own steps.
   */
  public static final class AllCutscenesResponse extends
      com.google.protobuf.micro.MessageMicro {
    public static final int SCENES_FIELD_NUMBER = 1;
    private java.util.List<com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse> scenes_ =
      java.util.Collections.emptyList();
    public java.util.List<com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse>
        getScenesList() {
      return scenes_;
    }
    public int getScenesCount() { return scenes_.size(); }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse getScenes(int index) {
      return scenes_.get(index);
    }
    public AllCutscenesResponse setScenes(int index,
        com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      scenes_.set(index, value);
      return this;
    }
    public AllCutscenesResponse addScenes(
        com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      // As with steps, the first add replaces the shared empty list with a private ArrayList.
      if (scenes_.isEmpty()) {
        scenes_ = new java.util.ArrayList<com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse>();
      }
      scenes_.add(value);
      return this;
    }
    public AllCutscenesResponse clearScenes() {
      scenes_ = java.util.Collections.emptyList();
      return this;
    }
    private int cachedSize = -1;
    public final AllCutscenesResponse clear() {
      clearScenes();
      cachedSize = -1;
      return this;
    }
    public final boolean isInitialized() {
      // Checking each scene also checks every step inside it, since CutsceneResponse.isInitialized
      // walks its own list.
      for (com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse element : getScenesList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      for (com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse element : getScenesList()) {
        output.writeMessage(1, element);
      }
    }
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    @Override
    public int getSerializedSize() {
      int size = 0;
      for (com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse element : getScenesList()) {
        // A scene's size includes the size of every step in it, so this pass walks the whole tree.
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
    @Override
    public AllCutscenesResponse mergeFrom(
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
          // Same tag as in CutsceneResponse: field 1, length-delimited. The nested scene is fully
          // parsed before it is appended.
          case 10: {
            com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse();
            input.readMessage(value);
            addScenes(value);
            break;
          }
        }
      }
    }
    public static AllCutscenesResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (AllCutscenesResponse) new AllCutscenesResponse().mergeFrom(data);
    }
    public static AllCutscenesResponse parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      return new AllCutscenesResponse().mergeFrom(input);
    }
  }

  public static final class CreateGangRequest extends
      com.google.protobuf.micro.MessageMicro {
    public static final int NAME_FIELD_NUMBER = 1;
    private boolean hasName;
    private java.lang.String name_ = "";
    public java.lang.String getName() {
      return name_;
    }
    public boolean hasName() {
      return hasName;
    }
    public CreateGangRequest setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public CreateGangRequest clearName() {
      hasName = false;
      // A cleared string reads back as "", with hasName false.
      name_ = "";
      return this;
    }
    public static final int ICON_PATH_FIELD_NUMBER = 2;
    private boolean hasIconPath;
    private java.lang.String iconPath_ = "";
    public java.lang.String getIconPath() {
      return iconPath_;
    }
    public boolean hasIconPath() {
      return hasIconPath;
    }
    public CreateGangRequest setIconPath(java.lang.String value) {
      hasIconPath = true;
      iconPath_ = value;
      return this;
    }
    public CreateGangRequest clearIconPath() {
      hasIconPath = false;
      iconPath_ = "";
      return this;
    }
    public static final int LATITUDE_FIELD_NUMBER = 3;
    /**
     * The has flag tells an explicit 0.0 apart from an unset coordinate. Only set fields are
     * written.
     */
    private boolean hasLatitude;
    private double latitude_ = 0D;
    public double getLatitude() {
      return latitude_;
    }
    public boolean hasLatitude() {
      return hasLatitude;
    }
    public CreateGangRequest setLatitude(double value) {
      hasLatitude = true;
      latitude_ = value;
      return this;
    }
    public CreateGangRequest clearLatitude() {
      hasLatitude = false;
      latitude_ = 0D;
      return this;
    }
    public static final int LONGITUDE_FIELD_NUMBER = 4;
    private boolean hasLongitude;
    private double longitude_ = 0D;
    public double getLongitude() {
      return longitude_;
    }
    public boolean hasLongitude() {
      return hasLongitude;
    }
    public CreateGangRequest setLongitude(double value) {
      hasLongitude = true;
      longitude_ = value;
      return this;
    }
    public CreateGangRequest clearLongitude() {
      hasLongitude = false;
      longitude_ = 0D;
      return this;
    }
    private int cachedSize = -1;
    /**
     * Resets every field and the cached size together, so the next getCachedSize recomputes.
     */
    public final CreateGangRequest clear() {
      clearName();
      clearIconPath();
      clearLatitude();
      clearLongitude();
      cachedSize = -1;
      return this;
    }
    /**
     * name and iconPath are required. latitude and longitude may be left unset.
     */
    public final boolean isInitialized() {
      if (!hasName) return false;
      if (!hasIconPath) return false;
      return true;
    }
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      // Fields are written in field-number order, each only when its has flag is set.
      if (hasName()) {
        output.writeString(1, getName());
      }
      if (hasIconPath()) {
        output.writeString(2, getIconPath());
      }
      if (hasLatitude()) {
        output.writeDouble(3, getLatitude());
      }
      if (hasLongitude()) {
        output.writeDouble(4, getLongitude());
      }
    }
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasName()) {
        // A string costs its tag, a varint length and its UTF-8 bytes. For example, the name "abc"
        // gives 1 + 1 + 3 = 5.
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getName());
      }
      if (hasIconPath()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getIconPath());
      }
      if (hasLatitude()) {
        // A double always costs 9 bytes: 1 tag byte plus 8 fixed bytes.
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(3, getLatitude());
      }
      if (hasLongitude()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(4, getLongitude());
      }
      cachedSize = size;
      return size;
    }
    @Override
    public CreateGangRequest mergeFrom(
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
            // A repeated field 1 overwrites the earlier name, so the last value on the wire wins.
            setName(input.readString());
            break;
          }
          // Tag 18 is field 2, length-delimited ((2 << 3) | 2).
          case 18: {
            setIconPath(input.readString());
            break;
          }
          // Tag 25 is field 3 with wire type 1 ((3 << 3) | 1), a fixed 8-byte value. Tag 33 below
          // is field 4 the same way ((4 << 3) | 1).
          case 25: {
            setLatitude(input.readDouble());
            break;
          }
          case 33: {
            setLongitude(input.readDouble());
            break;
          }
        }
      }
    }
    public static CreateGangRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (CreateGangRequest) new CreateGangRequest().mergeFrom(data);
    }
    public static CreateGangRequest parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      return new CreateGangRequest().mergeFrom(input);
    }
  }

  public static final class CreateGangResponse extends
      com.google.protobuf.micro.MessageMicro {
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean hasSuccess;
    private boolean success_ = false;
    public boolean getSuccess() {
      return success_;
    }
    public boolean hasSuccess() {
      return hasSuccess;
    }
    public CreateGangResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public CreateGangResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }
    public static final int AVATAR_FIELD_NUMBER = 2;
    private boolean hasAvatar;
    /**
     * Stays null until set, so check hasAvatar before using getAvatar.
     */
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto avatar_ = null;
    public boolean hasAvatar() {
      return hasAvatar;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto getAvatar() {
      return avatar_;
    }
    public CreateGangResponse setAvatar(com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto value) {
      // Message fields reject null, so hasAvatar and a non-null avatar always go together.
      // clearAvatar is the way to unset it.
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public CreateGangResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }
    public static final int ALERT_FIELD_NUMBER = 3;
    private boolean hasAlert;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto alert_ = null;
    public boolean hasAlert() {
      return hasAlert;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto getAlert() {
      return alert_;
    }
    public CreateGangResponse setAlert(com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public CreateGangResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }
    private int cachedSize = -1;
    public final CreateGangResponse clear() {
      clearSuccess();
      clearAvatar();
      clearAlert();
      cachedSize = -1;
      return this;
    }
    public final boolean isInitialized() {
      // success is required. avatar and alert are optional, but each must itself be initialized
      // when present.
      if (!hasSuccess) return false;
      if (hasAvatar()) {
        if (!getAvatar().isInitialized()) return false;
      }
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasSuccess()) {
        output.writeBool(1, getSuccess());
      }
      if (hasAvatar()) {
        output.writeMessage(2, getAvatar());
      }
      if (hasAlert()) {
        output.writeMessage(3, getAlert());
      }
    }
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasSuccess()) {
        // A bool costs 2 bytes: the tag plus one varint byte.
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(1, getSuccess());
      }
      if (hasAvatar()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, getAvatar());
      }
      if (hasAlert()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, getAlert());
      }
      cachedSize = size;
      return size;
    }
    @Override
    public CreateGangResponse mergeFrom(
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
          // Tag 8 is field 1 as a varint ((1 << 3) | 0), the form a bool uses.
          case 8: {
            setSuccess(input.readBool());
            break;
          }
          // Tags 18 and 26 are fields 2 and 3, length-delimited. A repeated occurrence replaces
          // the whole avatar or alert rather than merging into it.
          case 18: {
            com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto();
            input.readMessage(value);
            setAvatar(value);
            break;
          }
          case 26: {
            com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
        }
      }
    }
    public static CreateGangResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (CreateGangResponse) new CreateGangResponse().mergeFrom(data);
    }
    public static CreateGangResponse parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      return new CreateGangResponse().mergeFrom(input);
    }
  }

  /**
   * Has no fields. Its encoding is empty and its size is always 0.
   */
  public static final class DisbandGangRequest extends
      com.google.protobuf.micro.MessageMicro {
    private int cachedSize = -1;
    public final DisbandGangRequest clear() {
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
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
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
    public DisbandGangRequest mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Every field on the wire is unknown here and is skipped.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    public static DisbandGangRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (DisbandGangRequest) new DisbandGangRequest().mergeFrom(data);
    }
    public static DisbandGangRequest parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      return new DisbandGangRequest().mergeFrom(input);
    }
  }

  /**
   * Same field layout, tags and required-field rule as CreateGangResponse.
   */
  public static final class DisbandGangResponse extends
      com.google.protobuf.micro.MessageMicro {
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean hasSuccess;
    private boolean success_ = false;
    public boolean getSuccess() {
      return success_;
    }
    public boolean hasSuccess() {
      return hasSuccess;
    }
    public DisbandGangResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public DisbandGangResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }
    public static final int AVATAR_FIELD_NUMBER = 2;
    private boolean hasAvatar;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto avatar_ = null;
    public boolean hasAvatar() {
      return hasAvatar;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto getAvatar() {
      return avatar_;
    }
    public DisbandGangResponse setAvatar(com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public DisbandGangResponse clearAvatar() {
      hasAvatar = false;
      avatar_ = null;
      return this;
    }
    public static final int ALERT_FIELD_NUMBER = 3;
    private boolean hasAlert;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto alert_ = null;
    public boolean hasAlert() {
      return hasAlert;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto getAlert() {
      return alert_;
    }
    public DisbandGangResponse setAlert(com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public DisbandGangResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }
    private int cachedSize = -1;
    public final DisbandGangResponse clear() {
      clearSuccess();
      clearAvatar();
      clearAlert();
      cachedSize = -1;
      return this;
    }
    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      if (hasAvatar()) {
        if (!getAvatar().isInitialized()) return false;
      }
      if (hasAlert()) {
        if (!getAlert().isInitialized()) return false;
      }
      return true;
    }
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasSuccess()) {
        output.writeBool(1, getSuccess());
      }
      if (hasAvatar()) {
        output.writeMessage(2, getAvatar());
      }
      if (hasAlert()) {
        output.writeMessage(3, getAlert());
      }
    }
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasSuccess()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(1, getSuccess());
      }
      if (hasAvatar()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, getAvatar());
      }
      if (hasAlert()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, getAlert());
      }
      cachedSize = size;
      return size;
    }
    @Override
    public DisbandGangResponse mergeFrom(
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
          case 18: {
            com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto();
            input.readMessage(value);
            setAvatar(value);
            break;
          }
          case 26: {
            com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
        }
      }
    }
    public static DisbandGangResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (DisbandGangResponse) new DisbandGangResponse().mergeFrom(data);
    }
    public static DisbandGangResponse parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      return new DisbandGangResponse().mergeFrom(input);
    }
  }

  public static final class GangDataRequest extends
      com.google.protobuf.micro.MessageMicro {
    public static final int LAST_CHECKED_MESSAGE_TIME_FIELD_NUMBER = 1;
    private boolean hasLastCheckedMessageTime;
    /**
     * Left out of the encoding entirely when unset. A 0 is sent only if it was set explicitly.
     */
    private long lastCheckedMessageTime_ = 0L;
    public long getLastCheckedMessageTime() {
      return lastCheckedMessageTime_;
    }
    public boolean hasLastCheckedMessageTime() {
      return hasLastCheckedMessageTime;
    }
    public GangDataRequest setLastCheckedMessageTime(long value) {
      hasLastCheckedMessageTime = true;
      lastCheckedMessageTime_ = value;
      return this;
    }
    public GangDataRequest clearLastCheckedMessageTime() {
      hasLastCheckedMessageTime = false;
      lastCheckedMessageTime_ = 0L;
      return this;
    }
    private int cachedSize = -1;
    public final GangDataRequest clear() {
      clearLastCheckedMessageTime();
      cachedSize = -1;
      return this;
    }
    /**
     * The only field is optional, so this is always true.
     */
    public final boolean isInitialized() {
      return true;
    }
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasLastCheckedMessageTime()) {
        output.writeInt64(1, getLastCheckedMessageTime());
      }
    }
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasLastCheckedMessageTime()) {
        // Written as an int64 varint. Small non-negative values take few bytes, e.g. 300 costs 1
        // tag byte + 2 = 3. Any negative value takes 10 bytes plus the tag.
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(1, getLastCheckedMessageTime());
      }
      cachedSize = size;
      return size;
    }
    @Override
    public GangDataRequest mergeFrom(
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
          // Tag 8: field 1 as a varint.
          case 8: {
            setLastCheckedMessageTime(input.readInt64());
            break;
          }
        }
      }
    }
    public static GangDataRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GangDataRequest) new GangDataRequest().mergeFrom(data);
    }
    public static GangDataRequest parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      return new GangDataRequest().mergeFrom(input);
    }
  }

}
