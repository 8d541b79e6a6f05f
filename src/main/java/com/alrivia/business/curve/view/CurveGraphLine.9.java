package com.alrivia.business.curve.view;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.CurveTextModel;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.data.CurveObj.TagMaxMin;
import com.evtanix.android.theme.ThemeManager;
import unnamed.DisplayScale;
import unnamed.LogUtil2;

/**
 * 绘制曲线类
 */
public final class CurveGraphLine {

	/** the dot path effect */
	public static final PathEffect DOT_PATHEFFECT = new DashPathEffect(new float[] { 8, 4, 8, 4 }, 0);

	/** the path of draw */
	public static Path PATH = new Path();

	/**
	 * 绘制k线
	 */
	public static void drawRiseKline(Canvas canvas, Paint p, boolean drawSolid, int open, int close, int high, int low, float x,
			final float leftCurve, float lineWidth, final float width, final boolean fillRect) {
		// 填充
		if (drawSolid) {
			// When open, close, high and low are equal there is no body and no wick, so a flat bar
			// is drawn with the stroke one pixel wider so it stays visible. The stroke width stays
			// set on the caller's paint.
			if (open == close && open == high && open == low) {
				p.setStrokeWidth(lineWidth + 1);
				canvas.drawLine(leftCurve, open, leftCurve + width, open, p);
			} else {
				// A body of at most one pixel, for example open 100 and close 101, is drawn as a
				// single line at close plus the full wick. A rectangle that thin would not show.
				if (Math.abs(open - close) <= 1) {
					p.setStyle(Paint.Style.FILL);
					canvas.drawLine(leftCurve, close, leftCurve + width, close, p);
					canvas.drawLine(x, low, x, high, p);
				} else {
					if (fillRect) {
						// The body spans from close to open. Its top edge is close, so close is
						// taken as the smaller screen y here.
						fillRect(canvas, p, leftCurve, close, leftCurve + width, open);
					} else {
						drawRect(canvas, p, leftCurve, close, leftCurve + width, open);
					}

					// The upper wick is drawn only when high lies above the body's top edge, and
					// it stops half a pixel inside the edge.
					if (high < close + 0.5f) {
						canvas.drawLine(x, high, x, close + 0.5f, p);
					}
					// The lower wick is drawn only when low lies below the body's bottom edge.
					if (low > open - 0.5f) {
						canvas.drawLine(x, low, x, open - 0.5f, p);
					}
				}
			}
		}
		// don't fill
		else {
			if (open == close && open == high && open == low) {
				p.setStrokeWidth(lineWidth + 1);
				canvas.drawLine(leftCurve, open, leftCurve + width, open, p);
			} else {
				// Without fill only the high-low wick is drawn.
				canvas.drawLine(x, low, x, high, p);
			}
		}
	}

