// Stand-in for the protobuf "micro" runtime (com.google.protobuf.micro), which no registry serves.
// Written from the callers in this project; the encoding itself is delegated to protobuf-java.
package com.google.protobuf.micro;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads protobuf wire format through a protobuf-java CodedInputStream. Parse errors from
 * protobuf-java are rethrown as InvalidProtocolBufferMicroException.
 */
public final class CodedInputStreamMicro {

  private final CodedInputStream in;

  private CodedInputStreamMicro(CodedInputStream in) {
    this.in = in;
  }

  public static CodedInputStreamMicro newInstance(InputStream input) {
    return new CodedInputStreamMicro(CodedInputStream.newInstance(input));
  }

  static CodedInputStreamMicro newInstance(byte[] buf, int off, int len) {
    return new CodedInputStreamMicro(CodedInputStream.newInstance(buf, off, len));
  }

  /** Returns the next tag, or 0 at the end of the input or of the current message. */
  public int readTag() throws IOException {
    try {
      return in.readTag();
    } catch (InvalidProtocolBufferException e) {
      throw translate(e);
    }
  }

  public int readInt32() throws IOException {
    try {
      return in.readInt32();
    } catch (InvalidProtocolBufferException e) {
      throw translate(e);
    }
  }

  public long readInt64() throws IOException {
    try {
      return in.readInt64();
    } catch (InvalidProtocolBufferException e) {
      throw translate(e);
    }
  }

  public boolean readBool() throws IOException {
    try {
      return in.readBool();
    } catch (InvalidProtocolBufferException e) {
      throw translate(e);
    }
  }

  public String readString() throws IOException {
    try {
      return in.readString();
    } catch (InvalidProtocolBufferException e) {
      throw translate(e);
    }
  }

  public double readDouble() throws IOException {
    try {
      return in.readDouble();
    } catch (InvalidProtocolBufferException e) {
      throw translate(e);
    }
  }

  public float readFloat() throws IOException {
    try {
      return in.readFloat();
    } catch (InvalidProtocolBufferException e) {
      throw translate(e);
    }
  }

  /**
   * Reads a length-delimited embedded message into {@code msg}. The length becomes a limit on the
   * input, so msg.mergeFrom stops at its end.
   */
  public void readMessage(MessageMicro msg) throws IOException {
    try {
      int length = in.readRawVarint32();
      int oldLimit = in.pushLimit(length);
      msg.mergeFrom(this);
      in.checkLastTagWas(0);
      if (in.getBytesUntilLimit() != 0) {
        throw new InvalidProtocolBufferMicroException(
            "Truncated message: the input ended inside an embedded message.");
      }
      in.popLimit(oldLimit);
    } catch (InvalidProtocolBufferException e) {
      throw translate(e);
    }
  }

  /** Skips the field of {@code tag}. Returns false if the tag ends a group. */
  boolean skipField(int tag) throws IOException {
    try {
      return in.skipField(tag);
    } catch (InvalidProtocolBufferException e) {
      throw translate(e);
    }
  }

  void checkLastTagWas(int value) throws InvalidProtocolBufferMicroException {
    try {
      in.checkLastTagWas(value);
    } catch (InvalidProtocolBufferException e) {
      throw translate(e);
    }
  }

  private static InvalidProtocolBufferMicroException translate(InvalidProtocolBufferException e) {
    InvalidProtocolBufferMicroException micro = new InvalidProtocolBufferMicroException(e.getMessage());
    micro.initCause(e);
    return micro;
  }
}
