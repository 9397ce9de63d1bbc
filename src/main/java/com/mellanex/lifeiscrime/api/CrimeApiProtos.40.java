package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.MessageMicro;

/**
 * Holder for the wire messages of this API. Each nested class tracks a "has" flag per optional
 * field, so a field set to its default value is still written.
 */
public final class CrimeApiProtos {
  /**
   * Device description. All four string fields must be set for isInitialized to pass. Field 5 is a
   * repeated string list.
   */
  public static final class DeviceInfoProto extends MessageMicro {
    
    
    
    public static final int DEVICE_ID_FIELD_NUMBER = 1;
    public static final int DEVICE_MANUFACTURER_FIELD_NUMBER = 2;
    public static final int DEVICE_NAME_FIELD_NUMBER = 3;
    public static final int OS_VERSION_FIELD_NUMBER = 4;
    public static final int IDENTIFYING_CHARACTERISTIC_FIELD_NUMBER = 5;
    private boolean hasDeviceId;
    private String deviceId_ = "";
    private boolean hasDeviceManufacturer;
    private String deviceManufacturer_ = "";
    private boolean hasDeviceName;
    private String deviceName_ = "";
    private boolean hasOsVersion;
    private String osVersion_ = "";
    /**
     * Starts as the shared immutable empty list. It is swapped for an ArrayList on the first add.
     */
    private java.util.List<String> identifyingCharacteristic_ =
      java.util.Collections.emptyList();

    public boolean hasDeviceId() {
      return hasDeviceId;
    }

    
    public String getDeviceId() {
      return deviceId_;
    }
    
    public DeviceInfoProto setDeviceId(String value) {
      hasDeviceId = true;
      deviceId_ = value;
      return this;
    }
    
    public DeviceInfoProto clearDeviceId() {
      hasDeviceId = false;
      deviceId_ = "";
      return this;
    }

    public boolean hasDeviceManufacturer() {
      return hasDeviceManufacturer;
    }

    
    public String getDeviceManufacturer() {
      return deviceManufacturer_;
    }
    
    public DeviceInfoProto setDeviceManufacturer(String value) {
      hasDeviceManufacturer = true;
      deviceManufacturer_ = value;
      return this;
    }
    
    public DeviceInfoProto clearDeviceManufacturer() {
      hasDeviceManufacturer = false;
      deviceManufacturer_ = "";
      return this;
    }

    public boolean hasDeviceName() {
      return hasDeviceName;
    }

    
    public String getDeviceName() {
      return deviceName_;
    }
    
    public DeviceInfoProto setDeviceName(String value) {
      hasDeviceName = true;
      deviceName_ = value;
      return this;
    }
    
    public DeviceInfoProto clearDeviceName() {
      hasDeviceName = false;
      deviceName_ = "";
      return this;
    }

    public boolean hasOsVersion() {
      return hasOsVersion;
    }

    
    public String getOsVersion() {
      return osVersion_;
    }
    
    public DeviceInfoProto setOsVersion(String value) {
      hasOsVersion = true;
      osVersion_ = value;
      return this;
    }
    
    public DeviceInfoProto clearOsVersion() {
      hasOsVersion = false;
      osVersion_ = "";
      return this;
    }

    /**
     * Returns the live field, not a copy. While no element has been added, this is the immutable
     * empty list, and adding through it throws UnsupportedOperationException.
     */
    public java.util.List<String> getIdentifyingCharacteristicList() {
      return identifyingCharacteristic_;
    }
    
    
    public int getIdentifyingCharacteristicCount() {
      return identifyingCharacteristic_.size();
    }
    
    public String getIdentifyingCharacteristic(int index) {
      return identifyingCharacteristic_.get(index);
    }
    
    /**
     * Replaces an existing element only. The index must be below the current count, so on an empty
     * list any index throws.
     */
    public DeviceInfoProto setIdentifyingCharacteristic(
        int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      identifyingCharacteristic_.set(index, value);
      return this;
    }
    
    public DeviceInfoProto addIdentifyingCharacteristic(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The shared empty list cannot be added to, so it is replaced before the first element goes
      // in.
      if (identifyingCharacteristic_.isEmpty()) {
        identifyingCharacteristic_ = new java.util.ArrayList<String>();
      }
      identifyingCharacteristic_.add(value);
      return this;
    }
    
    public DeviceInfoProto clearIdentifyingCharacteristic() {
      // Installs a fresh empty list instead of emptying the old one. A list fetched earlier
      // through getIdentifyingCharacteristicList keeps its elements.
      identifyingCharacteristic_ = java.util.Collections.emptyList();;
      return this;
    }

