package unnamed;

import android.widget.ListView;

/**
 * Table body of the flash order's position panel, as FlashOrderChicang drives it: the row list,
 * the text shown while it is empty, and the height of the title plus one row.
 */
public interface ChicangView {

    ListView getChicangList();

    /** Shows the text in place of rows (loading or no positions). */
    void setEmptyText(String text);

    /** Rows are there: the title stays shown above them. */
    void setHasData();

    /** Height of the title bar plus one row; the panel's height for zero or one row. */
    int getMiniHeight();
}
