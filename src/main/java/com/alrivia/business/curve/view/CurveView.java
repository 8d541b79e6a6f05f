/*
 * Base element of a lightweight layout drawn onto one canvas; each element holds its bounds,
 * layout params, paint and an optional click listener. Layout runs through onMeasure, which takes
 * the caller's running offsets and the canvas size set by setCanvasSize; subclasses extend it and
 * draw. Touch handling goes through dispatchEvent, which runs the LEVEL_2 pass before the LEVEL_1
 * pass. In each pass, a CurveViewGroup offers the event to its children in list order before it
 * considers itself, and the first element to return true ends the search.
 */
package com.alrivia.business.curve.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alrivia.business.curve.view.CurveViewGroup.CurveLayoutParams;

import java.util.List;

public abstract class CurveView {

	public static final int FILL = ViewGroup.LayoutParams.FILL_PARENT;

	public static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

	public static final int VERTICAL = 1;		//水平不变，垂直增加的

	public static final int HORIZONTAL = 2;		//水平增加，垂直不变的

	/**
	 * Compared with mParams.level to choose which dispatch pass lets this element handle an event.
	 */
	public static final int LEVEL_1 = 0;			//处理第一层

	public static final int LEVEL_2 = 1;			//处理第二层的

	public static final int DRAW_TOP_LEFT = 51;

	public static final int DRAW_TOP_RIGHT = 53;

	public static final int DRAW_BOTTOM_LEFT = 83;

	public static final int DRAW_BOTTOM_RIGHT = 85;

	public int actionId;

	public int mCanvasHeight;

	public int mCanvasWidth;

	public int mVisibleablity = View.VISIBLE;	//View.GONE , View.INVISIBLE

	public OnCurveViewClickListener onCurveViewClickListener;

	public CurveLayoutParams mParams = null;

	public CurveLayoutParams mOriginalParams = null;

	public float mCursorX;

	public float mCursorY;

	//画笔
	public Paint mPaint = new Paint();

	//父控件
	public CurveView mParent;

	//在画布上的左上角坐标和宽高
	public int mLeft;

	public int mTop;

	public int mWidth;

	public int mHeight;

	/**
	 * onMeasure only clears these, when the params give a fixed or FILL size, which tells
	 * subclasses to skip measuring content.
	 */
	public boolean isNeedReCountWidth = true;

	public boolean isNeedReCountHeight = true;

	/**
	 * Turned on by setOnCurveViewClickListener. While it is true, an event inside the bounds at
	 * the matching level is consumed even when no callback runs.
	 */
	public boolean isShouldInterceptTouchEvent = false;

	/*是否处理子控件的滑动事件*/
	public boolean isHandleMoveAction = false;
	/*是否处理子控件的按下事件*/
	public boolean isHandleDownAction = false;

	/**
	 * Inclusive bounds test against the measured rectangle, e.g. mLeft 10 and mWidth 50 accept x
	 * from 10 through 60.
	 */
	public boolean contain(float x, float y) {
		if (x >= mLeft && x <= getRightOfCanvas() && y >= mTop && y <= getBottomOfCanvas())
			return true;
		return false;
	}

	public boolean dispatchEvent(MotionEvent event) {
		if (dispatchEvent_level2(event))
			return true;

		if (dispatchEvent_level1(event))
			return true;

		return false;
	}

	public boolean dispatchEvent_level1(MotionEvent event) {

		boolean isContain = contain(event.getX(), event.getY());
		if (isContain) {
			if (this instanceof CurveViewGroup) {
				//调用ViewGroup的事件分发
				CurveViewGroup viewGroup = (CurveViewGroup) this;
				List<CurveView> curvelist = viewGroup.getChilds();

				for (CurveView curveView : curvelist) {
					// Children are asked through their full dispatchEvent, so each child runs both
					// of its passes here.
					boolean isHandled = curveView.dispatchEvent(event);
					if (isHandled)
						return true;
				}

			}
			//判断这个控件是否允许粗暴的分发事件
			if (shouldInterceptTouchEvent() && mParams.level == LEVEL_1 && mVisibleablity == View.VISIBLE) {
				// Reached only when interception is on, the level is LEVEL_1 and the view is
				// visible. Down and move reach the listener only if their flags are set, while up
				// always does; the final return true consumes the event even when no listener was
				// called.
				if (onCurveViewClickListener != null && mVisibleablity == View.VISIBLE) {
					int action = event.getAction() & MotionEvent.ACTION_MASK;
					switch (action) {
						case MotionEvent.ACTION_DOWN:

							if (isHandleDownAction) {
								//粗暴点接受点击事件;如果接受点击事件就是直接就是接受点击事件
								onCurveViewClickListener.onCurveViewClicked(this, actionId, event);
								return true;
							}

							break;
						case MotionEvent.ACTION_MOVE:

							if (isHandleMoveAction) {
								//如果需要处理滑动事件，就把滑动事件交给监听器
								onCurveViewClickListener.onCurveViewClicked(this, actionId, event);
								return true;
							}
							break;
						case MotionEvent.ACTION_UP:
							onCurveViewClickListener.onCurveViewClicked(this, actionId, event);
							return true;

						default:
							break;
					}
				}
				return true;
			}
		}

		//不好用的事件，总得有人处理
		return false;
	}

