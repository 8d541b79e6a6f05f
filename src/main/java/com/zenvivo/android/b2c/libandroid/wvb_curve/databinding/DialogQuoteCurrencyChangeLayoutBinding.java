/*
 * Binds the dialog_quote_currency_change_layout, a ConstraintLayout that holds a close icon, an
 * instruction image, a RecyclerView, a cancel text and a title. inflate inflates the layout
 * without attaching it, adds the root to the parent only when asked, and then passes the root to
 * bind. bind looks up the five children by ID and returns a binding holding them in final fields.
 * It throws if any of them is absent, so every public field of a returned binding is non-null.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class DialogQuoteCurrencyChangeLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so it must be the root of this layout rather
   * than some other view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDialogClose;

  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogQuoteCurrencyChangeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDialogClose, @NonNull ImageView ivInstruction,
      @NonNull RecyclerView rvContent, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivInstruction = ivInstruction;
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuoteCurrencyChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuoteCurrencyChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, not parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_quote_currency_change_layout, parent, false);
    // When this flag is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuoteCurrencyChangeLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it names the view that failed.
    int id;
    // The first null lookup ends the block; if iv_dialog_close and iv_instruction are present but
    // rv_content is absent, id equals R.id.rv_content at the exit.
    missingId: {
      id = R.id.iv_dialog_close;
      AppCompatImageView ivDialogClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_instruction;
      ImageView ivInstruction = (ImageView) rootView.findViewById(id);
      if (ivInstruction == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // The cast assumes the view with this ID is a RecyclerView; any other type throws
      // ClassCastException instead of the missing-view error.
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // All five views were found, so the binding is built from them and returned.
      return new DialogQuoteCurrencyChangeLayoutBinding((ConstraintLayout) rootView, ivDialogClose,
          ivInstruction, rvContent, tvCancel, tvDialogTitle);
    }
    // The resource name is used so the message shows a readable ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
