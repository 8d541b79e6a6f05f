/*
 * Shows pattern names as single-text rows and sends a row click to TechPatternClickListener along
 * with this adapter and the pattern string. setPatterns swaps in the caller's list, using an empty
 * list for null, and refreshes the whole view. Rows with a null or empty name are shown blank and
 * cannot be clicked. The static getListener exposes the TextItemListener set by setListener.
 */
package com.ellevik.stockscreener.adapter;

import shared.stock.core.adapter.TechPatternClickListener;
import shared.stock.core.listener.TextItemListener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

public class TechPatternAdapter extends RecyclerView.Adapter<TechPatternAdapter.TechPatternViewHolder> {
    public List<String> patterns = new ArrayList<>();
    public TextItemListener listener;

    public static TextItemListener getListener(TechPatternAdapter adapter) {
        return adapter.listener;
    }
    
    public void setPatterns(List<String> data) {
        // The caller's list is kept by reference, not copied. Later edits to it take effect only
        // after a notify call.
        this.patterns = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return patterns.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TechPatternViewHolder holder, int position) {
        // These guards return early when the position is not in patterns, and the row keeps its
        // previous content.
        if (patterns.size() == 0) {
            return;
        }
        if (position < 0 || position >= patterns.size()) {
            return;
        }
        String pattern = patterns.get(position);
        // Null or empty names clear the row's text and click listener, so a recycled row shows
        // nothing and has no click target.
        if (TextUtils.isEmpty(pattern)) {
            holder.nameView.setText(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.nameView.setText(pattern);
        //为item加入onclick事件
        holder.itemView.setOnClickListener(new TechPatternClickListener(this, pattern));
    }

    @NonNull
    @Override
    public TechPatternViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This inflates with the parent's context and no parent view. The adapter stores no
        // context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pattern_candle, null);
        return new TechPatternViewHolder(view);
    }

    public void setListener(TextItemListener listener) {
        this.listener = listener;
    }

    public static class TechPatternViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public TechPatternViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_pattern_name);
        }
    }
}
