/*
 * Wraps a QADBottomView as a ViewBinding; getRoot returns whatever the public, non-final root
 * field currently holds.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.QADBottomView;

public final class TgViewQuestionAnswerDetailBottomBinding implements ViewBinding {
  @NonNull
  public QADBottomView root;

  @Override
  @NonNull
  public QADBottomView getRoot() {
    return root;
  }
}
