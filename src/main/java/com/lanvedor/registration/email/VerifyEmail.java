package com.lanvedor.registration.email;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dispatch.BaseActivity;
import app.dispatch.EmailCaptureCompletionHandler;

import com.lanvedor.registration.timers.RetryCodeCountdownTimersViewModel;

/**
 * The registration step that verifies the account by email. The email capture reports its result
 * under EMAIL_CAPTURE: "complete" when the email was captured.
 */
public class VerifyEmail extends BaseActivity {
    public static final String EMAIL_CAPTURE = "email_capture";
    public RetryCodeCountdownTimersViewModel retryCodeCountdownTimersViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryCodeCountdownTimersViewModel = new ViewModelProvider(this).get(RetryCodeCountdownTimersViewModel.class);
        EmailCaptureCompletionHandler onResult = new EmailCaptureCompletionHandler(this);
        getSupportFragmentManager().setFragmentResultListener(EMAIL_CAPTURE, this, (key, result) -> onResult.invoke(result.getString("result")));
    }
}
