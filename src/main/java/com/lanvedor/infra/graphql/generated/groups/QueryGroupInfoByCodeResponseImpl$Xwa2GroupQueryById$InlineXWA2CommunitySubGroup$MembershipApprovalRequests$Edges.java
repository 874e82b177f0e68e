/*
 * Wraps one JSONObject via GraphqlResponseBase; the constructor forwards it to the base and then
 * passes it to Checks.checkNotNull.
 */
package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphqlResponseBase;

import org.json.JSONObject;

public final class QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunitySubGroup$MembershipApprovalRequests$Edges extends GraphqlResponseBase {
    public QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunitySubGroup$MembershipApprovalRequests$Edges(JSONObject jSONObject) {
        super(jSONObject);
        Checks.checkNotNull(jSONObject, 1);
    }
}
