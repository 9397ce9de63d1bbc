package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/*
 * Protobuf message types for account and avatar requests and responses, with their
 * accessors, serialization and parsing code.
 */
public final class CrimeApiProtos {
 
	/**
	 * Avatar creation request. Every field is required, as isInitialized checks.
	 */
	public static final class CreateAvatarRequest extends MessageMicro {
	    public static final int ID_FIELD_NUMBER = 1;
	    private boolean hasId;
	    private int id_ = 0;
	    /**
	     * Returns 0 when unset, so use hasId to tell an unset id from an explicit 0.
	     */
	    public int getId() { return id_; }
	    public boolean hasId() { return hasId; }
	    public CreateAvatarRequest setId(int value) { hasId = true; id_ = value; return this; }
	    /**
	     * Clearing restores the default 0 and marks the field absent, so it is no longer written
	     * and isInitialized fails until it is set again.
	     */
	    public CreateAvatarRequest clearId() { hasId = false; id_ = 0; return this; }

	    public static final int TINT_FIELD_NUMBER = 2;
	    private boolean hasTint;
	    private int tint_ = 0;
	    public int getTint() { return tint_; }
	    public boolean hasTint() { return hasTint; }
	    public CreateAvatarRequest setTint(int value) { hasTint = true; tint_ = value; return this; }
	    public CreateAvatarRequest clearTint() { hasTint = false; tint_ = 0; return this; }

	    public static final int HEAD_ID_FIELD_NUMBER = 3;
	    private boolean hasHeadId;
	    private int headId_ = 0;
	    public int getHeadId() { return headId_; }
	    public boolean hasHeadId() { return hasHeadId; }
	    public CreateAvatarRequest setHeadId(int value) { hasHeadId = true; headId_ = value; return this; }
	    public CreateAvatarRequest clearHeadId() { hasHeadId = false; headId_ = 0; return this; }

	    public static final int IS_MALE_FIELD_NUMBER = 4;
	    private boolean hasIsMale;
	    private boolean isMale_ = false;
	    public boolean getIsMale() { return isMale_; }
	    public boolean hasIsMale() { return hasIsMale; }
	    public CreateAvatarRequest setIsMale(boolean value) { hasIsMale = true; isMale_ = value; return this; }
	    public CreateAvatarRequest clearIsMale() { hasIsMale = false; isMale_ = false; return this; }

		public final CreateAvatarRequest clear() {
			clearId();
			clearTint();
			clearHeadId();
			clearIsMale();
			// Resetting the cache makes the next getCachedSize recompute from the now-empty
			// fields.
			cachedSize = -1;
			return this;
		}

		/**
		 * All four fields are required. A request missing any one of them reports false here,
		 * though writeTo still serializes the ones that are set.
		 */
		public final boolean isInitialized() {
			if (!hasId) return false;
			if (!hasTint) return false;
			if (!hasHeadId) return false;
			if (!hasIsMale) return false;
			return true;
		}

		/**
		 * Only fields marked present are written, in field-number order. An unset field is absent
		 * from the output rather than written as its default.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException { 
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasTint()) {
				output.writeInt32(2, getTint());
			}
			if (hasHeadId()) {
				output.writeInt32(3, getHeadId());
			}
			if (hasIsMale()) {
				output.writeBool(4, getIsMale());
			}
		}

		/**
		 * -1 marks the size as not yet computed. Only getSerializedSize refreshes it and the
		 * setters leave it as it is, so it reflects the fields at the last size computation.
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
		 * This must mirror writeTo field for field, or the length prefix an enclosing message
		 * writes from the cached size will not match the bytes. Example: id 5 costs 2 bytes (one
		 * tag byte plus one varint byte) and a bool costs 2. A negative int32 costs 11, because it
		 * is sign-extended to a ten-byte varint.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasTint()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getTint());
			}
			if (hasHeadId()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getHeadId());
			}
			if (hasIsMale()) {
				size += CodedOutputStreamMicro.computeBoolSize(4, getIsMale());
			}
			cachedSize = size;
			return size;
		}
		
		public CreateAvatarRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					// readTag returns 0 at the end of the input, which ends the merge with
					// whatever fields were read so far.
					case 0:
						return this;
					// Each tag is the field number shifted left three bits plus the wire type, so
					// 8 is field 1 as a varint (1<<3|0), 16 is field 2 and 24 is field 3. A known
					// number arriving with another wire type falls to the default branch.
					case 8: {
						// A field that appears more than once keeps the last value read.
						setId(input.readInt32());
						break;
					}
					case 16: {
						setTint(input.readInt32());
						break;
					}
					case 24: {
						setHeadId(input.readInt32());
						break;
					}
					case 32: {
						setIsMale(input.readBool());
						break;
					}
					// Fields this class does not know are skipped rather than rejected.
					// parseUnknownField returns false on an end-group tag, which also ends this
					// message.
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
		 * The cast is needed because the inherited byte-array mergeFrom returns MessageMicro.
		 * Malformed bytes raise InvalidProtocolBufferMicroException, but missing required fields
		 * do not, so check isInitialized on the result.
		 */
		public static CreateAvatarRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (CreateAvatarRequest) new CreateAvatarRequest().mergeFrom(data);
		}
		
