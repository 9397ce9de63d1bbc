package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrimeApiProtos {

	/**
	 * A named group of sellables, held in ShopProto's categories list; only name is required.
	 */
	public static final class ShopCategoryProto extends MessageMicro {

		// required string name = 1;
		public static final int NAME_FIELD_NUMBER = 1;
		
		private boolean hasName;
		
		private String name_ = "";
		
		public String getName() {
			return name_;
		}
		
		public boolean hasName() {
			return hasName;
		}
		
		public ShopCategoryProto setName(String value) {
			hasName = true;
			name_ = value;
			return this;
		}
		
		public ShopCategoryProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}
		
		// optional string description = 2;
		public static final int DESCRIPTION_FIELD_NUMBER = 2;
		
		private boolean hasDescription;
		
		private String description_ = "";
		
		public String getDescription() {
			return description_;
		}
		
		public boolean hasDescription() {
			return hasDescription;
		}
		
		public ShopCategoryProto setDescription(String value) {
			hasDescription = true;
			description_ = value;
			return this;
		}
		
		public ShopCategoryProto clearDescription() {
			hasDescription = false;
			description_ = "";
			return this;
		}
		
		// repeated .SellableProto sellables = 3;
		public static final int SELLABLES_FIELD_NUMBER = 3;
		
		private List<SellableProto> sellables_ = Collections.emptyList();
		
		/**
		 * Returns the backing list itself, not a copy, so changes made through it alter this
		 * message.
		 */
		public List<SellableProto> getSellablesList() {
			return sellables_;
		}
		
		public int getSellablesCount() {
			return sellables_.size();
		}
		
		public SellableProto getSellables(int index) {
			return sellables_.get(index);
		}
		
		/**
		 * This only replaces an existing element and never grows the list, so index must be below
		 * getSellablesCount().
		 */
		public ShopCategoryProto setSellables(int index, SellableProto value) {
			if(value == null) {
				throw new NullPointerException();
			}
			sellables_.set(index, value);
			return this;
		}
		
		public ShopCategoryProto addSellables(SellableProto value) {
			if(value == null) {
				throw new NullPointerException();
			}
			// The initial list is the shared immutable Collections.emptyList(), so the first add
			// swaps in a private ArrayList before adding.
			if(sellables_.isEmpty()) {
				sellables_ = new ArrayList<CrimeApiProtos.SellableProto>();
			}
			sellables_.add(value);
			return this;
		}
		
		public ShopCategoryProto clearSellables() {
			sellables_ = Collections.emptyList();
			return this;
		}
		
		public final ShopCategoryProto clear() {
			clearName();
			clearDescription();
			clearSellables();
			// The cached size is reset too, since the old value described the fields just cleared.
			cachedSize = -1;
			return this;
		}
		
		/**
		 * Only name is required and description may be absent, but every nested sellable must
		 * itself be initialized.
		 */
		public final boolean isInitialized() {
			if(!hasName) {
				return false;
			}
			for(SellableProto element: getSellablesList()) {
				if(!element.isInitialized()) {
					return false;
				}
			}
			
			return true;
		}
		
		/**
		 * Fields are written in field-number order, and any field whose has-flag is unset is
		 * skipped, so a cleared field emits nothing.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if(hasName()) {
				output.writeString(1, getName());
			}
			if(hasDescription()) {
				output.writeString(2, getDescription());
			}
			for(SellableProto element: getSellablesList()) {
				output.writeMessage(3, element);
			}
		}
		
		/**
		 * -1 means the size has not been computed yet. Setters don't reset it, so after changing a
		 * field call getSerializedSize again before relying on getCachedSize.
		 */
		private int cachedSize = -1;
		public int getCachedSize() {
			if(cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
		
		/**
		 * Recomputes and caches the size. Example: name "Guns" and nothing else gives 1 tag byte +
		 * 1 length byte + 4 bytes = 6.
		 */
		public int getSerializedSize() {
			int size = 0;
			if(hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(1, getName());
			}
			if(hasDescription()) {
				size += CodedOutputStreamMicro.computeStringSize(2, getDescription());
			}
			for(SellableProto element : getSellablesList()) {
				size += CodedOutputStreamMicro.computeMessageSize(3, element);
			}
			cachedSize = size;
			return size;
		}
		
		/**
		 * Merges into this instance. Scalar fields are overwritten, so the last occurrence wins,
		 * and repeated fields are appended, so merging the same bytes twice doubles the sellables.
		 * Required fields are not checked here; call isInitialized afterwards.
		 */
		public ShopCategoryProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while(true) {
				// readTag returns 0 at end of input, which ends the loop. Any other tag is the
				// field number shifted left 3 bits, ORed with the wire type. So 10 is field 1,
				// length-delimited (1<<3|2), and 26 is field 3 (3<<3|2).
				int tag = input.readTag();
				switch(tag) {
				case 0:
					return this;
				case 10:
					setName(input.readString());
					break;
				case 18: 
					setDescription(input.readString());
					break;
				case 26: {
					SellableProto value = new SellableProto();
					input.readMessage(value);
					addSellables(value);
					break;
				}
				default: {
					// parseUnknownField skips fields this class has no case for, so input with
					// extra fields still parses. A false return stops parsing and keeps what was
					// read so far.
					if(!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				}
			}
		}
		
		public static ShopCategoryProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			// The cast is needed because the inherited byte-array mergeFrom returns the base
			// message type.
			return (ShopCategoryProto) new ShopCategoryProto().mergeFrom(data);
		}
		
		public static ShopCategoryProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new ShopCategoryProto().mergeFrom(input);
		}
	}
	
	
	/**
	 * A shop with a display kind and a list of categories; name, icon path and kind are required.
	 */
	public static final class ShopProto extends MessageMicro {
		
		// required string name = 1;
		public static final int NAME_FIELD_NUMBER = 1;
		
		private boolean hasName;
		
		private String name_ = "";
		
		public String getName() {
			return name_;
		}
		
		public boolean hasName() {
			return hasName;
		}
		
		public ShopProto setName(String value) {
			hasName = true;
			name_ = value;
			return this;
		}
		
		public ShopProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}
		
		// required string icon_path = 2;
		public static final int ICON_PATH_FIELD_NUMBER = 2;
		
		private boolean hasIconPath;
		
		private String iconPath_ = "";
		
		public String getIconPath() {
			return iconPath_;
		}
		
		public boolean hasIconPath() {
			return hasIconPath;
		}
		
		public ShopProto setIconPath(String value) {
			hasIconPath = true;
			iconPath_ = value;
			return this;
		}
		
		public ShopProto clearIconPath() {
			hasIconPath = false;
			iconPath_ = "";
			return this;
		}
		
		// required int32 kind = 3;
		public static final int KIND_FIELD_NUMBER = 3;
		
		private boolean hasKind;
		
		/**
		 * Defaults to 1, the same value as GRID, and clearKind restores 1 rather than 0.
		 */
		private int kind_ = 1;
		
		public boolean hasKind() {
			return hasKind;
		}
		
		public int getKind() {
			return kind_;
		}
		
		public ShopProto setKind(int value) {
			hasKind = true;
			kind_ = value;
			return this;
		}
		
		public ShopProto clearKind() {
			hasKind = false;
			kind_ = 1;
			return this;
		}
		
		// optional string description = 4;
		public static final int DESCRIPTION_FIELD_NUMBER = 4;
		
		private boolean hasDescription;
		
		private String description_ = "";
		
		public String getDescription() {
			return description_;
		}
		
		public boolean hasDescription() {
			return hasDescription;
		}
		
		public ShopProto setDescription(String value) {
			hasDescription = true;
			description_ = value;
			return this;
		}
		
		public ShopProto clearDescription() {
			hasDescription = false;
			description_ = "";
			return this;
		}
		
		
		// repeated .ShopCategoryProto categories = 5;
		public static final int CATEGORIES_FIELD_NUMBER = 5;
		
		private List<ShopCategoryProto> categories_ = Collections.emptyList();
		
		public List<ShopCategoryProto> getCategoriesList() {
			return categories_;
		}
		
		public int getCategoriesCount() {
			return categories_.size();
		}
		
		public ShopCategoryProto getCategories(int index) {
			return categories_.get(index);
		}
		
		public ShopProto setCategories(int index, ShopCategoryProto value) {
			if(value == null) {
				throw new NullPointerException();
			}
			categories_.set(index, value);
			return this;
		}
		
		public ShopProto addCategories(ShopCategoryProto value) {
			if(value == null) {
				throw new NullPointerException();
			}
			if(categories_.isEmpty()) {
				categories_ = new ArrayList<ShopCategoryProto>();
			}
			categories_.add(value);
			return this;
		}
		
		public ShopProto clearCategories() {
			categories_ = Collections.emptyList();
			return this;
		}
		
		// Constants for kind values
		public static final int GRID = 1;
		public static final int LIST = 2;
		
		public final ShopProto clear() {
			clearName();
			clearIconPath();
			clearKind();
			clearDescription();
			clearCategories();
			cachedSize = -1;
			return this;
		}
		
		public final boolean isInitialized() {
			if(!hasName) {
				return false;
			}
			if(!hasIconPath) {
				return false;
			}
			// kind is required even though it has a default. An unset kind fails this check while
			// getKind still returns 1.
			if(!hasKind) {
				return false;
			}
			for(ShopCategoryProto element :getCategoriesList()) {
				if(!element.isInitialized()) {
					return false;
				}
			}
			return true;
		}
		
		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if(hasName()) {
				output.writeString(1, getName());
			}
			if(hasIconPath()) {
				output.writeString(2, getIconPath());
			}
			if(hasKind()) {
				output.writeInt32(3, getKind());
			}
			if(hasDescription()) {
				output.writeString(4, getDescription());
			}
			for(ShopCategoryProto element : getCategoriesList()) {
				output.writeMessage(5, element);
			}
		}
		
		private int cachedSize = -1;
		
		@Override
		public int getCachedSize() {
			if(cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
		
		@Override
		public int getSerializedSize() {
			int size = 0;
			if(hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(1, getName());
			}
			if(hasIconPath()) {
				size += CodedOutputStreamMicro.computeStringSize(2, getIconPath());
			}
			if(hasKind()) {
				// int32 is written as a varint: kind 2 costs 1 tag byte + 1 value byte = 2. A
				// negative kind takes 10 value bytes.
				size += CodedOutputStreamMicro.computeInt32Size(3, getKind());
			}
			if(hasDescription()) {
				size += CodedOutputStreamMicro.computeStringSize(4, getDescription());
			}
			for(ShopCategoryProto element : getCategoriesList()) {
				size += CodedOutputStreamMicro.computeMessageSize(5, element);
			}
			cachedSize = size;
			return size;
		}
		
		@Override
		public ShopProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while(true) {
				int tag = input.readTag();
				switch(tag) {
				case 0: 
					return this;
				case 10:
					setName(input.readString());
					break;
				case 18:
					setIconPath(input.readString());
					break;
				case 24:
					setKind(input.readInt32());
					break;
				case 34:
					setDescription(input.readString());
					break;
				case 42:{
					ShopCategoryProto value = new ShopCategoryProto();
					input.readMessage(value);
					addCategories(value);
					break;
				}
				default: {
					if(!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				}
			}
		}
		
		
		public static ShopProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (ShopProto) new ShopProto().mergeFrom(data);
		}
		
		public static ShopProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new ShopProto().mergeFrom(input);
		}
	}
	
	
	/**
	 * Has no fields, so it always serializes to zero bytes and always counts as initialized.
	 */
	public static final class ShopsRequest extends MessageMicro {
		public final ShopsRequest clear() {
			cachedSize = -1;
			return this;
		}
		
		public final boolean isInitialized() {
			return true;
		}
		
		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			
		}
		
		private int cachedSize = -1;
		@Override
		public int getCachedSize() {
			if(cachedSize < 0) {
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
		public ShopsRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
			while(true) {
				int tag = input.readTag();
				switch(tag) {
				// Every non-zero tag is unknown to this message and is skipped.
				case 0:
					return this;
				default:
					if(!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
			}
		}
		
		public static ShopsRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (ShopsRequest) new ShopsRequest().mergeFrom(data);
		}
		
		public static ShopsRequest parseFrom(CodedInputStreamMicro input) throws IOException {
			return new ShopsRequest().mergeFrom(input);
		}
	}
	
	
	/**
	 * Has no required fields; it is initialized exactly when every element of all three lists is.
	 */
	public static final class ShopsResponse extends MessageMicro {
		// repeated .PremiumCurrencyItemProto premium_denominations = 1;
		public static final int PREMIUM_DENOMINATIONS_FIELD_NUMBER = 1;
		
		private List<PremiumCurrencyItemProto> premiumDenominations_ = Collections.emptyList();
		
		public List<PremiumCurrencyItemProto> getPremiumDenominationsList() {
			return premiumDenominations_;
		}
		
		public int getPremiumDenominationsCount() {
			return premiumDenominations_.size();
		}
		
		public PremiumCurrencyItemProto getPremiumDenominations(int index) {
			return premiumDenominations_.get(index);
		}
		
		public ShopsResponse setPremiumDenominations(int index, PremiumCurrencyItemProto value) {
			if(value == null) {
				throw new NullPointerException();
			}
			premiumDenominations_.set(index, value);
			return this;
		}
		
		public ShopsResponse addPremiumDenominations(PremiumCurrencyItemProto value) {
			if(value == null) {
				throw new NullPointerException();
			}
			if(premiumDenominations_.isEmpty()) {
				premiumDenominations_ = new ArrayList<CrimeApiProtos.PremiumCurrencyItemProto>();
			}
			premiumDenominations_.add(value);
			return this;
		}
		
		public ShopsResponse clearPremiumDenominations() {
			premiumDenominations_ = Collections.emptyList();
			return this;
		}

		
		// repeated .ShopProto shops = 2;
		public static final int SHOPS_FIELD_NUMBER = 2;
		
		private List<ShopProto> shops_ = Collections.emptyList();
		
		public List<ShopProto> getShopsList() {
			return shops_;
		}
		
		public int getShopsCount() {
			return shops_.size();
		}
		
		public ShopProto getShops(int index) {
			return shops_.get(index);
		}
		
		public ShopsResponse setShops(int index, ShopProto value) {
			if(value == null) {
				throw new NullPointerException();
			}
			shops_.set(index, value);
			return this;
		}
		
		public ShopsResponse addShops(ShopProto value) {
			if(value == null) {
				throw new NullPointerException();
			}
			if(shops_.isEmpty()) {
				shops_ = new ArrayList<CrimeApiProtos.ShopProto>();
			}
			shops_.add(value);
			return this;
		}
		
		public ShopsResponse clearShops() {
			shops_ = Collections.emptyList();
			return this;
		}
		
		
		// repeated .BillableProto currency_billables = 3;
		public static final int CURRENCY_BILLABLES_FIELD_NUMBER = 3;
		
		private List<BillableProto> currencyBillables_ = Collections.emptyList();
		
		public List<BillableProto> getCurrencyBillablesList() {
			return currencyBillables_;
		}
		
		public int getCurrencyBillablesCount() {
			return currencyBillables_.size();
		}
		
		public BillableProto getCurrencyBillables(int index) {
			return currencyBillables_.get(index);
		}
		
		public ShopsResponse setCurrencyBillables(int index, BillableProto value) {
			if(value == null) {
				throw new NullPointerException();
			}
			currencyBillables_.set(index, value);
			return this;
		}
		
		public ShopsResponse addCurrencyBillables(BillableProto value) {
			if(value == null) {
				throw new NullPointerException();
			}
			if(currencyBillables_.isEmpty()) {
				currencyBillables_ = new ArrayList<CrimeApiProtos.BillableProto>();
			}
			currencyBillables_.add(value);
			return this;
		}
		
		public ShopsResponse clearCurrencyBillables() {
			currencyBillables_ = Collections.emptyList();
			return this;
		}
		
		public final ShopsResponse clear() {
			clearPremiumDenominations();
			clearShops();
			clearCurrencyBillables();
			cachedSize = -1;
			return this;
		}
		
		public final boolean isInitialized() {
			for(PremiumCurrencyItemProto element : getPremiumDenominationsList()) {
				if(!element.isInitialized()) {
					return false;
				}
			}
			for(ShopProto element : getShopsList()) {
				if(!element.isInitialized()) {
					return false;
				}
			}
			for(BillableProto element : getCurrencyBillablesList()) {
				if(!element.isInitialized()) {
					return false;
				}
			}
			return true;
		}
		
		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			for(PremiumCurrencyItemProto element : getPremiumDenominationsList()) {
				output.writeMessage(1, element);
			}
			for(ShopProto element : getShopsList()) {
				output.writeMessage(2, element);
			}
			for(BillableProto element : getCurrencyBillablesList()) {
				output.writeMessage(3, element);
			}
		}
		
		private int cachedSize = -1;
		@Override
		public int getCachedSize() {
			if(cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
		
		@Override
		public int getSerializedSize() {
			int size = 0;
			for(PremiumCurrencyItemProto element :getPremiumDenominationsList()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}
			for(ShopProto element : getShopsList()) {
				size += CodedOutputStreamMicro.computeMessageSize(2, element);
			}
			for(BillableProto element : getCurrencyBillablesList()) {
				size += CodedOutputStreamMicro.computeMessageSize(3, element);
			}
			cachedSize = size;
			return size;
		}
		
		@Override
		public ShopsResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
			while(true) {
				int tag = input.readTag();
				switch(tag) {
				case 0:
					return this;
				case 10:
					// Variables declared in these unbraced cases share one switch scope, so each
					// case needs a distinct name.
					PremiumCurrencyItemProto pciploto = new PremiumCurrencyItemProto();
					input.readMessage(pciploto);
					addPremiumDenominations(pciploto);
					break;
				case 18:
					ShopProto shop = new ShopProto();
					input.readMessage(shop);
					addShops(shop);
					break;
				case 26:
					BillableProto billable = new BillableProto();
					input.readMessage(billable);
					addCurrencyBillables(billable);
					break;
				default:
					if(!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
			}
		}
		
		public static ShopsResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (ShopsResponse) new ShopsResponse().mergeFrom(data);
		}
		
		public static ShopsResponse parseFrom(CodedInputStreamMicro input) throws IOException {
			return new ShopsResponse().mergeFrom(input);
		}
	}
	
	
	
	
	
	/**
	 * Pairs one required shop with an optional list of premium denominations.
	 */
	public static final class ConsumableShopResponse extends MessageMicro {
		// repeated .PremiumCurrencyItemProto premium_denominations = 1;
		public static final int PREMIUM_DENOMINATIONS_FIELD_NUMBER = 1;
		
		private List<PremiumCurrencyItemProto> premiumDenominations_ = Collections.emptyList();
		
		public List<PremiumCurrencyItemProto> getPremiumDenominationsList() {
			return premiumDenominations_;
		}
		
		public int getPremiumDenominationsCount() {
			return premiumDenominations_.size();
		}
		
		public PremiumCurrencyItemProto getPremiumDenominations(int index) {
			return premiumDenominations_.get(index);
		}
		
		public ConsumableShopResponse setPremiumDenominations(int index, PremiumCurrencyItemProto value) {
			if(value == null) {
				throw new NullPointerException();
			}
			premiumDenominations_.set(index, value);
			return this;
		}
		
		public ConsumableShopResponse addPremiumDenominations(PremiumCurrencyItemProto value) {
			if(value == null) {
				throw new NullPointerException();
			}
			if(premiumDenominations_.isEmpty()) {
				premiumDenominations_ = new ArrayList<CrimeApiProtos.PremiumCurrencyItemProto>();
			}
			premiumDenominations_.add(value);
			return this;
		}
		
		public ConsumableShopResponse clearPremiumDenominations() {
			premiumDenominations_ = Collections.emptyList();
			return this;
		}
		
		// required .ShopProto shop = 2;
		public static final int SHOP_FIELD_NUMBER = 2;
		
		private boolean hasShop;
		
		/**
		 * setShop rejects null and is the only place hasShop becomes true, so hasShop true means
		 * shop_ is non-null.
		 */
		private ShopProto shop_ = null;
		
		public boolean hasShop() {
			return hasShop;
		}
		
		public ShopProto getShop() {
			return shop_;
		}
		
		public ConsumableShopResponse setShop(ShopProto value) {
			if(value == null) {
				throw new NullPointerException();
			}
			hasShop = true;
			shop_ = value;
			return this;
		}
		
		public ConsumableShopResponse clearShop() {
			hasShop = false;
			shop_ = null;
			return this;
		}
		
		public final ConsumableShopResponse clear() {
			clearPremiumDenominations();
			clearShop();
			cachedSize = -1;
			return this;
		}
		
		public final boolean isInitialized() {
			// hasShop is checked first so that getShop() below is never called while shop_ is
			// still null.
			if(!hasShop) {
				return false;
			}
			for(PremiumCurrencyItemProto element : getPremiumDenominationsList()) {
				if(!element.isInitialized()) {
					return false;
				}
			}
			if(!getShop().isInitialized()) {
				return false;
			}
			return true;
		}
		
		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			for(PremiumCurrencyItemProto element : getPremiumDenominationsList()) {
				output.writeMessage(1, element);
			}
			// An absent shop is simply not written, even though isInitialized would report the
			// message as incomplete.
			if(hasShop()) {
				output.writeMessage(2, getShop());
			}
		}
		
		private int cachedSize = -1;
		@Override
		public int getCachedSize() {
			if(cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
		
		@Override
		public int getSerializedSize() {
			int size = 0;
			for(PremiumCurrencyItemProto element : getPremiumDenominationsList()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}
			if(hasShop()) {
				size += CodedOutputStreamMicro.computeMessageSize(2, getShop());
			}
			cachedSize = size;
			return size;
		}		
		
		@Override
		public ConsumableShopResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
			while(true) {
				int tag = input.readTag();
				switch(tag) {
				case 0:
					return this;
				case 10:
					PremiumCurrencyItemProto pciploto = new PremiumCurrencyItemProto();
					input.readMessage(pciploto);
					addPremiumDenominations(pciploto);
					break;
				case 18:
					ShopProto shop = new ShopProto();
					input.readMessage(shop);
					// A repeated field-2 occurrence replaces the earlier shop rather than merging
					// into it.
					setShop(shop);
					break;
				default:
					if(!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
			}
		}
		
		public static ConsumableShopResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (ConsumableShopResponse) new ConsumableShopResponse().mergeFrom(data);
		}
		public static ConsumableShopResponse parseFrom(CodedInputStreamMicro input) throws IOException {
			return new ConsumableShopResponse().mergeFrom(input);
		}
	}

}
