/*
 * Binding whose root is an IMChatShareShortViewItemView with no child views bound; getRoot returns
 * the public root field as its own type.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatShareShortViewItemView;

public final class TgViewImChatRcvShareShortViewItemBinding implements ViewBinding {

    @NonNull
    public IMChatShareShortViewItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatShareShortViewItemView getRoot() {
        return this.root;
    }
}
