/*
 * Contract for any type that can supply a text label.
 */
package unnamed;

public interface Labeled2 {
    String getLabel();

}
