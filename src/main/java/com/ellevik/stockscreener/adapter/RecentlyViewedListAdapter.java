/*
 * Keeps a list of recently viewed stocks, newest first and capped at twelve rows, and binds each
 * stock as a row with its code and display name. setStocks loads at most the first twelve entries.
 * addRecentlyViewedStock puts a new stock at the top and drops the last row when twelve are
 * already present. Names resolve through StockNameManager using mContext, which onCreateViewHolder
 * takes from the parent when it is unset. A row click passes this adapter and the row's stock to
 * RecentStockClickListener.
 */
package com.ellevik.stockscreener.adapter;

import shared.stock.core.adapter.RecentStockClickListener;
import shared.stock.core.listener.StockItemListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.manager.StockNameManager;

import java.util.ArrayList;
import java.util.List;

public class RecentlyViewedListAdapter extends RecyclerView.Adapter<RecentlyViewedListAdapter.RecentlyViewedViewHolder> {

    public Context mContext;
    public List<Stock> stockList = new ArrayList<>();
    public StockItemListener listener;

    public static StockItemListener getListener(RecentlyViewedListAdapter adapter) {
        return adapter.listener;
    }

    public void setStocks(List<Stock> stocks) {
        // The adapter clears and refills its own list instead of keeping the caller's list. This
        // lets addRecentlyViewedStock insert and remove entries without changing the caller's
        // list.
        stockList.clear();
        if (stocks != null) {
            if (stocks.size() <= 12) {
                stockList.addAll(stocks);
            } else {
                for (int i = 0; i < 12; i++) {
                    stockList.add(stocks.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }

    public void addRecentlyViewedStock(Stock stock) {
        // contains() relies on Stock.equals. A stock already in the list stays where it is, and no
        // refresh happens.
        if (!stockList.contains(stock)) {
            int currentSize = stockList.size();
            // Example: with 12 rows, index 11 is removed before the new stock goes in at index 0,
            // so the count stays at 12.
            if (currentSize >= 12) {
                stockList.remove(currentSize -1);
            }
            stockList.add(0, stock);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return stockList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecentlyViewedViewHolder holder, int position) {
        // These guards stop get() from throwing when stockList is out of step with the view. The
        // row then keeps its previous content.
        if (stockList == null || stockList.size() == 0) {
            return;
        }
        if (position < 0 || position >= stockList.size()) {
            return;
        }
        Stock stock = stockList.get(position);
        stock.getStockMarket();
        String code = stock.getStockCode();
        String stockName = stock.getStockName();
        // The manager's name is shown when it is non-empty. Otherwise the stock's own name is
        // used.
        String name = StockNameManager.getInstance().getStockName(mContext, stock);
        if (TextUtils.isEmpty(name)) {
            name = stockName;
        }
        holder.codeView.setText(code);
        holder.nameView.setText(name);

        // 添加一个onclick操作
        holder.itemView.setOnClickListener(new RecentStockClickListener(this, stock));
    }

    @NonNull
    @Override
    public RecentlyViewedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_stock_recently_viewed, null);
        return new RecentlyViewedViewHolder(view);
    }

    public void setListener(StockItemListener listener) {
        this.listener = listener;
    }
    
    public static class RecentlyViewedViewHolder extends RecyclerView.ViewHolder {

        public TextView codeView;
        public TextView nameView;

        public RecentlyViewedViewHolder(@NonNull View itemView) {
            super(itemView);
            codeView = itemView.findViewById(R.id.tv_recently_viewed_item_code);
            nameView = itemView.findViewById(R.id.tv_recently_viewed_item_name);
        }
    }
}
