package app.screener.core.widget.drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The page behind a DraggableListAdapter: a long press starts dragging a row (onStartDrag), and a
 * dragged row that is let go may have changed the order (onItemMoved).
 */
public interface DragCompleteListener {
    void onItemMoved();

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
