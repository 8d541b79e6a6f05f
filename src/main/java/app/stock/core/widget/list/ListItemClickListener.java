package app.stock.core.widget.list;

import android.view.View;

import com.ellevik.stockscreener.view.hexin.ListAdapter;

/**
 * The one click listener a ListAdapter puts on its rows: the row's tag holds its position (set at
 * each bind), which goes to the adapter's OnItemClickListener.
 */
public class ListItemClickListener implements View.OnClickListener {
    public final ListAdapter<?> adapter;

    public ListItemClickListener(ListAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        OnItemClickListener listener = adapter.getOnItemClickListener();
        Object tag = v.getTag();
        if (listener != null && tag instanceof Integer) {
            listener.onItemClick(v, (Integer) tag);
        }
    }
}
