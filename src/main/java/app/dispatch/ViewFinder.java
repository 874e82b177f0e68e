package app.dispatch;

import android.view.View;
import android.view.ViewStub;
import android.app.Activity;

/**
 * Holds a ViewStub of a row and inflates it the first time its view is asked for. The statics
 * find a required child of a row's item view.
 */
public class ViewFinder {
    public final ViewStub stub;
    public View view;

    public ViewFinder(ViewStub stub) {
        this.stub = stub;
    }

    public View getView() {
        if (view == null) {
            view = stub.inflate();
        }
        return view;
    }

    /** The root of the inflated stub layout, inflating it if needed. */
    public View getRootView() {
        return getView();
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
}
