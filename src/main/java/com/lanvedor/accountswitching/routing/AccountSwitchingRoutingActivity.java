package com.lanvedor.accountswitching.routing;

import android.os.Bundle;

import app.dispatch.AccountSwitchingFinishAction;
import app.dispatch.ActivityLauncher2;
import app.dispatch.BaseActivity;

/** Where a switch of account lands: opens the home screen of the account and finishes. */
public class AccountSwitchingRoutingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityLauncher2(this).invoke();
        new AccountSwitchingFinishAction(this).invoke();
    }
}
