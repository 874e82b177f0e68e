/*
 * Types a JSON object as a GraphQlObject and reads its "properties" entry through getProperties;
 * the one-argument constructor applies Checks.checkNotNull after super(data), and the two-argument
 * one omits it and ignores its int.
 */
package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphQlObject;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup extends GraphQlObject {
  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup(JSONObject data) {
    super(data);
    Checks.checkNotNull(data, 1);
  }

  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup$Properties getProperties() {
    // The value from GraphQlObject.getProperty, looked up with this object, the Properties class
    // and the key, is cast to that class, so a mismatched type throws ClassCastException.
    return (QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup$Properties) GraphQlObject.getProperty(this, QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup$Properties.class, "properties");
  }

  // Builds the object without the null check.
  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup(JSONObject data, int i) {
    super(data);
  }
}
