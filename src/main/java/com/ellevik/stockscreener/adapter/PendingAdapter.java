/*
 * Shows pending stock orders as selectable rows with close and cancel actions, and hands its list
 * to the sticky-list code through DataSourceAdapter. Each row shows code, name, quantity, side,
 * order and latest prices, and a creation timestamp split into date and time at a US Eastern
 * offset. Tapping a row toggles a single selection held in each entity's isChoose flag, clearing
 * any other selected row; closing clears every flag before calling the action listener. Selection
 * state lives in the entities, so it survives rebinding and is seen by anyone holding the same
 * list.
 */
package com.ellevik.stockscreener.adapter;

import unnamed.DateFormatUtils;
import com.ellevik.stockscreener.util.NumberUtils;
import shared.app.core.widget.sticky.DataSourceAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.FilledEntity;
import com.ellevik.stockscreener.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PendingAdapter extends RecyclerView.Adapter<PendingAdapter.PendingViewHolder> implements DataSourceAdapter {

    /**
     * Replaced wholesale by setData; may be null, which gives a count of zero.
     */
    public List<FilledEntity> data;
    public Context mContext;
    public ItemClickListener itemClickListener;
    public ItemActionListener actionListener;
    public LayoutInflater mLayoutInflater;
    public LayoutInflater mInflater;

    public PendingAdapter(Context mContext, ItemClickListener listener) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
        this.itemClickListener = listener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public List<?> getDataList() {
        return data;
    }

    public void setActionListener(ItemActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public int getItemCount() {
        if(data == null){
            return 0;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(data != null){
            // The view type comes from each entity, though onCreateViewHolder builds the same row
            // layout for every type.
            return data.get(position).getmItemType();
        }
        return super.getItemViewType(position);
    }

    /**
     * The list is stored, not copied, so selection flags set later are written into these same
     * entities.
     */
    public void setData(List<FilledEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PendingViewHolder holder, final int position) {
        // Forced visible on every bind, whatever state a recycled row arrives in.
        holder.container.setVisibility(View.VISIBLE);
        // The lambda keeps the bind-time position; the outside click listener is told first, then
        // the selection changes.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null ) {
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(holder.itemView, position);
                    // Example: with row 1 selected, tapping row 3 sets row 3 to 1, clears row 1
                    // and refreshes both; tapping row 3 again clears it.
                    if (data.get(position).getIsChoose() == 0) {
                        data.get(position).setIsChoose(1);
                        for (int i = 0; i < data.size(); i++) {
                            if (position != i) {
                                if (data.get(i).getIsChoose() == 1) {
                                    data.get(i).setIsChoose(0);
                                    notifyItemChanged(i);
                                }
                            }
                        }
                    } else {
                        data.get(position).setIsChoose(0);
                    }
                    notifyItemChanged(position);
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIsChoose(0);
                    }
                }
            }
        });
        // The flags are cleared without notifying, so the highlight changes only when rows are
        // next rebound; onCloseClick runs after the clearing.
        holder.closeButton.setOnClickListener(v -> {
            if (actionListener != null && position != RecyclerView.NO_POSITION) {
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setIsChoose(0);
                }
                actionListener.onCloseClick(holder.itemView, position);
            }
        });
        // Cancel leaves the selection as it is.
        holder.cancelButton.setOnClickListener(v -> {
            if (actionListener != null && position != RecyclerView.NO_POSITION) {
                actionListener.onCancelClick(holder.itemView, position);
            }
        });
        // Selected rows get the white97 background and the indicator; unselected rows get the
        // common row colour and no indicator.
        if (data.get(position).getIsChoose() == 0) {
            holder.rowBackground.setBackgroundColor(holder.itemView.getResources().getColor(R.color.stock_common_row_background_color));
            holder.checkedIndicator.setVisibility(View.GONE);
        } else {
            holder.rowBackground.setBackgroundColor(holder.itemView.getResources().getColor(R.color.white97));
            holder.checkedIndicator.setVisibility(View.VISIBLE);
        }
        holder.stockCodeView.setText(data.get(position).getStockCode());
        holder.stockNameView.setText(data.get(position).getStockName());
        int tradeType = data.get(position).getType();
        // Types 3 and 4 show dashes instead of an order price; with the side check below, 1 is a
        // priced buy, 2 a priced sell, 3 a buy and 4 a sell without price, and any other type a
        // priced sell.
        if (tradeType == 3 || tradeType == 4) {
            holder.orderPriceView.setText("— —");
        } else {
            holder.orderPriceView.setText(NumberUtils.formatPrice(data.get(position).getOrderPrice(), false));
        }
        // A latest price of exactly 0.0 is shown as dashes.
        if (data.get(position).getLatestPrice() == 0.0) {
            holder.latestPriceView.setText("— —");
        } else {
            holder.latestPriceView.setText(NumberUtils.formatPrice(data.get(position).getLatestPrice(), false));
        }
        holder.quantityView.setText(data.get(position).getNum() + "");

        if (tradeType == 1 || tradeType == 3) {
            holder.sideView.setText("Buy");
            holder.sideView.setTextColor(holder.itemView.getResources().getColor(R.color.option_order_buy));
        } else {
            holder.sideView.setText("Sell");
            holder.sideView.setTextColor(holder.itemView.getResources().getColor(R.color.option_order_sell_text));
        }
        SimpleDateFormat sdf=new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
        // A fixed offset is used, so the choice of -4 or -5 hours follows
        // DateUtils.isEasternDaylight at bind time, not the order's own timestamp.
        if (DateUtils.isEasternDaylight()) {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
        } else {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
        }
        String str=DateFormatUtils.format(data.get(position).getCreateTimestamp(), sdf);
        // The pattern has one space, so a normal result splits into a "MM/dd/yyyy" part and a
        // "HH:mm:ss" part; any other split leaves both views with their earlier text.
        String[] date = str.split(" ");
        if (date != null && date.length == 2) {
            holder.dateView.setText(date[0]);
            holder.timeView.setText(date[1]);
        }
    }

    @NonNull
    @Override
    public PendingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // Inflating with a null root drops the XML root's layout params, so width and height are
        // set here as match parent and wrap content.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_account_pending_item, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new PendingViewHolder(view, itemClickListener, actionListener);
    }

    static class PendingViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout checkedIndicator;
        public LinearLayout rowBackground;
        public TextView cancelButton;
        public TextView closeButton;
        public TextView stockCodeView;
        public TextView stockNameView;
        public TextView quantityView;
        public TextView orderPriceView;
        public TextView latestPriceView;
        public TextView sideView;
        public TextView dateView;
        public TextView timeView;
        public LinearLayout container;

        public PendingViewHolder(@NonNull View itemView, final ItemClickListener itemClickListener, final ItemActionListener actionListener) {
            super(itemView);
            checkedIndicator = (LinearLayout) itemView.findViewById(R.id.view_account_pending_item_choose_indicator);
            rowBackground = (LinearLayout) itemView.findViewById(R.id.view_account_pending_item_row_background);
            cancelButton = (TextView) itemView.findViewById(R.id.view_account_pending_item_cancel_button);
            closeButton = (TextView) itemView.findViewById(R.id.view_account_pending_item_close_button);

            stockCodeView = (TextView) itemView.findViewById(R.id.view_account_pending_item_stock_code);
            stockNameView = (TextView) itemView.findViewById(R.id.view_account_pending_item_stock_name);
            quantityView = (TextView) itemView.findViewById(R.id.view_account_pending_item_quantity);
            orderPriceView = (TextView) itemView.findViewById(R.id.view_account_pending_item_order_price);
            latestPriceView = (TextView) itemView.findViewById(R.id.view_account_pending_item_latest_price);
            sideView = (TextView) itemView.findViewById(R.id.view_account_pending_item_side);
            dateView = (TextView) itemView.findViewById(R.id.view_account_pending_item_date);
            timeView = (TextView) itemView.findViewById(R.id.view_account_pending_item_time);
            container = (LinearLayout) itemView.findViewById(R.id.view_account_pending_item_auto_dynamic_proper_surface_margin_container);

        }

    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Both callbacks receive the row view and the bind-time position; close is only called after
     * all selection flags are cleared.
     */
    public interface ItemActionListener {
        void onCloseClick(View view,int position);
        void onCancelClick(View view,int position);
    }

}
