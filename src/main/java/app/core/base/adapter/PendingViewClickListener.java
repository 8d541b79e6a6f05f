package app.core.base.adapter;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.adapter.MyPendingAdapter;

/**
 * The edit button of a pending order row: the tap goes to the adapter's item child click listener
 * (the pending orders page) with the row's position.
 */
public class PendingViewClickListener implements View.OnClickListener {
    public final MyPendingAdapter adapter;
    public final View view;
    public final BaseViewHolder helper;

    public PendingViewClickListener(MyPendingAdapter adapter, View view, BaseViewHolder helper) {
        this.adapter = adapter;
        this.view = view;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
        int position = helper.getLayoutPosition();
        if (listener != null && position != -1) {
            listener.onItemChildClick(adapter, view, position);
        }
    }
}
