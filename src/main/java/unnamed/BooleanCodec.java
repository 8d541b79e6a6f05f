/*
 * Writes Boolean values as true or false literals and parses them back. A null value on write is
 * passed to the writer's WriteNullBooleanAsFalse feature call. Parsing looks at the lexer's
 * current token: two token values map straight to FALSE and TRUE, a third uses a number where 1
 * means TRUE and anything else FALSE, and any other token falls back to a generic parse plus
 * castToBoolean. When AtomicBoolean is the requested type, the result is wrapped in one.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

public class BooleanCodec implements ArgumentWriter, JsonParser2
{
    /**
     * A single shared instance; the class keeps no per-call state.
     */
    public final static BooleanCodec instance = new BooleanCodec();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter2 out = serializer.writer;

        Boolean value = (Boolean) object;

        if (value == null) {
            out.writeFeature(SerializerFeature.WriteNullBooleanAsFalse);
            return;
        }

        if (value.booleanValue()) {
            out.write("true");
        } else {
            out.write("false");
        }
    }

    @Override
    public <T> T parseValue(JsonParser3 parser, Type clazz, Object fieldName) {
        JSONLexer lexer = parser.lexer;

        Boolean booleanValue = null;

        try {

            // Each directly matched token branch calls setPosition(16) on the lexer before its
            // value is used.
            if (lexer.token() == 7) {
                lexer.setPosition(16);
                booleanValue = Boolean.FALSE;
            } else if (lexer.token() == 6) {
                lexer.setPosition(16);
                booleanValue = Boolean.TRUE;
            } else if (lexer.token() == 2) {
                int val = lexer.getCurrentPosition();

                lexer.setPosition(16);

                // Example: a value of 1 gives TRUE, while 0 or 2 gives FALSE.
                if (val == 1) {
                    booleanValue = Boolean.TRUE;
                } else {
                    booleanValue = Boolean.FALSE;
                }
            } else {
                Object value = parser.parse();

                if (value == null) {
                    // A null parse result returns null at once, even when AtomicBoolean was
                    // requested.
                    return null;
                }

                booleanValue = TypeUtils.castToBoolean(value);
            }
        } catch (Exception e) {
            // Any failure in the branches above is rethrown as a JSONException that names the
            // field.
            throw new JSONException("parseBoolean error, field : " + fieldName, e);
        }

        if (clazz == AtomicBoolean.class) {
            return (T) new AtomicBoolean(booleanValue.booleanValue());
        }

        return (T) booleanValue;
    }

    @Override
    public int getStatusCode() {
        return 6;
    }
}
