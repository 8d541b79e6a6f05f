/*
 * Holds a LinearLayout root for the ViewBinding contract.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for the tg_view_im_group_select_silent_group_dialog.xml layout. */
public final class TgViewImGroupSelectSilentGroupDialogBinding implements ViewBinding {
  /**
   * Left at its default null by this class, so callers assign it directly.
   */
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
