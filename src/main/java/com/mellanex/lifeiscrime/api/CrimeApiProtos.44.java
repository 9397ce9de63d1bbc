package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CrimeApiProtos {

  public static final class VenueBasicProto
      extends MessageMicro {

    /**
     * Each field keeps a has-flag separate from its value. The flag alone decides whether the
     * field is written, sized and required.
     */
    public static final class ZoomLevelOverride
        extends MessageMicro {

      public static final int ZOOM_LEVEL_FIELD_NUMBER = 1;
      private boolean hasZoomLevel;
      private int zoomLevel_ = 0;

      /**
       * Returns 0 when the field is absent. Use hasZoomLevel to tell an unset field from an
       * explicit 0; the other getters follow the same rule with their own defaults.
       */
      public int getZoomLevel()
        { return zoomLevel_; }

      public boolean hasZoomLevel()
        { return hasZoomLevel; }

      public ZoomLevelOverride setZoomLevel(int value)
        { hasZoomLevel = true; zoomLevel_ = value; return this; }

      public ZoomLevelOverride clearZoomLevel()
        { hasZoomLevel = false; zoomLevel_ = 0; return this; }


      public static final int CUSTOM_ICON_FIELD_NUMBER = 2;
      private boolean hasCustomIcon;
      private String customIcon_ = "";

      public String getCustomIcon()
        { return customIcon_; }

      public boolean hasCustomIcon()
        { return hasCustomIcon; }

      public ZoomLevelOverride setCustomIcon(String value)
        { hasCustomIcon = true; customIcon_ = value; return this; }

      public ZoomLevelOverride clearCustomIcon()
        { hasCustomIcon = false; customIcon_ = ""; return this; }


      public static final int SIZE_OFFSET_FIELD_NUMBER = 3;
      private boolean hasSizeOffset;
      private int sizeOffset_ = 0;

      public int getSizeOffset()
        { return sizeOffset_; }

      public boolean hasSizeOffset()
        { return hasSizeOffset; }

      public ZoomLevelOverride setSizeOffset(int value)
        { hasSizeOffset = true; sizeOffset_ = value; return this; }

      public ZoomLevelOverride clearSizeOffset()
        { hasSizeOffset = false; sizeOffset_ = 0; return this; }


      public static final int LATITUDE_FIELD_NUMBER = 4;
      private boolean hasLatitude;
      private double latitude_ = 0D;

      public double getLatitude()
        { return latitude_; }

      public boolean hasLatitude()
        { return hasLatitude; }

      public ZoomLevelOverride setLatitude(double value)
        { hasLatitude = true; latitude_ = value; return this; }

      public ZoomLevelOverride clearLatitude()
        { hasLatitude = false; latitude_ = 0D; return this; }


      public static final int LONGITUDE_FIELD_NUMBER = 5;
      private boolean hasLongitude;
      private double longitude_ = 0D;

      public double getLongitude()
        { return longitude_; }

      public boolean hasLongitude()
        { return hasLongitude; }

      public ZoomLevelOverride setLongitude(double value)
        { hasLongitude = true; longitude_ = value; return this; }

      public ZoomLevelOverride clearLongitude()
        { hasLongitude = false; longitude_ = 0D; return this; }


      /**
       * Resets every field to its default and every has-flag to false. It also drops the cached
       * size so the next getCachedSize recomputes it.
       */
      public final ZoomLevelOverride clear() {
        clearZoomLevel();
        clearCustomIcon();
        clearSizeOffset();
        clearLatitude();
        clearLongitude();
        cachedSize = -1;
        return this;
      }

      /**
       * -1 means the size has not been computed yet. Setters do not reset it, so after any change
       * call getSerializedSize before relying on getCachedSize.
       */
      private int cachedSize = -1;

      /**
       * Only zoomLevel is required. The other four fields may be absent and the message still
       * counts as initialized.
       */
      public final boolean isInitialized() {
        if (!hasZoomLevel) return false;
        return true;
      }

      /**
       * Only fields whose has-flag is set are written, in ascending field-number order. Presence
       * comes from the flag, not the value, so setZoomLevel(0) still writes field 1.
       */
      public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasZoomLevel) {
          output.writeInt32(1, getZoomLevel());
        }
        if (hasCustomIcon) {
          output.writeString(2, getCustomIcon());
        }
        if (hasSizeOffset) {
          output.writeInt32(3, getSizeOffset());
        }
        if (hasLatitude) {
          output.writeDouble(4, getLatitude());
        }
        if (hasLongitude) {
          output.writeDouble(5, getLongitude());
        }
      }

      /**
       * Returns the size from the last getSerializedSize call, and computes it only if it was
       * never computed or was reset by clear.
       */
      public int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize sets cachedSize
          getSerializedSize();
        }
        return cachedSize;
      }

      /**
       * Worked size: zoomLevel 150 costs 1 tag byte + 2 varint bytes = 3. Each double costs 1 + 8
       * = 9. A negative int32 is sign-extended to 64 bits and costs 1 + 10 = 11.
       */
      public int getSerializedSize() {
        int size = 0;
        if (hasZoomLevel) {
          size += CodedOutputStreamMicro
            .computeInt32Size(1, getZoomLevel());
        }
        if (hasCustomIcon) {
          size += CodedOutputStreamMicro
            .computeStringSize(2, getCustomIcon());
        }
        if (hasSizeOffset) {
          size += CodedOutputStreamMicro
            .computeInt32Size(3, getSizeOffset());
        }
        if (hasLatitude) {
          size += CodedOutputStreamMicro
            .computeDoubleSize(4, getLatitude());
        }
        if (hasLongitude) {
          size += CodedOutputStreamMicro
            .computeDoubleSize(5, getLongitude());
        }
        cachedSize = size;
        return size;
      }

      public ZoomLevelOverride mergeFrom(
          CodedInputStreamMicro input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, so running out of data ends the merge
            // normally.
            case 0:
              return this;
            // Unknown tags are skipped so data carrying fields this class does not know can still
            // be read. When parseUnknownField returns false, parsing stops and keeps the fields
            // already set.
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Tags are (field number << 3) | wire type, so 8 is field 1 as a varint (1 << 3 | 0).
            // If field 1 appears twice, the setter overwrites it and the last value on the wire
            // wins.
            case 8: {
              setZoomLevel(input.readInt32());
              break;
            }
            // 18 is field 2 with wire type 2, length-delimited (2 << 3 | 2), the encoding used for
            // strings.
            case 18: {
              setCustomIcon(input.readString());
              break;
            }
            case 24: {
              setSizeOffset(input.readInt32());
              break;
            }
            // 33 is field 4 with wire type 1, a fixed 64-bit value (4 << 3 | 1), which is how
            // doubles are encoded. 41 below is field 5 in the same way (5 << 3 | 1).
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

      public ZoomLevelOverride parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (ZoomLevelOverride) new ZoomLevelOverride().mergeFrom(data);
      }

      public ZoomLevelOverride parseFrom(CodedInputStreamMicro input)
          throws IOException {
        return new ZoomLevelOverride().mergeFrom(input);
      }
    }


    public static final class LeaderboardEntry
        extends MessageMicro {

      public static final int AVATAR_FIELD_NUMBER = 1;

      public boolean hasAvatar()
        { return hasAvatar; }

      public AvatarBasicProto getAvatar()
        { return avatar_; }

      /**
       * Null is rejected so hasAvatar and avatar_ can never disagree. Use clearAvatar to unset the
       * field.
       */
      public LeaderboardEntry setAvatar(AvatarBasicProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasAvatar = true; avatar_ = value;
        return this;
      }

      public LeaderboardEntry clearAvatar()
        { hasAvatar = false; avatar_ = null; return this; }

      private boolean hasAvatar;
      private AvatarBasicProto avatar_ = null;


      public static final int TOTAL_XP_FIELD_NUMBER = 2;
      private boolean hasTotalXp;
      private int totalXp_ = 0;

      public int getTotalXp()
        { return totalXp_; }

      public boolean hasTotalXp()
        { return hasTotalXp; }

      public LeaderboardEntry setTotalXp(int value)
        { hasTotalXp = true; totalXp_ = value; return this; }

      public LeaderboardEntry clearTotalXp()
        { hasTotalXp = false; totalXp_ = 0; return this; }


      public static final int LEVEL_FIELD_NUMBER = 3;
      private boolean hasLevel;
      private int level_ = 0;

      public int getLevel()
        { return level_; }

      public boolean hasLevel()
        { return hasLevel; }

      public LeaderboardEntry setLevel(int value)
        { hasLevel = true; level_ = value; return this; }

      public LeaderboardEntry clearLevel()
        { hasLevel = false; level_ = 0; return this; }


      public final LeaderboardEntry clear() {
        clearAvatar();
        clearTotalXp();
        clearLevel();
        cachedSize = -1;
        return this;
      }

      private int cachedSize = -1;

      /**
       * All three fields are required, and the avatar must itself be initialized. When hasAvatar
       * is true, getAvatar is non-null because setAvatar rejects null.
       */
      public final boolean isInitialized() {
        if (!hasAvatar) return false;
        if (!hasTotalXp) return false;
        if (!hasLevel) return false;
        if (!getAvatar().isInitialized()) return false;
        return true;
      }

      public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasAvatar) {
          output.writeMessage(1, getAvatar());
        }
        if (hasTotalXp) {
          output.writeInt32(2, getTotalXp());
        }
        if (hasLevel) {
          output.writeInt32(3, getLevel());
        }
      }

      public int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize sets cachedSize
          getSerializedSize();
        }
        return cachedSize;
      }

      public int getSerializedSize() {
        int size = 0;
        if (hasAvatar) {
          size += CodedOutputStreamMicro
            .computeMessageSize(1, getAvatar());
        }
        if (hasTotalXp) {
          size += CodedOutputStreamMicro
            .computeInt32Size(2, getTotalXp());
        }
        if (hasLevel) {
          size += CodedOutputStreamMicro
            .computeInt32Size(3, getLevel());
        }
        cachedSize = size;
        return size;
      }

      public LeaderboardEntry mergeFrom(
          CodedInputStreamMicro input) throws IOException {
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
            // 10 is field 1 length-delimited (1 << 3 | 2). A fresh object is built for each
            // occurrence, so a second avatar field replaces the first rather than merging into it.
            case 10: {
              AvatarBasicProto value = new AvatarBasicProto();
              input.readMessage(value);
              setAvatar(value);
              break;
            }
            case 16: {
              setTotalXp(input.readInt32());
              break;
            }
            case 24: {
              setLevel(input.readInt32());
              break;
            }
          }
        }
      }

      /**
       * A new instance is parsed each time; the instance this is called on is left unchanged.
       */
      public LeaderboardEntry parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (LeaderboardEntry) new LeaderboardEntry().mergeFrom(data);
      }

      public LeaderboardEntry parseFrom(CodedInputStreamMicro input)
          throws IOException {
        return new LeaderboardEntry().mergeFrom(input);
      }
    }

  }




  /**
   * Embeds a VenueBasicProto as field 1, plus four int32 totals as fields 2 to 5. The totals are
   * varint-encoded, so small non-negative counts cost 2 bytes each including the tag.
   */
  public static final class VenueProto
      extends MessageMicro {

    public static final int VENUE_BASIC_FIELD_NUMBER = 1;

    public boolean hasVenueBasic()
      { return hasVenueBasic; }

    public VenueBasicProto getVenueBasic()
      { return venueBasic_; }

    /**
     * Null is rejected so hasVenueBasic and venueBasic_ stay consistent. Use clearVenueBasic to
     * unset the field.
     */
    public VenueProto setVenueBasic(VenueBasicProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasVenueBasic = true; venueBasic_ = value;
      return this;
    }

    public VenueProto clearVenueBasic()
      { hasVenueBasic = false; venueBasic_ = null; return this; }

    private boolean hasVenueBasic;
    private VenueBasicProto venueBasic_ = null;


    public static final int TOTAL_KILLS_FIELD_NUMBER = 2;
    private boolean hasTotalKills;
    private int totalKills_ = 0;

    public int getTotalKills()
      { return totalKills_; }

    public boolean hasTotalKills()
      { return hasTotalKills; }

    public VenueProto setTotalKills(int value)
      { hasTotalKills = true; totalKills_ = value; return this; }

    public VenueProto clearTotalKills()
      { hasTotalKills = false; totalKills_ = 0; return this; }


    public static final int TOTAL_FIGHTS_FIELD_NUMBER = 3;
    private boolean hasTotalFights;
    private int totalFights_ = 0;

    public int getTotalFights()
      { return totalFights_; }

    public boolean hasTotalFights()
      { return hasTotalFights; }

    public VenueProto setTotalFights(int value)
      { hasTotalFights = true; totalFights_ = value; return this; }

    public VenueProto clearTotalFights()
      { hasTotalFights = false; totalFights_ = 0; return this; }


    public static final int TOTAL_CASH_CONTRABAND_FIELD_NUMBER = 4;
    private boolean hasTotalCashContraband;
    private int totalCashContraband_ = 0;

    public int getTotalCashContraband()
      { return totalCashContraband_; }

    public boolean hasTotalCashContraband()
      { return hasTotalCashContraband; }

    public VenueProto setTotalCashContraband(int value)
      { hasTotalCashContraband = true; totalCashContraband_ = value; return this; }

    public VenueProto clearTotalCashContraband()
      { hasTotalCashContraband = false; totalCashContraband_ = 0; return this; }


    public static final int TOTAL_CASH_STOLEN_GOODS_FIELD_NUMBER = 5;
    private boolean hasTotalCashStolenGoods;
    private int totalCashStolenGoods_ = 0;

    public int getTotalCashStolenGoods()
      { return totalCashStolenGoods_; }

    public boolean hasTotalCashStolenGoods()
      { return hasTotalCashStolenGoods; }

    public VenueProto setTotalCashStolenGoods(int value)
      { hasTotalCashStolenGoods = true; totalCashStolenGoods_ = value; return this; }

    public VenueProto clearTotalCashStolenGoods()
      { hasTotalCashStolenGoods = false; totalCashStolenGoods_ = 0; return this; }


    public final VenueProto clear() {
      clearVenueBasic();
      clearTotalKills();
      clearTotalFights();
      clearTotalCashContraband();
      clearTotalCashStolenGoods();
      cachedSize = -1;
      return this;
    }

    private int cachedSize = -1;

    /**
     * Only venueBasic is required, and it must itself be initialized. The four totals may be
     * absent.
     */
    public final boolean isInitialized() {
      if (!hasVenueBasic) return false;
      if (!getVenueBasic().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasVenueBasic) {
        output.writeMessage(1, getVenueBasic());
      }
      if (hasTotalKills) {
        output.writeInt32(2, getTotalKills());
      }
      if (hasTotalFights) {
        output.writeInt32(3, getTotalFights());
      }
      if (hasTotalCashContraband) {
        output.writeInt32(4, getTotalCashContraband());
      }
      if (hasTotalCashStolenGoods) {
        output.writeInt32(5, getTotalCashStolenGoods());
      }
    }

    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasVenueBasic) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, getVenueBasic());
      }
      if (hasTotalKills) {
        size += CodedOutputStreamMicro
          .computeInt32Size(2, getTotalKills());
      }
      if (hasTotalFights) {
        size += CodedOutputStreamMicro
          .computeInt32Size(3, getTotalFights());
      }
      if (hasTotalCashContraband) {
        size += CodedOutputStreamMicro
          .computeInt32Size(4, getTotalCashContraband());
      }
      if (hasTotalCashStolenGoods) {
        size += CodedOutputStreamMicro
          .computeInt32Size(5, getTotalCashStolenGoods());
      }
      cachedSize = size;
      return size;
    }

    public VenueProto mergeFrom(
        CodedInputStreamMicro input) throws IOException {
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
          // This is the same scheme as LeaderboardEntry. 10 is field 1 as an embedded message, and
          // 16, 24, 32 and 40 are fields 2 to 5 as varints (n << 3).
          case 10: {
            VenueBasicProto value = new VenueBasicProto();
            input.readMessage(value);
            setVenueBasic(value);
            break;
          }
          case 16: {
            setTotalKills(input.readInt32());
            break;
          }
          case 24: {
            setTotalFights(input.readInt32());
            break;
          }
          case 32: {
            setTotalCashContraband(input.readInt32());
            break;
          }
          case 40: {
            setTotalCashStolenGoods(input.readInt32());
            break;
          }
        }
      }
    }

    /**
     * Static entry point that parses into a new VenueProto. Fields missing from the data keep
     * their defaults with has-flags false; use isInitialized to check required fields.
     */
    public static VenueProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (VenueProto) new VenueProto().mergeFrom(data);
    }

    public static VenueProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new VenueProto().mergeFrom(input);
    }
  }

}