	/** 画抛物线 */
	public static void drawSAR(Canvas canvas, Paint bPaint, CurveLineParser.EQCurveLineDesc lineDes, CurveObj obj, float[] axisPos,
			int size, final int start, final int end, final int mScreenTop,
			final int mScreenBottom) {
		if (axisPos == null || axisPos.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawSAR axisPos == null || axisPos.length <= 0");
			return;
		}
		final String color1 = lineDes.getColor(0);
		final String color2 = lineDes.getColor(1);
		if (color1 == null || color2 == null) {
			return;
		}
		int color1Rgb = ThemeManager.getCurveColor(color1);
		int color2Rgb = ThemeManager.getCurveColor(color2);

		/** 颜色无效则不绘制 */
		if (color1Rgb == Integer.MIN_VALUE || color2Rgb == Integer.MIN_VALUE) {
			return;
		}

		int[] ids = lineDes.getDrawDataIds();
		// The SAR values are read from ids[2], so at least three ids are required.
		if (ids == null || ids.length <= 2) {
			LogUtil2.error("CurveGraphLine", "drawSAR dataIds == null || dataIds.length <= 2");
			return;
		}

		TagMaxMin tagMaxMin = obj.getMaxMin(lineDes.getClassId());
		if (tagMaxMin == null) {
			return;
		}

		double dwMaxValue = tagMaxMin.getMaxValue();
		double dwMinValue = tagMaxMin.getMinValue();

		// 双大数据无效
		if (isInvalidData(dwMaxValue) || isInvalidData(dwMinValue)) {
			return;
		}
		// 怪异现象
		if (!lineDes.isMaxMinEqu() && dwMaxValue == dwMinValue) {
			return;
		}
		// 初始化无效
		int precise = lineDes.useServerDecimal() ? obj.getServerDecimal() : lineDes.getParamDec();
		if (precise < 0) {
			return;
		}
		final CurveObj.EQCurveItemData sarItem = obj.getItem(ids[2]);
		double[] sar = null;
		if (sarItem != null) {
			sar = sarItem.getData();
		}
		if (sar == null) {
			return;
		}
		// end is exclusive, so end may equal sar.length.
		if (start >= sar.length || end > sar.length) {
			LogUtil2.error("CurveGraphLine", "drawSAR start >= sar.length || end > sar.length");
			return;
		}

		int t = start;
		int d = end;
		// The dot radius is half the dynamic K-line width.
		float curveLineWidth = DynamicKlineWidthUtil.getWidth(size, obj.getRid()) / 2.0f;

		bPaint.setStyle(Paint.Style.STROKE);
		/** Draw the sar curve line. */

		int tmp = 0; // 当前生成sar曲线的index
		while (t < d) {
			// Integer.MAX_VALUE marks a missing SAR value. The per-point color array must also
			// reach index t.
			if (sar[t] != Integer.MAX_VALUE && sarItem.getColor().length > t) {
				bPaint.setColor(ThemeManager.getCurveColor(sarItem.getColor()[t]));

				float x = 0;
				// tmp counts slots from start into axisPos. A slot beyond axisPos leaves x at 0.
				if (axisPos.length > tmp) {
					x = axisPos[tmp];
				}
				int y = getAxisXInScreen(sar[t], dwMaxValue, dwMinValue, mScreenTop, mScreenBottom);
				// 防止sar线画在了画布坐标系的外面
				if (isPositionAvailable(y)) {
					// The dot is clamped so the whole circle stays on screen. For example, with
					// bottom 200, radius 3 and y 199, y becomes (int) 196.5 = 196.
					if (y + curveLineWidth > mScreenBottom) {
						y = (int) (mScreenBottom - curveLineWidth - 0.5f);
					} else if (y - curveLineWidth < mScreenTop) {
						y = (int) (mScreenTop + curveLineWidth + 0.5f);
					}
					canvas.drawCircle(x, y , curveLineWidth, bPaint);
				}

			}
			++t;
			// tmp advances even for skipped points so that later points keep their own x slot.
			++tmp;
		}
	}

