package com.lanvedor.xfamily.groups.ui;

import app.dispatch.BaseActivity;
import app.dispatch.ViewHost;

/** Picks existing groups to link. */
public class LinkExistingGroupActivity extends BaseActivity implements ViewHost {
}
