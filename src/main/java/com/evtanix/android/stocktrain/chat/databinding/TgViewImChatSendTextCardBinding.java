/*
 * Binding whose root is an IMChatTextItemView with no child views bound; getRoot returns the
 * public root field as is, already typed.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatTextItemView;

public final class TgViewImChatSendTextCardBinding implements ViewBinding {

    @NonNull
    public IMChatTextItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatTextItemView getRoot() {
        return this.root;
    }
}
