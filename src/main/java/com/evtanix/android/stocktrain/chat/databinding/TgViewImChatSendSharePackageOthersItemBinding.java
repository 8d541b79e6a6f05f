/*
 * Binding whose root is an IMChatSharePackageOthersItemView with no child views bound; getRoot
 * returns the public root field as its own type, uncast.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatSharePackageOthersItemView;

public final class TgViewImChatSendSharePackageOthersItemBinding implements ViewBinding {

    @NonNull
    public IMChatSharePackageOthersItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatSharePackageOthersItemView getRoot() {
        return this.root;
    }
}
