/*
 * Callback for a selection change, carrying either a count or the old and new positions.
 */
package unnamed;

public interface SelectionListener3 {
    public void onSelectedIdChange(int retCount);

    public void onSelectedChange(int old, int current);
}
