/*
 * Wraps an IMGroupTrendsItemView as a ViewBinding root.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMGroupTrendsItemView;

/** A view binding for the tg_view_im_group_trends_item.xml layout. */
public final class TgViewImGroupTrendsItemBinding implements ViewBinding {
  @NonNull
  public IMGroupTrendsItemView rootView;

  /**
   * A plain field read with no null check, so it returns null when rootView was never assigned.
   */
  @Override
  @NonNull
  public IMGroupTrendsItemView getRoot() {
    return rootView;
  }
}
