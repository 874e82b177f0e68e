package com.lanvedor.lists;

import androidx.lifecycle.ViewModel;

/** The user's chat lists. */
public class ListsManagerViewModel extends ViewModel {
}
