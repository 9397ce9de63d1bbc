package com.mellanex.lifeiscrime.api;

/**
 * Holds the request and response messages of the crime API as nested classes. The class itself is
 * never instantiated.
 */
public final class CrimeApiProtos {

  /**
   * This request carries no fields. Its encoding is always zero bytes, and anything received is
   * skipped.
   */
  public static final class ConsumableShopRequest extends
      com.google.protobuf.micro.MessageMicro {
    /**
     * The message has no fields, so clearing only drops the cached size.
     */
    public final com.mellanex.lifeiscrime.api.CrimeApiProtos.ConsumableShopRequest clear() {
      cachedSize = -1;
      return this;
    }


    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
    }

    /**
     * -1 marks the size as not yet computed. Only getSerializedSize and clear() write this field;
     * the setters leave it alone, so after a change it keeps the old size until getSerializedSize
     * runs again.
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
     * The message has no fields, so both the encoded size and the output are always empty.
     */
    @Override
    public int getSerializedSize() {
      final int size = 0;
      cachedSize = size;
      return size;
    }

    @Override
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.ConsumableShopRequest mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Every field is unknown here, so the loop only skips input until it ends.
      while (true) {
        final int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 once the input is used up, which is the normal end of the message.
          case 0:
            return this;
          // Every tag here goes to parseUnknownField, which skips the field. A false result means
          // the tag closed an enclosing group, so parsing stops there.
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
     * This parses into a new instance, so it never merges into an existing message.
     */
    public static com.mellanex.lifeiscrime.api.CrimeApiProtos.ConsumableShopRequest parseFrom(
        final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (com.mellanex.lifeiscrime.api.CrimeApiProtos.ConsumableShopRequest)
          new com.mellanex.lifeiscrime.api.CrimeApiProtos.ConsumableShopRequest()
          .mergeFrom(data);
    }

    public static com.mellanex.lifeiscrime.api.CrimeApiProtos.ConsumableShopRequest parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new com.mellanex.lifeiscrime.api.CrimeApiProtos.ConsumableShopRequest()
          .mergeFrom(input);
    }
  }

  /**
   * Answer to an equip sync: success and avatar are required, and alert is optional.
   */
  public static final class EquipSyncResponse extends
      com.google.protobuf.micro.MessageMicro {
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean hasSuccess;
    /**
     * false is returned while the field is absent. Use hasSuccess to tell an unset field from a
     * sent false.
     */
    private boolean success_ = false;
    public boolean getSuccess() {
      return success_;
    }
    public boolean hasSuccess() {
      return hasSuccess;
    }
    /**
     * Presence is tracked apart from the value. setSuccess(false) still marks the field present,
     * so it is written and counted by the size calculation.
     */
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse setSuccess(final boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse clearSuccess() {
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
    /**
     * null is rejected here. Clear the field with clearAvatar instead, which also resets the
     * presence flag.
     */
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse setAvatar(final com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAvatar = true;
      avatar_ = value;
      return this;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse clearAvatar() {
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
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse setAlert(final com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    /**
     * Each field is reset along with its presence flag, and the size cache is dropped so the next
     * size query recomputes it.
     */
    public final com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse clear() {
      clearSuccess();
      clearAvatar();
      clearAlert();
      cachedSize = -1;
      return this;
    }


    /**
     * success and avatar are required, and avatar must itself be initialized. alert is optional,
     * but if it is present it must be initialized too.
     */
    public final boolean isInitialized() {
      if (!hasSuccess) return false;
      if (!hasAvatar) return false;
      if (!getAvatar().isInitialized()) return false;
      if (hasAlert() && !getAlert().isInitialized()) return false;
      return true;
    }

    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Only fields marked present are written, in field-number order, matching the order
      // getSerializedSize counts.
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

    /**
     * Setters do not reset this value. A size read through getCachedSize after a setter call can
     * be stale until getSerializedSize runs again.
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
     * Each present field adds its tag and payload. success alone costs 2 bytes: one tag byte (8)
     * and one byte for the bool.
     */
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

    /**
     * Parsing does not call isInitialized. A message that lacks a required field comes back
     * without error, so callers must check it themselves.
     */
    @Override
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // The tag packs the field number and wire type as (field << 3) | type: 8 is field 1 as a
        // varint, 18 is field 2 and 26 is field 3, both length-delimited (2 << 3 | 2 = 18). A
        // field that arrives with another wire type gets another tag and falls to default, so it
        // is skipped rather than read.
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // The default arm stands before the numbered cases, but Java matches cases by value, so
          // 8, 18 and 26 still reach their own arms.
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
          // A second occurrence of field 2 replaces the earlier avatar with the new one rather
          // than merging into it, so the last occurrence wins. Field 3 behaves the same way.
          case 18: {
            final com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto();
            input.readMessage(value);
            setAvatar(value);
            break;
          }
          case 26: {
            final com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto();
            input.readMessage(value);
            setAlert(value);
            break;
          }
        }
      }
    }

    public static com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse parseFrom(
        final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The byte-array mergeFrom comes from MessageMicro and returns the base type, hence the cast
      // back.
      return (com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse)
          new com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse()
          .mergeFrom(data);
    }

    public static com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse()
          .mergeFrom(input);
    }
  }

  /**
   * Request carrying a single required Equipped message.
   */
  public static final class EquipSyncRequest extends
      com.google.protobuf.micro.MessageMicro {
    public static final int EQUIPPED_FIELD_NUMBER = 1;
    private boolean hasEquipped;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.Equipped equipped_ = null;
    public boolean hasEquipped() {
      return hasEquipped;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.Equipped getEquipped() {
      return equipped_;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncRequest setEquipped(final com.mellanex.lifeiscrime.api.CrimeApiProtos.Equipped value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasEquipped = true;
      equipped_ = value;
      return this;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncRequest clearEquipped() {
      hasEquipped = false;
      equipped_ = null;
      return this;
    }

    public final com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncRequest clear() {
      clearEquipped();
      cachedSize = -1;
      return this;
    }


    /**
     * equipped is required, and the message is incomplete until it is set and itself initialized.
     */
    public final boolean isInitialized() {
      if (!hasEquipped) return false;
      if (!getEquipped().isInitialized()) return false;
      return true;
    }

    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasEquipped()) {
        output.writeMessage(1, getEquipped());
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
      if (hasEquipped()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, getEquipped());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncRequest mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // Tag 10 is field 1 (1 << 3) with wire type 2, the only form in which Equipped is
        // accepted.
        final int tag = input.readTag();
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
            final com.mellanex.lifeiscrime.api.CrimeApiProtos.Equipped value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.Equipped();
            input.readMessage(value);
            setEquipped(value);
            break;
          }
        }
      }
    }

    public static com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncRequest parseFrom(
        final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncRequest)
          new com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncRequest()
          .mergeFrom(data);
    }

    public static com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncRequest parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncRequest()
          .mergeFrom(input);
    }
  }

  /**
   * This response carries no fields, so any content that arrives is skipped during parsing.
   */
  public static final class BIDataResponse extends
      com.google.protobuf.micro.MessageMicro {
    public final com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataResponse clear() {
      cachedSize = -1;
      return this;
    }


    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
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
      final int size = 0;
      cachedSize = size;
      return size;
    }

    @Override
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataResponse mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        final int tag = input.readTag();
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

    public static com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataResponse parseFrom(
        final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataResponse)
          new com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataResponse()
          .mergeFrom(data);
    }

    public static com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataResponse parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataResponse()
          .mergeFrom(input);
    }
  }

  /**
   * Analytics upload made of four optional sub-messages, each sent only when set.
   */
  public static final class BIDataRequest extends
      com.google.protobuf.micro.MessageMicro {
    public static final int MAP_DOWNLOAD_FIELD_NUMBER = 1;
    private boolean hasMapDownload;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.MapDownloadProto mapDownload_ = null;
    public boolean hasMapDownload() {
      return hasMapDownload;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.MapDownloadProto getMapDownload() {
      return mapDownload_;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest setMapDownload(final com.mellanex.lifeiscrime.api.CrimeApiProtos.MapDownloadProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasMapDownload = true;
      mapDownload_ = value;
      return this;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest clearMapDownload() {
      hasMapDownload = false;
      mapDownload_ = null;
      return this;
    }

    public static final int SESSION_FIELD_NUMBER = 2;
    private boolean hasSession;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.SessionProto session_ = null;
    public boolean hasSession() {
      return hasSession;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.SessionProto getSession() {
      return session_;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest setSession(final com.mellanex.lifeiscrime.api.CrimeApiProtos.SessionProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSession = true;
      session_ = value;
      return this;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest clearSession() {
      hasSession = false;
      session_ = null;
      return this;
    }

    public static final int INSTALL_FIELD_NUMBER = 3;
    private boolean hasInstall;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.InstallProto install_ = null;
    public boolean hasInstall() {
      return hasInstall;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.InstallProto getInstall() {
      return install_;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest setInstall(final com.mellanex.lifeiscrime.api.CrimeApiProtos.InstallProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasInstall = true;
      install_ = value;
      return this;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest clearInstall() {
      hasInstall = false;
      install_ = null;
      return this;
    }

    public static final int PLAYER_EVENT_FIELD_NUMBER = 4;
    private boolean hasPlayerEvent;
    private com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents playerEvent_ = null;
    public boolean hasPlayerEvent() {
      return hasPlayerEvent;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents getPlayerEvent() {
      return playerEvent_;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest setPlayerEvent(final com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasPlayerEvent = true;
      playerEvent_ = value;
      return this;
    }
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest clearPlayerEvent() {
      hasPlayerEvent = false;
      playerEvent_ = null;
      return this;
    }

    public final com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest clear() {
      clearMapDownload();
      clearSession();
      clearInstall();
      clearPlayerEvent();
      cachedSize = -1;
      return this;
    }


    /**
     * Every field is optional. The message fails only if a nested message that is present is
     * itself incomplete.
     */
    public final boolean isInitialized() {
      if (hasMapDownload() && !getMapDownload().isInitialized()) return false;
      if (hasSession() && !getSession().isInitialized()) return false;
      if (hasInstall() && !getInstall().isInitialized()) return false;
      if (hasPlayerEvent() && !getPlayerEvent().isInitialized()) return false;
      return true;
    }

    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasMapDownload()) {
        output.writeMessage(1, getMapDownload());
      }
      if (hasSession()) {
        output.writeMessage(2, getSession());
      }
      if (hasInstall()) {
        output.writeMessage(3, getInstall());
      }
      if (hasPlayerEvent()) {
        output.writeMessage(4, getPlayerEvent());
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
      if (hasMapDownload()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, getMapDownload());
      }
      if (hasSession()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, getSession());
      }
      if (hasInstall()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, getInstall());
      }
      if (hasPlayerEvent()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(4, getPlayerEvent());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // Tags 10, 18, 26 and 34 are fields 1 to 4, each length-delimited: 4 << 3 | 2 = 34.
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Singular message fields are replaced, not merged, when they repeat in the input. The
          // last occurrence of each one wins.
          case 10: {
            final com.mellanex.lifeiscrime.api.CrimeApiProtos.MapDownloadProto value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.MapDownloadProto();
            input.readMessage(value);
            setMapDownload(value);
            break;
          }
          case 18: {
            final com.mellanex.lifeiscrime.api.CrimeApiProtos.SessionProto value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.SessionProto();
            input.readMessage(value);
            setSession(value);
            break;
          }
          case 26: {
            final com.mellanex.lifeiscrime.api.CrimeApiProtos.InstallProto value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.InstallProto();
            input.readMessage(value);
            setInstall(value);
            break;
          }
          case 34: {
            final com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents();
            input.readMessage(value);
            setPlayerEvent(value);
            break;
          }
        }
      }
    }

    public static com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest parseFrom(
        final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest)
          new com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest()
          .mergeFrom(data);
    }

    public static com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest()
          .mergeFrom(input);
    }

    /**
     * Repeated list of player events, written as field 1 once per element.
     */
    public static final class PlayerEvents extends
        com.google.protobuf.micro.MessageMicro {
      public static final int EVENT_FIELD_NUMBER = 1;
      /**
       * The shared immutable empty list stands in until the first addEvent, which swaps it for an
       * ArrayList.
       */
      private java.util.List<com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent> event_ = java.util.Collections.emptyList();
      /**
       * This returns the internal list itself, not a copy. Before the first add it is the
       * immutable empty list, and afterwards it is the live ArrayList.
       */
      public java.util.List<com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent> getEventList() {
        return event_;
      }
      public int getEventCount() {
        return event_.size();
      }
      public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent getEvent(final int index) {
        return event_.get(index);
      }
      /**
       * index must refer to an existing element. On an empty message the list is the immutable
       * placeholder and cannot be changed.
       */
      public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents setEvent(
          final int index, final com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        event_.set(index, value);
        return this;
      }
      public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents addEvent(final com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The empty-list placeholder cannot be modified, so the first add swaps in a fresh
        // ArrayList. After a clearEvent the placeholder is back, and the next add makes a new list
        // again.
        if (event_.isEmpty()) {
          event_ = new java.util.ArrayList<com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent>();
        }
        event_.add(value);
        return this;
      }
      /**
       * The shared empty placeholder is restored, so the next addEvent allocates a new list.
       */
      public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents clearEvent() {
        event_ = java.util.Collections.emptyList();
        return this;
      }

      public final com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents clear() {
        clearEvent();
        cachedSize = -1;
        return this;
      }


      public final boolean isInitialized() {
        for (final com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent element : getEventList()) {
          if (!element.isInitialized()) return false;
        }
        return true;
      }

      @Override
      public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        // Each event is written as its own field-1 entry, in list order. An empty list writes
        // nothing.
        for (final com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent element : getEventList()) {
          output.writeMessage(1, element);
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
        // With no events the size is 0. Otherwise each event adds its tag byte, its length varint
        // and its body.
        int size = 0;
        for (final com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent element : getEventList()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(1, element);
        }
        cachedSize = size;
        return size;
      }

      @Override
      public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents mergeFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        while (true) {
          // Tag 10 is field 1 (1 << 3) with wire type 2, length-delimited; each occurrence adds
          // one event.
          final int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Events are appended in the order they appear in the input, and merging into a
            // message that already has events keeps the earlier ones.
            case 10: {
              final com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent value = new com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent();
              input.readMessage(value);
              addEvent(value);
              break;
            }
          }
        }
      }

      public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents parseFrom(
          final byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents)
            new com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents()
            .mergeFrom(data);
      }

      public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents parseFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents()
            .mergeFrom(input);
      }

      /**
       * A single event: timestamp and backStackSize are required, while fragment and userId are
       * optional.
       */
      public static final class PlayerEvent extends
          com.google.protobuf.micro.MessageMicro {
        public static final int FRAGMENT_FIELD_NUMBER = 1;
        private boolean hasFragment;
        /**
         * "" is only the default that is returned while the field is absent. Whether the field is
         * sent depends on hasFragment alone.
         */
        private java.lang.String fragment_ = "";
        public boolean hasFragment() {
          return hasFragment;
        }
        public java.lang.String getFragment() {
          return fragment_;
        }
        public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent setFragment(final java.lang.String value) {
          hasFragment = true;
          fragment_ = value;
          return this;
        }
        public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent clearFragment() {
          hasFragment = false;
          fragment_ = "";
          return this;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private boolean hasTimestamp;
        private long timestamp_ = 0L;
        public boolean hasTimestamp() {
          return hasTimestamp;
        }
        public long getTimestamp() {
          return timestamp_;
        }
        public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent setTimestamp(final long value) {
          hasTimestamp = true;
          timestamp_ = value;
          return this;
        }
        public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent clearTimestamp() {
          hasTimestamp = false;
          timestamp_ = 0L;
          return this;
        }

        public static final int BACK_STACK_SIZE_FIELD_NUMBER = 3;
        private boolean hasBackStackSize;
        private int backStackSize_ = 0;
        public boolean hasBackStackSize() {
          return hasBackStackSize;
        }
        public int getBackStackSize() {
          return backStackSize_;
        }
        public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent setBackStackSize(final int value) {
          hasBackStackSize = true;
          backStackSize_ = value;
          return this;
        }
        public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent clearBackStackSize() {
          hasBackStackSize = false;
          backStackSize_ = 0;
          return this;
        }

        public static final int USER_ID_FIELD_NUMBER = 4;
        private boolean hasUserId;
        private int userId_ = 0;
        public boolean hasUserId() {
          return hasUserId;
        }
        public int getUserId() {
          return userId_;
        }
        public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent setUserId(final int value) {
          hasUserId = true;
          userId_ = value;
          return this;
        }
        public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent clearUserId() {
          hasUserId = false;
          userId_ = 0;
          return this;
        }

        public final com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent clear() {
          clearFragment();
          clearTimestamp();
          clearBackStackSize();
          clearUserId();
          cachedSize = -1;
          return this;
        }


        /**
         * timestamp and backStackSize are required. fragment and userId may be absent.
         */
        public final boolean isInitialized() {
          if (!hasTimestamp) return false;
          if (!hasBackStackSize) return false;
          return true;
        }

        @Override
        public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
          // Fields are written in number order and only when present. An unset required field is
          // simply omitted, not reported.
          if (hasFragment()) {
            output.writeString(1, getFragment());
          }
          if (hasTimestamp()) {
            output.writeInt64(2, getTimestamp());
          }
          if (hasBackStackSize()) {
            output.writeInt32(3, getBackStackSize());
          }
          if (hasUserId()) {
            output.writeInt32(4, getUserId());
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

        /**
         * Negative int32 and int64 values are sign-extended to ten varint bytes. A backStackSize
         * of -1 therefore costs 11 bytes with its tag, while 5 costs 2.
         */
        @Override
        public int getSerializedSize() {
          int size = 0;
          if (hasFragment()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeStringSize(1, getFragment());
          }
          if (hasTimestamp()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeInt64Size(2, getTimestamp());
          }
          if (hasBackStackSize()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeInt32Size(3, getBackStackSize());
          }
          if (hasUserId()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeInt32Size(4, getUserId());
          }
          cachedSize = size;
          return size;
        }

        @Override
        public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent mergeFrom(
            final com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          while (true) {
            // Tags are (field << 3) | type: 10 is field 1 as a length-delimited string, 16, 24 and
            // 32 are fields 2, 3 and 4 as varints (3 << 3 | 0 = 24).
            final int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
              // Strings are length-delimited, so field 1 arrives as 1 << 3 | 2 = 10.
              case 10: {
                setFragment(input.readString());
                break;
              }
              case 16: {
                setTimestamp(input.readInt64());
                break;
              }
              case 24: {
                setBackStackSize(input.readInt32());
                break;
              }
              case 32: {
                setUserId(input.readInt32());
                break;
              }
            }
          }
        }

        public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent parseFrom(
            final byte[] data)
            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
          return (com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent)
              new com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent()
              .mergeFrom(data);
        }

        public com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent parseFrom(
            final com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          return new com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent()
              .mergeFrom(input);
        }
      }
    }
  }
}
