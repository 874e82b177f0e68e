/*
 * Holds settings, a model manager and a model repository; mediaList is built on first read, and
 * disabling transcription invokes transcriptionOff.
 */
package app.dispatch;

import com.lanvedor.ml.v2.repo.MLModelRepository;

/** Media settings and the ML models of voice-message transcription. */
public class MediaHolder {
    public final PlatformConfigHolder settings;
    public final ModelManager modelManager;
    public final MLModelRepository repository;
    public final LazyValue mediaList = LazyFactory.lazy(new MediaListProvider(this));
    public final UnaryFunction transcriptionOff = new MLModelCleanupTrigger(this);

    public MediaHolder(PlatformConfigHolder settings, ModelManager modelManager, MLModelRepository repository) {
        this.settings = settings;
        this.modelManager = modelManager;
        this.repository = repository;
    }

    public void setTranscriptionEnabled(boolean enabled) {
        // Only false acts; true does nothing, so the function always receives false.
        if (!enabled) {
            transcriptionOff.invoke(enabled);
        }
    }
}
