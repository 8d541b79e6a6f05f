/*
 * Exposes an IMMyGroupListItemView as a ViewBinding root. getRoot reads the public rootView field,
 * which this class never sets.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMMyGroupListItemView;

/** A view binding for the tg_view_im_my_group_list_item.xml layout. */
public final class TgViewImMyGroupListItemBinding implements ViewBinding {
  @NonNull
  public IMMyGroupListItemView rootView;

  @Override
  @NonNull
  public IMMyGroupListItemView getRoot() {
    return rootView;
  }
}
