/*
 * Wraps an IMDefaultZuheMsgItemView as a ViewBinding; getRoot returns whatever the public,
 * non-final root field holds when called.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.pushmsg.view.IMDefaultZuheMsgItemView;

public final class TgViewPushMsgZuHeDefaultItemBinding implements ViewBinding {
  @NonNull
  public IMDefaultZuheMsgItemView root;

  @Override
  @NonNull
  public IMDefaultZuheMsgItemView getRoot() {
    return root;
  }
}
