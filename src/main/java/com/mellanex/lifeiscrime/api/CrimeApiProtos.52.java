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

  public static final class AndroidMarketBillingLoggableRequest extends
  MessageMicro {

	  public static final int R2ACCOUNT_ID_FIELD_NUMBER = 1;
	  public static final int GAME_ID_FIELD_NUMBER = 2;
	  public static final int AVATAR_ID_FIELD_NUMBER = 3;
	  public static final int KIND_FIELD_NUMBER = 4;
	  public static final int BILLABLE_ID_FIELD_NUMBER = 5;
	  public static final int ORDER_ID_FIELD_NUMBER = 6;
	  /**
	   * The kind constants are all distinct, 1 through 11, so the one kind field can hold a UI
	   * request, a purchase state or a market result.
	   */
	  public static final int MARKET_RESULT_OK = 5;
	  public static final int MARKET_RESULT_USER_CANCELED = 6;
	  public static final int MARKET_RESULT_SERVICE_UNAVAILABLE = 7;
	  public static final int MARKET_RESULT_BILLING_UNAVAILABLE = 8;
	  public static final int MARKET_RESULT_ITEM_UNAVAILABLE = 9;
	  public static final int MARKET_RESULT_DEVELOPER_ERROR = 10;
	  public static final int MARKET_RESULT_ERROR = 11;
	  public static final int MARKET_PURCHASE_COMPLETE = 2;
	  public static final int MARKET_PURCHASE_CANCELED = 3;
	  public static final int MARKET_PURCHASE_REFUNDED = 4;
	  public static final int UI_REQUEST_PURCHASE = 1;

	  private boolean hasR2AccountId;
	  private boolean hasGameId;
	  private boolean hasAvatarId;
	  private boolean hasKind;
	  private boolean hasBillableId;
	  private boolean hasOrderId;

	  private int r2AccountId_ = 0;
	  private int gameId_ = 0;
	  private int avatarId_ = 0;
	  /**
	   * Default 1 equals UI_REQUEST_PURCHASE, and clearKind restores the same value.
	   */
	  private int kind_ = 1;
	  private int billableId_ = 0;
	  private String orderId_ = "";

	  /**
	   * -1 means the size is not yet computed. Only getSerializedSize and clear write it, and the
	   * setters leave it unchanged, so after a change getSerializedSize gives the current size.
	   */
	  private int cachedSize = -1;

  /**
   * The inherited byte-array mergeFrom returns the base type, hence the cast. Malformed bytes
   * raise InvalidProtocolBufferMicroException.
   */
  public static AndroidMarketBillingLoggableRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferMicroException {
    return (AndroidMarketBillingLoggableRequest )
        new AndroidMarketBillingLoggableRequest().mergeFrom(data); }

  public static AndroidMarketBillingLoggableRequest parseFrom(CodedInputStreamMicro input)
      throws IOException {
    return new AndroidMarketBillingLoggableRequest().mergeFrom(input);
  }

  public int getR2AccountId() {
    return r2AccountId_;
  }

  public boolean hasR2AccountId() {
    return hasR2AccountId;
  }

  public AndroidMarketBillingLoggableRequest setR2AccountId(int value) {
    hasR2AccountId = true;
    r2AccountId_ = value;
    return this;
  }

  public AndroidMarketBillingLoggableRequest clearR2AccountId() {
    hasR2AccountId = false;
    r2AccountId_ = 0;
    return this;
  }

  public int getGameId() {
    return gameId_;
  }

  public boolean hasGameId() {
    return hasGameId;
  }

  public AndroidMarketBillingLoggableRequest setGameId(int value) {
    hasGameId = true;
    gameId_ = value;
    return this;
  }

  public AndroidMarketBillingLoggableRequest clearGameId() {
    hasGameId = false;
    gameId_ = 0;
    return this;
  }

  public int getAvatarId() {
    return avatarId_;
  }

  public boolean hasAvatarId() {
    return hasAvatarId;
  }

  public AndroidMarketBillingLoggableRequest setAvatarId(int value) {
    hasAvatarId = true;
    avatarId_ = value;
    return this;
  }

  public AndroidMarketBillingLoggableRequest clearAvatarId() {
    hasAvatarId = false;
    avatarId_ = 0;
    return this;
  }

  public boolean hasKind() {
    return hasKind;
  }

  public int getKind() {
    return kind_;
  }

  public AndroidMarketBillingLoggableRequest setKind(int value) {
    hasKind = true;
    kind_ = value;
    return this;
  }

  public AndroidMarketBillingLoggableRequest clearKind() {
    hasKind = false;
    kind_ = 1;
    return this;
  }

  public int getBillableId() {
    return billableId_;
  }

  public boolean hasBillableId() {
    return hasBillableId;
  }

  public AndroidMarketBillingLoggableRequest setBillableId(int value) {
    hasBillableId = true;
    billableId_ = value;
    return this;
  }

  public AndroidMarketBillingLoggableRequest clearBillableId() {
    hasBillableId = false;
    billableId_ = 0;
    return this;
  }

  public String getOrderId() {
    return orderId_;
  }

  public boolean hasOrderId() {
    return hasOrderId;
  }

  public AndroidMarketBillingLoggableRequest setOrderId(String value) {
	    hasOrderId = true;
	    orderId_ = value;
	    return this;
	  }

	  public AndroidMarketBillingLoggableRequest clearOrderId() {
		    hasOrderId = false;
		    orderId_ = "";
		    return this;
		  }

  /**
   * Resets every field to its default, including kind back to 1, and drops the cached size.
   */
  public final AndroidMarketBillingLoggableRequest clear() {
    clearR2AccountId();
    clearGameId();
    clearAvatarId();
    clearKind();
    clearBillableId();
    clearOrderId();
    cachedSize = -1;
    return this;
  }

  /**
   * The first four fields are required; billableId and orderId may be absent.
   */
  public final boolean isInitialized() {
    if (!hasR2AccountId) return false;
    if (!hasGameId) return false;
    if (!hasAvatarId) return false;
    if (!hasKind) return false;
    return true;
  }

  /**
   * Writes only fields whose has-flag is set, in ascending field-number order.
   */
  public void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasR2AccountId()) {
      output.writeInt32(1, getR2AccountId());
    }
    if (hasGameId()) {
      output.writeInt32(2, getGameId());
    }
    if (hasAvatarId()) {
      output.writeInt32(3, getAvatarId());
    }
    if(hasKind()) {
    	  output.writeInt32(4, getKind());
    }
    if(hasBillableId()) {
    	  output.writeInt32(5, getBillableId());
    }
    if(hasOrderId()) {
  	  output.writeString(6, getOrderId());
    }
  }

  public int getCachedSize() {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  /**
   * Must count exactly the fields writeTo emits, under the same conditions, because a message that
   * embeds this one takes its length prefix from this size. Example: field 1 set to 150 adds 1 tag
   * byte plus 2 varint bytes, 3 in all. A negative int32 takes 10 varint bytes because it is
   * sign-extended.
   */
  public int getSerializedSize() {
    int size = 0;
    if (hasR2AccountId()) {
      size += CodedOutputStreamMicro.computeInt32Size(1, getR2AccountId());
    }
    if (hasGameId()) {
      size += CodedOutputStreamMicro.computeInt32Size(2, getGameId());
    }
    if (hasAvatarId()) {
      size += CodedOutputStreamMicro.computeInt32Size(3, getAvatarId());
    }
    if(hasKind()) {
    	  size += CodedOutputStreamMicro.computeInt32Size(4, getKind());
    }
    if (hasBillableId()) {
    	  size += CodedOutputStreamMicro.computeInt32Size(5, getBillableId());
    }
    if (hasOrderId()) {
    	size += CodedOutputStreamMicro.computeStringSize(6, getOrderId());
    }
    cachedSize = size;
    return size;
  }
  /**
   * Merges into this instance. Each field read overwrites any earlier value and sets its has-flag,
   * and fields absent from the input keep their current values.
   */
  public AndroidMarketBillingLoggableRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 once the input is exhausted, which ends the merge.
        case 0:
          return this;
        // Tags are (field number << 3) | wire type: 8 is field 1 as a varint, 16 is field 2, 24 is
        // field 3, 32 is field 4 and 40 is field 5. If a field is renumbered, its case value here
        // must change with it.
        case 8: {
          setR2AccountId(input.readInt32());
          break;
        }
        case 16: {
          setGameId(input.readInt32());
          break;
        }
        case 24: {
          setAvatarId(input.readInt32());
          break;
        }
        case 32: {
        	  setKind(input.readInt32());
          break;
        }
        case 40: {
        	  setBillableId(input.readInt32());
          break;
        }
         // 50 is field 6 with wire type 2, length-delimited, which is how strings are encoded (6
         // << 3 | 2).
         case 50: {
        	  setOrderId(input.readString());
          break;
        }
        // Unrecognized tags are skipped. parseUnknownField returns false on an end-group tag,
        // which also ends this message.
        default:
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}


	/**
	 * Single required bool field, success.
	 */
	public static final class AndroidMarketBillingLoggableResponse extends
	MessageMicro {

		public static final int SUCCESS_FIELD_NUMBER = 1;

		 private boolean hasSuccess;

		private boolean success_ = false;

		private int cachedSize = -1;

		public static AndroidMarketBillingLoggableResponse parseFrom(byte[] data)
		  throws InvalidProtocolBufferMicroException {
		return (AndroidMarketBillingLoggableResponse )
		  new AndroidMarketBillingLoggableResponse().mergeFrom(data); }

		public static AndroidMarketBillingLoggableResponse parseFrom(CodedInputStreamMicro input)
		  throws IOException {
		return new AndroidMarketBillingLoggableResponse().mergeFrom(input);
		}


		public boolean getSuccess() {
		    return success_;
		  }

		  public boolean hasSuccess() {
		    return hasSuccess;
		  }


		  public AndroidMarketBillingLoggableResponse setSuccess(boolean value) {
		    hasSuccess = true;
		    success_ = value;
		    return this;
		  }

		  public AndroidMarketBillingLoggableResponse clearSuccess() {
		    hasSuccess = false;
		    success_ = false;
		    return this;
		  }


		  public final AndroidMarketBillingLoggableResponse clear() {
		    clearSuccess();
		    cachedSize = -1;
		    return this;
		  }

		  public final boolean isInitialized() {
		    if (!hasSuccess) return false;
		    return true;
		  }

		  public void writeTo(CodedOutputStreamMicro output) throws IOException {
			    if (hasSuccess()) {
			      output.writeBool(1, getSuccess());
			    }
			  }

		  public int getCachedSize() {
		    if (cachedSize < 0) {
		      getSerializedSize();
		    }
		    return cachedSize;
		  }

		  public int getSerializedSize() {
		    int size = 0;
		    if (hasSuccess()) {
		      size += CodedOutputStreamMicro.computeBoolSize(1, getSuccess());
		    }
		    cachedSize = size;
		    return size;
		  }
		  public AndroidMarketBillingLoggableResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
		    while (true) {
		      int tag = input.readTag();
		      switch (tag) {
		        case 0:
		          return this;
		        // 8 is field 1 as a varint, the wire encoding of a bool.
		        case 8: {
		          setSuccess(input.readBool());
		          break;
		        }
		        default:
		          if (!parseUnknownField(input, tag)) {
		            return this;
		          }
		          break;
		      }
		    }
		  }
		}

  /**
   * Response carrying a game id and one nested billable, both required.
   */
  public static final class BillableResponse extends
  MessageMicro {

    public static final int GAME_ID_FIELD_NUMBER = 1;
    public static final int BILLABLE_FIELD_NUMBER = 2;

    private boolean hasGameId;
    private boolean hasBillable;

    private int gameId_ = 0;
    private BillableProto billable_ = null;

    private int cachedSize = -1;

    public static BillableResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (BillableResponse )
          new BillableResponse().mergeFrom(data); }

    public static BillableResponse parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new BillableResponse().mergeFrom(input);
    }

    public int getGameId() {
      return gameId_;
    }

    public boolean hasGameId() {
      return hasGameId;
    }

    public BillableResponse setGameId(int value) {
      hasGameId = true;
      gameId_ = value;
      return this;
    }

    public BillableResponse clearGameId() {
      hasGameId = false;
      gameId_ = 0;
      return this;
    }

    public boolean hasBillable() {
      return hasBillable;
    }

    public BillableProto getBillable() {
      return billable_;
    }

    /**
     * Null is refused, so hasBillable is never true while billable_ is null.
     */
    public BillableResponse setBillable(BillableProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasBillable = true;
      billable_ = value;
      return this;
    }

    public BillableResponse clearBillable() {
      hasBillable = false;
      billable_ = null;
      return this;
    }

    public final BillableResponse clear() {
      clearGameId();
      clearBillable();
      cachedSize = -1;
      return this;
    }

    /**
     * gameId and billable are both required.
     */
    public final boolean isInitialized() {
      if (!hasGameId) return false;
      if (!hasBillable) return false;
      // The nested billable must also have its own required fields set.
      return getBillable().isInitialized();
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasGameId()) {
        output.writeInt32(1, getGameId());
      }
      if (hasBillable()) {
        output.writeMessage(2, getBillable());
      }
    }

    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasGameId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getGameId());
      }
      if (hasBillable()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getBillable());
      }
      cachedSize = size;
      return size;
    }
    public BillableResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            setGameId(input.readInt32());
            break;
          }
          // 18 is field 2, length-delimited. A second billable field in the input replaces the
          // first rather than merging into it.
          case 18: {
            BillableProto value = new BillableProto();
            input.readMessage(value);
            setBillable(value);
            break;
          }
          default:
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * Request naming a game and a billable by id, both required.
   */
  public static final class BillableRequest extends
  MessageMicro {

    public static final int GAME_ID_FIELD_NUMBER = 1;
    public static final int BILLABLE_ID_FIELD_NUMBER = 2;

    private boolean hasGameId;
    private boolean hasBillableId;

    private int gameId_ = 0;
    private int billableId_ = 0;

    private int cachedSize = -1;

    public static BillableRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (BillableRequest )
          new BillableRequest().mergeFrom(data); }

    public static BillableRequest parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new BillableRequest().mergeFrom(input);
    }

    public int getGameId() {
      return gameId_;
    }

    public boolean hasGameId() {
      return hasGameId;
    }

    public BillableRequest setGameId(int value) {
      hasGameId = true;
      gameId_ = value;
      return this;
    }

    public BillableRequest clearGameId() {
      hasGameId = false;
      gameId_ = 0;
      return this;
    }

    public int getBillableId() {
      return billableId_;
    }

    public boolean hasBillableId() {
      return hasBillableId;
    }

    public BillableRequest setBillableId(int value) {
      hasBillableId = true;
      billableId_ = value;
      return this;
    }

    public BillableRequest clearBillableId() {
      hasBillableId = false;
      billableId_ = 0;
      return this;
    }

    public final BillableRequest clear() {
      clearGameId();
      clearBillableId();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasGameId) return false;
      if (!hasBillableId) return false;
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasGameId()) {
        output.writeInt32(1, getGameId());
      }
      if (hasBillableId()) {
        output.writeInt32(2, getBillableId());
      }
    }

    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasGameId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getGameId());
      }
      if (hasBillableId()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getBillableId());
      }
      cachedSize = size;
      return size;
    }
    public BillableRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            setGameId(input.readInt32());
            break;
          }
          case 16: {
            setBillableId(input.readInt32());
            break;
          }
          default:
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

			public static final class MissionProto extends
			MessageMicro {
				/**
				 * Holds a required level and a repeated list of mastery rewards.
				 */
				public static final class RewardProto extends
				MessageMicro {
					public static final int LEVEL_FIELD_NUMBER = 1;
					public static final int MASTERY_REWARDS_FIELD_NUMBER = 2;

					private boolean hasLevel;
					private int level_ = 0;

					private List<Reward> masteryRewards_ = Collections.emptyList();

					private int cachedSize = -1;

					public RewardProto parseFrom(byte[] data)
					throws InvalidProtocolBufferMicroException {
						return (RewardProto)
						new RewardProto().mergeFrom(data);
					}
					public RewardProto parseFrom(CodedInputStreamMicro input)
					throws IOException {
						return new RewardProto().mergeFrom(input);
					}
					public int getLevel() {
					return level_;
					}

					public boolean hasLevel() {
						return hasLevel;
					}

					public RewardProto setLevel(int value) {
						hasLevel = true;
						level_ = value;
						return this;
						}

					public RewardProto clearLevel() {
						hasLevel = false;
						level_ = 0;
						return this;
					}

					/**
					 * Returns the backing list, not a copy. While it is empty, it is the immutable
					 * empty list.
					 */
					public List<Reward> getMasteryRewardsList() {
						return masteryRewards_;
						}

					public int getMasteryRewardsCount() {
						return masteryRewards_.size();
					}

					public Reward getMasteryRewards(int index) {
						return masteryRewards_.get(index);
					}

					/**
					 * index must be below getMasteryRewardsCount(); while the list is empty there
					 * are no slots to set.
					 */
					public RewardProto setMasteryRewards(int index, Reward value) {
						if (value == null) {
							throw new NullPointerException();
						}
						masteryRewards_.set(index, value);
						return this;
						}

					/**
					 * The shared empty list cannot be added to, so the first add swaps in a fresh
					 * ArrayList.
					 */
					public RewardProto addMasteryRewards(Reward value) {
						if (value == null) {
							throw new NullPointerException();
							}
						if (masteryRewards_.isEmpty()) {
							masteryRewards_ = new ArrayList<Reward>();
						}
						masteryRewards_.add(value);
						return this;
						}

					/**
					 * Goes back to the shared empty list, so the next add allocates a new
					 * ArrayList.
					 */
					public RewardProto clearMasteryRewards() {
						masteryRewards_ = Collections.emptyList();
						return this;
						}
					public final RewardProto clear() {
						clearLevel();
						clearMasteryRewards();
						cachedSize = -1;
						return this;
						}

					/**
					 * Level is required, and every mastery reward must itself be initialized; an
					 * empty list passes.
					 */
					public final boolean isInitialized() {
						if (!hasLevel) return false;
						for (Reward element : getMasteryRewardsList()) {
							if (!element.isInitialized()) return false;
						}
						return true;
						}

					public void writeTo(CodedOutputStreamMicro output)
					throws IOException {
						if (hasLevel()) {
							output.writeInt32(1, getLevel());
						}
						// Each reward is written as its own field 2 entry, preserving list order.
						for (Reward element : getMasteryRewardsList()) {
							output.writeMessage(2, element);
							}
						}

					public int getCachedSize() {
						if (cachedSize < 0) {
							getSerializedSize();
							}
						return cachedSize;
						}

					public int getSerializedSize() {
						int size = 0;
						if (hasLevel()) {
							size +=  CodedOutputStreamMicro.computeInt32Size(1, getLevel());
							}
						for (Reward element : getMasteryRewardsList()) {
							size +=  CodedOutputStreamMicro.computeMessageSize(2, element);
							}
						cachedSize = size;
						return size;
						}

					public RewardProto mergeFrom(CodedInputStreamMicro input)
					throws IOException {
						while (true) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									return this;
							case 8: {
								setLevel(input.readInt32());
								break;
								}
							// Each occurrence of field 2 appends one reward, so repeated entries
							// accumulate in input order.
							case 18: {
								Reward value = new Reward();
								input.readMessage(value);
								addMasteryRewards(value);
								break;
								}
							default:
								if (!parseUnknownField(input, tag)) {
									return this;
									}
								break;
								}
							}
						}

						/**
						 * A single reward: a required type string and a required int value.
						 */
						public static final class Reward extends
						MessageMicro {
							public static final int TYPE_FIELD_NUMBER = 1;
							public static final int VALUE_FIELD_NUMBER = 2;

							private boolean hasType;
							private boolean hasValue;

							private String type_ = "";
							private int value_ = 0;

							private int cachedSize = -1;

							public Reward parseFrom(byte[] data)
							throws InvalidProtocolBufferMicroException {
								return (Reward )
								new Reward().mergeFrom(data); }

							public Reward parseFrom(CodedInputStreamMicro input)
							throws IOException {
								return new Reward().mergeFrom(input);
								}

							public String getType() {
									return type_;
								}

							public boolean hasType() {
								return hasType;
							}

							public Reward setType(String value) {
								hasType = true;		      type_ = value;
								return this;
							}

							public Reward clearType() {
								hasType = false;		      type_ = "";
								return this;
							}

							public int getValue() {
								return value_;
								}

							public boolean hasValue() {
								return hasValue;
								}

							public Reward setValue(int value) {
								hasValue = true;
								value_ = value;
								return this;
									}

							public Reward clearValue() {
								hasValue = false;	      value_ = 0;
									return this;
									}

							public final Reward clear() {
								clearType();
								clearValue();
								cachedSize = -1;
								return this;
									}

							/**
							 * Both type and value are required.
							 */
							public final boolean isInitialized() {
								if (!hasType) return false;
								if (!hasValue) return false;
								return true;
							}

							public void writeTo(CodedOutputStreamMicro output)
							throws IOException {
								if (hasType()) {
									output.writeString(1, getType());
									}
								if (hasValue()) {
									output.writeInt32(2, getValue());
									}
								}

							public int getCachedSize() {
								if (cachedSize < 0) {
									getSerializedSize();
									}
								return cachedSize;
								}

							public int getSerializedSize()
							{
								int size = 0;
								if (hasType()) {
									size += CodedOutputStreamMicro
									.computeStringSize(1, getType());
									}
								if (hasValue()) {
									size += CodedOutputStreamMicro
									.computeInt32Size(2, getValue());
									}
								cachedSize = size;
								return size;
									}

							public Reward mergeFrom(CodedInputStreamMicro input)
							throws IOException {
								while (true) {
									int tag = input.readTag();
									switch (tag) {
										case 0:
											return this;
										// 10 is field 1, length-delimited, which is how the type
										// string is encoded.
										case 10: {
											setType(input.readString());
											break;
											}
										// 16 is field 2 as a varint.
										case 16: {
											setValue(input.readInt32());
											break;
											}
										default:
											if (!parseUnknownField(input, tag)) {
												return this;
											}
										break;
									}
								}
							}
						}
					}
				}
}
