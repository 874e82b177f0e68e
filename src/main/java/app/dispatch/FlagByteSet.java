/*
 * Builds a static set of flag bytes at class load from an eleven-value array passed to
 * KeyLookup.buildByteSet.
 */
package app.dispatch;

import java.util.HashSet;

public abstract class FlagByteSet {
   public static final HashSet flags;

   static {
      // Slot 11 is filled by buildByteSet.
      Byte[] values = new Byte[12];
      values[0] = (byte)1;
      values[1] = (byte)2;
      values[2] = (byte)3;
      values[3] = (byte)4;
      // Indices 4, 5 and 8 are filled through BoxedArrays.set, which takes the value before the
      // index, while the other slots are stored directly.
      BoxedArrays.set(values, (byte)5, 4);
      BoxedArrays.set(values, (byte)8, 5);
      values[6] = (byte)11;
      values[7] = (byte)13;
      BoxedArrays.set(values, (byte)15, 8);
      values[9] = (byte)20;
      values[10] = (byte)24;
      flags = KeyLookup.buildByteSet((byte)-2, values, 11);
   }
}
