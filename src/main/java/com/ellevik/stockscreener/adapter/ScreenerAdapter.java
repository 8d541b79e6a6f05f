/*
 * Shows a list of text items, one per row, and sends a row click to ScreenerItemClickListener
 * along with this adapter and the item's text. setItems swaps in the caller's list, using an empty
 * list for null, and refreshes every row. The TextItemListener stored by setListener is exposed
 * through the static getListener for code that holds only the adapter.
 */
package com.ellevik.stockscreener.adapter;

import shared.stock.core.adapter.ScreenerItemClickListener;
import shared.stock.core.listener.TextItemListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

public class ScreenerAdapter extends RecyclerView.Adapter<ScreenerAdapter.ScreenerViewHolder> {

    public List<String> items = new ArrayList<>();
    public TextItemListener listener;

    public static TextItemListener getListener(ScreenerAdapter adapter) {
        return adapter.listener;
    }

    public void setItems(List<String> items) {
        // The caller's list is kept by reference. Later edits to it reach the view only after
        // another notify call.
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ScreenerViewHolder holder, int position) {
        // These checks return early if a position no longer exists in items. The row then keeps
        // what it showed before.
        if (items.size() == 0) {
            return;
        }
        if (position < 0 || position >= items.size()) {
            return;
        }
        String item = items.get(position);
        // A null item clears the row's text and click listener, so a recycled row shows nothing
        // and has no click target.
        if (item == null) {
            holder.nameView.setText(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.nameView.setText(item);
        holder.itemView.setOnClickListener(new ScreenerItemClickListener(this, item));
    }

    @NonNull
    @Override
    public ScreenerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_screener, null);
        // The row is inflated without a parent, so these params give it the full width and a
        // height that wraps its content.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ScreenerViewHolder(view);
    }

    public void setListener(TextItemListener listener) {
        this.listener = listener;
    }

    public static class ScreenerViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public ScreenerViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_screener_item_name);
        }
    }

}
