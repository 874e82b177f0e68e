package app.dispatch;

import com.lanvedor.infra.graphql.generated.newsletter.NewsletterReportAppealStateResponseImpl;

public final class ActivityIntentHelper {
    private ActivityIntentHelper() {
    }

    public static boolean isAtLeast(int sdkInt, int level) {
        return sdkInt >= level;
    }

    public static boolean isSameKey(KeyProvider a, KeyProvider b) {
        return NullCheckHelper.areEqual(a.getKey(), b.getKey());
    }

    public static boolean isAdminRole(GroupRole role) {
        return role == GroupRole.ADMIN || role == GroupRole.OWNER;
    }

    /** The field at the top of the response, next to its data object; null when absent. */
    public static String getFieldValue(NewsletterReportAppealStateResponseImpl response, String name) {
        return response.json.isNull(name) ? null : response.json.optString(name);
    }
}
