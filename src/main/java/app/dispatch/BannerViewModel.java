/*
 * Groups the banner's controller and slide animator with the pinned-messages banner's view model,
 * so one object holds both banners. All three are passed in and never replaced.
 */
package app.dispatch;

import com.lanvedor.pininchat.banner.PinInChatBannerViewModel;

/** The banner together with the pinned-messages banner. */
public class BannerViewModel {
    public final BannerController controller;
    public final BannerAnimator animator;
    public final PinInChatBannerViewModel pinViewModel;

    public BannerViewModel(BannerController controller, BannerAnimator animator, PinInChatBannerViewModel pinViewModel) {
        this.controller = controller;
        this.animator = animator;
        this.pinViewModel = pinViewModel;
    }
}
