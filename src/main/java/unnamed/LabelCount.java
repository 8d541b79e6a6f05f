/*
 * Mutable pair of a text label and a count, starting null and zero.
 */
package unnamed;

public class LabelCount {
    public String text = null;
    public int count = 0;
}
