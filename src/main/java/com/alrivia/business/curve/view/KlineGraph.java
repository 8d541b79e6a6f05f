/*
 * Draws the K-line graph on top of CurveGraph. For each zoom level it computes how many bars fit
 * the width and where each bar's centre lies. On a width change it recomputes the scales and the
 * custom-line data. After the base drawing it adds the ex-rights text, the history-fenshi hint,
 * the loading progress and a dash line that marks the selected history day. Touches go in turn to
 * a full-area action, the ex-rights buttons, the history text and the base class.
 */
package com.alrivia.business.curve.view;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.alrivia.business.curve.CfqLocation;
import com.alrivia.business.curve.customgraph.drawline.CurveGraphDrawLineHelper;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.historycurve.HistoryFenshiUtil;
import com.alrivia.business.curve.view.imp.BaseGraphMovingProcess;

import java.util.List;

import unnamed.LogUtil2;

/**
 * K线视图
 */
public class KlineGraph extends CurveGraph {
    private static final String TAG = "KlineGraph";

    /**
     * Added before truncating to an int so that a width that divides exactly but comes out just
     * under the whole number still counts the last bar: 79.9999 + 0.05 truncates to 80.
     */
    private final static double DIS = 0.05;//计算柱数时的容差，补偿浮点误差

    public KlineGraph(CurveCursor.Mode mode, int width, int height) {
        super(mode, width, height);
        needShowMaxMinArrow = true;
    }

    public void setCurveLoadingView(CurveLoadingView curveLoadingView) {
        mCurveLoadingView = curveLoadingView;
    }

    /**
     * Set through setCurveLoadingView; while it is null, the loading progress is neither drawn nor
     * stopped.
     */
    public CurveLoadingView mCurveLoadingView;

    public int getLevelCount() {
        return KlineWidthUtil.getLevelCount();
    }

    public float getWidthWithSpace(int index) {
        return KlineWidthUtil.getWidthWithSpace(index);
    }

    @Override
    public void calculateAxisPos() {
        if (mWidth <= 0 || mHeight <= 0)
            return;

        CurveUnit curveUnit = getUnit();
        // 销毁之前的缓存
        curveUnit.clearAixsPosList();
        calculateAxis(curveUnit, mWidth);
    }

