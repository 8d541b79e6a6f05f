/*
 * Wraps a ReplyImageShareView as a ViewBinding; getRoot returns whatever the public, non-final
 * root field holds when called.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.assistant.view.ReplyImageShareView;

public final class TgViewReplyShareImageBinding implements ViewBinding {
  @NonNull
  public ReplyImageShareView root;

  @Override
  @NonNull
  public ReplyImageShareView getRoot() {
    return root;
  }
}
