/*
 * Pairs a non-null response stanza with the stored send request in a new RequestResult.
 */
package app.dispatch;

public final class RequestToResultMapper extends LambdaBase implements UnaryFunction {
  public final SendRequest request;

  public RequestToResultMapper(SendRequest sendRequest) {
    super(1);
    this.request = sendRequest;
  }

  @Override
  public Object invoke(Object obj) {
    StanzaNode stanzaNode = (StanzaNode) obj;
    Checks.checkNotNull(stanzaNode, 0);
    return new RequestResult(stanzaNode, this.request);
  }
}
