/*
 * Holder for the empty-state row, which only re-themes its view.
 */
package com.alrivia.business.jianqingcang.mingxi.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alrivia.business.jianqingcang.mingxi.YKMingXiEmptyView;

public class StocksOptRecordEmptyViewHolder extends MingXiBaseViewHolder {

    public StocksOptRecordEmptyViewHolder(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
    }

    /**
     * The item view must be a YKMingXiEmptyView, or construction throws ClassCastException, since
     * this hook runs from the base constructor.
     */
    @Override
    public void initTheme(){
        ((YKMingXiEmptyView) mItemView).setTheme();
    }
}
