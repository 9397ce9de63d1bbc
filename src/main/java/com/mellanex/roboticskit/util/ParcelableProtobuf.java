package com.mellanex.roboticskit.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

/** A Parcelable wrapper for a {@link com.google.protobuf.micro.MessageMicro}. */
public class ParcelableProtobuf<T extends MessageMicro> implements Parcelable {

  /** Creator for ParcelableProtobuf. */
  public static final Parcelable.Creator<ParcelableProtobuf> CREATOR =
  new Parcelable.Creator<ParcelableProtobuf>() {
    @Override
    public ParcelableProtobuf createFromParcel(Parcel source) {
      return new ParcelableProtobuf(source);
    }

    @Override
    public ParcelableProtobuf[] newArray(int size) {
      return new ParcelableProtobuf[size];
    }
  };

  /** The serialized protobuf contained in this wrapper. */
  private final byte[] messageBytes;

  /**
   * Creates a new ParcelableProtobuf.
   *
   * @param parcel The {@link Parcel} to read from. The {@link Parcel} must
   * be prepared to return the protocol buffer as a byte array from its next call to
   * {@link Parcel#createByteArray()}.
   */
  public ParcelableProtobuf(Parcel parcel) {
    // Must match the writeByteArray() call in writeToParcel().
    this.messageBytes = parcel.createByteArray();
  }

  /**
   * Creates a new ParcelableProtobuf from the provided serialized protobuf.
   *
   * @param messageBytes A serialized message (ex., <code>message</code>'s
   * {@link MessageMicro#toByteArray()}).
   */
  public ParcelableProtobuf(byte[] messageBytes) {
    // The array is kept as given, not copied.
    this.messageBytes = messageBytes;
  }

  /**
   * Creates a new ParcelableProtobuf from the provided protobuf.
   *
   * @param message The {@link MessageMicro} to wrap.
   */
  public ParcelableProtobuf(T message) {
    this.messageBytes = message.toByteArray();
  }

  @Override
  public int describeContents() {
    // No file descriptors are written to the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByteArray(messageBytes);
  }

  /**
   * @param message The {@link MessageMicro} in which to store the data read from this object.
   * @return The the protobuf contained in this wrapper.
   */
  public T getMessage(T message) throws InvalidProtocolBufferMicroException {
    message.mergeFrom(messageBytes);
    return message;
  }

}
