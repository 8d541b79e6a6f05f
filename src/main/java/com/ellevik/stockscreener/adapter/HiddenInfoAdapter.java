/*
 * Shows a list of HiddenInfo titles and passes each row click, with the row view and its position,
 * to a listener. The list starts empty, and setList swaps in a new one while treating null as
 * empty, so mList is never null and the count needs no null check. Rows are inflated without a
 * parent and then given full-width, wrap-content layout params by hand.
 */
package com.ellevik.stockscreener.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.HiddenInfo;

import java.util.ArrayList;
import java.util.List;

public class HiddenInfoAdapter extends RecyclerView.Adapter<HiddenInfoAdapter.HiddenInfoViewHolder> {

    public Context mContext;
    public List<HiddenInfo> mList;
    public OnHiddenInfoClickListener itemListener;

    public HiddenInfoAdapter(Context context, OnHiddenInfoClickListener listener) {
        mList = new ArrayList<>();
        mContext = context;
        this.itemListener = listener;
    }

    /**
     * The given list is kept by reference, not copied.
     */
    public void setList(List<HiddenInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HiddenInfoViewHolder holder, int position) {
        holder.titleText.setText(mList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public HiddenInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // Inflating with a null parent drops the layout's root params, which is why the params are
        // set explicitly on the next line.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_hidden, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HiddenInfoViewHolder(v, itemListener);
    }

    static class HiddenInfoViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;

        public HiddenInfoViewHolder(@NonNull View itemView, OnHiddenInfoClickListener listener) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_text);
            // The position is read when the click happens, so it reflects any moves since the row
            // was bound.
            itemView.setOnClickListener(v -> {
                listener.onItemClick(itemView, getAdapterPosition());
            });
        }
    }

    public interface OnHiddenInfoClickListener {
        void onItemClick(View itemView, int position);
    }
}
