package app.dispatch;

import androidx.lifecycle.MutableLiveData;

/** The latest business report, once there is one. */
public class ReportLiveData extends MutableLiveData<ReportSnapshot> {
}
