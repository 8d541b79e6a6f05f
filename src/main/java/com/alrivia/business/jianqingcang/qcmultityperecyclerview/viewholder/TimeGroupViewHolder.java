/*
 * Holder that stamps itself with type 3 and otherwise relies on the base IQingCangBaseView
 * forwarding.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

public class TimeGroupViewHolder extends QingCangBaseViewHolder {
    public TimeGroupViewHolder(@NonNull View itemView, boolean isRzrq) {
        super(itemView, isRzrq);
        setType(3);
    }
}
