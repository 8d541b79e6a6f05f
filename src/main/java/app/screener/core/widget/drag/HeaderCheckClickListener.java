/*
 * Click listener for a column (Header) row of a DraggableListAdapter. Each tap flips the header's
 * selected flag and copies it to the row's checkbox. It then passes the new state and the row's
 * item to the adapter's selection listener, if one is set.
 */
package app.screener.core.widget.drag;

import android.view.View;

import com.ellevik.stockscreener.entity.DraggableData;
import com.ellevik.stockscreener.entity.Header;
import com.ellevik.stockscreener.view.dragrecyclerview.DraggableListAdapter;

/** A tap on a column row of a DraggableListAdapter selects or unselects the column. */
public class HeaderCheckClickListener implements View.OnClickListener {
    public final DraggableListAdapter adapter;
    public final Header header;
    public final DraggableListAdapter.DraggableViewHolder holder;
    public final DraggableData item;

    public HeaderCheckClickListener(DraggableListAdapter adapter, Header header,
                                    DraggableListAdapter.DraggableViewHolder holder, DraggableData item) {
        this.adapter = adapter;
        this.header = header;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The model flag flips first and is then read back, so the checkbox and the listener both
        // see the same new value; for example, false becomes true for both.
        header.setSelected(!header.isSelected());
        holder.mCheckBox.setSelected(header.isSelected());
        // With no selection listener set, the tap still changes the header and the checkbox.
        if (adapter.selectionListener != null) {
            adapter.selectionListener.onItemSelected(header.isSelected(), item);
        }
    }
}
