/*
 * Callback for a click on the item at a given index.
 */
package unnamed;

public interface OnItemClickListener2 {
    void onItemClick(int index);
}
