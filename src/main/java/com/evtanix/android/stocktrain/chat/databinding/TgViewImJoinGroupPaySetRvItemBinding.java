/*
 * Wraps a RelativeLayout as a ViewBinding root. There is no constructor or bind method, so the
 * caller must set the public rootView.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for the tg_view_im_join_group_pay_set_rv_item.xml layout. */
public final class TgViewImJoinGroupPaySetRvItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
