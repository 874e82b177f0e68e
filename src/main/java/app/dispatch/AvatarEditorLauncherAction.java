/*
 * Zero-argument function that opens the avatar editor for its stored activity through the
 * activity's static openEditor helper. It then returns the shared unit result.
 */
package app.dispatch;

import com.lanvedor.avatar.editor.AvatarEditorLauncherFSActivity;

public final class AvatarEditorLauncherAction extends LambdaBase implements ZeroArgFunction {
    public final AvatarEditorLauncherFSActivity activity;

    public AvatarEditorLauncherAction(AvatarEditorLauncherFSActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AvatarEditorLauncherFSActivity.openEditor(this.activity);
        return UnitResult.INSTANCE;
    }
}
