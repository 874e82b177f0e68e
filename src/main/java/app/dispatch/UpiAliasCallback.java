package app.dispatch;

import com.lanvedor.payments.ui.viewmodel.IndiaUpiPayNumberContactPickerViewModel;

/** Hears the alias lookup of a UPI number: an account found makes the number the payee. */
public class UpiAliasCallback {
    public final IndiaUpiPayNumberContactPickerViewModel viewModel;
    public final String upiNumber;

    public UpiAliasCallback(IndiaUpiPayNumberContactPickerViewModel viewModel, String upiNumber) {
        this.viewModel = viewModel;
        this.upiNumber = upiNumber;
    }

    public void onResult(Object account) {
        if (account != null) {
            viewModel.payee.postValue(upiNumber);
        }
    }
}
