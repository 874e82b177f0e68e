/*
 * Error path for the contacts backup request: it ignores the input, reports false to the callback,
 * and also returns that same false value.
 */
package app.dispatch;

public final class ContactsBackupFailureHandler extends LambdaBase implements UnaryFunction {
  public final UnaryFunction callback;

  public ContactsBackupFailureHandler(UnaryFunction unaryFunction) {
    super(1);
    this.callback = unaryFunction;
  }

  @Override
  public Object invoke(Object obj) {
    Boolean boolFalseValue = Utils.falseValue();
    this.callback.invoke(boolFalseValue);
    return boolFalseValue;
  }
}
