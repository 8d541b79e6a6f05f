/*
 * Writes BigDecimal values through fastjson's serializer and reads them back from a JsonParser3
 * stream. The writer's feature flags choose between plain and scientific text. They also choose
 * whether a large integer goes through writeRawString and whether a trailing '.' is appended.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;

public class BigDecimalCodec implements ArgumentWriter, JsonParser2 {
    /**
     * These bounds are ±(2^53−1), the widest range of integers a double holds exactly.
     */
    public static final BigDecimal MIN_SAFE_INTEGER = BigDecimal.valueOf(-9007199254740991L);
    public static final BigDecimal MAX_SAFE_INTEGER = BigDecimal.valueOf(9007199254740991L);
    public static final BigDecimalCodec INSTANCE = new BigDecimalCodec();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int serializerType) throws IOException {
        JsonWriter2 writer = serializer.writer;
        if (object == null) {
            writer.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }
        BigDecimal value = (BigDecimal) object;
        int scale = value.scale();
        // toPlainString is used only when the scale lies in [-100, 100), which keeps plain output
        // from growing to hundreds of zeros.
        String output = SerializerFeature.isEnabled(serializerType, writer.features, SerializerFeature.WriteBigDecimalAsPlain)
                && scale >= -100 && scale < 100
                ? value.toPlainString()
                : value.toString();
        // The length test is a cheap pre-check before the comparisons: 12345678901234567 has scale
        // 0 and 17 digits and exceeds the max, so it takes the raw-string path.
        if (scale == 0 && output.length() >= 16
                && SerializerFeature.isEnabled(serializerType, writer.features, SerializerFeature.BrowserCompatible)
                && (value.compareTo(MIN_SAFE_INTEGER) < 0 || value.compareTo(MAX_SAFE_INTEGER) > 0)) {
            writer.writeRawString(output);
            return;
        }
        writer.write(output);
        // With WriteClassName on, an integral value such as 5 comes out as "5." unless the
        // declared field type is already BigDecimal.
        if (writer.isEnabled(SerializerFeature.WriteClassName) && fieldType != BigDecimal.class && value.scale() == 0) {
            writer.write(46); // '.'
        }
    }

    @Override
    public <T> T parseValue(JsonParser3 parser, Type type, Object fieldName) {
        // Any failure is rethrown as JSONException carrying the field name, with the cause kept.
        try {
            return parseDecimal(parser);
        } catch (Exception e) {
            throw new JSONException("parseDecimal error, field : " + fieldName, e);
        }
    }

    @Override
    public int getStatusCode() {
        return 2;
    }

    /**
     * Tokens 2 and 3 are read straight from the lexer and then advanced with setPosition(16). Any
     * other token is parsed generically: a null result stays null, and anything else goes through
     * TypeUtils.castToBigDecimal.
     */
    public static <T> T parseDecimal(JsonParser3 parser) {
        JsonLexer lexer = parser.lexer;
        if (lexer.token() == 2) {
            BigDecimal bigDecimal = lexer.decimalValue();
            lexer.setPosition(16);
            return (T) bigDecimal;
        }
        if (lexer.token() == 3) {
            BigDecimal bigDecimal = lexer.decimalValue();
            lexer.setPosition(16);
            return (T) bigDecimal;
        }
        Object value = parser.parse();
        if (value == null) {
            return null;
        }
        return (T) TypeUtils.castToBigDecimal(value);
    }
}
