package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CrimeApiProtos {
	/**
	 * Hand-written mirror of a protobuf message for the micro runtime. Field numbers and wire
	 * types here must stay in step between writeTo, getSerializedSize and mergeFrom, or data
	 * written by one side is misread by the other.
	 */
	public static final class AvatarProto extends MessageMicro {
		private boolean hasId;
		private boolean hasName;
		private boolean hasIconPath;
		private boolean hasFix;
		private boolean hasStats;
		private boolean hasEquipped;

		private int id_;

		private String name_;

		private String iconPath_;

		private FixProto fix_;

		private AvatarStatsProto stats_;

		private Equipped equipped_;

		private List<ItemOwnership> inventory_;
		private boolean hasMale;

		private boolean male_;
		private List<Integer> missionIds_;
		private List<ItemOwnership> equipmentInventory_;
		private List<ItemOwnership> commodityInventory_;
		private List<ItemOwnership> questInventory_;
		private List<ItemOwnership> mobInventory_;
		private boolean hasR2Id;

		private int r2Id_;
		private boolean hasServerTutorialStep;

		private int serverTutorialStep_;
		private boolean hasStatMods;

		private AvatarStatModsProto statMods_;
		private boolean hasDead;

		private boolean dead_;
		private boolean hasGangId;

		private int gangId_;

		/**
		 * Holds the last size from getSerializedSize, or -1 when none has been computed. The
		 * single-field setters and clear methods leave it unchanged, so after edits call
		 * getSerializedSize rather than trusting getCachedSize.
		 */
		private int cachedSize;

		/**
		 * Repeated fields start as the shared immutable empty list, so an avatar with no items
		 * allocates nothing until the first add.
		 */
		public AvatarProto() {
			id_ = 0;
			name_ = "";
			iconPath_ = "";
			fix_ = null;
			stats_ = null;
			equipped_ = null;
			inventory_ = Collections.emptyList();
			male_ = false;

			missionIds_ = Collections.emptyList();
			equipmentInventory_ = Collections.emptyList();
			commodityInventory_ = Collections.emptyList();
			questInventory_ = Collections.emptyList();
			mobInventory_ = Collections.emptyList();
			r2Id_ = 0;
			// The tutorial step defaults to 1, not 0. clearServerTutorialStep restores the same
			// value, so an unset step still reads as 1.
			serverTutorialStep_ = 1;
			statMods_ = null;
			dead_ = false;
			gangId_ = 0;
			cachedSize = -1;
		}

		public int getId() {
			return id_;
		}

		public boolean hasId() {
			return hasId;
		}

		public AvatarProto setId(int value) {
			hasId = true;
			id_ = value;

			return this;
		}

		public AvatarProto clearId() {
			hasId = false;
			id_ = 0;

			return this;
		}

		public String getName() {
			return name_;
		}

		public boolean hasName() {
			return hasName;
		}

		public AvatarProto setName(String value) {
			hasName = true;
			name_ = value;

			return this;
		}

		public AvatarProto clearName() {
			hasName = false;
			name_ = "";

			return this;
		}

		public String getIconPath() {
			return iconPath_;
		}

		public boolean hasIconPath() {
			return hasIconPath;
		}

		public AvatarProto setIconPath(String value) {
			hasIconPath = true;
			iconPath_ = value;

			return this;
		}

		public AvatarProto clearIconPath() {
			hasIconPath = false;
			iconPath_ = "";

			return this;
		}

		public boolean hasFix() {
			return hasFix;
		}

		public FixProto getFix() {
			return fix_;
		}

		/**
		 * Stores the given instance rather than a copy, so later changes to that object show
		 * through this avatar. The message setters reject null. The string setters do no such
		 * check.
		 */
		public AvatarProto setFix(FixProto value) {
			if (value == null) {
				throw new NullPointerException();
			}

			hasFix = true;
			fix_ = value;

			return this;
		}

		public AvatarProto clearFix() {
			hasFix = false;
			fix_ = null;

			return this;
		}

		public boolean hasStats() {
			return hasStats;
		}

		public AvatarStatsProto getStats() {
			return stats_;
		}

		public AvatarProto setStats(AvatarStatsProto value) {
			if (value == null) {
				throw new NullPointerException();
			}

			hasStats = true;
			stats_ = value;

			return this;
		}

		public AvatarProto clearStats() {
			hasStats = false;
			stats_ = null;

			return this;
		}

		public boolean hasEquipped() {
			return hasEquipped;
		}

		public Equipped getEquipped() {
			return equipped_;
		}

		public AvatarProto setEquipped(Equipped value) {
			if (value == null) {
				throw new NullPointerException();
			}

			hasEquipped = true;
			equipped_ = value;

			return this;
		}

		public AvatarProto clearEquipped() {
			hasEquipped = false;
			equipped_ = null;

			return this;
		}

		/**
		 * Returns the live internal list, not a copy.
		 */
		public List<ItemOwnership> getInventoryList() {
			return inventory_;
		}

		public int getInventoryCount() {
			return inventory_.size();
		}

		public ItemOwnership getInventory(int index) {
			return inventory_.get(index);
		}

		/**
		 * Works only on an index that already exists. On a list that was never added to, the
		 * shared empty list has no element to replace, so the call fails.
		 */
		public AvatarProto setInventory(int index, ItemOwnership value) {
			if (value == null) {
				throw new NullPointerException();
			}

			inventory_.set(index, value);

			return this;
		}

		public AvatarProto addInventory(ItemOwnership value) {
			if (value == null) {
				throw new NullPointerException();
			}

			// An empty list is taken as the shared immutable one and swapped for a mutable
			// ArrayList before the first add. clearInventory puts the shared list back, so this
			// check holds.
			if (inventory_.isEmpty()) {
				inventory_ = new ArrayList();
			}

			inventory_.add(value);

			return this;
		}

		public AvatarProto clearInventory() {
			inventory_ = Collections.emptyList();

			return this;
		}

		public boolean getMale() {
			return male_;
		}

		public boolean hasMale() {
			return hasMale;
		}

		public AvatarProto setMale(boolean value) {
			hasMale = true;
			male_ = value;

			return this;
		}

		public AvatarProto clearMale() {
			hasMale = false;
			male_ = false;

			return this;
		}

		public List<Integer> getMissionIdsList() {
			return missionIds_;
		}

		public int getMissionIdsCount() {
			return missionIds_.size();
		}

		public int getMissionIds(int index) {
			return missionIds_.get(index).intValue();
		}

		/**
		 * Like the item setters, this only replaces an existing entry. Use addMissionIds to grow
		 * the list.
		 */
		public AvatarProto setMissionIds(int index, int value) {
			missionIds_.set(index, value);

			return this;
		}

		public AvatarProto addMissionIds(int value) {
			if (missionIds_.isEmpty()) {
				missionIds_ = new ArrayList();
			}

			missionIds_.add(Integer.valueOf(value));

			return this;
		}

		public AvatarProto clearMissionIds() {
			missionIds_ = Collections.emptyList();

			return this;
		}

		public List<ItemOwnership> getEquipmentInventoryList() {
			return equipmentInventory_;
		}

		public int getEquipmentInventoryCount() {
			return equipmentInventory_.size();
		}

		public ItemOwnership getEquipmentInventory(int index) {
			return equipmentInventory_.get(index);
		}

		public AvatarProto setEquipmentInventory(int index, ItemOwnership value) {
			if (value == null) {
				throw new NullPointerException();
			}

			equipmentInventory_.set(index, value);

			return this;
		}

		public AvatarProto addEquipmentInventory(ItemOwnership value) {
			if (value == null) {
				throw new NullPointerException();
			}

			if (equipmentInventory_.isEmpty()) {
				equipmentInventory_ = new ArrayList();
			}

			equipmentInventory_.add(value);

			return this;
		}

		public AvatarProto clearEquipmentInventory() {
			equipmentInventory_ = Collections.emptyList();

			return this;
		}

		public List<ItemOwnership> getCommodityInventoryList() {
			return commodityInventory_;
		}

		public int getCommodityInventoryCount() {
			return commodityInventory_.size();
		}

		public ItemOwnership getCommodityInventory(int index) {
			return commodityInventory_.get(index);
		}

		public AvatarProto setCommodityInventory(int index, ItemOwnership value) {
			if (value == null) {
				throw new NullPointerException();
			}

			commodityInventory_.set(index, value);

			return this;
		}

		public AvatarProto addCommodityInventory(ItemOwnership value) {
			if (value == null) {
				throw new NullPointerException();
			}

			if (commodityInventory_.isEmpty()) {
				commodityInventory_ = new ArrayList();
			}

			commodityInventory_.add(value);

			return this;
		}

		public AvatarProto clearCommodityInventory() {
			commodityInventory_ = Collections.emptyList();

			return this;
		}

		public List<ItemOwnership> getQuestInventoryList() {
			return questInventory_;
		}

		public int getQuestInventoryCount() {
			return questInventory_.size();
		}

		public ItemOwnership getQuestInventory(int index) {
			return questInventory_.get(index);
		}

		public AvatarProto setQuestInventory(int index, ItemOwnership value) {
			if (value == null) {
				throw new NullPointerException();
			}

			questInventory_.set(index, value);

			return this;
		}

		public AvatarProto addQuestInventory(ItemOwnership value) {
			if (value == null) {
				throw new NullPointerException();
			}

			if (questInventory_.isEmpty()) {
				questInventory_ = new ArrayList();
			}

			questInventory_.add(value);

			return this;
		}

		public AvatarProto clearQuestInventory() {
			questInventory_ = Collections.emptyList();

			return this;
		}

		public List<ItemOwnership> getMobInventoryList() {
			return mobInventory_;
		}

		public int getMobInventoryCount() {
			return mobInventory_.size();
		}

		public ItemOwnership getMobInventory(int index) {
			return mobInventory_.get(index);
		}

		public AvatarProto setMobInventory(int index, ItemOwnership value) {
			if (value == null) {
				throw new NullPointerException();
			}

			mobInventory_.set(index, value);

			return this;
		}

		public AvatarProto addMobInventory(ItemOwnership value) {
			if (value == null) {
				throw new NullPointerException();
			}

			if (mobInventory_.isEmpty()) {
				mobInventory_ = new ArrayList();
			}

			mobInventory_.add(value);

			return this;
		}

		public AvatarProto clearMobInventory() {
			mobInventory_ = Collections.emptyList();

			return this;
		}

		public int getR2Id() {
			return r2Id_;
		}

		public boolean hasR2Id() {
			return hasR2Id;
		}

		public AvatarProto setR2Id(int value) {
			hasR2Id = true;
			r2Id_ = value;

			return this;
		}

		public AvatarProto clearR2Id() {
			hasR2Id = false;
			r2Id_ = 0;

			return this;
		}

		public boolean hasServerTutorialStep() {
			return hasServerTutorialStep;
		}

		public int getServerTutorialStep() {
			return serverTutorialStep_;
		}

		public AvatarProto setServerTutorialStep(int value) {
			hasServerTutorialStep = true;
			serverTutorialStep_ = value;

			return this;
		}

		public AvatarProto clearServerTutorialStep() {
			hasServerTutorialStep = false;
			serverTutorialStep_ = 1;

			return this;
		}

		public boolean hasStatMods() {
			return hasStatMods;
		}

		public AvatarStatModsProto getStatMods() {
			return statMods_;
		}

		public AvatarProto setStatMods(AvatarStatModsProto value) {
			if (value == null) {
				throw new NullPointerException();
			}

			hasStatMods = true;
			statMods_ = value;

			return this;
		}

		public AvatarProto clearStatMods() {
			hasStatMods = false;
			statMods_ = null;

			return this;
		}

		public boolean getDead() {
			return dead_;
		}

		public boolean hasDead() {
			return hasDead;
		}

		public AvatarProto setDead(boolean value) {
			hasDead = true;
			dead_ = value;

			return this;
		}

		public AvatarProto clearDead() {
			hasDead = false;
			dead_ = false;

			return this;
		}

		public int getGangId() {
			return gangId_;
		}

		public boolean hasGangId() {
			return hasGangId;
		}

		public AvatarProto setGangId(int value) {
			hasGangId = true;
			gangId_ = value;

			return this;
		}

		public AvatarProto clearGangId() {
			hasGangId = false;
			gangId_ = 0;

			return this;
		}

		public final AvatarProto clear() {
			clearId();
			clearName();
			clearIconPath();
			clearFix();
			clearStats();
			clearEquipped();
			clearInventory();
			clearMale();
			clearMissionIds();
			clearEquipmentInventory();
			clearCommodityInventory();
			clearQuestInventory();
			clearMobInventory();
			clearR2Id();
			clearServerTutorialStep();
			clearStatMods();
			clearDead();
			clearGangId();

			// Only the whole-message clear resets the cached size. The per-field clear methods do
			// not.
			cachedSize = -1;

			return this;
		}

		/**
		 * Id, name, icon path, male and R2 id are required. Nested messages are checked only when
		 * present, and every element of each item list must itself be initialized. Mission ids are
		 * plain ints and need no check. mergeFrom never calls this, so a parsed avatar can still
		 * fail here.
		 */
		public final boolean isInitialized() {
			if (!hasId) {
				return false;
			}

			if (!hasName) {
				return false;
			}

			if (!hasIconPath) {
				return false;
			}

			if (!hasMale) {
				return false;
			}

			if (!hasR2Id) {
				return false;
			}

			if ((hasFix()) && (!getFix().isInitialized())) {
				return false;
			}

			if ((hasStats()) && (!getStats().isInitialized())) {
				return false;
			}

			if ((hasEquipped()) && (!getEquipped().isInitialized())) {
				return false;
			}

			Iterator i$ = getInventoryList().iterator();

			ItemOwnership element;

			while (i$.hasNext()) {
				element = (ItemOwnership) i$.next();

				if (!element.isInitialized()) {
					return false;
				}
			}

			i$ = getEquipmentInventoryList().iterator();

			while (i$.hasNext()) {
				element = (ItemOwnership) i$.next();

				if (!element.isInitialized()) {
					return false;
				}
			}

			i$ = getCommodityInventoryList().iterator();

			while (i$.hasNext()) {
				element = (ItemOwnership) i$.next();

				if (!element.isInitialized()) {
					return false;
				}
			}

			i$ = getQuestInventoryList().iterator();

			while (i$.hasNext()) {
				element = (ItemOwnership) i$.next();

				if (!element.isInitialized()) {
					return false;
				}
			}

			i$ = getMobInventoryList().iterator();

			while (i$.hasNext()) {
				element = (ItemOwnership) i$.next();

				if (!element.isInitialized()) {
					return false;
				}
			}

			return true;
		}

		/**
		 * Fields go out in ascending field-number order. Each repeated element gets its own tag,
		 * and mission ids are written unpacked, one tag per value.
		 */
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

			if (hasFix()) {
				output.writeMessage(4, getFix());
			}

			if (hasStats()) {
				output.writeMessage(5, getStats());
			}

			if (hasEquipped()) {
				output.writeMessage(6, getEquipped());
			}

			Iterator i$ = getInventoryList().iterator();

			while (i$.hasNext()) {
				ItemOwnership element = (ItemOwnership) i$.next();

				output.writeMessage(7, element);
			}

			if (hasMale()) {
				output.writeBool(8, getMale());
			}

			i$ = getMissionIdsList().iterator();

			while (i$.hasNext()) {
				int element = ((Integer) i$.next()).intValue();

				output.writeInt32(9, element);
			}

			i$ = getEquipmentInventoryList().iterator();

			while (i$.hasNext()) {
				ItemOwnership element = (ItemOwnership) i$.next();

				output.writeMessage(10, element);
			}

			i$ = getCommodityInventoryList().iterator();

			while (i$.hasNext()) {
				ItemOwnership element = (ItemOwnership) i$.next();

				output.writeMessage(11, element);
			}

			i$ = getQuestInventoryList().iterator();

			while (i$.hasNext()) {
				ItemOwnership element = (ItemOwnership) i$.next();

				output.writeMessage(12, element);
			}

			i$ = getMobInventoryList().iterator();

			while (i$.hasNext()) {
				ItemOwnership element = (ItemOwnership) i$.next();

				output.writeMessage(13, element);
			}

			if (hasR2Id()) {
				output.writeInt32(14, getR2Id());
			}

			if (hasServerTutorialStep()) {
				output.writeInt32(15, getServerTutorialStep());
			}

			if (hasStatMods()) {
				output.writeMessage(16, getStatMods());
			}

			if (hasDead()) {
				output.writeBool(17, getDead());
			}

			if (hasGangId()) {
				output.writeInt32(18, getGangId());
			}
		}

		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}

			return cachedSize;
		}

		/**
		 * Must add up exactly what writeTo emits, field for field. Storing the result in
		 * cachedSize is what getCachedSize depends on.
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

			if (hasFix()) {
				size += CodedOutputStreamMicro.computeMessageSize(4, getFix());
			}

			if (hasStats()) {
				size += CodedOutputStreamMicro.computeMessageSize(5, getStats());
			}

			if (hasEquipped()) {
				size += CodedOutputStreamMicro.computeMessageSize(6, getEquipped());
			}

			Iterator i$ = getInventoryList().iterator();

			while (i$.hasNext()) {
				ItemOwnership element = (ItemOwnership) i$.next();

				size += CodedOutputStreamMicro.computeMessageSize(7, element);
			}

			if (hasMale()) {
				size += CodedOutputStreamMicro.computeBoolSize(8, getMale());
			}

			// Mission ids are summed as bare varints first, and their tags are added separately
			// below.
			int dataSize = 0;

			i$ = getMissionIdsList().iterator();

			while (i$.hasNext()) {
				int element = ((Integer) i$.next()).intValue();

				dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
			}

			size += dataSize;

			// Field 9 with varint type gives tag 72, which fits in one byte, hence 1 per element.
			// A field number of 16 or more would need a two-byte tag and a different factor. For
			// example, ids 5 and 300 take 1 + 2 value bytes plus 2 tag bytes, which is 5.
			size += 1 * getMissionIdsList().size();

			i$ = getEquipmentInventoryList().iterator();

			while (i$.hasNext()) {
				ItemOwnership element = (ItemOwnership) i$.next();

				size += CodedOutputStreamMicro.computeMessageSize(10, element);
			}

			i$ = getCommodityInventoryList().iterator();

			while (i$.hasNext()) {
				ItemOwnership element = (ItemOwnership) i$.next();

				size += CodedOutputStreamMicro.computeMessageSize(11, element);
			}

			i$ = getQuestInventoryList().iterator();

			while (i$.hasNext()) {
				ItemOwnership element = (ItemOwnership) i$.next();

				size += CodedOutputStreamMicro.computeMessageSize(12, element);
			}

			i$ = getMobInventoryList().iterator();

			while (i$.hasNext()) {
				ItemOwnership element = (ItemOwnership) i$.next();

				size += CodedOutputStreamMicro.computeMessageSize(13, element);
			}

			if (hasR2Id()) {
				size += CodedOutputStreamMicro.computeInt32Size(14, getR2Id());
			}

			if (hasServerTutorialStep()) {
				size += CodedOutputStreamMicro.computeInt32Size(15, getServerTutorialStep());
			}

			if (hasStatMods()) {
				size += CodedOutputStreamMicro.computeMessageSize(16, getStatMods());
			}

			if (hasDead()) {
				size += CodedOutputStreamMicro.computeBoolSize(17, getDead());
			}

			if (hasGangId()) {
				size += CodedOutputStreamMicro.computeInt32Size(18, getGangId());
			}

			cachedSize = size;
			return size;
		}

		/**
		 * Reads until end of input. Scalar and message fields seen again overwrite the earlier
		 * value. A nested message is replaced by a fresh instance, not merged. Repeated fields
		 * append, so merging into a populated avatar extends its lists.
		 */
		public AvatarProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			for (; ;) {
				int tag = input.readTag();

				switch (tag) {
				// A tag of 0 is what readTag reports at end of input.
				case 0:
					return this;

				// Each tag is the field number shifted left by 3, plus the wire type. For field 1
				// as a varint, 1<<3 | 0 = 8. For field 2 as length-delimited, 2<<3 | 2 = 18.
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

				case 34: {
					FixProto value = new FixProto();

					input.readMessage(value);
					setFix(value);
					break;
				}

				case 42: {
					AvatarStatsProto value = new AvatarStatsProto();

					input.readMessage(value);
					setStats(value);
					break;
				}

				case 50: {
					Equipped value = new Equipped();

					input.readMessage(value);
					setEquipped(value);
					break;
				}

				case 58: {
					ItemOwnership value = new ItemOwnership();

					input.readMessage(value);
					addInventory(value);
					break;
				}

				case 64: {
					setMale(input.readBool());
					break;
				}

				// Only the unpacked form is accepted. Packed mission ids would arrive as tag 74
				// and fall to the default branch.
				case 72: {
					addMissionIds(input.readInt32());
					break;
				}

				case 82: {
					ItemOwnership value = new ItemOwnership();

					input.readMessage(value);
					addEquipmentInventory(value);
					break;
				}

				case 90: {
					ItemOwnership value = new ItemOwnership();

					input.readMessage(value);
					addCommodityInventory(value);
					break;
				}

				case 98: {
					ItemOwnership value = new ItemOwnership();

					input.readMessage(value);
					addQuestInventory(value);
					break;
				}

				case 106: {
					ItemOwnership value = new ItemOwnership();

					input.readMessage(value);
					addMobInventory(value);
					break;
				}

				case 112: {
					setR2Id(input.readInt32());
					break;
				}

				case 120: {
					setServerTutorialStep(input.readInt32());
					break;
				}

				// Field 16 length-delimited gives 16<<3 | 2 = 130, the first tag here that needs
				// two bytes on the wire.
				case 130: {
					AvatarStatModsProto value = new AvatarStatModsProto();

					input.readMessage(value);
					setStatMods(value);
					break;
				}

				case 136: {
					setDead(input.readBool());
					break;
				}

				case 144: {
					setGangId(input.readInt32());
					break;
				}

				// Fields this class does not know are skipped so that newer senders stay readable.
				// parseFrom returns early when the skip reports that the field ends the message.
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
		 * The byte-array mergeFrom is inherited and typed as the base message, hence the cast.
		 * Required fields are not checked, so call isInitialized if they matter.
		 */
		public static AvatarProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (AvatarProto) new AvatarProto().mergeFrom(data);
		}

		public static AvatarProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new AvatarProto().mergeFrom(input);
		}
	}
}
