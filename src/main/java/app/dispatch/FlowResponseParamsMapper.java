/*
 * Returns the incoming params map wrapped with the stored JSON's "wa_flow_response_params" object
 * under that same key.
 */
package app.dispatch;

import org.json.JSONObject;

public final class FlowResponseParamsMapper extends LambdaBase implements UnaryFunction {
  public final JSONObject paramsJson;

  public FlowResponseParamsMapper(JSONObject jSONObject) {
    super(1);
    this.paramsJson = jSONObject;
  }

  @Override
  public Object invoke(Object obj) {
    try {
      // getJSONObject throws when the key is missing or does not hold an object. The catch passes
      // that exception on unchanged through rethrow, without wrapping it.
      return ParamsMap.wrap(CryptoUtils.asParamsMap(obj), this.paramsJson.getJSONObject("wa_flow_response_params"), "wa_flow_response_params");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
