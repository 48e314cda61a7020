package merge;

import codec.Encoders;

import data.Payload;

import transform.Transform;

import transport.Channel;
import transport.Encoder;

/**
 * Holds a payload channel and interleaves string parts.
 */
public class StringMerger {

  public static final Transform helper = new Transform();

  public static final String emptyA = interleave("", "");
  public static final String emptyB = interleave("", "");
  public static final Encoder<Payload, byte[]> encoder = Encoders.payloadEncoder;
  public final Channel<Payload> source;

  public StringMerger(Channel<Payload> source, Encoder<Payload, byte[]> encoder) {
    this.source = source;
  }

  /**
   * Interleaves the characters of two strings, starting with the first one.
   *
   * @param a String a, equal in length to b or one character longer.
   * @param b String b.
   * @return String interleaving a and b.
   * @throws IllegalArgumentException if the strings length difference is invalid.
   */
  public static String interleave(String a, String b) {
    if ((a.length() - b.length()) < 0 || (a.length() - b.length()) > 1) {
      throw new IllegalArgumentException("Invalid input received");
    }

    StringBuilder result = new StringBuilder(a.length() + b.length());
    for (int i = 0; i < a.length(); i++) {
      result.append(a.charAt(i));
      if (b.length() > i) {
        result.append(b.charAt(i));
      }
    }

    return result.toString();
  }

}
