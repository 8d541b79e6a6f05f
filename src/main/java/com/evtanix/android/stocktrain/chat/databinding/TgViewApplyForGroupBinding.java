/*
 * Binds the tg_view_apply_for_group layout: a LinearLayout with cancel and OK buttons, a text
 * field in a framed background with a clear button, a count label and a tip. inflate builds the
 * view tree and passes it to bind. bind resolves all seven children by id, some through ViewIds6
 * and some through the app's R class, and returns a binding only when each one is present.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellevik.stockscreener.R;
import unnamed.LayoutIds5;
import unnamed.ViewIds6;

/** A view binding for the tg_view_apply_for_group.xml layout. */
public final class TgViewApplyForGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final FrameLayout inputBackground;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTip;

  private TgViewApplyForGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull FrameLayout inputBackground, @NonNull EditText etInput, @NonNull ImageView btnClear, @NonNull TextView tvCount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.inputBackground = inputBackground;
    this.etInput = etInput;
    this.btnClear = btnClear;
    this.tvCount = tvCount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TgViewApplyForGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TgViewApplyForGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; when attachToParent is true, the root is then added with addView.
    View root = inflater.inflate(LayoutIds5.tg_view_apply_for_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TgViewApplyForGroupBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and each one overwrites id, so a break leaves id at the first
    // view not found. For example, with btn_clear absent, the message after the block holds the
    // resource name of btn_clear.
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

      id = R.id.input_background;
      FrameLayout inputBackground = rootView.findViewById(id);
      if (inputBackground == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = ViewIds6.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = ViewIds6.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = ViewIds6.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // bind needs a root that is a LinearLayout; any other type throws ClassCastException here,
      // even when every id was found.
      return new TgViewApplyForGroupBinding((LinearLayout) rootView, btnCancel, btnOk, inputBackground, etInput, btnClear, tvCount, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
