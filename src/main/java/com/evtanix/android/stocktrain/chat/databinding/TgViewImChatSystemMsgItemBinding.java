/*
 * Binding whose root is an IMChatSystemMsgItemView with no child views bound; getRoot returns the
 * public root field as is, already typed.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatSystemMsgItemView;

public final class TgViewImChatSystemMsgItemBinding implements ViewBinding {

    @NonNull
    public IMChatSystemMsgItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatSystemMsgItemView getRoot() {
        return this.root;
    }
}
