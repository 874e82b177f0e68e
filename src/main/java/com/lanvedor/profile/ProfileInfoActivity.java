package com.lanvedor.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.dispatch.BaseActivity;
import app.dispatch.ConfigUtils;
import app.dispatch.ContactInfo;
import app.dispatch.DispatchRunnable;
import app.dispatch.MeManager;

/** The user's own profile, with the profile photo. */
public class ProfileInfoActivity extends BaseActivity {
    public ContactInfo meContact;
    public ImageView pictureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        meContact = ((MeManager) ConfigUtils.fromContext(this).meManager.get()).contactInfo;
        pictureView = new ImageView(this);
        setContentView(pictureView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The photo may have changed while the screen was away.
        pictureView.post(new DispatchRunnable(this, 24));
    }

    /** Shows the picture, hidden again when there is no photo. */
    public void updatePhoto() {
        pictureView.setVisibility(View.VISIBLE);
        new DispatchRunnable(this, 23).run();
    }

    @Override
    public void onBackPressed() {
        new DispatchRunnable(this, 25).run();
    }
}
