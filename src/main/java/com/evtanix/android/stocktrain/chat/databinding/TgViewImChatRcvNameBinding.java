/*
 * Binding whose root is a LinearLayout with no child views bound; getRoot returns the public root
 * field unchanged, typed as LinearLayout.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TgViewImChatRcvNameBinding implements ViewBinding {

    @NonNull
    public LinearLayout root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
