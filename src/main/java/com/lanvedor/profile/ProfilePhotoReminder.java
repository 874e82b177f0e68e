/*
 * Loads the user's own contact from the me manager and shows a single image view that opens the
 * photo picker when tapped. It posts a DispatchRunnable with case 28 to run later on the main
 * thread, once the view is attached, and runs case 27 each time the screen stops.
 */
package com.lanvedor.profile;

import android.os.Bundle;
import android.widget.ImageView;

import app.dispatch.BaseActivity;
import app.dispatch.ConfigUtils;
import app.dispatch.ContactInfo;
import app.dispatch.DispatchRunnable;
import app.dispatch.MeManager;
import app.dispatch.PhotoPickerDialog;

/** Reminds the user to set a profile photo; the picture opens the photo picker. */
public class ProfilePhotoReminder extends BaseActivity {
    public ContactInfo meContact;
    public ImageView pictureView;
    public PhotoPickerDialog photoPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        meContact = ((MeManager) ConfigUtils.fromContext(this).meManager.get()).contactInfo;
        pictureView = new ImageView(this);
        setContentView(pictureView);
        photoPicker = new PhotoPickerDialog(this);
        // The picker already exists when the listener that shows it is set.
        pictureView.setOnClickListener(v -> photoPicker.show());
        pictureView.post(new DispatchRunnable(this, 28));
    }

    @Override
    protected void onStop() {
        super.onStop();
        new DispatchRunnable(this, 27).run();
    }
}
