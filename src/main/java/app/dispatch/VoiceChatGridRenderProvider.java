/*
 * Passes the view model's current gridConfig to VoiceChatGridHelper.createGrid on each invocation.
 * The field is read when called, not captured when the provider is built.
 */
package app.dispatch;

import com.lanvedor.calling.callgrid.viewmodel.VoiceChatGridViewModel;

public final class VoiceChatGridRenderProvider extends LambdaBase implements ZeroArgFunction {
    public final VoiceChatGridViewModel model;

    public VoiceChatGridRenderProvider(VoiceChatGridViewModel voiceChatGridViewModel) {
        super(0);
        this.model = voiceChatGridViewModel;
    }

    @Override
    public final Object invoke() {
        return VoiceChatGridHelper.createGrid(this.model.gridConfig);
    }
}
