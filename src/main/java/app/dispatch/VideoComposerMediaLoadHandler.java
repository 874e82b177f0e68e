/*
 * Callback that handles media events for the video fragment; only a MediaLoadedEvent does
 * anything. It copies the event's data, extra and URI onto the fragment and looks up the media
 * state through the host activity when one exists. It then decides whether quality handling
 * applies to the event's media info and calls loadMedia with the URI, the event and the duration.
 */
package app.dispatch;

import android.net.Uri;

import com.lanvedor.mediacomposer.VideoComposerFragment;

public final class VideoComposerMediaLoadHandler extends LambdaBase implements UnaryFunction {

    public final VideoComposerFragment fragment;

    public VideoComposerMediaLoadHandler(VideoComposerFragment component) {
        super(1);
        this.fragment = component;
    }

    @Override
    public Object invoke(Object obj) {
        MediaEvent mediaEvent = (MediaEvent) obj;

        if (mediaEvent instanceof MediaLoadedEvent) {
            VideoComposerFragment composerFragment = this.fragment;
            NullCheckHelper.checkNotNull(mediaEvent);
            MediaLoadedEvent mediaLoadedEvent = (MediaLoadedEvent) mediaEvent;
            composerFragment.pendingData = mediaLoadedEvent.data;
            composerFragment.pendingExtra = mediaLoadedEvent.extra;
            ComposerHostActivity hostActivity = composerFragment.getHostActivity();
            // Without a host activity, mediaState is set to null instead of being looked up.
            composerFragment.mediaState = hostActivity != null ? MediaRegistry.of(mediaLoadedEvent.uri, hostActivity).getState() : null;
            Uri uri = composerFragment.mediaUri = mediaLoadedEvent.uri;

            boolean isEncodable;

            MediaInfo pair = mediaLoadedEvent.pair;
            long duration = mediaLoadedEvent.duration;
            LazyProvider qualityChecker = composerFragment.videoQualityLazy;
            // videoQualityLazy must be injected; a missing one is reported and throw null ends the
            // path.
            if (qualityChecker == null) {
                Checks.throwNullFieldError("videoQuality");
                throw null;
            }
            // When the quality check is disabled the flag is false and isCompatible is never
            // consulted; when enabled, isCompatible is asked with null and the event's media info.
            if (QualityChecker.isEnabled(qualityChecker)) {
                LazyProvider qualityCheckerObj = composerFragment.videoQualityLazy;
                if (qualityCheckerObj != null) {
                    isEncodable = ((QualityChecker) qualityCheckerObj.get()).isCompatible(null, pair);
                } else {
                    Checks.throwNullFieldError("videoQuality");
                    throw null;
                }
            } else {
                isEncodable = false;
            }
            composerFragment.qualityEnabled = isEncodable;
            // qualityEnabled is already updated when loadMedia runs, in case the load reads it.
            composerFragment.loadMedia(uri, mediaLoadedEvent, duration, true);
        }
        return UnitResult.INSTANCE;
    }
}
