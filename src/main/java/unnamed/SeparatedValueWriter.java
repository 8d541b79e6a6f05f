package unnamed;

/**
 * A writer which writes values separated by a given separator.
 */
public abstract class SeparatedValueWriter implements CellProcessor {
    /**
     * The current {@link JsonSerializer} to use while writing the value.
     */
    public static final ThreadLocal<JsonSerializer> activeWriter = new ThreadLocal<>();
    /**
     * The current separator character.
     */
    public static final ThreadLocal<Character> activeSeparator = new ThreadLocal<>();
    /**
     * The default separator character, a comma.
     */
    public static final Character defaultSeparator = ',';

    /**
     * Write the value and return the separator left after writing it
     */
    public final char write(JsonSerializer writer, Object value, char separator) {
        JsonSerializer outerWriter = activeWriter.get();
        activeWriter.set(writer);
        activeSeparator.set(separator);
        writeValue(value);
        activeWriter.set(outerWriter);
        return activeSeparator.get();
    }

    public abstract void writeValue(Object value);
}
