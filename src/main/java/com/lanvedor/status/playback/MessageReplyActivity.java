package com.lanvedor.status.playback;

import app.dispatch.BaseActivity;
import app.dispatch.ExpressionsSheet;
import app.dispatch.LazyProvider;
import app.dispatch.LazyProviders;

/** The screen that replies to a status with a message. */
public class MessageReplyActivity extends BaseActivity {
    public final LazyProvider expressionsSheet = LazyProviders.of(ExpressionsSheet::new);
}
