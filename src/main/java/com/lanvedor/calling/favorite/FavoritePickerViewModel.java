package com.lanvedor.calling.favorite;

import androidx.lifecycle.ViewModel;

/** The state of the favourites picker. */
public class FavoritePickerViewModel extends ViewModel {
}
