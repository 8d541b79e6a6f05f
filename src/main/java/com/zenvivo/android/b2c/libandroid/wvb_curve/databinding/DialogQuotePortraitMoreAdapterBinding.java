/*
 * Binds the dialog_quote_portrait_more_adapter layout, a FrameLayout root wrapping a LinearLayout
 * with an image and a text. inflate inflates the layout detached, optionally adds it to a parent,
 * and then calls bind. bind finds the three children by ID and returns a binding holding them in
 * final fields. It throws, naming the first absent ID, if any of them cannot be found.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class DialogQuotePortraitMoreAdapterBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the ConstraintLayout roots of the sibling dialog
   * bindings; bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivMoreItem;

  @NonNull
  public final LinearLayout llMoreItem;

  @NonNull
  public final AppCompatTextView tvMoreItem;

  private DialogQuotePortraitMoreAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivMoreItem, @NonNull LinearLayout llMoreItem,
      @NonNull AppCompatTextView tvMoreItem) {
    this.rootView = rootView;
    this.ivMoreItem = ivMoreItem;
    this.llMoreItem = llMoreItem;
    this.tvMoreItem = tvMoreItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuotePortraitMoreAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuotePortraitMoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the FrameLayout root itself; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_quote_portrait_more_adapter, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuotePortraitMoreAdapterBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so a break leaves the unfound ID behind.
    int id;
    // If iv_more_item is found but ll_more_item is not, the block exits with id set to
    // R.id.ll_more_item.
    missingId: {
      id = R.id.iv_more_item;
      AppCompatImageView ivMoreItem = (AppCompatImageView) rootView.findViewById(id);
      if (ivMoreItem == null) {
        break missingId;
      }

      id = R.id.ll_more_item;
      LinearLayout llMoreItem = (LinearLayout) rootView.findViewById(id);
      if (llMoreItem == null) {
        break missingId;
      }

      id = R.id.tv_more_item;
      AppCompatTextView tvMoreItem = (AppCompatTextView) rootView.findViewById(id);
      if (tvMoreItem == null) {
        break missingId;
      }

      return new DialogQuotePortraitMoreAdapterBinding((FrameLayout) rootView, ivMoreItem,
          llMoreItem, tvMoreItem);
    }
    // getResourceName gives the readable name of the ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
