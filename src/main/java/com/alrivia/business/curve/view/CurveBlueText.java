/*
 * Draws a small text label on a themed background, centered horizontally on mLeft and kept inside
 * the width given by viewGrouWidth, and reports clicks on it with the history-curve action. The
 * label is shown only after setVisible(true) and while setGone has not hidden it. contain uses the
 * same left-edge clamping as draw, so the touch area follows the label. The canvas-edge getters
 * shift the area down by headH.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.alrivia.business.R;
import com.evtanix.plat.android.HexinApplication;

public class CurveBlueText extends CurveView {
	private String text = "";
	private int color = Color.WHITE;
	/**
	 * Defaults to false, so nothing is drawn and no touch is matched until setVisible(true) is
	 * called.
	 */
	private boolean isVisible;
	private boolean isGone;
	public int headH =0;// 标题的高度
	public int viewGrouWidth = 0;

	public CurveBlueText() {
		mPaint.setAntiAlias(true);
		actionId=ActionEvent.ACTION_HISTORY_CURVE_CLICK;
	}
	@Override
	public boolean contain(float x, float y) {
		if(!isVisible){
			return false;
		}
		if(isGone){
			return false;
		}
		return x>=getLeftOfCanvas() && x<=getRightOfCanvas() &&  y>=getTopOfCanvas() && y<=getBottomOfCanvas();
	}
	
	@Override
	public void draw(int parentTop, int parentLeft, Canvas canvas) {
		super.draw(parentTop, parentLeft, canvas);
		if(!isVisible || isGone){
			return;
		}
		if(text==null || "".equals(text)){
			return;
		}
		canvas.save();
		// Adds ten pixels of padding on each side of the text. Example: a text width of 60 and
		// mLeft of 30 give W 80 and lf -10, which is clamped to 0. With viewGrouWidth 300 and
		// mLeft 290, lf 250 would end at 330, so it becomes 220.
		int W = (int) mPaint.measureText(text)+10*2;
		this.mWidth = W;
		int lf = mLeft-W/2;
		if(lf < 0){
			lf=0;
		}
		if((lf+W) > viewGrouWidth){
			lf = viewGrouWidth - W;
		}
		int H= (int) getFontHeight();
		// Placing the baseline one ascent below the top keeps the text inside the background
		// rectangle.
		int fty = (int) (0-mPaint.ascent());
		canvas.translate(lf, mTop);
		Context mContext= HexinApplication.getApp();
		mPaint.setColor(mContext.getResources().getColor(R.color.curve_floater_bg));
		mHeight=H;
		canvas.drawRect(parentLeft+mParams.leftMargin,  parentTop+mParams.topMargin   ,parentLeft+mParams.leftMargin+mWidth,   mHeight+parentTop+mParams.topMargin ,mPaint);
		// The height here is the bare font height, which replaces the paddings added in onMeasure.
		mHeight = (int) getFontHeight();
		mPaint.setColor(color);//白色
		mPaint.setAntiAlias(true);
		canvas.drawText(text, parentLeft+mParams.leftMargin+10, fty+parentTop+mParams.topMargin, mPaint);
		canvas.restore();
	}
	
	/**text变化时要刷新一下*/
	@Override
	public void onMeasure(int parentWidth, int parentHeight) {
		super.onMeasure(parentWidth, parentHeight);
		if(isNeedReCountWidth){
			if(text!=null){
				// This measured width has no padding; draw later overwrites mWidth with the padded
				// width, and getRightOfCanvas then uses that value.
				mWidth = (int) mPaint.measureText(text);
			}
		}
		mHeight = (int) getFontHeight() + mParams.bottomPadding+ mParams.topPadding;
	}
	
	@Override
	public int getTopOfCanvas() {
		return mTop+headH;
	}

	
	@Override
	public int getBottomOfCanvas() {
		// Ten extra pixels below the label widen the touch area downward.
		return mTop+mHeight+headH+10;
	}
	
	@Override
	public int getLeftOfCanvas() {
		int W = (int) mPaint.measureText(text==null ? "" : text)+20;
		int lf = mLeft-W/2;
		if(lf < 0){
			lf=0;
		}
		// same horizontal clamping as draw(), so the touch area matches the drawn label
		if((lf+W) >= viewGrouWidth){
			lf = viewGrouWidth - W;
		}
		return lf;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setGone(boolean isGone) {
		this.isGone = isGone;
	}
	
	@Override
	public int getRightOfCanvas() {
		return getLeftOfCanvas()+mWidth;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

}
