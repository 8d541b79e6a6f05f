/*
 * Shows a list of option trade entries, with an empty-state placeholder and an optional footer
 * view. Item count and view type both depend on whether the list is empty, on showEmptyState and
 * on whether a footer is attached, and onCreateViewHolder maps type 0 to the placeholder, 2 to the
 * footer and anything else to a trade row. Trade rows are coloured by order side and show time,
 * price, volume, money and an expiry description. Adding or removing the footer refreshes
 * everything because positions and types shift.
 */
package com.ellevik.stockscreener.adapter;

import unnamed.CollectionUtils;
import com.ellevik.stockscreener.util.NumberUtils;
import base.screener.core.adapter.OptionGridFooterHolder;
import base.screener.core.adapter.OptionGridHeaderHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.OptionGridResponse.OptionGridEntity;

import java.util.List;

/**
 * 期权盯盘适配器
 */
public class OptionGridRecyclerAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 上下文
     */
    public Context mContext;

    /**
     * View 加载器
     */
    public LayoutInflater mInflater;

    /**
     * 期权盯盘集合
     */
    public List<OptionGridEntity> mOptionGridList;

    /**
     * Supplied by the caller and wrapped as-is in the footer holder; null means no footer row.
     */
    public View footerView;
    /**
     * When true, an empty list still yields one placeholder row; when false, an empty list yields
     * no rows unless a footer is set.
     */
    public boolean showEmptyState = true;

    public OptionGridRecyclerAdapter(Context context,
            List<OptionGridEntity> datas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(this.mContext);
        mOptionGridList = datas;
    }

    /**
     * Used for data rows only; the placeholder and footer rows use holders from the shared core
     * package.
     */
    static class OptionGridViewHolder extends RecyclerView.ViewHolder {

        /**
         * 时间 View
         */
        public TextView timeView;

        /**
         * 价格 View
         */
        public TextView priceView;

        /**
         * 成交量 View
         */
        public TextView volumeView;

        /**
         * 金额 View
         */
        public TextView moneyView;

        /**
         * 描述 View
         */
        public TextView descriptionView;

        public OptionGridViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.time_text_view);
            priceView = itemView.findViewById(R.id.price_text_view);
            volumeView = itemView.findViewById(R.id.volume_text_view);
            moneyView = itemView.findViewById(R.id.money_text_view);
            descriptionView = itemView.findViewById(R.id.tv_description);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 3 entries and a footer the count is 4; with an empty list and
        // showEmptyState on, the count is 1 whether or not a footer is set.
        if (CollectionUtils.isEmpty(mOptionGridList) && showEmptyState) {
            // 数据为空
            return 1;
        } else if (footerView != null) {
            return mOptionGridList.size() + 1;
        }
        return mOptionGridList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list makes every position the placeholder type, so even when the footer
        // supplies the single row, the placeholder is what gets shown.
        if (CollectionUtils.isEmpty(mOptionGridList)) {
            return 0;
        } else if (position == mOptionGridList.size() && footerView != null) {
            return 2;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = mInflater.inflate(R.layout.ll_no_process, parent, false);
            return new OptionGridHeaderHolder(this, view);
        } else if (viewType == 2) {
            // The same footer View instance is wrapped each time; nothing is inflated for it here.
            return new OptionGridFooterHolder(this, footerView);
        } else {
            View viewHolder = mInflater.inflate(R.layout.adapter_option_grid_recycler_item, parent, false);
            return new OptionGridViewHolder(viewHolder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof OptionGridViewHolder) {
            OptionGridViewHolder holder = ((OptionGridViewHolder) viewHolder);
            // Only reached for data rows, so position is below the list size.
            OptionGridEntity entity = mOptionGridList.get(position);
            // "b" and "s" pick the buy and sell colours; any other value, including null, gets
            // white.
            if ("b".equals(entity.optionOrderType)) {
                setRowTextColor(holder, mContext.getResources().getColor(R.color.chat_message_name));
            } else if ("s".equals(entity.optionOrderType)) {
                setRowTextColor(holder, mContext.getResources().getColor(R.color.option_order_sell));
            } else {
                setRowTextColor(holder, mContext.getResources().getColor(R.color.white));
            }
            holder.timeView.setText(entity.time);
            holder.priceView.setText(NumberUtils.formatMoney(entity.price));
            holder.volumeView.setText(String.valueOf(entity.volume));
            holder.moneyView.setText(NumberUtils.formatMoney(entity.money));
            String expString = entity.showTime;
            int typeInt = entity.type;
            // Type 1 gives "C", 2 gives "P", and any other value an empty suffix.
            String typeString = "C";
            if (typeInt == 1) {
                typeString = "C";
            } else if (typeInt == 2) {
                typeString = "P";
            } else {
                typeString = "";
            }
            // Example: expPrice "150" with type 2 prints "Exp <showTime> at $150P".
            holder.descriptionView.setText(String.format("Exp %s at $%s%s", expString, entity.expPrice, typeString));
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Colours the four numeric columns only; the description keeps its layout colour.
     */
    public final void setRowTextColor(OptionGridViewHolder holder, @ColorInt int color) {
        if (holder != null) {
            holder.timeView.setTextColor(color);
            holder.priceView.setTextColor(color);
            holder.volumeView.setTextColor(color);
            holder.moneyView.setTextColor(color);
        }
    }

    /**
     * A full refresh is needed because the count and the type of the last position both change.
     */
    public void addFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();

    }

    public void removeFooterView() {
        footerView = null;
        notifyDataSetChanged();
    }
}
