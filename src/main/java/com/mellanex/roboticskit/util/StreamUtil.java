package com.mellanex.roboticskit.util;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public class StreamUtil {

  /** Closes {@code closeable} if it is not null, ignoring any IOException. */
  public static void close(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      // Nothing to do: the stream is being abandoned anyway.
    }
  }
}
