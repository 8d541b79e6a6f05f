/*
 * Plain holder of two long arrays and a BitSet, with no behavior.
 */
package unnamed;

import java.util.BitSet;

public class BitSetHolder {
    public long[] primaryWords;
    public long[] secondaryWords;
    public BitSet bitSet;
}
