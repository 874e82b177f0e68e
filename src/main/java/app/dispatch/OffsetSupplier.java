/*
 * Supplies one float from a view and an integer offset: with kind 0 the view's height less the
 * offset on both sides, with any other kind the offset less the view's top. The TextEmojiLabel
 * constructor fixes kind to 2, so it always takes the second path.
 */
package app.dispatch;

import android.view.View;

import com.lanvedor.TextEmojiLabel;

public class OffsetSupplier implements ValueSupplier {
    public final int kind;
    public final int offset;
    public final Object view;

    public OffsetSupplier(View view, int offset, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.offset = offset;
                this.view = view;
                break;
            case 0:
                this.view = view;
                this.offset = offset;
                break;
        }
    }

    public OffsetSupplier(TextEmojiLabel label, int offset) {
        this.kind = 2;
        this.offset = offset;
        this.view = label;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return ViewModelProviderFactory.getViewHeight((View) view) - offset * 2f;
            }
            default:
                // Example: offset 12 and top 40 give -28.
                return (float) offset - ((View) view).getTop();
        }
    }
}
