/*
 * Wraps an IMPushMsgTGZYTextItemView as a ViewBinding; getRoot returns whatever the public,
 * non-final root field holds when called.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.pushmsg.view.IMPushMsgTGZYTextItemView;

public final class TgViewPushMsgTgzyRcvTextItemBinding implements ViewBinding {
  @NonNull
  public IMPushMsgTGZYTextItemView root;

  @Override
  @NonNull
  public IMPushMsgTGZYTextItemView getRoot() {
    return root;
  }
}
