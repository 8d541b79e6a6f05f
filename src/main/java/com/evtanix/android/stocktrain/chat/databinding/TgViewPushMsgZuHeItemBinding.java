/*
 * Wraps an IMZuheMsgItemView as a ViewBinding; getRoot returns whatever the public, non-final root
 * field holds when called.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.pushmsg.view.IMZuheMsgItemView;

public final class TgViewPushMsgZuHeItemBinding implements ViewBinding {
  @NonNull
  public IMZuheMsgItemView root;

  @Override
  @NonNull
  public IMZuheMsgItemView getRoot() {
    return root;
  }
}
