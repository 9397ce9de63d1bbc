package com.mellanex.lifeiscrime.api;

public final class CrimeApiProtos {
  public static final class FoundVenueRequest extends
      com.google.protobuf.micro.MessageMicro {
    
    // required double latitude = 1;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    /**
     * The flag tells an explicit 0.0 apart from a value that was never set.
     */
    private boolean hasLatitude;
    private double latitude_ = 0D;
    public boolean hasLatitude() { return hasLatitude; }
    public double getLatitude() { return latitude_; }
    /**
     * Marks the field present even when the value equals the default.
     */
    public FoundVenueRequest setLatitude(double value) {
      hasLatitude = true;
      latitude_ = value;
      return this;
    }
    public FoundVenueRequest clearLatitude() {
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
    public FoundVenueRequest setLongitude(double value) {
      hasLongitude = true;
      longitude_ = value;
      return this;
    }
    public FoundVenueRequest clearLongitude() {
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
    /**
     * There is no null check here, unlike in the list adders. Whatever is passed is stored, and
     * hasName becomes true.
     */
    public FoundVenueRequest setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public FoundVenueRequest clearName() {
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
    public FoundVenueRequest setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public FoundVenueRequest clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    /**
     * Resets every field and the size cache so the instance can be reused as if new.
     */
    public final FoundVenueRequest clear() {
      clearLatitude();
      clearLongitude();
      clearName();
      clearId();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Latitude, longitude and name are required, and id is optional. writeTo does not consult this
     * check, so a message missing required fields still serializes.
     */
    public final boolean isInitialized() {
      if (!hasLatitude) return false;
      if (!hasLongitude) return false;
      if (!hasName) return false;
      return true;
    }
    
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Only fields whose has-flag is set are written. A field explicitly set to 0 is still
      // written; a cleared field is left out.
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
    
    /**
     * -1 means the size has not been computed. Only clear() resets it and only getSerializedSize()
     * sets it. Setters leave it unchanged, so after any change call getSerializedSize() to get a
     * current value.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Compute the size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      // Example: latitude and longitude take 1 tag byte + 8 = 9 bytes each. A name "Bar" takes 1 +
      // 1 length byte + 3 = 5, and id 7 takes 1 + 1 = 2, for a total of 25. A negative id is
      // sign-extended to a 10-byte varint, costing 11.
      int size = 0;
      if (hasLatitude()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(1, getLatitude());
      }
      if (hasLongitude()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(2, getLongitude());
      }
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
    
    /**
     * Values already in this message are kept unless the input overwrites or appends to them.
     * parseFrom avoids this by starting from a new instance.
     */
    @Override
    public FoundVenueRequest mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, so this is the normal way out of the loop.
          case 0:
            return this;
          default: {
            // Unrecognised tags are skipped, so input carrying extra fields still parses. A false
            // return stops parsing and keeps whatever was read up to that point. The default label
            // comes before the cases, but Java switch matching does not depend on label order.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 9: {
            // Tag 9 is field 1 with wire type 1 (64-bit): (1 << 3) | 1. Longitude's 17 is (2 << 3)
            // | 1. Renumbering a field or changing its type means changing these case values too.
            setLatitude(input.readDouble());
            break;
          }
          // If a scalar tag repeats in the input, the later value overwrites the earlier one.
          case 17: {
            setLongitude(input.readDouble());
            break;
          }
          // 26 is field 3 with wire type 2 (length-delimited): (3 << 3) | 2.
          case 26: {
            setName(input.readString());
            break;
          }
          // 32 is field 4 with wire type 0 (varint): (4 << 3) | 0.
          case 32: {
            setId(input.readInt32());
            break;
          }
        }
      }
    }
    
    
    public static FoundVenueRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The cast is needed because the inherited mergeFrom(byte[]) is declared with the base
      // message type.
      return (FoundVenueRequest) new FoundVenueRequest().mergeFrom(data);
    }
    
    public static FoundVenueRequest parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new FoundVenueRequest().mergeFrom(input);
    }
  }
  
  public static final class GlobalRepRequest extends
      com.google.protobuf.micro.MessageMicro {
    public final GlobalRepRequest clear() {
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
        // Compute the size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    /**
     * There are no fields, so the size is always 0 and an empty byte array is a complete encoding.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      cachedSize = size;
      return size;
    }
    
    @Override
    public GlobalRepRequest mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // No tag is known here, so every field in the input is skipped.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    
    
    public static GlobalRepRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GlobalRepRequest) new GlobalRepRequest().mergeFrom(data);
    }
    
    public static GlobalRepRequest parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GlobalRepRequest().mergeFrom(input);
    }
  }
  
  public static final class GlobalRepResponse extends
      com.google.protobuf.micro.MessageMicro {
    
    // repeated AvatarBasicProto avatars = 2;
    public static final int AVATARS_FIELD_NUMBER = 2;
    private java.util.List<AvatarBasicProto> avatars_ =
      java.util.Collections.emptyList();
    /**
     * This returns the field's own list, not a copy. While no avatar has been added, that list is
     * the unmodifiable empty list.
     */
    public java.util.List<AvatarBasicProto> getAvatarsList() {
      return avatars_;
    }
    public int getAvatarsCount() { return avatars_.size(); }
    public AvatarBasicProto getAvatars(int index) {
      return avatars_.get(index);
    }
    public GlobalRepResponse setAvatars(int index, AvatarBasicProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // This only replaces an existing entry and never grows the list. The index must be below
      // getAvatarsCount().
      avatars_.set(index, value);
      return this;
    }
    public GlobalRepResponse addAvatars(AvatarBasicProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Collections.emptyList() cannot be added to, so the first add swaps in an ArrayList. An
      // empty list is replaced rather than reused, which costs nothing.
      if (avatars_.isEmpty()) {
        avatars_ = new java.util.ArrayList<AvatarBasicProto>();
      }
      avatars_.add(value);
      return this;
    }
    public GlobalRepResponse clearAvatars() {
      avatars_ = java.util.Collections.emptyList();
      return this;
    }
    
    public final GlobalRepResponse clear() {
      clearAvatars();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Passes only if every nested avatar passes its own check. An empty list passes.
     */
    public final boolean isInitialized() {
      for (AvatarBasicProto element : getAvatarsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (AvatarBasicProto element : getAvatarsList()) {
        output.writeMessage(2, element);
      }
    }
    
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Compute the size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      // Each avatar costs a tag byte, a varint length prefix and its own size. An avatar of 20
      // bytes costs 1 + 1 + 20 = 22.
      int size = 0;
      for (AvatarBasicProto element : getAvatarsList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, element);
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public GlobalRepResponse mergeFrom(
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
          // 18 is (2 << 3) | 2. Each avatar arrives as its own length-delimited message, one tag
          // per list entry.
          case 18: {
            AvatarBasicProto element = new AvatarBasicProto();
            input.readMessage(element);
            // Merging appends. Entries read here go after any avatars the message already holds.
            addAvatars(element);
            break;
          }
        }
      }
    }
    
    
    public static GlobalRepResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GlobalRepResponse) new GlobalRepResponse().mergeFrom(data);
    }
    
    public static GlobalRepResponse parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GlobalRepResponse().mergeFrom(input);
    }
  }
  
  public static final class MapDataResponse extends
      com.google.protobuf.micro.MessageMicro {
    
    // repeated VenueBasicProto venues = 1;
    public static final int VENUES_FIELD_NUMBER = 1;
    private java.util.List<VenueBasicProto> venues_ =
      java.util.Collections.emptyList();
    public java.util.List<VenueBasicProto> getVenuesList() {
      return venues_;
    }
    public int getVenuesCount() { return venues_.size(); }
    public VenueBasicProto getVenues(int index) {
      return venues_.get(index);
    }
    public MapDataResponse setVenues(int index, VenueBasicProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      venues_.set(index, value);
      return this;
    }
    public MapDataResponse addVenues(VenueBasicProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (venues_.isEmpty()) {
        venues_ = new java.util.ArrayList<VenueBasicProto>();
      }
      venues_.add(value);
      return this;
    }
    public MapDataResponse clearVenues() {
      venues_ = java.util.Collections.emptyList();
      return this;
    }
    
    // repeated VenueKindProto venue_kinds = 3;
    public static final int VENUE_KINDS_FIELD_NUMBER = 3;
    private java.util.List<VenueKindProto> venueKinds_ =
      java.util.Collections.emptyList();
    public java.util.List<VenueKindProto> getVenueKindsList() {
      return venueKinds_;
    }
    public int getVenueKindsCount() { return venueKinds_.size(); }
    public VenueKindProto getVenueKinds(int index) {
      return venueKinds_.get(index);
    }
    public MapDataResponse setVenueKinds(int index, VenueKindProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      venueKinds_.set(index, value);
      return this;
    }
    public MapDataResponse addVenueKinds(VenueKindProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (venueKinds_.isEmpty()) {
        venueKinds_ = new java.util.ArrayList<VenueKindProto>();
      }
      venueKinds_.add(value);
      return this;
    }
    public MapDataResponse clearVenueKinds() {
      venueKinds_ = java.util.Collections.emptyList();
      return this;
    }
    
    public final MapDataResponse clear() {
      clearVenues();
      clearVenueKinds();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Passes only if every nested venue and venue kind passes its own check. Empty lists pass.
     */
    public final boolean isInitialized() {
      for (VenueBasicProto element : getVenuesList()) {
        if (!element.isInitialized()) return false;
      }
      for (VenueKindProto element : getVenueKindsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // All venues are written before all venue kinds. The parser also accepts the two
      // interleaved, since it dispatches on each tag.
      for (VenueBasicProto element : getVenuesList()) {
        output.writeMessage(1, element);
      }
      for (VenueKindProto element : getVenueKindsList()) {
        output.writeMessage(3, element);
      }
    }
    
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Compute the size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      int size = 0;
      for (VenueBasicProto element : getVenuesList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      for (VenueKindProto element : getVenueKindsList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, element);
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public MapDataResponse mergeFrom(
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
          // 10 is (1 << 3) | 2, one venue message per occurrence.
          case 10: {
            VenueBasicProto element = new VenueBasicProto();
            input.readMessage(element);
            addVenues(element);
            break;
          }
          // 26 is (3 << 3) | 2, one venue kind message per occurrence.
          case 26: {
            VenueKindProto element = new VenueKindProto();
            input.readMessage(element);
            addVenueKinds(element);
            break;
          }
        }
      }
    }
    
    
    public static MapDataResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (MapDataResponse) new MapDataResponse().mergeFrom(data);
    }
    
    public static MapDataResponse parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new MapDataResponse().mergeFrom(input);
    }
  }
  
  public static final class NearbyOpponentsRequest extends
      com.google.protobuf.micro.MessageMicro {
    
    // required double latitude = 1;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    private boolean hasLatitude;
    private double latitude_ = 0D;
    public boolean hasLatitude() { return hasLatitude; }
    public double getLatitude() { return latitude_; }
    public NearbyOpponentsRequest setLatitude(double value) {
      hasLatitude = true;
      latitude_ = value;
      return this;
    }
    public NearbyOpponentsRequest clearLatitude() {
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
    public NearbyOpponentsRequest setLongitude(double value) {
      hasLongitude = true;
      longitude_ = value;
      return this;
    }
    public NearbyOpponentsRequest clearLongitude() {
      hasLongitude = false;
      longitude_ = 0D;
      return this;
    }
    
    // required double radius = 3;
    public static final int RADIUS_FIELD_NUMBER = 3;
    private boolean hasRadius;
    private double radius_ = 0D;
    public boolean hasRadius() { return hasRadius; }
    public double getRadius() { return radius_; }
    public NearbyOpponentsRequest setRadius(double value) {
      hasRadius = true;
      radius_ = value;
      return this;
    }
    public NearbyOpponentsRequest clearRadius() {
      hasRadius = false;
      radius_ = 0D;
      return this;
    }
    
    // optional int32 zoom = 10;
    public static final int ZOOM_FIELD_NUMBER = 10;
    private boolean hasZoom;
    private int zoom_ = 0;
    public boolean hasZoom() { return hasZoom; }
    public int getZoom() { return zoom_; }
    public NearbyOpponentsRequest setZoom(int value) {
      hasZoom = true;
      zoom_ = value;
      return this;
    }
    public NearbyOpponentsRequest clearZoom() {
      hasZoom = false;
      zoom_ = 0;
      return this;
    }
    
    public final NearbyOpponentsRequest clear() {
      clearLatitude();
      clearLongitude();
      clearRadius();
      clearZoom();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Latitude, longitude and radius are required, and zoom is optional.
     */
    public final boolean isInitialized() {
      if (!hasLatitude) return false;
      if (!hasLongitude) return false;
      if (!hasRadius) return false;
      return true;
    }
    
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasLatitude()) {
        output.writeDouble(1, getLatitude());
      }
      if (hasLongitude()) {
        output.writeDouble(2, getLongitude());
      }
      if (hasRadius()) {
        output.writeDouble(3, getRadius());
      }
      if (hasZoom()) {
        output.writeInt32(10, getZoom());
      }
    }
    
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Compute the size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      // Example: latitude, longitude and radius take 9 bytes each (27). A zoom of 15 adds 1 + 1 =
      // 2, for a total of 29.
      int size = 0;
      if (hasLatitude()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(1, getLatitude());
      }
      if (hasLongitude()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(2, getLongitude());
      }
      if (hasRadius()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(3, getRadius());
      }
      if (hasZoom()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(10, getZoom());
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public NearbyOpponentsRequest mergeFrom(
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
          case 9: {
            setLatitude(input.readDouble());
            break;
          }
          case 17: {
            setLongitude(input.readDouble());
            break;
          }
          // 25 is (3 << 3) | 1, the 64-bit radius.
          case 25: {
            setRadius(input.readDouble());
            break;
          }
          // 80 is (10 << 3) | 0. Field 10 still takes a one-byte tag because 80 is below 128.
          case 80: {
            setZoom(input.readInt32());
            break;
          }
        }
      }
    }
    
    
    public static NearbyOpponentsRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (NearbyOpponentsRequest) new NearbyOpponentsRequest().mergeFrom(data);
    }
    
    public static NearbyOpponentsRequest parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new NearbyOpponentsRequest().mergeFrom(input);
    }
  }
  
  public static final class NearbyOpponentsResponse extends
      com.google.protobuf.micro.MessageMicro {
    
    // repeated AvatarBasicProto avatars = 2;
    public static final int AVATARS_FIELD_NUMBER = 2;
    private java.util.List<AvatarBasicProto> avatars_ =
      java.util.Collections.emptyList();
    public java.util.List<AvatarBasicProto> getAvatarsList() {
      return avatars_;
    }
    public int getAvatarsCount() { return avatars_.size(); }
    public AvatarBasicProto getAvatars(int index) {
      return avatars_.get(index);
    }
    public NearbyOpponentsResponse setAvatars(int index, AvatarBasicProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      avatars_.set(index, value);
      return this;
    }
    public NearbyOpponentsResponse addAvatars(AvatarBasicProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (avatars_.isEmpty()) {
        avatars_ = new java.util.ArrayList<AvatarBasicProto>();
      }
      avatars_.add(value);
      return this;
    }
    public NearbyOpponentsResponse clearAvatars() {
      avatars_ = java.util.Collections.emptyList();
      return this;
    }
    
    public final NearbyOpponentsResponse clear() {
      clearAvatars();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      for (AvatarBasicProto element : getAvatarsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (AvatarBasicProto element : getAvatarsList()) {
        output.writeMessage(2, element);
      }
    }
    
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Compute the size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      int size = 0;
      for (AvatarBasicProto element : getAvatarsList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, element);
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public NearbyOpponentsResponse mergeFrom(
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
          case 18: {
            AvatarBasicProto element = new AvatarBasicProto();
            input.readMessage(element);
            addAvatars(element);
            break;
          }
        }
      }
    }
    
    
    public static NearbyOpponentsResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (NearbyOpponentsResponse) new NearbyOpponentsResponse().mergeFrom(data);
    }
    
    public static NearbyOpponentsResponse parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new NearbyOpponentsResponse().mergeFrom(input);
    }
  }
  
}
