/*
 * Plain mutable holder pairing a name with an int count, read and written through getters and
 * setters.
 */
package unnamed;

public class NamedCount {

    public String name;

    public int count;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
