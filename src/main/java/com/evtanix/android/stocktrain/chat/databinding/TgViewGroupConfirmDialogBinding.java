/*
 * Binds the tg_view_group_confirm_dialog layout: a LinearLayout with a tip text and cancel and OK
 * buttons. inflate builds the tree and passes it to bind, which finds the tip first, then the
 * buttons. Its root field and constructor are public, so code can also build a binding directly
 * from views it already holds, skipping the id checks in bind.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutIds5;
import unnamed.ViewIds6;

/** A view binding for the tg_view_group_confirm_dialog.xml layout. */
public final class TgViewGroupConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  public TgViewGroupConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTip,
      @NonNull TextView btnCancel, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TgViewGroupConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TgViewGroupConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.tg_view_group_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TgViewGroupConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tip, cancel, OK. When several views are missing, the exception names the earliest
    // one in that order, for example tv_tip.
    missingId: {
      id = ViewIds6.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds6.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds6.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three ids were
      // found.
      return new TgViewGroupConfirmDialogBinding((LinearLayout) rootView, tvTip, btnCancel, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
