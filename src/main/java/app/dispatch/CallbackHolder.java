package app.dispatch;

/** The callbacks a request calls when it ends: onSuccess with the response, onError with an ErrorInfo. */
public class CallbackHolder {
    public UnaryFunction onSuccess;
    public UnaryFunction onError;
}
