/*
 * Wraps a QSDAnswerItemView as a ViewBinding; getRoot returns whatever the public, non-final root
 * field holds when called.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.QSDAnswerItemView;

public final class TgViewQuestionAnswerDetailAnswerItemBinding implements ViewBinding {
  @NonNull
  public QSDAnswerItemView root;

  @Override
  @NonNull
  public QSDAnswerItemView getRoot() {
    return root;
  }
}