	/**
	 * 画三角形
	 */
	@TargetApi(9)
	public static void drawTrigon(final Canvas canvas, Paint bPaint, final CurveLineParser.EQCurveLineDesc curveDes, final CurveObj curveObj,
			final float[] axisPos, int size, int start, final int end, final int mScreenTop,
			final int mScreenBottom) {
		if (curveDes == null || curveObj == null) {
			LogUtil2.error("CurveGraphLine","curve desc is null or curveObj is null when drawTrigon()");
			return;
		}
		if (axisPos == null || axisPos.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawTrigon axisPos == null || axisPos.length <= 0");
			return;
		}
		// 绘制的ID
		final int[] ids = curveDes.getDrawDataIds();
		if (ids == null || ids.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawTrigon dataIds is null or length <= 1");
			return;
		}

		String[] desColor = curveDes.getColors();// LineDesc 表示的：三角形要用的颜色
		int curColor = ThemeManager.getCurveColor(desColor[0]);// 三角形本身的颜色，在线描述的第一项

		TagMaxMin tagMaxMin = curveObj.getMaxMin(curveDes.getClassId());
		if (tagMaxMin == null) {
			return;
		}

		double dbMaxValue = tagMaxMin.getMaxValue();
		double dbMinValue = tagMaxMin.getMinValue();

		// 双大数据无效
		if (isInvalidData(dbMaxValue) || isInvalidData(dbMinValue)) {
			LogUtil2.error("CurveGraphLine", "maxValue or minValue is a invalidate value when drawTrigon");
			return;
		}
		// 怪异现象
		if (!curveDes.isMaxMinEqu() && dbMaxValue == dbMinValue) {
			return;
		}

		final CurveObj.EQCurveItemData icondata = curveObj.getItem(ids[0]);
		double[] data = null;
		if (icondata != null) {
			data = icondata.getData();
		}
		if (data == null || start >= data.length || end > data.length) {
			LogUtil2.error("CurveGraphLine", "icondata is a unexception value");
			return;
		}

		// 三角形边的长度
		float TriangleLenght = 7 * DisplayScale.widthScale;
		// Falls back to 7 pixels when widthScale is 0.
		if (TriangleLenght == 0) {
			TriangleLenght = 7;
		}

		// Values map into an area inset one pixel from the frame.
		int nDrawTop = mScreenTop + 1;
		int nDrawBot = mScreenBottom - 1;
		int tmp = 0;
		Path ph = new Path();
		bPaint.setColor(curColor);
		bPaint.setStyle(Paint.Style.FILL);

		// The dash effect is set on the shared paint and is cleared at the end of the loop. Later
		// draws would inherit it otherwise.
		bPaint.setPathEffect(DOT_PATHEFFECT);
		while (start < end) {
			// Integer.MIN_VALUE marks a missing value here, unlike the MAX_VALUE marker in
			// drawSAR.
			if (data[start] != Integer.MIN_VALUE && tmp < axisPos.length) {
				float halfTriangl = TriangleLenght / 2.0f;
				// This equals sqrt(L² − L²/4), the height of an equilateral triangle with side L.
				// For L = 7 it gives sqrt(49 − 12.25) ≈ 6.06.
				float halfHeight = (float) Math.sqrt(TriangleLenght * TriangleLenght - halfTriangl * TriangleLenght
						/ 2.0f);
				float x = axisPos[tmp] + 0.5f;
				float y = getAxisXInScreen(data[start], dbMaxValue, dbMinValue, nDrawTop, nDrawBot);

				// 等腰三角形
				float x1 = x - halfTriangl;
				float y1;
				// 三角形象下面靠紧下边框，向上翻转
				if ((mScreenBottom - y) < halfHeight) {
					y1 = y - halfHeight;
				} else {
					y1 = y + halfHeight;
				}

				float x2 = x + halfTriangl;
				float y2 = y1;
				ph.reset();
				ph.moveTo(x, y);
				ph.lineTo(x1, y1);
				ph.lineTo(x2, y2);
				ph.close();

				canvas.drawPath(ph, bPaint);
			}
			++start;
			// tmp for处理miss问题
			++tmp;
		}
		// Restores the paint so the dash effect does not leak into other curves.
		bPaint.setPathEffect(null);
	}

