/*
 * Connects ItemTouchHelper callbacks to a DraggableAdapter. Long-press dragging and swiping are
 * turned off here, and each onMove step becomes a moveItem call on the adapter. Changes in drag
 * state reach the holders through DragStateHolder: onDragStart when a drag or swipe begins, and
 * onDragEnd from clearView.
 */
package com.ellevik.stockscreener.view.dragrecyclerview;

import app.screener.core.widget.drag.DragStateHolder;
import app.screener.core.widget.drag.DraggableAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper.Callback in order to change item's position by itself of
 * DraggableViewHolder items
 * 拖拽帮助类
 */

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public DraggableAdapter mAdapter;

    public ItemTouchHelperCallback(DraggableAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Rows of different view types refuse to trade places; returning false leaves both
        // positions unchanged.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // moveItem sends notifyItemMoved, which keeps RecyclerView and the helper in step with the
        // new order.
        mAdapter.moveItem(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.removeItem(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when the state returns to idle, so only non-idle
        // states start a drag. The cast requires every holder to implement DragStateHolder.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            DragStateHolder itemViewHolder = (DragStateHolder) viewHolder;
            if (itemViewHolder != null) {
                itemViewHolder.onDragStart();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super runs first to reset the view after the drop, and only then does the holder's
        // onDragEnd run.
        super.clearView(recyclerView, viewHolder);
        ((DragStateHolder) viewHolder).onDragEnd();
    }
}
