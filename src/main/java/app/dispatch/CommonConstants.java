package app.dispatch;

import java.util.Collections;
import java.util.List;

public final class CommonConstants {
    public static final List DEFAULT_LIST = Collections.emptyList();

    private CommonConstants() {
    }
}
