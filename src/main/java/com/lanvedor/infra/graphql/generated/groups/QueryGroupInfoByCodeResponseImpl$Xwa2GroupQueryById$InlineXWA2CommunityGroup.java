/*
 * Final GraphqlResponseBase subtype built from a JSONObject, either with a following
 * Checks.checkNotNull call or, through the two-argument constructor, without one.
 */
package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphqlResponseBase;

import org.json.JSONObject;

public final class QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunityGroup extends GraphqlResponseBase {
    public QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunityGroup(JSONObject jSONObject) {
        super(jSONObject);
        // Runs after super(...), because Java allows no statement before the superclass
        // constructor call.
        Checks.checkNotNull(jSONObject, 1);
    }

    public QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunityGroup(JSONObject jSONObject, int i) {
        super(jSONObject);
    }
}
