/*
 * Holder stamped with type 14; setup, theming and binding go through the base IQingCangBaseView
 * forwarding, if the item view implements it.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

public class LoadingMoreDataViewHolder extends QingCangBaseViewHolder {
    public LoadingMoreDataViewHolder(@NonNull View itemView, boolean isRzrq) {
        super(itemView, isRzrq);
        setType(14);
    }
}
