/*
 * Wraps an IMPushMsgTGZYDailyItemView as a ViewBinding; getRoot returns whatever the public,
 * non-final root field holds at the time of the call.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.pushmsg.view.IMPushMsgTGZYDailyItemView;

public final class TgViewPushMsgTgzyDataDailyItemBinding implements ViewBinding {
  @NonNull
  public IMPushMsgTGZYDailyItemView root;

  @Override
  @NonNull
  public IMPushMsgTGZYDailyItemView getRoot() {
    return root;
  }
}
