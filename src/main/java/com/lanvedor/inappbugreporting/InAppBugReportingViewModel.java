package com.lanvedor.inappbugreporting;

import androidx.lifecycle.ViewModel;

/** The state of a bug report being written. */
public class InAppBugReportingViewModel extends ViewModel {
}
