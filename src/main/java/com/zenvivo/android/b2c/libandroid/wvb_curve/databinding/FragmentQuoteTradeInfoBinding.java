/*
 * Wraps fragment_quote_trade_info, whose root LinearLayout is also exposed as
 * quoteChartFragmentContainerView, so both fields refer to the same view. Both inflate overloads
 * lead into bind, which only null-checks and casts.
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

public final class FragmentQuoteTradeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout quoteChartFragmentContainerView;

  private FragmentQuoteTradeInfoBinding(@NonNull LinearLayout rootView,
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
  public static FragmentQuoteTradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteTradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quote_trade_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteTradeInfoBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the parameter name, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, because the container is the root view itself. A root that is not a
    // LinearLayout fails here with ClassCastException.
    LinearLayout quoteChartFragmentContainerView = (LinearLayout) rootView;

    return new FragmentQuoteTradeInfoBinding((LinearLayout) rootView,
        quoteChartFragmentContainerView);
  }
}
