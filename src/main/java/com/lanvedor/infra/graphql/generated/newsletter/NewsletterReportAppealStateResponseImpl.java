package com.lanvedor.infra.graphql.generated.newsletter;

import org.json.JSONObject;

/** The server's answer about the state of an appeal against a newsletter report. */
public final class NewsletterReportAppealStateResponseImpl {
    public final JSONObject json;

    public NewsletterReportAppealStateResponseImpl(JSONObject json) {
        this.json = json;
    }

    /** The answer's data object. */
    public Data getData() {
        return new Data(json.optJSONObject("data"));
    }

    /** Fields of a data object; a missing field reads as null. */
    public static final class Data {
        public final JSONObject fields;

        public Data(JSONObject fields) {
            this.fields = fields;
        }

        public String getString(String name) {
            return fields == null || fields.isNull(name) ? null : fields.optString(name);
        }
    }
}
