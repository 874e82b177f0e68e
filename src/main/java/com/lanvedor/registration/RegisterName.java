package com.lanvedor.registration;

import app.dispatch.BaseActivity;

/** The registration step where the user gives their name. */
public class RegisterName extends BaseActivity {
    public boolean nameFlag;
}
