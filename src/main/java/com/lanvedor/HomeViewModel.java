package com.lanvedor;

import androidx.lifecycle.ViewModel;

/**
 * The home screen's view model: one for the activity, which its fragments share, and one of each
 * fragment's own.
 */
public class HomeViewModel extends ViewModel {
}
