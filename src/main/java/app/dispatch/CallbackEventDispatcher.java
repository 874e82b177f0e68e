/*
 * Routes an email capture event to the matching callback method: completion, failure with its
 * reason, or cancellation.
 */
package app.dispatch;

public final class CallbackEventDispatcher extends LambdaBase implements UnaryFunction {
  public final EmailCaptureCallback callback;

  public CallbackEventDispatcher(EmailCaptureCallback emailCaptureCallback) {
    super(1);
    this.callback = emailCaptureCallback;
  }

  @Override
  public Object invoke(Object obj) {
    EmailCaptureEvent emailCaptureEvent = (EmailCaptureEvent) obj;
    // NoOp events, and any type not listed below, call nothing. A null event also falls through,
    // because instanceof is false for null.
    if (!(emailCaptureEvent instanceof NoOp)) {
      if (emailCaptureEvent instanceof Completed) {
        this.callback.onCompleted();
      } else if (emailCaptureEvent instanceof Failed) {
        this.callback.onFailed(((Failed) emailCaptureEvent).reason);
      } else if (emailCaptureEvent instanceof Cancelled) {
        this.callback.onCancelled();
      }
    }
    return UnitResult.INSTANCE;
  }
}
