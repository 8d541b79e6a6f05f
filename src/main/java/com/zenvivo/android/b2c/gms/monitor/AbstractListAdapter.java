/*
 * Base list adapter that inflates one layout per row and recycles rows through a ViewHolder stored
 * as the view's tag. Subclasses fill each row in convert and look up child views through the
 * holder. The constructor stores the caller's list itself, so later changes the caller makes to
 * that list are seen by getCount and getItem.
 */
package com.zenvivo.android.b2c.gms.monitor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class AbstractListAdapter<T>  extends BaseAdapter {

    private List<T> mDataList;
    private int mLayoutId;
    private Context mContext;

    public AbstractListAdapter(Context context, List<T> dataList, int layoutId) {
        this.mDataList = dataList;
        this.mLayoutId = layoutId;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    /**
     * The row position serves as the id, so an item's id changes when rows before it are inserted
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        //这里传入position即可
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means no recycled row is available. The layout is inflated with
        // attachToRoot false, so the list view adds it itself, and a new holder is set as the tag.
        // Recycled rows reuse the holder from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = new ViewHolder();
            holder.rootView = convertView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convert(position, convertView, parent, holder);

        return convertView;
    }

    /**
     * Called for both fresh and recycled rows, so it must set every child view it uses, not only
     * the ones that changed.
     */
    public abstract void convert(int position, View convertView, ViewGroup parent, ViewHolder holder);

    public class ViewHolder  {
        private View rootView;

        /**
         * 该方法主要是获取对应的View
         */
        public <T> T getView (int viewId) {
            // The result is cast unchecked to whatever type the caller assigns it to, so a wrong
            // type fails with ClassCastException at the caller. Returns null when no view matches
            // the id.
            if(rootView != null) {
                View v = rootView.findViewById(viewId);
                return (T)v;
            }
            return null;
        }
    }
}
