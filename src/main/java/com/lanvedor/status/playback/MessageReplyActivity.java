package com.lanvedor.status.playback;

import app.dispatch.BaseActivity;
import app.dispatch.ExpressionsSheet;
import app.dispatch.LazyProvider;
import app.dispatch.LazyProviders;
import app.dispatch.OverlayPanel;
import app.dispatch.TouchInterceptor;

/** The screen that replies to a status with a message. */
public class MessageReplyActivity extends BaseActivity {
    public final LazyProvider expressionsSheet = LazyProviders.of(ExpressionsSheet::new);

    public final OverlayPanel mediaOverlay = new OverlayPanel();
    public TouchInterceptor touchInterceptor;
}
