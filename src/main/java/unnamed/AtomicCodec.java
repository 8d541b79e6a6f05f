/*
 * Writes atomic wrapper values as JSON through a serializer's writer and reads JSON arrays back
 * into atomic arrays. write picks the output form by testing the runtime type in a fixed order.
 * AtomicInteger, AtomicLong and AtomicBoolean become bare scalars, null goes to writeNull,
 * AtomicIntegerArray becomes a bracketed list, and anything left is handled as an AtomicLongArray.
 * parseValue first lets the parser fill a generic JSONArray, then copies it element by element
 * into the atomic array type that was requested. The class has no instance fields, so the shared
 * INSTANCE holds no state.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public class AtomicCodec implements ArgumentWriter, JsonParser2 {

    public final static AtomicCodec INSTANCE = new AtomicCodec();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter2 out = serializer.writer;

        if (object instanceof AtomicInteger) {
            AtomicInteger val = (AtomicInteger) object;

            out.writeInt(val.get());

            return;
        }

        if (object instanceof AtomicLong) {
            AtomicLong val = (AtomicLong) object;

            out.writeLong(val.get());
            return;
        }

        if (object instanceof AtomicBoolean) {
            AtomicBoolean val = (AtomicBoolean) object;
            out.append(val.get() ? "true" : "false");
            return;
        }

        // The null check must come before the array cast below; the instanceof tests above are
        // simply false for null.
        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        if (object instanceof AtomicIntegerArray) {
            AtomicIntegerArray array = (AtomicIntegerArray) object;

            int len = array.length();
            out.write(91); // '['
            for (int i = 0; i < len; ++i) {
                int val = array.get(i);
                // A separator goes before every element except the first, so elements 1, 2, 3 are
                // written as [1,2,3] and an empty array as [].
                if (i != 0) {
                    out.write(44); // ','
                }
                out.writeInt(val);
            }

            out.write(93); // ']'
            return;
        }

        // Any object not matched above reaches this cast, so only an AtomicLongArray is accepted
        // here and any other type throws ClassCastException.
        AtomicLongArray array = (AtomicLongArray) object;

        int len = array.length();
        out.write(91); // '['
        for (int i = 0; i < len; ++i) {
            long val = array.get(i);
            if (i != 0) {
                out.write(44); // ','
            }
            out.writeLong(val);
        }

        out.write(93); // ']'
        return;

    }

    @Override
    public <T> T parseValue(JsonParser3 parser, Type type, Object object) {
        // When the lexer's current token is 8, the parser is advanced with nextToken(16) and null
        // is returned without reading an array.
        if (parser.lexer.token() == 8) {
            parser.lexer.nextToken(16);
            return null;
        }

        JSONArray array = new JSONArray();

        parser.parseArray(array);

        // Only an exact AtomicIntegerArray type selects the int branch; every other requested
        // type, null included, yields an AtomicLongArray.
        if (type == AtomicIntegerArray.class) {
            AtomicIntegerArray atomicArray = new AtomicIntegerArray(array.size());
            for (int i = 0; i < array.size(); ++i) {
                int val = array.D(i);
                atomicArray.set(i, val);
            }
            return (T) atomicArray;
        }

        AtomicLongArray atomicArray = new AtomicLongArray(array.size());
        for (int i = 0; i < array.size(); ++i) {
            long val = array.E(i);
            atomicArray.set(i, val);
        }
        return (T) atomicArray;
    }

    @Override
    public int getStatusCode() {
        return 14;
    }
}
