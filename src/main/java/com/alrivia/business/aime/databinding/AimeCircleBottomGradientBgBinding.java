/*
 * Binds a layout made of a single ShapeLinearLayout with no looked-up children, so bind only
 * checks the root for null and casts it. inflate builds the view detached, adds it to parent when
 * attachToParent is true, and reuses bind.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrivia.business.aime.R;
import com.landevex.skinshapewidget.layout.ShapeLinearLayout;

public final class AimeCircleBottomGradientBgBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  private AimeCircleBottomGradientBgBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeCircleBottomGradientBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeCircleBottomGradientBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aime_circle_bottom_gradient_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeCircleBottomGradientBgBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard, because there are no child lookups that could fail; a
    // null root gives an exception whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeLinearLayout throws ClassCastException here.
    return new AimeCircleBottomGradientBgBinding((ShapeLinearLayout) rootView);
  }
}
