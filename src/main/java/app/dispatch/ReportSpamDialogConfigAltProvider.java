/*
 * Reads config 12987 from the dialog fragment's abPropsManager through ConfigReader on each
 * invoke; ReportSpamDialogConfigProvider reads a different id from the same manager the same way.
 */
package app.dispatch;

import com.lanvedor.spamreport.ReportSpamDialogFragment;

public final class ReportSpamDialogConfigAltProvider extends LambdaBase implements ZeroArgFunction {
    public final ReportSpamDialogFragment fragment;

    public ReportSpamDialogConfigAltProvider(ReportSpamDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return ConfigReader.readConfig(this.fragment.abPropsManager, 12987);
    }
}
