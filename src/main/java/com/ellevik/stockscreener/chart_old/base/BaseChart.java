/*
 * Base view for the touch-driven charts. It splits the width into visibleCount equal steps, maps a
 * touch x to a global bar index, and drives a crosshair through a ChartPresenter. onTouchEvent
 * records the down point, claims horizontal drags from the parent, and passes events to a
 * GestureDetectorCompat, whose long press turns selection on. While selection is on, each move
 * selects the bar under the finger, and up or cancel asks the presenter to cancel. Touches need
 * onFinishInflate to have run first, since that is where the crosshair and detector are created.
 */
package com.ellevik.stockscreener.chart_old.base;

import app.stock.base.chart.contract.ChartPresenter;
import app.stock.base.chart.drawer.CrosshairDrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.ellevik.stockscreener.chart_old.pricelinechart.BaseDrawerContainer;

public abstract class BaseChart extends BaseDrawerContainer
    implements GestureDetector.OnGestureListener {
  public ChartPresenter presenter;

  public boolean mIsSelected;
  // 每屏显示的柱数
  public int visibleCount;
  // 第一根柱子的对应的全局的序号
  public int startIndex;
  // 十字线
  public CrosshairDrawer crosshair;
  // 手势检测
  public GestureDetectorCompat mDetector;
  // 按下时的位置
  public float downX;
  public float downY;

  public BaseChart(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Width of one bar slot. For example, 600 px over 30 bars gives 20 px. A visibleCount of 0 gives
   * a float Infinity (or NaN for width 0) rather than an exception.
   */
  public float stepWidthOf(int totalWidth) {
    return 1f * totalWidth / visibleCount;
  }

  public float getStepWidth() {
    return stepWidthOf(getWidth());
  }

  /**
   * NaN coordinates remove the crosshair position. The view is then redrawn.
   */
  public void clearSelection() {
    mIsSelected = false;
    crosshair.setSelectedX(Float.NaN);
    crosshair.setSelectedY(Float.NaN);
    invalidate();
  }

  /**
   * The presenter picks the bar from the index. Only the crosshair's y comes straight from the
   * touch, and nothing happens without a presenter.
   */
  public final void selectAt(float x, float y) {
    int i = xToIndex(x);
    if (null != presenter) {
      presenter.select(i);
      crosshair.setSelectedY(y);
    }
  }

  /** 根据坐标位置计算全局的序号。 */
  public final int xToIndex(float x) {
    // With width 600, visibleCount 30 and x = 310, this gives 310/600*30 = 15.5, truncated to 15,
    // plus startIndex.
    return (int) (x / getWidth() * visibleCount) + startIndex;
  }

  public void setCrosshairX(float x) {
    crosshair.setSelectedX(x);
    invalidate();
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    crosshair = new CrosshairDrawer(this);
    drawers.add(crosshair);
    mDetector = new GestureDetectorCompat(getContext(), this);
  }

  @Override
  public boolean onDown(MotionEvent e) {
    return true;
  }

  @Override
  public void onShowPress(MotionEvent e) {}

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    return false;
  }

  @Override
  public void onLongPress(MotionEvent e) {
    mIsSelected = true;
    selectAt(e.getX(), e.getY());
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        break;

      case MotionEvent.ACTION_MOVE:
        // Selection mode consumes the whole drag, so the parent may not intercept it.
        if (mIsSelected) {
          getParent().requestDisallowInterceptTouchEvent(true);
          selectAt(event.getX(), event.getY());
          invalidate();
          mDetector.onTouchEvent(event);
          return true;
        } else {
          // A mostly horizontal drag since the down point belongs to the chart. A vertical one
          // stays available to the parent.
          float dx = event.getX() - downX;
          float dy = event.getY() - downY;
          if (Math.abs(dx) > Math.abs(dy)) {
            getParent().requestDisallowInterceptTouchEvent(true);
          }

          mDetector.onTouchEvent(event);
          return true;
        }
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        if (presenter != null) {
          presenter.cancelSelect();
        }
        break;
    }

    // Down, up and cancel reach the detector here. Moves already fed it and returned above.
    mDetector.onTouchEvent(event);
    return true;
  }

  /** 设置Presenter */
  public void setPresenter(ChartPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void initDrawers() {}
}
