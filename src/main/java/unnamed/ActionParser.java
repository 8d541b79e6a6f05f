/*
 * Turns JSON action text into a list of AttributedRequest objects, each holding a target, an
 * action and a string map of parameters. parseActions accepts either one object or an array of
 * objects and feeds each to parseInto.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public  class ActionParser {
    public final void parseInto(@NonNull JSONObject json, @NonNull List<AttributedRequest> list) {
        // Missing target or action fields become empty strings through optString, and absent
        // params give an empty map.
        final String target = json.optString("target");
        final String action = json.optString("action");
        final JSONObject params = json.optJSONObject("params");
        list.add(new AttributedRequest(target, action, toParamMap(params)));
    }

    @NonNull
    public List<AttributedRequest> parseActions(String actionText) {
        final List<AttributedRequest> list = new ArrayList<>();
        try {
            final JSONTokener tokener = new JSONTokener(actionText);
            final Object rootNode = tokener.nextValue();
            // A root value that is neither an array nor an object, such as a bare number, yields
            // an empty list.
            if (rootNode instanceof JSONArray) {
                final JSONArray jsonArray = (JSONArray) rootNode;
                for (int i = 0; i < jsonArray.length(); i++) {
                    final JSONObject object = jsonArray.getJSONObject(i);
                    parseInto(object, list);
                }
            } else if (rootNode instanceof JSONObject) {
                final JSONObject jsonObject = (JSONObject) rootNode;
                parseInto(jsonObject, list);
            }
        } catch (JSONException e) {
            // A parse error ends the loop but keeps what was added so far: in an array whose
            // second element is not an object, only the first request is returned.
            e.printStackTrace();
        }
        return list;
    }

    @NonNull
    public final Map<String, String> toParamMap(JSONObject json) {
        final Map<String, String> map = new HashMap<>();
        if (json != null) {
            final Iterator<String> iterator = json.keys();
            String key;
            while (iterator.hasNext()) {
                key = iterator.next();
                // Every value is stored as text, so a number becomes its digits and a nested
                // object becomes its JSON string.
                map.put(key, json.optString(key));
            }
        }
        return map;
    }
}
