/*
 * When the incoming string equals "complete", starts the "email_capture" retry countdown on the
 * verify-email screen's timers view model. Any other string does nothing.
 */
package app.dispatch;

import com.lanvedor.registration.email.VerifyEmail;
import com.lanvedor.registration.timers.RetryCodeCountdownTimersViewModel;

public final class EmailCaptureCompletionHandler extends LambdaBase implements UnaryFunction {
  public final VerifyEmail verifyEmail;

  public EmailCaptureCompletionHandler(VerifyEmail verifyEmail) {
    super(1);
    this.verifyEmail = verifyEmail;
  }

  @Override
  public Object invoke(Object obj) {
    if (CryptoUtils.asString(obj).equals("complete")) {
      RetryCodeCountdownTimersViewModel retryCodeCountdownTimersViewModel = this.verifyEmail.retryCodeCountdownTimersViewModel;
      // A view model that was never set is reported through throwNullFieldError. The throw null
      // after that call runs only if it returns.
      if (retryCodeCountdownTimersViewModel != null) {
        retryCodeCountdownTimersViewModel.start("email_capture");
      } else {
        Checks.throwNullFieldError("retryCodeCountdownTimersViewModel");
        throw null;
      }
    }
    return UnitResult.INSTANCE;
  }
}
