/*
 * Obtains the ReportSpamDialogViewModel for the held fragment on every invoke, by asking the
 * provider that AppUtils.viewModelProviderOf returns for that fragment to get that class.
 */
package app.dispatch;

import com.lanvedor.spamreport.ReportSpamDialogFragment;
import com.lanvedor.spamreport.ReportSpamDialogViewModel;

public final class ReportSpamViewModelProvider extends LambdaBase implements ZeroArgFunction {
    public final ReportSpamDialogFragment fragment;

    public ReportSpamViewModelProvider(ReportSpamDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return AppUtils.viewModelProviderOf(this.fragment).get(ReportSpamDialogViewModel.class);
    }
}
