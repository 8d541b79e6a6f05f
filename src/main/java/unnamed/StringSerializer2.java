/*
 * A fastjson serializer that writes any value as its toString text and writes null according to
 * the WriteNullStringAsEmpty feature.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

public class StringSerializer2 implements ArgumentWriter {

    public static final StringSerializer2 INSTANCE = new StringSerializer2();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        // Null never reaches toString; for example, an Integer 5 is written as the string "5".
        if (object == null) {
            serializer.out.writeNull(SerializerFeature.WriteNullStringAsEmpty);
            return;
        }
        String strVal = object.toString();

        serializer.write(strVal);
    }
}
