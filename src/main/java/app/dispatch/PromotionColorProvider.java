/*
 * Returns the promotion color as an uppercase hex string. The color is resolved from the context
 * given by the owner's context provider and formatted with Locale.US.
 */
package app.dispatch;

import android.content.Context;

import com.wewhatsapp.R;

import java.util.Arrays;
import java.util.Locale;

public final class PromotionColorProvider extends LambdaBase implements ZeroArgFunction {
    public final PromotionColorSource owner;

    public PromotionColorProvider(PromotionColorSource promotionColorSource) {
        super(0);
        this.owner = promotionColorSource;
    }

    @Override
    public Object invoke() {
        ContextSource contextSource = (ContextSource)this.owner.contextProvider.get();
        Context appContext = FilePathBuilder.getContext(contextSource);
        Locale locale = Locale.US;

        Object[] args = AppUtils.newObjectArray();
        int colorRgb = ColorResolver.resolve(appContext, R.color.promotion);
        // Drop the alpha channel to format the color as RRGGBB
        int trimmed = colorRgb & 0x00FFFFFF;
        ContextHelper.setArrayValue(args, trimmed, 0);

        // Example: 0xFF25D366 masks to 0x25D366 and formats as 25D366, always six digits at most.
        // Arrays.copyOf trims or pads the arguments to exactly one.
        return LoggerFactory.format(locale, "%06X", Arrays.copyOf(args, 1));
    }
}
