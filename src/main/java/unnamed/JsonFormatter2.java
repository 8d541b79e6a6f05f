/*
 * Pretty-prints JSON text by inserting a newline and space indentation after each opening bracket
 * and each comma, and before each closing bracket. Each nesting level adds four spaces. Characters
 * inside quoted strings are treated the same way as any others.
 */
package unnamed;

/**
 * Json pretty-printing by line breaks and indentation
 *
 */
public class JsonFormatter2 {

    public static String format(String jsonStr) {
        int level = 0;
        int ind = 0;
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        // ind counts the characters already inserted, so i + ind maps a position in the unchanged
        // input to the same character in the builder. Tracing "{a:1}": at '{' a newline plus four
        // spaces goes in at 1 and ind becomes 5. At '}' (index 4) a bare newline goes in at 9,
        // giving "{\n    a:1\n}".
        StringBuilder jsonForMatStr = new StringBuilder(jsonStr);
        for (int i = 0; i < jsonStr.length(); i++) {
            char c = jsonStr.charAt(i);

            if (c == '{' || c == '[') {
                level = level + 4;
                jsonForMatStr.insert(i + ind + 1, "\n" + makeIndent(level));
                ind += level + 1;
            } else if (c == '}' || c == ']') {
                level = level - 4;
                jsonForMatStr.insert(i + ind, "\n" + makeIndent(level));
                ind += level + 1;
            } else if (c == ',') {
                jsonForMatStr.insert(i + ind + 1, "\n" + makeIndent(level));
                ind += level + 1;
            }
        }
        return jsonForMatStr.toString();
    }

    /**
     * Returns index spaces; zero or a negative count gives an empty string.
     */
    public static String makeIndent(int index) {
        StringBuilder strIndent = new StringBuilder();
        for (int i = 0; i < index; i++) {
            strIndent.append(" ");
        }
        return strIndent.toString();
    }
}
