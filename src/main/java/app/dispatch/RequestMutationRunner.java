/*
 * Checks that a response stanza parses into the request's payload, and throws the query's error if
 * it does not.
 */
package app.dispatch;

public final class RequestMutationRunner extends LambdaBase implements UnaryFunction {
  public final SetRequest request;

  public RequestMutationRunner(SetRequest setRequest) {
    super(1);
    this.request = setRequest;
  }

  @Override
  public Object invoke(Object obj) {
    try {
      StanzaNode stanzaNode = (StanzaNode) obj;
      Checks.checkNotNull(stanzaNode, 0);
      Checks.checkNotNull(this.request, 2);
      // The stanza is validated before the query runs against it.
      StanzaNode.validate(stanzaNode);
      NodeQuery query = NodeQuery.create();
      // A non-null result from execute means the payload matched, and the unit result is returned.
      // A null result falls through to throwing the error built from the query.
      if (QueryExecutor.execute(stanzaNode, query, this.request.payload, NodeParsers.PARSER, 32) != null) {
        return UnitResult.INSTANCE;
      }
      throw NodeQuery.errorFor(query);
    } catch (Throwable throwable) {
      // Every throwable, checked or not, is rethrown as it is.
      throw rethrow(throwable);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