    public final DeviceInfoProto clear() {
      clearDeviceId();
      clearDeviceManufacturer();
      clearDeviceName();
      clearOsVersion();
      clearIdentifyingCharacteristic();
      // -1 marks the size as not yet computed.
      cachedSize = -1;
      return this;
    }

    /**
     * Only the has flags are checked, so a field explicitly set to "" still counts as present.
     */
    public final boolean isInitialized() {
      if (!hasDeviceId) return false;
      if (!hasDeviceManufacturer) return false;
      if (!hasDeviceName) return false;
      if (!hasOsVersion) return false;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasDeviceId()) {
        output.writeString(1, getDeviceId());
      }
      if (hasDeviceManufacturer()) {
        output.writeString(2, getDeviceManufacturer());
      }
      if (hasDeviceName()) {
        output.writeString(3, getDeviceName());
      }
      if (hasOsVersion()) {
        output.writeString(4, getOsVersion());
      }
      // One tagged entry per element, in list order. Nothing is written when the list is empty.
      for (String element : getIdentifyingCharacteristicList()) {
        output.writeString(5, element);
      }
    }

    /**
     * -1 means unknown. Setters leave this untouched, so it holds whatever the last
     * getSerializedSize call or clear() left.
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
      int size = 0;
      if (hasDeviceId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getDeviceId());
      }
      if (hasDeviceManufacturer()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getDeviceManufacturer());
      }
      if (hasDeviceName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getDeviceName());
      }
      if (hasOsVersion()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(4, getOsVersion());
      }
      {
        // Element bytes without tags; the tags are added after the loop.
        int dataSize = 0;
        for (String element : getIdentifyingCharacteristicList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Field 5's tag is 42, which fits in one varint byte, so each element adds exactly one tag
        // byte. For example, "ab" and "c" give 3 + 2 data bytes plus 2 tag bytes, 7 in all.
        size += 1 * getIdentifyingCharacteristicList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public DeviceInfoProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Reads fields until end of input or an end-group tag. Fields may arrive in any order.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at end of input.
          case 0:
            return this;
          // Unknown fields are skipped, so newer senders with extra fields still parse. A false
          // result means an end-group tag was reached.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // The tag is field number << 3 | wire type. Here 10 = 1 << 3 | 2, a length-delimited
          // string for field 1. Likewise 18, 26 and 34 are fields 2 to 4.
          case 10: {
            setDeviceId(input.readString());
            break;
          }
          case 18: {
            setDeviceManufacturer(input.readString());
            break;
          }
          case 26: {
            setDeviceName(input.readString());
            break;
          }
          // A repeated scalar field is not rejected. The last value read wins.
          case 34: {
            setOsVersion(input.readString());
            break;
          }
          // Each occurrence of field 5 is appended, so duplicates are kept. Merging into a
          // non-empty message adds to its existing list.
          case 42: {
            addIdentifyingCharacteristic(input.readString());
            break;
          }
        }
      }
    }
    
    /**
     * The cast narrows the base-class result of mergeFrom(byte[]) to this type.
     */
    public static DeviceInfoProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (DeviceInfoProto)
          new DeviceInfoProto().mergeFrom(data);
    }

    public static DeviceInfoProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new DeviceInfoProto().mergeFrom(input);
    }
  }

  /**
   * Server addresses, static data version and a list of named options. No field of its own is
   * required.
   */
  public static final class ConfigOptionsProto extends MessageMicro {
    
    
    public static final int STATIC_SERVER_FIELD_NUMBER = 1;
    public static final int STATIC_DATA_VERSION_FIELD_NUMBER = 2;
    public static final int API_SERVER_FIELD_NUMBER = 3;
    public static final int OPTION_FIELD_NUMBER = 4;
    private boolean hasStaticServer;
    private String staticServer_ = "";
    private boolean hasStaticDataVersion;
    private String staticDataVersion_ = "";
    private boolean hasApiServer;
    private String apiServer_ = "";
    private java.util.List<Option> option_ =
      java.util.Collections.emptyList();

    public boolean hasStaticServer() {
      return hasStaticServer;
    }

    
    public String getStaticServer() {
      return staticServer_;
    }
    
    public ConfigOptionsProto setStaticServer(String value) {
      hasStaticServer = true;
      staticServer_ = value;
      return this;
    }
    
    public ConfigOptionsProto clearStaticServer() {
      hasStaticServer = false;
      staticServer_ = "";
      return this;
    }

    public boolean hasStaticDataVersion() {
      return hasStaticDataVersion;
    }

    
    public String getStaticDataVersion() {
      return staticDataVersion_;
    }
    
    public ConfigOptionsProto setStaticDataVersion(String value) {
      hasStaticDataVersion = true;
      staticDataVersion_ = value;
      return this;
    }
    
    public ConfigOptionsProto clearStaticDataVersion() {
      hasStaticDataVersion = false;
      staticDataVersion_ = "";
      return this;
    }

    public boolean hasApiServer() {
      return hasApiServer;
    }

    
    public String getApiServer() {
      return apiServer_;
    }
    
    public ConfigOptionsProto setApiServer(String value) {
      hasApiServer = true;
      apiServer_ = value;
      return this;
    }
    
    public ConfigOptionsProto clearApiServer() {
      hasApiServer = false;
      apiServer_ = "";
      return this;
    }

    public java.util.List<Option> getOptionList() {
      return option_;
    }
    
    
    public int getOptionCount() {
      return option_.size();
    }
    
    public Option getOption(int index) {
      return option_.get(index);
    }
    
    public ConfigOptionsProto setOption(
        int index, Option value) {
      if (value == null) {
        throw new NullPointerException();
      }
      option_.set(index, value);
      return this;
    }
    
    public ConfigOptionsProto addOption(Option value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (option_.isEmpty()) {
        option_ = new java.util.ArrayList<Option>();
      }
      option_.add(value);
      return this;
    }
    
    public ConfigOptionsProto clearOption() {
      option_ = java.util.Collections.emptyList();;
      return this;
    }

    public final ConfigOptionsProto clear() {
      clearStaticServer();
      clearStaticDataVersion();
      clearApiServer();
      clearOption();
      cachedSize = -1;
      return this;
    }

    /**
     * Valid only when every nested option is valid, meaning each has a name. An empty option list
     * passes.
     */
    public final boolean isInitialized() {
      for (Option element : getOptionList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasStaticServer()) {
        output.writeString(1, getStaticServer());
      }
      if (hasStaticDataVersion()) {
        output.writeString(2, getStaticDataVersion());
      }
      if (hasApiServer()) {
        output.writeString(3, getApiServer());
      }
      // Each option is written as a nested length-delimited message under field 4.
      for (Option element : getOptionList()) {
        output.writeMessage(4, element);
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
      if (hasStaticServer()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getStaticServer());
      }
      if (hasStaticDataVersion()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getStaticDataVersion());
      }
      if (hasApiServer()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getApiServer());
      }
      // computeMessageSize includes the nested option's own size plus its tag and length prefix.
      for (Option element : getOptionList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(4, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ConfigOptionsProto mergeFrom(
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
            setStaticServer(input.readString());
            break;
          }
          case 18: {
            setStaticDataVersion(input.readString());
            break;
          }
          case 26: {
            setApiServer(input.readString());
            break;
          }
          // 34 = 4 << 3 | 2. Each occurrence is read into a new Option and appended, never merged
          // into an earlier one.
          case 34: {
            Option value = new Option();
            input.readMessage(value);
            addOption(value);
            break;
          }
        }
      }
    }
    
    public static ConfigOptionsProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (ConfigOptionsProto)
          new ConfigOptionsProto().mergeFrom(data);
    }

    public static ConfigOptionsProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new ConfigOptionsProto().mergeFrom(input);
    }
    
    /**
     * A named option carrying string, int, long and bool values. Any combination of the value
     * fields may be set; nothing limits it to one, and every present value is written.
     */
    public static final class Option extends MessageMicro {
      
      
      public static final int NAME_FIELD_NUMBER = 1;
      public static final int STRING_VALUE_FIELD_NUMBER = 2;
      public static final int INT_VALUE_FIELD_NUMBER = 3;
      public static final int LONG_VALUE_FIELD_NUMBER = 4;
      public static final int BOOL_VALUE_FIELD_NUMBER = 5;
      private boolean hasName;
      private String name_ = "";
      private boolean hasStringValue;
      private String stringValue_ = "";
      private boolean hasIntValue;
      private int intValue_ = 0;
      private boolean hasLongValue;
      private long longValue_ = 0L;
      private boolean hasBoolValue;
      private boolean boolValue_ = false;
  
      public boolean hasName() {
        return hasName;
      }
  
      
      public String getName() {
        return name_;
      }
      
      public Option setName(String value) {
        hasName = true;
        name_ = value;
        return this;
      }
      
      public Option clearName() {
        hasName = false;
        name_ = "";
        return this;
      }
  
      public boolean hasStringValue() {
        return hasStringValue;
      }
  
      
      public String getStringValue() {
        return stringValue_;
      }
      
      public Option setStringValue(String value) {
        hasStringValue = true;
        stringValue_ = value;
        return this;
      }
      
      public Option clearStringValue() {
        hasStringValue = false;
        stringValue_ = "";
        return this;
      }
  
      public boolean hasIntValue() {
        return hasIntValue;
      }
  
      
      public int getIntValue() {
        return intValue_;
      }
      
      public Option setIntValue(int value) {
        hasIntValue = true;
        intValue_ = value;
        return this;
      }
      
      public Option clearIntValue() {
        hasIntValue = false;
        intValue_ = 0;
        return this;
      }
  
      public boolean hasLongValue() {
        return hasLongValue;
      }
  
      
      public long getLongValue() {
        return longValue_;
      }
      
      public Option setLongValue(long value) {
        hasLongValue = true;
        longValue_ = value;
        return this;
      }
      
      public Option clearLongValue() {
        hasLongValue = false;
        longValue_ = 0L;
        return this;
      }
  
      public boolean hasBoolValue() {
        return hasBoolValue;
      }
  
      
      public boolean getBoolValue() {
        return boolValue_;
      }
      
      public Option setBoolValue(boolean value) {
        hasBoolValue = true;
        boolValue_ = value;
        return this;
      }
      
      public Option clearBoolValue() {
        hasBoolValue = false;
        boolValue_ = false;
        return this;
      }
  
      public final Option clear() {
        clearName();
        clearStringValue();
        clearIntValue();
        clearLongValue();
        clearBoolValue();
        cachedSize = -1;
        return this;
      }
  
      /**
       * Only the name is required. An option with a name and no value passes.
       */
      public final boolean isInitialized() {
        if (!hasName) return false;
        return true;
      }
  
      @Override
      public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasName()) {
          output.writeString(1, getName());
        }
        if (hasStringValue()) {
          output.writeString(2, getStringValue());
        }
        // As standard protobuf int32, a negative value is written as a sign-extended 10-byte
        // varint.
        if (hasIntValue()) {
          output.writeInt32(3, getIntValue());
        }
        if (hasLongValue()) {
          output.writeInt64(4, getLongValue());
        }
        if (hasBoolValue()) {
          output.writeBool(5, getBoolValue());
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
        if (hasName()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(1, getName());
        }
        if (hasStringValue()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(2, getStringValue());
        }
        if (hasIntValue()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(3, getIntValue());
        }
        if (hasLongValue()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt64Size(4, getLongValue());
        }
        if (hasBoolValue()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeBoolSize(5, getBoolValue());
        }
        cachedSize = size;
        return size;
      }
  
      @Override
      public Option mergeFrom(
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
              setName(input.readString());
              break;
            }
            case 18: {
              setStringValue(input.readString());
              break;
            }
            // 24 = 3 << 3 | 0, a varint for field 3. Likewise 32 and 40 are varints for fields 4
            // and 5.
            case 24: {
              setIntValue(input.readInt32());
              break;
            }
            case 32: {
              setLongValue(input.readInt64());
              break;
            }
            case 40: {
              setBoolValue(input.readBool());
              break;
            }
          }
        }
      }
      
      public com.mellanex.lifeiscrime.api.CrimeApiProtos.ConfigOptionsProto.Option parseFrom(byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (com.mellanex.lifeiscrime.api.CrimeApiProtos.ConfigOptionsProto.Option)
            new com.mellanex.lifeiscrime.api.CrimeApiProtos.ConfigOptionsProto.Option().mergeFrom(data);
      }
  
      public com.mellanex.lifeiscrime.api.CrimeApiProtos.ConfigOptionsProto.Option parseFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new com.mellanex.lifeiscrime.api.CrimeApiProtos.ConfigOptionsProto.Option().mergeFrom(input);
      }
    }
  }

  /**
   * Reward amounts plus an optional item. All fields are optional, and isInitialized depends only
   * on the item.
   */
  public static final class Rewards extends MessageMicro {
    
    
    public static final int CASH_FIELD_NUMBER = 1;
    public static final int XP_FIELD_NUMBER = 2;
    public static final int ITEM_FIELD_NUMBER = 3;
    public static final int MASTERY_LV_FIELD_NUMBER = 4;
    public static final int ROBUX_FIELD_NUMBER = 5;
    public static final int POINTS_FIELD_NUMBER = 6;
    private boolean hasCash;
    private int cash_ = 0;
    private boolean hasXp;
    private int xp_ = 0;
    private boolean hasItem;
    /**
     * Null until set, so getItem returns null whenever hasItem is false.
     */
    private ItemProto item_ = null;
    private boolean hasMasteryLv;
    private int masteryLv_ = 0;
    private boolean hasRobux;
    private int robux_ = 0;
    private boolean hasPoints;
    private int points_ = 0;

    
    public boolean hasCash() {
      return hasCash;
    }

    
    public int getCash() {
      return cash_;
    }
    
    public Rewards setCash(int value) {
      hasCash = true;
      cash_ = value;
      return this;
    }
    
    public Rewards clearCash() {
      hasCash = false;
      cash_ = 0;
      return this;
    }

    
    public boolean hasXp() {
      return hasXp;
    }

    
    public int getXp() {
      return xp_;
    }
    
    public Rewards setXp(int value) {
      hasXp = true;
      xp_ = value;
      return this;
    }
    
    public Rewards clearXp() {
      hasXp = false;
      xp_ = 0;
      return this;
    }

    
    public boolean hasItem() {
      return hasItem;
    }

    
    public ItemProto getItem() {
      return item_;
    }
    
    /**
     * Null is rejected, so hasItem being true always implies getItem is non-null, which
     * isInitialized and writeTo rely on.
     */
    public Rewards setItem(ItemProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasItem = true;
      item_ = value;
      return this;
    }
    
    public Rewards clearItem() {
      hasItem = false;
      item_ = null;
      return this;
    }

    
    public boolean hasMasteryLv() {
      return hasMasteryLv;
    }

    
    public int getMasteryLv() {
      return masteryLv_;
    }
    
    public Rewards setMasteryLv(int value) {
      hasMasteryLv = true;
      masteryLv_ = value;
      return this;
    }
    
    public Rewards clearMasteryLv() {
      hasMasteryLv = false;
      masteryLv_ = 0;
      return this;
    }

    
    public boolean hasRobux() {
      return hasRobux;
    }

    
    public int getRobux() {
      return robux_;
    }
    
    public Rewards setRobux(int value) {
      hasRobux = true;
      robux_ = value;
      return this;
    }
    
    public Rewards clearRobux() {
      hasRobux = false;
      robux_ = 0;
      return this;
    }

    
    public boolean hasPoints() {
      return hasPoints;
    }

    
    public int getPoints() {
      return points_;
    }
    
    public Rewards setPoints(int value) {
      hasPoints = true;
      points_ = value;
      return this;
    }
    
    public Rewards clearPoints() {
      hasPoints = false;
      points_ = 0;
      return this;
    }

    public final Rewards clear() {
      clearCash();
      clearXp();
      clearItem();
      clearMasteryLv();
      clearRobux();
      clearPoints();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // The item is validated only when present. A Rewards with no item is always initialized.
      if (hasItem() && !getItem().isInitialized()) return false;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Int32 fields with negative values take 10 varint bytes. For example, cash of -1 costs 11
      // bytes with its tag, against 2 bytes for cash of 1.
      if (hasCash()) {
        output.writeInt32(1, getCash());
      }
      if (hasXp()) {
        output.writeInt32(2, getXp());
      }
      if (hasItem()) {
        output.writeMessage(3, getItem());
      }
      if (hasMasteryLv()) {
        output.writeInt32(4, getMasteryLv());
      }
      if (hasRobux()) {
        output.writeInt32(5, getRobux());
      }
      if (hasPoints()) {
        output.writeInt32(6, getPoints());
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
      if (hasCash()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getCash());
      }
      if (hasXp()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getXp());
      }
      if (hasItem()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, getItem());
      }
      if (hasMasteryLv()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(4, getMasteryLv());
      }
      if (hasRobux()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(5, getRobux());
      }
      if (hasPoints()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(6, getPoints());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public Rewards mergeFrom(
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
          // 8 = 1 << 3 | 0, a varint for field 1. Likewise 16, 32, 40 and 48 are fields 2, 4, 5
          // and 6.
          case 8: {
            setCash(input.readInt32());
            break;
          }
          case 16: {
            setXp(input.readInt32());
            break;
          }
          // 26 = 3 << 3 | 2. A later occurrence of field 3 replaces the earlier item rather than
          // merging into it.
          case 26: {
            ItemProto value = new ItemProto();
            input.readMessage(value);
            setItem(value);
            break;
          }
          case 32: {
            setMasteryLv(input.readInt32());
            break;
          }
          case 40: {
            setRobux(input.readInt32());
            break;
          }
          case 48: {
            setPoints(input.readInt32());
            break;
          }
        }
      }
    }
    
    public static Rewards parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (Rewards)
          new Rewards().mergeFrom(data);
    }

    public static Rewards parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new Rewards().mergeFrom(input);
    }
  }
}
