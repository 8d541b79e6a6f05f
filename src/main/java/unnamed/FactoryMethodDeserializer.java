/*
 * Deserializes a value in two steps: the JSON input is parsed as the factory method's first
 * parameter type, and that method is then invoked statically with the parsed argument. Reflection
 * access or invocation failures are rethrown as fastjson JSONException. getStatusCode always
 * returns 0.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class FactoryMethodDeserializer implements JsonParser2 {

    public final Method factoryMethod;
    public final Class   enumType;

    public FactoryMethodDeserializer(Method factoryMethod){
        this.factoryMethod = factoryMethod;
        // The method must declare at least one parameter; only the first one decides what the
        // parser reads.
        enumType = factoryMethod.getParameterTypes()[0];
    }

    @Override
    public <T> T parseValue(DefaultJSONParser parser, Type type, Object filed) {
        Object arg = parser.parseObject(enumType);
        try {
            // The null receiver means the factory method has to be static.
            return (T) factoryMethod.invoke(null, arg);
        } catch (IllegalAccessException e) {
            throw new JSONException("parse enum error", e);
        } catch (InvocationTargetException e) {
            throw new JSONException("parse enum error", e);
        }
    }

    @Override
    public int getStatusCode() {
        return 0;
    }
}
