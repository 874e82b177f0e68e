/*
 * Wraps another MessageLayoutSpec and forwards most queries to it unchanged, so a row sees the
 * delegate's sizes, flags and paint. Several members ignore the delegate and answer with fixed
 * values: isClickable, isSelectable and isHidden return false, the bottom, start and end paddings
 * return zero, and setColor does nothing. Most Context-taking methods, and canShowTail for its
 * message, pass the argument through Checks.checkNotNull before forwarding. onAttach and getHeight
 * forward their arguments without that check.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Paint;

public final class DelegatingMessageLayout implements MessageLayoutSpec {

    /**
     * Supplies every answer this wrapper does not fix itself; checked in the constructor and
     * final, so the wrapper is bound to one delegate for its lifetime.
     */
    public final MessageLayoutSpec delegate;

    public DelegatingMessageLayout(MessageLayoutSpec messageLayoutSpec) {
        Checks.checkNotNull(messageLayoutSpec, 1);
        this.delegate = messageLayoutSpec;
    }

    @Override
    public boolean isVisible() {
        return delegate.isVisible();
    }

    @Override
    public int getTopPadding() {
        return delegate.getTopPadding();
    }

    @Override
    public int getWidth(Context context, int i) {
        Checks.checkNotNull(context, 0);
        return delegate.getWidth(context, i);
    }

    @Override
    public boolean isCollapsible() {
        return delegate.isCollapsible();
    }

    /**
     * Fixed at false whatever the delegate reports, so wrapping a clickable layout still gives a
     * non-clickable row.
     */
    @Override
    public boolean isClickable() {
        return false;
    }

    /**
     * Bottom, start and end paddings are pinned to zero here while top padding still comes from
     * the delegate, so a delegate's bottom or side insets do not reach the row.
     */
    @Override
    public int getBottomPadding() {
        return 0;
    }

    @Override
    public boolean isExpanded() {
        return delegate.isExpanded();
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public int getStartPadding() {
        return 0;
    }

    /**
     * Like isClickable, this returns false without asking the delegate.
     */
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
        return delegate.shouldShowHeader();
    }

    @Override
    public boolean shouldShowFooter() {
        return delegate.shouldShowFooter();
    }

    @Override
    public int getMargin() {
        return delegate.getMargin();
    }

    @Override
    public int getHeight(FMessage fMessage) {
        return delegate.getHeight(fMessage);
    }

    @Override
    public int getMinHeight(Context context) {
        Checks.checkNotNull(context, 0);
        return delegate.getMinHeight(context);
    }

    @Override
    public Paint getTextPaint() {
        return delegate.getTextPaint();
    }

    @Override
    public int getIconSize(Context context, int i) {
        Checks.checkNotNull(context, 0);
        return delegate.getIconSize(context, i);
    }

    @Override
    public int getTextSize(Context context, int i) {
        Checks.checkNotNull(context, 0);
        return delegate.getTextSize(context, i);
    }

    @Override
    public int getSpacing(int i) {
        return delegate.getSpacing(i);
    }

    @Override
    public int getTopMargin(Context context) {
        Checks.checkNotNull(context, 0);
        return delegate.getTopMargin(context);
    }

    @Override
    public int getBottomMargin(Context context) {
        Checks.checkNotNull(context, 0);
        return delegate.getBottomMargin(context);
    }

    @Override
    public boolean isRounded() {
        return delegate.isRounded();
    }

    @Override
    public boolean canShowTail(FMessage fMessage) {
        Checks.checkNotNull(fMessage, 0);
        return delegate.canShowTail(fMessage);
    }

    @Override
    public boolean hasShadow() {
        return delegate.hasShadow();
    }

    @Override
    public boolean isFullWidth() {
        return delegate.isFullWidth();
    }

    /**
     * Not forwarded: a colour set on the wrapper does not reach the delegate.
     */
    @Override
    public void setColor(int i) {
    }

    @Override
    public boolean isBold() {
        return delegate.isBold();
    }

    @Override
    public boolean isItalic() {
        return delegate.isItalic();
    }

    @Override
    public boolean isUnderlined() {
        return delegate.isUnderlined();
    }

    /**
     * Returns false even when the delegate would report hidden, so a row is not hidden through
     * this query.
     */
    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isPressed() {
        return delegate.isPressed();
    }

    @Override
    public boolean isChecked() {
        return delegate.isChecked();
    }

    @Override
    public void onAttach(Context context) {
        delegate.onAttach(context);
    }

    @Override
    public void onMeasure(Context context, int i) {
        Checks.checkNotNull(context, 0);
        delegate.onMeasure(context, i);
    }
}
