/*
 * Binding whose root is an IMChatShareOthersItemView with no child views bound; getRoot returns
 * the public root field as its own type.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatShareOthersItemView;

public final class TgViewImChatRcvShareOthersItemBinding implements ViewBinding {

    @NonNull
    public IMChatShareOthersItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatShareOthersItemView getRoot() {
        return this.root;
    }
}
