/*
 * Gives a JSON object its own GraphQlObject type and adds no fields or methods; super(data) runs
 * before Checks.checkNotNull, so the superclass receives data unchecked.
 */
package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphQlObject;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityDefaultSubGroup$Properties$LidMigrationState extends GraphQlObject {
  public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityDefaultSubGroup$Properties$LidMigrationState(JSONObject data) {
    super(data);
    Checks.checkNotNull(data, 1);
  }
}
