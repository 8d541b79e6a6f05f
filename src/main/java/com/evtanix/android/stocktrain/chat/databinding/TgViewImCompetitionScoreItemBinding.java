/*
 * Binding whose root is an IMChatCompetitionScoreItemView with no child views bound; getRoot
 * returns the public root field as its own type.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatCompetitionScoreItemView;

public final class TgViewImCompetitionScoreItemBinding implements ViewBinding {

    @NonNull
    public IMChatCompetitionScoreItemView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public IMChatCompetitionScoreItemView getRoot() {
        return this.root;
    }
}
