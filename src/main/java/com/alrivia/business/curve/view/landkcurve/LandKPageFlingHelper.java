/*
 * Adapts the fling engine in AbsFlingHelper to the landscape K-line surface. It registers itself
 * as both the fling listener and the update listener. It answers the engine's queries about
 * margins, data state and thresholds using the KlineUnit and TechUnit of the CurveSurfaceView. It
 * forwards engine events as Handler messages to the surface view's handler: what 9 for
 * over-scroll, 10 for inertia and 0 for redraw. requestData asks the KlineUnit for history and
 * posts a 20 s timeout message. onHistoryDataCalculated stops all motion, drops pending 9 and 10
 * messages and unlocks the view. The history listener is registered only by setCurveSurfaceView,
 * not by the constructor.
 */
package com.alrivia.business.curve.view.landkcurve;

import android.os.Handler;
import android.os.Message;

import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.view.CurveGraph;
import com.alrivia.business.curve.view.CurveSurfaceView;
import com.alrivia.business.curve.view.CurveView;
import com.alrivia.business.curve.view.CurveViewGroup;
import com.alrivia.business.curve.view.KlineUnit;
import com.alrivia.business.curve.view.TechUnit;

import unnamed.ThreadUtils2;

public class LandKPageFlingHelper extends AbsFlingHelper implements AbsFlingHelper.FlingListener,
		AbsFlingHelper.FlingUpdateListener, KlineUnit.OnHistoryDataReceiveListener {

	/**
	 * Divisor applied to both distances in getOverFlingDelta.
	 */
	private static final int SCALE_OVERFLING = 50;//每次滑动的距离比
	/**
	 * Fraction of the total distance that checkOverFlingThre compares the moved distance against.
	 */
	private static final float OVERFLING_DISTANCE_MIN_THRE = 0.4f;
	/**
	 * Caps the scaled over-fling distance at a quarter of the view width.
	 */
	private static final int MAX_WIDTH_SCALE_OVERFLING = 4;

	private CurveSurfaceView mCurveSurfaceView;

	public LandKPageFlingHelper(CurveSurfaceView curveSurfaceView) {
		setFlingListener(this);
		setUpdateListener(this);
		mCurveSurfaceView = curveSurfaceView;
	}

	@Override
	public void fling(int vel) {
		// The velocity travels as arg1 of a what-10 message rather than being applied directly.
		updateInertia(vel);
	}

	@Override
	public void onCompleteFling() {
		clearCursor();
	}

	private void clearCursor() {
		if (mCurveSurfaceView != null) {
			mCurveSurfaceView.removeMessageWhenDoFling();
			mCurveSurfaceView.makeCursorInvisible();
		}
	}

	@Override
	public void onHistoryDataCalculated() {
		// Pending over-scroll and inertia messages are removed so they do not replay against the
		// new data before the view is unlocked.
		stopEveryThingAndReset();
		removeMsg(9);
		removeMsg(10);
		lockView(false);
	}

	@Override
	public boolean ableToSpringBack(int touchMode, int overFlingdistance) {
		// Mode 10 springs back only at a non-negative distance and mode 9 only at a non-positive
		// one; every other mode never springs back.
		if (touchMode == 10) {
			return overFlingdistance >= 0;
		} else if (touchMode == 9) {
			return overFlingdistance <= 0;
		}
		return false;
	}

	@Override
	public void onStartSpringBack() {
		// Do Nothing
	}

	@Override
	public void onSpringBackComplete() {
		// The custom graph data is recomputed on a ThreadUtils2 task while the cursor is cleared
		// at once, without waiting for that task.
		ThreadUtils2.execute(() -> {
            if (mCurveSurfaceView != null) {
                KlineUnit klineUnit = mCurveSurfaceView.getKlineUnit();
                if (klineUnit != null) {
                    klineUnit.calculateCustomGraphData();
                }
            }
        });
		clearCursor();
	}

	/**
	 * True if either the K-line graph or the tech graph is still over-scrolled.
	 */
	private boolean isCurveGraphOverStatus() {
		KlineUnit klineUnit = getKlineUnit();
		CurveGraph curveGraph = klineUnit != null ? klineUnit.getCurveGraph() : null;
		if (curveGraph != null && curveGraph.isInOverScrollStatus()) {
			return true;
		}

		TechUnit techUnit = getTechUnit();
		curveGraph = techUnit != null ? techUnit.getCurveGraph() : null;
		if (curveGraph != null && curveGraph.isInOverScrollStatus()) {
			return true;
		}
		return false;
	}

	private Handler getHandler() {
		return mCurveSurfaceView != null ? mCurveSurfaceView.getHandler() : null;
	}

	@Override
	public void onStartFling() {
		clearCursor();
	}

	@Override
	public void onStartOverScroll() {
		clearCursor();
	}

	@Override
	public void overScroll(int realOverScrollPixelsDelta, int direction) {
		notifyOverScroll(realOverScrollPixelsDelta, direction);
	}

	@Override
	public void onStartReverseOverFling() {
		clearCursor();
	}

	@Override
	public void onStartNormalOverFling() {
		clearCursor();
	}

	public boolean baseStartPositionForMeasure() {
		// True only for over-scroll direction 9 with a negative total distance.
		if (getRealOverScrollDirection() == 9 && getTotalOverDistance() < 0) {
			return true;
		}
		return false;
	}

	@Override
	public int getRealOverScrollDirection() {
		if (mCurveSurfaceView != null) {
			KlineUnit klineUnit = mCurveSurfaceView.getKlineUnit();
			CurveGraph curveGraph = klineUnit != null ? klineUnit.getCurveGraph() : null;
			// Returns -1 when no graph is available.
			return curveGraph != null ? curveGraph.getOverScrollDirection() : -1;
		}
		return -1;
	}

	@Override
	public int getPixelsToBeside(int direction, int count) {
		if (mCurveSurfaceView == null) {
			// Integer.MIN_VALUE marks that no pixel distance could be obtained.
			return Integer.MIN_VALUE;
		}
		KlineUnit klineUnit = mCurveSurfaceView.getKlineUnit();
		return klineUnit != null ? klineUnit.getPixelToBeside(direction, count) : Integer.MIN_VALUE;
	}

	@Override
	public boolean isOverScrollDistanceEquals(int realOverScrollPixelsDelta) {
		KlineUnit klineUnit = getKlineUnit();
		CurveGraph curveGraph = klineUnit != null ? klineUnit.getCurveGraph() : null;
		// A missing graph counts as 0, so a delta of 0 then matches.
		int realOverscrollCount = curveGraph != null ? curveGraph.getRealOverScrollDistance() : 0;
		return realOverscrollCount == realOverScrollPixelsDelta;
	}

	@Override
	public int getRealLeftOverScroll() {
		KlineUnit klineUnit = getKlineUnit();
		if (klineUnit == null) {
			return 0;
		}
		CurveView klCurveView = klineUnit.getCurveGraph();
		CurveViewGroup.CurveLayoutParams params = klCurveView != null ? klCurveView.getParams() : null;
		if (params != null) {
			int leftMargin = params.leftMargin;
			// Example: a default left margin of 20 and a current margin of -30 give 50 pixels of
			// left over-scroll.
			return klCurveView.getDefaultLeftMargin() - leftMargin;
		}
		return 0;
	}

	@Override
	public int getRealRightOverScroll() {
		KlineUnit klineUnit = getKlineUnit();
		if (klineUnit == null) {
			return 0;
		}
		CurveView klCurveView = klineUnit.getCurveGraph();
		CurveViewGroup.CurveLayoutParams params = klCurveView != null ? klCurveView.getParams() : null;
		// The right side is measured the opposite way: current margin minus default.
		return params != null ? params.rightMargin - klCurveView.getDefaultRightMargin() : 0;
	}

	@Override
	public boolean needWait() {
		KlineUnit klineUnit = getKlineUnit();
		CurveDataBean curveDataBean;
		if (klineUnit != null && (curveDataBean = klineUnit.getDataModel()) != null) {
			// Waits while the data model reports that not all data has arrived.
			return !curveDataBean.isAllDataReceived();
		}
		return false;
	}

	@Override
	public boolean checkNeedDoOverScroll(int to, int from) {
		if (mCurveSurfaceView == null) {
			return false;
		}
		KlineUnit klineUnit = mCurveSurfaceView.getKlineUnit();
		if (klineUnit != null) {
			return klineUnit.checkNeedDoOverScrollOnTouchMove(to, from);
		}
		return false;
	}

	@Override
	public boolean needRequestData() {
		boolean needRequest = false;
		KlineUnit klineUnit = getKlineUnit();
		CurveDataBean curveDataBean;
		if (klineUnit != null && (curveDataBean = klineUnit.getDataModel()) != null) {
			CurveDataGraphModel mode = curveDataBean.getGraphmodel();
			// Requests only while more data exists and no history request is in flight, which
			// prevents duplicate requests.
			if (!curveDataBean.isAllDataReceived() && mode != null && !mode.isRequestingHistroy()) {
				needRequest = true;
			}
		}
		return needRequest;
	}

	@Override
	public void onStartRequest() {
		clearCursor();
	}

	public void notifyOverScroll(int realOverScrollPixelsDelta, int direction){
		Handler h =  getHandler();
		if (h != null) {
			Message msg = Message.obtain();
			msg.what = 9;
			// arg1 carries the pixel delta and arg2 the direction.
			msg.arg1 = realOverScrollPixelsDelta;
			msg.arg2 = direction;
			h.sendMessage(msg);
		}
	}

	@Override
	public void notifyDrawAfterTimeOut() {
		if (mCurveSurfaceView != null) {
			KlineUnit klUnit = mCurveSurfaceView.getKlineUnit();
			if (klUnit != null
					&& klUnit.getGraphModel() != null) {
				// Clearing the in-flight flag after a timeout lets needRequestData allow a new
				// request, and the what-0 message that follows triggers a redraw.
				klUnit.getGraphModel().setRequestingHistroy(false);
			}
		}

		Handler h =  getHandler();
		if (h != null) {
			h.sendEmptyMessage(0);
		}
	}

	public void updateInertia(int vel) {
		if (mCurveSurfaceView == null) {
			return;
		}
		Handler handler = getHandler();
		if (handler != null) {
			Message msg = Message.obtain();
			msg.what = 10;
			msg.arg1 = vel;
			handler.sendMessage(msg);
		}
	}

	public KlineUnit getKlineUnit(){
		return mCurveSurfaceView != null ? mCurveSurfaceView.getKlineUnit() : null;
	}

	public TechUnit getTechUnit(){
		return mCurveSurfaceView != null ? mCurveSurfaceView.getTechUnit() : null;
	}

	/**
	 * 设置曲线图
	 * 
	 * @param mCurveSurfaceView
	 */
	public void setCurveSurfaceView(CurveSurfaceView mCurveSurfaceView) {
		this.mCurveSurfaceView = mCurveSurfaceView;
		// A null view also stops every running motion.
		if(mCurveSurfaceView != null){
			KlineUnit mKlineUnit = mCurveSurfaceView.getKlineUnit();
			if (mKlineUnit != null) {
				mKlineUnit.setOnHistoryDataReceiveListener(this);
			}
		}else{
			stopEveryThingAndReset();
		}
	}

	public void setCurveSurfaceWidth(int width) {
		setViewWidth(width);
		// The view width becomes the unit for OverScrollOffsetCompute.
		setAbsOffsetCompute(new OverScrollOffsetCompute(width));
	}

	@Override
	public int getOverFlingDelta(final int totalDistance, int distance) {
		// Example: with totalDistance 1000 and viewWidth 800, a distance of 1000 gives 20 > 200,
		// which is false, so the offset is 20. A distance of 20000 gives 400 > 200, so the offset
		// becomes 1000 * (200 / 20000) = 10.
		int defaultOffset = totalDistance / SCALE_OVERFLING;
		float viewWidth = getViewWidth();
		if (distance / SCALE_OVERFLING > viewWidth / (float) MAX_WIDTH_SCALE_OVERFLING) {
			defaultOffset = (int) (totalDistance * (viewWidth / (float) MAX_WIDTH_SCALE_OVERFLING / distance));
		}
		return defaultOffset;
	}

	@Override
	public boolean checkOverFlingThre(int overFlingDistance, int xDistanceMoved, int totalDistance) {
		// True when a nonzero over-fling has moved at most 40% of the total, or when the
		// over-fling equals the moved distance.
		float percent = Math.abs(xDistanceMoved / (float) totalDistance);
		if ((overFlingDistance != 0 && percent <= OVERFLING_DISTANCE_MIN_THRE)
				|| overFlingDistance == xDistanceMoved) {
			return true;
		}
		return false;
	}

	@Override
	public void doResetStatusAndMeasure() {
		// The reset always runs, and the graph status is checked only when the reset reports
		// nothing, since either one needs a re-measure.
		boolean needMeasure = stopEveryThingAndReset() || isCurveGraphOverStatus();
		if (needMeasure && mCurveSurfaceView != null) {
			mCurveSurfaceView.notifyResetMeasure();
		}
	}

	@Override
	public void removeMsg(int msg) {
		Handler h = getHandler();
		if (h != null) {
			h.removeMessages(msg);
		}
	}

	@Override
	public void requestData() {
		requestHistory();
	}

	private void requestHistory() {
		KlineUnit klU = getKlineUnit();
		if (klU != null) {
			klU.requestHistoryData(false, 0);
			// 请求超时保护
			removeThisMsg(11);
			sendThisMsgDelayed(11, 20000);//20s
		}
	}

	public boolean notChangeStock() {
		int mode = this.getTouchMode();
		// True during a fling, a normal over-fling or an over-scroll.
		return mode == TouchModeState.TOUCH_MODE_FLING
				|| mode == TouchModeState.TOUCH_MODE_NORMAL_OVERFLING
				|| mode == TouchModeState.TOUCH_MODE_OVERSCROLL;
	}

}
