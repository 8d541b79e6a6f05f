/*
 * Binds the fragment_option_tab_child_chart_trade_info layout, whose only named view is its
 * LinearLayout root. inflate builds the layout and passes it to bind. bind does no id lookup and
 * exposes the root both through getRoot and as quoteChartFragmentContainerView.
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

public final class FragmentOptionTabChildChartTradeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout quoteChartFragmentContainerView;

  private FragmentOptionTabChildChartTradeInfoBinding(@NonNull LinearLayout rootView,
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
  public static FragmentOptionTabChildChartTradeInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionTabChildChartTradeInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_option_tab_child_chart_trade_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionTabChildChartTradeInfoBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView before the casts below
    // run. A root that is not a LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout quoteChartFragmentContainerView = (LinearLayout) rootView;

    return new FragmentOptionTabChildChartTradeInfoBinding((LinearLayout) rootView,
        quoteChartFragmentContainerView);
  }
}
