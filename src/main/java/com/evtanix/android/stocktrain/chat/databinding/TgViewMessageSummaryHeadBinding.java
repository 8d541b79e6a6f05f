/*
 * Wraps a MessageSummaryHead view as a ViewBinding; getRoot returns whatever the public, non-final
 * root field currently holds.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.MessageSummaryHead;

public final class TgViewMessageSummaryHeadBinding implements ViewBinding {
  @NonNull
  public MessageSummaryHead root;

  @Override
  @NonNull
  public MessageSummaryHead getRoot() {
    return root;
  }
}
