/*
 * Binds the recall-message dialog layout: inflate expands LayoutIds5.tg_view_im_recall_msg_dialog
 * and can add it to a parent, then bind finds the cancel and OK TextViews by id and wraps them
 * with the LinearLayout root. Lookup failure ends in a NullPointerException naming the missing id.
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

/**
 * ViewBinding implementation for: tg_view_im_recall_msg_dialog.xml
 */
public final class TgViewImRecallMsgDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  public TgViewImRecallMsgDialogBinding(@NonNull LinearLayout root, @NonNull TextView btnCancel,
      @NonNull TextView btnOk) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TgViewImRecallMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and any layout params a container would supply
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TgViewImRecallMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the view itself, so it is added at most once
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds5.tg_view_im_recall_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TgViewImRecallMsgDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it was looking for. Cancel is
    // checked before OK, so if both are absent the message names btn_cancel.
    missingId: {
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TgViewImRecallMsgDialogBinding((LinearLayout) rootView, btnCancel, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
