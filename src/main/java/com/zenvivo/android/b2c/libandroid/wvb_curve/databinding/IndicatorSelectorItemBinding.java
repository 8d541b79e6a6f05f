/*
 * Wraps the indicator_selector_item layout, whose only element is a TextView root, so the holder
 * keeps nothing but that root. Both inflate overloads pass the new view to bind, which only
 * null-checks and casts it.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class IndicatorSelectorItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IndicatorSelectorItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only provides layout params unless
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.indicator_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorSelectorItemBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView", since no view lookup is made here that could report a
    // missing ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything other than a TextView or a
    // subclass of it.
    return new IndicatorSelectorItemBinding((TextView) rootView);
  }
}
