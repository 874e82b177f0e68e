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
    ResponseListener responseListener = this.response;
    // Both callbacks share one listener, so that listener receives whichever outcome the request
    // produces.
    asCallbackHolder.onSuccess = new SuccessResponseCallback(responseListener);
    asCallbackHolder.onError = new ErrorResponseCallback(responseListener);
    return UnitResult.INSTANCE;
  }
}
