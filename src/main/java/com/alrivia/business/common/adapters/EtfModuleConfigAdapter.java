/*
 * Backs a drag-sort list used to reorder ETF heat-map modules. It is a plain BaseAdapter over the
 * list passed in by the caller. drop moves the entry within that same list and refreshes the view,
 * so the caller reads the new order through getData. Row labels come from the type code, with
 * named labels for 0 to 7 and a fallback for any other code.
 */
package com.alrivia.business.common.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrivia.lib_commonview.draglist.DragSortListView;
import com.alrivia.sdk.commondatas.entities.EtfModuleEntity;
import com.ellevik.stockscreener.R;

import java.util.List;

public class EtfModuleConfigAdapter extends BaseAdapter implements DragSortListView.DragListener, DragSortListView.DropListener,
        DragSortListView.RemoveListener {

    /**
     * The caller's list is stored by reference, so reordering here changes the caller's list too.
     */
    private List<EtfModuleEntity> data;
    private Context mContext;

    public EtfModuleConfigAdapter(Context context, List<EtfModuleEntity> data) {
        this.mContext = context;
        this.data = data;

    }

    @Override
    public void drop(int from, int to) {
        // The list is reordered before notifyDataSetChanged so the redraw shows the new order.
        updateItem(from, to);
        notifyDataSetChanged();
    }

    @Override
    public void drag(int from, int to) {
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so after a reorder an id follows the row, not the
        // entity.
        return position;
    }

    @Override
    public void remove(int which) {
    }

    public List<EtfModuleEntity> getData() {
        return data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is supplied; the label is rebound either way.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_etf_config,
                    parent, false);
        }
        TextView etfNameTv = convertView.findViewById(R.id.module_name_tv);

        String text = "";
        switch (data.get(position).getType()) {
            case 0:
                text = mContext.getResources().getString(R.string.etf_index);
                break;
            case 1:
                text = mContext.getResources().getString(R.string.etf_sector);
                break;
            case 2:
                text = mContext.getResources().getString(R.string.etf_theme);
                break;
            case 3:
                text = mContext.getResources().getString(R.string.etf_commodity);
                break;
            case 4:
                text = mContext.getResources().getString(R.string.etf_volatility);
                break;
            case 5:
                text = mContext.getResources().getString(R.string.etf_bond);
                break;
            case 6:
                text = mContext.getResources().getString(R.string.etf_active_managed);
                break;
            case 7:
                text = mContext.getResources().getString(R.string.etf_reits);
                break;
            default:
                text = mContext.getResources().getString(R.string.etf_others);
                break;
        }
        etfNameTv.setText(text);
        return convertView;


    }

    /**
     * Removes the item at from and inserts it at to. For example, [A,B,C,D] with from 0 and to 2
     * becomes [B,C,D] and then [B,C,A,D]. Indices out of range throw.
     */
    public void updateItem(int from, int to) {
        data.add(to, data.remove(from));
    }
}
