/*
 * Draws a 270-degree gauge made of colored value segments on top of BaseCircle. setIndicatorValue
 * sorts the caller's segments, takes the range from the first start and the last end, copies them
 * into segments, and then sets or clamps the current value. onDraw paints the background, then the
 * segment ring with each segment's value written along it, then the pointer and the value, so
 * later layers cover earlier ones.
 */
package com.ellevik.stockscreener.view.indicator;

import app.common.base.widget.indicator.IndicatorPaintUtil;
import app.common.base.widget.indicator.IndicatorSegment;
import app.common.base.widget.indicator.SegmentComparator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CircleIndicator extends BaseCircle {
	// 段信息
	public List<IndicatorSegment> segments = new ArrayList<>();
	public int textColor = getResources().getColor(R.color.gray_545658);

	public CircleIndicator(Context context) {
		this(context, null);
	}

	public CircleIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		drawBackground(canvas);

		drawIndicator(canvas);

		drawPointer(canvas);

		drawValue(canvas);
	}

	/**
	 * 绘制指示器的数据
	 */
	public final void drawIndicator(Canvas canvas) {
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(textColor);
		textPaint.setTextSize(scaleTextSize);
		float textHeight = IndicatorPaintUtil.getTextHeight(textPaint);
		// Degrees per unit of value, so a range of 0 to 100 gives 2.7 degrees per unit.
		float per = 270f / (maxValue - minValue);
		int radius = (int) (getViewRadius() - 2.6f * mDividerWidth);
		Paint.FontMetricsInt f = textPaint.getFontMetricsInt();
		// Moves the text baseline inward by half the glyph height so the labels sit centered in
		// the ring's stroke.
		float textRadius = radius - Math.abs((f.bottom + f.top) / 2);

		RectF rectF = new RectF(getCenterX() - radius, getCenterY() - radius, getCenterX() + radius, getCenterY() + radius);

		Path textPath = new Path();
		// The path runs clockwise so drawTextOnPath lays the labels out in the same direction as
		// the arcs.
		textPath.addCircle(getCenterX(), getCenterY(), textRadius, Path.Direction.CW);

		Paint progress = new Paint();
		progress.setAntiAlias(true);
		// The stroke is 16px thicker than the text so the labels fit inside the band.
		progress.setStrokeWidth(textHeight + 16);
		progress.setStyle(Paint.Style.STROKE);
		if(segments.size() == 0) {
			// 绘制默认的圆环
			progress.setStrokeCap(Paint.Cap.ROUND);
			progress.setColor(defaultRingColor);
			// Angles are measured clockwise from the positive x axis, so starting at 135 and
			// sweeping 270 leaves the bottom quarter open.
			canvas.drawArc(rectF, 135, 270, false, progress);
		} else {
			// 绘制第一段
			progress.setStrokeCap(Paint.Cap.ROUND);
			drawSegment(canvas, segments.get(0), rectF, per, textRadius, textPath, textPaint, progress);
			// 绘制最后一段
			drawSegment(canvas, segments.get(segments.size() - 1), rectF, per, textRadius, textPath, textPaint, progress);
			//绘制中间部分的段
			progress.setStrokeCap(Paint.Cap.BUTT);
			for(int i = 1; i < segments.size() - 1; i ++) {
				drawSegment(canvas, segments.get(i), rectF, per, textRadius, textPath, textPaint, progress);
			}
		}
	}

	/**
	 * 绘制指示器一段圆弧<br></>
	 * @param per 对应总体的占比
	 * @param textRadius 圆环上的数据显示
	 * */
	public final void drawSegment(Canvas canvas, IndicatorSegment segment, RectF rectF, float per, float textRadius, Path textPath, Paint textPaint, Paint progress) {
		float startAngle;
		float sweepAngle;
		progress.setColor(segment.color);
		// For a range of 0 to 100, a segment from 20 to 50 starts at 20*2.7+135 = 189 degrees and
		// sweeps 81.
		startAngle = (segment.start - minValue) * per + 135;
		sweepAngle = (segment.end - segment.start) * per;
		canvas.drawArc(rectF, startAngle, sweepAngle, false, progress);

		int textWidth = IndicatorPaintUtil.getTextWidth(textPaint, segment.value);
		// Takes the distance along the text circle to the segment's middle angle and subtracts
		// half the text width, which centers the label on the segment.
		float textLength = IndicatorPaintUtil.getArcLength(textRadius, startAngle + sweepAngle / 2) - textWidth / 2;
		canvas.drawTextOnPath(String.valueOf(segment.value), textPath, textLength, 0, textPaint);
	}

	/**
	 * 设置当前的指示器
	 * @param value 当前的数值
	 */
	public void setIndicatorValue(List<IndicatorSegment> segments, float value) {
		// Null or empty input returns without touching the existing segments or value.
		if(segments == null || segments.size() == 0) {
			return;
		}
		// 将目前的段请排序
		Collections.sort(segments, new SegmentComparator(this));
		minValue = segments.get(0).start;
		maxValue = segments.get(segments.size() - 1).end;
		this.segments.clear();
		this.segments.addAll(segments);
		// A value outside the range falls back to minValue and only schedules a redraw, while an
		// in-range value goes through setCurrentValue.
		if(value < minValue || value > maxValue) {
			currentValue = minValue;
			postInvalidate();
		} else {
			setCurrentValue(value);
		}
	}
}
