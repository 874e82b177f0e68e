/*
 * Holds the AR effects tray fragment, so tray items can reach it through their callbacks.
 */
package app.dispatch;

import com.lanvedor.areffects.tray.ArEffectsTrayFragment;

public class ArEffectsTrayCallbacks {
    public final ArEffectsTrayFragment fragment;

    public ArEffectsTrayCallbacks(ArEffectsTrayFragment fragment) {
        this.fragment = fragment;
    }
}
