package com.lanvedor.expressionstray.search;

import androidx.lifecycle.ViewModel;

/** The search of the expressions tray. */
public class ExpressionsSearchViewModel extends ViewModel {
}
