/*
 * Wraps a JSON object as a GraphQlObject, running Checks.checkNotNull on it after super(data).
 */
package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphQlObject;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl extends GraphQlObject
  {
  public QueryBatchGetGroupsResponseImpl(JSONObject data)
    {
    super(data);
    Checks.checkNotNull(data, 1);
    }
  }
