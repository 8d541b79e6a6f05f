/*
 * Binding whose root is an IMChatSendMixItemView with no child views bound; getRoot returns the
 * public root field as is, already typed.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatSendMixItemView;

public final class TgViewImChatSendMixItemBinding implements ViewBinding {

    @NonNull
    public IMChatSendMixItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatSendMixItemView getRoot() {
        return this.root;
    }
}
