/*
 * Starts the avatar editor: onCreate runs AvatarEditorLauncherAction on this activity, and
 * openEditor starts the editor by intent action and then finishes the caller.
 */
package com.lanvedor.avatar.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.dispatch.AvatarEditorLauncherAction;
import app.dispatch.BaseActivity;

/** Opens the avatar editor, which is outside this app, and finishes. */
public class AvatarEditorLauncherFSActivity extends BaseActivity {
    public static final String ACTION_EDIT_AVATAR = "com.lanvedor.avatar.action.EDIT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AvatarEditorLauncherAction(this).invoke();
    }

    public static void openEditor(Activity activity) {
        // The intent names only an action, so the system picks the activity that handles it; the
        // caller is finished right after.
        activity.startActivity(new Intent(ACTION_EDIT_AVATAR));
        activity.finish();
    }
}
