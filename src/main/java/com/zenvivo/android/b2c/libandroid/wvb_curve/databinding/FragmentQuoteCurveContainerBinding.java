/*
 * Binds the fragment_quote_curve_container layout: a FrameLayout root holding a
 * FragmentContainerView, which is exposed as a final field. inflate builds the tree and delegates
 * to bind. bind needs only the one id, quote_chart_fragment_container_view, and throws if it is
 * absent.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteCurveContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView quoteChartFragmentContainerView;

  private FragmentQuoteCurveContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView quoteChartFragmentContainerView) {
    this.rootView = rootView;
    this.quoteChartFragmentContainerView = quoteChartFragmentContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteCurveContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteCurveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params to the inflater; attaching is done by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quote_curve_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteCurveContainerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can leave behind is
    // quote_chart_fragment_container_view.
    missingId: {
      id = R.id.quote_chart_fragment_container_view;
      FragmentContainerView quoteChartFragmentContainerView = rootView.findViewById(id);
      if (quoteChartFragmentContainerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentQuoteCurveContainerBinding((FrameLayout) rootView,
          quoteChartFragmentContainerView);
    }
    // The message carries the resource name of the absent id, resolved from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
