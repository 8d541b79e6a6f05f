package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFormatter {

    /**
     * Uses a four-space indent.
     */
    public static String format(String json) {
        return formatWithIndent(json, 4);
    }

    /**
     * Formats a JSON string with the specified indent spaces.
     *
     * @param json   The JSON string to format.
     * @param indent The number of spaces to use for indentation.
     * @return The formatted JSON string.
     */
    public static String formatWithIndent(String json, int indent) {
        // Leading whitespace is skipped, and the first other character decides: '{' parses an
        // object, '[' parses an array, and anything else returns the input as is. Empty, blank or
        // unparsable input also comes back unchanged.
        try {
            int len = json.length();
            for (int i = 0; i < len; i++) {
                char ch = json.charAt(i);
                if (ch == '{') {
                    JSONObject jsonObject = new JSONObject(json);
                    return jsonObject.toString(indent);
                } else if (ch == '[') {
                    JSONArray jsonArray = new JSONArray(json);
                    return jsonArray.toString(indent);
                } else if (!Character.isWhitespace(ch)) {
                    // Return the original JSON string if it doesn't start with '{' or '['
                    return json;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
