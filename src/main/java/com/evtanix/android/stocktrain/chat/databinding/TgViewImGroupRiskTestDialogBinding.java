/*
 * Wraps a FrameLayout root for ViewBinding. Nothing here assigns the public rootView, so getRoot
 * returns null until a caller sets it.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for the tg_view_im_group_risk_test_dialog.xml layout. */
public final class TgViewImGroupRiskTestDialogBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
