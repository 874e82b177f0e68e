/*
 * Builds a static byte set once at class load, handing the array and its fill state to
 * KeyLookup.buildByteSet.
 */
package app.dispatch;

import java.util.HashSet;

public abstract class ControlByteSet {
   public static final HashSet codes;

   static {
      Byte[] values = new Byte[5];
      values[0] = (byte)20;
      values[1] = (byte)21;
      values[2] = (byte)22;
      values[3] = (byte)23;
      // Only four of the five slots are filled here; byte 24 and index 4 go to buildByteSet along
      // with the array.
      codes = KeyLookup.buildByteSet((byte)24, values, 4);
   }
}
