package app.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.app.Activity;

/**
 * Holds a view of a row that may still be a ViewStub, and inflates it the first time its view is
 * asked for. The statics find a required child of a row's item view.
 */
public class ViewFinder {
    public View view;

    public ViewFinder(View view) {
        this.view = view;
    }

    public View getView() {
        if (view instanceof ViewStub) {
            view = ((ViewStub) view).inflate();
        }
        return view;
    }

    /** The root of the inflated stub layout, inflating it if needed. */
    public View getRootView() {
        return getView();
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
        return finder.getView();
    }

    public static View getHolderRoot(ViewFinder holder) {
        return holder.getView();
    }

    public static View findViewIn(View itemView, int id) {
        return ViewHolderHelper.findView(itemView, id);
    }

    public static View findView(View itemView, int id) {
        return ViewHolderHelper.findView(itemView, id);
    }

    public static View findStub(View itemView, int id) {
        return ViewHolderHelper.findView(itemView, id);
    }

    public static View findActivityView(Activity activity, int id) {
        return activity.findViewById(id);
    }

    public static ViewStub findViewStub(View view, int id) {
        return (ViewStub) view.findViewById(id);
    }

    public static ViewFinder find(View root, int id) {
        return new ViewFinder(root.findViewById(id));
    }

    public int getVisibility() {
        return view.getVisibility();
    }

    /** Showing a stub inflates it first. */
    public void setVisibility(int visibility) {
        (visibility == View.VISIBLE ? getView() : view).setVisibility(visibility);
    }

    /** Sets the inflated view's visibility, when it has been inflated. */
    public void hide(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static View getView(ViewFinder holder) {
        return holder.getView();
    }
}
