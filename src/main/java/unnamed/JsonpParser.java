/*
 * Parses a call-style value from the lexer into a CallbackWrapper: reads a function name,
 * optionally joined to a second name by a dot, requires token 10, collects values into the wrapper
 * until token 11, then skips an optional token 24.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;

public class JsonpParser implements JsonParser {

    public static final JsonpParser INSTANCE = new JsonpParser();

    @Override
    public int getStatusCode() {
        return 0;
    }

    @Override
    public <T> T parseValue(JSONParser parser, Type type, Object fieldName) {
        final TokenLexer lexer = (TokenLexer) parser.getLexer();

        String functionName = lexer.scanSymbol(parser.getSymbolTable());
        lexer.nextToken();

        // Token 25 after the name makes the wrapper name "first.second" rather than "first".
        if (lexer.token() == 25) {
            String memberName = "." + lexer.scanSymbol(parser.getSymbolTable());
            functionName = functionName + memberName;
            lexer.nextToken();
        }

        CallbackWrapper callback = new CallbackWrapper(functionName);

        if (lexer.token() != 10) {
            throw new JSONException("illegal jsonp : " + lexer.info());
        }
        lexer.nextToken();

        // Each pass parses one value before checking the token after it: 16 continues the loop, 11
        // ends it, and any other token throws JSONException.
        while (true) {
            callback.addParam(parser.parse());
            if (lexer.token() == 16) {
                lexer.nextToken();
                continue;
            }

            if (lexer.token() == 11) {
                break;
            } else {
                throw new JSONException("illegal jsonp : " + lexer.info());
            }
        }

        lexer.nextToken();

        if (lexer.token() == 24) {
            lexer.nextToken();
        }

        return (T) callback;
    }
}
