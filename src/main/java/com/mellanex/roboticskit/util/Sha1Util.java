package com.mellanex.roboticskit.util;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Utility class for converting strings to SHA1 hex digest. */
public class Sha1Util {

  /**
   * Converts a provided string to it hash value in hex.
   */
  public static String hash(String string) {
    try {
      byte[] bytes = MessageDigest.getInstance("SHA-1").digest(string.getBytes("UTF-8"));
      // Signum 1 keeps the number non-negative. toString(16) drops leading zeros, so they are
      // put back below.
      BigInteger number = new BigInteger(1, bytes);
      String hex = number.toString(16);
      // For example, a digest starting with byte 0x00 then 0x1f gives 38 digits before padding.
      while (hex.length() < 40) {
        // Pad to the 40 hex digits of a SHA-1 digest.
        hex = "0" + hex;
      }
      return hex;
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException("This is required by the Java spec!", e);
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException("This is required by the Java spec!", e);
    }
  }

}
