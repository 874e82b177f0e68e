/*
 * Activity whose whole content is one status ImageView. onCreate builds the image, labels it for
 * screen readers with the migration status string, sets the in-progress icon from its supplier and
 * makes the image the content view. The three icon suppliers are fields created with this
 * activity.
 */
package com.lanvedor.migration.android.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.wewhatsapp.R;

import app.dispatch.BaseActivity;
import app.dispatch.DispatchSupplier;
import app.dispatch.LazyValue2;

/** Imports chats from another phone: its image shows the import's status, in progress while it opens. */
public class GoogleMigrateImporterActivity extends BaseActivity {
    public final LazyValue2 inProgressIcon = DispatchSupplier.create(this, 26);
    public final LazyValue2 errorIcon = DispatchSupplier.create(this, 27);
    public final LazyValue2 finishedIcon = DispatchSupplier.create(this, 28);
    public ImageView statusImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusImage = new ImageView(this);
        statusImage.setContentDescription(getString(R.string.migration_status));
        statusImage.setImageDrawable((Drawable) inProgressIcon.get());
        setContentView(statusImage);
    }
}