	//处理第二层分发的事件
	public boolean dispatchEvent_level2(MotionEvent event) {

		boolean isContain = contain(event.getX(), event.getY());
		if (isContain) {
			if (this instanceof CurveViewGroup) {
				//调用ViewGroup的事件分发
				CurveViewGroup viewGroup = (CurveViewGroup) this;
				List<CurveView> curvelist = viewGroup.getChilds();

				for (CurveView curveView : curvelist) {
					boolean isHandled = curveView.dispatchEvent(event);
					if (isHandled) {
						return true;
					}
				}

			}
			//判断这个控件是否允许粗暴的分发事件
			if (shouldInterceptTouchEvent() && mParams.level == LEVEL_2) {
				// Same handling as LEVEL_1, but the outer check does not require visibility: the
				// listener runs only for a visible element, while the event is consumed either
				// way.
				if (onCurveViewClickListener != null && mVisibleablity == View.VISIBLE) {
					int action = event.getAction() & MotionEvent.ACTION_MASK;
					switch (action) {
						case MotionEvent.ACTION_DOWN:

							if (isHandleDownAction) {
								onCurveViewClickListener.onCurveViewClicked(this, actionId, event);
								return true;
							}
							break;

						case MotionEvent.ACTION_MOVE:
							if (isHandleMoveAction) {
								//如果需要处理滑动事件，就把滑动事件交给监听器
								onCurveViewClickListener.onCurveViewClicked(this, actionId, event);
								return true;
							}
							break;
						case MotionEvent.ACTION_UP:
							onCurveViewClickListener.onCurveViewClicked(this, actionId, event);
							return true;

						default:
							break;
					}
				}
				return true;
			}
		}

		//不好用的事件，总得有人处理
		return false;
	}

	/**
	 * 画
	 * @param marginleft	边距
	 * @param margintop
	 * @param canvas
	 */
	public void draw(int marginleft, int margintop, final Canvas canvas) {
	}

	public String getmContentDes() {
		return "";
	}

	public int getActionId() {
		return actionId;
	}

	public int getBottomOfCanvas() {
		return this.mTop + this.mHeight;
	}

	public int getDefaultLeftMargin() {
		if (mOriginalParams != null) {
			return mOriginalParams.leftMargin;
		}

		return 0;
	}

	public int getDefaultRightMargin() {
		if (mOriginalParams != null) {
			return mOriginalParams.rightMargin;
		}
		return 0;
	}

