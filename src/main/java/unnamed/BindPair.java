/*
 * Pairs an input index with an output index and prints both readably.
 */
package unnamed;

public
class BindPair {
    public long inputIndex;
    public long outputIndex;

    @Override
    public String toString() {
        return "BindPair binding input " + inputIndex +" to output "+outputIndex;
    }

}
