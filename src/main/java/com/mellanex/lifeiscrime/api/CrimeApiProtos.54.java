package com.mellanex.lifeiscrime.api;

/**
 * Holder for the account and game messages. Each message keeps a has-flag per field, separate from
 * its value, and only that flag decides whether the field is written or counted.
 */
public final class CrimeApiProtos {
  public static final class R2AccountRequest extends
      com.google.protobuf.micro.MessageMicro {
    // required int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    public int getId() { return id_; }
    public boolean hasId() { return hasId; }
    /**
     * Marks id present even when value is 0, so a zero id is still serialized.
     */
    public R2AccountRequest setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public R2AccountRequest clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    // optional DeviceInfoProto device = 2;
    public static final int DEVICE_FIELD_NUMBER = 2;
    private boolean hasDevice;
    private DeviceInfoProto device_ = null;
    public boolean hasDevice() { return hasDevice; }
    /**
     * Returns null when no device is set, so check hasDevice first.
     */
    public DeviceInfoProto getDevice() { return device_; }
    /**
     * Null is refused, so hasDevice being true always comes with a non-null device. Use
     * clearDevice to unset it.
     */
    public R2AccountRequest setDevice(DeviceInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasDevice = true;
      device_ = value;
      return this;
    }
    public R2AccountRequest clearDevice() {
      hasDevice = false;
      device_ = null;
      return this;
    }

    // optional R2GameProto game = 3;
    public static final int GAME_FIELD_NUMBER = 3;
    private boolean hasGame;
    private R2GameProto game_ = null;
    public boolean hasGame() { return hasGame; }
    public R2GameProto getGame() { return game_; }
    public R2AccountRequest setGame(R2GameProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasGame = true;
      game_ = value;
      return this;
    }
    public R2AccountRequest clearGame() {
      hasGame = false;
      game_ = null;
      return this;
    }

    /**
     * Resets every field to its default and drops the cached size, so the next getCachedSize
     * recomputes.
     */
    public final R2AccountRequest clear() {
      clearId();
      clearDevice();
      clearGame();
      cachedSize = -1;
      return this;
    }

    /**
     * -1 means the size has not been computed. Setters leave this untouched, so after a change it
     * still holds the old size until getSerializedSize runs again. clear resets it to -1.
     */
    private int cachedSize = -1;
    public int getCachedSize() {
      // The size is computed on first use. Later calls return whatever getSerializedSize last
      // stored.
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public final boolean isInitialized() {
      // id is required. device and game are optional, but when present they must pass their own
      // checks.
      if (!hasId) return false;
      if (hasDevice()) {
        if (!getDevice().isInitialized()) return false;
      }
      if (hasGame()) {
        if (!getGame().isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      // A field is written only when its has-flag is set, regardless of its value. After setId(0)
      // the id goes out as two bytes (tag 8, value 0), while after clearId nothing is written.
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasDevice()) {
        output.writeMessage(2, getDevice());
      }
      if (hasGame()) {
        output.writeMessage(3, getGame());
      }
    }

    public int getSerializedSize() {
      int size = 0;
      // This must test the same has-flags as writeTo so the size matches the bytes written.
      // computeInt32Size(1, 300) is 3: one tag byte and two varint bytes. A negative id is
      // sign-extended to a 10-byte varint, so computeInt32Size(1, -1) is 11.
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      if (hasDevice()) {
        // A nested message costs its tag byte, a varint length, then its own bytes. A 5-byte
        // device gives 1 + 1 + 5 = 7.
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, getDevice());
      }
      if (hasGame()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, getGame());
      }
      // Storing the total lets getCachedSize return it without walking the fields again.
      cachedSize = size;
      return size;
    }

    public R2AccountRequest mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // readTag returns 0 once the input is exhausted, which ends the loop. Any other tag is the
        // field number shifted left by three, with the wire type in the low three bits.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Any tag not listed goes to parseUnknownField. This includes a known field number
          // arriving with another wire type: field 1 sent length-delimited gives tag 10. A false
          // return stops parsing and returns what was read so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
          case 8: {
            setId(input.readInt32());
            break;
          }
          // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2. A repeated device
          // field replaces the earlier one with a fresh message instead of merging into it.
          case 18: {
            DeviceInfoProto value = new DeviceInfoProto();
            input.readMessage(value);
            setDevice(value);
            break;
          }
          // Tag 26 is field 3, length-delimited: 3 << 3 | 2.
          case 26: {
            R2GameProto value = new R2GameProto();
            input.readMessage(value);
            setGame(value);
            break;
          }
        }
      }
    }

    public static R2AccountRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The inherited byte-array mergeFrom returns the base message type, hence the cast. Required
      // fields are not checked here, so a parsed message can still fail isInitialized.
      return (R2AccountRequest) new R2AccountRequest().mergeFrom(data);
    }

    public static R2AccountRequest parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2AccountRequest().mergeFrom(input);
    }
  }

  /**
   * Reply to an account request: a required login flag plus an optional account record.
   */
  public static final class R2AccountResponse extends
      com.google.protobuf.micro.MessageMicro {
    // required bool logged_in = 1;
    public static final int LOGGED_IN_FIELD_NUMBER = 1;
    private boolean hasLoggedIn;
    /**
     * hasLoggedIn, not this value, tells a missing flag apart from an explicit false.
     */
    private boolean loggedIn_ = false;
    public boolean getLoggedIn() { return loggedIn_; }
    public boolean hasLoggedIn() { return hasLoggedIn; }
    public R2AccountResponse setLoggedIn(boolean value) {
      hasLoggedIn = true;
      loggedIn_ = value;
      return this;
    }
    public R2AccountResponse clearLoggedIn() {
      hasLoggedIn = false;
      loggedIn_ = false;
      return this;
    }

    // optional R2AccountProto account = 2;
    public static final int ACCOUNT_FIELD_NUMBER = 2;
    private boolean hasAccount;
    private R2AccountProto account_ = null;
    public boolean hasAccount() { return hasAccount; }
    public R2AccountProto getAccount() { return account_; }
    public R2AccountResponse setAccount(R2AccountProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAccount = true;
      account_ = value;
      return this;
    }
    public R2AccountResponse clearAccount() {
      hasAccount = false;
      account_ = null;
      return this;
    }

    public final R2AccountResponse clear() {
      clearLoggedIn();
      clearAccount();
      cachedSize = -1;
      return this;
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public final boolean isInitialized() {
      // A response that never carried logged_in fails here even though getLoggedIn would return
      // false.
      if (!hasLoggedIn) return false;
      if (hasAccount()) {
        if (!getAccount().isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasLoggedIn()) {
        // A bool always costs two bytes on the wire: tag 8 plus one value byte, whether true or
        // false.
        output.writeBool(1, getLoggedIn());
      }
      if (hasAccount()) {
        output.writeMessage(2, getAccount());
      }
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasLoggedIn()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(1, getLoggedIn());
      }
      if (hasAccount()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, getAccount());
      }
      cachedSize = size;
      return size;
    }

    public R2AccountResponse mergeFrom(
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
          // When the flag appears more than once, the last value read wins.
          case 8: {
            setLoggedIn(input.readBool());
            break;
          }
          // As with device in the request, a repeated account replaces the earlier one rather than
          // merging.
          case 18: {
            R2AccountProto value = new R2AccountProto();
            input.readMessage(value);
            setAccount(value);
            break;
          }
        }
      }
    }

    public static R2AccountResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (R2AccountResponse) new R2AccountResponse().mergeFrom(data);
    }

    public static R2AccountResponse parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2AccountResponse().mergeFrom(input);
    }
  }

  /**
   * Account record: id, realname, robotag and icon are required; the remaining five strings are
   * optional.
   */
  public static final class R2AccountProto extends
      com.google.protobuf.micro.MessageMicro {
    // required int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    public int getId() { return id_; }
    public boolean hasId() { return hasId; }
    public R2AccountProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public R2AccountProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    // required string realname = 2;
    public static final int REALNAME_FIELD_NUMBER = 2;
    private boolean hasRealname;
    /**
     * Strings start as "" and clear back to "". getRealname alone cannot tell an unset name from
     * an empty one, so use hasRealname.
     */
    private java.lang.String realname_ = "";
    public java.lang.String getRealname() { return realname_; }
    public boolean hasRealname() { return hasRealname; }
    public R2AccountProto setRealname(java.lang.String value) {
      hasRealname = true;
      realname_ = value;
      return this;
    }
    public R2AccountProto clearRealname() {
      hasRealname = false;
      realname_ = "";
      return this;
    }

    // required string robotag = 3;
    public static final int ROBOTAG_FIELD_NUMBER = 3;
    private boolean hasRobotag;
    private java.lang.String robotag_ = "";
    public java.lang.String getRobotag() { return robotag_; }
    public boolean hasRobotag() { return hasRobotag; }
    public R2AccountProto setRobotag(java.lang.String value) {
      hasRobotag = true;
      robotag_ = value;
      return this;
    }
    public R2AccountProto clearRobotag() {
      hasRobotag = false;
      robotag_ = "";
      return this;
    }

    // required Icon icon = 4;
    public static final int ICON_FIELD_NUMBER = 4;
    private boolean hasIcon;
    /**
     * Stays null until an icon is set. Callers reading getIcon must check hasIcon.
     */
    private Icon icon_ = null;
    public boolean hasIcon() { return hasIcon; }
    public Icon getIcon() { return icon_; }
    public R2AccountProto setIcon(Icon value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasIcon = true;
      icon_ = value;
      return this;
    }
    public R2AccountProto clearIcon() {
      hasIcon = false;
      icon_ = null;
      return this;
    }

    // optional string email_address = 5;
    public static final int EMAIL_ADDRESS_FIELD_NUMBER = 5;
    private boolean hasEmailAddress;
    private java.lang.String emailAddress_ = "";
    public java.lang.String getEmailAddress() { return emailAddress_; }
    public boolean hasEmailAddress() { return hasEmailAddress; }
    public R2AccountProto setEmailAddress(java.lang.String value) {
      hasEmailAddress = true;
      emailAddress_ = value;
      return this;
    }
    public R2AccountProto clearEmailAddress() {
      hasEmailAddress = false;
      emailAddress_ = "";
      return this;
    }

    // optional string facebook_id = 6;
    public static final int FACEBOOK_ID_FIELD_NUMBER = 6;
    private boolean hasFacebookId;
    private java.lang.String facebookId_ = "";
    public java.lang.String getFacebookId() { return facebookId_; }
    public boolean hasFacebookId() { return hasFacebookId; }
    public R2AccountProto setFacebookId(java.lang.String value) {
      hasFacebookId = true;
      facebookId_ = value;
      return this;
    }
    public R2AccountProto clearFacebookId() {
      hasFacebookId = false;
      facebookId_ = "";
      return this;
    }

    // optional string facebook_name = 7;
    public static final int FACEBOOK_NAME_FIELD_NUMBER = 7;
    private boolean hasFacebookName;
    private java.lang.String facebookName_ = "";
    public java.lang.String getFacebookName() { return facebookName_; }
    public boolean hasFacebookName() { return hasFacebookName; }
    public R2AccountProto setFacebookName(java.lang.String value) {
      hasFacebookName = true;
      facebookName_ = value;
      return this;
    }
    public R2AccountProto clearFacebookName() {
      hasFacebookName = false;
      facebookName_ = "";
      return this;
    }

    // optional string twitter_id = 8;
    public static final int TWITTER_ID_FIELD_NUMBER = 8;
    private boolean hasTwitterId;
    private java.lang.String twitterId_ = "";
    public java.lang.String getTwitterId() { return twitterId_; }
    public boolean hasTwitterId() { return hasTwitterId; }
    public R2AccountProto setTwitterId(java.lang.String value) {
      hasTwitterId = true;
      twitterId_ = value;
      return this;
    }
    public R2AccountProto clearTwitterId() {
      hasTwitterId = false;
      twitterId_ = "";
      return this;
    }

    // optional string twitter_name = 9;
    public static final int TWITTER_NAME_FIELD_NUMBER = 9;
    private boolean hasTwitterName;
    private java.lang.String twitterName_ = "";
    public java.lang.String getTwitterName() { return twitterName_; }
    public boolean hasTwitterName() { return hasTwitterName; }
    public R2AccountProto setTwitterName(java.lang.String value) {
      hasTwitterName = true;
      twitterName_ = value;
      return this;
    }
    public R2AccountProto clearTwitterName() {
      hasTwitterName = false;
      twitterName_ = "";
      return this;
    }

    public final R2AccountProto clear() {
      clearId();
      clearRealname();
      clearRobotag();
      clearIcon();
      clearEmailAddress();
      clearFacebookId();
      clearFacebookName();
      clearTwitterId();
      clearTwitterName();
      cachedSize = -1;
      return this;
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public final boolean isInitialized() {
      // All four required fields must be present. The icon, as a required nested message, must
      // also pass its own check.
      if (!hasId) return false;
      if (!hasRealname) return false;
      if (!hasRobotag) return false;
      if (!hasIcon) return false;
      // Safe to dereference here because hasIcon was confirmed on the line above, and setIcon
      // refuses null.
      if (!getIcon().isInitialized()) return false;
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasRealname()) {
        output.writeString(2, getRealname());
      }
      if (hasRobotag()) {
        output.writeString(3, getRobotag());
      }
      if (hasIcon()) {
        output.writeMessage(4, getIcon());
      }
      if (hasEmailAddress()) {
        output.writeString(5, getEmailAddress());
      }
      if (hasFacebookId()) {
        output.writeString(6, getFacebookId());
      }
      if (hasFacebookName()) {
        output.writeString(7, getFacebookName());
      }
      if (hasTwitterId()) {
        output.writeString(8, getTwitterId());
      }
      if (hasTwitterName()) {
        output.writeString(9, getTwitterName());
      }
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      if (hasRealname()) {
        // A string costs its tag byte, a varint of its UTF-8 byte length, then the bytes. "abc" in
        // field 2 costs 1 + 1 + 3 = 5.
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getRealname());
      }
      if (hasRobotag()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getRobotag());
      }
      if (hasIcon()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(4, getIcon());
      }
      if (hasEmailAddress()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(5, getEmailAddress());
      }
      if (hasFacebookId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(6, getFacebookId());
      }
      if (hasFacebookName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(7, getFacebookName());
      }
      if (hasTwitterId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(8, getTwitterId());
      }
      if (hasTwitterName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(9, getTwitterName());
      }
      cachedSize = size;
      return size;
    }

    public R2AccountProto mergeFrom(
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
          // A later occurrence of a field overwrites the earlier value, so the last one on the
          // wire wins.
          case 8: {
            setId(input.readInt32());
            break;
          }
          case 18: {
            setRealname(input.readString());
            break;
          }
          case 26: {
            setRobotag(input.readString());
            break;
          }
          // Tag 34 is field 4, length-delimited: 4 << 3 | 2. Tags 42 through 74 follow the same
          // rule for fields 5 to 9, each field n giving n * 8 + 2.
          case 34: {
            Icon value = new Icon();
            input.readMessage(value);
            setIcon(value);
            break;
          }
          case 42: {
            setEmailAddress(input.readString());
            break;
          }
          case 50: {
            setFacebookId(input.readString());
            break;
          }
          case 58: {
            setFacebookName(input.readString());
            break;
          }
          case 66: {
            setTwitterId(input.readString());
            break;
          }
          case 74: {
            setTwitterName(input.readString());
            break;
          }
        }
      }
    }

    public static R2AccountProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (R2AccountProto) new R2AccountProto().mergeFrom(data);
    }

    public static R2AccountProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2AccountProto().mergeFrom(input);
    }

    /**
     * Icon record nested inside the account; all three of its fields are required.
     */
    public static final class Icon extends
        com.google.protobuf.micro.MessageMicro {
      // required int32 id = 1;
      public static final int ID_FIELD_NUMBER = 1;
      private boolean hasId;
      private int id_ = 0;
      public int getId() { return id_; }
      public boolean hasId() { return hasId; }
      public Icon setId(int value) {
        hasId = true;
        id_ = value;
        return this;
      }
      public Icon clearId() {
        hasId = false;
        id_ = 0;
        return this;
      }

      // required string name = 2;
      public static final int NAME_FIELD_NUMBER = 2;
      private boolean hasName;
      private java.lang.String name_ = "";
      public java.lang.String getName() { return name_; }
      public boolean hasName() { return hasName; }
      public Icon setName(java.lang.String value) {
        hasName = true;
        name_ = value;
        return this;
      }
      public Icon clearName() {
        hasName = false;
        name_ = "";
        return this;
      }

      // required string icon_path = 3;
      public static final int ICON_PATH_FIELD_NUMBER = 3;
      private boolean hasIconPath;
      private java.lang.String iconPath_ = "";
      public java.lang.String getIconPath() { return iconPath_; }
      public boolean hasIconPath() { return hasIconPath; }
      public Icon setIconPath(java.lang.String value) {
        hasIconPath = true;
        iconPath_ = value;
        return this;
      }
      public Icon clearIconPath() {
        hasIconPath = false;
        iconPath_ = "";
        return this;
      }

      public final Icon clear() {
        clearId();
        clearName();
        clearIconPath();
        cachedSize = -1;
        return this;
      }

      private int cachedSize = -1;
      public int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize sets cachedSize
          getSerializedSize();
        }
        return cachedSize;
      }

      /**
       * Only presence is checked. An empty name or path set explicitly still passes.
       */
      public final boolean isInitialized() {
        if (!hasId) return false;
        if (!hasName) return false;
        if (!hasIconPath) return false;
        return true;
      }

      public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                          throws java.io.IOException {
        if (hasId()) {
          output.writeInt32(1, getId());
        }
        if (hasName()) {
          output.writeString(2, getName());
        }
        if (hasIconPath()) {
          output.writeString(3, getIconPath());
        }
      }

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
        if (hasIconPath()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(3, getIconPath());
        }
        cachedSize = size;
        return size;
      }

      public Icon mergeFrom(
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
            // Tags 8, 18 and 26 map to fields 1, 2 and 3, as in the outer message.
            case 8: {
              setId(input.readInt32());
              break;
            }
            case 18: {
              setName(input.readString());
              break;
            }
            case 26: {
              setIconPath(input.readString());
              break;
            }
          }
        }
      }

      public Icon parseFrom(byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (Icon) new Icon().mergeFrom(data);
      }

      public Icon parseFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new Icon().mergeFrom(input);
      }
    }
  }

  /**
   * Game record carrying only a required id.
   */
  public static final class R2GameProto extends
      com.google.protobuf.micro.MessageMicro {
    // required int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    public int getId() { return id_; }
    public boolean hasId() { return hasId; }
    public R2GameProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public R2GameProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    public final R2GameProto clear() {
      clearId();
      cachedSize = -1;
      return this;
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public final boolean isInitialized() {
      // A game parsed from input without field 1 fails here, even though getId returns 0.
      if (!hasId) return false;
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      cachedSize = size;
      return size;
    }

    public R2GameProto mergeFrom(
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
        }
      }
    }

    public static R2GameProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (R2GameProto) new R2GameProto().mergeFrom(data);
    }

    public static R2GameProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new R2GameProto().mergeFrom(input);
    }
  }

}
