package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphQlObject;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup$Properties$GrowthLocked2 extends GraphQlObject {
  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup$Properties$GrowthLocked2(JSONObject data) {
    // Placed ahead of super so failing data stops construction before GraphQlObject.
    Checks.checkNotNull(data, 1);
    super(data);
  }
}
