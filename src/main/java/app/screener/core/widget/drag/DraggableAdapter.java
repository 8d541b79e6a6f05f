package app.screener.core.widget.drag;

/**
 * The adapter behind a drag-sortable list: ItemTouchHelperCallback moves rows through it at each
 * step of a drag and removes the row of a swipe.
 */
public interface DraggableAdapter {
    void moveItem(int fromPosition, int toPosition);

    void removeItem(int position);
}
