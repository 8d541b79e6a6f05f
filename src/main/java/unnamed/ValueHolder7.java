/*
 * Mutable holder for one String whose value starts as "2" and can be replaced, including with
 * null.
 */
package unnamed;

public class ValueHolder7 {

    public String value = "2";

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
