package app.dispatch;

import com.lanvedor.conversation.conversationrow.audio.TranscriptionStatusView;

/** The voice message whose transcription language is being chosen, and its status view. */
public class LanguageSelectionCallback {
    public final TranscriptionStatusView statusView;
    public final FMessage message;

    public LanguageSelectionCallback(TranscriptionStatusView statusView, FMessage message) {
        this.statusView = statusView;
        this.message = message;
    }
}
