/*
 * Error path of a request: logs the error's message, forwards the error's details to the listener
 * with an empty first argument, and returns false.
 */
package app.dispatch;

import com.lanvedor.util.Log;

public final class ErrorResponseCallback extends LambdaBase implements UnaryFunction {
  public final ResponseListener response;

  public ErrorResponseCallback(ResponseListener responseListener) {
    super(1);
    this.response = responseListener;
  }

  @Override
  public Object invoke(Object obj) {
    ErrorInfo errorInfo = (ErrorInfo) obj;
    Checks.checkNotNull(errorInfo, 0);
    Log.e(errorInfo.message);
    this.response.onError("", ErrorInfo.toDetails(errorInfo));
    return false;
  }
}
