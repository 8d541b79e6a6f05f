/*
 * Wraps an IMPushMsgWelcomeTip view as a ViewBinding; getRoot returns whatever the public,
 * non-final root field currently holds.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.pushmsg.view.IMPushMsgWelcomeTip;

public final class TgViewPushMsgWelcomeTipBinding implements ViewBinding {
  @NonNull
  public IMPushMsgWelcomeTip root;

  @Override
  @NonNull
  public IMPushMsgWelcomeTip getRoot() {
    return root;
  }
}
