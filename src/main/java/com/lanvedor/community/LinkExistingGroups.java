package com.lanvedor.community;

import app.dispatch.BaseActivity;
import app.dispatch.ViewHost;

/** Picks existing groups to add to a community. */
public class LinkExistingGroups extends BaseActivity implements ViewHost {
}
