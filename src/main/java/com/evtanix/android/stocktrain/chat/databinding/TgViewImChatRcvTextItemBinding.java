/*
 * Binding whose root is an IMChatRcvTextItemView with no child views bound; getRoot returns the
 * public root field as is, already typed.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatRcvTextItemView;

public final class TgViewImChatRcvTextItemBinding implements ViewBinding {

    @NonNull
    public IMChatRcvTextItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatRcvTextItemView getRoot() {
        return this.root;
    }
}
