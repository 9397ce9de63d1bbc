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
 * Holds the message types of the crime API, each encoded and decoded with the protobuf micro
 * runtime. The numbers in the field comments are the wire field numbers and must stay stable for
 * peers to decode the data.
 */
public final class CrimeApiProtos {
  /**
   * Three message fields, all required. A parsed instance counts as complete only when all three
   * are present and each is complete itself.
   */
  public static final class StatRefillProto extends MessageMicro {

    // required SellableProto sellable = 1;
    public static final int SELLABLE_FIELD_NUMBER = 1;
    /**
     * Each field keeps a presence flag beside its value. Only the flag decides whether the field
     * is written, so a set field is encoded even if its value looks empty.
     */
    private boolean hasSellable;
    private SellableProto sellable_ = null;

    public boolean hasSellable() {
      return hasSellable;
    }

    public SellableProto getSellable() {
      return sellable_;
    }

    /**
     * Message setters reject null. A present field therefore never holds null, and the getters
     * return null only while the flag is false.
     */
    public StatRefillProto setSellable(SellableProto value) {
      if ( value == null ) {
        throw new NullPointerException();
      }

      hasSellable = true;
      sellable_ = value;

      return this;
    }

    public StatRefillProto clearSellable() {
      hasSellable = false;
      sellable_ = null;
      return this;
    }

    // required ItemProto sellableItem = 2;

    public static final int SELLABLE_ITEM_FIELD_NUMBER = 2;
    private boolean hasSellableItem;
    private ItemProto sellableItem_ = null;
    
    public boolean hasSellableItem() {
      return hasSellableItem;
    }

    public ItemProto getSellableItem() {
      return sellableItem_;
    }

    public StatRefillProto setSellableItem(ItemProto value) {
      if ( value == null ) {
        throw new NullPointerException();
      }
      hasSellableItem = true;
      sellableItem_ = value;
      return this;
    }

    public StatRefillProto clearSellableItem() {
      hasSellableItem = false;
      sellableItem_ = null;
      return this;
    }

    // required ItemProto inventoryItem = 3;
    public static final int INVENTORY_ITEM_FIELD_NUMBER = 3;
    private boolean hasInventoryItem;
    private ItemProto inventoryItem_ = null;
    
    public boolean hasInventoryItem() {
      return hasInventoryItem;
    }

    public ItemProto getInventoryItem() {
      return inventoryItem_;
    }

    public StatRefillProto setInventoryItem(ItemProto value) {
      if ( value == null ) {
        throw new NullPointerException();
      }

      hasInventoryItem = true;
      inventoryItem_ = value;

      return this;
    }

    public StatRefillProto clearInventoryItem() {
      hasInventoryItem = false;
      inventoryItem_ = null;
      return this;
    }

    /**
     * Also drops the cached size so that the next getCachedSize recomputes it. The single-field
     * clear methods leave the cache as it is.
     */
    public final StatRefillProto clear() {
      clearSellable();
      clearSellableItem();
      clearInventoryItem();
      cachedSize = -1;
      return this;
    }

    /**
     * The presence checks come first. A getter on an unset message field returns null, so calling
     * isInitialized on it would throw.
     */
    public final boolean isInitialized() {
      if ( !hasSellable ) {
        return false;
      }

      if ( !hasSellableItem ) {
        return false;
      }

      if ( !hasInventoryItem ) {
        return false;
      }

      if ( !getSellable().isInitialized() ) {
        return false;
      }

      if ( !getSellableItem().isInitialized() ) {
        return false;
      }

      if ( !getInventoryItem().isInitialized() ) {
        return false;
      }

      return true;
    }

    /**
     * Writes only the fields that are present, in ascending field-number order. The optional
     * fields of a nested message are checked by that message itself.
     */
    @Override 
    public void  writeTo(CodedOutputStreamMicro output) throws IOException {
      if ( hasSellable() ) {
        output.writeMessage(1, getSellable());
      }
      if ( hasSellableItem() ) {
        output.writeMessage(2, getSellableItem());
      }
      if ( hasInventoryItem() ) {
        output.writeMessage(3, getInventoryItem());
      }
    }

    /**
     * -1 means not yet computed. Setters do not reset it, so it reflects the state at the last
     * getSerializedSize call.
     */
    private int cachedSize = -1;

