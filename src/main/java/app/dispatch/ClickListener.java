package app.dispatch;

import android.view.View;

import com.lanvedor.biz.product.view.activity.ProductDetailActivity;

/** A click listener that calls its target as its kind says. */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 43) {
            // The product screen's snackbar action: load the screen again.
            ((ProductDetailActivity) target).recreate();
        }
    }
}
