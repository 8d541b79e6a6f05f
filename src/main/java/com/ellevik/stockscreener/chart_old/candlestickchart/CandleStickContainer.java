/*
 * Layout that groups the candlestick price chart, the indicator chart and the time axis. It finds
 * them by id once inflation ends. setPresenter then hands one CandleStickPresenter to both charts.
 * setPresenter works only after onFinishInflate, since it uses the found views.
 */
package com.ellevik.stockscreener.chart_old.candlestickchart;

import app.stock.base.chart.contract.SelectTextsListener;
import app.stock.base.chart.candle.CandleStickPresenter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.chart_old.pricelinechart.LastTradeDayPriceTimeAxisView;

/** 包容整个K线 */
public class CandleStickContainer extends LinearLayout {
  // K线显示区域
  public LastTradeDayPriceTimeAxisView timeAxisView;
  public CandleStickChartView chartView;
  // 指标
  public CandleStickTechView techView;

  // 顶部显示的数字文本
  public SelectTextsListener selectTextsListener;

  public CandleStickContainer(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // The casts fail if the ids point to other view types. A missing id leaves a field null.
    chartView = (CandleStickChartView) findViewById(R.id.candleStickPriceChartView);
    techView = (CandleStickTechView) findViewById(R.id.candleStickTechView);
    timeAxisView = (LastTradeDayPriceTimeAxisView) findViewById(R.id.candleStickTimeAxis);
  }

  /** 设置Presenter */
  public void setPresenter(CandleStickPresenter presenter) {
    this.chartView.setPresenter(presenter);
    // setCandleStickPresenter also sets the base presenter. This keeps the typed and untyped
    // references pointing to the same object.
    this.chartView.setCandleStickPresenter(presenter);

    this.techView.setPresenter(presenter);
  }

  /** 设置顶部显示的数字文本的监听器 */
  public void setSelectTexts(SelectTextsListener selectTextsListener) {
    // The listener is only stored here. Nothing in this class calls it.
    this.selectTextsListener = selectTextsListener;
  }
}
