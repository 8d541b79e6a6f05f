/*
 * Wraps an IMCGSPSecondItemView as a ViewBinding. The class has no constructor or bind method, so
 * callers must assign the public rootView field before getRoot returns it.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMCGSPSecondItemView;

/** A view binding for the tg_view_im_create_group_select_person_second_item.xml layout. */
public final class TgViewImCreateGroupSelectPersonSecondItemBinding implements ViewBinding {
  @NonNull
  public IMCGSPSecondItemView rootView;

  @Override
  @NonNull
  public IMCGSPSecondItemView getRoot() {
    return rootView;
  }
}
