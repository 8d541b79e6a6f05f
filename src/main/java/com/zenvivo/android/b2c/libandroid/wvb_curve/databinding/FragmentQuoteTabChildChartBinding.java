/*
 * Holds typed references to the views of the fragment_quote_tab_child_chart layout: five
 * FragmentContainerView slots and one ScrollView under an HXLinearLayout root. inflate builds the
 * tree from the layout and hands its root to bind. bind looks up all six views by ID and throws a
 * NullPointerException naming the first one it cannot find; it constructs the binding only when
 * all six are present.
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

public final class FragmentQuoteTabChildChartBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts its argument to HXLinearLayout, so a root of any
   * other class fails with a ClassCastException.
   */
  @NonNull
  private final HXLinearLayout rootView;

  /**
   * The binding holds only the container views; whatever fragments are placed in them are not
   * referenced by this class.
   */
  @NonNull
  public final FragmentContainerView fragmentChartPeriod;

  @NonNull
  public final FragmentContainerView fragmentF10InfoContainer;

  @NonNull
  public final FragmentContainerView fragmentFeedback;

  @NonNull
  public final FragmentContainerView fragmentQuoteCurve;

  /**
   * The only view here that is not a fragment container; bind requires it to be a ScrollView.
   */
  @NonNull
  public final ScrollView quoteContainerScrollview;

  @NonNull
  public final FragmentContainerView tickByTickRightFragment;

  private FragmentQuoteTabChildChartBinding(@NonNull HXLinearLayout rootView,
      @NonNull FragmentContainerView fragmentChartPeriod,
      @NonNull FragmentContainerView fragmentF10InfoContainer,
      @NonNull FragmentContainerView fragmentFeedback,
      @NonNull FragmentContainerView fragmentQuoteCurve, @NonNull ScrollView quoteContainerScrollview,
      @NonNull FragmentContainerView tickByTickRightFragment) {
    this.rootView = rootView;
    this.fragmentChartPeriod = fragmentChartPeriod;
    this.fragmentF10InfoContainer = fragmentF10InfoContainer;
    this.fragmentFeedback = fragmentFeedback;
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
  public static FragmentQuoteTabChildChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Inflation itself always passes false, so the
   * view handed to bind is the layout's own root view.
   */
  @NonNull
  public static FragmentQuoteTabChildChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quote_tab_child_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteTabChildChartBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one aborts with its ID.
    int id;
    // Checks run in field-name order, so if fragment_feedback and tick_by_tick_right_fragment are
    // both absent, the error names fragment_feedback.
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

      id = R.id.fragment_feedback;
      FragmentContainerView fragmentFeedback = rootView.findViewById(id);
      if (fragmentFeedback == null) {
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

      return new FragmentQuoteTabChildChartBinding((HXLinearLayout) rootView, fragmentChartPeriod,
          fragmentF10InfoContainer, fragmentFeedback, fragmentQuoteCurve, quoteContainerScrollview,
          tickByTickRightFragment);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null; its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
