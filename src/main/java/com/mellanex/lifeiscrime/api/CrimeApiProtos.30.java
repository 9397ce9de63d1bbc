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
 * Holder for the fight request and response messages. Each nested class follows the protobuf micro
 * pattern: every optional field pairs a value with a has-flag, and only flagged fields are
 * written.
 */
public final class CrimeApiProtos {
	public static final class FightRequest extends MessageMicro {
		public static final int ENEMY_ID_FIELD_NUMBER = 1;
		public static final int VENUE_ID_FIELD_NUMBER = 2;

		private int enemyId_ = 0;
		private int venueId_ = 0;

		public int getEnemyId() {
			return enemyId_;
		}

		public boolean hasEnemyId() {
			return hasEnemyId;
		}

		/**
		 * Any value, including 0, marks the field present, so it is written even when it equals
		 * the default.
		 */
		public FightRequest setEnemyId(int value) {
			hasEnemyId = true;
			enemyId_ = value;
			return this;
		}

		public FightRequest clearEnemyId() {
			hasEnemyId = false;
			enemyId_ = 0;
			return this;
		}

		private boolean hasEnemyId;

		public int getVenueId() {
			return venueId_;
		}

		public boolean hasVenueId() {
			return hasVenueId;
		}

		public FightRequest setVenueId(int value) {
			hasVenueId = true;
			venueId_ = value;
			return this;
		}

		public FightRequest clearVenueId() {
			hasVenueId = false;
			venueId_ = 0;
			return this;
		}

		private boolean hasVenueId;

		/**
		 * Resets every field and invalidates the cached size so the next getCachedSize recomputes
		 * it.
		 */
		public final FightRequest clear() {
			clearEnemyId();
			clearVenueId();
			cachedSize = -1;
			return this;
		}

		/**
		 * Only the enemy id is mandatory. A request holding just a venue id is still incomplete.
		 */
		public final boolean isInitialized() {
			return hasEnemyId;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasEnemyId())
				output.writeInt32(1, getEnemyId());
			if (hasVenueId())
				output.writeInt32(2, getVenueId());
		}

