/*
 * Binding whose root is an IMChatSendAudItemView with no child views bound; getRoot returns the
 * public root field as is, already typed.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatSendAudItemView;

public final class TgViewImChatSendAudioItemBinding implements ViewBinding {

    @NonNull
    public IMChatSendAudItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatSendAudItemView getRoot() {
        return this.root;
    }
}
