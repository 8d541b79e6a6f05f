/*
 * Makes a parsing hook for one ValueStore class: it builds a fresh instance through the class's
 * no-argument constructor and lets the parser fill it for the given field name.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;

/**
 * 实例创建器
 */
public class InstanceCreatorAdapter implements JsonParser2 {

    public final Class<ValueStore> targetClass;

    public InstanceCreatorAdapter(Class<ValueStore> customizedClass) {
        targetClass = customizedClass;
    }

    @Override
    public <T> T parseValue(JsonParser3 parser, Type fieldType, Object fieldName) {
        ValueStore instance = null;
        try {
            // Any failure here, such as a class without an accessible no-argument constructor, is
            // rethrown as a fastjson JSONException.
            instance = targetClass.newInstance();
        } catch (Exception e) {
            throw new JSONException("craete instance error");
        }

        return (T) parser.parseObject(instance, fieldName);
    }

    @Override
    public int getStatusCode() {
        return 12;
    }
}
