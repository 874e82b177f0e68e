/*
 * Configures a request's callback holder so both outcomes reach the same callback. The success
 * handler passes the response's success flag, and the error handler passes false.
 */
package app.dispatch;

public final class ContactsBackupResultHandler extends LambdaBase implements UnaryFunction {
  public final UnaryFunction callback;

  public ContactsBackupResultHandler(UnaryFunction unaryFunction) {
    super(1);
    this.callback = unaryFunction;
  }

  @Override
  public Object invoke(Object obj) {
    CallbackHolder holder = CryptoUtils.asCallbackHolder(obj);
    UnaryFunction callbackFunction = this.callback;
    holder.onSuccess = new ContactsBackupOptionHandler(callbackFunction);
    holder.onError = new ContactsBackupFailureHandler(callbackFunction);
    return UnitResult.INSTANCE;
  }
}
