package com.mellanex.lifeiscrime.api;

public final class CrimeApiProtos {

  /**
   * A shareable item. Only message is required, and link, icon URL and title have non-empty
   * defaults that their getters return when unset.
   */
  public static final class Shareable extends
      com.google.protobuf.micro.MessageMicro {
    public static final int MESSAGE_FIELD_NUMBER = 1;
    public static final int LINK_FIELD_NUMBER = 2;
    public static final int ICON_URL_FIELD_NUMBER = 3;
    public static final int TITLE_FIELD_NUMBER = 4;
    public static final int SOURCE_FIELD_NUMBER = 5;
    /**
     * Values for the source field; its default of 1 equals NEWS.
     */
    public static final int NEWS = 1;
    public static final int ACHIEVEMENT = 2;
    public static final int LEVEL_UP = 3;
    /**
     * The has flag, not the value, decides whether a field is written, so an explicitly set empty
     * string is still serialized.
     */
    public boolean hasMessage() { return hasMessage; }
    public java.lang.String getMessage() { return message_; }
    public Shareable setMessage(java.lang.String value) {
      hasMessage = true;
      message_ = value;
      return this;
    }
    /**
     * Clearing restores the default and drops the field from serialization.
     */
    public Shareable clearMessage() {
      hasMessage = false;
      message_ = "";
      return this;
    }
    private boolean hasMessage;
    private java.lang.String message_ = "";

    public boolean hasLink() { return hasLink; }
    public java.lang.String getLink() { return link_; }
    public Shareable setLink(java.lang.String value) {
      hasLink = true;
      link_ = value;
      return this;
    }
    public Shareable clearLink() {
      hasLink = false;
      link_ = "www.lifeiscrime.com";
      return this;
    }
    private boolean hasLink;
    /**
     * The getter returns this default while hasLink is false, but writeTo omits the field, so the
     * default is never sent.
     */
    private java.lang.String link_ = "www.lifeiscrime.com";

    public boolean hasIconUrl() { return hasIconUrl; }
    public java.lang.String getIconUrl() { return iconUrl_; }
    public Shareable setIconUrl(java.lang.String value) {
      hasIconUrl = true;
      iconUrl_ = value;
      return this;
    }
    public Shareable clearIconUrl() {
      hasIconUrl = false;
      iconUrl_ = "r2/crime_icon.png";
      return this;
    }
    private boolean hasIconUrl;
    private java.lang.String iconUrl_ = "r2/crime_icon.png";

    public boolean hasTitle() { return hasTitle; }
    public java.lang.String getTitle() { return title_; }
    public Shareable setTitle(java.lang.String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }
    public Shareable clearTitle() {
      hasTitle = false;
      title_ = "SHARE THE NEWS";
      return this;
    }
    private boolean hasTitle;
    private java.lang.String title_ = "SHARE THE NEWS";

    public boolean hasSource() { return hasSource; }
    public int getSource() { return source_; }
    public Shareable setSource(int value) {
      hasSource = true;
      source_ = value;
      return this;
    }
    public Shareable clearSource() {
      hasSource = false;
      source_ = 1;
      return this;
    }
    private boolean hasSource;
    private int source_ = 1;

    public final Shareable clear() {
      clearMessage();
      clearLink();
      clearIconUrl();
      clearTitle();
      clearSource();
      // Forces the next getCachedSize to recompute, since every field has just changed.
      cachedSize = -1;
      return this;
    }

    /**
     * Only message is required; every other field falls back to its default.
     */
    public final boolean isInitialized() {
      if (!hasMessage) return false;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      // Fields are written in ascending field number.
      if (hasMessage()) {
        output.writeString(1, getMessage());
      }
      if (hasLink()) {
        output.writeString(2, getLink());
      }
      if (hasIconUrl()) {
        output.writeString(3, getIconUrl());
      }
      if (hasTitle()) {
        output.writeString(4, getTitle());
      }
      if (hasSource()) {
        output.writeInt32(5, getSource());
      }
    }

    /**
     * -1 means no size has been computed yet; otherwise it holds the result of the last
     * getSerializedSize call.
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

    @Override
    public int getSerializedSize() {
      // Example: a title of "SHARE THE NEWS" adds 1 tag byte, 1 length byte and 14 UTF-8 bytes, 16
      // in all, and source 1 adds 2 bytes. A negative int32 takes 10 bytes plus the tag, because
      // it is sign-extended to 64 bits.
      int size = 0;
      if (hasMessage()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(1, getMessage());
      }
      if (hasLink()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(2, getLink());
      }
      if (hasIconUrl()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(3, getIconUrl());
      }
      if (hasTitle()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(4, getTitle());
      }
      if (hasSource()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(5, getSource());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public Shareable mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      // Fields are merged into the current state rather than replacing it. A singular field seen
      // twice keeps the last value.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 once the input is exhausted, which ends the message.
          case 0:
            return this;
          // Fields this class does not know are skipped, so messages with extra fields still
          // parse. A false result, such as an end-group tag, stops parsing and returns what was
          // read so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each case is a wire tag: the field number shifted left three bits, ORed with the wire
          // type. For example, 10 is field 1 with type 2 (a length-delimited string), and 40 is
          // field 5 (5 << 3) with type 0 (a varint).
          case 10: {
            setMessage(input.readString());
            break;
          }
          case 18: {
            setLink(input.readString());
            break;
          }
          case 26: {
            setIconUrl(input.readString());
            break;
          }
          case 34: {
            setTitle(input.readString());
            break;
          }
          case 40: {
            setSource(input.readInt32());
            break;
          }
        }
      }
    }

    public static Shareable parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The byte-array mergeFrom comes from the base class and returns the base type, hence the
      // cast.
      return (Shareable) new Shareable().mergeFrom(data);
    }

    public static Shareable parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new Shareable().mergeFrom(input);
    }
  }

  /**
   * A venue kind with an ordered list of per-level entries, each sent as a nested message.
   */
  public static final class VenueKindProto extends
      com.google.protobuf.micro.MessageMicro {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int HUMAN_NAME_FIELD_NUMBER = 3;
    public static final int LEVEL_FIELD_NUMBER = 4;
    public static final int BACKGROUND_FIELD_NUMBER = 5;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public VenueKindProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public VenueKindProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    private boolean hasId;
    private int id_ = 0;

    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    public VenueKindProto setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public VenueKindProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    private boolean hasName;
    private java.lang.String name_ = "";

    public boolean hasHumanName() { return hasHumanName; }
    public java.lang.String getHumanName() { return humanName_; }
    public VenueKindProto setHumanName(java.lang.String value) {
      hasHumanName = true;
      humanName_ = value;
      return this;
    }
    public VenueKindProto clearHumanName() {
      hasHumanName = false;
      humanName_ = "";
      return this;
    }
    private boolean hasHumanName;
    private java.lang.String humanName_ = "";

    /**
     * Returns the live backing list. While empty it is the immutable empty list, so callers must
     * use addLevel rather than adding to it directly.
     */
    public java.util.List<VenueKindLevel> getLevelList() {
      return level_;
    }
    public int getLevelCount() { return level_.size(); }
    public VenueKindLevel getLevel(int index) {
      return level_.get(index);
    }
    /**
     * Only replaces an existing entry. The index must already be below getLevelCount, so this
     * cannot grow the list.
     */
    public VenueKindProto setLevel(int index, VenueKindLevel value) {
      if (value == null) {
        throw new NullPointerException();
      }
      level_.set(index, value);
      return this;
    }
    public VenueKindProto addLevel(VenueKindLevel value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // level_ starts as the shared immutable empty list, which rejects add. The first add swaps
      // in a mutable ArrayList.
      if (level_.isEmpty()) {
        level_ = new java.util.ArrayList<VenueKindLevel>();
      }
      level_.add(value);
      return this;
    }
    /**
     * Replaces the list rather than emptying it, so a list obtained earlier from getLevelList
     * keeps its old contents.
     */
    public VenueKindProto clearLevel() {
      level_ = java.util.Collections.emptyList();;
      return this;
    }
    private java.util.List<VenueKindLevel> level_ =
      java.util.Collections.emptyList();;

    public boolean hasBackground() { return hasBackground; }
    public java.lang.String getBackground() { return background_; }
    public VenueKindProto setBackground(java.lang.String value) {
      hasBackground = true;
      background_ = value;
      return this;
    }
    public VenueKindProto clearBackground() {
      hasBackground = false;
      background_ = "";
      return this;
    }
    private boolean hasBackground;
    private java.lang.String background_ = "";

    public final VenueKindProto clear() {
      clearId();
      clearName();
      clearHumanName();
      clearLevel();
      clearBackground();
      cachedSize = -1;
      return this;
    }

    /**
     * Requires id, name and human name, and also that every nested level is itself initialized.
     */
    public final boolean isInitialized() {
      if (!hasId) return false;
      if (!hasName) return false;
      if (!hasHumanName) return false;
      for (VenueKindLevel element : getLevelList()) {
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
      if (hasName()) {
        output.writeString(2, getName());
      }
      if (hasHumanName()) {
        output.writeString(3, getHumanName());
      }
      // Each level is written as its own field 4 entry, prefixed with the nested message's
      // serialized size.
      for (VenueKindLevel element : getLevelList()) {
        output.writeMessage(4, element);
      }
      if (hasBackground()) {
        output.writeString(5, getBackground());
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
      if (hasName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(2, getName());
      }
      if (hasHumanName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(3, getHumanName());
      }
      // Must cover exactly the fields writeTo writes. This sum becomes the length prefix when this
      // message is embedded, and a mismatch misaligns everything read after it.
      for (VenueKindLevel element : getLevelList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(4, element);
      }
      if (hasBackground()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(5, getBackground());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public VenueKindProto mergeFrom(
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
            setName(input.readString());
            break;
          }
          case 26: {
            setHumanName(input.readString());
            break;
          }
          // Tag 34 is field 4 with wire type 2. Each occurrence holds one nested level and is
          // appended, so merging the same data twice doubles the list.
          case 34: {
            VenueKindLevel value = new VenueKindLevel();
            input.readMessage(value);
            addLevel(value);
            break;
          }
          case 42: {
            setBackground(input.readString());
            break;
          }
        }
      }
    }

    public static VenueKindProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (VenueKindProto) new VenueKindProto().mergeFrom(data);
    }

    public static VenueKindProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new VenueKindProto().mergeFrom(input);
    }

    /**
     * One level of a venue kind. Its field numbers are 1 to 3, 6 and 7.
     */
    public static final class VenueKindLevel extends
        com.google.protobuf.micro.MessageMicro {
      public static final int ID_FIELD_NUMBER = 1;
      public static final int ICON_PATH_FIELD_NUMBER = 2;
      public static final int SHADOW_FIELD_NUMBER = 3;
      public static final int MAX_ZOOM_LEVEL_FIELD_NUMBER = 6;
      public static final int BIG_ICON_PATH_FIELD_NUMBER = 7;
      public boolean hasId() { return hasId; }
      public int getId() { return id_; }
      public VenueKindLevel setId(int value) {
        hasId = true;
        id_ = value;
        return this;
      }
      public VenueKindLevel clearId() {
        hasId = false;
        id_ = 0;
        return this;
      }
      private boolean hasId;
      private int id_ = 0;

      public boolean hasIconPath() { return hasIconPath; }
      public java.lang.String getIconPath() { return iconPath_; }
      public VenueKindLevel setIconPath(java.lang.String value) {
        hasIconPath = true;
        iconPath_ = value;
        return this;
      }
      public VenueKindLevel clearIconPath() {
        hasIconPath = false;
        iconPath_ = "";
        return this;
      }
      private boolean hasIconPath;
      private java.lang.String iconPath_ = "";

      public boolean hasShadow() { return hasShadow; }
      public java.lang.String getShadow() { return shadow_; }
      public VenueKindLevel setShadow(java.lang.String value) {
        hasShadow = true;
        shadow_ = value;
        return this;
      }
      public VenueKindLevel clearShadow() {
        hasShadow = false;
        shadow_ = "";
        return this;
      }
      private boolean hasShadow;
      private java.lang.String shadow_ = "";

      public boolean hasMaxZoomLevel() { return hasMaxZoomLevel; }
      public int getMaxZoomLevel() { return maxZoomLevel_; }
      public VenueKindLevel setMaxZoomLevel(int value) {
        hasMaxZoomLevel = true;
        maxZoomLevel_ = value;
        return this;
      }
      public VenueKindLevel clearMaxZoomLevel() {
        hasMaxZoomLevel = false;
        // An unset max zoom level reads as 14 but is not serialized.
        maxZoomLevel_ = 14;
        return this;
      }
      private boolean hasMaxZoomLevel;
      private int maxZoomLevel_ = 14;

      public boolean hasBigIconPath() { return hasBigIconPath; }
      public java.lang.String getBigIconPath() { return bigIconPath_; }
      public VenueKindLevel setBigIconPath(java.lang.String value) {
        hasBigIconPath = true;
        bigIconPath_ = value;
        return this;
      }
      public VenueKindLevel clearBigIconPath() {
        hasBigIconPath = false;
        bigIconPath_ = "";
        return this;
      }
      private boolean hasBigIconPath;
      private java.lang.String bigIconPath_ = "";

      public final VenueKindLevel clear() {
        clearId();
        clearIconPath();
        clearShadow();
        clearMaxZoomLevel();
        clearBigIconPath();
        cachedSize = -1;
        return this;
      }

      /**
       * Requires id, icon path and shadow; max zoom level and big icon path are optional.
       */
      public final boolean isInitialized() {
        if (!hasId) return false;
        if (!hasIconPath) return false;
        if (!hasShadow) return false;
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
        if (hasShadow()) {
          output.writeString(3, getShadow());
        }
        if (hasMaxZoomLevel()) {
          output.writeInt32(6, getMaxZoomLevel());
        }
        if (hasBigIconPath()) {
          output.writeString(7, getBigIconPath());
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
        if (hasShadow()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeStringSize(3, getShadow());
        }
        if (hasMaxZoomLevel()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeInt32Size(6, getMaxZoomLevel());
        }
        if (hasBigIconPath()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeStringSize(7, getBigIconPath());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public VenueKindLevel mergeFrom(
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
            case 26: {
              setShadow(input.readString());
              break;
            }
            // Tags 48 and 58 are fields 6 and 7: 6 << 3 gives 48 for a varint, and 7 << 3 | 2
            // gives 58 for a string. Field numbers here are not contiguous, so a tag cannot be
            // taken from a field's position.
            case 48: {
              setMaxZoomLevel(input.readInt32());
              break;
            }
            case 58: {
              setBigIconPath(input.readString());
              break;
            }
          }
        }
      }

      public VenueKindLevel parseFrom(byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (VenueKindLevel) new VenueKindLevel().mergeFrom(data);
      }

      public VenueKindLevel parseFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new VenueKindLevel().mergeFrom(input);
      }
    }
  }

