/*
 * Binds 24 views of the fragment_quote_curve_history layout to final fields, plus a nested
 * WvbCurveLoadFailBinding built from the view under wvb_curve_refresh_layout. inflate builds the
 * tree and passes its root to bind. bind checks the 25 ids in alphabetical order of their names,
 * from after_day to wvb_curve_refresh_layout, and reports only the first one absent. If all are
 * present, bind wraps the included view in its own binding and hands everything, with the root
 * cast to LinearLayout, to the private constructor. getRoot returns that root, and no field
 * changes after construction.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.view.AutoAdapterContentShapeTextView;
import com.evtanix.android.finance.ChartsContainer;
import com.evtanix.android.finance.chart.CrosshairView;
import com.evtanix.android.finance.chart.gui.ChartView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteCurveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView afterDay;

  @NonNull
  public final AutoAdapterContentShapeTextView averageText;

  @NonNull
  public final LinearLayout avgLayout;

  @NonNull
  public final ChartView chartView;

  @NonNull
  public final LinearLayout chgLayout;

  @NonNull
  public final ConstraintLayout clHistoryChartLivePrice;

  /**
   * This field is typed as plain View, so code needing a more specific type must cast it.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final LinearLayout cryptoPriceChangeLayout;

  @NonNull
  public final AutoAdapterContentShapeTextView cryptoPriceChangePercentText;

  /**
   * A FragmentContainerView hosts a fragment inside this layout rather than holding child views of
   * its own.
   */
  @NonNull
  public final FragmentContainerView curveLoading;

  @NonNull
  public final RelativeLayout dateNavigate;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FrameLayout flHistoryChart;

  @NonNull
  public final FrameLayout flHistoryChartClose;

  @NonNull
  public final ChartsContainer historyChartsContainer;

  @NonNull
  public final CrosshairView historyCorsshairView;

  @NonNull
  public final ImageView prevDay;

  @NonNull
  public final LinearLayout priceChangeLayout;

  @NonNull
  public final AutoAdapterContentShapeTextView priceChangePercentText;

  @NonNull
  public final AutoAdapterContentShapeTextView priceChangeText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final SwitchCompat tradeDateChange;

  @NonNull
  public final LinearLayout volLayout;

  @NonNull
  public final AutoAdapterContentShapeTextView volText;

  /**
   * This field is a nested binding object, not a view; the view found under
   * wvb_curve_refresh_layout is reached through it.
   */
  @NonNull
  public final WvbCurveLoadFailBinding wvbCurveRefreshLayout;

  /**
   * The constructor is private, so every instance comes from bind, which has already confirmed
   * that all 25 lookups found a view.
   */
  private FragmentQuoteCurveHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView afterDay, @NonNull AutoAdapterContentShapeTextView averageText,
      @NonNull LinearLayout avgLayout, @NonNull ChartView chartView,
      @NonNull LinearLayout chgLayout, @NonNull ConstraintLayout clHistoryChartLivePrice,
      @NonNull View closeView, @NonNull LinearLayout cryptoPriceChangeLayout,
      @NonNull AutoAdapterContentShapeTextView cryptoPriceChangePercentText,
      @NonNull FragmentContainerView curveLoading, @NonNull RelativeLayout dateNavigate,
      @NonNull TextView dateText, @NonNull FrameLayout flHistoryChart,
      @NonNull FrameLayout flHistoryChartClose, @NonNull ChartsContainer historyChartsContainer,
      @NonNull CrosshairView historyCorsshairView, @NonNull ImageView prevDay,
      @NonNull LinearLayout priceChangeLayout,
      @NonNull AutoAdapterContentShapeTextView priceChangePercentText,
      @NonNull AutoAdapterContentShapeTextView priceChangeText,
      @NonNull AppCompatTextView priceText, @NonNull SwitchCompat tradeDateChange,
      @NonNull LinearLayout volLayout, @NonNull AutoAdapterContentShapeTextView volText,
      @NonNull WvbCurveLoadFailBinding wvbCurveRefreshLayout) {
    this.rootView = rootView;
    this.afterDay = afterDay;
    this.averageText = averageText;
    this.avgLayout = avgLayout;
    this.chartView = chartView;
    this.chgLayout = chgLayout;
    this.clHistoryChartLivePrice = clHistoryChartLivePrice;
    this.closeView = closeView;
    this.cryptoPriceChangeLayout = cryptoPriceChangeLayout;
    this.cryptoPriceChangePercentText = cryptoPriceChangePercentText;
    this.curveLoading = curveLoading;
    this.dateNavigate = dateNavigate;
    this.dateText = dateText;
    this.flHistoryChart = flHistoryChart;
    this.flHistoryChartClose = flHistoryChartClose;
    this.historyChartsContainer = historyChartsContainer;
    this.historyCorsshairView = historyCorsshairView;
    this.prevDay = prevDay;
    this.priceChangeLayout = priceChangeLayout;
    this.priceChangePercentText = priceChangePercentText;
    this.priceChangeText = priceChangeText;
    this.priceText = priceText;
    this.tradeDateChange = tradeDateChange;
    this.volLayout = volLayout;
    this.volText = volText;
    this.wvbCurveRefreshLayout = wvbCurveRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteCurveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach keep the three-argument inflate away from addView, so this
    // form never needs a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteCurveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attachToRoot false yields layout params that fit parent
    // without adding the view; the addView below attaches it, which fails if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quote_curve_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteCurveHistoryBinding bind(@NonNull View rootView) {
    // Each step writes the id before its lookup, so after a break id names the first view that was
    // absent; for example, if prev_day is absent, the 16 views before it were found and none after
    // it is looked up.
    int id;
    missingId: {
      id = R.id.after_day;
      ImageView afterDay = rootView.findViewById(id);
      if (afterDay == null) {
        break missingId;
      }

      id = R.id.average_text;
      AutoAdapterContentShapeTextView averageText = rootView.findViewById(id);
      if (averageText == null) {
        break missingId;
      }

      id = R.id.avg_layout;
      LinearLayout avgLayout = rootView.findViewById(id);
      if (avgLayout == null) {
        break missingId;
      }

      id = R.id.chart_view;
      ChartView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.chg_layout;
      LinearLayout chgLayout = rootView.findViewById(id);
      if (chgLayout == null) {
        break missingId;
      }

      id = R.id.cl_history_chart_live_price;
      ConstraintLayout clHistoryChartLivePrice = rootView.findViewById(id);
      if (clHistoryChartLivePrice == null) {
        break missingId;
      }

      id = R.id.close_view;
      View closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.crypto_price_change_layout;
      LinearLayout cryptoPriceChangeLayout = rootView.findViewById(id);
      if (cryptoPriceChangeLayout == null) {
        break missingId;
      }

      id = R.id.crypto_price_change_percent_text;
      AutoAdapterContentShapeTextView cryptoPriceChangePercentText = rootView.findViewById(id);
      if (cryptoPriceChangePercentText == null) {
        break missingId;
      }

      id = R.id.curve_loading;
      FragmentContainerView curveLoading = rootView.findViewById(id);
      if (curveLoading == null) {
        break missingId;
      }

      id = R.id.date_navigate;
      RelativeLayout dateNavigate = rootView.findViewById(id);
      if (dateNavigate == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.fl_history_chart;
      FrameLayout flHistoryChart = rootView.findViewById(id);
      if (flHistoryChart == null) {
        break missingId;
      }

      id = R.id.fl_history_chart_close;
      FrameLayout flHistoryChartClose = rootView.findViewById(id);
      if (flHistoryChartClose == null) {
        break missingId;
      }

      id = R.id.history_charts_container;
      ChartsContainer historyChartsContainer = rootView.findViewById(id);
      if (historyChartsContainer == null) {
        break missingId;
      }

      id = R.id.history_corsshair_view;
      CrosshairView historyCorsshairView = rootView.findViewById(id);
      if (historyCorsshairView == null) {
        break missingId;
      }

      id = R.id.prev_day;
      ImageView prevDay = rootView.findViewById(id);
      if (prevDay == null) {
        break missingId;
      }

      id = R.id.price_change_layout;
      LinearLayout priceChangeLayout = rootView.findViewById(id);
      if (priceChangeLayout == null) {
        break missingId;
      }

      id = R.id.price_change_percent_text;
      AutoAdapterContentShapeTextView priceChangePercentText = rootView.findViewById(id);
      if (priceChangePercentText == null) {
        break missingId;
      }

      id = R.id.price_change_text;
      AutoAdapterContentShapeTextView priceChangeText = rootView.findViewById(id);
      if (priceChangeText == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.trade_date_change;
      SwitchCompat tradeDateChange = rootView.findViewById(id);
      if (tradeDateChange == null) {
        break missingId;
      }

      id = R.id.vol_layout;
      LinearLayout volLayout = rootView.findViewById(id);
      if (volLayout == null) {
        break missingId;
      }

      id = R.id.vol_text;
      AutoAdapterContentShapeTextView volText = rootView.findViewById(id);
      if (volText == null) {
        break missingId;
      }

      id = R.id.wvb_curve_refresh_layout;
      // The included view is fetched as a plain View because it is only passed on to the nested
      // bind, not stored itself.
      View wvbCurveRefreshLayout = rootView.findViewById(id);
      if (wvbCurveRefreshLayout == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind passes straight out of this method, because it
      // happens outside the break path and so does not use the message below.
      WvbCurveLoadFailBinding binding_wvbCurveRefreshLayout = WvbCurveLoadFailBinding.bind(wvbCurveRefreshLayout);

      // This line is reached only when every lookup succeeds; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentQuoteCurveHistoryBinding((LinearLayout) rootView, afterDay, averageText,
          avgLayout, chartView, chgLayout, clHistoryChartLivePrice, closeView,
          cryptoPriceChangeLayout, cryptoPriceChangePercentText, curveLoading, dateNavigate,
          dateText, flHistoryChart, flHistoryChartClose, historyChartsContainer,
          historyCorsshairView, prevDay, priceChangeLayout, priceChangePercentText, priceChangeText,
          priceText, tradeDateChange, volLayout, volText, binding_wvbCurveRefreshLayout);
    }
    // getResourceName maps the failed id to its full name, so the message shows which view the
    // layout lacks rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
