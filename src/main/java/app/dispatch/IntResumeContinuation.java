/*
 * Resumes a pending continuation with the input converted to an int, then returns the unit result.
 */
package app.dispatch;

public final class IntResumeContinuation extends LambdaBase implements UnaryFunction {
  public final PendingContinuation continuation;

  public IntResumeContinuation(PendingContinuation continuation) {
    super(1);
    this.continuation = continuation;
  }

  @Override
  public Object invoke(Object obj) {
    this.continuation.resumeWith(Utils.asInt(obj));
    return UnitResult.INSTANCE;
  }
}
