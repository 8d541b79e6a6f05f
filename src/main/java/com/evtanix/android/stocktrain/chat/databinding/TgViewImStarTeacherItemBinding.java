/*
 * Wraps an IMStarTeacherItemView as a ViewBinding; getRoot returns whatever the public, non-final
 * root field currently holds.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMStarTeacherItemView;

public final class TgViewImStarTeacherItemBinding implements ViewBinding {
  @NonNull
  public IMStarTeacherItemView root;

  @Override
  @NonNull
  public IMStarTeacherItemView getRoot() {
    return root;
  }
}
