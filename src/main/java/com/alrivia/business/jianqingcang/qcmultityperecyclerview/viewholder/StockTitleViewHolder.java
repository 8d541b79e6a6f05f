/*
 * Holder stamped with type 5 that overrides every base hook to call a SlidingStockTitleView
 * directly, so the item view must be that class or each call throws ClassCastException. initView
 * calls the view's no-argument init, so isRzrq is not passed on.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.TitleItemEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview.SlidingStockTitleView;

class StockTitleViewHolder extends QingCangBaseViewHolder {
    public StockTitleViewHolder(@NonNull View itemView, boolean isRzrq) {
        super(itemView, isRzrq);
        setType(5);
    }

    /**
     * The payload is cast to TitleItemEntity; applyData has already ensured it is non-null and the
     * entity type is 5.
     */
    @Override
    public void applyDataItem(MultiTypeBaseEntity data) {
        ((SlidingStockTitleView) itemView).updateStatus((TitleItemEntity) data.getExtData());
    }

    @Override
    public void initTheme() {
        ((SlidingStockTitleView) itemView).initTheme();
    }

    @Override
    public void setItemDataListener(IQingCangItemDataListener listener) {
        ((SlidingStockTitleView) itemView).setItemDataListener(listener);
    }

    /**
     * Runs inside the base constructor, before setType(5), so it must not rely on the type.
     */
    @Override
    public void initView() {
        ((SlidingStockTitleView) itemView).init();
    }
}