		public static CreateAvatarRequest parseFrom(CodedInputStreamMicro input) throws IOException {
			return new CreateAvatarRequest().mergeFrom(input);
		}
	}

	/**
	 * Carries a required success flag with an optional alert dialog and avatar.
	 */
	public static final class CreateAvatarResponse extends MessageMicro {
	    public static final int ALERT_FIELD_NUMBER = 1;
	    private boolean hasAlert;
	    private AlertDialogProto alert_ = null;
	    public boolean hasAlert() { return hasAlert; }
	    public AlertDialogProto getAlert() { return alert_; }
	    /**
	     * Null is rejected so that hasAlert being true always comes with a non-null alert, which
	     * isInitialized and writeTo use without a check.
	     */
	    public CreateAvatarResponse setAlert(AlertDialogProto value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      hasAlert = true;
	      alert_ = value;
	      return this;
	    }
	    /**
	     * After clearing, getAlert returns null rather than an empty message.
	     */
	    public CreateAvatarResponse clearAlert() {
	      hasAlert = false;
	      alert_ = null;
	      return this;
	    }

	    public static final int AVATAR_FIELD_NUMBER = 2;
	    private boolean hasAvatar;
	    private AvatarProto avatar_ = null;
	    public boolean hasAvatar() { return hasAvatar; }
	    public AvatarProto getAvatar() { return avatar_; }
	    public CreateAvatarResponse setAvatar(AvatarProto value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      hasAvatar = true;
	      avatar_ = value;
	      return this;
	    }
	    public CreateAvatarResponse clearAvatar() {
	      hasAvatar = false;
	      avatar_ = null;
	      return this;
	    }

	    public static final int SUCCESS_FIELD_NUMBER = 3;
	    private boolean hasSuccess;
	    private boolean success_ = false;
	    public boolean getSuccess() { return success_; }
	    public boolean hasSuccess() { return hasSuccess; }
	    public CreateAvatarResponse setSuccess(boolean value) { hasSuccess = true; success_ = value; return this; }
	    public CreateAvatarResponse clearSuccess() { hasSuccess = false; success_ = false; return this; }

		public final CreateAvatarResponse clear() {
			clearAlert();
			clearAvatar();
			clearSuccess();
			cachedSize = -1;
			return this;
		}

		/**
		 * Only success is required. Alert and avatar may be absent, but when present they must
		 * themselves be initialized.
		 */
		public final boolean isInitialized() {
			if (!hasSuccess) return false;
			if (hasAlert && !alert_.isInitialized()) return false;
			if (hasAvatar && !avatar_.isInitialized()) return false;
			return true;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException { 
			if (hasAlert()) {
				output.writeMessage(1, getAlert());
			}
			if (hasAvatar()) {
				output.writeMessage(2, getAvatar());
			}
			if (hasSuccess()) {
				output.writeBool(3, getSuccess());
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
			if (hasAlert()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, getAlert());
			}
			if (hasAvatar()) {
				size += CodedOutputStreamMicro.computeMessageSize(2, getAvatar());
			}
			if (hasSuccess()) {
				size += CodedOutputStreamMicro.computeBoolSize(3, getSuccess());
			}
			cachedSize = size;
			return size;
		}
		
		public CreateAvatarResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					// Tag 10 is field 1 with wire type 2 (1<<3|2), a length-delimited embedded
					// message. Tag 18 is field 2 the same way, and 24 is field 3 as a varint.
					case 10: {
						// A repeated occurrence replaces the earlier alert with a fresh message
						// instead of merging into it.
						AlertDialogProto value = new AlertDialogProto();
						input.readMessage(value);
						setAlert(value);
						break;
					}
					case 18: {
						AvatarProto value = new AvatarProto();
						input.readMessage(value);
						setAvatar(value);
						break;
					}
					case 24: {
						setSuccess(input.readBool());
						break;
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

		public static CreateAvatarResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (CreateAvatarResponse) new CreateAvatarResponse().mergeFrom(data);
		}
		
		public static CreateAvatarResponse parseFrom(CodedInputStreamMicro input) throws IOException {
			return new CreateAvatarResponse().mergeFrom(input);
		}
	}

	/**
	 * Carries a single required icon path, sent as tag 10.
	 */
	public static final class ChooseIconRequest extends MessageMicro {
	    public static final int ICON_PATH_FIELD_NUMBER = 1;
	    private boolean hasIconPath;
	    private String iconPath_ = "";
	    public String getIconPath() { return iconPath_; }
	    public boolean hasIconPath() { return hasIconPath; }
	    public ChooseIconRequest setIconPath(String value) { hasIconPath = true; iconPath_ = value; return this; }
	    public ChooseIconRequest clearIconPath() { hasIconPath = false; iconPath_ = ""; return this; }

		public final ChooseIconRequest clear() {
			clearIconPath();
			cachedSize = -1;
			return this;
		}

		public final boolean isInitialized() {
			if (!hasIconPath) return false;
			return true;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException { 
			if (hasIconPath()) {
				output.writeString(1, getIconPath());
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
			if (hasIconPath()) {
				size += CodedOutputStreamMicro.computeStringSize(1, getIconPath());
			}
			cachedSize = size;
			return size;
		}
		
		public ChooseIconRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 10: {
						setIconPath(input.readString());
						break;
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

		public static ChooseIconRequest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (ChooseIconRequest) new ChooseIconRequest().mergeFrom(data);
		}
		
		public static ChooseIconRequest parseFrom(CodedInputStreamMicro input) throws IOException {
			return new ChooseIconRequest().mergeFrom(input);
		}
	}

	/**
	 * Same fields and tags as CreateAvatarResponse: a required success flag with an optional alert
	 * and avatar.
	 */
	public static final class ChooseIconResponse extends MessageMicro {
	    public static final int ALERT_FIELD_NUMBER = 1;
	    private boolean hasAlert;
	    private AlertDialogProto alert_ = null;
	    public boolean hasAlert() { return hasAlert; }
	    public AlertDialogProto getAlert() { return alert_; }
	    public ChooseIconResponse setAlert(AlertDialogProto value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      hasAlert = true;
	      alert_ = value;
	      return this;
	    }
	    public ChooseIconResponse clearAlert() {
	      hasAlert = false;
	      alert_ = null;
	      return this;
	    }

	    public static final int AVATAR_FIELD_NUMBER = 2;
	    private boolean hasAvatar;
	    private AvatarProto avatar_ = null;
	    public boolean hasAvatar() { return hasAvatar; }
	    public AvatarProto getAvatar() { return avatar_; }
	    public ChooseIconResponse setAvatar(AvatarProto value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      hasAvatar = true;
	      avatar_ = value;
	      return this;
	    }
	    public ChooseIconResponse clearAvatar() {
	      hasAvatar = false;
	      avatar_ = null;
	      return this;
	    }

	    public static final int SUCCESS_FIELD_NUMBER = 3;
	    private boolean hasSuccess;
	    private boolean success_ = false;
	    public boolean getSuccess() { return success_; }
	    public boolean hasSuccess() { return hasSuccess; }
	    public ChooseIconResponse setSuccess(boolean value) { hasSuccess = true; success_ = value; return this; }
	    public ChooseIconResponse clearSuccess() { hasSuccess = false; success_ = false; return this; }

		public final ChooseIconResponse clear() {
			clearAlert();
			clearAvatar();
			clearSuccess();
			cachedSize = -1;
			return this;
		}

		public final boolean isInitialized() {
			if (!hasSuccess) return false;
			if (hasAlert && !alert_.isInitialized()) return false;
			if (hasAvatar && !avatar_.isInitialized()) return false;
			return true;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException { 
			if (hasAlert()) {
				output.writeMessage(1, getAlert());
			}
			if (hasAvatar()) {
				output.writeMessage(2, getAvatar());
			}
			if (hasSuccess()) {
				output.writeBool(3, getSuccess());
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
			if (hasAlert()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, getAlert());
			}
			if (hasAvatar()) {
				size += CodedOutputStreamMicro.computeMessageSize(2, getAvatar());
			}
			if (hasSuccess()) {
				size += CodedOutputStreamMicro.computeBoolSize(3, getSuccess());
			}
			cachedSize = size;
			return size;
		}
		
		public ChooseIconResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 10: {
						AlertDialogProto value = new AlertDialogProto();
						input.readMessage(value);
						setAlert(value);
						break;
					}
					case 18: {
						AvatarProto value = new AvatarProto();
						input.readMessage(value);
						setAvatar(value);
						break;
					}
					case 24: {
						setSuccess(input.readBool());
						break;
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

		public static ChooseIconResponse parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (ChooseIconResponse) new ChooseIconResponse().mergeFrom(data);
		}
		
		public static ChooseIconResponse parseFrom(CodedInputStreamMicro input) throws IOException {
			return new ChooseIconResponse().mergeFrom(input);
		}
	}

	// account basic
	public static final class R2AccountBasicProto extends MessageMicro {
	    public static final int ID_FIELD_NUMBER = 1;
	    private boolean hasId;
	    private int id_ = 0;
	    public int getId() { return id_; }
	    public boolean hasId() { return hasId; }
	    public R2AccountBasicProto setId(int value) { hasId = true; id_ = value; return this; }
	    public R2AccountBasicProto clearId() { hasId = false; id_ = 0; return this; }

	    public static final int NAME_FIELD_NUMBER = 2;
	    private boolean hasName;
	    private String name_ = "";
	    public String getName() { return name_; }
	    public boolean hasName() { return hasName; }
	    public R2AccountBasicProto setName(String value) { hasName = true; name_ = value; return this; }
	    public R2AccountBasicProto clearName() { hasName = false; name_ = ""; return this; }

	    public static final int ICON_PATH_FIELD_NUMBER = 3;
	    private boolean hasIconPath;
	    private String iconPath_ = "";
	    public String getIconPath() { return iconPath_; }
	    public boolean hasIconPath() { return hasIconPath; }
	    public R2AccountBasicProto setIconPath(String value) { hasIconPath = true; iconPath_ = value; return this; }
	    public R2AccountBasicProto clearIconPath() { hasIconPath = false; iconPath_ = ""; return this; }

	    public static final int KIND_FIELD_NUMBER = 4;
	    private boolean hasKind;
	    private String kind_ = "";
	    public String getKind() { return kind_; }
	    public boolean hasKind() { return hasKind; }
	    public R2AccountBasicProto setKind(String value) { hasKind = true; kind_ = value; return this; }
	    public R2AccountBasicProto clearKind() { hasKind = false; kind_ = ""; return this; }

	    public static final int REP_FIELD_NUMBER = 5;
	    private boolean hasRep;
	    private int rep_ = 0;
	    public int getRep() { return rep_; }
	    public boolean hasRep() { return hasRep; }
	    public R2AccountBasicProto setRep(int value) { hasRep = true; rep_ = value; return this; }
	    public R2AccountBasicProto clearRep() { hasRep = false; rep_ = 0; return this; }

	    public static final int LEVEL_FIELD_NUMBER = 6;
	    private boolean hasLevel;
	    private int level_ = 0;
	    public int getLevel() { return level_; }
	    public boolean hasLevel() { return hasLevel; }
	    public R2AccountBasicProto setLevel(int value) { hasLevel = true; level_ = value; return this; }
	    public R2AccountBasicProto clearLevel() { hasLevel = false; level_ = 0; return this; }

		public final R2AccountBasicProto clear() {
			clearId();
			clearName();
			clearIconPath();
			clearKind();
			clearRep();
			clearLevel();
			cachedSize = -1;
			return this;
		}

		/**
		 * Only id and name are required; iconPath, kind, rep and level are optional.
		 */
		public final boolean isInitialized() {
			if (!hasId) return false;
			if (!hasName) return false;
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
			if (hasKind()) {
				output.writeString(4, getKind());
			}
			if (hasRep()) {
				output.writeInt32(5, getRep());
			}
			if (hasLevel()) {
				output.writeInt32(6, getLevel());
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
		 * A string costs its tag, a length prefix and its UTF-8 bytes, so name "abc" adds 1 + 1 +
		 * 3 = 5 bytes.
		 */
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
			if (hasKind()) {
				size += CodedOutputStreamMicro.computeStringSize(4, getKind());
			}
			if (hasRep()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getRep());
			}
			if (hasLevel()) {
				size += CodedOutputStreamMicro.computeInt32Size(6, getLevel());
			}
			cachedSize = size;
			return size;
		}
		
		public R2AccountBasicProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 8: {
						setId(input.readInt32());
						break;
					}
					// String fields arrive with wire type 2, so name, iconPath and kind use tags
					// 18, 26 and 34. The int fields use varint tags 8, 40 and 48.
					case 18: {
						setName(input.readString());
						break;
					}
					case 26: {
						setIconPath(input.readString());
						break;
					}
					case 34: {
						setKind(input.readString());
						break;
					}
					case 40: {
						setRep(input.readInt32());
						break;
					}
					case 48: {
						setLevel(input.readInt32());
						break;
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

		public static R2AccountBasicProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (R2AccountBasicProto) new R2AccountBasicProto().mergeFrom(data);
		}
		
		public static R2AccountBasicProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new R2AccountBasicProto().mergeFrom(input);
		}
	}

}
