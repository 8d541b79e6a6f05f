/*
 * Shows price alerts with each stock's current value, colored against the previous close, and a
 * readable condition for each alert. updatePrice, reached directly or through stockItemUpdate,
 * writes new prices into every alert for that stock and redraws only those rows, while removeAlert
 * drops the first alert whose id matches. Tapping a row's delete icon opens a confirmation dialog
 * through the given FragmentManager. Only confirming calls the delete listener, and the adapter
 * does not remove the row itself at that point.
 */
package com.ellevik.stockscreener.adapter;

import unnamed.CollectionUtils;
import com.ellevik.stockscreener.util.NumberUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.AlertResponse;
import com.ellevik.stockscreener.view.dialog.CommonTipsDialog;

import java.util.List;

public class MyAlertAdapter extends RecyclerView.Adapter {

    public Context mContext;
    public List<AlertResponse.AlertEntity> alerts;
    public LayoutInflater mInflater;

    public OnAlertDeleteListener deleteListener;
    public FragmentManager fragmentManager;

    public MyAlertAdapter(Context context, FragmentManager fragmentManager, List<AlertResponse.AlertEntity> list, OnAlertDeleteListener listener) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.alerts = list;
        deleteListener = listener;
        this.fragmentManager = fragmentManager;
    }

    /**
     * An empty id or an empty list does nothing; returning right after the removal means the
     * for-each loop never continues over the list it just changed.
     */
    public void removeAlert(String alertId) {
        if (TextUtils.isEmpty(alertId) || CollectionUtils.isEmpty(alerts)) {
            return;
        }
        for (AlertResponse.AlertEntity alert : alerts) {
            if (alertId.equals(alert.getId())) {
                alerts.remove(alert);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Every alert on the stock is updated, since one stock can carry several alerts, and each
     * changed row is redrawn on its own.
     */
    public void updatePrice(String stockCode, double lastDayPrice, double currentValue) {
        if (TextUtils.isEmpty(stockCode) || CollectionUtils.isEmpty(alerts)) {
            return;
        }
        for (int i = 0; i < alerts.size(); i++) {
            AlertResponse.AlertEntity alert = alerts.get(i);
            if (stockCode.equals(alert.getStockcode())) {
                alert.setLastDayPrice(lastDayPrice);
                alert.setCurrentValue(currentValue);
                notifyItemChanged(i);
            }
        }
    }

    /** A quote of an alert's stock: its last price and its previous close. */
    public void stockItemUpdate(String stockCode, double price, double lastClose) {
        // The arguments are reordered here, so lastClose becomes the last day price and price
        // becomes the current value.
        updatePrice(stockCode, lastClose, price);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_alert, parent, false);
        return new AlertViewHolder(view, deleteListener, fragmentManager);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on there being a single view type, which onCreateViewHolder always
        // builds as an AlertViewHolder.
        AlertResponse.AlertEntity entity = alerts.get(position);
        ((AlertViewHolder) holder).bind(mContext, entity);
    }

    @Override
    public int getItemCount() {
        return alerts != null ? alerts.size() : 0;
    }

    static class AlertViewHolder extends RecyclerView.ViewHolder {

        public View mParentView;
        public OnAlertDeleteListener deleteListener;
        public TextView stockCodeText;
        public ImageView deleteIcon;
        public TextView currentValueText;
        public TextView conditionText;
        /**
         * Holds the alert from the latest bind, so the delete click listener, set only once in the
         * constructor, acts on the row's current alert.
         */
        public AlertResponse.AlertEntity mEntity;
        public FragmentManager fragmentManager;

        public AlertViewHolder(@NonNull View itemView, OnAlertDeleteListener listener, FragmentManager fragmentManager) {
            super(itemView);
            this.fragmentManager = fragmentManager;
            this.deleteListener = listener;
            mParentView = itemView;
            stockCodeText = mParentView.findViewById(R.id.stock_code);
            deleteIcon = mParentView.findViewById(R.id.alert_delete);
            currentValueText = mParentView.findViewById(R.id.current_value);
            conditionText = mParentView.findViewById(R.id.condition);

            deleteIcon.setOnClickListener(v -> {
                // The position is read at click time and captured by the dialog's Delete callback.
                showDeleteDialog(getAdapterPosition(), mEntity);
            });
        }

        public void bind(Context context, AlertResponse.AlertEntity entity) {
            if (entity == null || context == null) {
                return;
            }
            mEntity = entity;
            stockCodeText.setText(mEntity.getStockcode());
            currentValueText.setText(NumberUtils.formatNumber(mEntity.getCurrentValue()));

            // A negative value shows gray, like an unchanged one; a value above the previous close
            // is red and one below is green, so 10.5 against 10.0 shows red.
            if (mEntity.getCurrentValue() < 0) {
                currentValueText.setTextColor(context.getResources().getColor(R.color.gray_40));
            } else if (mEntity.getCurrentValue() > mEntity.getLastDayPrice()) {
                currentValueText.setTextColor(context.getResources().getColor(R.color.text_red));
            } else if (mEntity.getCurrentValue() < mEntity.getLastDayPrice()) {
                currentValueText.setTextColor(context.getResources().getColor(R.color.text_green));
            } else {
                currentValueText.setTextColor(context.getResources().getColor(R.color.gray_40));
            }


            // Template "a" and "b" are dollar thresholds above or below, and "c" and "d" are
            // percent moves up or down. Any other template clears the condition text.
            if ("a".equals(mEntity.getTemplates())) {
                conditionText.setText("Price above $" + mEntity.getValue());
            } else if ("b".equals(mEntity.getTemplates())) {
                conditionText.setText("Price below $" + mEntity.getValue());
            } else if ("c".equals(mEntity.getTemplates())) {
                conditionText.setText("Moving up " + mEntity.getValue() + "%");
            } else if ("d".equals(mEntity.getTemplates())) {
                conditionText.setText("Moving down " + mEntity.getValue() + "%");
            } else {
                conditionText.setText("");
            }
        }

        public final void showDeleteDialog(int position, AlertResponse.AlertEntity entity) {
            // Without a FragmentManager, tapping delete does nothing.
            if (fragmentManager != null) {
                CommonTipsDialog.Builder builder = new CommonTipsDialog.Builder(fragmentManager);
                builder.setTitle("Do you want to delete this alert");
                builder.setLeftButton("Cancel", (fragment) -> {
                    // dismissAllowingStateLoss closes the dialog even after the host has saved its
                    // state.
                    fragment.dismissAllowingStateLoss();
                });
                // The listener receives the position and entity captured when the dialog opened,
                // and the dialog closes whether or not a listener is set.
                builder.setRightButton("Delete", (fragment) -> {
                    if (deleteListener != null) {
                        deleteListener.onDelete(position, entity);
                    }
                    fragment.dismissAllowingStateLoss();
                });
                builder.setCancelable(true);
                builder.build().show();
            }

        }
    }

    public interface OnAlertDeleteListener {
        void onDelete(int position, AlertResponse.AlertEntity entity);
    }
}
