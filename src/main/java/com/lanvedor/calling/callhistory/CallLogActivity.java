package com.lanvedor.calling.callhistory;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.BaseActivity;
import app.dispatch.CallLogItem;

/** The call log of a contact. */
public class CallLogActivity extends BaseActivity {
    public final List<CallLogItem> items = new ArrayList<>();

    /** The activity's item of the same call, or null. */
    public static CallLogItem findCallItem(CallLogActivity activity, CallLogItem item) {
        for (CallLogItem each : activity.items) {
            if (each.id.equals(item.id)) {
                return each;
            }
        }
        return null;
    }
}
