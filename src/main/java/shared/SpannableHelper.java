package shared;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

public final class SpannableHelper {
    private SpannableHelper() {
    }

    /**
     * The message with its part marked <linkKey>...</linkKey> made a link in linkColor that calls
     * listener; the marks are dropped. linkStyle (a Typeface style), when given, is applied to the
     * link. A message without the marks is returned as it is.
     */
    public static CharSequence buildSpannable(Context context, Integer linkStyle, View.OnClickListener listener,
            String message, String linkKey, int linkColor, boolean underline) {
        String open = "<" + linkKey + ">";
        String close = "</" + linkKey + ">";
        int start = message.indexOf(open);
        int end = message.indexOf(close, start + 1);
        if (start < 0 || end < 0) {
            return message;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(message);
        text.delete(end, end + close.length());
        text.delete(start, start + open.length());
        end -= open.length();
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(linkColor);
                paint.setUnderlineText(underline);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (linkStyle != null) {
            text.setSpan(new StyleSpan(linkStyle), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
