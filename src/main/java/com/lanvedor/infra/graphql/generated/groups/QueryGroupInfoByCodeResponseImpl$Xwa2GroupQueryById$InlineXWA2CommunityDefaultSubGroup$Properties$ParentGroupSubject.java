/*
 * Final wrapper over a JSONObject that hands it to GraphqlResponseBase, then calls
 * Checks.checkNotNull on it.
 */
package com.lanvedor.infra.graphql.generated.groups;

import app.dispatch.Checks;
import common.GraphqlResponseBase;

import org.json.JSONObject;

/**
 * The dollar signs are part of this top-level class's name, and the class sits in its own file, so
 * it is not a nested class.
 */
public final class QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunityDefaultSubGroup$Properties$ParentGroupSubject extends GraphqlResponseBase {
    public QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById$InlineXWA2CommunityDefaultSubGroup$Properties$ParentGroupSubject(JSONObject jSONObject) {
        super(jSONObject);
        Checks.checkNotNull(jSONObject, 1);
    }
}
