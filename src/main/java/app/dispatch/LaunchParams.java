package app.dispatch;

import android.content.Context;

/** What a contact is saved from: the context and the user id. */
public class LaunchParams {
    public Context context;
    public String userId;
}
