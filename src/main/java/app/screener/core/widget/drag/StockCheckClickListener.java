/*
 * Click listener for a stock row of a DraggableListAdapter. Each tap flips the stock's selected
 * flag and copies it to the row's checkbox. It then passes the new state and the row's item to the
 * adapter's selection listener, if one is set.
 */
package app.screener.core.widget.drag;

import android.view.View;

import com.ellevik.stockscreener.entity.DraggableData;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.view.dragrecyclerview.DraggableListAdapter;

/** A tap on a stock row of a DraggableListAdapter selects or unselects the stock. */
public class StockCheckClickListener implements View.OnClickListener {
    public final DraggableListAdapter adapter;
    public final Stock stock;
    public final DraggableListAdapter.DraggableViewHolder holder;
    public final DraggableData item;

    public StockCheckClickListener(DraggableListAdapter adapter, Stock stock,
                                   DraggableListAdapter.DraggableViewHolder holder, DraggableData item) {
        this.adapter = adapter;
        this.stock = stock;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The model flag flips first and is then read back, so the checkbox and the listener both
        // see the same new value; for example, true becomes false for both.
        stock.setSelected(!stock.isSelected());
        holder.mCheckBox.setSelected(stock.isSelected());
        // With no selection listener set, the tap still changes the stock and the checkbox.
        if (adapter.selectionListener != null) {
            adapter.selectionListener.onItemSelected(stock.isSelected(), item);
        }
    }
}
