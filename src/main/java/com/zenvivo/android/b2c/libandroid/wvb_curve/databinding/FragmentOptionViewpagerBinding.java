/*
 * Binds the fragment_option_viewpager layout, whose root is itself the AutoHeightViewPager exposed
 * as vpOption. inflate builds the layout and hands the root to bind, which only checks it for null
 * and casts it, with no child lookup.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.view.AutoHeightViewPager;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentOptionViewpagerBinding implements ViewBinding {
  @NonNull
  private final AutoHeightViewPager rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final AutoHeightViewPager vpOption;

  private FragmentOptionViewpagerBinding(@NonNull AutoHeightViewPager rootView,
      @NonNull AutoHeightViewPager vpOption) {
    this.rootView = rootView;
    this.vpOption = vpOption;
  }

  @Override
  @NonNull
  public AutoHeightViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_option_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionViewpagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AutoHeightViewPager throws ClassCastException here.
    AutoHeightViewPager vpOption = (AutoHeightViewPager) rootView;

    return new FragmentOptionViewpagerBinding((AutoHeightViewPager) rootView, vpOption);
  }
}
