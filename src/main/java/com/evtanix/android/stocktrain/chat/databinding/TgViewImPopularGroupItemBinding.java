/*
 * Holds a RelativeLayout root for the ViewBinding interface.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for the tg_view_im_popular_group_item.xml layout. */
public final class TgViewImPopularGroupItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  /**
   * A direct field read that returns null when no caller has assigned rootView yet.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
