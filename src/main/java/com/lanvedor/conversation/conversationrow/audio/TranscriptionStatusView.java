/*
 * A TextView that owns one EnableTranscriptionUserActions, created with the view and returned by
 * its getter, so every caller of a given view gets the same instance.
 */
package com.lanvedor.conversation.conversationrow.audio;

import android.content.Context;
import android.widget.TextView;

import app.dispatch.EnableTranscriptionUserActions;

/** The transcription status under a voice message. */
public class TranscriptionStatusView extends TextView {
    private final EnableTranscriptionUserActions enableTranscriptionUserActions = new EnableTranscriptionUserActions();

    public TranscriptionStatusView(Context context) {
        super(context);
    }

    public EnableTranscriptionUserActions getEnableTranscriptionUserActions() {
        return enableTranscriptionUserActions;
    }
}
