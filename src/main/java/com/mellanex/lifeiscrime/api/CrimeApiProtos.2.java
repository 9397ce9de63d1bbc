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
   * isInitialized needs all three fields. Field 2 is the name and field 3 the icon path, the
   * reverse of GangBasicProto, so bytes of one type parsed as the other swap those two strings.
   */
  public static final class GangMemberProto extends MessageMicro {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int ICON_PATH_FIELD_NUMBER = 3;
    private boolean hasId;
    private boolean hasName;
    private boolean hasIconPath;
    private int id_ = 0;
    private String name_ = "";
    private String iconPath_ = "";
    /**
     * -1 means no size has been computed yet. Setters do not reset it, so after a change
     * getCachedSize can return the old size until getSerializedSize runs again.
     */
    private int cachedSize = -1;

    public int getId() {
      return id_;
    }

    public GangMemberProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }

    public boolean hasId() {
      return hasId;
    }

    public GangMemberProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    public String getName() {
      return name_;
    }

    public GangMemberProto setName(String value) {
      hasName = true;
      name_ = value;
      return this;
    }

    public boolean hasName() {
      return hasName;
    }

    public GangMemberProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }

    public String getIconPath() {
      return iconPath_;
    }

    public GangMemberProto setIconPath(String value) {
      hasIconPath = true;
      iconPath_ = value;
      return this;
    }

    public boolean hasIconPath() {
      return hasIconPath;
    }

    public GangMemberProto clearIconPath() {
      hasIconPath = false;
      iconPath_ = "";
      return this;
    }

    /**
     * Resets cachedSize too, so the next getCachedSize recomputes instead of returning the old
     * size.
     */
    public final GangMemberProto clear() {
      clearId();
      clearName();
      clearIconPath();
      cachedSize = -1;
      return this;
    }

    /**
     * A message missing any field fails here, but neither writeTo nor mergeFrom calls this check.
     */
    public final boolean isInitialized() {
      if (!hasId) return false;
      if (!hasName) return false;
      if (!hasIconPath) return false;
      return true;
    }

    @Override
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

    @Override
    public int getCachedSize() {
      // Only a negative value triggers a recompute, so a cached size that a later setter made
      // stale is returned as is.
      if (cachedSize < 0) {
        // Force the computation of  the cached sizes
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // Size is tag bytes plus payload. An id of 5 takes 2 bytes, while a negative id takes 11
      // because int32 is sign-extended to a ten-byte varint. A name "abc" takes 1 + 1 + 3 = 5.
      int size = 0;
      if (hasId()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getName());
      }
      if (hasIconPath()) {
        size += CodedOutputStreamMicro
          .computeStringSize(3, getIconPath());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GangMemberProto mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        // Each tag packs the field number and wire type as (field << 3) | type. So 8 is field 1 as
        // a varint, and 18 and 26 are fields 2 and 3 as length-delimited. These cases must change
        // together with the numbers used in writeTo, or round trips break.
        int tag = input.readTag();
        switch (tag) {
          // readTag gives 0 at the end of input, so a message read from a byte array stops here.
          case 0:
            // we are done.
            return this;
          case 8:
            // If a field number shows up twice, the later value overwrites the earlier one.
            setId(input.readInt32());
            continue;
          case 18:
            setName(input.readString());
            continue;
          case 26:
            setIconPath(input.readString());
            continue;
        }
        // Unknown tags are skipped rather than rejected. False comes back only for an end-group
        // tag, which ends this message.
        if (!parseUnknownField(input, tag)) {
          // end group tag.
          return this;
        }
      }
    }

    /**
     * The cast is needed because the inherited byte-array mergeFrom is declared to return
     * MessageMicro.
     */
    public static GangMemberProto parseFrom(byte[] data)
      throws InvalidProtocolBufferMicroException {
      return (GangMemberProto)
        new GangMemberProto().mergeFrom(data);
    }

    public static GangMemberProto parseFrom(CodedInputStreamMicro input)
      throws IOException {
      return new GangMemberProto().mergeFrom(input);
    }
  }

  /**
   * Same shape as GangMemberProto, but the icon path is on field 2 and the name on field 3.
   */
  public static final class GangBasicProto extends MessageMicro {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ICON_PATH_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    private boolean hasId;
    private boolean hasIconPath;
    private boolean hasName;
    private int id_ = 0;
    private String iconPath_ = "";
    private String name_ = "";
    private int cachedSize = -1;

    public int getId() {
      return id_;
    }

    public GangBasicProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }

    public boolean hasId() {
      return hasId;
    }

    public GangBasicProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    public String getIconPath() {
      return iconPath_;
    }

    public GangBasicProto setIconPath(String value) {
      hasIconPath = true;
      iconPath_ = value;
      return this;
    }

    public boolean hasIconPath() {
      return hasIconPath;
    }

    public GangBasicProto clearIconPath() {
      hasIconPath = false;
      iconPath_ = "";
      return this;
    }

    public String getName() {
      return name_;
    }

    public GangBasicProto setName(String value) {
      hasName = true;
      name_ = value;
      return this;
    }

    public boolean hasName() {
      return hasName;
    }

    public GangBasicProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }

    public final GangBasicProto clear() {
      clearId();
      clearIconPath();
      clearName();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasId) return false;
      if (!hasIconPath) return false;
      if (!hasName) return false;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasIconPath()) {
        output.writeString(2, getIconPath());
      }
      if (hasName()) {
        output.writeString(3, getName());
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of  the cached sizes
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      if (hasIconPath()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getIconPath());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro
          .computeStringSize(3, getName());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GangBasicProto mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // we are done.
            return this;
          case 8:
            setId(input.readInt32());
            continue;
          case 18:
            setIconPath(input.readString());
            continue;
          case 26:
            setName(input.readString());
            continue;
        }
        if (!parseUnknownField(input, tag)) {
          // end group tag.
          return this;
        }
      }
    }

    public static GangBasicProto parseFrom(byte[] data)
      throws InvalidProtocolBufferMicroException {
      return (GangBasicProto)
        new GangBasicProto().mergeFrom(data);
    }

    public static GangBasicProto parseFrom(CodedInputStreamMicro input)
      throws IOException {
      return new GangBasicProto().mergeFrom(input);
    }
  }

  public static final class GangGetMessagesResponse extends MessageMicro {
    public static final int ALERT_FIELD_NUMBER = 1;
    public static final int MESSAGES_FIELD_NUMBER = 2;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    /**
     * Starts as the shared immutable empty list, and addMessages swaps in an ArrayList on the
     * first add. Until then, setMessages fails and adding or removing through getMessagesList
     * throws.
     */
    private List<GangMessageProto> messages_ = Collections.emptyList();
    private int cachedSize = -1;

    public AlertDialogProto getAlert() {
      return alert_;
    }

    /**
     * Null is rejected here; clearAlert is the way to unset. getAlert returns null while unset.
     */
    public GangGetMessagesResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }

    public boolean hasAlert() {
      return hasAlert;
    }

    public GangGetMessagesResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    /**
     * Returns the live list, not a copy. Once an add has happened, changes made through it show up
     * in writeTo and in the size.
     */
    public List<GangMessageProto> getMessagesList() {
      return messages_;
    }

    public int getMessagesCount() {
      return messages_.size();
    }

    public GangMessageProto getMessages(int index) {
      return messages_.get(index);
    }

    public GangGetMessagesResponse setMessages(int index, GangMessageProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      messages_.set(index, value);
      return this;
    }

    public GangGetMessagesResponse addMessages(GangMessageProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Also true after a caller empties the list through getMessagesList; the replacement then
      // drops nothing.
      if (messages_.isEmpty()) {
        messages_ = new ArrayList<GangMessageProto>();
      }
      messages_.add(value);
      return this;
    }

    public GangGetMessagesResponse clearMessages() {
      messages_ = Collections.emptyList();
      return this;
    }

    public final GangGetMessagesResponse clear() {
      clearAlert();
      clearMessages();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // Only nested messages are checked. An unset alert or an empty list still counts as
      // initialized.
      if (hasAlert() && !getAlert().isInitialized()) return false;
      for (GangMessageProto element : getMessagesList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasAlert()) {
        output.writeMessage(1, getAlert());
      }
      // Each element is written as its own field-2 entry in list order, and mergeFrom appends them
      // back in that same order.
      for (GangMessageProto element : getMessagesList()) {
        output.writeMessage(2, element);
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of  the cached sizes
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasAlert()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, getAlert());
      }
      for (GangMessageProto element : getMessagesList()) {
        // Per element the cost is one tag byte, a length varint and the nested size. A 20-byte
        // message, for example, costs 22.
        size += CodedOutputStreamMicro
          .computeMessageSize(2, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GangGetMessagesResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // we are done.
            return this;
          // A second alert field replaces the first whole instead of merging into it.
          case 10:
            AlertDialogProto alert = new AlertDialogProto();
            input.readMessage(alert);
            setAlert(alert);
            continue;
          // Every field-2 entry adds one message, so duplicates are kept.
          case 18:
            GangMessageProto messages = new GangMessageProto();
            input.readMessage(messages);
            addMessages(messages);
            continue;
        }
        if (!parseUnknownField(input, tag)) {
          // end group tag.
          return this;
        }
      }
    }

    public static GangGetMessagesResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferMicroException {
      return (GangGetMessagesResponse)
        new GangGetMessagesResponse().mergeFrom(data);
    }

    public static GangGetMessagesResponse parseFrom(CodedInputStreamMicro input)
      throws IOException {
      return new GangGetMessagesResponse().mergeFrom(input);
    }
  }

  /**
   * Carries no fields. It always serializes to zero bytes, and parsing skips whatever fields
   * arrive.
   */
  public static final class GangGetMessagesRequest extends MessageMicro {
    private int cachedSize = -1;

    public final GangGetMessagesRequest clear() {
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of  the cached sizes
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
    public GangGetMessagesRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // we are done.
            return this;
        }
        if (!parseUnknownField(input, tag)) {
          // end group tag.
          return this;
        }
      }
    }

    public static GangGetMessagesRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferMicroException {
      return (GangGetMessagesRequest)
        new GangGetMessagesRequest().mergeFrom(data);
    }

    public static GangGetMessagesRequest parseFrom(CodedInputStreamMicro input)
      throws IOException {
      return new GangGetMessagesRequest().mergeFrom(input);
    }
  }

  /**
   * Same fields and tags as GangGetMessagesResponse, so bytes of one parse as the other.
   */
  public static final class GangPostMessageResponse extends MessageMicro {
    public static final int ALERT_FIELD_NUMBER = 1;
    public static final int MESSAGES_FIELD_NUMBER = 2;
    private boolean hasAlert;
    private AlertDialogProto alert_ = null;
    private List<GangMessageProto> messages_ = Collections.emptyList();
    private int cachedSize = -1;

    public AlertDialogProto getAlert() {
      return alert_;
    }

    public GangPostMessageResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }

    public boolean hasAlert() {
      return hasAlert;
    }

    public GangPostMessageResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    public List<GangMessageProto> getMessagesList() {
      return messages_;
    }

    public int getMessagesCount() {
      return messages_.size();
    }

    public GangMessageProto getMessages(int index) {
      return messages_.get(index);
    }

    public GangPostMessageResponse setMessages(int index, GangMessageProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      messages_.set(index, value);
      return this;
    }

    public GangPostMessageResponse addMessages(GangMessageProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (messages_.isEmpty()) {
        messages_ = new ArrayList<GangMessageProto>();
      }
      messages_.add(value);
      return this;
    }

    public GangPostMessageResponse clearMessages() {
      messages_ = Collections.emptyList();
      return this;
    }

    public final GangPostMessageResponse clear() {
      clearAlert();
      clearMessages();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (hasAlert() && !getAlert().isInitialized()) return false;
      for (GangMessageProto element : getMessagesList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasAlert()) {
        output.writeMessage(1, getAlert());
      }
      for (GangMessageProto element : getMessagesList()) {
        output.writeMessage(2, element);
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of  the cached sizes
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasAlert()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, getAlert());
      }
      for (GangMessageProto element : getMessagesList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(2, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GangPostMessageResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // we are done.
            return this;
          case 10:
            AlertDialogProto alert = new AlertDialogProto();
            input.readMessage(alert);
            setAlert(alert);
            continue;
          case 18:
            GangMessageProto messages = new GangMessageProto();
            input.readMessage(messages);
            addMessages(messages);
            continue;
        }
        if (!parseUnknownField(input, tag)) {
          // end group tag.
          return this;
        }
      }
    }

    public static GangPostMessageResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferMicroException {
      return (GangPostMessageResponse)
        new GangPostMessageResponse().mergeFrom(data);
    }

    public static GangPostMessageResponse parseFrom(CodedInputStreamMicro input)
      throws IOException {
      return new GangPostMessageResponse().mergeFrom(input);
    }
  }

  /**
   * isInitialized needs the message to be set, though an empty string set through setMessage
   * counts.
   */
  public static final class GangPostMessageRequest extends MessageMicro {
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private boolean hasMessage;
    private String message_ = "";
    private int cachedSize = -1;

    public String getMessage() {
      return message_;
    }

    public GangPostMessageRequest setMessage(String value) {
      hasMessage = true;
      message_ = value;
      return this;
    }

    public boolean hasMessage() {
      return hasMessage;
    }

    public GangPostMessageRequest clearMessage() {
      hasMessage = false;
      message_ = "";
      return this;
    }

    public final GangPostMessageRequest clear() {
      clearMessage();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      if (!hasMessage) return false;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasMessage()) {
        output.writeString(1, getMessage());
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of  the cached sizes
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasMessage()) {
        size += CodedOutputStreamMicro
          .computeStringSize(1, getMessage());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GangPostMessageRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // we are done.
            return this;
          // Field 1 is length-delimited here, so its tag is 10 rather than 8.
          case 10:
            setMessage(input.readString());
            continue;
        }
        if (!parseUnknownField(input, tag)) {
          // end group tag.
          return this;
        }
      }
    }

    public static GangPostMessageRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferMicroException {
      return (GangPostMessageRequest)
        new GangPostMessageRequest().mergeFrom(data);
    }

    public static GangPostMessageRequest parseFrom(CodedInputStreamMicro input)
      throws IOException {
      return new GangPostMessageRequest().mergeFrom(input);
    }
  }

  /**
   * success is optional and not checked by isInitialized. getSuccess reads false both when unset
   * and when sent as false, so use hasSuccess to tell the two apart.
   */
  public static final class GangRevokeInviteResponse extends MessageMicro {
    public static final int ALERT_FIELD_NUMBER = 1;
    public static final int SUCCESS_FIELD_NUMBER = 2;
    private boolean hasAlert;
    private boolean hasSuccess;
    private AlertDialogProto alert_ = null;
    private boolean success_ = false;
    private int cachedSize = -1;

    public AlertDialogProto getAlert() {
      return alert_;
    }

    public GangRevokeInviteResponse setAlert(AlertDialogProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAlert = true;
      alert_ = value;
      return this;
    }

    public boolean hasAlert() {
      return hasAlert;
    }

    public GangRevokeInviteResponse clearAlert() {
      hasAlert = false;
      alert_ = null;
      return this;
    }

    public boolean getSuccess() {
      return success_;
    }

    public GangRevokeInviteResponse setSuccess(boolean value) {
      hasSuccess = true;
      success_ = value;
      return this;
    }

    public boolean hasSuccess() {
      return hasSuccess;
    }

    public GangRevokeInviteResponse clearSuccess() {
      hasSuccess = false;
      success_ = false;
      return this;
    }

    public final GangRevokeInviteResponse clear() {
      clearAlert();
      clearSuccess();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // An unset alert passes; only a present alert must itself be initialized.
      if (hasAlert() && !getAlert().isInitialized()) return false;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasAlert()) {
        output.writeMessage(1, getAlert());
      }
      if (hasSuccess()) {
        output.writeBool(2, getSuccess());
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of  the cached sizes
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasAlert()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, getAlert());
      }
      if (hasSuccess()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(2, getSuccess());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GangRevokeInviteResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // we are done.
            return this;
          case 10:
            AlertDialogProto alert = new AlertDialogProto();
            input.readMessage(alert);
            setAlert(alert);
            continue;
          // Tag 16 is field 2 as a varint. A bool costs 2 bytes on the wire: one for the tag and
          // one for the value.
          case 16:
            setSuccess(input.readBool());
            continue;
        }
        if (!parseUnknownField(input, tag)) {
          // end group tag.
          return this;
        }
      }
    }

    public static GangRevokeInviteResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferMicroException {
      return (GangRevokeInviteResponse)
        new GangRevokeInviteResponse().mergeFrom(data);
    }

    public static GangRevokeInviteResponse parseFrom(CodedInputStreamMicro input)
      throws IOException {
      return new GangRevokeInviteResponse().mergeFrom(input);
    }
  }

}
