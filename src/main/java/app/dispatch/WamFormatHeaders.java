/*
 * Holds three fixed four-byte headers that share their first three bytes and differ only in the
 * last byte.
 */
package app.dispatch;

public abstract class WamFormatHeaders {
   public static final byte[][] headers = new byte[][]{
      new byte[]{(byte)87, (byte)65, (byte)77, (byte)3},
      new byte[]{(byte)87, (byte)65, (byte)77, (byte)4},
      new byte[]{(byte)87, (byte)65, (byte)77, (byte)5}
   };
}
