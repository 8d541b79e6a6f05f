/*
 * Builds list rows in two steps keyed by the same integer viewType. createView inflates or builds
 * the item view, and createViewHolder wraps it in the holder class for that type and attaches the
 * listener. Callers must pass the same viewType to both, because several holders cast their item
 * view to one specific class. Most views get the id_qingcang_can_sliding tag set to true, but
 * types 12 and 13 and the default do not, and the type-8 view is built in code instead of
 * inflated.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.ellevik.stockscreener.R;

/**
 * @des viewholder 创建工厂
 */
public final class ViewHolderFactory {

    /**
     * Private constructor; the class holds only static methods.
     */
    private ViewHolderFactory() {
    }

    public static QingCangBaseViewHolder createViewHolder(View itemView, final int viewType, IQingCangItemDataListener listener, boolean isRzrq) {
        QingCangBaseViewHolder viewHolder;
        // viewTypes 2 to 8 and 14 get a dedicated holder. Any other value, including 11, 12 and
        // 13, which createView does inflate, falls through to MingxiViewHolder, which keeps type
        // 1.
        switch (viewType) {
            case 2:
                viewHolder = new TimeTitleViewHolder(itemView, isRzrq);
                break;
            case 3:
                viewHolder = new TimeGroupViewHolder(itemView, isRzrq);
                break;
            case 4:
                viewHolder = new TimeItemViewHolder(itemView, isRzrq);
                break;

            case 5:
                viewHolder = new StockTitleViewHolder(itemView, isRzrq);
                break;
            case 6:
                viewHolder = new StockGroupViewHolder(itemView, isRzrq);
                break;
            case 7:
                viewHolder = new StockItemViewHolder(itemView, isRzrq);
                break;
            case 8:
                viewHolder = new FeedBackViewHolder(itemView, isRzrq);
                break;
            case 14:
                viewHolder = new LoadingMoreDataViewHolder(itemView, isRzrq);
                break;
            default:
                viewHolder = new MingxiViewHolder(itemView, isRzrq);
        }
        // Set after construction, so the listener is not yet attached while initView and initTheme
        // run.
        viewHolder.setItemDataListener(listener);
        return viewHolder;
    }

    public static View createView(Context context, final int viewType, ViewGroup parent) {
        View itemView;
        // Every inflate passes attachToRoot false, so parent supplies only layout params and the
        // list attaches the row itself.
        switch (viewType) {
            case 2:
                itemView = LayoutInflater.from(context).inflate(R.layout.qingcang_multi_layout_time_title, parent, false);
                // Tags the row with id_qingcang_can_sliding set to true; untagged rows return null
                // from getTag for that key.
                itemView.setTag(com.alrivia.business.R.id.id_qingcang_can_sliding, true);
                break;
            case 3:
                itemView = LayoutInflater.from(context).inflate(R.layout.qingcang_multi_layout_time_group, parent, false);
                itemView.setTag(com.alrivia.business.R.id.id_qingcang_can_sliding, true);
                break;
            case 4:
                itemView = LayoutInflater.from(context).inflate(R.layout.qingcang_multi_layout_time_item, parent, false);
                itemView.setTag(com.alrivia.business.R.id.id_qingcang_can_sliding, true);
                break;

            case 5:
                itemView = LayoutInflater.from(context).inflate(R.layout.qingcang_multi_layout_stock_title, parent, false);
                itemView.setTag(com.alrivia.business.R.id.id_qingcang_can_sliding, true);
                break;
            case 6:
                itemView = LayoutInflater.from(context).inflate(R.layout.qingcang_multi_layout_stock_group, parent, false);
                itemView.setTag(com.alrivia.business.R.id.id_qingcang_can_sliding, true);

                break;
            case 7:
                itemView = LayoutInflater.from(context).inflate(R.layout.qingcang_multi_layout_stock_item, parent, false);
                itemView.setTag(com.alrivia.business.R.id.id_qingcang_can_sliding, true);

                break;
            case 14:
                itemView = LayoutInflater.from(context).inflate(R.layout.qingcang_multi_layout_loading_more_data, parent, false);
                itemView.setTag(com.alrivia.business.R.id.id_qingcang_can_sliding, true);
                break;

            case 8:
                // Type 8 gets an empty vertical LinearLayout that is neither inflated nor tagged.
                itemView = createFeedBack(context);
                break;
            case 11:
                itemView = LayoutInflater.from(context).inflate(R.layout.qingcang_multi_layout_interval, parent, false);
                itemView.setTag(com.alrivia.business.R.id.id_qingcang_can_sliding, true);
                break;
            case 13:
                itemView = LayoutInflater.from(context).inflate(R.layout.qingcang_multi_layout_stock_with_kline_title, parent, false);
                break;
            case 12:
                itemView = LayoutInflater.from(context).inflate(R.layout.qingcang_multi_layout_stock_with_kline_item, parent, false);
                break;

            default:
                // Unknown types inflate the page_wtyk_cleared_stocks_mingxi layout, which pairs
                // with the MingxiViewHolder fallback in createViewHolder.
                itemView = LayoutInflater.from(context).inflate(R.layout.page_wtyk_cleared_stocks_mingxi, parent, false);
                break;
        }
        return itemView;
    }


    /**
     * Full-width AbsListView layout params whose height is the dp_56 dimension, converted to
     * pixels.
     */
    private static AbsListView.LayoutParams getFeedbackFooterLayoutParams(Context context) {
        return new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_56));
    }

    private static View createFeedBack(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // MATCH_PARENT width and WRAP_CONTENT height; the centering gravity and vertical
        // orientation apply to any children added later.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return linearLayout;
    }

}
