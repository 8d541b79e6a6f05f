/*
 * Wraps a YYZSMsgItemView as a ViewBinding; getRoot returns whatever the public, non-final root
 * field holds when called.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.pushmsg.view.YYZSMsgItemView;

public final class TgViewPushMsgYyzsItemBinding implements ViewBinding {
  @NonNull
  public YYZSMsgItemView root;

  @Override
  @NonNull
  public YYZSMsgItemView getRoot() {
    return root;
  }
}
