/*
 * Static tables of integer code pairs, each written as {incoming code, mapped code}, with a linear
 * lookup that translates a code through the first table.
 */
package unnamed;

public class KeyCodeTable {
    /**
     * Several incoming codes share a target: 65030 and 6616 both map to 100, and 65029 and 6617
     * both map to 101.
     */
    public static int[][] keyCodeMap = {new int[]{65026, 7130}, new int[]{65025, 7030}, new int[]{65028, 7131}, new int[]{65052, 7132}, new int[]{65053, 7133}, new int[]{65027, 7031}, new int[]{65054, 7032}, new int[]{65030, 100}, new int[]{65029, 101}, new int[]{65055, 102}, new int[]{6616, 100}, new int[]{6617, 101}, new int[]{65021, 7134}, new int[]{65056, 7135}, new int[]{65057, 7136}, new int[]{65058, 7137}, new int[]{65059, 7138}, new int[]{65060, 7139}, new int[]{65061, 7147}, new int[]{65062, 7146}};
    /**
     * Uses the same pair form as keyCodeMap; codes 65037 to 65041 all map to 1258.
     */
    public static int[][] keyCodeMapAlt = {new int[]{65019, 1284}, new int[]{65020, 1291}, new int[]{65024, 1288}, new int[]{65022, 1287}, new int[]{65023, 1286}, new int[]{65037, 1258}, new int[]{65038, 1258}, new int[]{65039, 1258}, new int[]{65040, 1258}, new int[]{65041, 1258}};

    // Returns the code mapped to the first matching entry, or 0 if there is none.
    public static int lookupMappedCode(int code) {
        int mapped = 0;
        for (int[] entry : keyCodeMap) {
            if (entry[0] == code) {
                mapped = entry[1];
                break;
            }
        }
        return mapped;
    }
}
