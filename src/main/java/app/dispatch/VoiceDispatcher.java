package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatcher of the voice view models' work. */
public class VoiceDispatcher extends WorkDispatcher {
    public VoiceDispatcher(CoroutineDispatcher target) {
        super(target);
    }
}
