/*
 * Holder that stamps itself with type 2 and otherwise relies on the base IQingCangBaseView
 * forwarding.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

public class TimeTitleViewHolder extends QingCangBaseViewHolder {
    public TimeTitleViewHolder(@NonNull View itemView, boolean isRzrq) {
        super(itemView, isRzrq);
        setType(2);
    }
}
