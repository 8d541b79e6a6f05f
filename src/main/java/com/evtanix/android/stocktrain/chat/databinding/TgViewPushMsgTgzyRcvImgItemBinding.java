/*
 * Wraps an IMPushMsgTGZYImgItemView as a ViewBinding; getRoot returns whatever the public,
 * non-final root field holds when called.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.pushmsg.view.IMPushMsgTGZYImgItemView;

public final class TgViewPushMsgTgzyRcvImgItemBinding implements ViewBinding {
  @NonNull
  public IMPushMsgTGZYImgItemView root;

  @Override
  @NonNull
  public IMPushMsgTGZYImgItemView getRoot() {
    return root;
  }
}
