/*
 * Holder that stamps itself with type 8, so the base applyData ignores every entity whose type
 * differs.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

class FeedBackViewHolder extends QingCangBaseViewHolder {
    public FeedBackViewHolder(@NonNull View itemView, boolean isRzrq) {
        super(itemView, isRzrq);
        setType(8);
    }
}
