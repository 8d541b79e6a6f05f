/*
 * Plain holder that pairs an int value with a text label; value is 0 and label is null until they
 * are set.
 */
package unnamed;

public class TaggedValue {
    public int value;
    public String label;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
