/*
 * Copies the payment status and timestamp from the stored JSON into the params map. The opt
 * getters do not throw on missing fields, and the timestamp defaults to 0.
 */
package app.dispatch;

import org.json.JSONObject;

public final class PaymentStatusTimestampMapper extends LambdaBase implements UnaryFunction {
  public final JSONObject jsonObject;

  public PaymentStatusTimestampMapper(JSONObject jSONObject) {
    super(1);
    this.jsonObject = jSONObject;
  }

  @Override
  public Object invoke(Object obj) {
    ParamsMap asParamsMap = CryptoUtils.asParamsMap(obj);
    asParamsMap.put("payment_status", this.jsonObject.optString("status"));
    return ParamsMap.wrap(asParamsMap, this.jsonObject.optLong("timestamp", 0L), "payment_timestamp");
  }
}
