package app.dispatch;

import android.content.Context;

import aivoice.AiVoiceService;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;

/**
 * The app's voice session with the AI voice service. The attached view model gets the session's
 * callbacks; requests go to the service as JSON text.
 */
public class MediaSessionRef {
    public final AiVoiceService service;
    private final Context context;
    public MetaAiVoiceViewModel listener;
    public boolean muted;
    /** The audio output, once a view model is attached. */
    public AudioOutput output;

    public MediaSessionRef(Context context, AiVoiceService service) {
        this.context = context;
        this.service = service;
    }

    /** Opens the session for viewModel, with the AI's voice muted or not. */
    public void attach(MetaAiVoiceViewModel viewModel, boolean muted) {
        listener = viewModel;
        this.muted = muted;
        output = new AudioOutput(context);
        output.setMuted(muted);
        service.open();
    }

    /** Whether the service took the request. */
    public boolean send(String request) {
        return service.send(request);
    }
}
