/*
 * Holder that never calls setType, so it keeps the base default type 1 and applyData accepts only
 * type-1 entities.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

public class MingxiViewHolder extends QingCangBaseViewHolder {
    public MingxiViewHolder(@NonNull View itemView, boolean isRzrq) {
        super(itemView, isRzrq);
    }
}
