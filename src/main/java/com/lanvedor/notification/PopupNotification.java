/*
 * Holds the popup's media overlay, made with the activity, and a touch interceptor field that
 * starts null.
 */
package com.lanvedor.notification;

import app.dispatch.BaseActivity;
import app.dispatch.OverlayPanel;
import app.dispatch.TouchInterceptor;

/** The quick-reply popup of a notification. */
public class PopupNotification extends BaseActivity {
    public final OverlayPanel mediaOverlay = new OverlayPanel();
    public TouchInterceptor touchInterceptor;
}
