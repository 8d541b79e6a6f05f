/*
 * Binding whose root is an IMChatSharePackageCourseItemView with no child views bound; getRoot
 * returns the public root field as its own type, uncast.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatSharePackageCourseItemView;

public final class TgViewImChatSendSharePackageCourseItemBinding implements ViewBinding {

    @NonNull
    public IMChatSharePackageCourseItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatSharePackageCourseItemView getRoot() {
        return this.root;
    }
}