    /* x轴，依据总长度和每档柱宽，算出每个缩放档位能画多少柱及各柱的x坐标
     * width   x轴总长度
     */
    public void calculateAxis(CurveUnit curveUnit, int width) {

        int count = getLevelCount();
        for (int i = 0; i < count; i++) {

            float widthWithSpace = getWidthWithSpace(i);
            int horiPoints = (int) (width / widthWithSpace + DIS);

            LogUtil2.info("AM_CURVE", "KlineGraph calculateAxisPos(), kline: horiPoints=" + horiPoints +
                    ", mWidth=" + width + ", index=" + i + " stepwidth=" + widthWithSpace);
            // The count is stored per level before the positions, so the draw count and the array
            // for a level always match.
            curveUnit.saveDrawCount(i, horiPoints);

            float[] mAixsPos = new float[horiPoints];
            // 左侧留空2px
            int deta = 2;

            float halfKWidth = widthWithSpace / 2;
            mAixsPos[0] = deta + halfKWidth;
            for (int j = 1; j < horiPoints; j++)
                mAixsPos[j] = widthWithSpace * j + deta + halfKWidth;

            curveUnit.addAixsPos(mAixsPos);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The old width is read before the superclass call because that call updates mWidth. The
        // graph values, price scale, horizontal scale and custom-line data are rebuilt only when
        // the width actually changed.
        int oldWidth = mWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (oldWidth != mWidth) {
            boolean b = baseStartPositionForMeasure();
            getUnit().setGraphValueForMeasure(mGraphModel, getCurveObj(), b);
            updatePriceScaleWithGap();
            CurveScale hScale = getHorizontalScale();
            if (hScale != null)
                hScale.initScale(mGraphModel);
            if (mDrawLineHelper != null) {
                mDrawLineHelper.calculateCustomGraphData();
            }
        }
    }

    @Override
    public void draw(int left, int top, Canvas canvas) {
        super.draw(left, top, canvas);

        // The overlays use coordinates local to the graph, so the canvas is moved to the graph's
        // corner and restored afterwards. The dash line is drawn last and so sits on top of the
        // other overlays.
        canvas.save();
        canvas.translate(mLeft, mTop);
        drawCursorShowText(canvas);
        drawHistoryText(canvas);
        drawLoadView(canvas);
        drawHistoryDashLine(canvas);
        canvas.restore();
    }

    /**
     * Draws only when a dash line exists, history is shown, the K-line cursor is hidden and the
     * selected bar lies inside [drawStart, klineDrawEnd], both ends included. The x comes from the
     * current zoom level's axis array at pos - drawStart: drawStart 300 and pos 320 use entry 20.
     * The line height is reset to the graph height on every draw.
     */
    private void drawHistoryDashLine(Canvas canvas) {
        if (historyDashLine != null && isShowHistory()) {
            int pos = mHistoryView.getDataPos();
            CurveUnit unit = getUnit();
            int techPageIndex = unit.getPageZoomIndex();
            float[] dayArray = getUnit().getAixsPosList().get(techPageIndex);
            boolean showCursor = unit.isCursorVisible();
            LogUtil2.debug("HistoryFenshi", " KlineGraph drawHistoryDashLine  isShowHistory isCurveVisible " + showCursor + "  pos: " + pos + "  drawStart: " + unit.getDrawStart() + " drawEnd: " + unit.getKlineDrawEnd());

            if (pos >= unit.getDrawStart()
                    && pos <= unit.getKlineDrawEnd()
                    && !showCursor) {

                float x = getCursorTempX(0, dayArray, pos - unit.getDrawStart());
                historyDashLine.mHeight = getHeight();
                LogUtil2.debug("HistoryFenshi", " KlineGraph drawDashLine  x: " + x);
                historyDashLine.drawDashLine(0, 0, canvas, x, 0);
            }
        }else{
            LogUtil2.debug("HistoryFenshi", " KlineGraph drawHistoryDashLine no drawDashHistory  ");
        }
    }

    private void drawCursorShowText(Canvas canvas) {
        drawCQFXDes(canvas);
    }

    /**
     * The hint text is marked gone whenever it should not show, so it is hidden rather than left
     * on screen from an earlier frame.
     */
    private void drawHistoryText(Canvas canvas) {
        if (isNeedShowHistoryText()) {
            mHistoryText.setGone(false);
            mHistoryText.draw(0, 0, canvas);
        } else {
            if (mHistoryText != null) {
                mHistoryText.setGone(true);
            }
        }
    }


    /**
     * Shows the progress only while not all data has arrived and either the graph's left edge is
     * past the default margin or a history request is in progress. The position is mLeft minus the
     * margin minus the right part width, raised to at least the half width, with the margin then
     * added back. Example: margin 10, mLeft 100, right part 20 and half width 15 give 70, then 80.
     */
    private void drawLoadView(Canvas canvas) {
        if (mGraphModel != null) {
            int marginLeft = getDefaultLeftMargin();
            CurveDataBean curveData = getDataModel();
            int isNeedDrawDataNotCompleted = 0;
            if (curveData != null) {
                isNeedDrawDataNotCompleted = curveData.isAllDataReceived() ? 0 : 1;
            }
            int isNeedDrawDeactived = 0;
            if (curveData != null) {
                isNeedDrawDeactived = curveData.getGraphmodel().isRequestingHistroy() ? 1 : 0;
            }
            boolean drawLoadingView = false;
            if (isNeedDrawDataNotCompleted == 1) {
                if (mLeft > marginLeft || isNeedDrawDeactived == 1) {
                    drawLoadingView = true;
                }
            }
            if (drawLoadingView) {
                if (mCurveLoadingView != null) {
                    mCurveLoadingView.mVisibleablity = View.VISIBLE;
                    int leftX = mLeft;

                    int progress_left = leftX - marginLeft - LOADING_PROGRESS_RIGHT_PART_WIDTH;
                    if (progress_left <= LOADING_PROGRESS_HALF_WIDTH) {
                        progress_left = LOADING_PROGRESS_HALF_WIDTH;
                    }
                    progress_left += marginLeft;
                    mCurveLoadingView.draw(0, progress_left, canvas);
                }
                // Returns early so the hide-and-stop step below runs only when the progress is not
                // shown.
                return;
            }
        }
        // 隐藏加载进度
        if (mCurveLoadingView != null) {
            mCurveLoadingView.mVisibleablity = View.INVISIBLE;
            mCurveLoadingView.stop();
        }
    }

    @Override
    public boolean dispatchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (contain(x, y) && actionId == 20) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (onCurveViewClickListener != null) {
                    onCurveViewClickListener.onCurveViewClicked(this, actionId, event);
                }
            }
            return true;
        }

        // event_down在cfq上，event_up偏离cfq时，重置CFQ点击状态
        if (isCFQClicked) {
            if (!isPointInCFQBtn(x, y))
                isCFQClicked = false;
        }

        if (mHistoryText != null) {
            mHistoryText.dispatchEvent(event);
        }
        if (contain(x, y) && onCurveViewClickListener != null) {
            if (doCFQEvent(x, y, event)) {
                hideDrawLineCursorAndLocalEnlarge(event);
                return true;
            } else {
                return super.dispatchEvent(event);
            }
        }
        hideDrawLineCursorAndLocalEnlarge(event);
        dispatchHistoryOverArea(event, x);
        return false;
    }

    /**
     * 当前点击在划线轨道上影藏十字光标 和图内局部放大
     * @param event
     */
    private void hideDrawLineCursorAndLocalEnlarge(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL){
            CurveGraphDrawLineHelper helper = mDrawLineHelper;
            if(helper != null){
                helper.hideCursorAndLocalEnlarge();
            }
        }
    }

    /**
     * While history is shown, an UP inside the left or right over-area is passed to the base
     * handling; its result is ignored and false is still returned.
     */
    private void dispatchHistoryOverArea(MotionEvent event, float x) {
        if (isShowHistory()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if(overLeftAndRightArea(x)){
                    super.dispatchEvent(event);
                }
            }
        }
    }

    /**
     * land interaction
     *
     * @param x
     * @param y
     * @param event
     * @return false if no click happen
     */
    private boolean doCFQEvent(float x, float y, MotionEvent event) {
        if (getCQIcon() != null) {
            if (cfqLocationArray != null) {
                for (CfqLocation cfq : cfqLocationArray) {
                    float left = cfq.getCfqLeft() + mLeft;
                    float top = cfq.getCfqTop() + mTop;
                    final int size = CurveConfig.CURVE_ADAPTER[11];
                    if (isContainCQF(left, top, x, y, size)) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            isCFQClicked = true;
                            // reset CFQ button region
                            mCFQLeft = left;
                            mCFQRight = mCFQLeft + size;
                            mCFQTop = top;
                            mCFQBottom = mCFQTop + size;
                        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !isCFQClicked) {
                            return super.dispatchEvent(event);
                        } else if (event.getAction() == MotionEvent.ACTION_UP && isCFQClicked) {
                            isCFQClicked = false;
                            onCurveViewClickListener.onCurveViewClicked(this, 16, event);
                        }
                        return true;
                    }

                }
            }
        }
        return false;
    }

    private boolean isContainCQF(float left, float top, float x, float y, final int size) {
        // Both edges are included, so a touch exactly on the border counts as a hit.
        if (x >= left && x <= left + size
                && y >= top && y <= top + size)
            return true;
        return false;
    }

    private boolean isCFQPXXXAvialble() {
        if (graphMovingProcess != null &&
                graphMovingProcess.isShowCFQPXXX() &&
                graphMovingProcess.getCFQPXXX() != null)
            return true;
        return false;
    }

    /**
     * Draws the ex-rights lines only while the K-line cursor is visible. It returns drawManyLine's
     * result, or 0 when nothing is drawn; draw ignores this value.
     */
    private float drawCQFXDes(Canvas canvas) {
        if (mCFQText != null && isCFQPXXXAvialble()) {
            if (getUnit().isCursorVisible()) {
                List<String> strArr = graphMovingProcess.getCFQPXXX();
                return mCFQText.drawManyLine(canvas, strArr, mWidth);
            }
        }
        return 0;
    }

    /**
     * Requires curve data, the hint text, current period 5 and a stock that HistoryFenshiUtil
     * supports.
     */
    private boolean isNeedShowHistoryText() {
        CurveObj techdata = getCurveObj();
        if (techdata == null) {
            return false;
        }
        int currentPeriod = getUnit().getCurrentPeriod();
        return mHistoryText != null && currentPeriod == 5
                && HistoryFenshiUtil.isSupportHistoryFenshi(getUnit().getStockInfo());
    }

    public CurveLoadingView getCurveLoadingView() {
        return mCurveLoadingView;
    }

    /**
     * update the sizeSet of Clildren of CurveGraph
     */
    @Override
    public void updateLayoutParam() {
        super.updateLayoutParam();
        if (mCFQText != null) {
            mCFQText.onMeasure(0, 0);
            mCFQText.mLeft = mLeft;
            mCFQText.mTop = mTop + mGridHeightTop;
        }

        if (mCurveLoadingView != null) {
            mCurveLoadingView.mHeight = mHeight;
            mCurveLoadingView.mWidth = LOADING_PROGRESS_WIDTH;
        }
    }

}
