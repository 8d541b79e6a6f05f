/*
 * Binding whose root is a RelativeLayout with no child views bound; getRoot returns the public
 * root field unchanged, typed as RelativeLayout.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TgViewImCreateGroupSearchPersonLvItemBinding implements ViewBinding {

    @NonNull
    public RelativeLayout root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
