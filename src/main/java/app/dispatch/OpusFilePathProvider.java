/*
 * Builds the path of the recording's .opus file. Utils.buildName forms the name from the
 * recorder's recordingId key, and FilePathBuilder.buildFile turns that name into the returned
 * value.
 */
package app.dispatch;

public final class OpusFilePathProvider extends LambdaBase implements ZeroArgFunction {
    public final AudioRecorder recorder;

    public OpusFilePathProvider(AudioRecorder recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public Object invoke() {
        // name built from the recording id with ".opus"
        String name = Utils.buildName(".opus",
                Utils.newStringBuilder().append(AbProviderHolder.getKey(this.recorder.recordingId)));
        return FilePathBuilder.buildFile(name);
    }
}
