/*
 * Lets a subclass implement convert without the position: the position-taking convert required by
 * the parent forwards to the two-argument one, and updateData is just setData, which swaps the
 * list and rebinds every row.
 */
package com.evtanix.android.weituo.conditionorder.utils.recycleview;

import android.content.Context;

import java.util.List;

/**
 * A one-layout list adapter whose rows need only their item.
 */
public abstract class CommonAdapter<T> extends CommonAdapterWithPosition<T> {

    public CommonAdapter(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
    }

    public abstract void convert(CommonViewHolder holder, T item);

    @Override
    public void convert(CommonViewHolder holder, T item, int position) {
        convert(holder, item);
    }

    public void updateData(List<T> data) {
        setData(data);
    }
}