    /**
     * Computes the size on first use. After that it returns the stored value without walking the
     * fields again.
     */
    @Override 
    public int getCachedSize() {
      if ( cachedSize < 0 ) {
        getSerializedSize();  
      }
      return cachedSize;
    }

    /**
     * Must count exactly the fields that writeTo emits, with the same numbers and types. Otherwise
     * the stored size no longer matches the encoded bytes.
     */
    @Override 
    public int getSerializedSize() {
      int size = 0;
      if ( hasSellable() ) {
        size += CodedOutputStreamMicro.computeMessageSize(1, 
            getSellable());
      }
      if ( hasSellableItem() ) {
        size += CodedOutputStreamMicro.computeMessageSize(2, 
            getSellableItem());
      }
      if ( hasInventoryItem() ) {
        size += CodedOutputStreamMicro.computeMessageSize(3, 
            getInventoryItem());
      }
      cachedSize = size;
      return size;
    }

    /**
     * Merges into this instance without clearing it. Parsing does not check required fields, so
     * call isInitialized on the result.
     */
    @Override 
    public StatRefillProto mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while ( true ) {
        // A tag is the field number shifted left 3, joined with the wire type. Example: field 1 as
        // a length-delimited message is (1 << 3) | 2 = 10.
        int tag = input.readTag();
        switch ( tag ) {
          // readTag gives 0 at the end of the input, which ends the message.
          case 0:
            return this;
          case 10:
            // 1
            {
              SellableProto value = new SellableProto();
              input.readMessage(value);
              // A repeated occurrence of a singular field replaces the earlier value instead of
              // merging into it.
              setSellable(value);
            }
            break;

          case 18:
            // 2
            {
              ItemProto value = new ItemProto();
              input.readMessage(value);
              setSellableItem(value);
            }
            break;
          case 26:
            // 3
            {
              ItemProto value = new ItemProto();
              input.readMessage(value);
              setInventoryItem(value);
            }
            break;
          // Unknown tags are skipped so that data from newer schemas still parses. A false result
          // from parseUnknownField ends this message.
          default: {
            if ( !parseUnknownField(input, tag) ) {
              return this;
            }
            break;
          }
        }
      }

    }

    /**
     * The inherited byte-array mergeFrom is typed as the base class, hence the cast. The result is
     * not checked for required fields.
     */
    public static StatRefillProto parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException  {
      return (StatRefillProto) new StatRefillProto()
          .mergeFrom(data);
    }

