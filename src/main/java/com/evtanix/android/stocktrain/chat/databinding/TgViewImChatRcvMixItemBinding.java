/*
 * Binding whose root is an IMChatRcvMixItemView with no child views bound; getRoot returns the
 * public root field as is, already typed.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatRcvMixItemView;

public final class TgViewImChatRcvMixItemBinding implements ViewBinding {

    @NonNull
    public IMChatRcvMixItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatRcvMixItemView getRoot() {
        return this.root;
    }
}
