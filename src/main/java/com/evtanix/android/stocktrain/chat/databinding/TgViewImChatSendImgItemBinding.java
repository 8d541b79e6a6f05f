/*
 * Binding whose root is an IMChatSendImgItemView with no child views bound; getRoot returns the
 * public root field as is, already typed.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatSendImgItemView;

public final class TgViewImChatSendImgItemBinding implements ViewBinding {

    @NonNull
    public IMChatSendImgItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatSendImgItemView getRoot() {
        return this.root;
    }
}
