/*
 * A Runnable that, when run, sets the stored drawable on the title bar view's icon; run does not
 * read kind, so every kind acts the same.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;

import com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView;

/** Kind 17: shows the drawable as the title bar's icon. */
public class TitleBarUpdate implements Runnable {
    public final TitleBarView view;
    public final Drawable drawable;
    public final int kind;

    public TitleBarUpdate(TitleBarView view, Drawable drawable, int kind) {
        this.view = view;
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.icon.setImageDrawable(drawable);
    }
}
