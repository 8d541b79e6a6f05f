/*
 * Serializes Java strings and deserializes JSON values into String, StringBuffer or StringBuilder.
 * parseValue picks the target by type. It reads the lexer's current token directly when the token
 * code matches; otherwise it parses a full value and converts it with toString. The class keeps no
 * fields, so the shared instance can serve every call.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

public class StringCodec implements ObjectSerializer, JsonParser2 {
    public static StringCodec instance = new StringCodec();

    public StringCodec() {
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        // Casts without a check, so only String values or null may be routed here.
        String strVal = (String) object;
        this.writeString(serializer, strVal);
    }

    @Override
    public <T> T parseValue(JsonReader2 parser, Type type, Object fieldName) {
        if (type == StringBuffer.class) {
            JsonLexer lexer = parser.lexer;
            // Token code 4 is read straight from the lexer, and the lexer is then moved on with
            // setPosition(16). Every direct-read branch uses this same pair of steps.
            if (lexer.token() == 4) {
                String textVal = lexer.stringValue();
                lexer.setPosition(16);
                return (T) (new StringBuffer(textVal));
            } else {
                Object obj = parser.parse();
                // A parsed null stays null instead of becoming the text "null".
                return obj == null ? null : (T) (new StringBuffer(obj.toString()));
            }
        } else if (type == StringBuilder.class) {
            JsonLexer lexer = parser.lexer;
            if (lexer.token() == 4) {
                String textVal = lexer.stringValue();
                lexer.setPosition(16);
                return (T) (new StringBuilder(textVal));
            } else {
                Object obj = parser.parse();
                return obj == null ? null : (T) (new StringBuilder(obj.toString()));
            }
        } else {
            // Any other target type, String included, goes through readString.
            return readString(parser);
        }
    }

    @Override
    public int getStatusCode() {
        // Returns 4, the same code that the parse methods compare the lexer token against.
        return 4;
    }

    public void writeString(JSONSerializer serializer, String text) {
        JsonWriter2 jsonWriter2 = serializer.writer;
        // Null is not written as text; the writer receives WriteNullStringAsEmpty instead.
        if (text == null) {
            jsonWriter2.writeFeature(SerializerFeature.WriteNullStringAsEmpty);
        } else {
            jsonWriter2.writeString(text);
        }
    }

    public static <T> T readString(JsonReader2 parser) {
        JsonLexer lexer = parser.getLexer();
        int tok = lexer.token();
        String text;
        if (tok == 4) {
            text = lexer.stringValue();
            lexer.setPosition(16);
            return (T) text;
        } else if (tok == 2) {
            // Token code 2 takes the lexer's buffered text directly, without a full parse.
            text = lexer.bufferText();
            lexer.setPosition(16);
            return (T) text;
        } else {
            Object obj = parser.parse();
            return obj == null ? null : (T) obj.toString();
        }
    }
}
