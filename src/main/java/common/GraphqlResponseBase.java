package common;

import org.json.JSONObject;

/** The name some generated responses use for GraphQlObject. */
public class GraphqlResponseBase extends GraphQlObject {
    public GraphqlResponseBase(JSONObject data) {
        super(data);
    }
}
