/*
 * Binding whose root is an IMChatCreateCompetitionItemView with no child views bound; getRoot
 * returns the public root field as its own type, uncast.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatCreateCompetitionItemView;

public final class TgViewImCreateCompetitionSuccessItemBinding implements ViewBinding {

    @NonNull
    public IMChatCreateCompetitionItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatCreateCompetitionItemView getRoot() {
        return this.root;
    }
}
