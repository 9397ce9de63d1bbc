// Stand-in for the protobuf "micro" runtime (com.google.protobuf.micro), which no registry serves.
// Written from the callers in this project; the encoding itself is delegated to protobuf-java.
package com.google.protobuf.micro;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protobuf wire format through a protobuf-java CodedOutputStream. The compute*Size methods
 * give the encoded size of a field, tag included unless the name ends in NoTag.
 */
public final class CodedOutputStreamMicro {

  private final CodedOutputStream out;

  private CodedOutputStreamMicro(CodedOutputStream out) {
    this.out = out;
  }

  /** The returned stream buffers; call flush before using the underlying stream. */
  public static CodedOutputStreamMicro newInstance(OutputStream output) {
    return new CodedOutputStreamMicro(CodedOutputStream.newInstance(output));
  }

  static CodedOutputStreamMicro newInstance(byte[] buf, int off, int len) {
    return new CodedOutputStreamMicro(CodedOutputStream.newInstance(buf, off, len));
  }

  public void flush() throws IOException {
    out.flush();
  }

  void checkNoSpaceLeft() {
    out.checkNoSpaceLeft();
  }

  public void writeInt32(int fieldNumber, int value) throws IOException {
    out.writeInt32(fieldNumber, value);
  }

  public void writeInt64(int fieldNumber, long value) throws IOException {
    out.writeInt64(fieldNumber, value);
  }

  public void writeBool(int fieldNumber, boolean value) throws IOException {
    out.writeBool(fieldNumber, value);
  }

  public void writeString(int fieldNumber, String value) throws IOException {
    out.writeString(fieldNumber, value);
  }

  public void writeDouble(int fieldNumber, double value) throws IOException {
    out.writeDouble(fieldNumber, value);
  }

  public void writeFloat(int fieldNumber, float value) throws IOException {
    out.writeFloat(fieldNumber, value);
  }

  /**
   * Writes {@code value} as a length-delimited embedded message. The length is computed afresh,
   * since setters do not reset a message's cached size.
   */
  public void writeMessage(int fieldNumber, MessageMicro value) throws IOException {
    out.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
    out.writeUInt32NoTag(value.getSerializedSize());
    value.writeTo(this);
  }

  public static int computeInt32Size(int fieldNumber, int value) {
    return CodedOutputStream.computeInt32Size(fieldNumber, value);
  }

  public static int computeInt64Size(int fieldNumber, long value) {
    return CodedOutputStream.computeInt64Size(fieldNumber, value);
  }

  public static int computeBoolSize(int fieldNumber, boolean value) {
    return CodedOutputStream.computeBoolSize(fieldNumber, value);
  }

  public static int computeStringSize(int fieldNumber, String value) {
    return CodedOutputStream.computeStringSize(fieldNumber, value);
  }

  public static int computeDoubleSize(int fieldNumber, double value) {
    return CodedOutputStream.computeDoubleSize(fieldNumber, value);
  }

  public static int computeFloatSize(int fieldNumber, float value) {
    return CodedOutputStream.computeFloatSize(fieldNumber, value);
  }

  public static int computeMessageSize(int fieldNumber, MessageMicro value) {
    int size = value.getSerializedSize();
    return CodedOutputStream.computeTagSize(fieldNumber)
        + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
  }

  public static int computeInt32SizeNoTag(int value) {
    return CodedOutputStream.computeInt32SizeNoTag(value);
  }

  public static int computeStringSizeNoTag(String value) {
    return CodedOutputStream.computeStringSizeNoTag(value);
  }
}
