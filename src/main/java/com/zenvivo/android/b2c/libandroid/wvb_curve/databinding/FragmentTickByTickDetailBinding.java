/*
 * Wraps fragment_tick_by_tick_detail and exposes nothing but its LinearLayout root, so holders of
 * this binding reach any inner views through getRoot themselves. Both inflate overloads end in
 * bind, which null-checks and casts.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentTickByTickDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTickByTickDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTickByTickDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params stay unresolved until the caller places getRoot
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTickByTickDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tick_by_tick_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTickByTickDetailBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", not later at the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTickByTickDetailBinding((LinearLayout) rootView);
  }
}