  /**
   * A venue summary. Its field numbers run from 1 to 17 and then from 22 to 27.
   */
  public static final class VenueBasicProto extends
      com.google.protobuf.micro.MessageMicro {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int KIND_FIELD_NUMBER = 3;
    public static final int LEVEL_FIELD_NUMBER = 4;
    public static final int LATITUDE_FIELD_NUMBER = 5;
    public static final int LONGITUDE_FIELD_NUMBER = 6;
    public static final int CUSTOM_ICON_FIELD_NUMBER = 7;
    public static final int ACTIVITY_FIELD_NUMBER = 8;
    public static final int CONTRABAND_FIELD_NUMBER = 9;
    public static final int STOLEN_GOODS_FIELD_NUMBER = 10;
    public static final int CASH_POT_FIELD_NUMBER = 11;
    public static final int LEADER_FIELD_NUMBER = 12;
    public static final int VICINITY_FIELD_NUMBER = 13;
    public static final int LEADER_ID_FIELD_NUMBER = 14;
    public static final int LEADER_POINTS_FIELD_NUMBER = 15;
    public static final int LEADER_NAME_FIELD_NUMBER = 16;
    public static final int LEADER_ICON_PATH_FIELD_NUMBER = 17;
    public static final int MAX_ZOOM_LEVEL_FIELD_NUMBER = 22;
    public static final int ZOOM_LEVEL_FIELD_NUMBER = 23;
    public static final int CUSTOM_BIG_ICON_FIELD_NUMBER = 24;
    public static final int FOUNDER_ID_FIELD_NUMBER = 25;
    public static final int FOUNDER_NAME_FIELD_NUMBER = 26;
    public static final int FOUNDER_ICON_PATH_FIELD_NUMBER = 27;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public VenueBasicProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public VenueBasicProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    private boolean hasId;
    private int id_ = 0;

    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    public VenueBasicProto setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public VenueBasicProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    private boolean hasName;
    private java.lang.String name_ = "";

    public boolean hasKind() { return hasKind; }
    public int getKind() { return kind_; }
    public VenueBasicProto setKind(int value) {
      hasKind = true;
      kind_ = value;
      return this;
    }
    public VenueBasicProto clearKind() {
      hasKind = false;
      kind_ = 0;
      return this;
    }
    private boolean hasKind;
    private int kind_ = 0;

    public boolean hasLevel() { return hasLevel; }
    public int getLevel() { return level_; }
    public VenueBasicProto setLevel(int value) {
      hasLevel = true;
      level_ = value;
      return this;
    }
    public VenueBasicProto clearLevel() {
      hasLevel = false;
      level_ = 0;
      return this;
    }
    private boolean hasLevel;
    private int level_ = 0;

    /**
     * Latitude and longitude default to 0, so an unset position reads as 0,0; check hasLatitude
     * and hasLongitude before using them.
     */
    public boolean hasLatitude() { return hasLatitude; }
    public double getLatitude() { return latitude_; }
    public VenueBasicProto setLatitude(double value) {
      hasLatitude = true;
      latitude_ = value;
      return this;
    }
    public VenueBasicProto clearLatitude() {
      hasLatitude = false;
      latitude_ = 0D;
      return this;
    }
    private boolean hasLatitude;
    private double latitude_ = 0D;

    public boolean hasLongitude() { return hasLongitude; }
    public double getLongitude() { return longitude_; }
    public VenueBasicProto setLongitude(double value) {
      hasLongitude = true;
      longitude_ = value;
      return this;
    }
    public VenueBasicProto clearLongitude() {
      hasLongitude = false;
      longitude_ = 0D;
      return this;
    }
    private boolean hasLongitude;
    private double longitude_ = 0D;

    public boolean hasCustomIcon() { return hasCustomIcon; }
    public java.lang.String getCustomIcon() { return customIcon_; }
    public VenueBasicProto setCustomIcon(java.lang.String value) {
      hasCustomIcon = true;
      customIcon_ = value;
      return this;
    }
    public VenueBasicProto clearCustomIcon() {
      hasCustomIcon = false;
      customIcon_ = "";
      return this;
    }
    private boolean hasCustomIcon;
    private java.lang.String customIcon_ = "";

    public boolean hasActivity() { return hasActivity; }
    public float getActivity() { return activity_; }
    public VenueBasicProto setActivity(float value) {
      hasActivity = true;
      activity_ = value;
      return this;
    }
    public VenueBasicProto clearActivity() {
      hasActivity = false;
      activity_ = 0F;
      return this;
    }
    private boolean hasActivity;
    private float activity_ = 0F;

    public boolean hasContraband() { return hasContraband; }
    public boolean getContraband() { return contraband_; }
    private boolean hasContraband;
    private boolean contraband_ = false;

    private boolean hasStolenGoods;
    private boolean stolenGoods_ = false;

    private boolean hasCashPot;
    private int cashPot_ = 0;

    private boolean hasLeader;
    private LeaderboardEntry leader_ = null;

    private boolean hasVicinity;
    private java.lang.String vicinity_ = "";

    private boolean hasLeaderId;
    private int leaderId_ = 0;

    private boolean hasLeaderPoints;
    private int leaderPoints_ = 0;

    private boolean hasLeaderName;
    private java.lang.String leaderName_ = "";

    private boolean hasLeaderIconPath;
    private java.lang.String leaderIconPath_ = "";

    private boolean hasMaxZoomLevel;
    private int maxZoomLevel_ = 14;

    /**
     * Repeated field 23, which starts as the shared immutable empty list.
     */
    private java.util.List<ZoomLevelOverride> zoomLevel_ =
      java.util.Collections.emptyList();;

    private boolean hasCustomBigIcon;
    private java.lang.String customBigIcon_ = "";

    private boolean hasFounderId;
    private int founderId_ = 0;

    private boolean hasFounderName;
    private java.lang.String founderName_ = "";

    private boolean hasFounderIconPath;
    private java.lang.String founderIconPath_ = "";

    private int cachedSize = -1;
  }

}
