/*
 * Binding whose root is an IMChatTimeItemView with no child views bound; getRoot returns the
 * public root field unchanged.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatTimeItemView;

public final class TgViewImChatTimeItem2Binding implements ViewBinding {

    @NonNull
    public IMChatTimeItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatTimeItemView getRoot() {
        return this.root;
    }
}
