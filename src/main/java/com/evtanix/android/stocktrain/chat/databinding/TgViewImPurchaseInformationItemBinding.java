/*
 * Wraps an IMChatPurchaseInformationItemView for ViewBinding. The class has no lookup logic, so
 * the public rootView must be assigned externally before getRoot is called.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatPurchaseInformationItemView;

/** A view binding for the tg_view_im_purchase_information_item.xml layout. */
public final class TgViewImPurchaseInformationItemBinding implements ViewBinding {
  @NonNull
  public IMChatPurchaseInformationItemView rootView;

  @Override
  @NonNull
  public IMChatPurchaseInformationItemView getRoot() {
    return rootView;
  }
}
