/*
 * Binding whose root is an IMGroupChatCommonCardView with no child views bound; getRoot returns
 * the public root field as its own type.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMGroupChatCommonCardView;

public final class TgViewImChatRcvCommonCardBinding implements ViewBinding {

    @NonNull
    public IMGroupChatCommonCardView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMGroupChatCommonCardView getRoot() {
        return this.root;
    }
}
