package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMUserSelectItemView;

/**
 * Exposes only the root IMUserSelectItemView; getRoot returns the public field as currently set.
 */
public final class TgViewImUserSelectItemBinding implements ViewBinding {
  @NonNull
  public IMUserSelectItemView root;

  @Override
  @NonNull
  public IMUserSelectItemView getRoot() {
    return root;
  }
}
