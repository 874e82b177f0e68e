/*
 * A fixed MessageLayoutSpec that answers nearly every layout query with a constant zero or false,
 * so a row laid out with it gets no padding, margins or spacing, and no styling flags. getHeight,
 * getIconSize and getTextSize read dimension resources, getTextPaint returns whatever
 * AppUtils.newPaint builds, and canShowTail and isFullWidth answer true. setColor, onAttach and
 * onMeasure do nothing, so no state changes after construction.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Paint;

import com.wewhatsapp.R;

public final class DefaultMessageLayout implements MessageLayoutSpec {

    /**
     * Only getHeight reads this field; methods that take their own Context use that argument
     * instead.
     */
    public final Context context;

    /**
     * The context goes through Checks.checkNotNull before it is stored for getHeight.
     */
    public DefaultMessageLayout(Context context) {
        Checks.checkNotNull(context, 1);
        this.context = context;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public int getTopPadding() {
        return 0;
    }

    /**
     * Both arguments are ignored; the width is zero for any input.
     */
    @Override
    public int getWidth(Context context, int i) {
        return 0;
    }

    @Override
    public boolean isCollapsible() {
        return false;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getBottomPadding() {
        return 0;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getStartPadding() {
        return 0;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getEndPadding() {
        return 0;
    }

    @Override
    public boolean shouldShowHeader() {
        return false;
    }

    @Override
    public boolean shouldShowFooter() {
        return false;
    }

    @Override
    public int getMargin() {
        return 0;
    }

    /**
     * Every message gets the same height: the message is not read, and the value is the
     * message_row_height dimension taken from the stored context's resources.
     */
    @Override
    public int getHeight(FMessage fMessage) {
        return AppUtils.getDimen(context.getResources(), R.dimen.message_row_height);
    }

    @Override
    public int getMinHeight(Context context) {
        return 0;
    }

    /**
     * Nothing is cached here, so each call goes back to AppUtils.newPaint.
     */
    @Override
    public Paint getTextPaint() {
        return AppUtils.newPaint();
    }

    /**
     * Resources come from the passed context through IntentUtils.getResources, not from the stored
     * field, and the int argument is ignored.
     */
    @Override
    public int getIconSize(Context context, int i) {
        return AppUtils.getDimen(IntentUtils.getResources(context), R.dimen.message_icon_size);
    }

    @Override
    public int getTextSize(Context context, int i) {
        return AppUtils.getDimen(IntentUtils.getResources(context), R.dimen.message_icon_size);
    }

    @Override
    public int getSpacing(int i) {
        return 0;
    }

    @Override
    public int getTopMargin(Context context) {
        return 0;
    }

    @Override
    public int getBottomMargin(Context context) {
        return 0;
    }

    @Override
    public boolean isRounded() {
        return false;
    }

    /**
     * Answers true for any message, null included, since the argument is not read.
     */
    @Override
    public boolean canShowTail(FMessage fMessage) {
        return true;
    }

    @Override
    public boolean hasShadow() {
        return false;
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }

    /**
     * The colour is dropped; this layout holds no colour state.
     */
    @Override
    public void setColor(int i) {
    }

    @Override
    public boolean isBold() {
        return false;
    }

    @Override
    public boolean isItalic() {
        return false;
    }

    @Override
    public boolean isUnderlined() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isPressed() {
        return false;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
    }

    @Override
    public void onMeasure(Context context, int i) {
    }
}
