/*
 * Binds the main chart fragment layout to typed fields. Its LinearLayout root holds the chart,
 * crosshair, price-scale zoom layers, loading and fail containers and two included layouts.
 * inflate builds the tree from R.layout.fragment_quote_curve_main_chart_fragment and hands its
 * root to bind. bind looks up every required id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The two included layouts are wrapped by their own
 * binding classes, and their lookups run inside this same pass.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.feature.quotecurve.chart.PriceScaleZoomView;
import com.evtanix.android.finance.chart.CrosshairView;
import com.evtanix.android.finance.chart.gui.ChartView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * Holds one reference per required view; every field is assigned once in the constructor and is
 * non-null once bind has returned.
 */
public final class FragmentQuoteCurveMainChartFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CrosshairView chartCorsshairView;

  @NonNull
  public final LinearLayout chartOptionImg;

  @NonNull
  public final ImageView chartPlaceholder;

  @NonNull
  public final ChartView chartView;

  @NonNull
  public final FragmentContainerView curveLoading;

  @NonNull
  public final FrameLayout flLoadingRefreshContainer;

  @NonNull
  public final FrameLayout flMagicSignalContaier;

  @NonNull
  public final FragmentContainerView fragmentChartBoard;

  @NonNull
  public final AppCompatImageView ivGotoLandscape;

  @NonNull
  public final AppCompatImageView ivTickRight;

  /**
   * A nested binding rather than a View: reach the included layout's views through its fields and
   * its root view through its getRoot.
   */
  @NonNull
  public final MainChartLegendsBinding legendsLayout;

  @NonNull
  public final FrameLayout mainChartLayout;

  @NonNull
  public final PriceScaleZoomView pszZoomLayer;

  @NonNull
  public final PriceScaleZoomView pszZoomLayerEnd;

  @NonNull
  public final TextView tvMoreSignal;

  @NonNull
  public final TextView tvStockUnlistedHint;

  /**
   * Also a nested binding for an included layout; its views are looked up by
   * WvbCurveLoadFailBinding.bind, not by this class.
   */
  @NonNull
  public final WvbCurveLoadFailBinding wvbCurveRefreshLayout;

  @NonNull
  public final LinearLayout wvbCurveTimeToLast;

  @NonNull
  public final ImageView wvbCurveTimeToLastImage;

  /**
   * Private, so instances come only from bind after all lookups succeeded; the arguments are
   * stored without further checks.
   */
  private FragmentQuoteCurveMainChartFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CrosshairView chartCorsshairView, @NonNull LinearLayout chartOptionImg,
      @NonNull ImageView chartPlaceholder, @NonNull ChartView chartView,
      @NonNull FragmentContainerView curveLoading, @NonNull FrameLayout flLoadingRefreshContainer,
      @NonNull FrameLayout flMagicSignalContaier, @NonNull FragmentContainerView fragmentChartBoard,
      @NonNull AppCompatImageView ivGotoLandscape, @NonNull AppCompatImageView ivTickRight,
      @NonNull MainChartLegendsBinding legendsLayout, @NonNull FrameLayout mainChartLayout,
      @NonNull PriceScaleZoomView pszZoomLayer, @NonNull PriceScaleZoomView pszZoomLayerEnd,
      @NonNull TextView tvMoreSignal, @NonNull TextView tvStockUnlistedHint,
      @NonNull WvbCurveLoadFailBinding wvbCurveRefreshLayout,
      @NonNull LinearLayout wvbCurveTimeToLast, @NonNull ImageView wvbCurveTimeToLastImage) {
    this.rootView = rootView;
    this.chartCorsshairView = chartCorsshairView;
    this.chartOptionImg = chartOptionImg;
    this.chartPlaceholder = chartPlaceholder;
    this.chartView = chartView;
    this.curveLoading = curveLoading;
    this.flLoadingRefreshContainer = flLoadingRefreshContainer;
    this.flMagicSignalContaier = flMagicSignalContaier;
    this.fragmentChartBoard = fragmentChartBoard;
    this.ivGotoLandscape = ivGotoLandscape;
    this.ivTickRight = ivTickRight;
    this.legendsLayout = legendsLayout;
    this.mainChartLayout = mainChartLayout;
    this.pszZoomLayer = pszZoomLayer;
    this.pszZoomLayerEnd = pszZoomLayerEnd;
    this.tvMoreSignal = tvMoreSignal;
    this.tvStockUnlistedHint = tvStockUnlistedHint;
    this.wvbCurveRefreshLayout = wvbCurveRefreshLayout;
    this.wvbCurveTimeToLast = wvbCurveTimeToLast;
    this.wvbCurveTimeToLastImage = wvbCurveTimeToLastImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteCurveMainChartFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteCurveMainChartFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is what
    // bind needs; giving parent still lets the root take its layout params.
    View root = inflater.inflate(R.layout.fragment_quote_curve_main_chart_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteCurveMainChartFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so at any break it holds the id that failed. Reaching
    // the return means all 19 lookups found a view. Example: if chart_placeholder exists but
    // chart_view does not, the block breaks with id equal to R.id.chart_view and the error names
    // chart_view.
    missingId: {
      id = R.id.chart_corsshair_view;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException instead of
      // breaking.
      CrosshairView chartCorsshairView = rootView.findViewById(id);
      if (chartCorsshairView == null) {
        break missingId;
      }

      id = R.id.chart_option_img;
      LinearLayout chartOptionImg = rootView.findViewById(id);
      if (chartOptionImg == null) {
        break missingId;
      }

      id = R.id.chart_placeholder;
      ImageView chartPlaceholder = rootView.findViewById(id);
      if (chartPlaceholder == null) {
        break missingId;
      }

      id = R.id.chart_view;
      ChartView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.curve_loading;
      FragmentContainerView curveLoading = rootView.findViewById(id);
      if (curveLoading == null) {
        break missingId;
      }

      id = R.id.fl_loading_refresh_container;
      FrameLayout flLoadingRefreshContainer = rootView.findViewById(id);
      if (flLoadingRefreshContainer == null) {
        break missingId;
      }

      id = R.id.fl_magic_signal_contaier;
      FrameLayout flMagicSignalContaier = rootView.findViewById(id);
      if (flMagicSignalContaier == null) {
        break missingId;
      }

      id = R.id.fragment_chart_board;
      FragmentContainerView fragmentChartBoard = rootView.findViewById(id);
      if (fragmentChartBoard == null) {
        break missingId;
      }

      id = R.id.iv_goto_landscape;
      AppCompatImageView ivGotoLandscape = rootView.findViewById(id);
      if (ivGotoLandscape == null) {
        break missingId;
      }

      id = R.id.iv_tick_right;
      AppCompatImageView ivTickRight = rootView.findViewById(id);
      if (ivTickRight == null) {
        break missingId;
      }

      id = R.id.legends_layout;
      // Fetched as a plain View because MainChartLegendsBinding.bind does its own typed lookups. A
      // view missing inside the include throws from that call before main_chart_layout is checked.
      View legendsLayout = rootView.findViewById(id);
      if (legendsLayout == null) {
        break missingId;
      }
      MainChartLegendsBinding binding_legendsLayout = MainChartLegendsBinding.bind(legendsLayout);

      id = R.id.main_chart_layout;
      FrameLayout mainChartLayout = rootView.findViewById(id);
      if (mainChartLayout == null) {
        break missingId;
      }

      id = R.id.psz_zoom_layer;
      PriceScaleZoomView pszZoomLayer = rootView.findViewById(id);
      if (pszZoomLayer == null) {
        break missingId;
      }

      id = R.id.psz_zoom_layer_end;
      PriceScaleZoomView pszZoomLayerEnd = rootView.findViewById(id);
      if (pszZoomLayerEnd == null) {
        break missingId;
      }

      id = R.id.tv_more_signal;
      TextView tvMoreSignal = rootView.findViewById(id);
      if (tvMoreSignal == null) {
        break missingId;
      }

      id = R.id.tv_stock_unlisted_hint;
      TextView tvStockUnlistedHint = rootView.findViewById(id);
      if (tvStockUnlistedHint == null) {
        break missingId;
      }

      id = R.id.wvb_curve_refresh_layout;
      // Same pattern as legends_layout: a missing id inside this include throws from
      // WvbCurveLoadFailBinding.bind, ahead of the last two lookups here.
      View wvbCurveRefreshLayout = rootView.findViewById(id);
      if (wvbCurveRefreshLayout == null) {
        break missingId;
      }
      WvbCurveLoadFailBinding binding_wvbCurveRefreshLayout = WvbCurveLoadFailBinding.bind(wvbCurveRefreshLayout);

      id = R.id.wvb_curve_time_to_last;
      LinearLayout wvbCurveTimeToLast = rootView.findViewById(id);
      if (wvbCurveTimeToLast == null) {
        break missingId;
      }

      id = R.id.wvb_curve_time_to_last_image;
      ImageView wvbCurveTimeToLastImage = rootView.findViewById(id);
      if (wvbCurveTimeToLastImage == null) {
        break missingId;
      }

      // Runs only after every check passed; a root that is not a LinearLayout still fails here
      // with ClassCastException.
      return new FragmentQuoteCurveMainChartFragmentBinding((LinearLayout) rootView,
          chartCorsshairView, chartOptionImg, chartPlaceholder, chartView, curveLoading,
          flLoadingRefreshContainer, flMagicSignalContaier, fragmentChartBoard, ivGotoLandscape,
          ivTickRight, binding_legendsLayout, mainChartLayout, pszZoomLayer, pszZoomLayerEnd,
          tvMoreSignal, tvStockUnlistedHint, binding_wvbCurveRefreshLayout, wvbCurveTimeToLast,
          wvbCurveTimeToLastImage);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view. getResourceName throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a required view fails at bind time instead of
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