	/** 水平虚模态线 */
	public static void drawVirtualLine(final Canvas canvas, Paint bPaint, final CurveLineParser.EQCurveLineDesc curveDes,
			final CurveObj curveObj, final float[] axisPos, int size, final int start, final int end,
			final int mScreenTop, final int mScreenBottom) {
		if (axisPos == null || axisPos.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawVirtualLine axisPos == null || axisPos.length <= 0");
			return;
		}
		final String[] colors = curveDes.getColors(); // 所有颜色
		if (colors == null || colors.length < 1) {
			return;
		}

		final int[] ids = curveDes.getDrawDataIds(); // drawData-ID
		if (ids == null || ids.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawVirtualLine dataIds == null || dataIds.length <= 0");
			return;
		}

		TagMaxMin tagMaxMin = curveObj.getMaxMin(curveDes.getClassId());
		if (tagMaxMin == null) {
			return;
		}

		double dwMaxValue = tagMaxMin.getMaxValue();
		double dwMinValue = tagMaxMin.getMinValue();

		if (dwMaxValue - dwMinValue == 0 && !curveDes.isMaxMinEqu()) {
			return;
		}

		// 双大数据无效
		if (isInvalidData(dwMaxValue) || isInvalidData(dwMinValue)) {
			return;
		}

		// The horizontal line takes its data from the last id.
		final CurveObj.EQCurveItemData riseLine = curveObj.getItem(ids[ids.length - 1]);
		double[] data = null;
		if (riseLine != null) {
			data = riseLine.getData();
		}
		if (data == null) {
			return;
		}

		// 取折线第一个点数据
		final int klineWidth = (int) KlineWidthUtil.getWidth(size); // k线宽度

		// 第一个折现的X值
		int nleft = (int) (axisPos[0] - klineWidth / 2);

		// 最后一个折现的X值
		if (end - start - 1 >= axisPos.length) {
			// The slot count end − start must fit in axisPos, or the right end could not be
			// placed.
			LogUtil2.error("CurveGraphLine", "drawVirtualLine last index >= axisPos.length: end=" + end + ", start="
					+ start + ", axisPOs.length=" + axisPos.length);
			return;
		}
		// The line runs from half a K-line left of the first slot to half a K-line right of the
		// last axisPos entry.
		int nright = (int) (axisPos[axisPos.length - 1] + klineWidth / 2);

		// 虚线段长度
		float xEnd = (float) Math.max(klineWidth / 2, 10);

		// Only the first value, data[0], is drawn, as one horizontal line across the visible
		// range.
		if (!isKlineDataInvalidate(data[0])) {
			// 在 屏幕内的点
			int y = (getAxisXInScreen(data[0], dwMaxValue, dwMinValue, mScreenTop, mScreenBottom));
			// 防止水平虚线画在了画布坐标系的外面，去掉
			if (isPositionAvailable(y)) {
				int color = ThemeManager.getCurveColor(colors[0]);
				bPaint.setStyle(Paint.Style.STROKE);
				bPaint.setColor(color);

				// 虚线
				PathEffect pe = bPaint.getPathEffect();
				// The dash is half a K-line long, with a minimum of 10, and the gap is half the
				// dash. For example, a width of 30 gives a dash of 15 and a gap of 7.5. The
				// previous effect is restored after drawing.
				bPaint.setPathEffect(new DashPathEffect(new float[] { xEnd, xEnd / 2 }, 0));

				// PATH is a shared static object, so it is reset before each use.
				PATH.reset();
				PATH.moveTo(nleft, y);
				PATH.lineTo(nright, y);
				canvas.drawPath(PATH, bPaint);

				// reset
				bPaint.setPathEffect(pe);
			}
		}
	}

