/*
 * Wraps a JSON object in a GraphQlObject type that adds nothing; the superclass receives data
 * before Checks.checkNotNull examines it.
 */
package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphQlObject;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup$Properties$GrowthLocked2 extends GraphQlObject {
  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup$Properties$GrowthLocked2(JSONObject data) {
    super(data);
    Checks.checkNotNull(data, 1);
  }
}
