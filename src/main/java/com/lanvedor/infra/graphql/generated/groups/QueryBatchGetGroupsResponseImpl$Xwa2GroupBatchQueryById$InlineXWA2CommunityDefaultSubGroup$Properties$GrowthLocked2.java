package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphQlObject;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityDefaultSubGroup$Properties$GrowthLocked2 extends GraphQlObject {
  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityDefaultSubGroup$Properties$GrowthLocked2(JSONObject data) {
    // The check precedes super; data that fails it never reaches GraphQlObject's constructor.
    Checks.checkNotNull(data, 1);
    super(data);
  }
}
