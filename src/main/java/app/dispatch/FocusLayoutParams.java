package app.dispatch;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Layout params of the focused view; ratio is its dimension ratio ("H,16:9"). */
public class FocusLayoutParams extends ConstraintLayout.LayoutParams {
    public String ratio;

    public FocusLayoutParams() {
        super(0, 0);
        topToTop = leftToLeft = rightToRight = PARENT_ID;
    }

    @Override
    public void validate() {
        dimensionRatio = ratio;
        super.validate();
    }
}
