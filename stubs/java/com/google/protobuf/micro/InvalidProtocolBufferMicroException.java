// Stand-in for the protobuf "micro" runtime (com.google.protobuf.micro), which no registry serves.
// Written from the callers in this project; the encoding itself is delegated to protobuf-java.
package com.google.protobuf.micro;

import java.io.IOException;

/**
 * Thrown when bytes cannot be parsed as a message, for example because they are truncated or
 * malformed.
 */
public class InvalidProtocolBufferMicroException extends IOException {
  private static final long serialVersionUID = 1L;

  public InvalidProtocolBufferMicroException(String description) {
    super(description);
  }
}
