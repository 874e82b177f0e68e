/*
 * An empty view model for the avatar home screen; it holds no state.
 */
package com.lanvedor.avatar.home;

import androidx.lifecycle.ViewModel;

public class AvatarHomeViewModel extends ViewModel {
}
