package app.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

/**
 * Holds a view that may still be a ViewStub; getContainer inflates it on first use.
 */
public class ViewFinder {
    public View view;

    public ViewFinder(View view) {
        this.view = view;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return view.getLayoutParams();
    }

    public void setLayoutParams(ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    public boolean post(Runnable action) {
        return view.post(action);
    }

    public static View getContainer(ViewFinder finder) {
        if (finder.view instanceof ViewStub) {
            finder.view = ((ViewStub) finder.view).inflate();
        }
        return finder.view;
    }
}
