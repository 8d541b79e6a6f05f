/*
 * Wraps an IMPushMsgTimeItemView as a ViewBinding; getRoot returns whatever the public, non-final
 * root field holds when called.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.pushmsg.view.IMPushMsgTimeItemView;

public final class TgViewPushMsgTimeItemBinding implements ViewBinding {
  @NonNull
  public IMPushMsgTimeItemView root;

  @Override
  @NonNull
  public IMPushMsgTimeItemView getRoot() {
    return root;
  }
}
