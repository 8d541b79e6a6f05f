/*
 * Holder stamped with type 12 that feeds a QingCangStockWithKlineDataBean payload to a
 * QingCangKlineItemView, either as a whole row update through applyData or as a narrower refresh
 * through updateKlineView.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview.QingCangKlineItemView;
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.databean.QingCangStockWithKlineDataBean;

public class QingCangKlineViewHolder extends QingCangBaseViewHolder {
    public QingCangKlineViewHolder(@NonNull View itemView, boolean isRzrq) {
        super(itemView, isRzrq);
        setType(12);
    }

    @Override
    public void applyDataItem(MultiTypeBaseEntity data) {
        ((QingCangKlineItemView) itemView).updateData((QingCangStockWithKlineDataBean) data.getExtData());
    }

    /**
     * Bypasses applyData's type and null checks, so the caller must pass a bean meant for this
     * row.
     */
    public void updateKlineView(QingCangStockWithKlineDataBean data) {
        ((QingCangKlineItemView) itemView).updateKlineView(data);
    }
}
