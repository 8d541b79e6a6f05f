/*
 * Lists watch lists followed by one trailing add row, and lets the user choose a single list to
 * reveal its delete button. Positions below the list size are watch rows of type 0, and the final
 * position is the add row of type 1, so the count is always size plus one, even when the list is
 * null. The shared selectedPosition decides which row swaps its select button for a delete button.
 * The delete and add listeners are handed to holders when they are created, so setDeleteListener
 * and setAddClickListener must run before rows are first laid out.
 */
package com.ellevik.stockscreener.adapter;

import app.stock.data.db.WatchEntity;
import common.app.core.manager.CollectManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;

import java.util.List;

public class EditWatchAdapter extends RecyclerView.Adapter {
    /**
     * -1 means no row is selected, and at most one row shows its delete button at a time.
     */
    public int selectedPosition = -1;

    public Context mContext;
    public List<WatchEntity> watchList;
    public LayoutInflater mLayoutInflater;
    public OnItemClickListener mOnItemClickListener;
    public OnAddClickListener addClickListener;
    public OnItemDeleteListener deleteListener;

    public EditWatchAdapter(Context mContext, List<WatchEntity> watchList, OnItemClickListener listener) {
        this.mContext = mContext;
        this.watchList = watchList;
        mLayoutInflater = LayoutInflater.from(mContext);
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = mLayoutInflater.inflate(R.layout.item_edit_watch, parent, false);
            return new WatchHolder(view, mOnItemClickListener, deleteListener);
        } else if (viewType == 1) {
            View view = mLayoutInflater.inflate(R.layout.view_add_watch, parent, false);
            return new AddViewHolder(view, addClickListener);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A null list counts as empty; for example, with three lists, positions 0 to 2 are watch
        // rows and position 3 is the add row.
        int routeSize = watchList != null ? watchList.size() : 0;
        if (position < routeSize) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WatchHolder) {
            ((WatchHolder) holder).bind(watchList.get(position));
        } else if (holder instanceof AddViewHolder) {
            // Do nothing, as this is just an add button
        }
    }

    @Override
    public int getItemCount() {
        int size = watchList != null ? watchList.size() : 0;
        // one extra row for the add button
        size ++;
        return size;
    }

    public class WatchHolder extends RecyclerView.ViewHolder {

        public View selectButton;
        public TextView nameText;
        public ImageView checkIcon;
        public TextView deleteButton;
        public OnItemClickListener itemClickListener;
        public OnItemDeleteListener deleteListener;

        public WatchHolder(@NonNull View itemView, OnItemClickListener listener, OnItemDeleteListener deleteListener) {
            super(itemView);
            selectButton = itemView.findViewById(R.id.name_select);
            nameText = itemView.findViewById(R.id.watch_name);
            checkIcon = itemView.findViewById(R.id.check_icon);
            deleteButton = itemView.findViewById(R.id.delete);
            this.itemClickListener = listener;
            this.deleteListener = deleteListener;
        }

        public void bind(WatchEntity entity) {
            // An entity without a name returns before any view or click listener is set, so the
            // recycled row keeps whatever it showed before.
            if (entity == null || TextUtils.isEmpty(entity.getName())) {
                return;
            }
            // The selected row shows delete instead of select; on other rows, a list named exactly
            // "Watchlist" gets an invisible select button that keeps its space, so it can't be
            // selected for deletion.
            if (selectedPosition == getAdapterPosition()) {
                selectButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                selectButton.setVisibility("Watchlist".equals(entity.getName()) ? View.INVISIBLE : View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
            }
            // For example, a list named Tech holding 5 stocks shows "Tech(5)".
            nameText.setText(entity.getName() + "(" + entity.getCount() + ")");
            String collectListName = CollectManager.getInstance().getCollectListName();
            // The check mark marks only the list whose name equals the one CollectManager
            // currently reports.
            if (entity.getName().equals(collectListName)) {
                checkIcon.setVisibility(View.VISIBLE);
            } else {
                checkIcon.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(v -> {
                if (itemClickListener == null) {
                    return;
                }
                // Clicks are forwarded only for positions before the last row, which is the add
                // row.
                if (getAdapterPosition() < getItemCount() - 1) {
                    itemClickListener.onItemClick(getAdapterPosition(), watchList.get(getAdapterPosition()));
                }
            });
            selectButton.setOnClickListener(v -> {
                // The old selection is kept so that both the previously selected row, which goes
                // back to its select button, and the new one are redrawn.
                int oldPosition = selectedPosition;
                selectedPosition = getAdapterPosition();
                if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
                    notifyItemChanged(oldPosition);
                }
                notifyItemChanged(getAdapterPosition());
            });
            deleteButton.setOnClickListener(v -> {
                // The selection is cleared before the listener runs, and the full refresh then
                // rebinds every row without a delete button, even if the listener changed the
                // list.
                selectedPosition = -1;
                if (deleteListener != null && getAdapterPosition() < getItemCount() - 1) {
                    deleteListener.onItemDelete(getAdapterPosition(), watchList.get(getAdapterPosition()));
                }
                notifyDataSetChanged();
            });
        }
    }

    public void setDeleteListener(OnItemDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * The add listener is captured once in the constructor, so a later setAddClickListener does
     * not reach holders that already exist.
     */
    static class AddViewHolder extends RecyclerView.ViewHolder {
        public TextView addText;
        public AddViewHolder(@NonNull View itemView, OnAddClickListener listener) {
            super(itemView);
            addText = itemView.findViewById(R.id.add_text);
            addText.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddClick();
                }
            });
        }
    }

    public void setAddClickListener(OnAddClickListener listener) {
        this.addClickListener = listener;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(int position, WatchEntity entity);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, WatchEntity entity);
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
