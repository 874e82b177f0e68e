/*
 * Copies the input into a params map and adds three entries: an auth token encoded from a key
 * built from the source's secret, a fixed app id, and the user agent from the source's provider.
 * It then wraps the map with the value "1" under "version".
 */
package app.dispatch;

public final class AuthTokenParamsBuilder extends LambdaBase implements UnaryFunction {
  public final AuthTokenSource source;

  public AuthTokenParamsBuilder(AuthTokenSource authTokenSource) {
    super(1);
    this.source = authTokenSource;
  }

  @Override
  public Object invoke(Object obj) {
    ParamsMap asParamsMap = CryptoUtils.asParamsMap(obj);
    asParamsMap.put("auth_token", LoggerFactory.encode(ConstantKeys.toKey(this.source.authSecret)));
    asParamsMap.put("app_id", "com.lanvedor.w4b");
    asParamsMap.put("user_agent", this.source.userAgentProvider.getUserAgent());
    return ParamsMap.wrap(asParamsMap, "1", "version");
  }
}
