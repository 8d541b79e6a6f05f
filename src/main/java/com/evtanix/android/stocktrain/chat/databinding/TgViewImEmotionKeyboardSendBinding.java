/*
 * Holds a RelativeLayout root for the ViewBinding contract.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for the tg_view_im_emotion_keyboard_send.xml layout. */
public final class TgViewImEmotionKeyboardSendBinding implements ViewBinding {
  /**
   * Not final and not set by any code in this class, so assign it before calling getRoot.
   */
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
