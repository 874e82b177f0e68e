package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphQlObject;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityDefaultSubGroup$Properties$LidMigrationState extends GraphQlObject {
  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityDefaultSubGroup$Properties$LidMigrationState(JSONObject data) {
    // Placed before super so a failing check stops construction before the base class runs.
    Checks.checkNotNull(data, 1);
    super(data);
  }
}
