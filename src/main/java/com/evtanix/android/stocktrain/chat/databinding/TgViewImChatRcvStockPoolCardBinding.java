/*
 * Binding whose root is an IMChatStockPoolCardItemView with no child views bound; getRoot returns
 * the public root field as its own type.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatStockPoolCardItemView;

public final class TgViewImChatRcvStockPoolCardBinding implements ViewBinding {

    @NonNull
    public IMChatStockPoolCardItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatStockPoolCardItemView getRoot() {
        return this.root;
    }
}
