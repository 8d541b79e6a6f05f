/*
 * Shows radar entries as rows with a title, a send date and a check marker, and reports row clicks
 * to the OnItemClickListener passed to the constructor. setData replaces the backing list, turning
 * null into an empty list, and refreshes the whole view. Each view holder sets its click handler
 * once, when it is created. The handler reports the row view and the holder's adapter position at
 * the time of the click, so a recycled row still reports its current place.
 */
package com.ellevik.stockscreener.adapter;

import unnamed.DateFormatUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.RadarEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RadarAdapter extends RecyclerView.Adapter<RadarAdapter.RadarViewHolder> {
    public Context mContext;
    public List<RadarEntity.DataBean> mList = new ArrayList<>();
    public OnItemClickListener listener;

    public RadarAdapter(Context context, OnItemClickListener listener) {
        mContext = context;
        this.listener = listener;
    }

    public void setData(List<RadarEntity.DataBean> list) {
        // The caller's list is kept by reference, not copied, so later edits to it need another
        // notify call to reach the view.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RadarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_radar_layout, null);
        // The view is inflated without a parent, so the layout params are set here. They make the
        // row fill the width and wrap its content height.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        return new RadarViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RadarViewHolder holder, int position) {
        holder.getTitleView().setText(mList.get(position).getText());
        // sent_date is a count of seconds held as a numeric string. It is parsed to a double,
        // scaled by 1000 and rounded to milliseconds, so "12.5" becomes 12500.
        long millisecond = Math.round(Double.valueOf(mList.get(position).getSent_date()) * 1000D);
        // The pattern is fixed to month/day/year with an English locale, so the output does not
        // depend on the device's locale settings.
        holder.getDateView().setText(DateFormatUtils.format(millisecond, new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)));
        // Both branches set visibility explicitly, so a recycled row never keeps the marker state
        // of an earlier entry. A check of 0 hides the marker and any other value shows it.
        if (mList.get(position).getCheck() == 0) {
            holder.getCheckIcon().setVisibility(View.GONE);
        } else {
            holder.getCheckIcon().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * ViewHolder
     */
    static class RadarViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;
        public ImageView checkIcon;

        public RadarViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item_radar_title);
            dateView = itemView.findViewById(R.id.tv_item_radar_date);
            checkIcon = itemView.findViewById(R.id.iv_item_radar_check);
            // The position is read when the click happens, not when the row is bound, so it
            // follows the row through recycling.
            itemView.setOnClickListener(view -> listener.onItemClick(itemView, getAdapterPosition()));
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getDateView() {
            return dateView;
        }

        public ImageView getCheckIcon() {
            return checkIcon;
        }

    }
}
