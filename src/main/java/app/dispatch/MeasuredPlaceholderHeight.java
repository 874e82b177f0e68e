/*
 * Measures the placeholder view's height while it shows placeholder_text, then restores its
 * earlier text and returns that height boxed.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class MeasuredPlaceholderHeight extends LambdaBase implements ZeroArgFunction {
    public final MeasureHost host;

    public MeasuredPlaceholderHeight(MeasureHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        CharSequence savedText = ((MeasureHostImpl) this.host).placeholderView.getText();
        ((MeasureHostImpl) this.host).placeholderView.setText(R.string.placeholder_text);
        // Mode 0 is MeasureSpec.UNSPECIFIED, so both dimensions are measured without a limit from
        // the parent.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ((MeasureHostImpl) this.host).placeholderView.measure(widthSpec, heightSpec);
        // The height is read before the saved text is put back, so it reflects the placeholder
        // text, not the restored text.
        int measuredHeight = ((MeasureHostImpl) this.host).placeholderView.getMeasuredHeight();
        ((MeasureHostImpl) this.host).placeholderView.setText(savedText);
        return measuredHeight;
    }
}
