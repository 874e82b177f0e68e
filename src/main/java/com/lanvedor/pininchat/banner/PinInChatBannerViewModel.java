package com.lanvedor.pininchat.banner;

import androidx.lifecycle.ViewModel;

/** The pinned-messages banner's view model. */
public class PinInChatBannerViewModel extends ViewModel {
}
