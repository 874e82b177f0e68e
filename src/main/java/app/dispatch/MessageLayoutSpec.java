/*
 * Declares what a message bubble renderer asks of a layout spec: paddings, margins, widths and
 * sizes measured against a context, heights, text paint and style flags. It also declares three
 * members that return nothing: setColor, onAttach and onMeasure.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Paint;

/** How a message bubble is laid out: sizes, paddings, flags and its text paint. */
public interface MessageLayoutSpec {
    boolean isVisible();

    int getTopPadding();

    int getWidth(Context context, int i);

    boolean isCollapsible();

    boolean isClickable();

    int getBottomPadding();

    boolean isExpanded();

    boolean isEnabled();

    int getStartPadding();

    boolean isSelectable();

    int getEndPadding();

    boolean shouldShowHeader();

    boolean shouldShowFooter();

    int getMargin();

    /**
     * getHeight and canShowTail are the only members that are given the message, so their answers
     * can differ from one message to the next.
     */
    int getHeight(FMessage fMessage);

    int getMinHeight(Context context);

    Paint getTextPaint();

    int getIconSize(Context context, int i);

    int getTextSize(Context context, int i);

    int getSpacing(int i);

    int getTopMargin(Context context);

    int getBottomMargin(Context context);

    boolean isRounded();

    boolean canShowTail(FMessage fMessage);

    boolean hasShadow();

    boolean isFullWidth();

    /**
     * setColor, onAttach and onMeasure return nothing, so a spec can change its own state through
     * them.
     */
    void setColor(int i);

    boolean isBold();

    boolean isItalic();

    boolean isUnderlined();

    boolean isHidden();

    boolean isPressed();

    boolean isChecked();

    void onAttach(Context context);

    void onMeasure(Context context, int i);
}
