package app.dispatch;

import com.lanvedor.pancake.dosa.DosaRemediationConfirmationDialog;

public final class DosaRemediationConfirmationDialogProvider extends LambdaBase implements ZeroArgFunction {
    public final DosaRemediationConfirmationDialog dialog;

    public DosaRemediationConfirmationDialogProvider(DosaRemediationConfirmationDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        // Returns the dialog's host activity, fetched from the dialog on every call.
        return this.dialog.requireActivity();
    }
}
