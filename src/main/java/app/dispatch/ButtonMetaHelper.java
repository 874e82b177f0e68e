package app.dispatch;

import java.util.Map;
import java.util.WeakHashMap;

public final class ButtonMetaHelper {
    /** The button of each message that has one. */
    public static final Map<FMessage, ButtonMeta> BUTTONS = new WeakHashMap<>();

    private ButtonMetaHelper() {
    }

    public static ButtonMeta getButtonMeta(FMessage message) {
        return BUTTONS.get(message);
    }
}
