/*
 * Binding whose root is an IMChatSendTextItemView with no child views bound; getRoot returns the
 * public root field as is, already typed.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatSendTextItemView;

public final class TgViewImChatSendTextItemBinding implements ViewBinding {

    @NonNull
    public IMChatSendTextItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatSendTextItemView getRoot() {
        return this.root;
    }
}
