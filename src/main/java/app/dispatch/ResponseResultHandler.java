/*
 * Attaches success and error callbacks to a request's callback holder, both forwarding to the same
 * response listener.
 */
package app.dispatch;

public final class ResponseResultHandler extends LambdaBase implements UnaryFunction {
  public final ResponseListener response;

  public ResponseResultHandler(ResponseListener responseListener) {
    super(1);
    this.response = responseListener;
  }

  @Override
  public Object invoke(Object obj) {
    CallbackHolder asCallbackHolder = CryptoUtils.asCallbackHolder(obj);
    asCallbackHolder.onSuccess = new SuccessResponseCallback(this.response);
    asCallbackHolder.onError = new ErrorResponseCallback(this.response);
    return UnitResult.INSTANCE;
  }
}
