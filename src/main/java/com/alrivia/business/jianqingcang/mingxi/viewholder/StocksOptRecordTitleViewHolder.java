/*
 * Holder for a group header row. View lookup, theming, listener registration and data binding are
 * delegated to the wrapped StocksOptRecordTitleView, which must be the item view for the casts to
 * succeed.
 */
package com.alrivia.business.jianqingcang.mingxi.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alrivia.business.jianqingcang.mingxi.StocksOptRecordEntity;
import com.alrivia.business.jianqingcang.mingxi.StocksOptRecordGroupEntity;
import com.alrivia.business.jianqingcang.mingxi.interfaces.ItemEventDispatchListener;
import com.alrivia.business.jianqingcang.mingxi.view.StocksOptRecordTitleView;

public class StocksOptRecordTitleViewHolder extends MingXiBaseViewHolder{


    public StocksOptRecordTitleViewHolder(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
    }


    @Override
    public void initTheme(){
        ((StocksOptRecordTitleView) mItemView).initTheme();
    }

    @Override
    public void initView(){
        ((StocksOptRecordTitleView) mItemView).initView();
    }

    @Override
    public void setItemEventDispatchListener(ItemEventDispatchListener listener) {
        ((StocksOptRecordTitleView) mItemView).setItemEventDispatchListener(listener);
    }

    /**
     * Only StocksOptRecordGroupEntity data is bound. Any other record, or null, fails instanceof
     * and leaves the row showing what it held before. isShowDiv reaches updateYKTv, where true
     * shows the amount and false masks it.
     */
    public void updateData(StocksOptRecordEntity data, int position, boolean isShowDiv) {
        if (data instanceof StocksOptRecordGroupEntity) {
            ((StocksOptRecordTitleView) mItemView).updateDate((StocksOptRecordGroupEntity)data, position, isShowDiv);
        }
    }
}
