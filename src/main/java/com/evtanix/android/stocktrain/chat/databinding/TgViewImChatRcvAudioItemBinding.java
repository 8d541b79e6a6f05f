/*
 * Binding whose root is an IMChatRcvAudItemView with no child views bound; getRoot returns the
 * public root field as is, already typed.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatRcvAudItemView;

public final class TgViewImChatRcvAudioItemBinding implements ViewBinding {

    @NonNull
    public IMChatRcvAudItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatRcvAudItemView getRoot() {
        return this.root;
    }
}
