/*
 * Binds the fragment_quote_tab_child_chart_crypto layout to typed fields. inflate turns the layout
 * into a view tree and passes its root to bind. bind looks up five child views by ID in a fixed
 * order and stops at the first one it cannot find. A finished object holds the root as an
 * HXLinearLayout, four FragmentContainerView slots and a ScrollView, each set once in the
 * constructor.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.layout.HXLinearLayout;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteTabChildChartCryptoBinding implements ViewBinding {
  @NonNull
  private final HXLinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentChartPeriod;

  @NonNull
  public final FragmentContainerView fragmentF10InfoContainer;

  @NonNull
  public final FragmentContainerView fragmentQuoteCurve;

  @NonNull
  public final ScrollView quoteContainerScrollview;

  @NonNull
  public final FragmentContainerView tickByTickRightFragment;

  private FragmentQuoteTabChildChartCryptoBinding(@NonNull HXLinearLayout rootView,
      @NonNull FragmentContainerView fragmentChartPeriod,
      @NonNull FragmentContainerView fragmentF10InfoContainer,
      @NonNull FragmentContainerView fragmentQuoteCurve, @NonNull ScrollView quoteContainerScrollview,
      @NonNull FragmentContainerView tickByTickRightFragment) {
    this.rootView = rootView;
    this.fragmentChartPeriod = fragmentChartPeriod;
    this.fragmentF10InfoContainer = fragmentF10InfoContainer;
    this.fragmentQuoteCurve = fragmentQuoteCurve;
    this.quoteContainerScrollview = quoteContainerScrollview;
    this.tickByTickRightFragment = tickByTickRightFragment;
  }

  @Override
  @NonNull
  public HXLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteTabChildChartCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container shapes the root's layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteTabChildChartCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the layout's own root rather than
    // the parent; the parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_quote_tab_child_chart_crypto, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteTabChildChartCryptoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; only the
    // first missing view in this order is reported, and later ones are never searched.
    missingId: {
      id = R.id.fragment_chart_period;
      FragmentContainerView fragmentChartPeriod = rootView.findViewById(id);
      if (fragmentChartPeriod == null) {
        break missingId;
      }

      id = R.id.fragment_f10_info_container;
      FragmentContainerView fragmentF10InfoContainer = rootView.findViewById(id);
      if (fragmentF10InfoContainer == null) {
        break missingId;
      }

      id = R.id.fragment_quote_curve;
      FragmentContainerView fragmentQuoteCurve = rootView.findViewById(id);
      if (fragmentQuoteCurve == null) {
        break missingId;
      }

      id = R.id.quote_container_scrollview;
      ScrollView quoteContainerScrollview = rootView.findViewById(id);
      if (quoteContainerScrollview == null) {
        break missingId;
      }

      id = R.id.tick_by_tick_right_fragment;
      FragmentContainerView tickByTickRightFragment = rootView.findViewById(id);
      if (tickByTickRightFragment == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root of another type throws
      // ClassCastException rather than the missing-ID error.
      return new FragmentQuoteTabChildChartCryptoBinding((HXLinearLayout) rootView,
          fragmentChartPeriod, fragmentF10InfoContainer, fragmentQuoteCurve,
          quoteContainerScrollview, tickByTickRightFragment);
    }
    // getResourceName gives the package:type/entry form. For example, a missing
    // fragment_quote_curve yields a message ending in id/fragment_quote_curve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
