/*
 * Binds a ConstraintLayout-rooted instruction layout to an image, a cancel text and a content
 * text. inflate produces the root from its own layout resource and passes it to bind, which
 * resolves iv_time_interval_image, tv_cancel and tv_time_interval_content in that order. The
 * object is created only when all three are present, so its public fields never hold null, and
 * getRoot exposes the same root.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class DialogQuoteChipPeriodTimeIntervalInstructionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTimeIntervalImage;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTimeIntervalContent;

  private DialogQuoteChipPeriodTimeIntervalInstructionLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivTimeIntervalImage,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTimeIntervalContent) {
    this.rootView = rootView;
    this.ivTimeIntervalImage = ivTimeIntervalImage;
    this.tvCancel = tvCancel;
    this.tvTimeIntervalContent = tvTimeIntervalContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuoteChipPeriodTimeIntervalInstructionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuoteChipPeriodTimeIntervalInstructionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below requires it to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_quote_chip_period_time_interval_instruction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuoteChipPeriodTimeIntervalInstructionLayoutBinding bind(
      @NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.iv_time_interval_image;
      ImageView ivTimeIntervalImage = rootView.findViewById(id);
      if (ivTimeIntervalImage == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants only, so a tv_cancel elsewhere in the
      // window is not picked up.
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_time_interval_content;
      AppCompatTextView tvTimeIntervalContent = rootView.findViewById(id);
      if (tvTimeIntervalContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogQuoteChipPeriodTimeIntervalInstructionLayoutBinding(
          (ConstraintLayout) rootView, ivTimeIntervalImage, tvCancel, tvTimeIntervalContent);
    }
    // The first missing id in lookup order ends up in the message; for a root lacking the image
    // and the content text, only iv_time_interval_image is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
