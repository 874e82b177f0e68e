package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphQlObject;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityDefaultSubGroup$Properties$Ephemeral extends GraphQlObject {
  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityDefaultSubGroup$Properties$Ephemeral(JSONObject data) {
    // Runs ahead of super, so GraphQlObject is only built from data that passes.
    Checks.checkNotNull(data, 1);
    super(data);
  }
}
