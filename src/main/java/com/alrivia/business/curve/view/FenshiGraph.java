/*
 * Lays out and handles one curve graph for the Fenshi view on top of CurveGraph. calculateAxisPos
 * spreads a fixed number of x positions evenly across the width and stores them in the unit's axis
 * list; the data point count comes from the curve object, or falls back to 242. dispatchEvent
 * checks a tap on the screen-switch button, then the actionId 20 case, and passes everything else
 * to the base class. draw paints the base graph first and then the switch button, which can be
 * turned off with setDrawSwtich.
 */
package com.alrivia.business.curve.view;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.alrivia.business.R;
import com.evtanix.plat.android.HexinApplication;

import java.util.List;

import unnamed.LogUtil2;
import unnamed.ThemeResourceManager;

public class FenshiGraph extends CurveGraph
{
	private static final String TAG = "FenshiGraph";
	
	public FenshiGraph( CurveCursor.Mode mode, int w, int h ){
		super( mode, w, h, true );
	}
	
	/**
	 * 计算分时图的点数
	 */
	@Override
	public void calculateAxisPos() {
		if( mWidth <= 0 || mHeight <= 0) return;
		final CurveUnit unit = this.getUnit( );
		final int pageIndex = unit.getPageZoomIndex( );
		final List<float[]> list = unit.getAixsPosList( );
		// A count of 0 from the curve object is replaced by the default, so the loop below always
		// has points to place.
		int horiPoints = CurveUtil.calculateFenshiDataPoints( this.getCurveObj( ) );
		if( horiPoints == 0 ){
			horiPoints = 242;
			LogUtil2.info( "AM_CURVE", "FenshiGraphcalculateAxisPos: horiPoints get fenshi Defualt data point=" +  horiPoints );
		}else{
			LogUtil2.info( "AM_CURVE", "FenshiGraphcalculateAxisPos: horiPoints get fenshi data point=" +  horiPoints );
		}
		
		if( list != null ){
			if( list.size( ) == horiPoints ){
				LogUtil2.info( "AM_CURVE", "FenshiGraph_horiPoints == mAxisPosList.size==" +  horiPoints );
				return;
			}
		}
		// The draw count for the current page zoom index is saved before the positions are
		// rebuilt.
		unit.saveDrawCount( pageIndex, horiPoints );
		
		final float data[] = new float[horiPoints];
		// Step is kept in hundredths of a pixel, using integer division. For example, mWidth 484
		// and 242 points give 48400/244 = 198, which is 1.98 px. Points then sit at 1.98, 3.96 and
		// so on up to 479.16. With a single point, step is 0 and that point sits at x 0.
		int step = horiPoints>1 ? mWidth * 100/(horiPoints+2) :0;
		float xPos = step/100f;
		float xStep = xPos;
		for( int i=0; i < horiPoints; i++ ){
			data[i] = xPos;
			xPos += xStep;
		}
		
		LogUtil2.info( "AM_CURVE", "FenshiGraph calculateAxisPos(), fenshi: horiPoints=" +  horiPoints + ", mWidth=" + mWidth );
		// The list is cleared and left holding one array with every position.
		list.clear( );
		list.add( data );
	}
	
	public FenshiGraph( CurveCursor.Mode mode, int w, int h, boolean needClip ) {
		super( mode, w, h, needClip );
	}

	@Override
	public boolean dispatchEvent(MotionEvent event) {
		final float x = event.getX();
		final float y = event.getY();
		if( contain( x , y ) == false ){
			return super.dispatchEvent( event );
		}
		if( event.getAction( ) == MotionEvent.ACTION_UP){
			if( onCurveViewClickListener !=null ){
				final CurveView button = mScreenSwitchButton;
				// The hit box reaches a third of the button's width to the left and a third of its
				// height above. It stops at the button's own right and bottom edges. For example,
				// w 60, h 30 and the button at (100,10) give the box 80..160 by 0..40.
				if( button != null && button.mVisibleablity == 0 ){
					//加大button的上下左右的区域 更容易点上去
					final int w = button.getWidth( );
					final int h = button.getHeight( );
					final int left = button.mLeft - w/3;
					final int top = button.mTop - h/3;
					
					final int right = button.mLeft + w;
					final int bottom = button.mTop + h;
					if( x >= left && x <= right &&
						y >= top && y <= bottom ){
						onCurveViewClickListener.onCurveViewClicked( this, 21, event );
						return true;
					}
				}
				
				// This is checked after the button test, so a tap on the button reports 21 even
				// when actionId is 20.
				if( actionId == 20 ){
					onCurveViewClickListener.onCurveViewClicked( this, actionId, event );
					return true;
				}
			}
		}
		return super.dispatchEvent( event );
	}

	private boolean isDrawSwtich = true;
	public void setDrawSwtich( boolean isVisible ){
		isDrawSwtich = isVisible;
	}
	@Override
	public void draw(int trans_x, int trans_y, Canvas canvas) {
		super.draw(trans_x, trans_y, canvas);
		if(isDrawSwtich){
			// The button is drawn after super.draw, so it paints over the curve.
			drawSwitchButton(mLeft, mTop, canvas);
		}
	}
	@Override
	public int getPriceFloaterColor() {
		int c = ThemeResourceManager.getThemedColor( HexinApplication.getApp(), R.color.curve_floater_bg );
		// The buy background applies only when a trade helper exists, its switch is open and the
		// order type is 1. Otherwise the default floater color stays.
		if( mDrawLineTradeHelper != null && isDrawLineTradeSwitchOpen ){
			if(mDrawLineTradeHelper.getOrderType() == 1){
				c = ThemeResourceManager.getThemedColor( HexinApplication.getApp(), R.color.curve_floater_buy_bg );
			}
		}
		return c;
	}
	
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if( mDrawLineHelper != null ){
			// Custom drawn-line data is recomputed after the base class has measured.
			mDrawLineHelper.calculateCustomGraphData();
		}
	}
}
