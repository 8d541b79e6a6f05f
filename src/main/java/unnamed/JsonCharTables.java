package unnamed;

import java.util.Arrays;

public final class JsonCharTables {

    /**
     * Lookup table used for determining which input characters
     * need special handling when contained in text segment.
     */
    public final static int[] ESCAPE_CODES;

    /**
     * Additionally we can combine UTF-8 decoding info into similar
     * data table.
     */
    public final static int[] UTF8_CHAR_LENGTHS;

    public final static int[] NAME_CHARS;

    public final static int[] NAME_CHARS_FAST;

    /**
     * Lookup table used for determining which input characters
     * need special handling when contained in text segment.
     */
    public final static int[] UTF8_ESCAPE_CODES;

    // escape character for each ASCII char; -1 means \\u00XX form
    public final static int[] ESCAPE_CHAR_CODES;

    public final static int[] HEX_VALUES;

    public final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    public final static byte[] HEX_BYTES;

    static {
        final int len = HEX_DIGITS.length;
        HEX_BYTES = new byte[len];
        for (int i = 0; i < len; ++i) {
            HEX_BYTES[i] = (byte) HEX_DIGITS[i];
        }


        /* JSON requires escaping of all control characters, as well as
         * double-quotes and backslashes. To simplify our task, let's just
         * construct an escape code table similar to what JDK does.
         * Also, let's construct unescaped char table while we are at it;
         * for one, we need to verify that unquoted names only contain
         * valid chars...
         */
        {
            int[] table = new int[256];
            // Control chars and non-space white space are not allowed unquoted
            for (int i = 0; i < 32; ++i) {
                table[i] = -1;
            }
            // And then string end and quote markers are special too
            table[(int) '"'] = 1;
            table[(int) '\\'] = 1;
            ESCAPE_CODES = table;

            int[] utf8Table = new int[256];
            System.arraycopy(ESCAPE_CODES, 0, utf8Table, 0, ESCAPE_CODES.length);
            // and high-bit UTF-8 multi-byte chars need one more level of checks
            for (int i = 128; i < 256; ++i) {
                int code;
                int ch = i;
                if ((ch & 0xE0) == 0xC0) { // 2-byte UTF-8
                    code = 2;
                } else if ((ch & 0xF0) == 0xE0) { // 3-byte UTF-8
                    code = 3;
                } else if ((ch & 0xF8) == 0xF0) {
                    // 4 bytes; double-char with surrogates and all...
                    code = 4;
                } else {
                    // Illegal byte
                    code = -1;
                }
                utf8Table[i] = code;
            }
            UTF8_CHAR_LENGTHS = utf8Table;

            int[] namechars = new int[256];
            Arrays.fill(namechars, -1);
            for (int i = 33; i < 256; ++i) {
                if (Character.isJavaIdentifierPart((char) i)) {
                    namechars[i] = 0;
                }
            }
            namechars[(int) '@'] = 0;
            namechars[(int) '#'] = 0;
            namechars[(int) '*'] = 0;
            namechars[(int) '-'] = 0;
            namechars[(int) '+'] = 0;
            NAME_CHARS = namechars;

            int[] names2 = new int[256];
            System.arraycopy(NAME_CHARS, 0, names2, 0, NAME_CHARS.length);
            Arrays.fill(names2, 128, 256, 0);
            NAME_CHARS_FAST = names2;

            int[] utf8Escapes = new int[256];
            System.arraycopy(UTF8_CHAR_LENGTHS, 128, utf8Escapes, 128, 128);
            // not all are escapeable however; first 32 are bogus:
            Arrays.fill(utf8Escapes, 0, 32, -1);
            // tab is fine; lf, cr and '*' map to themselves
            utf8Escapes[9] = 0x00;
            utf8Escapes[10] = '\n';
            utf8Escapes[13] = '\r';
            utf8Escapes[42] = '*';
            UTF8_ESCAPE_CODES = utf8Escapes;

        }

        {
            /* And then table for serialization side, parallel to deserialization:
             * but where default is "no escape" (except for NA, anything 0x7F or over)
             * and characters need to be escaped.
             */
            {
                // default is "not to escape"
                int[] esch = new int[128];
                for (int i = 0; i < 32; ++i) {
                    esch[i] = -1;
                }
                /* But we will require quotes and backslashes to be escaped
                 * just for basic sanity
                 */
                esch[(int) '"'] = '"';
                esch[(int) '\\'] = '\\';
                esch['\u0008'] = 'b'; //backspace
                esch[9] = 't'; // tab
                esch[(int) '\u000C'] = 'f'; // form-feed
                esch[(int) '\n'] = 'n'; // lf
                esch[(int) '\r'] = 'r'; // cr

                ESCAPE_CHAR_CODES = esch;
            }
        }

        HEX_VALUES = new int[128];
        Arrays.fill(HEX_VALUES, -1);
        for (int i = 0; i < 10; ++i) {
            HEX_VALUES[i + '0'] = i;
        }
        for (int i = 0; i < 6; ++i) {
            HEX_VALUES[i + 'a'] = 10 + i;
            HEX_VALUES[i + 'A'] = 10 + i;
        }

    }

    public static void appendEscaped(StringBuilder builder, String text) {
        int[] escapes = ESCAPE_CHAR_CODES;
        int escapeCount = escapes.length;
        int length = text.length();
        for (int i = 0; i < length; ++i) {
            char ch = text.charAt(i);
            if (ch < escapeCount && escapes[ch] != 0) {
                builder.append('\\');
                int code = escapes[ch];
                if (code < 0) { // \\u00XX
                    builder.append('u');
                    builder.append('0');
                    builder.append('0');
                    code = ch;
                    builder.append(HEX_DIGITS[code >> 4]);
                    builder.append(HEX_DIGITS[code & 0xF]);
                } else { // other escaped (\\n, \\t etc.)
                    builder.append((char) code);
                }
            } else {
                builder.append(ch);
            }
        }
    }

    public static int hexValue(int c) {
        return c > 127 ? -1 : HEX_VALUES[c];
    }

    public static byte[] getHexBytes() {
        return HEX_BYTES.clone();
    }

    public static char[] getHexChars() {
        return HEX_DIGITS.clone();
    }

    public static int[] getEscapeCharCodes() {
        return ESCAPE_CHAR_CODES;
    }

    public static int[] getUtf8EscapeCodes() {
        return UTF8_ESCAPE_CODES;
    }

    public static int[] getEscapeCodes() {
        return ESCAPE_CODES;
    }

    public static int[] getNameCharCodes() {
        return NAME_CHARS;
    }

    public static int[] getUtf8CharLengths() {
        return UTF8_CHAR_LENGTHS;
    }

    public static int[] getNameCodesFast() {
        return NAME_CHARS_FAST;
    }
}
