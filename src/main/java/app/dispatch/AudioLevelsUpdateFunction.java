/*
 * Adapts the view model's audio-level handler into a three-argument function that turns
 * participant audio levels and the current banner state into a new banner state. Only a minimized
 * banner that shows participant content is rebuilt; any other input, or null levels, comes back
 * unchanged. The level holder held by the use case's level state is shared and is updated in place
 * before new content is built from it. The new state copies the three slots, the action, and the
 * mute and video flags from the old one.
 */
package app.dispatch;

import com.lanvedor.calling.banner.viewmodel.MinimizedCallBannerUseCase;
import com.lanvedor.calling.banner.viewmodel.MinimizedCallBannerViewModel;

public final class AudioLevelsUpdateFunction extends FunctionReferenceBase implements Function3 {
    public AudioLevelsUpdateFunction(Object receiver) {
        super(3, receiver, MinimizedCallBannerViewModel.class, "onAudioLevelsUpdated", "onAudioLevelsUpdated(Lcom/lanvedor/calling/calldatasource/ParticipantAudioLevels;Lcom/lanvedor/calling/banner/data/MinimizedCallBannerViewState;)Lcom/lanvedor/calling/banner/data/MinimizedCallBannerViewState;", 4);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        ParticipantAudioLevels levels = (ParticipantAudioLevels)object;
        BannerViewState state = (BannerViewState)object2;
        MinimizedCallBannerViewModel viewModel = (MinimizedCallBannerViewModel)this.receiver;
        if (levels == null || !(state instanceof MinimizedCallBannerState)) {
            return state;
        }
        MinimizedCallBannerState bannerState = (MinimizedCallBannerState)state;
        if (!(bannerState.content instanceof ParticipantsBannerContent)) {
            return state;
        }
        MinimizedCallBannerUseCase useCase = (MinimizedCallBannerUseCase)viewModel.useCaseProvider.get();
        AudioLevelState levelState = (AudioLevelState)useCase.audioLevelStateProvider.get();
        AudioLevelHolder holder = levelState.holder;
        if (holder != null) {
            // Example: speakerIds {7, 3}, levels {40, 90} and a source index of 3 give position 1,
            // so the level becomes 90. A position outside levels leaves it at 0.
            int speakerIndex = ArrayUtils.indexOf(levels.speakerIds, holder.source.index);
            int level = 0;
            if (speakerIndex >= 0 && speakerIndex < levels.levels.length) {
                level = levels.levels[speakerIndex];
            }
            holder.level = level;
        }
        // A null holder is passed on as is, with no level update.
        ParticipantsBannerContent content = AudioLevelState.createContent(holder, levelState);
        return new MinimizedCallBannerState(bannerState.primarySlot, bannerState.secondarySlot, bannerState.tertiarySlot, content, bannerState.action, bannerState.muted, bannerState.video);
    }
}
