/*
 * Holds three four-byte headers identical to those in WamFormatHeaders, ending in 3, 4 and 5.
 */
package app.dispatch;

public abstract class WamVersionHeaders {
   public static final byte[][] headers = new byte[][]{
      new byte[]{(byte)87, (byte)65, (byte)77, (byte)3},
      new byte[]{(byte)87, (byte)65, (byte)77, (byte)4},
      new byte[]{(byte)87, (byte)65, (byte)77, (byte)5}
   };
}
