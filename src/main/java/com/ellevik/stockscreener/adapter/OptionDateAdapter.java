/*
 * Lists option expiry date strings and marks one as selected with an icon. selectedIndex starts at
 * 0, so the first date is marked before any click, and select moves the mark by refreshing only
 * the old and new rows. Each row gets a DateClickListener built with the adapter and its position.
 */
package com.ellevik.stockscreener.adapter;

import base.screener.core.adapter.DateClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;

import java.util.List;

public class OptionDateAdapter extends RecyclerView.Adapter<OptionDateAdapter.DateViewHolder> {

    public LayoutInflater mInflater;
    public Context mContext;
    public List<String> dates;

    /**
     * Position of the marked row; nothing checks it against the size of dates.
     */
    public int selectedIndex = 0;
    public OnDateClickListener mListener;

    public OptionDateAdapter(Context context, List<String> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        dates = datas;
    }

    @Override
    public int getItemCount() {
        return dates != null ? dates.size() : 0;
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_option_date, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, final int position) {
        // Made on every bind so the stored position matches the row now shown in the recycled
        // view.
        holder.itemView.setOnClickListener(new DateClickListener(this, position));
        String date = dates.get(position);
        holder.dateText.setText(date);
        holder.selectedIcon.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        mListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    /**
     * The old index is saved first so both the previously and the newly marked rows are rebound.
     * Moving from 0 to 3 notifies rows 0 and 3 only; selecting the current index refreshes that
     * row twice.
     */
    public void select(int position) {
        int tmp = selectedIndex;
        selectedIndex = position;
        notifyItemChanged(tmp);
        notifyItemChanged(selectedIndex);
    }

    public interface OnDateClickListener {
        void onDateClick(View view, int position);
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;
        public ImageView selectedIcon;

        public DateViewHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.option_date_text);
            selectedIcon = (ImageView) itemView.findViewById(R.id.option_date_selected_icon);
        }
    }

}
