/*
 * Types a JSON object as a GraphQlObject and exposes its "properties" entry through getProperties;
 * the one-argument constructor runs Checks.checkNotNull after super(data), and the two-argument
 * one skips it and never reads its int.
 */
package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphQlObject;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup extends GraphQlObject {
  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup(JSONObject data) {
    super(data);
    Checks.checkNotNull(data, 1);
  }

  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup$Properties getProperties() {
    // GraphQlObject.getProperty receives this object, the Properties class and the key, and its
    // result is cast to that class, so a value of another type throws ClassCastException.
    return (QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup$Properties) GraphQlObject.getProperty(this, QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup$Properties.class, "properties");
  }

  // Builds the object without the null check.
  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup(JSONObject data, int i) {
    super(data);
  }
}
