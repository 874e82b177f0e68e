/*
 * Error path of OTP verification: logs the wrapped error under a fixed tag, fails the deferred
 * result with an empty value, and returns false.
 */
package app.dispatch;

import com.lanvedor.util.Log;

public final class OtpVerifyErrorHandler extends LambdaBase implements UnaryFunction {
  public final DeferredResult deferredResult;

  public OtpVerifyErrorHandler(DeferredResult deferredResult) {
    super(1);
    this.deferredResult = deferredResult;
  }

  @Override
  public Object invoke(Object obj) {
    ErrorInfo errorInfo = (ErrorInfo) obj;
    Checks.checkNotNull(errorInfo, 0);
    Log.e("AccountTransferManager/verifyOtpCode/onError", new ErrorWrapper(errorInfo));
    this.deferredResult.fail(ConfigUtils.emptyValue());
    return false;
  }
}
