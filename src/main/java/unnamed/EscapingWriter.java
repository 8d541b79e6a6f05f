/*
 * Renders values as text through two sinks, writeChar and writeRaw, which subclasses supply.
 * withPayload picks the format by type. null is written bare. Strings and characters are quoted,
 * with quote, newline, carriage return and tab escaped. Short, Long and Float are wrapped in angle
 * brackets with a suffix of s, L or F, and other objects get plain angle brackets. Arrays go
 * through ArrayElements and WrappedIterator into writeSeparated, which hands each element back to
 * withOptions so its applier writes itself.
 */
package unnamed;

import java.util.Iterator;

/**
 * A RequestBuilder6 that formats values as a string, escaping data as needed to reveal the
 * structure of the data.
 */
abstract public class EscapingWriter implements RequestBuilder6 {

    @Override
    public RequestBuilder6 withOptions(final PayloadApplier options) {
        options.apply(this);
        return this;
    }

    @Override
    public RequestBuilder6 withTag(final String string) {
        writeRaw(string);
        return this;
    }

    @Override
    public RequestBuilder6 withPayload(Object value) {

        // Examples: 5L gives <5L>, (short) 3 gives <3s>, the Integer 7 gives <7>, and 'a' gives
        // "a".
        if (value == null) {
            writeRaw("null");
        } else if (value instanceof String) {
            writeQuoted((String) value);
        } else if (value instanceof Character) {
            writeChar('"');
            writeEscapedChar((Character) value);
            writeChar('"');
        } else if (value instanceof Short) {
            writeChar('<');
            writeRaw(safeToString(value));
            writeRaw("s>");
        } else if (value instanceof Long) {
            writeChar('<');
            writeRaw(safeToString(value));
            writeRaw("L>");
        } else if (value instanceof Float) {
            writeChar('<');
            writeRaw(safeToString(value));
            writeRaw("F>");
        } else if (value.getClass().isArray()) {
            ArrayElements elements = new ArrayElements(value);
            writeIterator("[", ", ", "]", elements);
        } else {
            writeChar('<');
            writeRaw(safeToString(value));
            writeChar('>');
        }
        return this;
    }

    public final RequestBuilder6 writeSeparated(
            final String prefix,
            final String separator,
            final String postfix,
            final Iterator<? extends PayloadApplier> iterator
    ) {

        writeRaw(prefix);

        // A separator goes before every element except the first. An empty iterator writes only
        // the prefix and postfix, for example [].
        boolean first = true;
        while (iterator.hasNext()) {
            if (!first) {
                writeRaw(separator);
            }
            first = false;

            PayloadApplier i = iterator.next();
            withOptions(i);
        }

        writeRaw(postfix);
        return this;
    }

    public final <T> RequestBuilder6 writeIterator(
            final String prefix,
            final String separator,
            final String postfix,
            final Iterator<T> iterator
    ) {
        return writeSeparated(prefix, separator, postfix, new WrappedIterator<T>(iterator));
    }

    /**
     * If the value's toString throws, falls back to the class name, '@' and the hex hash code.
     */
    public final String safeToString(final Object value) {
        try {
            return String.valueOf(value);
        } catch (Exception e) {
            return value.getClass().getName() + '@'
                    + Integer.toHexString(value.hashCode());
        }
    }

    public final void writeEscapedChar(char ch) {
        switch (ch) {
            case '\"':
                writeRaw("\\\"");
                break;
            case '\n':
                writeRaw("\\n");
                break;
            case '\r':
                writeRaw("\\r");
                break;
            case '\t':
                writeRaw("\\t");
                break;
            // Any other character is passed through writeChar unchanged.
            default:
                writeChar(ch);
                break;
        }
    }

    public final void writeQuoted(String tag) {
        // Example: the text a"b is written as "a\"b", the inner quote escaped.
        writeChar('"');
        for (int i = 0; i < tag.length(); i++) {
            writeEscapedChar(tag.charAt(i));
        }
        writeChar('"');
    }

    public abstract void writeChar(char ch);

    public abstract void writeRaw(String string);
}
