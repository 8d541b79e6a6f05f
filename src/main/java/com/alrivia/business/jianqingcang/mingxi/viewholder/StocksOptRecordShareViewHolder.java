/*
 * Holder for the share footer row. Each hook is forwarded to the wrapped StocksOptRecordShareView,
 * so the base constructor's order makes that view find its text view before it is themed.
 */
package com.alrivia.business.jianqingcang.mingxi.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alrivia.business.jianqingcang.mingxi.interfaces.ItemEventDispatchListener;
import com.alrivia.business.jianqingcang.mingxi.view.StocksOptRecordShareView;

public class StocksOptRecordShareViewHolder extends MingXiBaseViewHolder {


    public StocksOptRecordShareViewHolder(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
    }

    @Override
    public void initTheme(){
        ((StocksOptRecordShareView) mItemView).initTheme();
    }

    @Override
    public void initView(){
        ((StocksOptRecordShareView) mItemView).initView();
    }
    /**
     * The listener is stored on the view, whose handleClick calls startShareEvent. The item view
     * must be a StocksOptRecordShareView, or the cast throws.
     */
    @Override
    public void setItemEventDispatchListener(ItemEventDispatchListener listener) {
        ((StocksOptRecordShareView) mItemView).setItemEventDispatchListener(listener);
    }

}
