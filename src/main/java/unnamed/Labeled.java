/*
 * Supplies a text label through getLabel for any implementing type.
 */
package unnamed;

public interface Labeled {

    String getLabel();
}
