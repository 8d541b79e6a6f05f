/*
 * Binds the dialog_quote_portrait_more_layout, a ConstraintLayout with a close icon, a
 * RecyclerView and a title text. It uses the same three IDs as the landscape variant, but reads
 * them from its own layout resource. inflate creates the tree, optionally attaches it, and then
 * calls bind. bind returns a binding holding all three views, or throws naming the first ID it
 * could not find.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class DialogQuotePortraitMoreLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; this binding is valid only for that
   * root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogQuotePortraitMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDialogClose, @NonNull RecyclerView rvContent,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvContent = rvContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuotePortraitMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuotePortraitMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root, which bind requires, while
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_quote_portrait_more_layout, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuotePortraitMoreLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so a break leaves the unfound one in place.
    int id;
    // For example, an absent tv_dialog_title after two successful lookups leaves id as
    // R.id.tv_dialog_title when the block is left.
    missingId: {
      id = R.id.iv_dialog_close;
      AppCompatImageView ivDialogClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogQuotePortraitMoreLayoutBinding((ConstraintLayout) rootView, ivDialogClose,
          rvContent, tvDialogTitle);
    }
    // Turns the int ID into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
