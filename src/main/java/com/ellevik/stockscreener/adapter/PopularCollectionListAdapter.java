/*
 * Shows at most four popular stocks as rows, each with a logo and a display name. setStocks copies
 * the first four entries of the caller's list into stockList and refreshes the whole view.
 * onBindViewHolder picks the logo from iconResIds by row position and resolves the name through
 * StockNameManager, falling back to the stock's own name. onCreateViewHolder fills mContext from
 * the parent when it is unset, and binding later uses it for Glide and the name lookup. A row
 * click hands this adapter and the row's stock to PopularStockClickListener.
 */
package com.ellevik.stockscreener.adapter;

import com.bumptech.glide.Glide;
import shared.stock.core.adapter.PopularStockClickListener;
import shared.stock.core.listener.StockItemListener;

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
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.manager.StockNameManager;

import java.util.ArrayList;
import java.util.List;

public class PopularCollectionListAdapter extends RecyclerView.Adapter<PopularCollectionListAdapter.PopularCollectionViewHolder> {

    public Context mContext;
    public List<Stock> stockList = new ArrayList<>();
    public StockItemListener listener;

    /**
     * Logos match rows by index, so row 0 gets the first drawable. setStocks caps the rows at
     * four, which is the number of drawables listed here.
     */
    public List<Integer> iconResIds = new ArrayList<Integer>() {
        {
            add(R.drawable.stock_logo_kindness);
            add(R.drawable.stock_logo_kind);
            add(R.drawable.stock_logo_blackbaud);
            add(R.drawable.stock_logo_booz);
        }
    };

    /**
     * Static accessor for code that holds only the adapter, such as a click listener built with
     * it. It returns null until setListener runs.
     */
    public static StockItemListener getListener(PopularCollectionListAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Keeps only the first four stocks. A null list clears the rows and notifies the view before
     * returning.
     */
    public void setStocks(List<Stock> stocks) {
        stockList.clear();
        if (stocks == null) {
            notifyDataSetChanged();
            return;
        }
        if (stocks.size() <= 4) {
            stockList.addAll(stocks);
        } else {
            // Example: a list of 10 stocks gives rows for indices 0 to 3 only.
            for (int i = 0; i < 4; i++) {
                stockList.add(stocks.get(i));
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return stockList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PopularCollectionViewHolder holder, int position) {
        // These guards keep get() from throwing if stockList changed without a notify call. In
        // that case the row keeps whatever it showed from its last bind.
        if (stockList == null || stockList.size() == 0) {
            return;
        }
        if (position < 0 || position >= stockList.size()) {
            return;
        }
        Stock stock = stockList.get(position);
        stock.getStockMarket();
        stock.getStockCode();
        String stockName = stock.getStockName();
        // A position past the end of iconResIds falls back to 0 instead of indexing out of range.
        int iconResId = position < iconResIds.size() ? iconResIds.get(position) : 0;
        Glide.with(mContext).load(Integer.valueOf(iconResId)).into(holder.iconView);
        // The manager's name takes priority. A null or empty result falls back to the name stored
        // on the stock.
        String name = StockNameManager.getInstance().getStockName(mContext, stock);
        if (TextUtils.isEmpty(name)) {
            name = stockName;
        }
        holder.nameView.setText(name);

        // 添加一个onclick事件
        holder.itemView.setOnClickListener(new PopularStockClickListener(this, stock));
    }

    @NonNull
    @Override
    public PopularCollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context comes from the first parent seen if none was assigned, and the later binds
        // reuse it.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popular_collection, null);
        return new PopularCollectionViewHolder(view);
    }

    public void setListener(StockItemListener listener) {
        this.listener = listener;
    }

    public static class PopularCollectionViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView nameView;

        public PopularCollectionViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_popular_collection_item_logo);
            nameView = itemView.findViewById(R.id.tv_popular_collection_name);
        }
    }
}
