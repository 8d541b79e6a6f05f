/*
 * Direct-mapped cache of strings indexed by hash & mask, one string per slot, used to reuse equal
 * strings taken from a String or char buffer. A hit needs equal hash, length and characters; an
 * empty slot is filled with the interned copy. On a collision with a different string a fresh copy
 * is returned. Only internWithCache with cache true replaces the slot's occupant.
 */
package unnamed;

public class StringInterner {

    public final int mask;
    public final String[] table;

    public StringInterner(int size) {
        // With a power-of-two size every slot is reachable, e.g. size 16 gives mask 15, so hash 37
        // lands in slot 5.
        this.mask = size - 1;
        table = new String[size];

        //预创建 $ref
        String ref = "$ref";
        // These are seeded first so they hold their slots; intern2 never evicts them.
        intern2(ref, 0, ref.length(), ref.hashCode());
        //预创建 默认字符串
        intern2(JsonDefaults.DEFAULT_STRING, 0, JsonDefaults.DEFAULT_STRING.length(), JsonDefaults.DEFAULT_STRING.hashCode());
    }
    
    public static String copyString(String buffer, int start, int len) {
        char[] chars = new char[len];
        buffer.getChars(start, start + len, chars, 0);
        return new String(chars);
    }

    public String intern2(String buffer, int start, int len, int hash) {
        return internWithCache(buffer, start, len, hash, false);
    }

    public String internWithCache(String buffer, int start, int len, int hash, boolean cache) {
        int index = hash & mask;
        String found = table[index];
        // Null slot; insert it.
        if (found == null) {
            // Using buffer whole when len equals its length assumes start is 0.
            String newString = (len == buffer.length())
                    ? buffer
                    : copyString(buffer, start, len);
            newString = newString.intern();
            table[index] = newString;
            return newString;
        }
        if (hash == found.hashCode()
                && len == found.length()
                && buffer.startsWith(found, start)) {
            return found;
        }
        String newString = copyString(buffer, start, len);
        if (cache) {
            table[index] = newString;
        }
        return newString;
    }

    public String internChars(char[] buffer, int start, int len, int hash) {
        int index = hash & mask;
        String found = table[index];
        // Null slot; insert it.
        if (found == null) {
            String newString = new String(buffer, start, len);
            newString = newString.intern();
            table[index] = newString;
            return newString;
        }
        boolean match = false;
        if (hash == found.hashCode() && len == found.length()) {
            match = true;
            for (int i = 0; i < len; ++i) {
                if (buffer[start + i] != found.charAt(i)) {
                    match = false;
                    break;
                }
            }
        }
        if (match) {
            return found;
        }
        return new String(buffer, start, len);
    }

}
