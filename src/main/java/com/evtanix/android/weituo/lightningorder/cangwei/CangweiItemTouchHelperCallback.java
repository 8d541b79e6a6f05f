/*
 * Lets ItemTouchHelper drag the edit grid's cells: normal cells may move in any direction, the add
 * cell cannot move, and swiping is off. Each move is passed to the PairChangeListener given to the
 * constructor, which reorders its list.
 */
package com.evtanix.android.weituo.lightningorder.cangwei;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PairChangeListener;

public class CangweiItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public PairChangeListener adapter;

    public CangweiItemTouchHelperCallback(PairChangeListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        // The add cell gets no drag or swipe flags, so it cannot be picked up.
        if (viewHolder instanceof CangweiEditRecyclerView.EditAddViewHolder) {
            dragFlags = makeMovementFlags(0, 0);
        } else {
            // 15 combines UP, DOWN, LEFT and RIGHT, because a grid cell may be dragged toward any
            // neighbour; the swipe flags are 0.
            dragFlags = makeMovementFlags(15, 0);
        }
        return dragFlags;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Returns true even when the listener declines a move onto the add cell.
        this.adapter.onChange(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
