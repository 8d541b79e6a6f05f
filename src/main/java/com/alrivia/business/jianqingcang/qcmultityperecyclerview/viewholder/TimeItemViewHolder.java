/*
 * Holder that stamps itself with type 4 and otherwise relies on the base IQingCangBaseView
 * forwarding.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

public class TimeItemViewHolder extends QingCangBaseViewHolder {
    public TimeItemViewHolder(@NonNull View itemView, boolean isRzrq) {
        super(itemView, isRzrq);
        setType(4);
    }
}
