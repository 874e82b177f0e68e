/*
 * Final wrapper whose only constructor passes a JSONObject to GraphqlResponseBase and then to
 * Checks.checkNotNull, adding no fields or methods of its own.
 */
package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphqlResponseBase;

import org.json.JSONObject;

public final class QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunitySubGroup$MembershipApprovalRequests extends GraphqlResponseBase {
    public QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunitySubGroup$MembershipApprovalRequests(JSONObject jSONObject) {
        super(jSONObject);
        Checks.checkNotNull(jSONObject, 1);
    }
}
