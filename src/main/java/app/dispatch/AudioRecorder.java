/*
 * Holds a recording's format, config and base file. Four derived values are left to lazies, and
 * each lazy is given this recorder to work from.
 */
package app.dispatch;

import java.io.File;

/** Records a voice message; recordingId is the path of its files without their ending. */
public class AudioRecorder {
    public final AudioConfig audioConfig;
    public final Config config;
    public final File recordingId;
    /**
     * Each provider gets this while audioConfig, config and recordingId are still unset, because
     * field initializers run before the constructor body.
     */
    public final LazyValue buffer = LazyFactory.lazy(new AudioBufferAllocator(this));
    public final LazyValue noiseSuppressorAvailable = LazyFactory.lazy(new NoiseSuppressorAvailabilityChecker(this));
    public final LazyValue opusFile = LazyFactory.lazy(new OpusFilePathProvider(this));
    public final LazyValue visualizationFile = LazyFactory.lazy(new VisualizationDataFilePathProvider(this));

    public AudioRecorder(AudioConfig audioConfig, Config config, File recordingId) {
        this.audioConfig = audioConfig;
        this.config = config;
        this.recordingId = recordingId;
    }
}
