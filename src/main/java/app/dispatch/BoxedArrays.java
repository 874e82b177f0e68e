/*
 * Writes a primitive byte into a Byte array, boxing it on assignment.
 */
package app.dispatch;

public final class BoxedArrays {
    private BoxedArrays() {
    }

    public static void set(Byte[] values, byte value, int index) {
        values[index] = value;
    }
}
