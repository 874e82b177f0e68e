/*
 * Final GraphqlResponseBase subtype whose constructor passes a JSONObject to the base and then to
 * Checks.checkNotNull.
 */
package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphqlResponseBase;

import org.json.JSONObject;

public final class QueryGroupInfoByCodeResponseImpl extends GraphqlResponseBase {
    public QueryGroupInfoByCodeResponseImpl(JSONObject jSONObject) {
        super(jSONObject);
        Checks.checkNotNull(jSONObject, 1);
    }
}
