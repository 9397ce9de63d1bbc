/*
 * Holds LocalVenueInfo, a protocol buffer micro message for one venue's locally kept record. Each
 * of its eleven fields is paired with a has-flag, so an unset field can be told apart from one set
 * to its default value. Setters set the flag and return the message for chaining, and clear
 * methods reset both the flag and the value. writeTo, getSerializedSize and mergeFrom all work
 * from the flags, so a field is written or sized only after a setter or a parse has marked it
 * present.
 */
package com.mellanex.lifeiscrime.local;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CrimeProtos
{
	/**
	 * The private constructor keeps the outer class a pure namespace for its nested message type.
	 */
	private CrimeProtos()
	{
	}

	public static final class LocalVenueInfo extends MessageMicro
	{
		/**
		 * These are the field numbers passed to the write and compute calls. The parse tags in
		 * mergeFrom are each number shifted left by three and or-ed with the wire type: field 4 as
		 * a length-delimited string gives 4*8+2 = 34, and field 1 as a varint gives 8.
		 */
		public static final int ID_FIELD_NUMBER = 1;
		public static final int LAST_VISIT_TIME_FIELD_NUMBER = 2;
		public static final int VISITS_FIELD_NUMBER = 3;
		public static final int LEADER_ICON_PATH_FIELD_NUMBER = 4;
		public static final int LEADER_NAME_FIELD_NUMBER = 5;
		public static final int LEADER_POINTS_FIELD_NUMBER = 6;
		public static final int LEADER_ID_FIELD_NUMBER = 7;
		public static final int PROMOTED_FIELD_NUMBER = 8;
		public static final int FOUNDED_FIELD_NUMBER = 9;
		public static final int REQUIRES_NOMINATION_FIELD_NUMBER = 10;
		public static final int REQUESTED_FIELD_NUMBER = 11;
		/**
		 * Each value has a has-flag beside it. The value's initializer is what the getter returns
		 * while the flag is false, and the clear method restores that same value.
		 */
		private boolean hasId;
		private int id_ = 0;
		private boolean hasLastVisitTime;
		private long lastVisitTime_ = 0L;
		private boolean hasVisits;
		private int visits_ = 0;
		private boolean hasLeaderIconPath;
		private String leaderIconPath_ = "";
		private boolean hasLeaderName;
		private String leaderName_ = "";
		private boolean hasLeaderPoints;
		private int leaderPoints_ = 0;
		private boolean hasLeaderId;
		private int leaderId_ = 0;
		private boolean hasPromoted;
		private boolean promoted_ = false;
		private boolean hasFounded;
		private boolean founded_ = false;
		private boolean hasRequiresNomination;
		private boolean requiresNomination_ = false;
		private boolean hasRequested;
		private boolean requested_ = false;
		/**
		 * A value of -1 means no size has been computed yet. getSerializedSize stores its result
		 * here, and only clear resets it; setters do not touch it.
		 */
		private int cachedSize = -1;

		public int getId()
		{
			return this.id_;
		}

		public boolean hasId()
		{
			return this.hasId;
		}

		/**
		 * Setting a field marks it present even when the value equals the default, so setId(0)
		 * still puts field 1 on the wire, whereas clearId would not.
		 */
		public LocalVenueInfo setId(int value)
		{
			this.hasId = true;
			this.id_ = value;
			return this;
		}

		public LocalVenueInfo clearId()
		{
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public long getLastVisitTime()
		{
			return this.lastVisitTime_;
		}

		public boolean hasLastVisitTime()
		{
			return this.hasLastVisitTime;
		}

		public LocalVenueInfo setLastVisitTime(long value)
		{
			this.hasLastVisitTime = true;
			this.lastVisitTime_ = value;
			return this;
		}

		public LocalVenueInfo clearLastVisitTime()
		{
			this.hasLastVisitTime = false;
			this.lastVisitTime_ = 0L;
			return this;
		}

		public int getVisits()
		{
			return this.visits_;
		}

		public boolean hasVisits()
		{
			return this.hasVisits;
		}

		public LocalVenueInfo setVisits(int value)
		{
			this.hasVisits = true;
			this.visits_ = value;
			return this;
		}

		public LocalVenueInfo clearVisits()
		{
			this.hasVisits = false;
			this.visits_ = 0;
			return this;
		}

		public String getLeaderIconPath()
		{
			return this.leaderIconPath_;
		}

		public boolean hasLeaderIconPath()
		{
			return this.hasLeaderIconPath;
		}

		public LocalVenueInfo setLeaderIconPath(String value)
		{
			this.hasLeaderIconPath = true;
			this.leaderIconPath_ = value;
			return this;
		}

		public LocalVenueInfo clearLeaderIconPath()
		{
			this.hasLeaderIconPath = false;
			this.leaderIconPath_ = "";
			return this;
		}

		public String getLeaderName()
		{
			return this.leaderName_;
		}

		public boolean hasLeaderName()
		{
			return this.hasLeaderName;
		}

		public LocalVenueInfo setLeaderName(String value)
		{
			this.hasLeaderName = true;
			this.leaderName_ = value;
			return this;
		}

		public LocalVenueInfo clearLeaderName()
		{
			this.hasLeaderName = false;
			this.leaderName_ = "";
			return this;
		}

		public int getLeaderPoints()
		{
			return this.leaderPoints_;
		}

		public boolean hasLeaderPoints()
		{
			return this.hasLeaderPoints;
		}

		public LocalVenueInfo setLeaderPoints(int value)
		{
			this.hasLeaderPoints = true;
			this.leaderPoints_ = value;
			return this;
		}

		public LocalVenueInfo clearLeaderPoints()
		{
			this.hasLeaderPoints = false;
			this.leaderPoints_ = 0;
			return this;
		}

		public int getLeaderId()
		{
			return this.leaderId_;
		}

		public boolean hasLeaderId()
		{
			return this.hasLeaderId;
		}

		public LocalVenueInfo setLeaderId(int value)
		{
			this.hasLeaderId = true;
			this.leaderId_ = value;
			return this;
		}

		public LocalVenueInfo clearLeaderId()
		{
			this.hasLeaderId = false;
			this.leaderId_ = 0;
			return this;
		}

		public boolean getPromoted()
		{
			return this.promoted_;
		}

		public boolean hasPromoted()
		{
			return this.hasPromoted;
		}

		public LocalVenueInfo setPromoted(boolean value)
		{
			this.hasPromoted = true;
			this.promoted_ = value;
			return this;
		}

		public LocalVenueInfo clearPromoted()
		{
			this.hasPromoted = false;
			this.promoted_ = false;
			return this;
		}

		public boolean getFounded()
		{
			return this.founded_;
		}

		public boolean hasFounded()
		{
			return this.hasFounded;
		}

		public LocalVenueInfo setFounded(boolean value)
		{
			this.hasFounded = true;
			this.founded_ = value;
			return this;
		}

		public LocalVenueInfo clearFounded()
		{
			this.hasFounded = false;
			this.founded_ = false;
			return this;
		}

		public boolean getRequiresNomination()
		{
			return this.requiresNomination_;
		}

		public boolean hasRequiresNomination()
		{
			return this.hasRequiresNomination;
		}

		public LocalVenueInfo setRequiresNomination(boolean value)
		{
			this.hasRequiresNomination = true;
			this.requiresNomination_ = value;
			return this;
		}

		public LocalVenueInfo clearRequiresNomination()
		{
			this.hasRequiresNomination = false;
			this.requiresNomination_ = false;
			return this;
		}

		public boolean getRequested()
		{
			return this.requested_;
		}

		public boolean hasRequested()
		{
			return this.hasRequested;
		}

		public LocalVenueInfo setRequested(boolean value)
		{
			this.hasRequested = true;
			this.requested_ = value;
			return this;
		}

		public LocalVenueInfo clearRequested()
		{
			this.hasRequested = false;
			this.requested_ = false;
			return this;
		}

		/**
		 * Resets every field through its clear method and drops the cached size. This leaves the
		 * message as a fresh instance would be, so one object can be reused before another
		 * mergeFrom.
		 */
		public final LocalVenueInfo clear()
		{
			clearId();
			clearLastVisitTime();
			clearVisits();
			clearLeaderIconPath();
			clearLeaderName();
			clearLeaderPoints();
			clearLeaderId();
			clearPromoted();
			clearFounded();
			clearRequiresNomination();
			clearRequested();
			this.cachedSize = -1;
			return this;
		}

		/**
		 * Returns true only when id, lastVisitTime and visits are all set. The other eight fields
		 * are optional and do not affect the result.
		 */
		public final boolean isInitialized()
		{
			if (!this.hasId)
			{
				return false;
			}
			if (!this.hasLastVisitTime)
			{
				return false;
			}
			return this.hasVisits;
		}

		/**
		 * Writes each present field in ascending field-number order and skips absent ones
		 * entirely, so an empty message produces no bytes. The number and type used for each field
		 * here must match those in getSerializedSize and mergeFrom for a round trip to hold.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException
		{
			if (hasId())
				output.writeInt32(1, getId());
			if (hasLastVisitTime())
				output.writeInt64(2, getLastVisitTime());
			if (hasVisits())
				output.writeInt32(3, getVisits());
			if (hasLeaderIconPath())
				output.writeString(4, getLeaderIconPath());
			if (hasLeaderName())
				output.writeString(5, getLeaderName());
			if (hasLeaderPoints())
				output.writeInt32(6, getLeaderPoints());
			if (hasLeaderId())
				output.writeInt32(7, getLeaderId());
			if (hasPromoted())
				output.writeBool(8, getPromoted());
			if (hasFounded())
				output.writeBool(9, getFounded());
			if (hasRequiresNomination())
				output.writeBool(10, getRequiresNomination());
			if (hasRequested())
				output.writeBool(11, getRequested());
		}

		/**
		 * Returns the stored size, computing it first only when none has been stored yet.
		 */
		public int getCachedSize()
		{
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		/**
		 * Adds up the same present fields that writeTo emits, using the matching encoding for
		 * each. For example, id 150 costs 3 bytes (one tag byte plus a two-byte varint), and each
		 * present bool costs 2 because all eleven tags fit in one byte. A negative int32 takes a
		 * ten-byte varint.
		 */
		public int getSerializedSize()
		{
			int size = 0;
			if (hasId())
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			if (hasLastVisitTime())
				size += CodedOutputStreamMicro.computeInt64Size(2, getLastVisitTime());
			if (hasVisits())
				size += CodedOutputStreamMicro.computeInt32Size(3, getVisits());
			if (hasLeaderIconPath())
				size += CodedOutputStreamMicro.computeStringSize(4, getLeaderIconPath());
			if (hasLeaderName())
				size += CodedOutputStreamMicro.computeStringSize(5, getLeaderName());
			if (hasLeaderPoints())
				size += CodedOutputStreamMicro.computeInt32Size(6, getLeaderPoints());
			if (hasLeaderId())
				size += CodedOutputStreamMicro.computeInt32Size(7, getLeaderId());
			if (hasPromoted())
				size += CodedOutputStreamMicro.computeBoolSize(8, getPromoted());
			if (hasFounded())
				size += CodedOutputStreamMicro.computeBoolSize(9, getFounded());
			if (hasRequiresNomination())
				size += CodedOutputStreamMicro.computeBoolSize(10, getRequiresNomination());
			if (hasRequested())
				size += CodedOutputStreamMicro.computeBoolSize(11, getRequested());
			this.cachedSize = size;
			return size;
		}

		/**
		 * Reads tags until tag 0, which marks end of input, and applies each known field through
		 * its setter. A field that appears twice keeps the last value, and fields missing from the
		 * input keep whatever this message already held. Unknown tags go to parseUnknownField;
		 * when it returns false the loop stops and returns the message as parsed so far.
		 */
		public LocalVenueInfo mergeFrom(CodedInputStreamMicro input) throws IOException
		{
			while (true)
			{
				int tag = input.readTag();
				switch (tag)
				{
				case 0:
					return this;
				case 8:
					setId(input.readInt32());
					break;
				case 16:
					setLastVisitTime(input.readInt64());
					break;
				case 24:
					setVisits(input.readInt32());
					break;
				case 34:
					setLeaderIconPath(input.readString());
					break;
				case 42:
					setLeaderName(input.readString());
					break;
				case 48:
					setLeaderPoints(input.readInt32());
					break;
				case 56:
					setLeaderId(input.readInt32());
					break;
				case 64:
					setPromoted(input.readBool());
					break;
				case 72:
					setFounded(input.readBool());
					break;
				case 80:
					setRequiresNomination(input.readBool());
					break;
				case 88:
					setRequested(input.readBool());
					break;
				default:
					if (!parseUnknownField(input, tag))
						return this;
				}
			}
		}

		/**
		 * Parses into a new instance through the base class's byte-array overload and casts the
		 * result back. Because the instance is new, no earlier state is merged in.
		 */
		public static LocalVenueInfo parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
		{
			return (LocalVenueInfo) new LocalVenueInfo().mergeFrom(data);
		}

		public static LocalVenueInfo parseFrom(CodedInputStreamMicro input) throws IOException
		{
			return new LocalVenueInfo().mergeFrom(input);
		}
	}
}
