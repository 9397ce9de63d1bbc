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
 * Holds this API's message classes. Each serializes itself with the micro protobuf runtime and
 * keeps no state beyond its own fields and a size cache.
 */
public final class CrimeApiProtos {

    /**
     * Every field has a has-flag beside its value. A field set explicitly to its default (0, "",
     * false) is still written to the wire and still counts toward isInitialized.
     */
    public static final class BillableProto extends MessageMicro {
        /**
         * Default for kind. clearKind resets to this value, not to 0, so a cleared or never-read
         * kind reads as 1.
         */
        public static final int ROBUX = 1;

        /**
         * These numbers must match the literal field numbers in writeTo, getSerializedSize and
         * mergeFrom. Those methods don't read these constants, so renumbering means editing all of
         * them.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int SKU_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 3;
        public static final int DESCRIPTION_FIELD_NUMBER = 4;
        public static final int PUBLISHED_FIELD_NUMBER = 5;
        public static final int PRICE_FIELD_NUMBER = 6;
        public static final int PRICE_FORMATTED_FIELD_NUMBER = 7;
        public static final int QUANTITY_FIELD_NUMBER = 8;
        public static final int KIND_FIELD_NUMBER = 9;
        private boolean hasId;
        private int id_ = 0;
        private boolean hasSku;
        private String sku_ = "";
        private boolean hasName;
        private String name_ = "";
        private boolean hasDescription;
        private String description_ = "";
        private boolean hasPublished;
        private boolean published_ = false;
        private boolean hasPrice;
        private float price_ = 0.0f;
        private boolean hasPriceFormatted;
        private String priceFormatted_ = "";
        private boolean hasQuantity;
        private int quantity_ = 0;
        private boolean hasKind;
        private int kind_ = ROBUX;

        /**
         * -1 marks the size as not yet computed. Setters do not reset it, so after any change call
         * getSerializedSize rather than getCachedSize to get a current value.
         */
        private int cachedSize = -1;

        public int getId() {
            return id_;
        }

        public boolean hasId() {
            return hasId;
        }

        public BillableProto setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }

        public BillableProto clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        public String getSku() {
            return sku_;
        }

        public boolean hasSku() {
            return hasSku;
        }

        public BillableProto setSku(String value) {
            hasSku = true;
            sku_ = value;
            return this;
        }

        public BillableProto clearSku() {
            hasSku = false;
            sku_ = "";
            return this;
        }

        public String getName() {
            return name_;
        }

        public boolean hasName() {
            return hasName;
        }

        public BillableProto setName(String value) {
            hasName = true;
            name_ = value;
            return this;
        }

        public BillableProto clearName() {
            hasName = false;
            name_ = "";
            return this;
        }

        public String getDescription() {
            return description_;
        }

        public boolean hasDescription() {
            return hasDescription;
        }

        public BillableProto setDescription(String value) {
            hasDescription = true;
            description_ = value;
            return this;
        }

        public BillableProto clearDescription() {
            hasDescription = false;
            description_ = "";
            return this;
        }

        public boolean getPublished() {
            return published_;
        }

        public boolean hasPublished() {
            return hasPublished;
        }

        public BillableProto setPublished(boolean value) {
            hasPublished = true;
            published_ = value;
            return this;
        }

        public BillableProto clearPublished() {
            hasPublished = false;
            published_ = false;
            return this;
        }

        public float getPrice() {
            return price_;
        }

        public boolean hasPrice() {
            return hasPrice;
        }

        public BillableProto setPrice(float value) {
            hasPrice = true;
            price_ = value;
            return this;
        }

        public BillableProto clearPrice() {
            hasPrice = false;
            price_ = 0.0f;
            return this;
        }

        public String getPriceFormatted() {
            return priceFormatted_;
        }

        public boolean hasPriceFormatted() {
            return hasPriceFormatted;
        }

        public BillableProto setPriceFormatted(String value) {
            hasPriceFormatted = true;
            priceFormatted_ = value;
            return this;
        }

