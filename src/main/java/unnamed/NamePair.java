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

    /** A menu node's title (the first string). */
    public String getTitle() {
        return this.first;
    }

    /** A menu node's icon name (the second string), for TabIconResolver. */
    public String getIconName() {
        return this.second;
    }
}
