/*
 * Exposes a RelativeLayout root through the ViewBinding interface. The field is mutable and never
 * assigned in this class, so getRoot yields whatever a caller stored.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for the tg_view_im_create_group_show_person_item.xml layout. */
public final class TgViewImCreateGroupShowPersonItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