        public BillableProto clearPriceFormatted() {
            hasPriceFormatted = false;
            priceFormatted_ = "";
            return this;
        }

        public int getQuantity() {
            return quantity_;
        }

        public boolean hasQuantity() {
            return hasQuantity;
        }

        public BillableProto setQuantity(int value) {
            hasQuantity = true;
            quantity_ = value;
            return this;
        }

        public BillableProto clearQuantity() {
            hasQuantity = false;
            quantity_ = 0;
            return this;
        }

        public boolean hasKind() {
            return hasKind;
        }

        public int getKind() {
            return kind_;
        }

        public BillableProto setKind(int value) {
            hasKind = true;
            kind_ = value;
            return this;
        }

        public BillableProto clearKind() {
            hasKind = false;
            kind_ = ROBUX;
            return this;
        }

        /**
         * Resets every field to its default and clears its has-flag, which leaves the object equal
         * to a freshly constructed one.
         */
        public final BillableProto clear() {
            clearId();
            clearSku();
            clearName();
            clearDescription();
            clearPublished();
            clearPrice();
            clearPriceFormatted();
            clearQuantity();
            clearKind();
            cachedSize = -1;
            return this;
        }

        /**
         * True only when all nine fields have been set. writeTo and the parse methods never
         * consult this, so an incomplete message still serializes and parses without error.
         */
        public final boolean isInitialized() {
            if (!hasId) return false;
            if (!hasSku) return false;
            if (!hasName) return false;
            if (!hasDescription) return false;
            if (!hasPublished) return false;
            if (!hasPrice) return false;
            if (!hasPriceFormatted) return false;
            if (!hasQuantity) return false;
            if (!hasKind) return false;
            return true;
        }

