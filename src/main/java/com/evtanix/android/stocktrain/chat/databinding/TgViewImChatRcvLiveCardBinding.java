/*
 * Binding whose root is an IMGroupChatLiveCardView with no child views bound; getRoot returns the
 * public root field as is, already typed.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMGroupChatLiveCardView;

public final class TgViewImChatRcvLiveCardBinding implements ViewBinding {

    @NonNull
    public IMGroupChatLiveCardView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMGroupChatLiveCardView getRoot() {
        return this.root;
    }
}
