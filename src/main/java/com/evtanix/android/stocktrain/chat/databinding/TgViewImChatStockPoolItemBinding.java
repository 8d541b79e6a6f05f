/*
 * Binding whose root is a CardStockItemView with no child views bound; getRoot returns the public
 * root field as is, already typed.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.CardStockItemView;

public final class TgViewImChatStockPoolItemBinding implements ViewBinding {

    @NonNull
    public CardStockItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardStockItemView getRoot() {
        return this.root;
    }
}
