package unnamed;

/**
 * A value handed over from a page's JS: readable as a plain value, or as an object whose
 * properties and functions {@link JsBridge} reaches. It belongs to the JS context that made it and
 * stays alive between protect and unprotect, until release.
 */
public interface HummerParams extends JsBridge {

    boolean isNull();

    boolean isBoolean();

    boolean isNumber();

    boolean isString();

    boolean isFunction();

    double doubleValue();

    boolean booleanValue();

    String stringValue();

    /** The id of the value inside its context. */
    long getIdentify();

    JavaScriptEngine getJSContext();

    void protect();

    void unprotect();

    void release();
}
