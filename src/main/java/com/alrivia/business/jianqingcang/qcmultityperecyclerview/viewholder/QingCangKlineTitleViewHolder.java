/*
 * Holder stamped with type 13 that binds a TitleItemEntity payload to a QingCangKlineTitleView,
 * replacing the base forwarding for data only.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.TitleItemEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview.QingCangKlineTitleView;

public class QingCangKlineTitleViewHolder extends QingCangBaseViewHolder{
    public QingCangKlineTitleViewHolder(@NonNull View itemView, boolean isRzrq) {
        super(itemView, isRzrq);
        setType(13);
    }

    /**
     * Casts the view to QingCangKlineTitleView and the payload to TitleItemEntity, and a mismatch
     * on either throws ClassCastException; applyData has already rejected a null payload.
     */
    @Override
    public void applyDataItem(MultiTypeBaseEntity data) {
        ((QingCangKlineTitleView)itemView).updateStatus((TitleItemEntity) data.getExtData());
    }
}
