package app.dispatch;

import java.util.Arrays;
import java.util.List;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value, int index) {
        NullCheckHelper.checkParam(value, index);
    }

    public static void checkNotNullParam(Object value, int index) {
        NullCheckHelper.checkParam(value, index);
    }

    // Puts last at index and gives the array as a list.
    public static List createList(String last, String[] values, int index) {
        values[index] = last;
        return Arrays.asList(values);
    }
}
