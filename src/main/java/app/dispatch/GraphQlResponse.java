/*
 * Wraps a GraphQL JSON object and reads nested objects and booleans by key.
 */
package app.dispatch;

import common.GraphQlObject;

import org.json.JSONObject;

/** A GraphQL response object read by field name. */
public class GraphQlResponse extends GraphQlObject {
    public GraphQlResponse(JSONObject data) {
        super(data);
    }

    public GraphQlResponse getField(Class cls, String key) {
        return (GraphQlResponse) GraphQlObject.getProperty(this, cls, key);
    }

    public boolean getBoolean(String key) {
        // optBoolean gives false when the key is missing or its value cannot be read as a boolean.
        return data.optBoolean(key);
    }
}
