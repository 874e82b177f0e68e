/*
 * Reads whether the layout's keyboard is open from its keyboardOpen field.
 */
package app.dispatch;

import com.lanvedor.KeyboardPopupLayout;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static boolean isKeyboardShown(KeyboardPopupLayout layout) {
        return layout.keyboardOpen;
    }
}