	/**
	 * 投资机会提示图标
	 * 
	 * @param nDrawBot
	 *            绘制边框下边坐标
	 * @param nDrawTop
	 *            绘制边框上边坐标
	 */
	public static void drawText(Canvas canvas, Paint bPaint, final CurveLineParser.EQCurveLineDesc curveDes,
			final CurveObj curveObj, final float[] axisPos, int start, final int end, final int nDrawBot,
			final int nDrawTop, final float defaultTextSize) {
		if (curveDes == null || curveObj == null) {
			return;
		}
		if (axisPos == null || axisPos.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawText axisPos == null || axisPos.length <= 0");
			return;
		}
		final int[] ids = curveDes.getDrawDataIds();
		if (ids == null || ids.length < 1) {
			LogUtil2.error("CurveGraphLine", "drawText dataIds is null");
			return;
		}
		TagMaxMin tagMaxMin = curveObj.getMaxMin(curveDes.getClassId());
		if (tagMaxMin == null) {
			return;
		}

		final double dwMaxValue = tagMaxMin.getMaxValue();
		final double dwMinValue = tagMaxMin.getMinValue();

		// 双大数据无效
		if (isInvalidData(dwMaxValue) || isInvalidData(dwMinValue)) {
			return;
		}
		// 怪异现象
		if (!curveDes.isMaxMinEqu() && dwMaxValue == dwMinValue) {
			return;
		}
		final CurveObj.EQCurveItemData yp = curveObj.getItem(ids[0]);
		double[] ypData = null;
		if (yp != null) {
			ypData = yp.getData();
		}
		if (ypData == null) {
			return;
		}

		// y坐标数据
		double[] yData = null;
		if (curveDes.isRelayZeroAxis()) {
			// With a zero axis, yData is all zeros, so every label sits at the value 0.
			yData = new double[ypData.length];
		} else if (ids.length >= 2) {
			CurveObj.EQCurveItemData yi = curveObj.getItem(ids[1]);
			if (yi != null) {
				yData = yi.getData();
			}
		}
		if (yData == null) {
			return;
		}
		if (start >= ypData.length) {
			return;
		}
		// The range is clamped to the data length instead of aborting.
		int tmpEnd = end;
		if (tmpEnd > ypData.length) {
			tmpEnd = ypData.length;
		}

		// last is the axisPos index of the final visible slot. Labels are pushed left so they do
		// not pass it.
		int last = tmpEnd - start - 1;
		if (last >= axisPos.length) {
			LogUtil2.error("CurveGraphLine", "drawText last index >= axisPos.length: end=" + tmpEnd + ", start=" + start
					+ ", axisPOs.length=" + axisPos.length);
			return;
		}
		// 文字画的大小
		float textSize = defaultTextSize;

		// 画背景色的文字使用专用字号
		if (isDrawBackgroundText(ids[0])) {
			textSize = CurveConfig.CURVE_ADAPTER[53];
		}

		bPaint.setStrokeWidth(1f);

		bPaint.setStyle(Paint.Style.FILL);
		bPaint.setTextSize(textSize);
		float textHeight = bPaint.descent() - bPaint.ascent();
		float height = getTextHeight(bPaint);
		int tmp = 0;
		while (start < tmpEnd) {
			double t = ypData[start];
			start++;
			// 0 means no signal at this bar. tmp still advances so the slots stay aligned.
			if (t == 0) {
				tmp++;
				continue;
			}
			// The value is truncated to int and used as the key into the theme's text mapping.
			CurveTextModel textModel = (CurveTextModel) ThemeManager.getCurveTextMapping().get((int) t);
			if (textModel == null) {
				tmp++;
				continue;
			}
			String[] strArray = textModel.getTextArray();

			if (strArray == null) {
				tmp++;
				continue;
			}
			int curColor = ThemeManager.getCurveColor(textModel.getColorKey());

			// A color of 0 is treated as unresolved and skips the label.
			if (curColor == 0) {
				tmp++;
				continue;
			}

			bPaint.setColor(curColor);

			// y画的位置,也就是k线上曲线的位置

			float dataY = getAxisXInScreen(yData[start - 1], dwMaxValue, dwMinValue, 0, nDrawBot);
			if (!isPositionAvailable(dataY)) {
				tmp++;
				continue;
			}

			// 背景色背景
			if (isDrawBackgroundText(ids[0])) {
				drawBackgroundText(canvas, bPaint, nDrawTop, nDrawBot, axisPos[tmp], dataY, strArray, height, t,
						isNeedPoint(ids[0]));
			} else {
				// 文字要退后0.5
				float pointX = axisPos[tmp] + 0.5f;
				int textarraylen = strArray.length;
				float sum = pointX;
				for (int i = 0; i < textarraylen; ++i) {
					String strName = strArray[i].trim();
					float fontwdith = bPaint.measureText(strName);

					// For example, with axisPos[last] = 300, sum 290 and width 20, the text starts
					// at 279.5.
					if (sum + fontwdith > axisPos[last]) {
						sum = axisPos[last] - fontwdith - 0.5f;
					}
					float yPos = getZLLDTextPosY(strName, dataY, bPaint, strArray);
					// When getZLLDTextPosY keeps the position, the text drops one line below the
					// point. If that would pass nDrawBot, it goes above the point instead.
					// getStrokeWidth is 1 from the earlier setting or the last point size set
					// below.
					if (yPos == dataY) {
						float tmpY = yPos + textHeight;
						if (tmpY + bPaint.getStrokeWidth() > nDrawBot) {
							yPos = yPos - 0.5f - bPaint.getStrokeWidth();
						} else if (yPos <= 0) {
							yPos = textHeight + 0.5f;
						} else {
							yPos = tmpY;
						}
					} else if (yPos >= nDrawBot) {
						yPos = nDrawBot - 0.5f;
					} else if (yPos <= 0) {
						yPos = textHeight + 0.5f;
					}
					canvas.drawText(strName, sum, yPos, bPaint);
					// 需要画点
					if (curveDes.isDrawPoint()) {
						// The point diameter scales with screen height and is pulled back inside
						// the frame near the edges.
						float curveLineWidth = 4 * DisplayScale.heightScale;
						// 画文字的点的位置在曲线线的中心(dataY 就是曲线线的中心)，如果：画到窗口外面，要注意调整一下
						float pointY = dataY;
						if (dataY + curveLineWidth > nDrawBot) {
							pointY = dataY - curveLineWidth / 2;
						} else if (dataY - curveLineWidth < nDrawTop) {
							pointY = dataY + curveLineWidth / 2;
						}
						// The point is halved when it would cross the last slot.
						if (pointX + curveLineWidth / 2 > axisPos[last]) {
							curveLineWidth = curveLineWidth / 2;
						}
						bPaint.setStrokeWidth(curveLineWidth);
						canvas.drawPoint(pointX, pointY, bPaint);
					}
				}
			}
			tmp++;
		}
	}

