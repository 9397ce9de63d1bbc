package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class CrimeApiProtos {

  //
  // Message classes
  //
  
  // nested types --------------------------------------------------------------------
  
  /**
   * A step of a cutscene.
   */
  public static final class CutsceneStep extends MessageMicro {
    /**
     * The wire code below uses literal field numbers and tags rather than these constants, so a
     * renumbering has to be made in writeTo, getSerializedSize and mergeFrom by hand as well.
     */
    public static final int BACKGROUND_FIELD_NUMBER = 7;
    public static final int CUTSCENE_ID_FIELD_NUMBER = 2;
    public static final int DIALOG_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 8;
    public static final int NPC_FIELD_NUMBER = 3;
    public static final int NPC_SIDE_FIELD_NUMBER = 5;
    public static final int NPC_STATE_FIELD_NUMBER = 4;
    
    public CutsceneStep() {}
    
    private int id_ = 0;
    /**
     * The id of this step
     */
    public int getId() { return id_; }
    private boolean hasId;
    /**
     * The id of this step
     */
    public boolean hasId() { return hasId; }
    /**
     * The id of this step
     */
    public CutsceneStep setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    /**
     * The id of this step
     */
    public CutsceneStep clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    private int cutsceneId_ = 0;
    /**
     * The cutscene a step is a part of
     */
    public int getCutsceneId() { return cutsceneId_; }
    private boolean hasCutsceneId;
    /**
     * The cutscene a step is a part of
     */
    public boolean hasCutsceneId() { return hasCutsceneId; }
    /**
     * The cutscene a step is a part of
     */
    public CutsceneStep setCutsceneId(int value) {
      hasCutsceneId = true;
      cutsceneId_ = value;
      return this;
    }
    /**
     * The cutscene a step is a part of
     */
    public CutsceneStep clearCutsceneId() {
      hasCutsceneId = false;
      cutsceneId_ = 0;
      return this;
    }
    
    private CutsceneCharacter npc_ = null;
    
    /**
     * The character presented during this step
     */
    public boolean hasNpc() { return hasNpc; }
    /**
     * The character presented during this step
     */
    public CutsceneCharacter getNpc() { return npc_; }
    /**
     * The character presented during this step
     */
    public CutsceneStep setNpc(CutsceneCharacter value) {
      // Null is rejected here, while clearNpc is the only way to unset npc; hasNpc and npc_
      // therefore move together.
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      hasNpc = true;
      npc_ = value;
      return this;
    }
    /**
     * The character presented during this step
     */
    public CutsceneStep clearNpc() {
      hasNpc = false;
      npc_ = null;
      return this;
    }
    private boolean hasNpc;
    
    private java.lang.String npcState_ = "";
    /**
     * The state of the character during this step
     */
    public java.lang.String getNpcState() { return npcState_; }
    private boolean hasNpcState;
    /**
     * The state of the character during this step
     */
    public boolean hasNpcState() { return hasNpcState; }
    /**
     * The state of the character during this step
     */
    public CutsceneStep setNpcState(java.lang.String value) {
      hasNpcState = true;
      npcState_ = value;
      return this;
    }
    /**
     * The state of the character during this step
     */
    public CutsceneStep clearNpcState() {
      hasNpcState = false;
      npcState_ = "";
      return this;
    }
    
    private int npcSide_ = 0;
    /**
     * The side of the screen to bring this character into
     */
    public int getNpcSide() { return npcSide_; }
    private boolean hasNpcSide;
    /**
     * The side of the screen to bring this character into
     */
    public boolean hasNpcSide() { return hasNpcSide; }
    /**
     * The side of the screen to bring this character into
     */
    public CutsceneStep setNpcSide(int value) {
      hasNpcSide = true;
      npcSide_ = value;
      return this;
    }
    /**
     * The side of the screen to bring this character into
     */
    public CutsceneStep clearNpcSide() {
      hasNpcSide = false;
      npcSide_ = 0;
      return this;
    }
    
    private java.lang.String dialog_ = "";
    /**
     * Dialog to present during this step
     */
    public java.lang.String getDialog() { return dialog_; }
    private boolean hasDialog;
    /**
     * Dialog to present during this step
     */
    public boolean hasDialog() { return hasDialog; }
    /**
     * Dialog to present during this step
     */
    public CutsceneStep setDialog(java.lang.String value) {
      hasDialog = true;
      dialog_ = value;
      return this;
    }
    /**
     * Dialog to present during this step
     */
    public CutsceneStep clearDialog() {
      hasDialog = false;
      dialog_ = "";
      return this;
    }
    
    private java.lang.String background_ = "";
    /**
     * The background image to show during this step
     */
    public java.lang.String getBackground() { return background_; }
    private boolean hasBackground;
    /**
     * The background image to show during this step
     */
    public boolean hasBackground() { return hasBackground; }
    /**
     * The background image to show during this step
     */
    public CutsceneStep setBackground(java.lang.String value) {
      hasBackground = true;
      background_ = value;
      return this;
    }
    /**
     * The background image to show during this step
     */
    public CutsceneStep clearBackground() {
      hasBackground = false;
      background_ = "";
      return this;
    }
    
    private java.lang.String name_ = "";
    /**
     * A short string used to title this step
     */
    public java.lang.String getName() { return name_; }
    private boolean hasName;
    /**
     * A short string used to title this step
     */
    public boolean hasName() { return hasName; }
    /**
     * A short string used to title this step
     */
    public CutsceneStep setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    /**
     * A short string used to title this step
     */
    public CutsceneStep clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    
    public final CutsceneStep clear() {
      clearId();
      clearCutsceneId();
      clearNpc();
      clearNpcState();
      clearNpcSide();
      clearDialog();
      clearBackground();
      clearName();
      // Resetting the cache here matters because clearing fields alone leaves the old size in
      // place.
      cachedSize = -1;
      return this;
    }
    
    /**
     * Every field is required, and the nested character must itself be fully set; parseFrom does
     * not call this, so parsed messages with gaps must be checked here by the caller.
     */
    public final boolean isInitialized() {
      if (!hasId) return false;
      if (!hasCutsceneId) return false;
      if (!hasNpc) return false;
      if (!hasNpcState) return false;
      if (!hasNpcSide) return false;
      if (!hasDialog) return false;
      if (!hasBackground) return false;
      if (!hasName) return false;
      // This check must stay after the hasNpc test: when npc is unset, getNpc() returns null and
      // the call would throw.
      if (!getNpc().isInitialized()) return false;
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasCutsceneId()) {
        output.writeInt32(2, getCutsceneId());
      }
      // Only fields marked present are written, in ascending field order; an unset npc adds
      // nothing to the output.
      if (hasNpc()) {
        output.writeMessage(3, getNpc());
      }
      if (hasNpcState()) {
        output.writeString(4, getNpcState());
      }
      if (hasNpcSide()) {
        output.writeInt32(5, getNpcSide());
      }
      if (hasDialog()) {
        output.writeString(6, getDialog());
      }
      if (hasBackground()) {
        output.writeString(7, getBackground());
      }
      if (hasName()) {
        output.writeString(8, getName());
      }
    }
    
    /**
     * Setters do not reset this value, so after any change it stays stale until getSerializedSize
     * runs again; -1 means not yet computed.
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
      if (hasId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasCutsceneId()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getCutsceneId());
      }
      // computeMessageSize asks the npc for its size, which refreshes the npc's own cache before
      // writeTo uses it.
      if (hasNpc()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getNpc());
      }
      if (hasNpcState()) {
        size += CodedOutputStreamMicro.computeStringSize(4, getNpcState());
      }
      if (hasNpcSide()) {
        size += CodedOutputStreamMicro.computeInt32Size(5, getNpcSide());
      }
      if (hasDialog()) {
        size += CodedOutputStreamMicro.computeStringSize(6, getDialog());
      }
      if (hasBackground()) {
        size += CodedOutputStreamMicro.computeStringSize(7, getBackground());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(8, getName());
      }
      cachedSize = size;
      return size;
    }

    public CutsceneStep mergeFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted, which ends the message.
          case 0:
            return this;
          default: {
            // Fields with unknown tags are skipped; when parseUnknownField returns false, parsing
            // stops and the fields read so far are kept.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each tag is the field number shifted left three bits, ORed with the wire type, e.g.
          // field 1 varint is 1<<3|0 = 8 and field 3 length-delimited is 3<<3|2 = 26.
          case 8: {
            setId(input.readInt32());
            break;
          }
          case 16: {
            setCutsceneId(input.readInt32());
            break;
          }
          // A fresh CutsceneCharacter is built for every occurrence of field 3, so a second
          // occurrence replaces the earlier npc instead of merging into it; scalar and string
          // fields likewise keep the last value read.
          case 26: {
            CutsceneCharacter value = new CutsceneCharacter();
            input.readMessage(value);
            setNpc(value);
            break;
          }
          case 34: {
            setNpcState(input.readString());
            break;
          }
          case 40: {
            setNpcSide(input.readInt32());
            break;
          }
          case 50: {
            setDialog(input.readString());
            break;
          }
          case 58: {
            setBackground(input.readString());
            break;
          }
          case 66: {
            setName(input.readString());
            break;
          }
        }
      }
    }
    
    
    /**
     * The inherited byte-array mergeFrom returns the base type, hence the cast; fields already set
     * are only overwritten, never validated.
     */
    public static CutsceneStep parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (CutsceneStep) new CutsceneStep().mergeFrom(data);
    }
    
    public static CutsceneStep parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new CutsceneStep().mergeFrom(input);
    }
  }
  
  /**
   * Display data for one character in a cutscene; all five fields are required by isInitialized.
   */
  public static final class CutsceneCharacter extends MessageMicro {
    public static final int NAME_COLOR_B_FIELD_NUMBER = 5;
    public static final int NAME_COLOR_G_FIELD_NUMBER = 4;
    public static final int NAME_COLOR_R_FIELD_NUMBER = 3;
    public static final int NPC_DISPLAY_NAME_FIELD_NUMBER = 2;
    public static final int NPC_NAME_FIELD_NUMBER = 1;
    
    public CutsceneCharacter() {}
    
    private java.lang.String npcName_ = "";
    /**
     * The character's name
     */
    public java.lang.String getNpcName() { return npcName_; }
    private boolean hasNpcName;
    /**
     * The character's name
     */
    public boolean hasNpcName() { return hasNpcName; }
    /**
     * The character's name
     */
    public CutsceneCharacter setNpcName(java.lang.String value) {
      hasNpcName = true;
      npcName_ = value;
      return this;
    }
    /**
     * The character's name
     */
    public CutsceneCharacter clearNpcName() {
      hasNpcName = false;
      npcName_ = "";
      return this;
    }
    
    private java.lang.String npcDisplayName_ = "";
    /**
     * The name to display for the character
     */
    public java.lang.String getNpcDisplayName() { return npcDisplayName_; }
    private boolean hasNpcDisplayName;
    /**
     * The name to display for the character
     */
    public boolean hasNpcDisplayName() { return hasNpcDisplayName; }
    /**
     * The name to display for the character
     */
    public CutsceneCharacter setNpcDisplayName(java.lang.String value) {
      hasNpcDisplayName = true;
      npcDisplayName_ = value;
      return this;
    }
    /**
     * The name to display for the character
     */
    public CutsceneCharacter clearNpcDisplayName() {
      hasNpcDisplayName = false;
      npcDisplayName_ = "";
      return this;
    }
    
    private int nameColorR_ = 0;
    /**
     * Red value of the color of the character's name
     */
    public int getNameColorR() { return nameColorR_; }
    private boolean hasNameColorR;
    /**
     * Red value of the color of the character's name
     */
    public boolean hasNameColorR() { return hasNameColorR; }
    /**
     * Red value of the color of the character's name
     */
    public CutsceneCharacter setNameColorR(int value) {
      hasNameColorR = true;
      nameColorR_ = value;
      return this;
    }
    /**
     * Red value of the color of the character's name
     */
    public CutsceneCharacter clearNameColorR() {
      hasNameColorR = false;
      nameColorR_ = 0;
      return this;
    }
    
    private int nameColorG_ = 0;
    /**
     * Green value of the color of the character's name
     */
    public int getNameColorG() { return nameColorG_; }
    private boolean hasNameColorG;
    /**
     * Green value of the color of the character's name
     */
    public boolean hasNameColorG() { return hasNameColorG; }
    /**
     * Green value of the color of the character's name
     */
    public CutsceneCharacter setNameColorG(int value) {
      hasNameColorG = true;
      nameColorG_ = value;
      return this;
    }
    /**
     * Green value of the color of the character's name
     */
    public CutsceneCharacter clearNameColorG() {
      hasNameColorG = false;
      nameColorG_ = 0;
      return this;
    }
    
    private int nameColorB_ = 0;
    /**
     * Blue value of the color of the character's name
     */
    public int getNameColorB() { return nameColorB_; }
    private boolean hasNameColorB;
    /**
     * Blue value of the color of the character's name
     */
    public boolean hasNameColorB() { return hasNameColorB; }
    /**
     * Blue value of the color of the character's name
     */
    public CutsceneCharacter setNameColorB(int value) {
      hasNameColorB = true;
      nameColorB_ = value;
      return this;
    }
    /**
     * Blue value of the color of the character's name
     */
    public CutsceneCharacter clearNameColorB() {
      hasNameColorB = false;
      nameColorB_ = 0;
      return this;
    }
    
    public final CutsceneCharacter clear() {
      clearNpcName();
      clearNpcDisplayName();
      clearNameColorR();
      clearNameColorG();
      clearNameColorB();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      if (!hasNpcName) return false;
      if (!hasNpcDisplayName) return false;
      if (!hasNameColorR) return false;
      if (!hasNameColorG) return false;
      if (!hasNameColorB) return false;
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasNpcName()) {
        output.writeString(1, getNpcName());
      }
      if (hasNpcDisplayName()) {
        output.writeString(2, getNpcDisplayName());
      }
      if (hasNameColorR()) {
        output.writeInt32(3, getNameColorR());
      }
      if (hasNameColorG()) {
        output.writeInt32(4, getNameColorG());
      }
      if (hasNameColorB()) {
        output.writeInt32(5, getNameColorB());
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
      if (hasNpcName()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getNpcName());
      }
      if (hasNpcDisplayName()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getNpcDisplayName());
      }
      if (hasNameColorR()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getNameColorR());
      }
      if (hasNameColorG()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getNameColorG());
      }
      if (hasNameColorB()) {
        size += CodedOutputStreamMicro.computeInt32Size(5, getNameColorB());
      }
      cachedSize = size;
      return size;
    }

    public CutsceneCharacter mergeFrom(CodedInputStreamMicro input)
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
            setNpcName(input.readString());
            break;
          }
          case 18: {
            setNpcDisplayName(input.readString());
            break;
          }
          // Colour components are plain int32 varints with no range check, so any int is stored
          // and sent as given.
          case 24: {
            setNameColorR(input.readInt32());
            break;
          }
          case 32: {
            setNameColorG(input.readInt32());
            break;
          }
          // Tag 40 is field 5 varint here, the same tag that carries npcSide in CutsceneStep.
          case 40: {
            setNameColorB(input.readInt32());
            break;
          }
        }
      }
    }
    
    
    public static CutsceneCharacter parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (CutsceneCharacter) new CutsceneCharacter().mergeFrom(data);
    }
    
    public static CutsceneCharacter parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new CutsceneCharacter().mergeFrom(input);
    }
  }
  
  /**
   * Carries no fields; it serializes to zero bytes and skips anything it receives.
   */
  public static final class AllCutscenesRequest extends MessageMicro {
    
    public AllCutscenesRequest() {}
    
    public final AllCutscenesRequest clear() {
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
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
      int size = 0;
      cachedSize = size;
      return size;
    }

    public AllCutscenesRequest mergeFrom(CodedInputStreamMicro input)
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
        }
      }
    }
    
    
    public static AllCutscenesRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (AllCutscenesRequest) new AllCutscenesRequest().mergeFrom(data);
    }
    
    public static AllCutscenesRequest parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new AllCutscenesRequest().mergeFrom(input);
    }
  }
  
  /**
   * Asks for a single cutscene by id; the id is required by isInitialized.
   */
  public static final class CutsceneRequest extends MessageMicro {
    public static final int CUTSCENE_ID_FIELD_NUMBER = 1;
    
    public CutsceneRequest() {}
    
    private int cutsceneId_ = 0;
    /**
     * The requested cutscene
     */
    public int getCutsceneId() { return cutsceneId_; }
    private boolean hasCutsceneId;
    /**
     * The requested cutscene
     */
    public boolean hasCutsceneId() { return hasCutsceneId; }
    /**
     * The requested cutscene
     */
    public CutsceneRequest setCutsceneId(int value) {
      hasCutsceneId = true;
      cutsceneId_ = value;
      return this;
    }
    /**
     * The requested cutscene
     */
    public CutsceneRequest clearCutsceneId() {
      hasCutsceneId = false;
      cutsceneId_ = 0;
      return this;
    }
    
    public final CutsceneRequest clear() {
      clearCutsceneId();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      if (!hasCutsceneId) return false;
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasCutsceneId()) {
        output.writeInt32(1, getCutsceneId());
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
      if (hasCutsceneId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getCutsceneId());
      }
      cachedSize = size;
      return size;
    }

    public CutsceneRequest mergeFrom(CodedInputStreamMicro input)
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
            setCutsceneId(input.readInt32());
            break;
          }
        }
      }
    }
    
    
    public static CutsceneRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (CutsceneRequest) new CutsceneRequest().mergeFrom(data);
    }
    
    public static CutsceneRequest parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new CutsceneRequest().mergeFrom(input);
    }
  }
  
  public static final class PossibleGiftsResponse extends MessageMicro {
    public static final int POSSIBLE_GIFTS_FIELD_NUMBER = 1;
    
    public PossibleGiftsResponse() {}
    
    /**
     * Starts as the shared immutable empty list and is swapped for an ArrayList on the first add.
     */
    private java.util.List<java.lang.Integer> possibleGifts_ =
      java.util.Collections.emptyList();
    /**
     * The possible gifts
     */
    public java.util.List<java.lang.Integer> getPossibleGiftsList() {
      return possibleGifts_;
    }
    /**
     * The possible gifts
     */
    public int getPossibleGiftsCount() {
      return possibleGifts_.size();
    }
    /**
     * The possible gifts
     */
    public int getPossibleGifts(int index) {
      return possibleGifts_.get(index).intValue();
    }
    /**
     * The possible gifts
     */
    public PossibleGiftsResponse setPossibleGifts(int index, int value) {
      // Only an index of an existing element can be set; on an empty list this throws.
      possibleGifts_.set(index, value);
      return this;
    }
    /**
     * The possible gifts
     */    
    public PossibleGiftsResponse addPossibleGifts(int value) {
      // The immutable empty list cannot be added to, so it is replaced before the first element
      // goes in.
      if (possibleGifts_.isEmpty()) {
        possibleGifts_ = new java.util.ArrayList<java.lang.Integer>();
      }
      possibleGifts_.add(value);
      return this;
    }
    /**
     * The possible gifts
     */    
    public PossibleGiftsResponse clearPossibleGifts() {
      // Reverts to the shared empty list, so the next add allocates a new ArrayList.
      possibleGifts_ = java.util.Collections.emptyList();
      return this;
    }
    
    public final PossibleGiftsResponse clear() {
      clearPossibleGifts();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Elements are written unpacked, each with its own tag 8; mergeFrom reads only tag 8, so a
      // packed form under tag 10 would be skipped as unknown.
      for (int element :  getPossibleGiftsList()) {
        output.writeInt32(1, element);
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
      {
        int dataSize = 0;
        for (int element :  getPossibleGiftsList()) {
          // Varint length per value, e.g. 5 takes 1 byte and 300 takes 2, while any negative value
          // takes 10.
          dataSize += CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // The tag for field 1 varint fits in one byte, so each element adds exactly one; gifts of
        // 5 and 300 give 3 data bytes plus 2 tag bytes, 5 in all.
        size += 1 * getPossibleGiftsList().size();
      }
      cachedSize = size;
      return size;
    }

    public PossibleGiftsResponse mergeFrom(CodedInputStreamMicro input)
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
            addPossibleGifts(input.readInt32());
            break;
          }
        }
      }
    }
    
    
    public static PossibleGiftsResponse parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (PossibleGiftsResponse) new PossibleGiftsResponse().mergeFrom(data);
    }
    
    public static PossibleGiftsResponse parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new PossibleGiftsResponse().mergeFrom(input);
    }
  }
  
  /**
   * Carries no fields; it serializes to zero bytes and skips anything it receives.
   */
  public static final class PossibleGiftsRequest extends MessageMicro {
    
    public PossibleGiftsRequest() {}
    
    public final PossibleGiftsRequest clear() {
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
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
      int size = 0;
      cachedSize = size;
      return size;
    }

    public PossibleGiftsRequest mergeFrom(CodedInputStreamMicro input)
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
        }
      }
    }
    
    
    public static PossibleGiftsRequest parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (PossibleGiftsRequest) new PossibleGiftsRequest().mergeFrom(data);
    }
    
    public static PossibleGiftsRequest parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new PossibleGiftsRequest().mergeFrom(input);
    }
  }
  
  
}
