/*
 * Runs the code screen as a set of ActionRunnable actions. Action 21 runs once at the end of
 * onCreate, 23 after each edit of the code field, 20 on a tap of the resend text, 24 on up
 * navigation, and 22 when the resend countdown ends. onCreate reads the email and entrypoint
 * extras and the intents and email-event providers before any of these can run.
 */
package com.lanvedor.email;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.dispatch.ActionRunnable;
import app.dispatch.AppComponent;
import app.dispatch.IntentActivity;
import app.dispatch.LazyProvider;

import com.lanvedor.CodeInputField;
import com.lanvedor.WaTextView;
import com.wewhatsapp.R;

/** Takes the 6-digit code mailed to the email; the code may be sent again after a countdown. */
public class VerifyEmailActivity extends IntentActivity {
    public static final long RESEND_DELAY_MS = 60_000;
    public LazyProvider waIntentsProvider;
    public LazyProvider emailEventsProvider;
    public String emailAddress;
    public int entrypoint;
    public CodeInputField codeInputField;
    public View verifyButton;
    public WaTextView resendCodeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent app = activityComponent.parentComponent;
        waIntentsProvider = app.waIntents;
        emailEventsProvider = app.emailEvents;
        emailAddress = getIntent().getStringExtra("email");
        entrypoint = getIntent().getIntExtra("entrypoint", 0);
        setContentView(R.layout.verify_email);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        codeInputField = findViewById(R.id.code_input);
        verifyButton = findViewById(R.id.verify_button);
        resendCodeText = findViewById(R.id.resend_code);
        codeInputField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // This fires after each change to the field, deletions included, so action 23 sees
            // every intermediate value.
            public void afterTextChanged(Editable s) {
                new ActionRunnable(VerifyEmailActivity.this, 23).run();
            }
        });
        resendCodeText.setOnClickListener(v -> new ActionRunnable(this, 20).run());
        // Action 21 runs only after the views and listeners are in place.
        new ActionRunnable(this, 21).run();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Action 24 replaces the default up navigation; returning true reports the up press as
        // handled.
        new ActionRunnable(this, 24).run();
        return true;
    }

    public LazyProvider getExpressionsCounterProvider() {
        // Returns the email-events provider.
        return emailEventsProvider;
    }

    /** Counts down to when the code may be sent again; then the resend text is enabled. */
    public static void showResendTimer(VerifyEmailActivity activity) {
        // The text is made unclickable while the count runs; this method itself never sets it
        // clickable again.
        activity.resendCodeText.setClickable(false);
        // Counts down RESEND_DELAY_MS, which is 60 seconds, in one-second ticks. Each call starts
        // a new timer.
        new CountDownTimer(RESEND_DELAY_MS, 1000) {
            @Override
            public void onTick(long remainingMs) {
                // Adding 999 rounds the seconds up: 59001 ms shows 60 and 1 ms shows 1, so a tick
                // never reads 0.
                activity.resendCodeText.setText(activity.getString(R.string.resend_code_in, (remainingMs + 999) / 1000));
            }

            @Override
            public void onFinish() {
                activity.resendCodeText.setText(R.string.resend_code);
                // Action 22 runs after the text is back to the plain resend label.
                new ActionRunnable(activity, 22).run();
            }
        }.start();
    }
}
