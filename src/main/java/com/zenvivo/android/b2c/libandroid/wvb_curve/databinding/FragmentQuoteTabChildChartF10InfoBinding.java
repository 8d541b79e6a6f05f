/*
 * Wraps the fragment_quote_tab_child_chart_f10_info layout, whose root is the only view exposed.
 * inflate builds the tree, and bind casts the root to LinearLayout, storing it both as getRoot()
 * and as quoteChartFragmentContainerView. There are no child lookups, so bind cannot fail on a
 * missing ID.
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

public final class FragmentQuoteTabChildChartF10InfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout quoteChartFragmentContainerView;

  private FragmentQuoteTabChildChartF10InfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quoteChartFragmentContainerView) {
    this.rootView = rootView;
    this.quoteChartFragmentContainerView = quoteChartFragmentContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteTabChildChartF10InfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteTabChildChartF10InfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quote_tab_child_chart_f10_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteTabChildChartF10InfoBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail first, null is checked explicitly, giving a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here; on success, both fields hold this
    // same object.
    LinearLayout quoteChartFragmentContainerView = (LinearLayout) rootView;

    return new FragmentQuoteTabChildChartF10InfoBinding((LinearLayout) rootView,
        quoteChartFragmentContainerView);
  }
}
