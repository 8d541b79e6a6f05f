/*
 * Binding for a layout whose root is a ConstraintLayout, with no child views bound; getRoot
 * returns the public root field unchanged.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TgViewImChatLiveCardContentBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