		/**
		 * -1 means not yet computed. Setters never touch it; only getSerializedSize and clear
		 * change it. Call getSerializedSize after mutating before relying on getCachedSize.
		 */
		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0)
				getSerializedSize();
			return cachedSize;
		}

		/**
		 * Also refreshes cachedSize. Example: an enemy id of 5 costs one tag byte plus one varint
		 * byte, so 2 bytes.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasEnemyId())
				size += CodedOutputStreamMicro.computeInt32Size(1,
						getEnemyId());
			if (hasVenueId())
				size += CodedOutputStreamMicro.computeInt32Size(2,
						getVenueId());
			cachedSize = size;
			return size;
		}

		/**
		 * Merges into this instance instead of replacing it. Fields already set keep their values
		 * unless the stream carries them again, in which case the later value wins.
		 */
		public FightRequest mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				// A tag is (field number << 3) | wire type. For example, 16 = field 2 with wire
				// type 0 (varint).
				int tag = input.readTag();
				switch (tag) {
				// readTag returns 0 at end of input, which ends the message.
				case 0:
					return this;
				case 8:
					setEnemyId(input.readInt32());
					break;
				case 16:
					setVenueId(input.readInt32());
					break;
				default:
					// Unrecognized fields are skipped so extra fields from a sender do not break
					// parsing. A false result stops parsing and returns what has been read so far.
					if (parseUnknownField(input, tag))
						continue;
					return this;
				}

			}

		}

		/**
		 * The cast is needed because the inherited byte-array mergeFrom is declared to return
		 * MessageMicro.
		 */
		public static FightRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (FightRequest) new FightRequest()
					.mergeFrom(data);
		}

		public static FightRequest parseFrom(
				CodedInputStreamMicro input) throws IOException {
			return new FightRequest().mergeFrom(input);
		}
	}

	/**
	 * Fight outcome. Field numbers 1 to 18 and 20 to 21 are used; 19 is not assigned in this
	 * class.
	 */
	public static final class FightResponse extends MessageMicro {
		public static final int WON_FIELD_NUMBER = 1;
		public static final int CRITICAL_ATTACK_FIELD_NUMBER = 2;
		public static final int REWARD_XP_FIELD_NUMBER = 3;
		public static final int AVATAR_FIELD_NUMBER = 4;
		public static final int OPPONENT_FIELD_NUMBER = 5;
		public static final int FIGHT_ALLOWED_FIELD_NUMBER = 6;
		public static final int REASON_FIELD_NUMBER = 7;
		public static final int ATTACKER_DAMAGE_FIELD_NUMBER = 8;
		public static final int CRITICAL_DEFENSE_FIELD_NUMBER = 9;
		public static final int MISS_ATTACK_FIELD_NUMBER = 10;
		public static final int MISS_DEFENSE_FIELD_NUMBER = 11;
		public static final int SPLASH_PATH_FIELD_NUMBER = 12;
		public static final int DEFENDER_DAMAGE_FIELD_NUMBER = 13;
		public static final int DEFENDER_KILLED_FIELD_NUMBER = 14;
		public static final int CASH_DELTA_FIELD_NUMBER = 15;
		public static final int PRODUCT_DELTA_FIELD_NUMBER = 16;
		public static final int ALERT_FIELD_NUMBER = 17;
		public static final int MOB_DAMAGE_FIELD_NUMBER = 18;
		public static final int REP_BONUS_FIELD_NUMBER = 20;
		public static final int REWARD_POINTS_FIELD_NUMBER = 21;

		private boolean won_ = false;
		private boolean criticalAttack_ = false;
		private int rewardXp_ = 0;
		private AvatarProto avatar_ = null;
		private AvatarProto opponent_ = null;
		private boolean fightAllowed_ = false;
		private String reason_ = "";
		private String splashPath_ = "";
		private int attackerDamage_ = 0;
		private int defenderDamage_ = 0;
		private int mobDamage_ = 0;
		private boolean criticalDefense_ = false;
		private boolean missAttack_ = false;
		private boolean missDefense_ = false;
		private boolean defenderKilled_ = false;
		private int cashDelta_ = 0;
		private int productDelta_ = 0;
		private boolean repBonus_ = false;
		/**
		 * Starts as the shared immutable empty list. addAlert swaps in an ArrayList on the first
		 * add, so setAlert has nothing to replace before then.
		 */
		private List<AlertDialogProto> alert_ = Collections
				.emptyList();
		private int rewardPoints_ = 0;

		public boolean getWon() {
			return won_;
		}

		public boolean hasWon() {
			return hasWon;
		}

		public FightResponse setWon(boolean value) {
			hasWon = true;
			won_ = value;
			return this;
		}

		public FightResponse clearWon() {
			hasWon = false;
			won_ = false;
			return this;
		}

		private boolean hasWon;

		public boolean getCriticalAttack() {
			return criticalAttack_;
		}

		public boolean hasCriticalAttack() {
			return hasCriticalAttack;
		}

		public FightResponse setCriticalAttack(boolean value) {
			hasCriticalAttack = true;
			criticalAttack_ = value;
			return this;
		}

		public FightResponse clearCriticalAttack() {
			hasCriticalAttack = false;
			criticalAttack_ = false;
			return this;
		}

		private boolean hasCriticalAttack;

		public int getRewardXp() {
			return rewardXp_;
		}

		public boolean hasRewardXp() {
			return hasRewardXp;
		}

		public FightResponse setRewardXp(int value) {
			hasRewardXp = true;
			rewardXp_ = value;
			return this;
		}

		public FightResponse clearRewardXp() {
			hasRewardXp = false;
			rewardXp_ = 0;
			return this;
		}

		private boolean hasRewardXp;

		public boolean hasAvatar() {
			return hasAvatar;
		}

		public AvatarProto getAvatar() {
			return avatar_;
		}

		/**
		 * Null is rejected for message fields. clearAvatar is the way to remove one.
		 */
		public FightResponse setAvatar(AvatarProto value) {
			if (value == null)
				throw new NullPointerException();
			hasAvatar = true;
			avatar_ = value;
			return this;
		}

		public FightResponse clearAvatar() {
			hasAvatar = false;
			avatar_ = null;
			return this;
		}

		private boolean hasAvatar;

		public boolean hasOpponent() {
			return hasOpponent;
		}

		public AvatarProto getOpponent() {
			return opponent_;
		}

		public FightResponse setOpponent(AvatarProto value) {
			if (value == null)
				throw new NullPointerException();
			hasOpponent = true;
			opponent_ = value;
			return this;
		}

		public FightResponse clearOpponent() {
			hasOpponent = false;
			opponent_ = null;
			return this;
		}

		private boolean hasOpponent;

		public boolean getFightAllowed() {
			return fightAllowed_;
		}

		public boolean hasFightAllowed() {
			return hasFightAllowed;
		}

		public FightResponse setFightAllowed(boolean value) {
			hasFightAllowed = true;
			fightAllowed_ = value;
			return this;
		}

		public FightResponse clearFightAllowed() {
			hasFightAllowed = false;
			fightAllowed_ = false;
			return this;
		}

		private boolean hasFightAllowed;

		public String getReason() {
			return reason_;
		}

		public boolean hasReason() {
			return hasReason;
		}

		public FightResponse setReason(String value) {
			hasReason = true;
			reason_ = value;
			return this;
		}

		public FightResponse clearReason() {
			hasReason = false;
			reason_ = "";
			return this;
		}

		private boolean hasReason;

		public String getSplashPath() {
			return splashPath_;
		}

		public boolean hasSplashPath() {
			return hasSplashPath;
		}

		public FightResponse setSplashPath(String value) {
			hasSplashPath = true;
			splashPath_ = value;
			return this;
		}

		public FightResponse clearSplashPath() {
			hasSplashPath = false;
			splashPath_ = "";
			return this;
		}

		private boolean hasSplashPath;

		public int getAttackerDamage() {
			return attackerDamage_;
		}

		public boolean hasAttackerDamage() {
			return hasAttackerDamage;
		}

		public FightResponse setAttackerDamage(int value) {
			hasAttackerDamage = true;
			attackerDamage_ = value;
			return this;
		}

		public FightResponse clearAttackerDamage() {
			hasAttackerDamage = false;
			attackerDamage_ = 0;
			return this;
		}

		private boolean hasAttackerDamage;

		public int getDefenderDamage() {
			return defenderDamage_;
		}

		public boolean hasDefenderDamage() {
			return hasDefenderDamage;
		}

		public FightResponse setDefenderDamage(int value) {
			hasDefenderDamage = true;
			defenderDamage_ = value;
			return this;
		}

		public FightResponse clearDefenderDamage() {
			hasDefenderDamage = false;
			defenderDamage_ = 0;
			return this;
		}

		private boolean hasDefenderDamage;

		public int getMobDamage() {
			return mobDamage_;
		}

		public boolean hasMobDamage() {
			return hasMobDamage;
		}

		public FightResponse setMobDamage(int value) {
			hasMobDamage = true;
			mobDamage_ = value;
			return this;
		}

		public FightResponse clearMobDamage() {
			hasMobDamage = false;
			mobDamage_ = 0;
			return this;
		}

		private boolean hasMobDamage;

		public boolean getCriticalDefense() {
			return criticalDefense_;
		}

		public boolean hasCriticalDefense() {
			return hasCriticalDefense;
		}

		public FightResponse setCriticalDefense(boolean value) {
			hasCriticalDefense = true;
			criticalDefense_ = value;
			return this;
		}

		public FightResponse clearCriticalDefense() {
			hasCriticalDefense = false;
			criticalDefense_ = false;
			return this;
		}

		private boolean hasCriticalDefense;

		public boolean getMissAttack() {
			return missAttack_;
		}

		public boolean hasMissAttack() {
			return hasMissAttack;
		}

		public FightResponse setMissAttack(boolean value) {
			hasMissAttack = true;
			missAttack_ = value;
			return this;
		}

		public FightResponse clearMissAttack() {
			hasMissAttack = false;
			missAttack_ = false;
			return this;
		}

		private boolean hasMissAttack;

		public boolean getMissDefense() {
			return missDefense_;
		}

		public boolean hasMissDefense() {
			return hasMissDefense;
		}

		public FightResponse setMissDefense(boolean value) {
			hasMissDefense = true;
			missDefense_ = value;
			return this;
		}

		public FightResponse clearMissDefense() {
			hasMissDefense = false;
			missDefense_ = false;
			return this;
		}

		private boolean hasMissDefense;

		public boolean getDefenderKilled() {
			return defenderKilled_;
		}

		public boolean hasDefenderKilled() {
			return hasDefenderKilled;
		}

		public FightResponse setDefenderKilled(boolean value) {
			hasDefenderKilled = true;
			defenderKilled_ = value;
			return this;
		}

		public FightResponse clearDefenderKilled() {
			hasDefenderKilled = false;
			defenderKilled_ = false;
			return this;
		}

		private boolean hasDefenderKilled;

		public int getCashDelta() {
			return cashDelta_;
		}

		public boolean hasCashDelta() {
			return hasCashDelta;
		}

		public FightResponse setCashDelta(int value) {
			hasCashDelta = true;
			cashDelta_ = value;
			return this;
		}

		public FightResponse clearCashDelta() {
			hasCashDelta = false;
			cashDelta_ = 0;
			return this;
		}

		private boolean hasCashDelta;

		public int getProductDelta() {
			return productDelta_;
		}

		public boolean hasProductDelta() {
			return hasProductDelta;
		}

		public FightResponse setProductDelta(int value) {
			hasProductDelta = true;
			productDelta_ = value;
			return this;
		}

		public FightResponse clearProductDelta() {
			hasProductDelta = false;
			productDelta_ = 0;
			return this;
		}

		private boolean hasProductDelta;

		public boolean getRepBonus() {
			return repBonus_;
		}

		public boolean hasRepBonus() {
			return hasRepBonus;
		}

		public FightResponse setRepBonus(boolean value) {
			hasRepBonus = true;
			repBonus_ = value;
			return this;
		}

		public FightResponse clearRepBonus() {
			hasRepBonus = false;
			repBonus_ = false;
			return this;
		}

		private boolean hasRepBonus;

		/**
		 * Returns the backing list itself, not a copy. Once alerts exist, changes made through it
		 * change this message.
		 */
		public List<AlertDialogProto> getAlertList() {
			return alert_;
		}

		public int getAlertCount() {
			return alert_.size();
		}

		public AlertDialogProto getAlert(int index) {
			return alert_.get(index);
		}

		public FightResponse setAlert(int index, AlertDialogProto value) {
			if (value == null)
				throw new NullPointerException();
			// The index must be below getAlertCount(). On the initial empty list every call
			// throws.
			alert_.set(index, value);
			return this;
		}

		public FightResponse addAlert(AlertDialogProto value) {
			if (value == null)
				throw new NullPointerException();
			// The list is replaced only while empty. After the first add, alert_ stays a mutable
			// ArrayList until clearAlert.
			if (alert_.isEmpty())
				alert_ = new ArrayList<AlertDialogProto>();
			alert_.add(value);
			return this;
		}

		/**
		 * A repeated field has no has-flag; an empty list is its absent state.
		 */
		public FightResponse clearAlert() {
			alert_ = Collections.emptyList();
			return this;
		}

		public int getRewardPoints() {
			return rewardPoints_;
		}

		public boolean hasRewardPoints() {
			return hasRewardPoints;
		}

		public FightResponse setRewardPoints(int value) {
			hasRewardPoints = true;
			rewardPoints_ = value;
			return this;
		}

		public FightResponse clearRewardPoints() {
			hasRewardPoints = false;
			rewardPoints_ = 0;
			return this;
		}

		private boolean hasRewardPoints;

		public final FightResponse clear() {
			clearWon();
			clearCriticalAttack();
			clearRewardXp();
			clearAvatar();
			clearOpponent();
			clearFightAllowed();
			clearReason();
			clearSplashPath();
			clearAttackerDamage();
			clearDefenderDamage();
			clearMobDamage();
			clearCriticalDefense();
			clearMissAttack();
			clearMissDefense();
			clearDefenderKilled();
			clearCashDelta();
			clearProductDelta();
			clearRepBonus();
			clearAlert();
			clearRewardPoints();
			cachedSize = -1;
			return this;
		}

		/**
		 * Avatar, opponent and fight-allowed must be present. Nested messages must themselves be
		 * initialized; all other fields are optional.
		 */
		public final boolean isInitialized() {
			if (!hasAvatar)
				return false;
			if (!hasOpponent)
				return false;
			if (!hasFightAllowed)
				return false;
			// Reached only when both has-flags are set, so these getters return the stored
			// messages here.
			if (!getAvatar().isInitialized())
				return false;
			if (!getOpponent().isInitialized())
				return false;
			for (AlertDialogProto element : getAlertList()) {
				if (!element.isInitialized())
					return false;
			}
			return true;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasWon())
				output.writeBool(1, getWon());
			if (hasCriticalAttack())
				output.writeBool(2, getCriticalAttack());
			if (hasRewardXp())
				output.writeInt32(3, getRewardXp());
			if (hasAvatar())
				output.writeMessage(4, getAvatar());
			if (hasOpponent())
				output.writeMessage(5, getOpponent());
			if (hasFightAllowed())
				output.writeBool(6, getFightAllowed());
			if (hasReason())
				output.writeString(7, getReason());
			if (hasAttackerDamage())
				output.writeInt32(8, getAttackerDamage());
			if (hasCriticalDefense())
				output.writeBool(9, getCriticalDefense());
			if (hasMissAttack())
				output.writeBool(10, getMissAttack());
			if (hasMissDefense())
				output.writeBool(11, getMissDefense());
			// Split path (12) is written after field 11 even though it is declared elsewhere,
			// keeping ascending field-number order.
			if (hasSplashPath())
				output.writeString(12, getSplashPath());
			if (hasDefenderDamage())
				output.writeInt32(13, getDefenderDamage());
			if (hasDefenderKilled())
				output.writeBool(14, getDefenderKilled());
			if (hasCashDelta())
				output.writeInt32(15, getCashDelta());
			if (hasProductDelta())
				output.writeInt32(16, getProductDelta());
			// Each alert is written as its own field-17 entry, placed between fields 16 and 18.
			for (AlertDialogProto element : getAlertList()) {
				output.writeMessage(17, element);
			}
			if (hasMobDamage())
				output.writeInt32(18, getMobDamage());
			if (hasRepBonus())
				output.writeBool(20, getRepBonus());
			if (hasRewardPoints())
				output.writeInt32(21, getRewardPoints());
		}

		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0)
				getSerializedSize();
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			if (hasWon())
				size += CodedOutputStreamMicro.computeBoolSize(1, getWon());
			if (hasCriticalAttack())
				size += CodedOutputStreamMicro.computeBoolSize(2,
						getCriticalAttack());
			if (hasRewardXp())
				size += CodedOutputStreamMicro.computeInt32Size(3,
						getRewardXp());
			if (hasAvatar())
				size += CodedOutputStreamMicro
						.computeMessageSize(4, getAvatar());
			if (hasOpponent())
				size += CodedOutputStreamMicro.computeMessageSize(5,
						getOpponent());
			if (hasFightAllowed())
				size += CodedOutputStreamMicro.computeBoolSize(6,
						getFightAllowed());
			if (hasReason())
				size += CodedOutputStreamMicro.computeStringSize(7, getReason());
			if (hasAttackerDamage())
				size += CodedOutputStreamMicro.computeInt32Size(8,
						getAttackerDamage());
			if (hasCriticalDefense())
				size += CodedOutputStreamMicro.computeBoolSize(9,
						getCriticalDefense());
			if (hasMissAttack())
				size += CodedOutputStreamMicro.computeBoolSize(10,
						getMissAttack());
			if (hasMissDefense())
				size += CodedOutputStreamMicro.computeBoolSize(11,
						getMissDefense());
			if (hasSplashPath())
				size += CodedOutputStreamMicro.computeStringSize(12,
						getSplashPath());
			if (hasDefenderDamage())
				size += CodedOutputStreamMicro.computeInt32Size(13,
						getDefenderDamage());
			if (hasDefenderKilled())
				size += CodedOutputStreamMicro.computeBoolSize(14,
						getDefenderKilled());
			// A negative int32 is sign-extended to a 10-byte varint. A cash delta of -1 therefore
			// costs 11 bytes including its one-byte tag.
			if (hasCashDelta())
				size += CodedOutputStreamMicro.computeInt32Size(15,
						getCashDelta());
			if (hasProductDelta())
				size += CodedOutputStreamMicro.computeInt32Size(16,
						getProductDelta());
			for (AlertDialogProto element : getAlertList()) {
				size += CodedOutputStreamMicro.computeMessageSize(17, element);
			}
			if (hasMobDamage())
				size += CodedOutputStreamMicro.computeInt32Size(18,
						getMobDamage());
			if (hasRepBonus())
				size += CodedOutputStreamMicro.computeBoolSize(20,
						getRepBonus());
			if (hasRewardPoints())
				size += CodedOutputStreamMicro.computeInt32Size(21,
						getRewardPoints());
			cachedSize = size;
			return size;
		}

		public FightResponse mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8:
					setWon(input.readBool());
					break;
				case 16:
					setCriticalAttack(input.readBool());
					break;
				case 24:
					setRewardXp(input.readInt32());
					break;
				// 34 = 4<<3 | 2, the length-delimited wire type. A fresh AvatarProto is read and
				// replaces any earlier avatar instead of merging into it.
				case 34: {
					AvatarProto value = new AvatarProto();
					input.readMessage(value);
					setAvatar(value);
					break;
				}
				case 42: {
					AvatarProto value = new AvatarProto();
					input.readMessage(value);
					setOpponent(value);
					break;
				}
				case 48:
					setFightAllowed(input.readBool());
					break;
				// 58 = 7<<3 | 2, because strings are length-delimited.
				case 58:
					setReason(input.readString());
					break;
				case 64:
					setAttackerDamage(input.readInt32());
					break;
				case 72:
					setCriticalDefense(input.readBool());
					break;
				case 80:
					setMissAttack(input.readBool());
					break;
				case 88:
					setMissDefense(input.readBool());
					break;
				case 98:
					setSplashPath(input.readString());
					break;
				case 104:
					setDefenderDamage(input.readInt32());
					break;
				case 112:
					setDefenderKilled(input.readBool());
					break;
				case 120:
					setCashDelta(input.readInt32());
					break;
				// From field 16 on, tags exceed 127 and need two varint bytes: 16<<3 = 128.
				case 128:
					setProductDelta(input.readInt32());
					break;
				// 138 = 17<<3 | 2. Each occurrence appends, so merging the same data twice doubles
				// the alerts.
				case 138: {
					AlertDialogProto value = new AlertDialogProto();
					input.readMessage(value);
					addAlert(value);
					break;
				}
				case 144:
					setMobDamage(input.readInt32());
					break;
				// 160 = 20<<3. Tags for field 19 fall to the default branch and are skipped.
				case 160:
					setRepBonus(input.readBool());
					break;
				case 168:
					setRewardPoints(input.readInt32());
					break;
				default:
					if (parseUnknownField(input, tag))
						continue;
					return this;
				}

			}

		}

		public static FightResponse parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// Cast needed for the same reason as in FightRequest.parseFrom.
			return (FightResponse) new FightResponse()
					.mergeFrom(data);
		}

		public static FightResponse parseFrom(
				CodedInputStreamMicro input) throws IOException {
			return new FightResponse().mergeFrom(input);
		}
	}

}
