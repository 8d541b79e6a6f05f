package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMAtUserSelectItemView;

/**
 * Exposes only the root IMAtUserSelectItemView; getRoot returns the public field as currently set.
 */
public final class TgViewImUserSelectItemBinding implements ViewBinding {
  @NonNull
  public IMAtUserSelectItemView root;

  @Override
  @NonNull
  public IMAtUserSelectItemView getRoot() {
    return root;
  }
}
