/*
 * Types a JSON object as a GraphQlObject and offers two constructors: the one-argument form passes
 * data to Checks.checkNotNull after super(data), while the two-argument form only calls
 * super(data) and never reads its int.
 */
package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphQlObject;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityDefaultSubGroup extends GraphQlObject {
  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityDefaultSubGroup(JSONObject data) {
    super(data);
    Checks.checkNotNull(data, 1);
  }

  // Builds the object without the null check.
  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityDefaultSubGroup(JSONObject data, int i) {
    super(data);
  }
}
