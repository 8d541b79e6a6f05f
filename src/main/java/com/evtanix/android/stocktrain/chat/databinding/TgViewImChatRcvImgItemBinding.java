/*
 * Binding whose root is an IMChatRcvImgItemView with no child views bound; getRoot returns the
 * public root field as is, already typed.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatRcvImgItemView;

public final class TgViewImChatRcvImgItemBinding implements ViewBinding {

    @NonNull
    public IMChatRcvImgItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatRcvImgItemView getRoot() {
        return this.root;
    }
}
