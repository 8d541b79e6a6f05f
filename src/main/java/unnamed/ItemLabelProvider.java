/*
 * Supplies an item's display text and handles selection by integer position.
 */
package unnamed;

public interface ItemLabelProvider {
    String getLabel();

    void select(int position);

}
