package app.stock.core.widget.list;

import android.view.View;

/** A tap on the row at position of a ListAdapter. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
