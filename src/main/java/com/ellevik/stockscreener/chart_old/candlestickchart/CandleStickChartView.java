/*
 * Candlestick price chart that adds horizontal panning, flinging and pinch zoom to BaseChart's
 * selection handling. Drag and fling move a Scroller whose x stays between a negative limit and 0.
 * On each computeScroll, that x is turned into a bar offset from scrollIndex and passed to the
 * presenter as scrollBy. Pinch scale factors go to presenter.scale, and while scaling, drags are
 * ignored. initDrawers builds a candle drawer and four moving-average line drawers sharing a
 * 30-bar window.
 */
package com.ellevik.stockscreener.chart_old.candlestickchart;

import app.screener.core.chart.common.Drawer;
import app.stock.base.chart.candle.CandleDrawer;
import app.stock.base.chart.candle.CandleStickPresenter;
import app.stock.base.chart.drawer.IndexedDrawer;
import app.stock.base.chart.drawer.LineDrawer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.chart_old.base.BaseChart;

public class CandleStickChartView extends BaseChart
    implements ScaleGestureDetector.OnScaleGestureListener {
  public CandleStickPresenter candleStickPresenter;
  /**
   * Set when a pinch begins and cleared only on the next finger down. Drags stay ignored for the
   * rest of that gesture.
   */
  public boolean scaling;
  // 起始数据位 有可能小于0
  public int scrollIndex;

  public ScaleGestureDetector scaleDetector;

  public Scroller mScroller;
  // K线柱
  public CandleDrawer candleDrawer;
  // 移动平均线
  public LineDrawer firstLineDrawer;
  public LineDrawer secondLineDrawer;
  public LineDrawer thirdLineDrawer;
  public LineDrawer fourthLineDrawer;

  public CandleStickChartView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Leftmost scroll x. For example, with scrollIndex 100, 30 visible bars and 20 px steps it is
   * (30-100)*20 = -1400. It is capped at 0 when there are no more bars than fit.
   */
  private float getXScrollLimit() {
    return Math.min((visibleCount - scrollIndex) * getStepWidth(), 0);
  }

  /** 设置各Drawer的起始位置 */
  private void setDrawerStartIndex(int startIndex) {
    for (Drawer drawer : drawers) {
      if (drawer instanceof IndexedDrawer) {
        ((IndexedDrawer) drawer).setStartIndex(startIndex);
      }
    }
  }

  @Override
  public void computeScroll() {
    super.computeScroll();

    mScroller.computeScrollOffset();

    // Scroller x is converted to whole bars. With scrollIndex 100, currX -200 and 20 px steps this
    // gives newIndex 90. If startIndex+visibleCount is 100, the presenter is told scrollBy(-10).
    int newIndex = scrollIndex + (int) (mScroller.getCurrX() / getStepWidth());
    if (newIndex != startIndex + visibleCount) {
      int step = newIndex - (startIndex + visibleCount);
      candleStickPresenter.scrollBy(step);
    }
    // Keeps requesting frames, so a running fling is followed until the Scroller stops.
    ViewCompat.postInvalidateOnAnimation(this);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    scaleDetector = new ScaleGestureDetector(getContext(), this);
    mScroller = new Scroller(getContext());
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    mScroller.forceFinished(true);
    // Velocity is negated to match onScroll's distanceX sign. The y range is pinned to 0, so only
    // horizontal fling has an effect.
    int minX = (int) getXScrollLimit();
    mScroller.fling(
        mScroller.getCurrX(),
        mScroller.getCurrY(),
        (int) -velocityX,
        (int) velocityY,
        minX,
        0,
        0,
        0);
    ViewCompat.postInvalidateOnAnimation(this);
    return true;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    if (mIsSelected || scaling) {
      return false;
    }

    // Clamps the drag so the new x stays within [limit, 0]. For example, origin -50 with distanceX
    // 80 would reach 30, so distanceX becomes 50 and x lands on 0.
    mScroller.forceFinished(true);
    int origin = mScroller.getCurrX();
    float minX = getXScrollLimit();
    float newX = origin + distanceX;
    if (newX > 0) {
      distanceX = -origin;
    } else if (newX < getXScrollLimit()) {
      distanceX = minX - origin;
    }

    mScroller.startScroll(mScroller.getCurrX(), mScroller.getCurrY(), (int) distanceX, (int) distanceY);
    // Aborting jumps the Scroller straight to the clamped end, so a drag moves without animation.
    mScroller.abortAnimation();
    ViewCompat.postInvalidateOnAnimation(this);
    return false;
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Only the candle drawer gets the new step width here.
    candleDrawer.setStepWidth(getStepWidth());
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // BaseChart handles selection and the gesture detector first. The scale detector then sees the
    // same event.
    super.onTouchEvent(event);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        scaling = false;
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        // A second finger means a pinch, so the parent must not take the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        break;
    }
    scaleDetector.onTouchEvent(event);
    return true;
  }

  /** 设置Presenter */
  public void setCandleStickPresenter(CandleStickPresenter presenter) {
    this.candleStickPresenter = presenter;
    super.setPresenter(presenter);
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    getParent().requestDisallowInterceptTouchEvent(true);
    scaling = true;
    return true;
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {
    getParent().requestDisallowInterceptTouchEvent(false);
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    candleStickPresenter.scale(detector.getScaleFactor());
    return true;
  }

  @Override
  public void initDrawers() {
    // k线
    candleDrawer = new CandleDrawer(this);
    drawers.add(candleDrawer);
    // visibleCount is fixed at 30 before each drawer is told about it.
    visibleCount = 30;
    candleDrawer.setVisibleCount(visibleCount);
    // 第一根均线
    firstLineDrawer = new LineDrawer(this);
    firstLineDrawer.setVisibleCount(visibleCount);
    firstLineDrawer.setLineColor(ContextCompat.getColor(getContext(), R.color.dark_c86));
    drawers.add(firstLineDrawer);
    // 第二根均线
    secondLineDrawer = new LineDrawer(this);
    secondLineDrawer.setVisibleCount(visibleCount);
    secondLineDrawer.setLineColor(Color.RED);
    drawers.add(secondLineDrawer);
    // 第三根均线
    thirdLineDrawer = new LineDrawer(this);
    thirdLineDrawer.setVisibleCount(visibleCount);
    thirdLineDrawer.setLineColor(Color.BLUE);
    drawers.add(thirdLineDrawer);
    // 第四根均线
    fourthLineDrawer = new LineDrawer(this);
    fourthLineDrawer.setVisibleCount(visibleCount);
    fourthLineDrawer.setLineColor(Color.CYAN);
    drawers.add(fourthLineDrawer);
  }
}
