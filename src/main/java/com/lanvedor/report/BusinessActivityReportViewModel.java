package com.lanvedor.report;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.dispatch.ColorHelper;
import app.dispatch.ConfigUtils;
import app.dispatch.PreferencesUtils;
import app.dispatch.ReportLiveData;

/**
 * The report's state (0 confirm, 1 error, 2 deadline, 3 scheduled, 4 countdown), the latest report,
 * the download status, and the stored request and expiry times.
 */
public class BusinessActivityReportViewModel extends AndroidViewModel {
    public final MutableLiveData<Integer> state = new MutableLiveData<>();
    public final MutableLiveData<Integer> downloadStatus = new MutableLiveData<>();
    public final ReportLiveData reportData = new ReportLiveData();
    public final PreferencesUtils preferences;

    public BusinessActivityReportViewModel(Application application) {
        super(application);
        preferences = ColorHelper.getPreferences(ConfigUtils.fromContext(application));
    }
}
