/*
 * Declares a JSON lexer's contract: nextToken advances through the input, token and getToken
 * report the current token code, and accessors such as stringValue, numberValue, decimalValue and
 * longValue read the current value. The scan methods each read one typed value, many of them
 * taking a separator character, and the symbol scans take a fastjson SymbolTable. Further methods
 * expose the position, feature flags, locale and time zone, end-of-input checks, and comment or
 * null-literal handling.
 */
package unnamed;

import com.alibaba.fastjson.parser.SymbolTable;

import com.alibaba.fastjson.parser.Feature;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.TimeZone;

public interface JsonLexer {
    int getCurrentPosition();

    void setToken(int token);

    int getToken();

    String stringValue();

    String stringContent();

    Number numberValue();

    BigDecimal decimalValue();

    float floatValue();

    long longValue();

    int scanInt(char seperator);

    long scanLong(char seperator);

    double scanDouble(char seperator);

    float scanFloat(char seperator);

    String scanString(char seperator);

    String scanSymbol(SymbolTable symbolTable, char seperator);

    String scanSymbol(SymbolTable symbolTable);

    String scanUnquotedSymbol(SymbolTable symbolTable);

    String scanFieldSymbol(SymbolTable symbolTable);

    boolean scanBoolean(char seperator);

    BigDecimal scanDecimal(char seperator);

    Number scanNumber(boolean isRespectNegative);

    Enum<?> scanEnum(Class<?> enumClass, SymbolTable symbolTable, char seperator);

    void nextToken();

    int token();

    char current();

    char next();

    String tokenName();

    String info();

    byte[] bytesValue();

    Locale getLocale();

    TimeZone getTimeZone();

    boolean isEnabled(int feature);

    boolean isEnabled(Feature feature);

    void close();

    void resetStringPosition();

    void setPosition(int pos);

    boolean isBlankInput();

    void skipComment();

    void scanNullOrThrowException();

    int indexOfChar();

    boolean isEOF();
    void scanNull();
    void skipToken();
}
