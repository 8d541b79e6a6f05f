/*
 * Counts the bytes a string takes in UTF-8 by checking each char separately.
 */
package unnamed;

public final class Utf8Util {

    public static int utf8Length(String string) {
        int count = 0;
        int len = string.length();
        for (int i = 0; i < len; i++) {
            char ch = string.charAt(i);
            // Chars from 1 to 127 count 1 byte, chars up to 2047 count 2, and all others count 3,
            // so "aé" gives 3. Char 0 falls into the 2-byte case, and each surrogate half counts
            // 3.
            if (ch > 0 && ch <= 127) {
                count++;
            } else if (ch <= 2047) {
                count += 2;
            } else {
                count += 3;
            }
        }
        return count;
    }
}
