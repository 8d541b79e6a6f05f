/*
 * Shows a mixed list of Stock and Header entries in a single row layout, keeps a selected flag on
 * each entry, and lets rows be moved or removed by position. Binding fills the code and name text,
 * mirrors the selected flag on the checkbox, and attaches row click and long-press listeners that
 * receive this adapter and the holder. moveItem and removeItem come in through the
 * DraggableAdapter interface. When a drag ends, the holder clears its background and reports to
 * the drag-complete listener.
 */
package com.ellevik.stockscreener.view.dragrecyclerview;

import app.screener.core.widget.drag.DragCompleteListener;
import app.screener.core.widget.drag.DragStateHolder;
import app.screener.core.widget.drag.DraggableAdapter;
import app.screener.core.widget.drag.HeaderCheckClickListener;
import app.screener.core.widget.drag.LongPressListener;
import app.screener.core.widget.drag.StockCheckClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.DraggableData;
import com.ellevik.stockscreener.entity.Header;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.manager.StockNameManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * RecyclerView.Adapter able to be reordered by dragging
 * 适配器
 */

public class DraggableListAdapter extends RecyclerView.Adapter<DraggableListAdapter.DraggableViewHolder> implements DraggableAdapter {

    /**
     * Set only in onCreateViewHolder from the parent, so it is null until the first holder exists;
     * binding and onDragEnd both read it.
     */
    public Context mContext;
    /**
     * setData stores the caller's list itself, so removals and moves here also change that list.
     */
    public List<DraggableData> data = new ArrayList<>();
    public DragCompleteListener dragCompleteListener;
    public OnItemSelectedListener selectionListener;

    /**
     * The iterator's own remove is used so entries can be dropped while looping without a
     * ConcurrentModificationException. Entries that are neither Stock nor Header are always kept,
     * and the whole list is refreshed because many positions may shift.
     */
    public void removeSelected() {
        Iterator<DraggableData> it = data.iterator();
        while(it.hasNext()) {
            DraggableData item = it.next();
            if(item instanceof Stock) {
                if(((Stock) item).isSelected()) {
                    it.remove();
                }
            } else if(item instanceof Header) {
                if(((Header) item).isSelected()) {
                    it.remove();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only Stock and Header entries are changed and reported, and each report carries the flag as
     * read back after setting it; other entry types are skipped silently.
     */
    public void selectAll(boolean selectAll) {
        for(DraggableData item : data) {
            if(item instanceof Stock) {
                ((Stock) item).setSelected(selectAll);
                if(selectionListener != null) {
                    selectionListener.onItemSelected(((Stock) item).isSelected(), item);
                }
            } else if(item instanceof Header) {
                ((Header) item).setSelected(selectAll);
                if(selectionListener != null) {
                    selectionListener.onItemSelected(((Header) item).isSelected(), item);
                }
            }
        }
        notifyDataSetChanged();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(boolean selected, DraggableData item);
    }

    public class DraggableViewHolder extends RecyclerView.ViewHolder implements DragStateHolder {

        public CheckBox mCheckBox;
        public TextView codeView;
        public TextView nameView;
        public ImageView dragHandle;
        /**
         * Holds the same view as RecyclerView.ViewHolder.itemView, which it hides by name.
         */
        public View itemView;

        public DraggableViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;

            mCheckBox = itemView.findViewById(R.id.checkbox_draggable_item);
            codeView = itemView.findViewById(R.id.textview_code_draggable_item);
            nameView = itemView.findViewById(R.id.textview_name_draggable_item);
            dragHandle = itemView.findViewById(R.id.imageview_drag_handle);
        }

        @Override
        public void onDragStart() {
        }

        @Override
        public void onDragEnd() {
             // Runs once per finished drag. It restores the transparent background and then
             // notifies the listener, so the listener sees the list in its final order.
             if (itemView != null) {
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
             }
             if (dragCompleteListener != null) {
                dragCompleteListener.onItemMoved();
            }
        }
    }

    public DraggableListAdapter() {

    }

    /**
     * A null list is replaced by an empty one, so getItemCount and the other methods never meet
     * null.
     */
    public void setData(List<DraggableData> data) {
        this.data = data;
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setDragCompleteListener(DragCompleteListener listener) {
        dragCompleteListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        selectionListener = listener;
    }

    /**
     * position must lie in 0..size-1, or List.remove throws before any notification is sent.
     */
    @Override
    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * After the remove, inserting at toPosition leaves the item exactly there. For example,
     * [A,B,C,D,E] moved from 2 to 4 becomes [A,B,D,E] and then [A,B,D,E,C].
     */
    @Override
    public void moveItem(int fromPosition, int toPosition) {
        final DraggableData target = data.remove(fromPosition);
        data.add(toPosition, target);
        notifyItemMoved(fromPosition, toPosition);
    }

    public List<DraggableData> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * For a Stock, a non-empty name from StockNameManager takes priority over the stock's own
     * name. The checkbox shows state through setSelected and is not clickable, so the row click
     * listener alone changes selection. A Header hides the name view, and every row gets the
     * long-press listener.
     */
    @Override
    public void onBindViewHolder(@NonNull DraggableViewHolder holder, final int position) {
        final DraggableData item = data.get(position);
        if(item instanceof Stock) {
            final Stock stock = (Stock) data.get(position);
            final String code = stock.getStockCode();
            final String market = stock.getStockMarket();
            holder.codeView.setText(stock.getStockCode());

            String name = stock.getStockName();
            String stockName = StockNameManager.getInstance().getStockName(mContext, stock);
            if(!TextUtils.isEmpty(stockName)) {
                name = stockName;
            }
            holder.nameView.setText(name);
            holder.nameView.setVisibility(View.VISIBLE);
            holder.mCheckBox.setSelected(stock.isSelected());
            holder.mCheckBox.setClickable(false);
            holder.itemView.setOnClickListener(new StockCheckClickListener(this, stock, holder, item));
        } else if(item instanceof Header) {
            final Header header = (Header) data.get(position);
            holder.codeView.setText(header.getName());
            holder.nameView.setVisibility(View.GONE);
            holder.mCheckBox.setSelected(header.isSelected());
            holder.mCheckBox.setClickable(false);
            holder.itemView.setOnClickListener(new HeaderCheckClickListener(this, header, holder, item));
        }
        holder.itemView.setOnLongClickListener(new LongPressListener(this, holder));
    }

    @NonNull
    @Override
    public DraggableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.dragrecycler_item, parent, false);
        mContext = parent.getContext();
        return new DraggableViewHolder(itemView);
    }
}
