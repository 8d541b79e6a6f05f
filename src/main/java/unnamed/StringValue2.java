/*
 * Wraps one mutable String, possibly null, and returns it unchanged from getValue.
 */
package unnamed;

public class StringValue2 extends BaseValueHolder2 {
    public String value;

    public StringValue2(String str) {
        this.value = str;
    }

    public String getValue() {
        return value;
    }
}
