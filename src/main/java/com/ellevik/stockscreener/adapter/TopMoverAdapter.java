/*
 * Shows top-moving stocks as cards with code, display name, price change and percentage gain. The
 * display name comes from StockNameManager, looked up by market and code in the app's current
 * language, and falls back to the entity's own name when the lookup is empty. A price change or
 * gain equal to the missing-value mark is shown as dashes, and positive values get a leading "+".
 * Each card gets a click listener built from this adapter and its position. The mover list and
 * click listener can be read through static accessors.
 */
package com.ellevik.stockscreener.adapter;

import app.common.core.util.DecimalFormats;
import app.common.core.adapter.TopMoverItemClickListener;
import app.core.common.manager.AppSettings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.TopMover;
import com.ellevik.stockscreener.manager.StockNameManager;

import java.util.ArrayList;
import java.util.List;

public class TopMoverAdapter extends RecyclerView.Adapter<TopMoverAdapter.CardListViewHolder> {

    /**
     * The constructor and setMovers both replace null with an empty list, so the field starts
     * non-null.
     */
    public List<TopMover> movers;
    public Context mContext;
    public TopMoverClickListener onMoverClickListener;

    public TopMoverAdapter(Context context) {
        this(context, null);
    }

    public static TopMoverClickListener getMoverClickListener(TopMoverAdapter adapter) {
        return adapter.onMoverClickListener;
    }

    /**
     * Gives other classes the adapter's current list object, not a copy.
     */
    public static List<TopMover> getMovers(TopMoverAdapter adapter) {
        return adapter.movers;
    }

    /**
     * The one-argument constructor comes here with null, which yields an empty list.
     */
    public TopMoverAdapter(Context context, List<TopMover> movers) {
        this.mContext = context;
        this.movers = movers == null ? new ArrayList<>() : movers;
    }

    /**
     * Stores the caller's list by reference and rebinds every row.
     */
    public void setMovers(List<TopMover> movers) {
        this.movers = movers == null ? new ArrayList<>() : movers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_mover, null);
        return new CardListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return movers == null ? 0 : movers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardListViewHolder holder, int position) {
        // No range check here. This relies on RecyclerView passing positions below getItemCount.
        TopMover topMover = movers.get(position);
        String stockCode = topMover.getStockCode();
        String stockName = topMover.getStockName();
        holder.codeView.setText(stockCode);
        String stockMarket = topMover.getStockMarket();
        // This is the same value as stockCode. It is passed as the ticker for the name lookup.
        String stockTicker = topMover.getStockCode();
        boolean isChineseLanguage = AppSettings.getInstance().isChineseLanguage();
        String localRealName = StockNameManager.getInstance().getNameWithType(mContext, stockMarket, stockTicker, isChineseLanguage);
        String displayName = stockName;
        // A non-empty local name always wins over the entity's name. For example, if the lookup
        // returns "" or null, the entity's stockName is shown.
        if (!TextUtils.isEmpty(localRealName)) {
            displayName = localRealName;
        }
        holder.nameView.setText(displayName);
        // -2147483648 marks a missing value
        if (topMover.getPriceChg() != -2.147483648E9) {
            StringBuilder priceChangeStr = new StringBuilder();
            if (topMover.getPriceChg() > 0) {
                priceChangeStr.append("+");
            }
            priceChangeStr.append(DecimalFormats.formatPrice(topMover.getPriceChg(), isChineseLanguage));
            holder.changeView.setText(priceChangeStr.toString());
        } else {
            holder.changeView.setText("   --   ");
        }
        // Uses the same missing-value check as the price change. For example, gains of 2.3 show
        // "+", then formatPercent(2.3), then "%". Gains of -1.2 show formatPercent(-1.2) followed
        // by "%".
        if(topMover.getStockGains() != -2.147483648E9) {
            StringBuilder gainsStr = new StringBuilder();
            if (topMover.getStockGains() > 0) {
                gainsStr.append("+");
            }
            gainsStr.append(DecimalFormats.formatPercent(topMover.getStockGains())).append("%");
            holder.gainsView.setText(gainsStr);
        } else {
            holder.gainsView.setText("   --   ");
        }

        double changePercent = topMover.getStockGains();
        if (changePercent > 0) {
            //  涨
        } else if (changePercent < 0) {
            //  跌
        } else {
            //  平
        }
        // The same card background is set on every bind, whatever the sign of the gain.
        holder.containerView.setBackground(mContext.getResources().getDrawable(R.drawable.frame_card));
        // A new listener is made on each bind. It captures this adapter and the position at bind
        // time.
        holder.rootView.setOnClickListener(new TopMoverItemClickListener(this, position));
    }

    public void setMoverClickListener(TopMoverClickListener moverClickListener) {
        this.onMoverClickListener = moverClickListener;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class CardListViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView nameView;
        public TextView codeView;
        public TextView changeView;
        public LinearLayout containerView;
        public TextView gainsView;

        public CardListViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = itemView.findViewById(R.id.top_mover_name);
            codeView = itemView.findViewById(R.id.top_mover_code);
            changeView = itemView.findViewById(R.id.top_mover_change);
            containerView = itemView.findViewById(R.id.top_mover_root_view);
            gainsView = itemView.findViewById(R.id.top_mover_chg_gains);
        }
    }

    /**
     * Callback for a clicked mover. It is stored by setMoverClickListener and read through
     * getMoverClickListener.
     */
    public interface TopMoverClickListener {
        void onMoverClick(TopMover topMover);
    }
}
