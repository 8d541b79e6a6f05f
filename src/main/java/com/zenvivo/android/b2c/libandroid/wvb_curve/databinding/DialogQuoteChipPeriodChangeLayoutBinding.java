/*
 * Binds the ConstraintLayout-rooted dialog layout to five views: close icon, instruction image,
 * RecyclerView, cancel text and title text. It requires the same ids, in the same order, as
 * DialogQuoteChipPeriodAllLayoutBinding but reads them from its own layout resource. bind is the
 * single point where views are resolved; the inflate overloads only produce a root and pass it on.
 * A successful bind leaves every field set and final.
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

public final class DialogQuoteChipPeriodChangeLayoutBinding implements ViewBinding {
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

  private DialogQuoteChipPeriodChangeLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogQuoteChipPeriodChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached and its root has no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuoteChipPeriodChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind needs; had
    // attach been true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_quote_chip_period_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuoteChipPeriodChangeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    // Each step records its id before searching, so a break always carries the id that was not
    // found. For example, a layout missing only tv_dialog_title passes four checks and reports
    // tv_dialog_title.
    missingId: {
      id = R.id.iv_dialog_close;
      AppCompatImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_instruction;
      ImageView ivInstruction = rootView.findViewById(id);
      if (ivInstruction == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Building only after all five lookups succeed means no partially filled binding can escape.
      return new DialogQuoteChipPeriodChangeLayoutBinding((ConstraintLayout) rootView, ivDialogClose,
          ivInstruction, rvContent, tvCancel, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
