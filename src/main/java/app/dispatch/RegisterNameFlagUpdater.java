/*
 * Stores the input, read as a boolean, into the register-name screen's nameFlag field and returns
 * the unit result.
 */
package app.dispatch;

import com.lanvedor.registration.RegisterName;

public final class RegisterNameFlagUpdater extends LambdaBase implements UnaryFunction {
  public final RegisterName registerName;

  public RegisterNameFlagUpdater(RegisterName registerName) {
    super(1);
    this.registerName = registerName;
  }

  @Override
  public Object invoke(Object obj) {
    this.registerName.nameFlag = Utils.asBoolean(obj);
    return UnitResult.INSTANCE;
  }
}
