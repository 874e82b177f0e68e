/*
 * Builds the path of the recording's Visualization.data file with the same recordingId key and
 * steps as OpusFilePathProvider. Only the string given to buildName differs.
 */
package app.dispatch;

public final class VisualizationDataFilePathProvider extends LambdaBase implements ZeroArgFunction {
    public final AudioRecorder recorder;

    public VisualizationDataFilePathProvider(AudioRecorder recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public Object invoke() {
        // name built from the recording id with "Visualization.data"
        String name = Utils.buildName("Visualization.data",
                Utils.newStringBuilder().append(AbProviderHolder.getKey(this.recorder.recordingId)));
        return FilePathBuilder.buildFile(name);
    }
}
