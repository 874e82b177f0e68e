/*
 * Success path of a request: ignores the input, calls the listener's onSuccess, and returns the
 * unit result.
 */
package app.dispatch;

public final class SuccessResponseCallback extends LambdaBase implements UnaryFunction {
  public final ResponseListener response;

  public SuccessResponseCallback(ResponseListener responseListener) {
    super(1);
    this.response = responseListener;
  }

  @Override
  public Object invoke(Object obj) {
    this.response.onSuccess();
    return UnitResult.INSTANCE;
  }
}
