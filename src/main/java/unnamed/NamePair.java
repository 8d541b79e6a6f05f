package unnamed;

/**
 * Mutable holder of two strings; either may be null.
 */
public class NamePair {
    public String first;
    public String second;
    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
    public String getSecond() {
        return this.second;
    }
    public String getFirst() {
        return this.first;
    }
}
