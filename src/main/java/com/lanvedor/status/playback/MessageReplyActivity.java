/*
 * Builds the reply screen in code: a keyboard popup root holds a column with the entry, a toggle
 * button and a tray that starts hidden. The expressions sheet from ViewHelpers is attached to the
 * root, tray and entry before the toggle is wired, so clicks always act on an attached sheet. The
 * toggle checks isDismissed on each click: it shows the sheet when dismissed and dismisses it
 * otherwise.
 */
package com.lanvedor.status.playback;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.dispatch.BaseActivity;
import app.dispatch.ExpressionsSheet;
import app.dispatch.LazyProvider;
import app.dispatch.LazyProviders;
import app.dispatch.OverlayPanel;
import app.dispatch.TouchInterceptor;
import app.dispatch.ViewHelpers;

import com.lanvedor.KeyboardPopupLayout;
import com.lanvedor.expressionstray.ExpressionsTrayView;
import com.wewhatsapp.R;

/** The screen that replies to a status with a message. */
public class MessageReplyActivity extends BaseActivity {
    public final LazyProvider expressionsSheet = LazyProviders.of(ExpressionsSheet::new);

    public final OverlayPanel mediaOverlay = new OverlayPanel();
    public TouchInterceptor touchInterceptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reply entry, the button that opens and closes the expressions tray, and the tray.
        KeyboardPopupLayout root = new KeyboardPopupLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        EditText entry = new EditText(this);
        Button expressions = new Button(this);
        expressions.setText(R.string.expressions);
        ExpressionsTrayView tray = new ExpressionsTrayView(this);
        // GONE takes no layout space, so at first the column shows only the entry and the button.
        tray.setVisibility(ExpressionsTrayView.GONE);
        column.addView(entry);
        column.addView(expressions);
        column.addView(tray);
        root.addView(column);
        setContentView(root);
        ExpressionsSheet sheet = ViewHelpers.getExpressionsSheet(this);
        sheet.attach(root, tray, entry);
        expressions.setOnClickListener(v -> {
            if (sheet.isDismissed) {
                sheet.show();
            } else {
                sheet.dismiss();
            }
        });
    }
}
