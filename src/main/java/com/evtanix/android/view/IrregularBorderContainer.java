/*
 * Linear layout that outlines itself with a one-pixel themed stroke. On every draw, onDraw
 * rebuilds a four-point outline from the current size, joins it into a closed path and strokes it
 * over whatever the parent class drew.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alrivia.business.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThemeResourceManager;

public class IrregularBorderContainer extends LinearLayout
{
	/**
	 * Each entry is an {x, y} pair; the list is refilled on every draw.
	 */
	public List<int[]> borderPoints = new ArrayList<int[]>();
	public Paint borderPaint;
	public Path borderPath;

	public IrregularBorderContainer(Context context)
	{
		super(context);
		borderPaint = new Paint();
		borderPath = new Path();
		// Without this, LinearLayout would skip onDraw and the border would never appear.
		setWillNotDraw(false);
	}

	public IrregularBorderContainer(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		borderPaint = new Paint();
		borderPath = new Path();
		setWillNotDraw(false);
	}

	public IrregularBorderContainer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		borderPaint = new Paint();
		borderPath = new Path();
		setWillNotDraw(false);
	}

	/**
	 * Build container border points
	 */
	public final void buildBorderPoints()
	{
		borderPoints.clear();
		int[] point1 = {0, 0};
		// The top-right corner uses the measured width while the lower corners use the laid-out
		// size; e.g. a 200 by 50 view yields (0,0), (200,0), (200,50), (0,50).
		int[] point2 = {getMeasuredWidth(), 0};
		int[] point3 = {getWidth(), getHeight()};
		int[] point4 = {0, getHeight()};
		borderPoints.add(point1);
		borderPoints.add(point2);
		borderPoints.add(point3);
		borderPoints.add(point4);
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// Colour and style are reapplied on every draw, so a theme change shows at the next
		// redraw.
		int dividerColor = ThemeResourceManager.getThemedColor(getContext(), R.color.land_curve_item_divider_color);
		borderPaint.setColor(dividerColor);
		borderPaint.setAntiAlias(true);
		borderPaint.setStrokeWidth(1.0f);
		borderPaint.setStyle(Paint.Style.STROKE);
		buildBorderPoints();
		borderPath.reset();
		borderPath.moveTo(borderPoints.get(0)[0], borderPoints.get(0)[1]);
		for (int i = 1; i < borderPoints.size(); i++)
		{
			borderPath.lineTo(borderPoints.get(i)[0], borderPoints.get(i)[1]);
		}
		// Closing adds the left edge back to the start point.
		borderPath.close();
		canvas.drawColor(Color.TRANSPARENT);
		canvas.drawPath(borderPath, borderPaint);
	}
}
