/*
 * Keyed getters and overloaded keyed setters for values passed between Java and script code, plus
 * callFunction, which calls a named function with variable arguments and returns its result.
 */
package unnamed;

/**
 * javascript调用的参数
 */
public interface JsBridge {

     String getString(String key);

     boolean getBoolean(String key);

     HummerParams getJSValue(String key);

     long getLong(String key);

     void set(String key, HummerParams value);
    void set(String key, Number value);
    void set(String key, String value);
    void set(String key, boolean value);
    void set(String key, Object value);

    Object callFunction(String name, Object... args);
}
