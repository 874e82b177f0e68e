package app.dispatch;

import android.view.View;
import android.widget.TextView;

/** A screen that shows a call link in its link row. */
public abstract class CallLinkBase extends BaseActivity {
    public TextView linkText;
    public View linkRow;
}
