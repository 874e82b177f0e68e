package common;

import com.lanvedor.util.ReflectUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A GraphQL response object: the JSON of one selection, read through typed wrappers. A wrapper
 * class has a (JSONObject) constructor; an inline fragment class "...$InlineX" also has a
 * (JSONObject, int) one and stands for the objects whose __typename is X.
 */
public class GraphQlObject {
    public final JSONObject data;

    public GraphQlObject(JSONObject data) {
        this.data = data;
    }

    // The object under key wrapped as cls, or null when the key is absent or null.
    public static GraphQlObject getProperty(GraphQlObject obj, Class cls, String key) {
        JSONObject value = obj.data.optJSONObject(key);
        return value == null ? null : wrap(cls, value);
    }

    // The list under key with each object wrapped as cls; null when the key is absent.
    public static List getPropertyList(GraphQlObject obj, Class cls, String key) {
        JSONArray array = obj.data.optJSONArray(key);
        if (array == null) {
            return null;
        }
        ArrayList list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            list.add(item == null ? null : wrap(cls, item));
        }
        return list;
    }

    // obj as the inline fragment class cls when its __typename is that fragment's type, else null.
    public static GraphQlObject asInline(GraphQlObject obj, Class cls) {
        String name = cls.getName();
        String type = name.substring(name.lastIndexOf("$Inline") + "$Inline".length());
        if (!type.equals(obj.data.optString("__typename"))) {
            return null;
        }
        try {
            return (GraphQlObject) ReflectUtils.newInstance(cls, obj.data, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static GraphQlObject wrap(Class cls, JSONObject value) {
        try {
            return (GraphQlObject) ReflectUtils.newInstance(cls, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
