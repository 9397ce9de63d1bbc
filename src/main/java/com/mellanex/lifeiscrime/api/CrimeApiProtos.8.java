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
	 * Record of one social share: who shared (avatarId), where it went (kind), the text, and
	 * whether it was sent automatically.
	 */
	public static final class SocialShareLogProto extends MessageMicro {
	
		/**
		 * These kind values share the class namespace with the *_FIELD_NUMBER constants. TWITTER
		 * and KIND_FIELD_NUMBER are both 2 but mean different things.
		 */
		public static final int TWITTER = 2;
		public static final int KIND_FIELD_NUMBER = 2;
		public static final int FACEBOOK = 1;
		public static final int AUTOSHARED_FIELD_NUMBER = 4;
		public static final int AVATAR_ID_FIELD_NUMBER = 1;
		public static final int MESSAGE_FIELD_NUMBER = 3;
	
		private boolean hasAvatarId;
		public int getAvatarId() { return avatarId_; }
		public boolean hasAvatarId() { return hasAvatarId; }
		public SocialShareLogProto setAvatarId(int value) {
			hasAvatarId = true;
			avatarId_ = value;
			return this;
		}
		private int avatarId_ = 0;
		public SocialShareLogProto clearAvatarId() {
			hasAvatarId = false;
			avatarId_ = 0;
			return this;
		}
	
		private boolean hasKind;
		public boolean hasKind() { return hasKind; }
		public int getKind() { return kind_; }
		public SocialShareLogProto setKind(int value) {
			hasKind = true;
			kind_ = value;
			return this;
		}
		/**
		 * Unset kind reads as 1, the same value as FACEBOOK, so getKind alone cannot tell an unset
		 * kind from a Facebook share. Check hasKind as well.
		 */
		private int kind_ = 1;
		public SocialShareLogProto clearKind() {
			hasKind = false;
			kind_ = 1;
			return this;
		}
	
		private boolean hasMessage;
		public String getMessage() { return message_; }
		public boolean hasMessage() { return hasMessage; }
		public SocialShareLogProto setMessage(String value) {
			hasMessage = true;
			message_ = value;
			return this;
		}
		private String message_ = "";
		public SocialShareLogProto clearMessage() {
			hasMessage = false;
			message_ = "";
			return this;
		}
	
		private boolean hasAutoshared;
		public boolean getAutoshared() { return autoshared_; }
		public boolean hasAutoshared() { return hasAutoshared; }
		public SocialShareLogProto setAutoshared(boolean value) {
			hasAutoshared = true;
			autoshared_ = value;
			return this;
		}
		private boolean autoshared_ = false;
		public SocialShareLogProto clearAutoshared() {
			hasAutoshared = false;
			autoshared_ = false;
			return this;
		}
	
		/**
		 * Resets every field to its default and unset state, and marks the cached size as not yet
		 * computed.
		 */
		public final SocialShareLogProto clear() {
			clearAvatarId();
			clearKind();
			clearMessage();
			clearAutoshared();
			cachedSize = -1;
			return this;
		}
	
		/**
		 * All four fields are required. writeTo does not consult this check and simply omits unset
		 * fields, so call it before sending if a complete message matters.
		 */
		public final boolean isInitialized() {
			if (!hasAvatarId) return false;
			if (!hasKind) return false;
			if (!hasMessage) return false;
			if (!hasAutoshared) return false;
			return true;
		}
	
		/**
		 * Fields are written in ascending field-number order, and only those marked present,
		 * matching the terms in getSerializedSize.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasAvatarId()) {
				output.writeInt32(1, getAvatarId());
			}
			if (hasKind()) {
				output.writeInt32(2, getKind());
			}
			if (hasMessage()) {
				output.writeString(3, getMessage());
			}
			if (hasAutoshared()) {
				output.writeBool(4, getAutoshared());
			}
		}
	
		/**
		 * -1 means the size has not been computed. Setters do not reset it, so after any change
		 * call getSerializedSize before relying on getCachedSize.
		 */
		private int cachedSize = -1;
		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}
		
		/**
		 * Example: avatarId 300 takes 1 tag byte and 2 varint bytes (3 in all), message "hi" takes
		 * 1 + 1 + 2 = 4, and autoshared takes 2. A negative int32 always takes a 10-byte varint
		 * plus its tag.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasAvatarId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getAvatarId());
			}
			if (hasKind()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getKind());
			}
			if (hasMessage()) {
				size += CodedOutputStreamMicro.computeStringSize(3, getMessage());
			}
			if (hasAutoshared()) {
				size += CodedOutputStreamMicro.computeBoolSize(4, getAutoshared());
			}
			cachedSize = size;
			return size;
		}
		
		public SocialShareLogProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				// Each tag is the field number shifted left by three, ORed with the wire type: 8
				// is field 1 varint, 16 is field 2 varint, 26 is field 3 length-delimited
				// (3<<3|2), 32 is field 4 varint. Renumbering a field means changing its case
				// here, its writeTo call and its size term together.
				switch (tag) {
					// readTag returns 0 at end of input, so a clean end of the buffer finishes the
					// merge.
					case 0: {
						return this;
					}
					// Unrecognised tags are skipped so that fields added on the other side do not
					// break parsing. A false return stops the merge and keeps whatever fields were
					// read so far.
					default: {
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 8: {
						// A repeated scalar tag overwrites the earlier value, so the last
						// occurrence wins. Fields absent from the input keep their current values,
						// because this merges into the object rather than replacing it.
						setAvatarId(input.readInt32());
						break;
					}
					case 16: {
						setKind(input.readInt32());
						break;
					}
					case 26: {
						setMessage(input.readString());
						break;
					}
					case 32: {
						setAutoshared(input.readBool());
						break;
					}
				}
			}
		}
	
		/**
		 * mergeFrom(byte[]) is inherited and returns the base type, hence the cast. Malformed
		 * bytes surface as InvalidProtocolBufferMicroException.
		 */
		public static SocialShareLogProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (SocialShareLogProto) new SocialShareLogProto().mergeFrom(data);
		}
	
		public static SocialShareLogProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new SocialShareLogProto().mergeFrom(input);
		}
  }

	/**
	 * One icon entry: numeric id, display name and icon path. All three are required by
	 * isInitialized.
	 */
	public static final class R2RoboiconProto extends MessageMicro {
		public static final int ID_FIELD_NUMBER = 1;
		public static final int NAME_FIELD_NUMBER = 2;
		public static final int ICON_PATH_FIELD_NUMBER = 3;
	
		private boolean hasId;
		public int getId() { return id_; }
		public boolean hasId() { return hasId; }
		public R2RoboiconProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}
		private int id_ = 0;
		public R2RoboiconProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}
	
		private boolean hasName;
		public String getName() { return name_; }
		public boolean hasName() { return hasName; }
		public R2RoboiconProto setName(String value) {
			hasName = true;
			name_ = value;
			return this;
		}
		private String name_ = "";
		public R2RoboiconProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}
	
		private boolean hasIconPath;
		public String getIconPath() { return iconPath_; }
		public boolean hasIconPath() { return hasIconPath; }
		public R2RoboiconProto setIconPath(String value) {
			hasIconPath = true;
			iconPath_ = value;
			return this;
		}
		private String iconPath_ = "";
		public R2RoboiconProto clearIconPath() {
			hasIconPath = false;
			iconPath_ = "";
			return this;
		}
	
		public final R2RoboiconProto clear() {
			clearId();
			clearName();
			clearIconPath();
			cachedSize = -1;
			return this;
		}
	
		public final boolean isInitialized() {
			if (!hasId) return false;
			if (!hasName) return false;
			if (!hasIconPath) return false;
			return true;
		}
	
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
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
	
		private int cachedSize = -1;
		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}
		
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(2, getName());
			}
			if (hasIconPath()) {
				size += CodedOutputStreamMicro.computeStringSize(3, getIconPath());
			}
			cachedSize = size;
			return size;
		}
		
		public R2RoboiconProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0: {
						return this;
					}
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
						setIconPath(input.readString());
						break;
					}
				}
			}
		}
	
		public static R2RoboiconProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (R2RoboiconProto) new R2RoboiconProto().mergeFrom(data);
		}
	
		public static R2RoboiconProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new R2RoboiconProto().mergeFrom(input);
		}
  }

	/**
	 * Response holding zero or more icons under repeated field 1. An empty list serializes to zero
	 * bytes.
	 */
	public static final class R2RoboiconListResponse extends MessageMicro {
		public static final int ICONS_FIELD_NUMBER = 1;
	
		/**
		 * Starts as the shared immutable empty list. addIcons swaps in an ArrayList on the first
		 * add, so nothing may write to the list returned while it is empty.
		 */
		private List<R2RoboiconProto> icons_ = Collections.emptyList();
		/**
		 * Returns the live backing list, not a copy.
		 */
		public List<R2RoboiconProto> getIconsList() { return icons_; }
		public int getIconsCount() { return icons_.size(); }
		public R2RoboiconProto getIcons(int index) { return icons_.get(index); }
		/**
		 * Only replaces an element at an existing index. It never grows the list, so it cannot add
		 * the first element.
		 */
		public R2RoboiconListResponse setIcons(int index, R2RoboiconProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			icons_.set(index, value);
			return this;
		}
		public R2RoboiconListResponse addIcons(R2RoboiconProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Replaces the immutable empty list before the first add, because adding to it would
			// throw.
			if (icons_.isEmpty()) {
				icons_ = new ArrayList<R2RoboiconProto>();
			}
			icons_.add(value);
			return this;
		}
		public R2RoboiconListResponse clearIcons() {
			// Assigns a new empty list instead of clearing in place, so a list obtained earlier
			// from getIconsList keeps its elements.
			icons_ = Collections.emptyList();
			return this;
		}
	
		public final R2RoboiconListResponse clear() {
			clearIcons();
			cachedSize = -1;
			return this;
		}
	
		/**
		 * Valid only if every contained icon has all its required fields. An empty list is valid.
		 */
		public final boolean isInitialized() {
			for (R2RoboiconProto element : getIconsList()) {
				if (!element.isInitialized()) return false;
			}
			return true;
		}
	
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			for (MessageMicro element : getIconsList()) {
				output.writeMessage(1, element);
			}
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
		 * computeMessageSize asks each element for its serialized size, which also refreshes the
		 * element's cachedSize. writeMessage reads that cached value as the length prefix, so
		 * sizing must run before writing.
		 */
		public int getSerializedSize() {
			int size = 0;
			for (MessageMicro element : getIconsList()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}
			cachedSize = size;
			return size;
		}
		
		public R2RoboiconListResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0: {
						return this;
					}
					default: {
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// Tag 10 is field 1, length-delimited. Each occurrence adds one icon, so
					// duplicates are kept in wire order.
					case 10: {
						R2RoboiconProto value = new R2RoboiconProto();
						input.readMessage(value);
						addIcons(value);
						break;
					}
				}
			}
		}
	
		public static R2RoboiconListResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (R2RoboiconListResponse) new R2RoboiconListResponse().mergeFrom(data);
		}
	
		public static R2RoboiconListResponse parseFrom(CodedInputStreamMicro input) throws IOException {
			return new R2RoboiconListResponse().mergeFrom(input);
		}
  }

	/**
	 * Request with no fields. It always serializes to zero bytes, and parsing skips any tags it
	 * receives.
	 */
	public static final class R2RoboiconListRequest extends MessageMicro {
		public final R2RoboiconListRequest clear() {
			cachedSize = -1;
			return this;
		}
	
		public final boolean isInitialized() {
			return true;
		}
	
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
		}
	
		private int cachedSize = -1;
		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}
		
		public int getSerializedSize() {
			int size = 0;
			cachedSize = size;
			return size;
		}
		
		public R2RoboiconListRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0: {
						return this;
					}
					default: {
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
				}
			}
		}
	
		public static R2RoboiconListRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (R2RoboiconListRequest) new R2RoboiconListRequest().mergeFrom(data);
		}
	
		public static R2RoboiconListRequest parseFrom(CodedInputStreamMicro input) throws IOException {
			return new R2RoboiconListRequest().mergeFrom(input);
		}
  }

	/**
	 * Only success is required. The alert is optional but must itself be complete when present,
	 * and newValue is optional.
	 */
	public static final class R2ProfileUpdateResponse extends MessageMicro {
		public static final int SUCCESS_FIELD_NUMBER = 1;
		public static final int ALERT_FIELD_NUMBER = 2;
		public static final int NEW_VALUE_FIELD_NUMBER = 3;
	
		private boolean hasSuccess;
		public boolean getSuccess() { return success_; }
		public boolean hasSuccess() { return hasSuccess; }
		public R2ProfileUpdateResponse setSuccess(boolean value) {
			hasSuccess = true;
			success_ = value;
			return this;
		}
		/**
		 * An unset success reads as true, and clearSuccess restores that. isInitialized still
		 * reports false until success has been set explicitly.
		 */
		private boolean success_ = true;
		public R2ProfileUpdateResponse clearSuccess() {
			hasSuccess = false;
			success_ = true;
			return this;
		}
	
		private boolean hasAlert;
		private AlertDialogProto alert_ = null;
		public boolean hasAlert() { return hasAlert; }
		public AlertDialogProto getAlert() { return alert_; }
		/**
		 * Null is rejected here because writeTo and getSerializedSize would otherwise dereference
		 * it while hasAlert is true.
		 */
		public R2ProfileUpdateResponse setAlert(AlertDialogProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasAlert = true;
			alert_ = value;
			return this;
		}
		public R2ProfileUpdateResponse clearAlert() {
			hasAlert = false;
			alert_ = null;
			return this;
		}
	
		private boolean hasNewValue;
		public String getNewValue() { return newValue_; }
		public boolean hasNewValue() { return hasNewValue; }
		public R2ProfileUpdateResponse setNewValue(String value) {
			hasNewValue = true;
			newValue_ = value;
			return this;
		}
		private String newValue_ = "";
		public R2ProfileUpdateResponse clearNewValue() {
			hasNewValue = false;
			newValue_ = "";
			return this;
		}
	
		public final R2ProfileUpdateResponse clear() {
			clearSuccess();
			clearAlert();
			clearNewValue();
			cachedSize = -1;
			return this;
		}
	
		public final boolean isInitialized() {
			if (!hasSuccess) return false;
			if (hasAlert()) {
				if (!getAlert().isInitialized()) return false;
			}
			return true;
		}
	
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasSuccess()) {
				output.writeBool(1, getSuccess());
			}
			if (hasAlert()) {
				output.writeMessage(2, getAlert());
			}
			if (hasNewValue()) {
				output.writeString(3, getNewValue());
			}
		}
	
		private int cachedSize = -1;
		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}
		
		public int getSerializedSize() {
			int size = 0;
			if (hasSuccess()) {
				size += CodedOutputStreamMicro.computeBoolSize(1, getSuccess());
			}
			if (hasAlert()) {
				size += CodedOutputStreamMicro.computeMessageSize(2, getAlert());
			}
			if (hasNewValue()) {
				size += CodedOutputStreamMicro.computeStringSize(3, getNewValue());
			}
			cachedSize = size;
			return size;
		}
		
		public R2ProfileUpdateResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0: {
						return this;
					}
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
					// Tag 18 is field 2, length-delimited. A second alert on the wire replaces the
					// first instead of merging into it.
					case 18: {
						AlertDialogProto value = new AlertDialogProto();
						input.readMessage(value);
						setAlert(value);
						break;
					}
					case 26: {
						setNewValue(input.readString());
						break;
					}
				}
			}
		}
	
		public static R2ProfileUpdateResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (R2ProfileUpdateResponse) new R2ProfileUpdateResponse().mergeFrom(data);
		}
	
		public static R2ProfileUpdateResponse parseFrom(CodedInputStreamMicro input) throws IOException {
			return new R2ProfileUpdateResponse().mergeFrom(input);
		}
  }

	/**
	 * Both id and password are required for isInitialized.
	 */
	public static final class R2PasswordUpdateRequest extends MessageMicro {
		public static final int ID_FIELD_NUMBER = 1;
		public static final int PASSWORD_FIELD_NUMBER = 2;
	
		private boolean hasId;
		public int getId() { return id_; }
		public boolean hasId() { return hasId; }
		public R2PasswordUpdateRequest setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}
		private int id_ = 0;
		public R2PasswordUpdateRequest clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}
	
		private boolean hasPassword;
		public String getPassword() { return password_; }
		public boolean hasPassword() { return hasPassword; }
		public R2PasswordUpdateRequest setPassword(String value) {
			hasPassword = true;
			password_ = value;
			return this;
		}
		private String password_ = "";
		public R2PasswordUpdateRequest clearPassword() {
			hasPassword = false;
			password_ = "";
			return this;
		}
	
		public final R2PasswordUpdateRequest clear() {
			clearId();
			clearPassword();
			cachedSize = -1;
			return this;
		}
	
		public final boolean isInitialized() {
			if (!hasId) return false;
			if (!hasPassword) return false;
			return true;
		}
	
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasPassword()) {
				output.writeString(2, getPassword());
			}
		}
	
		private int cachedSize = -1;
		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}
		
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasPassword()) {
				size += CodedOutputStreamMicro.computeStringSize(2, getPassword());
			}
			cachedSize = size;
			return size;
		}
		
		public R2PasswordUpdateRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0: {
						return this;
					}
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
						setPassword(input.readString());
						break;
					}
				}
			}
		}
	
		public static R2PasswordUpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (R2PasswordUpdateRequest) new R2PasswordUpdateRequest().mergeFrom(data);
		}
	
		public static R2PasswordUpdateRequest parseFrom(CodedInputStreamMicro input) throws IOException {
			return new R2PasswordUpdateRequest().mergeFrom(input);
		}
  }

	/**
	 * id and iconId are both required. iconId is sent as field 2 with varint tag 16.
	 */
	public static final class R2RoboiconUpdateRequest extends MessageMicro {
		public static final int ID_FIELD_NUMBER = 1;
		public static final int ICON_ID_FIELD_NUMBER = 2;
	
		private boolean hasId;
		public int getId() { return id_; }
		public boolean hasId() { return hasId; }
		public R2RoboiconUpdateRequest setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}
		private int id_ = 0;
		public R2RoboiconUpdateRequest clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}
	
		private boolean hasIconId;
		public int getIconId() { return iconId_; }
		public boolean hasIconId() { return hasIconId; }
		public R2RoboiconUpdateRequest setIconId(int value) {
			hasIconId = true;
			iconId_ = value;
			return this;
		}
		private int iconId_ = 0;
		public R2RoboiconUpdateRequest clearIconId() {
			hasIconId = false;
			iconId_ = 0;
			return this;
		}
	
		public final R2RoboiconUpdateRequest clear() {
			clearId();
			clearIconId();
			cachedSize = -1;
			return this;
		}
	
		public final boolean isInitialized() {
			if (!hasId) return false;
			if (!hasIconId) return false;
			return true;
		}
	
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasIconId()) {
				output.writeInt32(2, getIconId());
			}
		}
	
		private int cachedSize = -1;
		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}
		
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasIconId()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getIconId());
			}
			cachedSize = size;
			return size;
		}
		
		public R2RoboiconUpdateRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0: {
						return this;
					}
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
					case 16: {
						setIconId(input.readInt32());
						break;
					}
				}
			}
		}
	
		public static R2RoboiconUpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (R2RoboiconUpdateRequest) new R2RoboiconUpdateRequest().mergeFrom(data);
		}
	
		public static R2RoboiconUpdateRequest parseFrom(CodedInputStreamMicro input) throws IOException {
			return new R2RoboiconUpdateRequest().mergeFrom(input);
		}
  }

}
