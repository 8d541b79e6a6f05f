/*
 * Static helpers: precondition checks that throw with a String.format message, and copy-then-wrap
 * builders for unmodifiable collections that keep insertion order. They also include a check that
 * exactly one of several modifiers is present, and escaping of characters and strings into Java
 * literal text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.lang.model.element.Modifier;

public final class TextUtil {
    /**
     * Formatting happens only on failure, so args are not formatted on the passing path.
     */
    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object... args) {
        if (reference == null) {
            throw new NullPointerException(String.format(errorMessageTemplate, args));
        }
        return reference;
    }

    public static void checkArgument(
            boolean b, String errorMessageTemplate, Object... args) {
        if (!b) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, args));
        }
    }

    public static void checkState(boolean b, String errorMessageTemplate, Object... args) {
        if (!b) {
            throw new IllegalStateException(String.format(errorMessageTemplate, args));
        }
    }

    /**
     * Copies first, so later changes to the source collection do not show through the returned
     * view.
     */
    public static <T> List<T> immutableList(Collection<T> collection) {
        return Collections.unmodifiableList(new ArrayList<>(collection));
    }

    public static <K, V> Map<K, V> immutableMap(Map<K, V> map) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    /**
     * A null value list throws NullPointerException at isEmpty; kept lists are copied through
     * immutableList.
     */
    public static <K, V> Map<K, List<V>> immutableListMultimap(Map<K, List<V>> map) {
        Map<K, List<V>> result = new LinkedHashMap<>();
        for (Map.Entry<K, List<V>> entry : map.entrySet()) {
            // skip entry with no values
            if (entry.getValue().isEmpty()) {
                continue;
            }
            result.put(entry.getKey(), immutableList(entry.getValue()));
        }
        return Collections.unmodifiableMap(result);
    }

    public static void checkExactlyOneModifier(
            Set<Modifier> modifiers, Modifier... mutuallyExclusiveModifiers) {
        // Counts how many listed modifiers are present. For example, {PUBLIC, STATIC} checked
        // against PUBLIC, PRIVATE counts 1 and passes, while none or both fail with
        // IllegalArgumentException.
        int count = 0;
        for (Modifier modifier : mutuallyExclusiveModifiers) {
            if (modifiers.contains(modifier)) {
                count++;
            }
        }
        checkArgument(count == 1,
                "modifiers %s must contain one of %s", modifiers, Arrays.toString(mutuallyExclusiveModifiers));
    }

    public static String escapeStringLiteral(String s, String indent) {
        StringBuilder out = new StringBuilder(s.length() + 2);
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Single quotes stay bare and double quotes are escaped here, overriding escapeChar's
            // handling of those two.
            if (c == '\'') {
                out.append("'");
            } else if (c == '"') {
                out.append("\\\"");
            } else {
                out.append(escapeChar(c));
                // A newline that is not last closes the literal and continues it on a new line
                // with two indents and a + sign. For example, a\nb with a two-space indent gives
                // "a\n", then a line of four spaces and + "b".
                if (c == '\n' && i + 1 < s.length()) {
                    out.append("\"\n").append(indent).append(indent).append("+ \"");
                }
            }
        }
        out.append('"');
        return out.toString();
    }

    public static String escapeChar(char c) {
        switch (c) {
            case '\b':
                return "\\b";
            case '\t':
                return "\\t";
            case '\n':
                return "\\n";
            case '\f':
                return "\\f";
            case '\r':
                return "\\r";
            case '"':
                return "\"";
            case '\'':
                return "\\'";
            case '\\':
                return "\\\\";
            default:
                // Remaining ISO control characters become four-digit hex escapes, e.g. char 1
                // gives backslash-u0001; other characters pass unchanged.
                return Character.isISOControl(c)
                        ? String.format("\\u%04x", (int) c) : Character.toString(c);
        }
    }

    public static <T> Set<T> immutableSet(Collection<T> elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(elements));
    }

    /**
     * Returns a new mutable set with a's elements in order, followed by b's elements not already
     * present.
     */
    public static <T> Set<T> union(Set<T> a, Set<T> b) {
        Set<T> result = new LinkedHashSet<>();
        result.addAll(a);
        result.addAll(b);
        return result;
    }

    /** True when every char of s is 7-bit ASCII (and for null or empty s). */
    public static boolean isAsciiOnly(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) > 0x7f) {
                return false;
            }
        }
        return true;
    }

    /** True for null or empty s. */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
