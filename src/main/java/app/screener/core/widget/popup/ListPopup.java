/*
 * ListPopupWindow that shows the given strings as single-line rows at the anchor view.
 */
package app.screener.core.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.List;

/** A drop-down list of texts under an anchor view. */
public class ListPopup extends ListPopupWindow {
    public ListPopup(Context context, View anchor, List<String> items) {
        super(context);
        setAnchorView(anchor);
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        // Modal, so the popup takes touches until it is dismissed.
        setModal(true);
    }
}
