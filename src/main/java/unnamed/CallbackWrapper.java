/*
 * Writes a function-call expression into fastjson output. The output is the function name, then
 * each queued parameter serialized as JSON, separated by commas and wrapped in parentheses. For
 * example, name "cb" with params 1 and "x" becomes cb(1,"x"). When BrowserSecure is on, in either
 * the passed features or the writer, defaultPrefix is written before the name.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CallbackWrapper implements Writable {
    public static String defaultPrefix = "/**/";
    public String mFunctionName;
    public final List<Object> mParams = new ArrayList<>();

    public CallbackWrapper() {
    }

    public CallbackWrapper(String functionName) {
        mFunctionName = functionName;
    }

    public void addParam(Object param) {
        mParams.add(param);
    }

    @Override
    public void write(JsonSerializer serializer, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter2 writer = serializer.writer;
        if ((features & SerializerFeature.BrowserSecure.getMask()) != 0 || writer.isEnabled(SerializerFeature.BrowserSecure.getMask())) {
            writer.write(defaultPrefix);
        }

        writer.write(mFunctionName);
        writer.write('(');

        // A comma goes before every parameter except the first, so an empty parameter list gives
        // name().
        for (int i = 0; i < mParams.size(); ++i) {
            if (i != 0) {
                writer.write(',');

            }
            serializer.write(mParams.get(i));
        }

        writer.write(')');
    }

    @Override
    public String toString() {
        return TypeUtils.toJsonString(this);
    }
}
