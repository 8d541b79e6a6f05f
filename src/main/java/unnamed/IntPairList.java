/*
 * Two parallel int arrays of one fixed capacity hold keys and values, and size starts at zero.
 */
package unnamed;

public final class IntPairList {
    public final int[] keys;
    public final int[] values;
    public int size = 0;

    public IntPairList(int capacity) {
        this.keys = new int[capacity];
        this.values = new int[capacity];
    }
}
