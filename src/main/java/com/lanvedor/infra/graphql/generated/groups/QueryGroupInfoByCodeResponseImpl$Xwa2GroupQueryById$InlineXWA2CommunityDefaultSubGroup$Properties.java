/*
 * Adds no fields or methods: the constructor forwards the JSONObject to GraphqlResponseBase and
 * afterwards passes it, with 1, to Checks.checkNotNull.
 */
package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphqlResponseBase;

import org.json.JSONObject;

public final class QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunityDefaultSubGroup$Properties extends GraphqlResponseBase {
    public QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunityDefaultSubGroup$Properties(JSONObject jSONObject) {
        super(jSONObject);
        Checks.checkNotNull(jSONObject, 1);
    }
}
