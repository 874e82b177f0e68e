package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphQlObject;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl extends GraphQlObject
  {
  public QueryBatchGetGroupsResponseImpl(JSONObject data)
    {
    // Checked before super, so the base class never receives data that fails the check.
    Checks.checkNotNull(data, 1);
    super(data);
    }
  }
