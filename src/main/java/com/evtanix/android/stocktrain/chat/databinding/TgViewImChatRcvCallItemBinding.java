/*
 * Binding whose root is a BaseIMCallItemView with no child views bound; getRoot returns the public
 * root field without any cast.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.BaseIMCallItemView;

public final class TgViewImChatRcvCallItemBinding implements ViewBinding {

    @NonNull
    public BaseIMCallItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public BaseIMCallItemView getRoot() {
        return this.root;
    }
}
