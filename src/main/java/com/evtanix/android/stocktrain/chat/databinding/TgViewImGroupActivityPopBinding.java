/*
 * Exposes a LinearLayout root through ViewBinding.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for the tg_view_im_group_activity_pop.xml layout. */
public final class TgViewImGroupActivityPopBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the field as stored, which is null unless a caller has set rootView.
    return rootView;
  }
}
