/*
 * Wraps an IMPushMsgEmptyItemView as a ViewBinding; getRoot returns whatever the public, non-final
 * root field holds when called.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.pushmsg.view.IMPushMsgEmptyItemView;

public final class TgViewPushMsgEmptyItemBinding implements ViewBinding {
  @NonNull
  public IMPushMsgEmptyItemView root;

  @Override
  @NonNull
  public IMPushMsgEmptyItemView getRoot() {
    return root;
  }
}
