/*
 * Wraps an IMChatGroupChargeValidateItemView for the ViewBinding interface.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatGroupChargeValidateItemView;

/** A view binding for the tg_view_im_group_charge_validate_item.xml layout. */
public final class TgViewImGroupChargeValidateItemBinding implements ViewBinding {
  @NonNull
  public IMChatGroupChargeValidateItemView rootView;

  /**
   * Returns the field as stored, with no lookup or check, so it is null if nothing set rootView.
   */
  @Override
  @NonNull
  public IMChatGroupChargeValidateItemView getRoot() {
    return rootView;
  }
}
