/*
 * Long-click listener that passes its row's holder to the adapter's dragCompleteListener, which
 * starts the drag.
 */
package app.screener.core.widget.drag;

import android.view.View;

import com.ellevik.stockscreener.view.dragrecyclerview.DraggableListAdapter;

/** A long press on a row of a DraggableListAdapter starts dragging that row. */
public class LongPressListener implements View.OnLongClickListener {
    public final DraggableListAdapter adapter;
    public final DraggableListAdapter.DraggableViewHolder holder;

    public LongPressListener(DraggableListAdapter adapter, DraggableListAdapter.DraggableViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // With no listener set it returns false, so the long press is not consumed and other
        // handling can still receive it.
        if (adapter.dragCompleteListener == null) {
            return false;
        }
        adapter.dragCompleteListener.onStartDrag(holder);
        // Returning true consumes the long press once the drag has begun.
        return true;
    }
}
