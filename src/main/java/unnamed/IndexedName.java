/*
 * Pairs an integer index with a name; both fields are public and mutable.
 */
package unnamed;

public class IndexedName {
    public IndexedName(int index, String name) {
        this.name = name;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String name;
    public int index;
}
