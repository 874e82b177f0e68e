/*
 * Shows the account's email from the intent and wires four views to ActionRunnable actions 11 to
 * 14. onCreate reads the entrypoint, session_id and email extras and the help, intents and xmpp
 * providers before any view can be tapped. The static helpers take the activity as an argument:
 * updateViews writes email into its text, notifyChanged sets RESULT_OK, and sendEmailVerification
 * only logs.
 */
package com.lanvedor.email;

import android.os.Bundle;
import android.widget.TextView;

import app.dispatch.ActionRunnable;
import app.dispatch.AppComponent;
import app.dispatch.IntentActivity;
import app.dispatch.LazyProvider;
import app.dispatch.ViewFinder;

import com.lanvedor.util.Log;
import com.wewhatsapp.R;

/** The account's email: its banner while it is unconfirmed, help and verification. */
public class EmailVerificationActivity extends IntentActivity {
    public int entrypoint;
    public String sessionId;
    public String email;
    public TextView emailView;
    public ViewFinder unconfirmedEmailView;
    public LazyProvider emailProvider;
    public LazyProvider waIntentsProvider;
    public LazyProvider xmppProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent app = activityComponent.parentComponent;
        emailProvider = app.helpHandler;
        waIntentsProvider = app.waIntents;
        xmppProvider = app.xmppMethods;
        entrypoint = getIntent().getIntExtra("entrypoint", 0);
        sessionId = getIntent().getStringExtra("session_id");
        email = getIntent().getStringExtra("email");
        setContentView(R.layout.email_verification);
        emailView = findViewById(R.id.email);
        // The unconfirmed-email banner is held through a ViewFinder rather than as a bare view.
        unconfirmedEmailView = new ViewFinder(findViewById(R.id.unconfirmed_email));
        onClickRun(R.id.unconfirmed_email_resend, 11);
        onClickRun(R.id.unconfirmed_email_dismiss, 12);
        onClickRun(R.id.email_learn_more, 13);
        onClickRun(R.id.verify_email, 14);
        // This runs last because it needs emailView, which is found just above; a missing email
        // extra shows empty text.
        updateViews(this);
    }

    /**
     * Each tap builds a fresh ActionRunnable with this activity and the action code and runs it at
     * once on the UI thread.
     */
    private void onClickRun(int viewId, int action) {
        findViewById(viewId).setOnClickListener(v -> new ActionRunnable(this, action).run());
    }

    public static void updateViews(EmailVerificationActivity activity) {
        activity.emailView.setText(activity.email);
    }

    /** Tells the screen that opened this one that the email's state changed. */
    public static void notifyChanged(EmailVerificationActivity activity) {
        // Only the result is set; the activity stays open, and the caller sees RESULT_OK once it
        // finishes.
        activity.setResult(RESULT_OK);
    }

    public static void sendEmailVerification(EmailVerificationActivity activity) {
        Log.i("EmailVerificationActivity/sendEmailVerification");
    }
}
