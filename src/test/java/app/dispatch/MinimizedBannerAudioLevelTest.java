/*
 * Checks how MinimizedCallBannerViewModel.onAudioLevels writes a speaker level into the banner's
 * participants content. The use case gets its level state through a supplier, and the view model
 * gets the use case the same way. Each call to onAudioLevels either replaces the state with an
 * updated copy or leaves the same instance in place.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.lanvedor.calling.banner.viewmodel.MinimizedCallBannerUseCase;
import com.lanvedor.calling.banner.viewmodel.MinimizedCallBannerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinimizedBannerAudioLevelTest {
    @Test
    public void speakerLevelFollowsItsSourceOrIsZero() {
        AudioLevelState levelState = new AudioLevelState();
        // The source is built with 9, and only the level paired with id 9 is expected to show up.
        levelState.holder = new AudioLevelHolder(new AudioLevelHolder.Source(9));
        MinimizedCallBannerUseCase useCase = new MinimizedCallBannerUseCase(() -> levelState);
        MinimizedCallBannerViewModel viewModel = new MinimizedCallBannerViewModel(() -> useCase);
        // The starting state carries participants content at level 0, plus slot and mute fields
        // that must survive the update.
        viewModel.state.setValue(new MinimizedCallBannerState("a", "b", null, new ParticipantsBannerContent(null, 0), "end", true, false));

        // Ids 7 and 9 pair with levels 40 and 80; id 9 is at index 1, so the speaker level becomes
        // 80.
        viewModel.onAudioLevels(new ParticipantAudioLevels(new int[] {7, 9}, new int[] {40, 80}));
        MinimizedCallBannerState state = (MinimizedCallBannerState) viewModel.state.getValue();
        assertEquals(80, ((ParticipantsBannerContent) state.content).speakerLevel);
        assertEquals("a", state.primarySlot);
        assertEquals(true, state.muted);

        // No id 9 in this sample, so the level falls back to 0.
        viewModel.onAudioLevels(new ParticipantAudioLevels(new int[] {3}, new int[] {50}));
        assertEquals(0, ((ParticipantsBannerContent) ((MinimizedCallBannerState) viewModel.state.getValue()).content).speakerLevel);

        // Without levels or without participants content the state stays as it is.
        BannerViewState before = viewModel.state.getValue();
        viewModel.onAudioLevels(null);
        assertSame(before, viewModel.state.getValue());
        MinimizedCallBannerState other = new MinimizedCallBannerState(null, null, null, "text", null, false, false);
        viewModel.state.setValue(other);
        viewModel.onAudioLevels(new ParticipantAudioLevels(new int[] {9}, new int[] {10}));
        assertSame(other, viewModel.state.getValue());
    }
}
