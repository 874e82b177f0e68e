package app.dispatch;

import com.lanvedor.payments.ui.viewmodel.IndiaUpiPayNumberContactPickerViewModel;

public final class UpiAliasLookupLambda1 extends LambdaBase implements ZeroArgFunction {
    public final IndiaUpiPayNumberContactPickerViewModel this$0;
    public final String $upiNumber;

    public UpiAliasLookupLambda1(IndiaUpiPayNumberContactPickerViewModel indiaUpiPayNumberContactPickerViewModel, String str) {
        super(0);
        this.this$0 = indiaUpiPayNumberContactPickerViewModel;
        this.$upiNumber = str;
    }

    @Override
    public Object invoke() {
        String alias;
        String str = this.$upiNumber;
        boolean z = false;
        Checks.checkNotNull(str, 0);
        // A 12-character number starting with "91" is looked up without that prefix
        if (str.length() == 12) {
            UpiConstants upiConstants = UpiConstants.DEFAULT;
            if (StringPrefixMatcher.hasPrefix("91", str)) {
                z = true;
            }
        }
        // For example, 919876543210 has 12 characters and starts with 91, so 9876543210 is looked
        // up. 9198765432 has 10 characters, so it is looked up unchanged.
        String str2 = this.$upiNumber;
        if (z) {
            alias = StringSubstringHelper.substringFrom(str2, 2);
        } else {
            alias = str2;
        }
        // The field named upiAlias carries the possibly stripped value, while the callback still
        // receives the original $upiNumber.
        this.this$0.aliasLookup.fetch(null, new ReflectedField(new MutableFieldHolder(0), String.class, alias, "upiAlias"), new UpiAliasCallback(this.this$0, this.$upiNumber));
        return UnitResult.INSTANCE;
    }
}
