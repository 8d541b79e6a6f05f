/*
 * Lists radar detail entries as rows with a title and a formatted send date, and reports row
 * clicks to the OnItemClickListener given at construction. setData swaps in the caller's list,
 * using an empty list for null, and refreshes the view. Click handling is wired once per view
 * holder, and each click reports the row view with its adapter position at that moment.
 */
package com.ellevik.stockscreener.adapter;

import unnamed.DateFormatUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.RadarDetailEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RadarDetailAdapter extends RecyclerView.Adapter<RadarDetailAdapter.RadarDetailViewHolder> {
    public Context mContext;
    public List<RadarDetailEntity.DataBean> mList = new ArrayList<>();
    public OnItemClickListener listener;

    public RadarDetailAdapter(Context context, OnItemClickListener listener) {
        mContext = context;
        this.listener = listener;
    }

    public void setData(List<RadarDetailEntity.DataBean> list) {
        // The list is stored by reference, so the caller's later edits need a further notify call
        // before rows change.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RadarDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_layout, null);
        // The row is inflated with no parent, so these params size it explicitly: full width, and
        // a height that wraps its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        return new RadarDetailViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RadarDetailViewHolder holder, int position) {
        holder.getTitleView().setText(mList.get(position).getText());
        // Seconds arrive as a string and become milliseconds by parsing, multiplying by 1000 and
        // rounding. For example, "3.25" gives 3250. The string must be numeric for Double.valueOf
        // to succeed.
        long millisecond = Math.round(Double.valueOf(mList.get(position).getSent_date()) * 1000D);
        // A fixed month/day/year pattern under an English locale keeps the date text the same on
        // every device locale.
        holder.getDateView().setText(DateFormatUtils.format(millisecond, new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class RadarDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;

        public RadarDetailViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item_radar_detail_title);
            dateView = itemView.findViewById(R.id.tv_item_radar_detail_date);
            // The adapter position is taken at click time, so the reported index matches the row's
            // current place in the list.
            itemView.setOnClickListener(view -> listener.onItemClick(itemView, getAdapterPosition()));
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getDateView() {
            return dateView;
        }
    }
}
