package unnamed;

import android.view.View;

/**
 * Told which item of a DialogPlus's adapter was clicked: the dialog, the adapter's item, its view
 * and its position.
 */
public interface ItemClickListener3 {
    void onItemClick(DialogPlus dialog, Object item, View view, int position);
}
