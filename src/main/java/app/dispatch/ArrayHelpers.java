package app.dispatch;

import java.util.Arrays;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** An array of size entries, each the value: the arguments of an SQL statement. */
    public static String[] arrayOf(String value, int size) {
        String[] array = new String[size];
        Arrays.fill(array, value);
        return array;
    }
}
