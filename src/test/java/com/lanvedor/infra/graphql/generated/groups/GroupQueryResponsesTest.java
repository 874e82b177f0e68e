/*
 * Tests parse JSON responses of two generated group queries and walk them with GraphQlObject's
 * static helpers. Each lookup passes a generated nested class, loaded by name through type(),
 * together with the JSON key. getPropertyList wraps each element of an array, and getProperty
 * wraps a single object. asInline returns the typed view for an inline fragment, or null when the
 * object's __typename belongs to another kind. The underlying JSON stays reachable through each
 * wrapper's data field.
 */
package com.lanvedor.infra.graphql.generated.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import common.GraphQlObject;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

public class GroupQueryResponsesTest {
    /**
     * Binary names of nested generated classes; appending $-joined suffixes reaches deeper types
     * such as an inline fragment's properties.
     */
    static final String BATCH = "QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById";
    static final String BY_CODE = "QueryGroupInfoByCodeResponseImpl$Xwa2GroupQueryById";

    /**
     * Resolves a name inside the generated groups package; a wrong suffix fails with
     * ClassNotFoundException rather than an assertion.
     */
    static Class type(String name) throws ClassNotFoundException {
        return Class.forName("com.lanvedor.infra.graphql.generated.groups." + name);
    }

    @Test
    public void batchQueryWrapsEachGroupAsItsKind() throws Exception {
        // One element per kind: a regular group with three properties, a community subgroup
        // without properties, and a query error.
        JSONObject json = new JSONObject("{\"xwa2_group_batch_query_by_id\":["
                + "{\"__typename\":\"XWA2GroupRegularGroup\",\"id\":\"1\",\"properties\":{\"ephemeral\":{\"expiration\":86400},"
                + "\"growth_locked\":{\"type\":\"invite\"},\"lid_migration_state\":{\"state\":\"done\"}}},"
                + "{\"__typename\":\"XWA2CommunitySubGroup\",\"id\":\"2\"},"
                + "{\"__typename\":\"XWA2GroupQueryError\",\"id\":\"3\"}]}");
        // The list keeps the array's count and order, so index 0, 1 and 2 match the JSON.
        List groups = GraphQlObject.getPropertyList(new QueryBatchGetGroupsResponseImpl(json), type(BATCH), "xwa2_group_batch_query_by_id");
        assertEquals(3, groups.size());
        GraphQlObject first = (GraphQlObject) groups.get(0);
        // The first element is a regular group, so its community-group view is null.
        assertNull(GraphQlObject.asInline(first, type(BATCH + "$InlineXWA2CommunityGroup")));
        QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup regular =
                (QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup)
                        GraphQlObject.asInline(first, type(BATCH + "$InlineXWA2GroupRegularGroup"));
        GraphQlObject properties = regular.getProperties();
        // Values come back exactly as in the JSON, e.g. expiration 86400; the growth_locked
        // property uses the generated GrowthLocked2 class as it stands.
        assertEquals(86400, GraphQlObject.getProperty(properties, type(BATCH + "$InlineXWA2GroupRegularGroup$Properties$Ephemeral"), "ephemeral").data.getInt("expiration"));
        assertEquals("invite", GraphQlObject.getProperty(properties, type(BATCH + "$InlineXWA2GroupRegularGroup$Properties$GrowthLocked2"), "growth_locked").data.getString("type"));
        assertNotNull(GraphQlObject.getProperty(properties, type(BATCH + "$InlineXWA2GroupRegularGroup$Properties$LidMigrationState"), "lid_migration_state"));

        QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup sub =
                (QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup)
                        GraphQlObject.asInline((GraphQlObject) groups.get(1), type(BATCH + "$InlineXWA2CommunitySubGroup"));
        // A subgroup whose JSON has no properties key returns null from getProperties.
        assertNull(sub.getProperties());
        assertNotNull(GraphQlObject.asInline((GraphQlObject) groups.get(2), type(BATCH + "$InlineXWA2GroupQueryError")));
        // The response wrapper refuses null JSON with NullPointerException.
        assertThrows(NullPointerException.class, () -> new QueryBatchGetGroupsResponseImpl(null));
    }

    @Test
    public void groupInfoByCodeReadsParentSubjectAndApprovalRequests() throws Exception {
        // Here the root key holds one object rather than an array, so getProperty is used;
        // approval requests follow an edges, node, user nesting.
        JSONObject json = new JSONObject("{\"xwa2_group_query_by_id\":{\"__typename\":\"XWA2CommunitySubGroup\","
                + "\"properties\":{\"parent_group_subject\":{\"value\":\"Parents\"}},"
                + "\"membership_approval_requests\":{\"edges\":[{\"node\":{\"user\":{\"jid\":\"5@s.example\"}}}]}}}");
        GraphQlObject group = GraphQlObject.getProperty(new QueryGroupInfoByCodeResponseImpl(json), type(BY_CODE), "xwa2_group_query_by_id");
        String sub = BY_CODE + "$InlineXWA2CommunitySubGroup";
        GraphQlObject community = GraphQlObject.asInline(group, type(sub));
        GraphQlObject properties = GraphQlObject.getProperty(community, type(sub + "$Properties"), "properties");
        assertEquals("Parents", GraphQlObject.getProperty(properties, type(sub + "$Properties$ParentGroupSubject"), "parent_group_subject").data.getString("value"));
        GraphQlObject requests = GraphQlObject.getProperty(community, type(sub + "$MembershipApprovalRequests"), "membership_approval_requests");
        // edges is an array, so getPropertyList is needed there; each step down to user needs its
        // own nested class.
        GraphQlObject edge = (GraphQlObject) GraphQlObject.getPropertyList(requests, type(sub + "$MembershipApprovalRequests$Edges"), "edges").get(0);
        GraphQlObject node = GraphQlObject.getProperty(edge, type(sub + "$MembershipApprovalRequests$Edges$Node"), "node");
        GraphQlObject user = GraphQlObject.getProperty(node, type(sub + "$MembershipApprovalRequests$Edges$Node$User"), "user");
        assertEquals("5@s.example", user.data.getString("jid"));
        // A subgroup response has no regular-group view.
        assertNull(GraphQlObject.asInline(group, type(BY_CODE + "$InlineXWA2GroupRegularGroup")));
    }
}