        /**
         * Writes only fields whose has-flag is set, in ascending field-number order. This must
         * stay field-for-field in step with getSerializedSize, or a length computed for a
         * length-prefixed message won't match the bytes written.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasId()) {
                // Int32 is varint-encoded, so a negative value takes ten bytes on the wire.
                output.writeInt32(1, getId());
            }
            if (hasSku()) {
                output.writeString(2, getSku());
            }
            if (hasName()) {
                output.writeString(3, getName());
            }
            if (hasDescription()) {
                output.writeString(4, getDescription());
            }
            if (hasPublished()) {
                output.writeBool(5, getPublished());
            }
            if (hasPrice()) {
                // Float uses the fixed 32-bit wire type: one tag byte plus four data bytes, 5
                // bytes whatever the value.
                output.writeFloat(6, getPrice());
            }
            if (hasPriceFormatted()) {
                output.writeString(7, getPriceFormatted());
            }
            if (hasQuantity()) {
                output.writeInt32(8, getQuantity());
            }
            if (hasKind()) {
                output.writeInt32(9, getKind());
            }
        }

        /**
         * Returns the size from the last getSerializedSize call and computes it only if none has
         * run since construction or clear.
         */
        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize.
                getSerializedSize();
            }
            return cachedSize;
        }

        /**
         * Recomputes from scratch on every call and stores the result in cachedSize.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasId()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            }
            if (hasSku()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getSku());
            }
            if (hasName()) {
                size += CodedOutputStreamMicro.computeStringSize(3, getName());
            }
            if (hasDescription()) {
                size += CodedOutputStreamMicro.computeStringSize(4, getDescription());
            }
            if (hasPublished()) {
                size += CodedOutputStreamMicro.computeBoolSize(5, getPublished());
            }
            if (hasPrice()) {
                size += CodedOutputStreamMicro.computeFloatSize(6, getPrice());
            }
            if (hasPriceFormatted()) {
                size += CodedOutputStreamMicro.computeStringSize(7, getPriceFormatted());
            }
            if (hasQuantity()) {
                size += CodedOutputStreamMicro.computeInt32Size(8, getQuantity());
            }
            if (hasKind()) {
                size += CodedOutputStreamMicro.computeInt32Size(9, getKind());
            }
            cachedSize = size;
            return size;
        }

        /**
         * Reads tags until end of input and overwrites each field it sees. Fields absent from the
         * input keep their current values, so merging into a populated object mixes old and new
         * data. A field that appears twice keeps its last value.
         */
        public BillableProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                // Each tag is (field number << 3) | wire type. For example, field 1 as varint
                // gives 8, and field 2 length-delimited gives 18.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped. A false return signals an end-group tag,
                        // which ends this message.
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
                        setSku(input.readString());
                        break;
                    }
                    case 26: {
                        setName(input.readString());
                        break;
                    }
                    case 34: {
                        setDescription(input.readString());
                        break;
                    }
                    case 40: {
                        setPublished(input.readBool());
                        break;
                    }
                    // 53 is (6 << 3) | 5, field 6 with the fixed 32-bit wire type. A price sent
                    // with any other wire type falls to the default branch and is skipped.
                    case 53: {
                        setPrice(input.readFloat());
                        break;
                    }
                    case 58: {
                        setPriceFormatted(input.readString());
                        break;
                    }
                    case 64: {
                        setQuantity(input.readInt32());
                        break;
                    }
                    case 72: {
                        setKind(input.readInt32());
                        break;
                    }
                }
            }
        }

        /**
         * The byte-array mergeFrom inherited from MessageMicro returns the base type, hence the
         * cast. Required fields are not checked, so the result may fail isInitialized.
         */
        public static BillableProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (BillableProto) new BillableProto().mergeFrom(data);
        }

        public static BillableProto parseFrom(final CodedInputStreamMicro input) throws IOException {
            return new BillableProto().mergeFrom(input);
        }

    }

    /**
     * Message with no fields. It serializes to zero bytes, and parsing skips every field it
     * encounters.
     */
    public static final class ViralVectorResponse extends MessageMicro {


        private int cachedSize = -1;

        public final ViralVectorResponse clear() {
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStreamMicro output) throws IOException {
        }

        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize.
                getSerializedSize();
            }
            return cachedSize;
        }

        public int getSerializedSize() {
            int size = 0;
            cachedSize = size;
            return size;
        }

        /**
         * Every nonzero tag goes to parseUnknownField, so any input with valid framing yields an
         * empty response.
         */
        public ViralVectorResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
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

        public static ViralVectorResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (ViralVectorResponse) new ViralVectorResponse().mergeFrom(data);
        }

        public static ViralVectorResponse parseFrom(final CodedInputStreamMicro input) throws IOException {
            return new ViralVectorResponse().mergeFrom(input);
        }

    }

    /**
     * isInitialized requires only uuid and the four campaign fields. count, url, recipients and
     * the share fields are optional. Recipient is repeated and has no has-flag; an empty list
     * means absent.
     */
    public static final class ViralVectorRequest extends MessageMicro {
        public static final int UUID_FIELD_NUMBER = 1;
        public static final int CAMPAIGN_TYPE_FIELD_NUMBER = 2;
        public static final int CAMPAIGN_SOURCE_FIELD_NUMBER = 3;
        public static final int CAMPAIGN_PLATFORM_FIELD_NUMBER = 4;
        public static final int CAMPAIGN_ACTION_FIELD_NUMBER = 5;
        public static final int COUNT_FIELD_NUMBER = 6;
        public static final int URL_FIELD_NUMBER = 7;
        public static final int RECIPIENT_FIELD_NUMBER = 8;
        public static final int SHARE_SOURCE_FIELD_NUMBER = 9;
        public static final int SHARE_TYPE_FIELD_NUMBER = 10;
        public static final int SHARE_TITLE_FIELD_NUMBER = 11;
        public static final int SHARE_CONTENT_FIELD_NUMBER = 12;
        private boolean hasUuid;
        private String uuid_ = "";
        private boolean hasCampaignType;
        private String campaignType_ = "";
        private boolean hasCampaignSource;
        private String campaignSource_ = "";
        private boolean hasCampaignPlatform;
        private String campaignPlatform_ = "";
        private boolean hasCampaignAction;
        private String campaignAction_ = "";
        private boolean hasCount;
        private int count_ = 0;
        private boolean hasUrl;
        private String url_ = "";
        /**
         * Starts as the shared immutable empty list and is swapped for an ArrayList on the first
         * addRecipient. Until then, any mutation through getRecipientList throws.
         */
        private List<String> recipient_ = Collections.emptyList();
        private boolean hasShareSource;
        private String shareSource_ = "";
        private boolean hasShareType;
        private String shareType_ = "";
        private boolean hasShareTitle;
        private String shareTitle_ = "";
        private boolean hasShareContent;
        private String shareContent_ = "";

        private int cachedSize = -1;

        public String getUuid() {
            return uuid_;
        }

        public boolean hasUuid() {
            return hasUuid;
        }

        public ViralVectorRequest setUuid(String value) {
            hasUuid = true;
            uuid_ = value;
            return this;
        }

        public ViralVectorRequest clearUuid() {
            hasUuid = false;
            uuid_ = "";
            return this;
        }

        public String getCampaignType() {
            return campaignType_;
        }

        public boolean hasCampaignType() {
            return hasCampaignType;
        }

        public ViralVectorRequest setCampaignType(String value) {
            hasCampaignType = true;
            campaignType_ = value;
            return this;
        }

        public ViralVectorRequest clearCampaignType() {
            hasCampaignType = false;
            campaignType_ = "";
            return this;
        }

        public String getCampaignSource() {
            return campaignSource_;
        }

        public boolean hasCampaignSource() {
            return hasCampaignSource;
        }

        public ViralVectorRequest setCampaignSource(String value) {
            hasCampaignSource = true;
            campaignSource_ = value;
            return this;
        }

        public ViralVectorRequest clearCampaignSource() {
            hasCampaignSource = false;
            campaignSource_ = "";
            return this;
        }

        public String getCampaignPlatform() {
            return campaignPlatform_;
        }

        public boolean hasCampaignPlatform() {
            return hasCampaignPlatform;
        }

        public ViralVectorRequest setCampaignPlatform(String value) {
            hasCampaignPlatform = true;
            campaignPlatform_ = value;
            return this;
        }

        public ViralVectorRequest clearCampaignPlatform() {
            hasCampaignPlatform = false;
            campaignPlatform_ = "";
            return this;
        }

        public String getCampaignAction() {
            return campaignAction_;
        }

        public boolean hasCampaignAction() {
            return hasCampaignAction;
        }

        public ViralVectorRequest setCampaignAction(String value) {
            hasCampaignAction = true;
            campaignAction_ = value;
            return this;
        }

        public ViralVectorRequest clearCampaignAction() {
            hasCampaignAction = false;
            campaignAction_ = "";
            return this;
        }

        public int getCount() {
            return count_;
        }

        public boolean hasCount() {
            return hasCount;
        }

        public ViralVectorRequest setCount(int value) {
            hasCount = true;
            count_ = value;
            return this;
        }

        public ViralVectorRequest clearCount() {
            hasCount = false;
            count_ = 0;
            return this;
        }

        public String getUrl() {
            return url_;
        }

        public boolean hasUrl() {
            return hasUrl;
        }

        public ViralVectorRequest setUrl(String value) {
            hasUrl = true;
            url_ = value;
            return this;
        }

        public ViralVectorRequest clearUrl() {
            hasUrl = false;
            url_ = "";
            return this;
        }

        /**
         * Returns the backing list itself, not a copy, so changes made through it change what gets
         * serialized.
         */
        public List<String> getRecipientList() {
            return recipient_;
        }

        public int getRecipientCount() {
            return recipient_.size();
        }

        public String getRecipient(int index) {
            return recipient_.get(index);
        }

        /**
         * Replaces an existing element only. The index must lie in 0..getRecipientCount()-1, so
         * this cannot grow the list, and on the initial empty list every index fails.
         */
        public ViralVectorRequest setRecipient(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            recipient_.set(index, value);
            return this;
        }

        public ViralVectorRequest addRecipient(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The empty-list default is immutable, so the first add needs a real list. The check
            // also replaces a list that was emptied through getRecipientList.
            if (recipient_.isEmpty()) {
                recipient_ = new ArrayList<String>();
            }
            recipient_.add(value);
            return this;
        }

        /**
         * Drops back to the shared empty list instead of clearing in place. A list obtained
         * earlier from getRecipientList is then no longer the one serialized.
         */
        public ViralVectorRequest clearRecipient() {
            recipient_ = Collections.emptyList();
            return this;
        }

        public String getShareSource() {
            return shareSource_;
        }

        public boolean hasShareSource() {
            return hasShareSource;
        }

        public ViralVectorRequest setShareSource(String value) {
            hasShareSource = true;
            shareSource_ = value;
            return this;
        }

        public ViralVectorRequest clearShareSource() {
            hasShareSource = false;
            shareSource_ = "";
            return this;
        }

        public String getShareType() {
            return shareType_;
        }

        public boolean hasShareType() {
            return hasShareType;
        }

        public ViralVectorRequest setShareType(String value) {
            hasShareType = true;
            shareType_ = value;
            return this;
        }

        public ViralVectorRequest clearShareType() {
            hasShareType = false;
            shareType_ = "";
            return this;
        }

        public String getShareTitle() {
            return shareTitle_;
        }

        public boolean hasShareTitle() {
            return hasShareTitle;
        }

        public ViralVectorRequest setShareTitle(String value) {
            hasShareTitle = true;
            shareTitle_ = value;
            return this;
        }

        public ViralVectorRequest clearShareTitle() {
            hasShareTitle = false;
            shareTitle_ = "";
            return this;
        }

        public String getShareContent() {
            return shareContent_;
        }

        public boolean hasShareContent() {
            return hasShareContent;
        }

        public ViralVectorRequest setShareContent(String value) {
            hasShareContent = true;
            shareContent_ = value;
            return this;
        }

        public ViralVectorRequest clearShareContent() {
            hasShareContent = false;
            shareContent_ = "";
            return this;
        }

        public final ViralVectorRequest clear() {
            clearUuid();
            clearCampaignType();
            clearCampaignSource();
            clearCampaignPlatform();
            clearCampaignAction();
            clearCount();
            clearUrl();
            clearRecipient();
            clearShareSource();
            clearShareType();
            clearShareTitle();
            clearShareContent();
            cachedSize = -1;
            return this;
        }

        /**
         * Fields 6 through 12, recipients included, are not checked here.
         */
        public final boolean isInitialized() {
            if (!hasUuid) return false;
            if (!hasCampaignType) return false;
            if (!hasCampaignSource) return false;
            if (!hasCampaignPlatform) return false;
            if (!hasCampaignAction) return false;
            return true;
        }

        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasUuid()) {
                output.writeString(1, getUuid());
            }
            if (hasCampaignType()) {
                output.writeString(2, getCampaignType());
            }
            if (hasCampaignSource()) {
                output.writeString(3, getCampaignSource());
            }
            if (hasCampaignPlatform()) {
                output.writeString(4, getCampaignPlatform());
            }
            if (hasCampaignAction()) {
                output.writeString(5, getCampaignAction());
            }
            if (hasCount()) {
                output.writeInt32(6, getCount());
            }
            if (hasUrl()) {
                output.writeString(7, getUrl());
            }
            // Each recipient is written as its own field-8 entry, not packed. An empty list writes
            // nothing.
            for (String element : getRecipientList()) {
                output.writeString(8, element);
            }
            if (hasShareSource()) {
                output.writeString(9, getShareSource());
            }
            if (hasShareType()) {
                output.writeString(10, getShareType());
            }
            if (hasShareTitle()) {
                output.writeString(11, getShareTitle());
            }
            if (hasShareContent()) {
                output.writeString(12, getShareContent());
            }
        }

        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize.
                getSerializedSize();
            }
            return cachedSize;
        }

        public int getSerializedSize() {
            int size = 0;
            if (hasUuid()) {
                size += CodedOutputStreamMicro.computeStringSize(1, getUuid());
            }
            if (hasCampaignType()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getCampaignType());
            }
            if (hasCampaignSource()) {
                size += CodedOutputStreamMicro.computeStringSize(3, getCampaignSource());
            }
            if (hasCampaignPlatform()) {
                size += CodedOutputStreamMicro.computeStringSize(4, getCampaignPlatform());
            }
            if (hasCampaignAction()) {
                size += CodedOutputStreamMicro.computeStringSize(5, getCampaignAction());
            }
            if (hasCount()) {
                size += CodedOutputStreamMicro.computeInt32Size(6, getCount());
            }
            if (hasUrl()) {
                size += CodedOutputStreamMicro.computeStringSize(7, getUrl());
            }
            {
                // computeStringSizeNoTag counts the length varint plus the UTF-8 bytes. Tag bytes
                // are added separately below.
                int dataSize = 0;
                for (String element : getRecipientList()) {
                    dataSize += CodedOutputStreamMicro
                            .computeStringSizeNoTag(element);
                }
                size += dataSize;
                // The field-8 length-delimited tag is 66, which fits in one varint byte, so each
                // element costs exactly one tag byte. For example, recipients "ab" and "c" give
                // (1+2)+(1+1)=5 data bytes plus 2 tag bytes, 7 in total. A field number above 15
                // would make the tag two bytes and break this multiplier.
                size += getRecipientList().size() * 1;
            }
            if (hasShareSource()) {
                size += CodedOutputStreamMicro.computeStringSize(9, getShareSource());
            }
            if (hasShareType()) {
                size += CodedOutputStreamMicro.computeStringSize(10, getShareType());
            }
            if (hasShareTitle()) {
                size += CodedOutputStreamMicro.computeStringSize(11, getShareTitle());
            }
            if (hasShareContent()) {
                size += CodedOutputStreamMicro.computeStringSize(12, getShareContent());
            }
            cachedSize = size;
            return size;
        }

        public ViralVectorRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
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
                        setUuid(input.readString());
                        break;
                    }
                    case 18: {
                        setCampaignType(input.readString());
                        break;
                    }
                    case 26: {
                        setCampaignSource(input.readString());
                        break;
                    }
                    case 34: {
                        setCampaignPlatform(input.readString());
                        break;
                    }
                    case 42: {
                        setCampaignAction(input.readString());
                        break;
                    }
                    case 48: {
                        setCount(input.readInt32());
                        break;
                    }
                    case 58: {
                        setUrl(input.readString());
                        break;
                    }
                    // Repeated field: each occurrence appends. Merging into an object that already
                    // has recipients adds to them rather than replacing them.
                    case 66: {
                        addRecipient(input.readString());
                        break;
                    }
                    case 74: {
                        setShareSource(input.readString());
                        break;
                    }
                    // 82 is (10 << 3) | 2, field 10 length-delimited. Fields up to 15 still have
                    // one-byte tags.
                    case 82: {
                        setShareType(input.readString());
                        break;
                    }
                    case 90: {
                        setShareTitle(input.readString());
                        break;
                    }
                    case 98: {
                        setShareContent(input.readString());
                        break;
                    }
                }
            }
        }

        public static ViralVectorRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (ViralVectorRequest) new ViralVectorRequest().mergeFrom(data);
        }

        public static ViralVectorRequest parseFrom(final CodedInputStreamMicro input) throws IOException {
            return new ViralVectorRequest().mergeFrom(input);
        }

    }
}