	public float getFontHeight() {
		Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
		// Line height rounded up from the font metrics, where ascent is negative: ascent -11.2 and
		// descent 2.9 give 14.1, returned as 15.
		return (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
	}

	public int getHeight() {
		return mHeight;
	}

	public int getLeftOfCanvas() {
		return this.mLeft;
	}

	public CurveLayoutParams getOriginalParams() {
		return mOriginalParams;
	}

	public CurveLayoutParams getParams() {
		return mParams;
	}

	public CurveView getParent() {
		return mParent;
	}

	public int getRightOfCanvas() {
		return this.mLeft + this.mWidth;
	}

	public int getTopOfCanvas() {
		return this.mTop;
	}

	public int getVisibleAblity() {
		return mVisibleablity;
	}

	public int getWidth() {
		return mWidth;
	}

	/**
	 * 判断是否是子控件
	 * @param x	手指在当前画布上的X
	 * @param y
	 * @return
	 */
	public boolean isContain(float x, float y) {
		return contain(x, y);
	}

	public boolean isHandleDownAction() {
		return isHandleDownAction;
	}

	public boolean isHandleMoveAction() {
		return isHandleMoveAction;
	}

	/*
	 * 测量宽高
	 */
	public void onMeasure(int mContentOfHeight, int mContentOfWidth) {

		// The arguments are the caller's running vertical and horizontal offsets, height first,
		// and the margins are added to them to get this element's corner. A GONE element collapses
		// to an empty rectangle at 0,0.
		if (mVisibleablity != View.GONE) {
			mLeft = mContentOfWidth + mParams.leftMargin;
			mTop = mContentOfHeight + mParams.topMargin;

			// Positive params sizes are used as they are; FILL and WRAP are negative and skip
			// these branches.
			if (mParams.width > 0) {
				mWidth = mParams.width;
				isNeedReCountWidth = false;
			}

			if (mParams.height > 0) {
				mHeight = mParams.height;
				isNeedReCountHeight = false;
			}

			if (mParams.width == FILL) {
				// FILL takes the remaining canvas space minus the margin, e.g. canvas width 400,
				// mLeft 20 and rightMargin 10 give 370. setCanvasSize must run first, or the
				// canvas size is still 0.
				mWidth = mCanvasWidth - mLeft - mParams.rightMargin;
				isNeedReCountWidth = false;
			}

			if (mParams.height == FILL) {
				mHeight = mCanvasHeight - mTop - mParams.bottomMargin;
				isNeedReCountHeight = false;
			}
		} else {
			mLeft = 0;
			mTop = 0;
			mWidth = 0;
			mHeight = 0;

		}
	}

	/**
	 * Clears only the listener; isShouldInterceptTouchEvent stays true, so events inside the
	 * bounds are still consumed with no callback.
	 */
	public void removeCurveViewListener() {
		this.onCurveViewClickListener = null;
	}

	public void setActionId(int actionId) {
		this.actionId = actionId;
	}

	public void setCanvasSize(int width, int height) {
		// FILL sizing in onMeasure depends on these values, so zero or negative sizes are refused.
		if (width <= 0 || height <= 0)
			throw new IllegalStateException(" width,  height 不能为空!");

		mCanvasHeight = height;
		mCanvasWidth = width;
	}

	public void setCursorXY(float x, float y) {
		mCursorX = x;
		mCursorY = y;
	}

	public void setHandleDownAction(boolean isHandleDownAction) {
		this.isHandleDownAction = isHandleDownAction;
	}

	public void setHandleMoveAction(boolean isHandleMoveAction) {
		this.isHandleMoveAction = isHandleMoveAction;
	}

	public void setOnCurveViewClickListener(OnCurveViewClickListener onCurveViewClickListener) {
		// A null listener is ignored instead of clearing the current one; removeCurveViewListener
		// does that. A non-null listener also turns on interception.
		if (onCurveViewClickListener == null) {
			return;
		}

		this.onCurveViewClickListener = onCurveViewClickListener;
		this.isShouldInterceptTouchEvent = true;
	}

	public void setParams(CurveLayoutParams params) {
		this.mParams = params;
		try {
			// The clone is kept as the default margins read by getDefaultLeftMargin and
			// getDefaultRightMargin. If clone throws, both fields share one object, so later edits
			// to mParams change the defaults too.
			mOriginalParams = (CurveLayoutParams) mParams.clone();
		} catch (Exception e) {
			mOriginalParams = mParams;
		}
	}

	public void setParent(CurveView parent) {
		this.mParent = parent;
	}

	public void setTextSize(float textSize) {
		if (textSize <= 0)
			return;

		// Non-positive sizes are ignored, and an unchanged size is not set again.
		if (mPaint.getTextSize() != textSize) {
			mPaint.setTextSize(textSize);
		}
	}

	public void setTextTypeface(Typeface typeface) {
		// A null typeface leaves the current one in place.
		if (typeface == null)
			return;
		mPaint.setTypeface(typeface);
	}

	public void setVisibleablity(int visibleablity) {
		this.mVisibleablity = visibleablity;
	}

	public boolean shouldInterceptTouchEvent() {
		return this.isShouldInterceptTouchEvent;
	}

	public static interface OnCurveViewClickListener {

		public void onCurveViewClicked(CurveView curveView, int id, MotionEvent ev);
	}
}