	/**
	 * 市趋短倍
	 */
	public static void drawSQDB(Canvas canvas, Paint bPaint, final CurveLineParser.EQCurveLineDesc lineDes, final CurveObj curveObj,
			final float[] axisPos, int lineWidth, int start, final int end, final int mScreenTop, final int mScreenBottom) {
		float curveLenght = 0;
		if (curveObj != null) {
			// Half the K-line width, used as the wedge half-width for buy and sell marks.
			curveLenght = DynamicKlineWidthUtil.getWidth(lineWidth, curveObj.getRid()) / 2;
		} else {
			curveLenght = KlineWidthUtil.getWidth(lineWidth) / 2;
		}
		
		if (axisPos == null || axisPos.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawSQDB axisPos == null || axisPos.length <= 0");
		} else {
			int[] ids = lineDes.getDrawDataIds();
			if (ids == null || ids.length <= 0) {
				LogUtil2.error("CurveGraphLine", "drawSQDB dataIds == null || dataIds.length <= 0");
			} else {

				final CurveObj.EQCurveItemData prev = curveObj.getItem(ids[0]);
				double[] sqdbData = null;
				String[] colorData = null;

				if (prev != null) {
					sqdbData = prev.getData();
					colorData = prev.getColor();
				}
				if (sqdbData == null || colorData == null || start >= sqdbData.length || end > sqdbData.length) {
					return;
				}

				// 中轴线绘制
				final float leftline = 0;
				float wordLen = canvas.getWidth() - leftline;
				
				// Limits the loop to slots that exist in axisPos.
				int Send = Math.min(end - start, axisPos.length);// 图+数据位数
				float rightline = wordLen;
				if (Send > 0) {
					// The midline ends one spaced K-line width past the last drawn slot.
					rightline = axisPos[Send - 1] + DynamicKlineWidthUtil.getWidthWithSpace(lineWidth, curveObj.getRid());
				}

				// 买卖点中心对齐
				final float btop = (mScreenBottom - mScreenTop) >> 1;
				int bheight = mScreenBottom - mScreenTop;
				final float yPos = mScreenTop + btop + 0.5f;
				// The marks stop a 4% margin short of each edge. For example, a height of 200
				// gives a margin of 8 and a step of 33.
				int topheight = (int) (bheight * 0.04);
				final int sellbottom = bheight / 6;
				final int ytop = mScreenTop + topheight;
				
				final int ybottom = mScreenBottom - topheight;
				int tmp = 0;
				while (start < end) {
					float xPos = 0;// 当前点的X坐标
					if (axisPos.length > tmp) {
						xPos = axisPos[tmp];
					}
					// The value is truncated: 1 means sell, 2 means buy, and anything else draws
					// nothing.
					int value = (int) sqdbData[start];// 当前点的数据值
					if (!CurveObj.isInvalidData(value)) {// 数据有效
						String desColor = colorData[start];// LineDesc 表示的：两条线的颜色
						int curColor = 0;
						if (desColor != null) {
							curColor = ThemeManager.getCurveColor(desColor);// 要画卖点的颜色
						}
						switch (value) {
						case 0:
							++start;
							++tmp;
							continue;
						case 1:// 卖点
							if (colorData.length > start) {
								bPaint.setColor(curColor);
							}
							// Widths other than 0 and 1 draw a V-shaped wedge. Width 1 draws three
							// lines stepping shorter by sellbottom. Width 0 draws a single line.
							if (lineWidth != 0 && lineWidth != 1) {
								canvas.drawLine(xPos - curveLenght, yPos, xPos, ybottom, bPaint);
								canvas.drawLine(xPos + curveLenght, yPos, xPos, ybottom, bPaint);
							} else if (lineWidth == 1) {
								float tmpx = xPos + curveLenght + 1;
								canvas.drawLine(tmpx, yPos, tmpx, ybottom, bPaint);
								tmpx -= 1;
								canvas.drawLine(tmpx, yPos, tmpx, ybottom - sellbottom, bPaint);
								tmpx -= 1;
								canvas.drawLine(tmpx, yPos, tmpx, ybottom - 2 * sellbottom, bPaint);
							} else {
								float tmpx = xPos + curveLenght;
								canvas.drawLine(tmpx, yPos, tmpx, ybottom, bPaint);
							}

							break;
						case 2:// 买点
							if (colorData.length > start) {
								bPaint.setColor(curColor);
							}
							if (lineWidth != 0 && lineWidth != 1) {
								canvas.drawLine(xPos - curveLenght, yPos, xPos, ytop, bPaint);
								canvas.drawLine(xPos + curveLenght, yPos, xPos, ytop, bPaint);
							} else if (lineWidth == 1) {
								float tmpx = xPos + curveLenght + 1;
								canvas.drawLine(tmpx, yPos, tmpx, ytop, bPaint);
								tmpx -= 1;
								canvas.drawLine(tmpx, yPos, tmpx, ytop + sellbottom, bPaint);
								tmpx -= 1;
								canvas.drawLine(tmpx, yPos, tmpx, ytop + 2 * sellbottom, bPaint);
							} else {
								float tmpx = xPos + curveLenght;
								canvas.drawLine(tmpx, yPos, tmpx, ytop, bPaint);
							}
							break;
						default:
							break;
						}
					}
					++start;
					// tmp for处理miss问题
					++tmp;
				}
				
				// The midline uses a fixed color, drawn after the marks so it lies over them.
				bPaint.setColor(0xFF3399FF);
				// 中轴线绘制
				canvas.drawLine(leftline, yPos, rightline, yPos, bPaint);
			}
		}
	}

}
