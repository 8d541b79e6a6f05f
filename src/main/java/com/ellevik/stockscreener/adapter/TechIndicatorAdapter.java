/*
 * Lists technical indicators as rows with a name and a signal label whose background is green or
 * red depending on isIndicatorUp. setIndicators swaps in the caller's list, using an empty list
 * for null, and refreshes the view. onCreateViewHolder fills mContext from the parent when it is
 * unset, and binding needs that context to load the background drawables. A row click passes this
 * adapter and the row's indicator to TechIndicatorClickListener.
 */
package com.ellevik.stockscreener.adapter;

import shared.stock.core.adapter.TechIndicatorClickListener;
import shared.stock.core.listener.TextItemListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.TechIndicator;

import java.util.ArrayList;
import java.util.List;

public class TechIndicatorAdapter extends RecyclerView.Adapter<TechIndicatorAdapter.TechIndicatorViewHolder> {

    public List<TechIndicator> indicators = new ArrayList<>();
    public TextItemListener listener;
    public Context mContext;

    public static TextItemListener getListener(TechIndicatorAdapter adapter) {
        return adapter.listener;
    }

    public void setIndicators(List<TechIndicator> indicators) {
        // The list is stored by reference, so changes made to it later need another notify call
        // before rows update.
        this.indicators = indicators != null ? indicators :new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return indicators.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TechIndicatorViewHolder holder, int position) {
        // These guards return early for positions outside the list, leaving the row as it was last
        // bound.
        if (indicators.size() == 0) {
            return;
        }
        if (position < 0 || position >= indicators.size()) {
            return;
        }
        TechIndicator indicator = indicators.get(position);
        // A null entry clears the name, hides the signal and drops the click listener, so a
        // recycled row shows nothing stale and has no click target.
        if (indicator == null) {
            holder.nameView.setText(null);
            holder.signalView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.nameView.setText(indicator.getIndicatorName());
        //如果看涨，使用绿色，否则使用红色
        if (indicator.isIndicatorUp()) {
            // Both branches make the signal visible again, which undoes the GONE that a null entry
            // may have left on this recycled row.
            holder.signalView.setVisibility(View.VISIBLE);
            holder.signalView.setText(indicator.getIndicatorSignal());
            // The drawable is loaded through mContext, which onCreateViewHolder sets before this
            // holder is ever bound if it was not already assigned.
            holder.signalView.setBackground(mContext.getResources().getDrawable(R.drawable.pen_technical_item_bg_green));
        } else {
            holder.signalView.setVisibility(View.VISIBLE);
            holder.signalView.setText(indicator.getIndicatorSignal());
            holder.signalView.setBackground(mContext.getResources().getDrawable(R.drawable.pen_technical_item_bg_red));
        }

        //item加入onclick事件
        holder.itemView.setOnClickListener(new TechIndicatorClickListener(this, indicator));
    }

    @NonNull
    @Override
    public TechIndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_technical_indicator, null);
        return new TechIndicatorViewHolder(view);
    }

    public void setListener(TextItemListener listener) {
        this.listener = listener;
    }

    public static class TechIndicatorViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView signalView;

        public TechIndicatorViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_technical_item_name);
            signalView = itemView.findViewById(R.id.tv_technical_item_signal);
        }
    }

}
