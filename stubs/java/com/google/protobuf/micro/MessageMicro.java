// Stand-in for the protobuf "micro" runtime (com.google.protobuf.micro), which no registry serves.
// Written from the callers in this project; the encoding itself is delegated to protobuf-java.
package com.google.protobuf.micro;

import java.io.IOException;

/**
 * Base class of the generated messages. Each message sizes, writes and parses its own fields; this
 * class only adds the byte-array entry points and the skipping of unknown fields.
 */
public abstract class MessageMicro {

  /** Returns the size computed by the last getSerializedSize call, computing it if there was none. */
  public abstract int getCachedSize();

  /** Computes the encoded size of this message and caches it. */
  public abstract int getSerializedSize();

  public abstract void writeTo(CodedOutputStreamMicro output) throws IOException;

  public abstract MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException;

  /** Merges the whole of {@code data}, which must hold exactly one message, into this message. */
  public MessageMicro mergeFrom(byte[] data) throws InvalidProtocolBufferMicroException {
    try {
      CodedInputStreamMicro input = CodedInputStreamMicro.newInstance(data, 0, data.length);
      mergeFrom(input);
      input.checkLastTagWas(0);
      return this;
    } catch (InvalidProtocolBufferMicroException e) {
      throw e;
    } catch (IOException e) {
      throw new RuntimeException("Reading from a byte array threw an IOException", e);
    }
  }

  /** Serializes this message into a new array of exactly getSerializedSize() bytes. */
  public byte[] toByteArray() {
    byte[] result = new byte[getSerializedSize()];
    try {
      CodedOutputStreamMicro output = CodedOutputStreamMicro.newInstance(result, 0, result.length);
      writeTo(output);
      output.checkNoSpaceLeft();
    } catch (IOException e) {
      throw new RuntimeException("Writing to a byte array threw an IOException", e);
    }
    return result;
  }

  /**
   * Skips a field this message does not know. Returns false when the tag ends a group, which
   * ends the message.
   */
  protected boolean parseUnknownField(CodedInputStreamMicro input, int tag) throws IOException {
    return input.skipField(tag);
  }
}
