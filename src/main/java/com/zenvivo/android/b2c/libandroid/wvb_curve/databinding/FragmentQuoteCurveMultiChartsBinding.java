/*
 * Binds the multi-chart layout to typed fields. Its FrameLayout root holds a charts container, two
 * fragment containers, and a close frame with its image. inflate builds the tree from
 * R.layout.fragment_quote_curve_multi_charts and passes the root to bind. bind checks six ids in
 * order and throws, naming the first one it could not find.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evtanix.android.finance.ChartsContainer;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * Immutable: each field is set once by the private constructor, which only bind calls after all
 * six views were found.
 */
public final class FragmentQuoteCurveMultiChartsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChartsContainer chartsContainer;

  @NonNull
  public final FrameLayout flJetonClose;

  @NonNull
  public final FragmentContainerView fragmentJetonContainerView;

  @NonNull
  public final RelativeLayout jetonCloseFrame;

  @NonNull
  public final AppCompatImageView jetonCloseImg;

  @NonNull
  public final FragmentContainerView mainChartFragment;

  private FragmentQuoteCurveMultiChartsBinding(@NonNull FrameLayout rootView,
      @NonNull ChartsContainer chartsContainer, @NonNull FrameLayout flJetonClose,
      @NonNull FragmentContainerView fragmentJetonContainerView,
      @NonNull RelativeLayout jetonCloseFrame, @NonNull AppCompatImageView jetonCloseImg,
      @NonNull FragmentContainerView mainChartFragment) {
    this.rootView = rootView;
    this.chartsContainer = chartsContainer;
    this.flJetonClose = flJetonClose;
    this.fragmentJetonContainerView = fragmentJetonContainerView;
    this.jetonCloseFrame = jetonCloseFrame;
    this.jetonCloseImg = jetonCloseImg;
    this.mainChartFragment = mainChartFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteCurveMultiChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false keeps the inflated root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteCurveMultiChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root itself; attaching is done by hand just
    // below. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_quote_curve_multi_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteCurveMultiChartsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves the failing id in id. Example:
    // if fl_jeton_close is missing, the block exits with that id and charts_container has already
    // passed.
    missingId: {
      id = R.id.charts_container;
      // The found view is cast to the declared type, so an id bound to a view of another class
      // throws ClassCastException rather than breaking.
      ChartsContainer chartsContainer = rootView.findViewById(id);
      if (chartsContainer == null) {
        break missingId;
      }

      id = R.id.fl_jeton_close;
      FrameLayout flJetonClose = rootView.findViewById(id);
      if (flJetonClose == null) {
        break missingId;
      }

      id = R.id.fragment_jeton_container_view;
      FragmentContainerView fragmentJetonContainerView = rootView.findViewById(id);
      if (fragmentJetonContainerView == null) {
        break missingId;
      }

      id = R.id.jeton_close_frame;
      RelativeLayout jetonCloseFrame = rootView.findViewById(id);
      if (jetonCloseFrame == null) {
        break missingId;
      }

      id = R.id.jeton_close_img;
      AppCompatImageView jetonCloseImg = rootView.findViewById(id);
      if (jetonCloseImg == null) {
        break missingId;
      }

      id = R.id.main_chart_fragment;
      FragmentContainerView mainChartFragment = rootView.findViewById(id);
      if (mainChartFragment == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentQuoteCurveMultiChartsBinding((FrameLayout) rootView, chartsContainer,
          flJetonClose, fragmentJetonContainerView, jetonCloseFrame, jetonCloseImg,
          mainChartFragment);
    }
    // Resolves the id to its resource name for the message; an id unknown to these resources makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
