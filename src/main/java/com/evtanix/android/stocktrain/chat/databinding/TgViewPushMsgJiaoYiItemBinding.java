/*
 * Wraps an IMPushMsgJiaoYiItemView as a ViewBinding; getRoot returns whatever the public,
 * non-final root field holds when called.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.pushmsg.view.IMPushMsgJiaoYiItemView;

public final class TgViewPushMsgJiaoYiItemBinding implements ViewBinding {
  @NonNull
  public IMPushMsgJiaoYiItemView root;

  @Override
  @NonNull
  public IMPushMsgJiaoYiItemView getRoot() {
    return root;
  }
}
