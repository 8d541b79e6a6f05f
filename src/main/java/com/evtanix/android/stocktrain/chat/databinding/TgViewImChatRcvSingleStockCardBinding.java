/*
 * Binding whose root is an IMChatSingleStockCardItemView with no child views bound; getRoot
 * returns the public root field as its own type.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatSingleStockCardItemView;

public final class TgViewImChatRcvSingleStockCardBinding implements ViewBinding {

    @NonNull
    public IMChatSingleStockCardItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatSingleStockCardItemView getRoot() {
        return this.root;
    }
}
