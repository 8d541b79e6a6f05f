/*
 * Lists the keys of an ordered map as filter names and reports row clicks by position. setData
 * copies the map's keys, in insertion order, into mKeys, which drives both the count and each
 * row's text. The map's values are not displayed; a caller can turn a clicked position back into
 * its key with getKey and then look up the value in mData.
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FilterSubAdapter extends RecyclerView.Adapter {

    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public OnSubItemClickListener itemListener;
    public LinkedHashMap<String, String> mData;
    public List<String> mKeys;

    public FilterSubAdapter(Context context, OnSubItemClickListener listener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.itemListener = listener;
    }

    /**
     * Returns null for a position at or past the end, and for any position before setData has run.
     */
    public String getKey(int position) {
        if (mKeys != null && mKeys.size() > position) {
            return mKeys.get(position);
        }
        return null;
    }

    /**
     * The map must be non-null and hold String keys, because keys are read as Strings while they
     * are copied.
     */
    public void setData(LinkedHashMap map) {
        this.mData = map;
        mKeys = new ArrayList<>();
        for (String key : mData.keySet()) {
            mKeys.add(key);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_sub_filter, parent, false);
        return new FilterSubViewHolder(view, itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FilterSubViewHolder) {
            ((FilterSubViewHolder) holder).bind(mKeys.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (mKeys != null) {
            return mKeys.size();
        } else {
            return 0;
        }
    }

    static class FilterSubViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;

        public FilterSubViewHolder(@NonNull View itemView, OnSubItemClickListener listener) {
            super(itemView);
            titleText = itemView.findViewById(R.id.filter_name);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    // NO_POSITION occurs while a row is being removed or rebound, and such clicks
                    // are dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(itemView, position);
                    }
                }
            });
        }

        public void bind(String key) {
            titleText.setText(key);
        }
    }

    public interface OnSubItemClickListener {
        void onItemClick(View view, int position);
    }
}
