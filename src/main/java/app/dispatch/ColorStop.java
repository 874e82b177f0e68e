/*
 * Wraps an array of Unicode code points as a value. Equality and hash compare the array's
 * contents, and toString builds the string those code points spell. The array is stored as given,
 * so changing it later changes the object's equality and hash.
 */
package app.dispatch;

import java.util.Arrays;

/** An emoji by its code points. */
public class ColorStop {
    public final int[] codePoints;

    public ColorStop(int[] codePoints) {
        this.codePoints = codePoints;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorStop && Arrays.equals(codePoints, ((ColorStop) o).codePoints);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(codePoints);
    }

    @Override
    public String toString() {
        return new String(codePoints, 0, codePoints.length);
    }
}
