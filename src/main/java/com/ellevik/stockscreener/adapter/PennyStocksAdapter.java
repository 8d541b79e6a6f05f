/*
 * Shows a flat list of penny-stock items that mixes title rows and filter rows. Each item reports
 * its own type: 0 becomes a title row, 1 a filter row, and any other value falls back to the title
 * layout. Binding casts the item to the class matching the holder, and filter rows report clicks
 * by current adapter position to the listener given at construction.
 */
package com.ellevik.stockscreener.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.base.BasePennyItem;
import com.ellevik.stockscreener.entity.penny.PennyStockFilter;
import com.ellevik.stockscreener.entity.penny.PennyStockTitle;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PennyStocksAdapter extends RecyclerView.Adapter {
    public Context mContext;
    public LayoutInflater mInflater;
    public List<BasePennyItem> items;
    public OnItemClickListener mItemClickListener;

    public PennyStocksAdapter(Context context, List<BasePennyItem> datas, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.items = datas;
        this.mInflater = LayoutInflater.from(mContext);
        this.mItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Only called when getItemCount is above zero, so items is non-null here.
        return items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class decides the cast, so each item's type must match its class: 0 for
        // PennyStockTitle and 1 for PennyStockFilter.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind((PennyStockTitle) items.get(position));
        } else if (holder instanceof FilterViewHolder) {
            ((FilterViewHolder) holder).bind((PennyStockFilter) items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View titleView = mInflater.inflate(R.layout.item_penny_stock_title, parent, false);
            return new TitleViewHolder(titleView);
        } else if (viewType == 1) {
            View filterView = mInflater.inflate(R.layout.item_penny_stock, parent, false);
            return new FilterViewHolder(filterView, mItemClickListener);
        }
        // Unknown types reuse the title layout rather than failing in creation.
        View titleView = mInflater.inflate(R.layout.item_penny_stock_title, parent, false);
        return new TitleViewHolder(titleView);
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleViewHolder(@NotNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.view_title);
        }

        public void bind(PennyStockTitle bean) {
            titleView.setText(bean.getTitle());
        }
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView hotIcon;

        public FilterViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.view_panny_filter_name);
            hotIcon = (ImageView) itemView.findViewById(R.id.view_panny_filter_hot_icon);
            // The listener is attached once per holder; getAdapterPosition is read at click time
            // so it reflects the row's current place, and -1 (no position) is ignored.
            itemView.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition >= 0 && listener != null) {
                    listener.onItemClick(adapterPosition);
                }
            });

        }

        public void bind(PennyStockFilter bean) {
            nameView.setText(bean.getName());
            // Uses GONE rather than INVISIBLE, so rows without the hot flag do not keep space for
            // the icon.
            hotIcon.setVisibility(bean.isHot() ? View.VISIBLE : View.GONE);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
