/*
 * Abstract holder of two public, mutable strings that the constructor sets and the getters return.
 */
package unnamed;

public abstract class StringPair {
    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String first;
    public String second;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
