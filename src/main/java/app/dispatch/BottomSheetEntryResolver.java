/*
 * Resolves the sheet's arguments through a BkActionResolver taken from the sheet's lazy
 * actionResolver. The resolver is fetched on every invoke, and the cast throws ClassCastException
 * if the provider yields another type.
 */
package app.dispatch;

import com.lanvedor.wabloks.ui.BkActionBottomSheet;

public final class BottomSheetEntryResolver extends LambdaBase implements ZeroArgFunction {
    public final BkActionBottomSheet sheet;

    public BottomSheetEntryResolver(BkActionBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        BkActionResolver resolver = (BkActionResolver) this.sheet.actionResolver.get();
        return resolver.resolve(this.sheet.getArgs());
    }
}