    public static StatRefillProto parseFrom(
        final CodedInputStreamMicro input) throws IOException {
      return new StatRefillProto()
          .mergeFrom(input);
    }
  }

  /**
   * Describes a dialog or toast. Title and icon path are required, and the rest is optional.
   */
  public static final class AlertDialogProto extends MessageMicro {

    // Values of the reason field.
    public static final int HOSPITALIZED = 1;
    public static final int NO_ENERGY = 2;
    public static final int NO_STAMINA = 3;
    public static final int NO_ROBUX = 4;

    // required string title = 1;

    public static final int TITLE_FIELD_NUMBER = 1;
    private boolean hasTitle;
    private String title_ = "";

    public String getTitle() {
      return title_;
    }

    public boolean hasTitle() {
      return hasTitle;
    }

    /**
     * Unlike the message setters, the string setters do no null check.
     */
    public AlertDialogProto setTitle(String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }

    public AlertDialogProto clearTitle() {
      hasTitle = false;
      title_ = "";
      return this;
    }

    // optional string body = 2;

    public static final int BODY_FIELD_NUMBER = 2;
    private boolean hasBody;
    private String body_ = "";
    
    public String getBody() {
      return body_;
    }

    public boolean hasBody() {
      return hasBody;
    }

    public AlertDialogProto setBody(String value) {
      hasBody = true;
      body_ = value;
      return this;
    }

    public AlertDialogProto clearBody() {
      hasBody = false;
      body_ = "";
      return this;
    }

    // required string icon_path = 3;

    public static final int ICON_PATH_FIELD_NUMBER = 3;
    private boolean hasIconPath;
    private String iconPath_ = "";
    
    public String getIconPath() {
      return iconPath_;
    }

    public boolean hasIconPath() {
      return hasIconPath;
    }

    public AlertDialogProto setIconPath(String value) {
      hasIconPath = true;
      iconPath_ = value;
      return this;
    }

    public AlertDialogProto clearIconPath() {
      hasIconPath = false;
      iconPath_ = "";
      return this;
    }

    // optional int32 reason = 4, one of the reason values [default = HOSPITALIZED];
    public static final int REASON_FIELD_NUMBER = 4;
    private boolean hasReason;
    /**
     * Unset reads as 1 (HOSPITALIZED). hasReason tells that default apart from an explicit 1, and
     * only an explicit value is written.
     */
    private int reason_ = 1;

    public boolean hasReason() {
      return hasReason;
    }

    public int getReason() {
      return reason_;
    }

    public AlertDialogProto setReason(int value) {
      hasReason = true;
      reason_ = value;
      return this;
    }

    public AlertDialogProto clearReason() {
      hasReason = false;
      // Restores the default, so getReason returns 1 again after a clear.
      reason_ = 1;
      return this;
    }

    // optional Button positive_button = 5;
    public static final int POSITIVE_BUTTON_FIELD_NUMBER = 5;
    private boolean hasPositiveButton;
    private Button positiveButton_ = null;

    public boolean hasPositiveButton() {
      return hasPositiveButton;
    }

    public Button getPositiveButton() {
      return positiveButton_;
    }

    public AlertDialogProto setPositiveButton(Button value) {
      if ( value == null ) {
        throw new NullPointerException();
      }

      hasPositiveButton = true;
      positiveButton_ = value;
      
      return this;
    }

    public AlertDialogProto clearPositiveButton() {
      hasPositiveButton = false;
      positiveButton_ = null;
      return this;
    }

    // optional Button neutral_button = 6;

    public static final int NEUTRAL_BUTTON_FIELD_NUMBER = 6;
    private boolean hasNeutralButton;
    private Button neutralButton_ = null;
    
    public boolean hasNeutralButton() {
      return hasNeutralButton;
    }

    public Button getNeutralButton() {
      return neutralButton_;
    }

    public AlertDialogProto setNeutralButton(Button value) {
      if ( value == null ) {
        throw new NullPointerException();
      }

      hasNeutralButton = true;
      neutralButton_ = value;

      return this;
    }

    public AlertDialogProto clearNeutralButton() {
      hasNeutralButton = false;
      neutralButton_ = null;
      return this;
    }

    // optional Button negative_button = 7;
    public static final int NEGATIVE_BUTTON_FIELD_NUMBER = 7;
    private boolean hasNegativeButton;
    private Button negativeButton_ = null;
    
    public boolean hasNegativeButton() {
      return hasNegativeButton;
    }

    public Button getNegativeButton() {
      return negativeButton_;
    }

    public AlertDialogProto setNegativeButton(Button value) {
      if ( value == null ) {
        throw new NullPointerException();
      }

      hasNegativeButton = true;
      negativeButton_ = value;
      return this;
    }

    public AlertDialogProto clearNegativeButton() {
      hasNegativeButton = false;
      negativeButton_ = null;
      return this;
    }

    // optional bool is_a_toast = 8;

    public static final int IS_A_TOAST_FIELD_NUMBER = 8;
    private boolean hasIsAToast;
    private boolean isAToast_ = false;
    
    public boolean getIsAToast() {
      return isAToast_;
    }

    public boolean hasIsAToast() {
      return hasIsAToast;
    }

    public AlertDialogProto setIsAToast(boolean value) {
      hasIsAToast = true;
      isAToast_ = value;
      return this;
    }

    public AlertDialogProto clearIsAToast() {
      hasIsAToast = false;
      isAToast_ = false;
      return this;
    }

    // optional StatRefillProto refill = 9;

    public static final int REFILL_FIELD_NUMBER = 9;
    private boolean hasRefill;
    private StatRefillProto refill_ = null;

    public boolean hasRefill() {
    return hasRefill;
    }

    public StatRefillProto getRefill() {
      return refill_;
    }

    public AlertDialogProto setRefill(StatRefillProto value) {
      if ( value == null ) {
        throw new NullPointerException();
      }

      hasRefill = true;
      refill_ = value;
      return this;
    }

    public AlertDialogProto clearRefill() {
      hasRefill = false;
      refill_ = null;
      return this;
    }

    // optional Rewards rewards = 10;
    public static final int REWARDS_FIELD_NUMBER = 10;
    private boolean hasRewards;
    private Rewards rewards_ = null;
    
    public boolean hasRewards() {
      return hasRewards;
    }

    public Rewards getRewards() {
      return rewards_;
    }

    public AlertDialogProto setRewards(Rewards value) {
      if ( value == null ) {
        throw new NullPointerException();
      }
      hasRewards = true;
      rewards_ = value;
      return this;
    }

    public AlertDialogProto clearRewards() {
      hasRewards = false;
      rewards_ = null;
      return this;
    }

    // optional Shareable shareable = 11;
    public static final int SHAREABLE_FIELD_NUMBER = 11;
    private boolean hasShareable;
    private Shareable shareable_ = null;
    
    public boolean hasShareable() {
      return hasShareable;
    }

    public Shareable getShareable() {
      return shareable_;
    }

    public AlertDialogProto setShareable(Shareable value) {
      if ( value == null ) {
        throw new NullPointerException();
      }
      hasShareable = true;
      shareable_ = value;
      return this;
    }

    public AlertDialogProto clearShareable() {
      hasShareable = false;
      shareable_ = null;
      return this;
    }

    // repeated PremiumCurrencyItemProto premium_denominations = 12;
    public static final int PREMIUM_DENOMINATIONS_FIELD_NUMBER = 12;
    /**
     * Starts as the shared immutable empty list, so no list is allocated until the first element
     * is added.
     */
    private List<PremiumCurrencyItemProto> premiumDenominations_ = Collections
        .emptyList();

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<PremiumCurrencyItemProto> getPremiumDenominationsList() {
      return premiumDenominations_;
    }

    public int getPremiumDenominationsCount() {
      return premiumDenominations_.size();
    }

    public PremiumCurrencyItemProto getPremiumDenominations(final int index) {
      return premiumDenominations_.get(index);
    }

    /**
     * Only replaces an existing element. The index must be below getPremiumDenominationsCount().
     */
    public AlertDialogProto setPremiumDenominations(final int index,
        final PremiumCurrencyItemProto value) {
      // Enforce non-null.
      if ( value == null ) {
        throw new NullPointerException();
      }

      premiumDenominations_.set(index, value);
      return this;
    }

    public AlertDialogProto addPremiumDenominations(
        final PremiumCurrencyItemProto value) {
      // Enforce non-null.
      if ( value == null ) {
        throw new NullPointerException();
      }

      // The first add swaps the immutable empty list for a mutable ArrayList. Adding to the shared
      // empty list would throw.
      if ( premiumDenominations_.isEmpty() ) {
        premiumDenominations_ = new ArrayList<PremiumCurrencyItemProto>();
      }

      premiumDenominations_.add(value);
      return this;
    }

    /**
     * Drops the list by going back to the shared empty list, rather than emptying the old one in
     * place.
     */
    public AlertDialogProto clearPremiumDenominations() {
      premiumDenominations_ = Collections.emptyList();
      return this;
    }
    
    public final AlertDialogProto clear() {
      clearTitle();
      clearBody();
      clearIconPath();
      clearReason();
      clearPositiveButton();
      clearNeutralButton();
      clearNegativeButton();
      clearIsAToast();
      clearRefill();
      clearRewards();
      clearShareable();
      clearPremiumDenominations();
      cachedSize = -1;
      return this;
    }

    /**
     * Optional message fields are checked only when present. Every repeated element must be
     * complete.
     */
    public final boolean isInitialized() {
      if ( !hasTitle ) {
        return false;
      }

      if ( !hasIconPath ) {
        return false;
      }

      // The presence check comes first because the getter returns null while the field is unset.
      if ( hasPositiveButton() && !getPositiveButton().isInitialized() ) {
        return false;
      }

      if ( hasNeutralButton() && !getNeutralButton().isInitialized() ) {
        return false;
      }

      if ( hasNegativeButton() && !getNegativeButton().isInitialized() ) {
        return false;
      }

      if ( hasRefill() && !getRefill().isInitialized() ) {
        return false;
      }

      if ( hasRewards() && !getRewards().isInitialized() ) {
        return false;
      }

      if ( hasShareable() && !getShareable().isInitialized() ) {
        return false;
      }

      for (PremiumCurrencyItemProto element : getPremiumDenominationsList()) {
        if ( !element.isInitialized() ) {
          return false;
        }
      }
      return true;
    }

    @Override 
    public void  writeTo(CodedOutputStreamMicro output) throws IOException {
      if ( hasTitle() ) {
        output.writeString(1, getTitle());
      }
      if ( hasBody() ) {
        output.writeString(2, getBody());
      }
      if ( hasIconPath() ) {
        output.writeString(3, getIconPath());
      }
      if ( hasReason() ) {
        // Int32 values go out as varints. Example: reason 2 takes 1 tag byte plus 1 value byte; a
        // negative value takes 10 value bytes.
        output.writeInt32(4, getReason());
      }
      if ( hasPositiveButton() ) {
        output.writeMessage(5, getPositiveButton());
      }
      if ( hasNeutralButton() ) {
        output.writeMessage(6, getNeutralButton());
      }
      if ( hasNegativeButton() ) {
        output.writeMessage(7, getNegativeButton());
      }
      if ( hasIsAToast() ) {
        output.writeBool(8, getIsAToast());
      }
      if ( hasRefill() ) {
        output.writeMessage(9, getRefill());
      }
      if ( hasRewards() ) {
        output.writeMessage(10, getRewards());
      }
      if ( hasShareable() ) {
        output.writeMessage(11, getShareable());
      }
      // Each element is written with its own tag 12, so an empty list writes nothing.
      for (PremiumCurrencyItemProto element : getPremiumDenominationsList()) {
        output.writeMessage(12, element);
      }
    }

    private int cachedSize = -1;

    @Override 
    public int getCachedSize() {
      if ( cachedSize < 0 ) {
        getSerializedSize();  
      }
      return cachedSize;
    }

    @Override 
    public int getSerializedSize() {
      int size = 0;
      // Example: title "Hi" costs 1 tag byte, 1 length byte and 2 data bytes, 4 bytes in all.
      if ( hasTitle() ) {
        size += CodedOutputStreamMicro.computeStringSize(1, getTitle());
      }
      if ( hasBody() ) {
        size += CodedOutputStreamMicro.computeStringSize(2, getBody());
      }
      if ( hasIconPath() ) {
        size += CodedOutputStreamMicro
            .computeStringSize(3, getIconPath());
      }
      if ( hasReason() ) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getReason());
      }
      if ( hasPositiveButton() ) {
        size += CodedOutputStreamMicro.computeMessageSize(5,
            getPositiveButton());
      }
      if ( hasNeutralButton() ) {
        size += CodedOutputStreamMicro.computeMessageSize(6,
            getNeutralButton());
      }
      if ( hasNegativeButton() ) {
        size += CodedOutputStreamMicro.computeMessageSize(7,
            getNegativeButton());
      }
      if ( hasIsAToast() ) {
        size += CodedOutputStreamMicro.computeBoolSize(8, getIsAToast());
      }
      if ( hasRefill() ) {
        size +=
            CodedOutputStreamMicro.computeMessageSize(9, getRefill());
      }
      if ( hasRewards() ) {
        size += CodedOutputStreamMicro.computeMessageSize(10, 
            getRewards());
      }
      if ( hasShareable() ) {
        size += CodedOutputStreamMicro.computeMessageSize(11, 
            getShareable());
      }
      // Counts one tagged entry per element, matching the loop in writeTo.
      for (PremiumCurrencyItemProto element : getPremiumDenominationsList()) {
        size += CodedOutputStreamMicro.computeMessageSize(12, element);
      }
      cachedSize = size;
      return size;
    }

    @Override 
    public AlertDialogProto mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while ( true ) {
        int tag = input.readTag();
        switch ( tag ) {
          case 0:
            return this;
          // Strings are length-delimited: (1 << 3) | 2 = 10. Tags 18 and 26 follow the same rule
          // for fields 2 and 3.
          case 10:
            // 1
            setTitle(input.readString());
            break;

          case 18:
            // 2
            setBody(input.readString());
            break;

          case 26:
            // 3
            setIconPath(input.readString());
            break;

          // Varint wire type: (4 << 3) | 0 = 32.
          case 32:
            // 4
            setReason(input.readInt32());
            break;
          case 42:
            // 5
            {
              Button value = new Button();
              input.readMessage(value);
              setPositiveButton(value);
            }
            break;
          case 50:
            // 6
            {
              Button value = new Button();
              input.readMessage(value);
              setNeutralButton(value);
            }
            break;
          case 58:
            // 7
            {
              Button value = new Button();
              input.readMessage(value);
              setNegativeButton(value);
            }
            break;
          // A bool is also a varint: (8 << 3) | 0 = 64.
          case 64:
            // 8
            setIsAToast(input.readBool());
            break;
          case 74:
            // 9
            {
              StatRefillProto value = new StatRefillProto();
              input.readMessage(value);
              setRefill(value);
            }
            break;
          case 82:
            // 10
            {
              Rewards value = new Rewards();
              input.readMessage(value);
              setRewards(value);
            }
            break;
          case 90:
            // 11
            {
              Shareable value = new Shareable();
              input.readMessage(value);
              setShareable(value);
            }
            break;
          // (12 << 3) | 2 = 98. Each occurrence adds one element, so a merge appends to the
          // elements already there.
          case 98:
            // 12
            {
              PremiumCurrencyItemProto value = new PremiumCurrencyItemProto();
              input.readMessage(value);
              addPremiumDenominations(value);
            }
            break;
          default: {
            if ( !parseUnknownField(input, tag) ) {
              return this;
            }
            break;
          }
        }
      }

    }

    public static AlertDialogProto parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException  {
      return (AlertDialogProto) new AlertDialogProto()
          .mergeFrom(data);
    }

    public static AlertDialogProto parseFrom(
        final CodedInputStreamMicro input) throws IOException {
      return new AlertDialogProto()
          .mergeFrom(input);
    }

    /**
     * Dialog button. Text is required and the url is optional.
     */
    public static final class Button extends MessageMicro {

      // required string text = 1;

      public static final int TEXT_FIELD_NUMBER = 1;
      private boolean hasText;
      private String text_ = "";
      
      public String getText() {
        return text_;
      }

      public boolean hasText() {
        return hasText;
      }

      public Button setText(String value) {
        hasText = true;
        text_ = value;
        return this;
      }

      public Button clearText() {
      hasText = false;
      text_ = "";
      return this;
      }

      // optional string url = 2;
      public static final int URL_FIELD_NUMBER = 2;
      private boolean hasUrl;
      private String url_ = "";

      public String getUrl() {
        return url_;
      }

      public boolean hasUrl() {
        return hasUrl;
      }

      public Button setUrl(String value) {
        hasUrl = true;
        url_ = value;
        return this;
      }

      public Button clearUrl() {
        hasUrl = false;
        url_ = "";

        return this;
      }

      public final Button clear() {
        clearText();
        clearUrl();
        cachedSize = -1;
        return this;
      }

      /**
       * Only the text is required, so a button with no url is still complete.
       */
      public final boolean isInitialized() {
        if ( !hasText ) {
          return false;
        }
        return true;
      }

      @Override 
      public void  writeTo(CodedOutputStreamMicro output) throws IOException {
        if ( hasText() ) {
          output.writeString(1, getText());
        }
        if ( hasUrl() ) {
          output.writeString(2, getUrl());
        }
      }

      private int cachedSize = -1;

      @Override 
      public int getCachedSize() {
        if ( cachedSize < 0 ) {
          getSerializedSize();  
        }
        return cachedSize;
      }

      @Override 
      public int getSerializedSize() {
        int size = 0;
        if ( hasText() ) {
          size += CodedOutputStreamMicro.computeStringSize(1, getText());
        }
        if ( hasUrl() ) {
          size += CodedOutputStreamMicro.computeStringSize(2, getUrl());
        }
        cachedSize = size;
        return size;
      }

      @Override 
      public Button mergeFrom(CodedInputStreamMicro input)
          throws IOException {
        while ( true ) {
          int tag = input.readTag();
          switch ( tag ) {
            case 0:
              return this;
            case 10:
              // 1
              setText(input.readString());
              break;
            case 18:
              // 2
              setUrl(input.readString());
              break;
            default: {
              if ( !parseUnknownField(input, tag) ) {
                return this;
              }
              break;
            }
          }
        }

      }

      public Button parseFrom(final byte[] data)
          throws InvalidProtocolBufferMicroException  {
        return (Button) new Button()
            .mergeFrom(data);
      }

      public Button parseFrom(final CodedInputStreamMicro input)
          throws IOException {
        return new Button()
            .mergeFrom(input);
      }
    }
  }    
}

// vim: expandtab ts=2 sw=2 softtabstop=2
