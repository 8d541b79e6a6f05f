/*
 * Counts how often each CharSequence occurs in the array and returns a HashMap from element to
 * count, matching by equals and hashCode; for example {"a","b","a"} yields a→2 and b→1.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CharSequenceCounter {

    public static Map<CharSequence, Integer> countOccurrences(CharSequence[] scripts) {
        Map<CharSequence, Integer> info = new HashMap<CharSequence, Integer>();
        for (CharSequence scp : scripts) {
            if (info.containsKey(scp)) {
                Integer numCurr = info.get(scp);
                info.put(scp, numCurr + 1);
            } else {
                info.put(scp, 1);
            }
        }
        return info;
    }

}
