package app.screener.core.widget.drag;

/**
 * A row of a drag-sortable list, told by ItemTouchHelperCallback when it is picked up and when it
 * is released.
 */
public interface DragStateHolder {
    void onDragStart();

    void onDragEnd();
}
