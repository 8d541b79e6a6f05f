/*
 * Adapter for a stock list whose display list, items, holds the stocks first and then an optional
 * footer, so a stock's position in items equals its index in stocks. setStocks and appendStocks
 * replace or extend the data and rebuild positionByCode (code to index) and offsetByCode (code to
 * sequence number). mergeStocks uses those maps to fold partial updates into the existing Stock
 * objects. Real-time value updates also record price and volume trends for each position; the next
 * bind passes them to the row and then resets them to 3. The trend arrays are resized to
 * stocks.size() every time the data is replaced.
 */
package com.ellevik.stockscreener.view.hexin;

import shared.stock.core.listener.StockItemListener;
import app.screener.core.widget.sliding.FooterClickListener;
import app.screener.core.widget.sliding.ItemClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.Footer;
import com.ellevik.stockscreener.entity.MultipleTypeItem;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * RecyclerView Adapter to show stocks
 * 股票项的适配器
 */
public class StockListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    /**
     * Value column keys, used for placeholder values and passed to each row; the constructor turns
     * null into an empty array.
     */
    public int[] valueKeys;

    public List<MultipleTypeItem> items = new ArrayList<>();

    public List<Footer> footers = new ArrayList<>();

    public List<Stock> stocks = new ArrayList<>();

    /**
     * Size of stocks just before the latest append, added to batch indices when sequence numbers
     * are assigned.
     */
    public int stockOffset = 0;

    public SparseArray<String> markets = new SparseArray<>();

    /**
     * Trend state for each position: 1 when the new value is higher, 2 when lower, 3 when equal or
     * unknown.
     */
    public Integer[] priceTrends;
    public Integer[] trendFlags;

    /**
     * positionByCode maps a code to its index in stocks and is rebuilt on every index pass;
     * offsetByCode maps a code to its sequence number and survives refreshes.
     */
    public HashMap<String, Integer> positionByCode = new HashMap<>();
    public HashMap<String, Integer> offsetByCode = new HashMap<>();

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView footerText;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            footerText = itemView.findViewById(R.id.footer_text_stock_list);
        }
    }

    class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * The cast requires the root of the inflated slitem_stock layout to be a StockListCommonItem.
     */
    class StockViewHolder extends RecyclerView.ViewHolder {
        public StockListCommonItem stockItem;

        public StockViewHolder(View itemView) {
            super(itemView);
            stockItem = (StockListCommonItem) itemView;
        }
    }

    public StockListAdapter(Context context, SlidingRecyclerView column, int[] valueKeys) {
        super();
        this.mContext = context;
        this.slidingRecyclerView = column;
        this.valueKeys = valueKeys == null ? new int[]{} : valueKeys;

        // One Footer instance is made here and reused every time setStocks adds footers.
        footers.add(new Footer());
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    /**
     * Every slot starts at 3, which throws away any trend not yet shown.
     */
    public final void resetTrendFlags(int size) {
        this.priceTrends = new Integer[size];
        for(int i = 0; i < size; i++) {
            this.priceTrends[i] = 3;
        }
        this.trendFlags = new Integer[size];
        for(int i = 0; i < size; i++) {
            this.trendFlags[i] = 3;
        }
    }

    /**
     * 追加股票数据
     */
    public void appendStocks(List<Stock> stocks) {
        // A null batch is ignored. Unlike setStocks, this path never adds the footer to items.
        if (null == stocks) {
            return;
        }

        //物理删除所有ITEM
        this.stockOffset = this.stocks.size();
        // stockOffset was read before this addAll. With 20 existing stocks and a batch of 10,
        // stockOffset is 20, and the first indexStocks call gives the batch codes offsets 20 to
        // 29.
        this.stocks.addAll(stocks);
        items.clear();
        items.addAll(this.stocks);
        resetTrendFlags(this.stocks.size());

        // The new batch is indexed for its offsets, then the whole list is indexed so that
        // positionByCode holds each stock's position in the whole list.
        indexStocks(stocks, false, true);
        indexStocks(this.stocks, true, true);
        notifyDataSetChanged();
    }

    /**
     * 更新value的接口
     */
    public void updateValues(List<Stock> stocks) {
        // Mode 2 records trends and refreshes each matched row on its own.
        mergeStocks(stocks, 2);
    }

    /**
     * 刷新股票列表数据，保留原有的序号索引
     */
    public void refreshStocks(List<Stock> stocks) {
        // preserveKeys true leaves offsetByCode alone, so codes already in the map keep their
        // sequence numbers.
        setStocks(stocks, true);
    }



    /**
     * Clear all data to reset this adapter
     */
    public void clearAll() {
        // The index maps and trend arrays are kept as they are. After this, mergeStocks skips
        // every code, because any stored position is now at or beyond stocks.size().
        if (null != items) {
            items.clear();
        }
        if (null != stocks) {
            stocks.clear();
        }
        notifyDataSetChanged();
    }

    public void setValueKeys(int[] valueKeys) {
        this.valueKeys = valueKeys;
    }

    /**
     * Codes with no valid position are skipped. A name or market is copied only into an origin
     * where it is empty. Mode 1 sends one full refresh after the loop, mode 2 refreshes each
     * matched row, and any other mode merges without notifying.
     */
    public final void mergeStocks(List<Stock> stocks, int updatePart) {
        if (stocks == null || stocks.size() == 0) {
            return;
        }

        for (Stock stock : stocks) {
            String code = stock.getStockCode();
            String stockName = stock.getStockName();
            String market = stock.getStockMarket();
            SparseArray<Double> stockValue = stock.getValue();

            Integer position = positionByCode.get(code);
            if (position == null || position < 0 || position >= this.stocks.size() || this.stocks.get(position) == null) {
                continue;
            }
            Stock origin = this.stocks.get(position);

            // 补全缺失的名称和市场
            if(TextUtils.isEmpty(origin.getStockName())
               && !TextUtils.isEmpty(stockName)) {
                origin.setStockName(stockName);
            }
            if(!TextUtils.isEmpty(market)
               && TextUtils.isEmpty(origin.getStockMarket())) {
                origin.setStockMarket(market);
            }

            if (stockValue != null) {
                if(updatePart == 2) {
                    //计算涨跌
                    updatePriceTrend(origin.getValue(), stockValue, position);
                    updateVolumeTrend(origin.getValue(), stockValue, position);
                }
                if (origin.getValue() == null) {
                    // An origin without values takes the update's array itself.
                    origin.setValue(stockValue);
                } else {

                    for(int i = 0; i < stockValue.size(); i++) {
                        int key = stockValue.keyAt(i);
                        // key为13时，仅在同市场时更新
                        if(key == 13) {
                            // Because an empty origin market is filled from the update a few lines
                            // above, such an origin then matches here and receives key 13.
                            // TextUtils.equals is also true when both markets are null.
                            if (TextUtils.equals(origin.getStockMarket(), stock.getStockMarket())) {
                                origin.getValue().put(key, stockValue.get(key));
                            }
                        } else {
                            origin.getValue().put(key, stockValue.get(key));
                        }
                    }
                }
            }
            if (updatePart == 2) {
                notifyItemChanged(position);
            }
        }
        if(updatePart == 1) {
            notifyDataSetChanged();
        }
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        MultipleTypeItem item = items.get(position);
        // Type 0 is a stock and 2 is the footer, as handled in onCreateViewHolder; a null item
        // counts as 0.
        return null != item ? item.getType() : 0;
    }

    public final int getScrollX() {
        Integer scrollX = slidingRecyclerView.getScrolledX();
        return null != scrollX ? scrollX : 0;
    }

    public List<Stock> getStockList() {
        return stocks;
    }

    public boolean isEmpty() {
        return stocks == null || stocks.size() == 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }

        MultipleTypeItem item = items.get(position);
        if (null == item) {
            return;
        }

        switch (item.getType()) {
            case 2:
                ((FooterViewHolder) holder).footerText.setOnClickListener(new FooterClickListener(this));
                break;
            case 0:
                // Guards against positions past the stock part of items. Each trend is shown once
                // and then reset to 3, so a later rebind without an update shows no trend.
                if (stocks != null && position < stocks.size()) {
                    Stock stock = stocks.get(position);
                    ((StockViewHolder) holder).stockItem.setData(stock, valueKeys, getScrollX(), priceTrends[position], trendFlags[position]);
                    priceTrends[position] = 3;
                    trendFlags[position] = 3;
                    ((StockViewHolder) holder).stockItem.setOnClickListener(new ItemClickListener(this, position));
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                View footView = LayoutInflater.from(mContext).inflate(R.layout.sl_footer, parent, false);
                return new FooterViewHolder(footView);
            case 0:
                // Inflating with a null parent means the layout params of the layout's root are
                // not applied.
                return new StockViewHolder(LayoutInflater.from(mContext).inflate(R.layout.slitem_stock, null));
        }
        // Any other view type gets an empty placeholder that binding leaves untouched.
        return new PlaceholderViewHolder(new LinearLayout(mContext));
    }

    /**
     * Returns offsetByCode, the map of sequence numbers, not positionByCode.
     */
    public HashMap<String, Integer> getPositionByCode() {
        return offsetByCode;
    }

    public void setStockList(List<Stock> stocks) {
        setStocks(stocks, false);
    }

    /**
     * The given list is kept by reference. hasFooter must be set before this call for the footer
     * to be appended.
     */
    public final void setStocks(List<Stock> stocks, boolean preserveKeys) {
        this.stocks = stocks;
        if (this.stocks == null) {
            this.stocks = new ArrayList<>();
        }

        items.clear();
        items.addAll(this.stocks);

        if (hasFooter) {
            items.addAll(footers);
        }
        resetTrendFlags(this.stocks.size());

        indexStocks(stocks, preserveKeys, false);
        notifyDataSetChanged();
    }

    /**
     * markets and positionByCode are always rebuilt for the given list. offsetByCode is cleared
     * only on a full set, where neither preserveKeys nor appended is true, and then gets offsets
     * 0..n-1; with preserveKeys true it is left alone. Null entries are skipped but still use up
     * their index.
     */
    public final void indexStocks(List<Stock> stocks, boolean preserveKeys, boolean appended) {
        if(stocks == null || stocks.size() == 0) {
            return;
        }
        markets.clear();
        positionByCode.clear();
        // 全量设置数据时重置序号索引
        if(!preserveKeys && !appended) {
            offsetByCode.clear();
            stockOffset = 0;
        }
        for(int i = 0; i < stocks.size(); i++){
            Stock stock = stocks.get(i);
            if(stock == null) {
                continue;
            }

            if (stock.getValue() == null) {
                stock.setValue(createEmptyValues());
            }

            markets.put(i, stock.getStockMarket());
            positionByCode.put(stock.getStockCode(), i);
            if(!preserveKeys) {
                final int offset = appended ? (stockOffset + i) : i;
                offsetByCode.put(stock.getStockCode(), offset);
            }
        }
    }

    /**
     * Fills each value key with Double.MIN_VALUE, the smallest positive double, as a placeholder.
     */
    public final SparseArray<Double> createEmptyValues() {
        SparseArray<Double> newValues = new SparseArray<>();
        for (int key : valueKeys) {
            newValues.put(key, Double.MIN_VALUE);
        }
        return newValues;
    }

    public SlidingRecyclerView slidingRecyclerView;

    /**
     * Flattens the groups in HashMap iteration order, which is unspecified. Stocks are merged one
     * after another, so a later copy of a code overwrites an earlier one.
     */
    public void mergeStockGroups(HashMap<String, List<Stock>> groups) {
        List stocks = new ArrayList();
        for(String date : groups.keySet()) {
            List<Stock> stockList = groups.get(date);
            if(stockList != null) {
                stocks.addAll(stockList);
            }
        }
        mergeStocks(stocks, 1);
    }

    public boolean hasFooter;

    public interface ContentChangeListener {
        void onContentChanged();
    }



    /**
     * 价格、成交量，涨跌状态更新
     */
    public final void updatePriceTrend(SparseArray<Double> origin, SparseArray<Double> statics, int position) {
        if(origin == null) {
            return;
        }

        Double price = statics.get(10);
        if(price != null) {
            Double priceOld = origin.get(10);

            if(priceOld != null) {
                int state = 3;
                if(!price.equals(priceOld)) {
                    state = price.doubleValue() > priceOld.doubleValue() ? 1 : 2;
                }
                priceTrends[position] = state;
            } else {
                priceTrends[position] = 3;
            }
        }
    }

    /**
     * Compares key 254 on trading days and key 278 otherwise. Unlike the price trend, it always
     * writes a state: 3 when either value is missing or the two are equal.
     */
    public final void updateVolumeTrend(SparseArray<Double> origin, SparseArray<Double> statics, int position) {
        if (origin == null) {
            return;
        }

        boolean tradingDay = DateUtils.isTradingDay();
        int state = 3;
        if (tradingDay && statics.get(254) != null
            && origin.get(254) != null) {
            double current20 = statics.get(254);
            double last20 = origin.get(254);
            if(!(current20 == last20)) {
                state = current20 > last20 ? 1 : 2;
            }
        } else if (!tradingDay && statics.get(278) != null
            && origin.get(278) != null) {
            double current27 = statics.get(278);
            double last27 = origin.get(278);
            if(!(current27 == last27)) {
                state = current27 > last27 ? 1 : 2;
            }
        }
        trendFlags[position] = state;
    }

    public void setContentChangeListener(ContentChangeListener listener) {
        this.contentChangeListener = listener;
    }

    public ContentChangeListener contentChangeListener;

    public void setSortListener(StockItemListener sortListener) {
        this.sortListener = sortListener;
    }

    public StockItemListener sortListener;
}
