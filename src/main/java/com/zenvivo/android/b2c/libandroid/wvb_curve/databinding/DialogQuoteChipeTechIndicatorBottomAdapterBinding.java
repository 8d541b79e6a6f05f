/*
 * Binds a FrameLayout-rooted layout holding one text view for an indicator name. inflate produces
 * the root and passes it to bind, which requires tv_indicator_name under it and builds the binding
 * only when it is found.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class DialogQuoteChipeTechIndicatorBottomAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvIndicatorName;

  private DialogQuoteChipeTechIndicatorBottomAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvIndicatorName) {
    this.rootView = rootView;
    this.tvIndicatorName = tvIndicatorName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuoteChipeTechIndicatorBottomAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuoteChipeTechIndicatorBottomAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_quote_chipe_tech_indicator_bottom_adapter, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuoteChipeTechIndicatorBottomAdapterBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: the lookup and the throw sit inline.
    int id = R.id.tv_indicator_name;
    AppCompatTextView tvIndicatorName = rootView.findViewById(id);
    if (tvIndicatorName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // rootView must be a FrameLayout or this cast throws ClassCastException.
    return new DialogQuoteChipeTechIndicatorBottomAdapterBinding((FrameLayout) rootView, tvIndicatorName);
  }
}
