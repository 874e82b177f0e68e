package app.dispatch;

import android.content.Context;

/** Reports a failure: a short message, then the error's text in a dialog. */
public class ErrorHandler {
    public Toaster toaster;
    public Context context;
    public ErrorProvider errorProvider;

    public interface Toaster {
        void show(int messageRes, int duration);
    }

    public interface ErrorProvider {
        String getErrorMessage();
    }
}
