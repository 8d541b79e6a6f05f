/*
 * Binds stock search results as rows showing a code, a display name and an optional collect icon
 * whose image shows whether the stock is collected. On each bind, the collected state comes from
 * CloudCollectManager when CollectManager reports cloud mode, and otherwise from CollectManager by
 * stock code. That state is written back onto the Stock and drawn through updateCollectIcon. Row
 * clicks go to SearchItemClickListener and icon clicks go to SearchCollectClickListener, each
 * built with this adapter and the row's stock. The static getters expose both listeners to code
 * that holds only the adapter.
 */
package com.ellevik.stockscreener.adapter;

import com.bumptech.glide.Glide;
import unnamed.AppLog;
import shared.stock.core.adapter.SearchCollectClickListener;
import shared.stock.core.adapter.SearchItemClickListener;
import shared.stock.core.listener.StockItemListener;
import app.stock.core.manager.CloudCollectManager;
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
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.manager.StockNameManager;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListAdapter extends RecyclerView.Adapter<SearchResultListAdapter.SearchResultViewHolder> {

    public Context mContext;
    public List<Stock> stockList = new ArrayList<>();
    public StockItemListener listener;
    public OnCollectChangeListener collectListener;
    /**
     * This is set at construction, and the no-argument constructor passes true. When it is false
     * the icon is hidden, but its image and click listener are still set on every bind.
     */
    public boolean showCollect;

    public SearchResultListAdapter() { this(true);}

    public SearchResultListAdapter(boolean showCollect) {
        this.showCollect = showCollect;
    }

    public static StockItemListener getListener(SearchResultListAdapter adapter) {
        return adapter.listener;
    }

    public static OnCollectChangeListener getCollectListener(SearchResultListAdapter adapter) {
        return adapter.collectListener;
    }

    public void setStocks(List<Stock> stocks) {
        // The caller's list is kept by reference, and null becomes an empty list. The log line
        // prints the whole list with its toString form.
        this.stockList = stocks != null ? stocks : new ArrayList<>();
        AppLog.d("SearchResultListAdapter", "mStockList = " + stockList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stockList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
        if (stockList == null || stockList.size() == 0) {
            return;
        }
        // These guards return early for a position that is no longer in stockList, leaving the row
        // as it was.
        if (position < 0 || position >= stockList.size()) {
            return;
        }
        Stock stock = stockList.get(position);

        String code = stock.getStockCode();

        String stockName = stock.getStockName();

        // A non-empty name from the manager wins. Otherwise the name stored on the stock is shown.
        String name = StockNameManager.getInstance().getStockName(mContext, stock);
        if (TextUtils.isEmpty(name)) {
            name = stockName;
        }
        holder.codeView.setText(code);
        holder.nameView.setText(name);
        holder.collectIcon.setVisibility(showCollect ? View.VISIBLE: View.GONE);
        boolean collect = false;
        // The storage mode is checked on every bind, so a change between cloud and local mode
        // shows up on the next refresh without rebuilding the adapter.
        if (CollectManager.getInstance().isCloudMode()) {
            collect = CloudCollectManager.getInstance().isCollected(stock);
        } else { //否则直接使用CollectManager的方法
            collect = CollectManager.getInstance().isCollected(stock.getStockCode());
        }
        // Storing the state on the Stock keeps the object handed to the click listeners consistent
        // with the icon just drawn.
        stock.setCollected(collect);
        updateCollectIcon(holder, collect);

        holder.itemView.setOnClickListener(new SearchItemClickListener(this, stock));
        holder.collectIcon.setOnClickListener(new SearchCollectClickListener(this, stock));
    }

    public interface OnCollectChangeListener {
        void onCollectChanged(Stock stock, boolean collect);
    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_result_list, null);
        // The row is inflated with a null parent, so the width and height rules are attached here
        // explicitly.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new SearchResultViewHolder(view);
    }

    /**
     * This uses mContext for Glide, and onCreateViewHolder fills it from the parent if it was
     * never set. A true value loads the collected drawable and false loads not_collected.
     */
    public final void updateCollectIcon(SearchResultViewHolder holder, boolean collect) {
        int iconResId = collect ? R.drawable.collected : R.drawable.not_collected;
        Glide.with(mContext).load(Integer.valueOf(iconResId)).into(holder.collectIcon);
    }

    public void setListener(StockItemListener listener) {
        this.listener = listener;
    }

    public void setCollectListener(OnCollectChangeListener collectListener) {
        this.collectListener = collectListener;
    }

    public static class SearchResultViewHolder extends RecyclerView.ViewHolder {

        public TextView codeView;
        public TextView nameView;
        public ImageView collectIcon;

        public SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            codeView = itemView.findViewById(R.id.tv_search_result_item_code);
            nameView = itemView.findViewById(R.id.tv_search_result_item_name);
            collectIcon = itemView.findViewById(R.id.iv_search_item_collect);
        }
    }
}
