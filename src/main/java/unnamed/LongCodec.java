/*
 * Serializes and parses long values for Fastjson. write outputs the number, or a null under the
 * WriteNullNumberAsZero feature, and may append an L suffix. parseValue accepts several token
 * kinds, converts each one to Long, and wraps the result in AtomicLong when that type is
 * requested. INSTANCE is the shared object.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicLong;

public class LongCodec implements ArgumentWriter, JsonParser2 {

    public static LongCodec INSTANCE = new LongCodec();

    @Override
    @SuppressWarnings("unchecked")
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features)
                                                                                                              throws IOException {
    	// 对象为空时按WriteNullNumberAsZero特性输出空值
        JsonWriter2 out = serializer.out;

        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        // An object that is not a Long fails this cast with ClassCastException.
        long value = (Long) object;

        out.writeLong(value);

        // 如果对象有SerializerFeature.WriteClassName特性 且 value 在 int 范围内 且 (fieldType != Long.class 且 fieldType != long.class) 添加 "L" 标记为long
        if (out.isEnabled(SerializerFeature.WriteClassName)
                && value <= Integer.MAX_VALUE && value >= Integer.MIN_VALUE) {
            if (fieldType == Long.class
                    || fieldType == long.class) {

            } else {
                // Example: with WriteClassName on, 5 written for a field declared as Object comes
                // out as 5L; a value beyond the int range never gets the suffix.
                out.write('L');
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T parseValue(JsonParser3 parser, Type type, Object fieldName) {
        final JsonLexer lexer = parser.lexer;

        Long longObject;
        Number number;
        try {
            int token = lexer.token();
            // An integer literal token is read directly with longValue, and setPosition(16)
            // follows in both literal branches.
            if (token == 2) {
                long longValue = lexer.longValue();
                lexer.setPosition(16);

                longObject = longValue;
                number = longObject;
            } else if (token == 3) {
                BigDecimal decimalValue = lexer.decimalValue();
                // A decimal token goes through TypeUtils.castStringToLong.
                longObject = TypeUtils.castStringToLong(decimalValue);
                number = longObject;

                lexer.setPosition(16);
            } else {
                Object value;
                if (token == 12) {
                    // An object token is parsed into an order-preserving JSONObject and then
                    // handed to castToLong.
                    JSONObject jsonObject = new JSONObject(true);
                    parser.parseObject(jsonObject);
                    value = jsonObject;

                    longObject = TypeUtils.castToLong(value);
                    number = longObject;

                } else {
                    value = parser.parseToken();
                    longObject = TypeUtils.castToLong(value);
                    number = longObject;
                }

                // Only the object and generic branches can produce null here, and in that case
                // null is returned instead of a Long.
                if (number == null) {
                    return null;
                }
            }

        } catch (Exception ex) {
            // Every failure, including conversion errors, is rethrown as a JSONException that
            // names the field.
            throw new JSONException("parseLong error, field : " + fieldName, ex);
        }

        if (type == AtomicLong.class) {
            // longObject is unboxed here; it cannot be null because the null case has already
            // returned.
            return (T) new AtomicLong(longObject);
        }

        return (T) number;
    }

    @Override
    public int getStatusCode() {
        return 2;
    }

}
