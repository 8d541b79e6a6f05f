/*
 * Wraps a UserCardView as a ViewBinding; getRoot returns whatever the public, non-final root field
 * currently holds.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.locate.UserCardView;

public final class TgViewUserCardBinding implements ViewBinding {
  @NonNull
  public UserCardView root;

  @Override
  @NonNull
  public UserCardView getRoot() {
    return root;
  }
}
