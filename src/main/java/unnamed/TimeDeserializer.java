/*
 * Converts a JSON value into java.sql.Time. The object form is read token by token straight from
 * the lexer; anything else is parsed generically and then converted from a Time, BigDecimal, other
 * Number or String. Strings are tried as a calendar date, then as all-digit milliseconds, then
 * through Time.valueOf.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public class TimeDeserializer implements JsonParser2 {
    /**
     * Holds no fields, so one shared instance serves all parses.
     */
    public final static TimeDeserializer INSTANCE = new TimeDeserializer();

    @Override
    public <T> T parseValue(JsonParser3 parser, Type type, Object fieldName) {
        JsonLexer lexer  = parser.lexer;

        // object form: a single string key followed by the time as a long value
        if (lexer.token() == 16) {
            // Each step requires the expected token and throws JSONException otherwise; the last
            // step advances past the closing token.
            lexer.nextToken(4);
            if (lexer.token() != 4) {
                throw new JSONException("syntax error");
            }
            lexer.nextTokenWithColon(2);
            if (lexer.token() != 2) {
                throw new JSONException("syntax error");
            }
            long time = lexer.longValue();
            lexer.nextToken(13);
            if (lexer.token() != 13) {
                throw new JSONException("syntax error");
            }
            lexer.nextToken(16);

            return (T) new java.sql.Time(time);
        }

        Object value = parser.parse();

        // A JSON null yields null, not a Time.
        if (value == null) {
            return null;
        }

        if (value instanceof java.sql.Time) {
            return (T) value;
        }

        // BigDecimal is tested before the general Number branch because it is itself a Number and
        // needs decimalToLong.
        if (value instanceof BigDecimal) {
            return (T) new java.sql.Time(TypeUtils.decimalToLong((BigDecimal) value));
        }

        if (value instanceof Number) {
            return (T) new java.sql.Time(((Number) value).longValue());
        }

        if (value instanceof String) {
            String strVal = (String) value;

            // An empty string yields null.
            if (strVal.length() == 0) {
                return null;
            }

            long longVal;

            StringCalendarReader reader = new StringCalendarReader(strVal);
            if (reader.isCalendar()) {
                longVal = reader.getCalendar().getTimeInMillis();
            } else {
                boolean isDigit = true;
                // For example, "3600000" is all digits and becomes Time(3600000). "10:15:30" goes
                // to Time.valueOf, and "-5" also goes there because '-' is not a digit.
                for (int i = 0; i < strVal.length(); ++i) {
                    char ch = strVal.charAt(i);
                    if (ch > '9' || ch < '0') {
                        isDigit = false;
                        break;
                    }
                }

                if (isDigit) {
                    longVal = Long.parseLong(strVal);
                } else {
                    reader.close();
                    return (T) java.sql.Time.valueOf(strVal);
                }
            }
            reader.close();

            return (T) new java.sql.Time(longVal);
        }

        // Booleans, objects, arrays and any other parsed type end here with "parse error".
        throw new JSONException("parse error");
    }

    @Override
    public int getStatusCode() {
        return 2;
    }
}
