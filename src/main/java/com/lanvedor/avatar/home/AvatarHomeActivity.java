/*
 * Shows a single edit button that opens AvatarEditorLauncherFSActivity; onCreate forces the lazily
 * made view model so it exists before the button is set up.
 */
package com.lanvedor.avatar.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import app.dispatch.AvatarHomeFlagProvider;
import app.dispatch.AvatarHomeViewModelProvider;
import app.dispatch.BaseActivity;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;

import com.lanvedor.avatar.editor.AvatarEditorLauncherFSActivity;
import com.wewhatsapp.R;

/** The avatar's home: opens the avatar editor. */
public class AvatarHomeActivity extends BaseActivity {
    public final LazyValue viewModel = LazyFactory.lazy(new AvatarHomeViewModelProvider(this));
    /** Whether AB prop 9156 is on, read each time it is asked. */
    public final AvatarHomeFlagProvider featureFlag = new AvatarHomeFlagProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the lazy value creates the view model now; the returned value itself is not
        // kept.
        viewModel.getValue();
        Button edit = new Button(this);
        edit.setText(R.string.avatar_edit);
        // Opens the launcher activity by class, and that activity runs the editor launch action in
        // its own onCreate.
        edit.setOnClickListener(v -> startActivity(new Intent(this, AvatarEditorLauncherFSActivity.class)));
        setContentView(edit);
    }
}
