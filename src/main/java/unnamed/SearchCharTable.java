package unnamed;

/**
 * The characters that stock search drops from what the user types: whitespace and the ASCII
 * punctuation that no code or name search uses ('.' and '-' stay, as in "BRK.B" or "600000-1").
 * The table is sorted ascending, as HexinUtils' binary search needs.
 */
public final class SearchCharTable {
    private static final char[] SPECIAL_CHARS = {
            '\t', '\n', '\r', ' ', '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '/',
            ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_', '`', '{', '|', '}', '~'
    };

    private SearchCharTable() {
    }

    public static char[] getSpecialChars() {
        return SPECIAL_CHARS;
    }
}
