/*
 * Inflates layoutId for every row into a CommonViewHolder, then onBindViewHolder hands the item at
 * that position to the subclass's convert. data is the shared state: getItemCount reads its size
 * and treats null as zero rows, while setData replaces it and calls notifyDataSetChanged so all
 * rows rebind.
 */
package com.evtanix.android.weituo.conditionorder.utils.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter whose rows all use one layout; a subclass fills each row from its item and
 * position.
 */
public abstract class CommonAdapterWithPosition<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected final Context context;
    protected final int layoutId;
    protected List<T> data;

    public CommonAdapterWithPosition(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    public abstract void convert(CommonViewHolder holder, T item, int position);

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, yet parent still
        // supplies layout params, so match_parent sizes in the layout take effect.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // Only called for positions below getItemCount, so a null list is never indexed.
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
