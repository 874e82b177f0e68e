package app.dispatch;

import android.view.View;
import android.view.ViewStub;

/** A view stub and the view it became, once inflated. */
public class ViewStubHolder {
    public final ViewStub stub;
    public View view;

    public ViewStubHolder(ViewStub stub) {
        this.stub = stub;
    }

    public View getView() {
        return view;
    }

    public View inflate() {
        if (view == null) {
            view = stub.inflate();
        }
        return view;
    }
}
