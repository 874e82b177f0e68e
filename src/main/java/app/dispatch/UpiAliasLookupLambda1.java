package app.dispatch;

import com.lanvedor.payments.ui.viewmodel.IndiaUpiPayNumberContactPickerViewModel;

public final class UpiAliasLookupLambda1 extends LambdaBase implements ZeroArgFunction {
    public final IndiaUpiPayNumberContactPickerViewModel viewModel;
    public final String upiNumber;

    public UpiAliasLookupLambda1(IndiaUpiPayNumberContactPickerViewModel indiaUpiPayNumberContactPickerViewModel, String str) {
        super(0);
        this.viewModel = indiaUpiPayNumberContactPickerViewModel;
        this.upiNumber = str;
    }

    @Override
    public Object invoke() {
        String alias;
        boolean hasCountryCode = false;
        Checks.checkNotNull(this.upiNumber, 0);
        // A 12-character number starting with "91" is looked up without that prefix
        if (this.upiNumber.length() == 12) {
            if (StringPrefixMatcher.hasPrefix("91", this.upiNumber)) {
                hasCountryCode = true;
            }
        }
        // For example, 919876543210 has 12 characters and starts with 91, so 9876543210 is looked
        // up. 9198765432 has 10 characters, so it is looked up unchanged.
        if (hasCountryCode) {
            alias = StringSubstringHelper.substringFrom(this.upiNumber, 2);
        } else {
            alias = this.upiNumber;
        }
        // The field named upiAlias carries the possibly stripped value, while the callback still
        // receives the original upiNumber.
        this.viewModel.aliasLookup.fetch(null, new ReflectedField(new MutableFieldHolder(0), String.class, alias, "upiAlias"), new UpiAliasCallback(this.viewModel, this.upiNumber));
        return UnitResult.INSTANCE;
    }
}
