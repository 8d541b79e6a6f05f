/*
 * Converts org.json trees into plain Java maps and lists. toMap and toList call each other
 * recursively, so nested objects become HashMaps and nested arrays become ArrayLists. Strings,
 * numbers, booleans and the JSONObject.NULL marker are kept as they are.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils6 {

    public static Map<String, Object> toMapFromString(String jsonStr) {

        // Any exception, such as one from malformed text, yields an empty map instead of
        // propagating.
        try {
            return toMap(new JSONObject(jsonStr));
        }catch (Exception e){
            return new HashMap<>();
        }
    }

    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        // A null array or the NULL marker gives an empty list; toMap applies the same guard.
        if (array != null && !array.equals(JSONObject.NULL)) {
            for (int i = 0; i < array.length(); i++) {
                Object value = array.get(i);
                if (value instanceof JSONArray) {
                    value = toList((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = toMap((JSONObject) value);
                }
                list.add(value);
            }
        }
        return list;
    }

    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        // A HashMap does not keep the object's key order.
        Map<String, Object> map = new HashMap<>();
        if (object != null && !object.equals(JSONObject.NULL)) {
            Iterator<String> keysItr = object.keys();
            while (keysItr.hasNext()) {
                String key = keysItr.next();
                Object value = object.get(key);
                if (value instanceof JSONArray) {
                    value = toList((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = toMap((JSONObject) value);
                }
                map.put(key, value);
            }
        }
        return map;
    }
}
