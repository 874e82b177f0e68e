/*
 * Wraps a JSONObject through GraphqlResponseBase with two constructors: one runs
 * Checks.checkNotNull after the base call, the other does not.
 */
package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphqlResponseBase;

import org.json.JSONObject;

public final class QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunityDefaultSubGroup extends GraphqlResponseBase {
    public QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunityDefaultSubGroup(JSONObject jSONObject) {
        super(jSONObject);
        Checks.checkNotNull(jSONObject, 1);
    }

    /**
     * Only forwards the object to the base constructor, with no Checks call after it.
     */
    public QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunityDefaultSubGroup(JSONObject jSONObject, int i) {
        super(jSONObject);
    }
}
