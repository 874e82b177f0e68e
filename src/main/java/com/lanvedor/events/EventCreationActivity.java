package com.lanvedor.events;

import android.os.Bundle;

import app.dispatch.ActionRunnable;
import app.dispatch.BaseActivity;
import app.dispatch.LazyProvider;

/** Creates an event in a chat; the time spent from the navigation that opened it is recorded. */
public class EventCreationActivity extends BaseActivity {
    public LazyProvider navigationTimeSpentProvider;
    public String navigationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigationTimeSpentProvider = activityComponent.parentComponent.timeSpentManager;
        navigationId = getIntent().getStringExtra("navigation_id");
        getWindow().getDecorView().post(new ActionRunnable(this, 31));
    }
}
