/*
 * Draws one row of a quote table as a custom View: either the leading fixed column (a name with a
 * code or tag line beneath it, or two keyed fields) or the scrolling value columns to its right.
 * Callers supply data through one of the setData overloads. One form is parallel values/colors
 * arrays; the other is name/color maps read through the keysA/keysB arrays. Callers also set
 * fontType, layoutMode and option, and onDraw then dispatches on layoutMode and fontType to one
 * draw routine. Those routines share textPaint and the two name paints, resizing them per cell, so
 * each sets the size it needs before measuring. Text wider than its cell is shrunk in fontStep
 * steps, ellipsized, or has its decimals trimmed. The roll animation re-invalidates every 20 ms
 * until 800 ms have passed since animStartTime.
 */
package com.evtanix.android.component.hangqing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.utils.DecimalFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ColumnConfig;
import unnamed.ColumnText;
import unnamed.LogUtil2;
import unnamed.StringUtils4;
import unnamed.ThemeResourceManager;

/**
 * 行情类表格类 用来做一些对表格属性的设置 比如宽 高 字体颜色 对齐等等 涨跌等问题
 */
public class HangQingTableItem extends View {
	/**
	 * 固定固定列的显示，及固定列的颜色
	 */
	public static final int FIX_VIEW = 1;
	/**
	 * 滚动滚动列及滚动列的颜色
	 */
	public static final int CONTENT_VIEW = 2;


	/**
	 * Drawn in place of a null or missing value, and compared against (after trim) to treat a code
	 * or name as absent.
	 */
	public static final String DEFAULTVALUE = "--";

	/**
	 * 绘制时，排列方式，设置为居中
	 */
	public static final byte ALIGN_CENTER = 1;

	/**
	 * 文字超过绘制宽度时，以右边距作为绘制偏移
	 */
	public static final byte DRAW_OPTION_UNCOVER = 1;
	/**
	 * 文字超过绘制宽度时，文字省略显示
	 */
	public static final byte DRAW_OPTION_ELIPSIS = 2;
	public static final byte DRAW_OPTION_MARQUEE = 3;

	/**
	 * 绘制冲滚动时需要绘制的内容
	 */
	public String[] values;
	/**
	 * 绘制滚动时需要绘制的内容对应的颜色
	 */
	public int[] colors;

	/**
	 * 文字超过绘制宽度时对应的排版方式 {@link HangQingTableItem#DRAW_OPTION_UNCOVER}
	 * {@link HangQingTableItem#DRAW_OPTION_ELIPSIS}
	 */
	public byte option;

	public float tagHeight;

	/**
	 * Vertical offset for the line under the name: the code baseline sits tagCorner*2 above the
	 * given top, the tag text tagCorner above it.
	 */
	public float tagCorner;

	/**
	 * drawTagOrCode picks one of these three widths per flag value; all three are loaded from
	 * dimension resources in initPaints.
	 */
	public float tagWidthOneText;
	public float tagWidthTwoText;
	public float tagWidthWide;

	/**
	 * onDraw draws nothing beyond super.onDraw when this holds neither FIX_VIEW nor CONTENT_VIEW.
	 */
	public int layoutMode = CONTENT_VIEW;

	public String stockCode; // 股票代码
	public String marketId; // 市场代码
	/**
	 * Compared with "8" and "9" in drawTagIcon to pick a badge bitmap; any other value draws no
	 * badge.
	 */
	public String tradeMarket;

	/**
	 * Created lazily by setColumnAlignPattern with the length of values at that moment, and
	 * indexed by the raw values index in drawScrollColumns.
	 */
	public byte[] columnAlignPatterns;

	/**
	 * Matched as one exact value in the drawTagOrCode switch, not bit by bit, so a combined value
	 * or the default 1 draws the stock code instead of a tag.
	 */
	public int tagFlags = 1;

	/**
	 * 两行显示时上下两行之间的间距
	 */
	public int paddingTop = 10;

	/**
	 * fix列左侧边距
	 */
	public int paddingLeft = 30;

	/**
	 * 列右侧边距
	 */
	public int rightPadding = 30;

	/**
	 * Extra margin subtracted on later columns; setRebuildMarginRight sets it to 0 so those
	 * columns get the same width as the others.
	 */
	public int smallRightPadding = 10;

	/**
	 * Selects the drawing mode: 1 and 5 use drawScrollColumns, 2 shrinks every scaled size by
	 * fontDiffSize, 3 reads the name/color maps and uses a fixed resource size, 4 and 6 call the
	 * drawSpecial hooks, and any other value uses onDrawWithWeiTuo.
	 */
	public int fontType = 1;

	/**
	 * Only subtracted when fontType is 2; initPaints replaces this start value with a dimension
	 * resource.
	 */
	public float fontDiffSize = 5l;

	/**
	 * 文字超出列宽时，字体每次缩小的步长
	 */
	public float fontStep = 2;
	/**
	 * 固定列的显示模式，为2时两行显示
	 */
	public float fontStepSize = 2;

	/**
	 * Field id to display text; only stored when isDataValid passes, and a key missing here yields
	 * null, which drawTextFit turns into the placeholder.
	 */
	public HashMap<Integer, String> nameMap;
	/**
	 * Field id to color; routines that read it fall back to white when a key has no entry.
	 */
	public HashMap<Integer, Integer> colorMap;
	/**
	 * Index 0 holds the fixed column's main and sub keys; index i from 1 up gives scrolling column
	 * i, and equal keys at one index mean one centered value.
	 */
	public int[] keysA;
	public int[] keysB;
	/**
	 * Scrolling column i starts at x = (i - 1) * columnWidth, so index 0 of the data is never
	 * drawn by the content routines.
	 */
	public int columnWidth;
	/**
	 * Start value only; initPaints overwrites this and the two name sizes below from dimension
	 * resources.
	 */
	public float stockValueSize = 18;
	/**
	 * Text size of the scrolling values in whole pixels (stockValueSize), for subclasses that
	 * draw their own cells.
	 */
	public int viewType;
	public float stockNameSize = 19;
	public float stockCodeSize = 16;
	/**
	 * Shared by most routines and never reset between cells, so every caller sets size and color
	 * before measuring or drawing.
	 */
	public Paint textPaint;
	/**
	 * fitText switches between these two and may shrink smallNamePaint's size in place;
	 * drawFixTwoLinesSameFont resets all three sizes on each draw.
	 */
	public Paint bigNamePaint; // 专为两行绘制产生的两个画笔
	public Paint smallNamePaint;
	/**
	 * 按宽度选中的名称画笔
	 */
	public Paint currentPaint = null;
	/**
	 * Also the base size drawTextFit uses for every cell it draws, including the scrolling
	 * map-based columns.
	 */
	public float smallNameSize; // 副行股票名称字体大小
	/**
	 * 标记是否重新设置过右边距
	 */
	public boolean marginRebuilt = false;
	/**
	 * 是否需要绘制滚动
	 */
	public boolean needRollAnim = false;
	/**
	 * 转化文本开始时间
	 */
	public long animStartTime;
	/**
	 * 文本动画的时间段
	 */
	private final static long ANIM_TIME_PIERIOD = 800;

	/**
	 * Indices into values that are skipped; each skip shifts the later columns one slot left, so
	 * no gap is left.
	 */
	public ArrayList<Integer> excludedColumns;

	/**
	 * Set while a roll frame is being drawn and cleared, together with needRollAnim, only when an
	 * animation ends with isEndLoop true.
	 */
	public boolean animating = false;

	public HangQingTableItem(Context context) {
		super(context);
		// Paints are created here, so every draw routine depends on this running first.
		initPaints();
	}

	/**
	 * 计算动画字符串所对应的位置比例，若小于1，则需要继续绘制，若大于等于1，则动画结束
	 * 
	 * @return
	 */
	private float getNextTextRatio() {
		// Elapsed time as a fraction of the 800 ms window, e.g. 400 ms gives 0.5 and 1000 ms is
		// clamped to 1; an animStartTime of 0 gives a ratio of 1 at once, so no roll is drawn.
		float animRatio = (System.currentTimeMillis() - animStartTime) * 1.0f
				/ ANIM_TIME_PIERIOD;
		animRatio = animRatio >= 1 ? 1 : animRatio;
		return animRatio;
	}

	/**
	 * 数据有效时，进行绘制
	 * 
	 * @param canvas
	 */
	public final void drawIfValid(Canvas canvas) {
		// Draws only when the maps and key arrays pass isDataValid; otherwise the view stays
		// blank.
		if (isDataValid(nameMap, colorMap, keysA, keysB)) {
			drawContent(canvas);
			return;
		}
	}

	/**
	 * 绘制所有内容
	 * 
	 * @param canvas
	 */
	public final void drawContent(Canvas canvas) {
		// Text lines first, then the market badge bitmap drawn over the left edge.
		drawFixTwoLines(canvas);
		drawTagIcon(canvas);
	}

	/**
	 * 数据是否有效 colorMap、nameMap都有内存，且nameMap至少有一个数据，keysA、keysB不为空，
	 * 两个map大小一致。
	 * 
	 * @param nMap
	 * @param cMap
	 * @param keysA
	 * @param keysB
	 * @return
	 */
	public final boolean isDataValid(HashMap<Integer, String> nMap,
			HashMap<Integer, Integer> cMap, int[] keysA, int[] keysB) {
		// Empty key arrays still pass, and the map check compares sizes only; e.g. nameMap {1:"a"}
		// with an empty colorMap fails, while any two equal-sized maps pass.
		return cMap != null && nMap != null && null != keysA && null != keysB
				&& nMap.size() > 0 && cMap.size() == nMap.size();
	}

	/**
	 * 文字禁止换行，超过列宽后，缩小文字显示
	 * 
	 * @param canvas
	 * @param drawX
	 * @param drawY
	 * @param cellWidth
	 * @param text
	 * @param fontColor
	 * @param isFix
	 *            是否按固定列左边距绘制
	 */
	public final void drawTextFit(Canvas canvas, float drawX, float drawY,
			int cellWidth, String text, int fontColor, boolean isFix) {
		// Null text is drawn as the placeholder rather than skipped.
		if (text == null) {
			text = DEFAULTVALUE;
		}
		float padding;
		// Every cell drawn here starts from the small name size, not stockValueSize.
		float fontSize = scaleFontSize(smallNameSize);
		textPaint.setTextSize(fontSize);
		textPaint.setColor(HexinUtils.getTransformedColor(fontColor,
				getContext()));
		float remainingWidth = remainingWidth(text, textPaint, cellWidth);
		int remainedStrLen = 0;
		// A width below 1 means the text fills or overflows the cell; each pass measures at size
		// minus one more fontStep, e.g. cell 100, width 110 at size 30, step 2: at 28 about 102.7
		// (still too wide), at 26 about 95.3 so the loop stops with 2 steps.
		while (remainingWidth < 1) {
			remainedStrLen++;
			remainingWidth = remainingWidthAtStep(text, textPaint, cellWidth,
					remainedStrLen, fontStep);
		}
		if (remainedStrLen > 0) {
			// The step count only decides the final size; text that fits keeps the base size.
			textPaint.setTextSize(fontSize - remainedStrLen * fontStep);
		}
		// Fixed-column text starts at paddingLeft; other text is offset by its leftover width so
		// its right edge lands at drawX + cellWidth, i.e. it is right-aligned.
		if (isFix) {
			padding = paddingLeft;
		} else {
			padding = remainingWidth;
		}
		canvas.drawText(text, drawX + padding, drawY, textPaint);
	}

	/**
	 * 绘制文字滚动的动画效果，方法同步
	 * 
	 * @param canvas
	 * @param drawX
	 * @param cellWidth
	 * @param preTxt
	 *            上方文字
	 * @param alignStyle
	 *            排版方式，0 上方、1 居中、2 下方
	 * @param isEndLoop
	 *            动画结束时是否重置动画状态
	 */
	public final synchronized void drawAnimatedText(Canvas canvas, float drawX,
			int cellWidth, ColumnText preTxt, int alignStyle, boolean isEndLoop) {
		// Nothing is drawn for a null ColumnText, not even the placeholder.
		if (preTxt == null) {
			return;
		}
		float drawUpY = 0;
		float drawDownY = 0;
		// The ratio drives both texts: the upper text rises by height*ratio out of its resting
		// baseline while the lower one starts a full view height below and climbs into place.
		float ratio = getNextTextRatio();
		if (ratio < 1) {
			animating = true;
			String textUp = preTxt.getText();
			String textDown = preTxt.getSubText();
			int textUpColor = preTxt.getTextColor();
			int textDownColor = preTxt.getSubColor();
			switch (alignStyle) {
			// Worked example with height 80, paddingTop 10, ratio 0.25: up = 40 - 5 - 20 = 15 and
			// down = 35 + 60 = 95; both use integer halves, so an odd height of 81 still gives 40.
			case 0:
				// 上方一行
				drawUpY = getHeight() / 2 - paddingTop / 2 - getHeight()
						* ratio; // 文字下齐
				drawDownY = getHeight() / 2 - paddingTop / 2 + getHeight()
						* (1 - ratio);
				break;
			case 1:
				drawUpY = (getHeight() - textPaint.ascent()) / 2f - getHeight()
						* ratio;
				drawDownY = (getHeight() - textPaint.ascent()) / 2f
						+ getHeight() * (1 - ratio);
				break;
			case 2:
				drawUpY = getHeight() / 2 + paddingTop / 2
						- textPaint.ascent() - getHeight() * ratio; // 文字下齐
				drawDownY = getHeight() / 2 + paddingTop / 2
						- textPaint.ascent() + getHeight() * (1 - ratio);
				break;
			}
			// Both texts go through drawTextFit, so each shrinks to the cell width and is
			// right-aligned; an alignStyle outside 0 to 2 leaves both baselines at 0.
			drawTextFit(canvas, drawX, (int) drawUpY, cellWidth, textUp,
					textUpColor, false);
			drawTextFit(canvas, drawX, (int) drawDownY, cellWidth, textDown,
					textDownColor, false);
			// Requests the next frame after 20 ms, so the roll repeats until the ratio reaches 1.
			postInvalidateDelayed(20);
		} else {
			// Only the caller that passes isEndLoop true ends the roll state; the two-line roll in
			// drawRows passes false, so needRollAnim stays set.
			if (isEndLoop) {
				animating = false;
				needRollAnim = false;
			}
			// After the window, only the sub text is drawn, at the resting baseline for the given
			// alignStyle.
			drawTextAligned(canvas, drawX, cellWidth, preTxt.getSubText(),
					preTxt.getSubColor(), alignStyle);
		}
	}

	/**
	 * 绘制标注和股票代码
	 * 
	 * @param canvas
	 * @param top
	 *            绘制区域的上边界
	 */
	public final void drawTagOrCode(Canvas canvas, float top) {
		boolean needDrawTag = false;
		float width = 0;
		int color = 0;
		String tagText = null;

		// Each matched value sets label text, width and a theme background color; unmatched values
		// leave tagText null and fall through to the code line.
		switch (tagFlags) {
		case 2:
			needDrawTag = true;
			width = tagWidthOneText;
			color = ThemeManager.getColor(getContext(),
					R.color.biaozhu_bg_ganggu);
			tagText = "HK";
			break;
		case 4:
			needDrawTag = true;
			width = tagWidthOneText;
			color = ThemeManager.getColor(getContext(), R.color.biaozhu_bg_us);
			tagText = "213";
			break;
		case 8:
			needDrawTag = true;
			width = tagWidthOneText;
			color = ThemeManager.getColor(getContext(),
					R.color.biaozhu_bg_new);
			tagText = "融";
			break;
		case 4096:
			needDrawTag = true;
			width = tagWidthOneText;
			color = ThemeManager.getColor(getContext(),
					R.color.biaozhu_bg_new);
			tagText = "新";
			break;
		case 8192:
			needDrawTag = true;
			width = tagWidthTwoText;
			color = ThemeManager.getColor(getContext(),
					R.color.biaozhu_bg_new);
			tagText = "次新";
			break;
		case 16384:
			needDrawTag = true;
			width = tagWidthOneText;
			color = ThemeManager.getColor(getContext(),
					R.color.biaozhu_bg_ganggu);
			tagText = "AH";
			break;
		case 512:
			needDrawTag = true;
			width = tagWidthTwoText;
			color = ThemeManager.getColor(getContext(),
					R.color.biaozhu_bg_ganggu);
			tagText = "沪深";
			break;
		case 1024:
			needDrawTag = true;
			width = tagWidthTwoText;
			color = ThemeManager.getColor(getContext(),
					R.color.biaozhu_bg_ganggu);
			tagText = "沪港";
			break;
		case 2048:
			needDrawTag = true;
			width = tagWidthTwoText;
			color = ThemeManager.getColor(getContext(),
					R.color.biaozhu_bg_ganggu);
			tagText = "深港";
			break;
		case 524288:
			needDrawTag = true;
			width = tagWidthTwoText;
			color = ThemeResourceManager.getThemedColor(getContext(),
					R.color.biaozhu_bg_dr);
			tagText = "CDR";
			break;
		case 4194304:
			needDrawTag = true;
			width = tagWidthTwoText;
			color = ThemeResourceManager.getThemedColor(getContext(),
					R.color.biaozhu_bg_dr);
			tagText = "GDR";
			break;
		case 1048576:
			needDrawTag = true;
			width = tagWidthOneText;
			color = ThemeResourceManager.getThemedColor(getContext(),
					R.color.biaozhu_bg_uk);
			tagText = "UK";
			break;
		case 16:
		case 32768:
		case 65536:
			needDrawTag = true;
			width = tagWidthOneText;
			color = ThemeManager.getColor(getContext(),
					R.color.biaozhu_bg_gjs);
			tagText = "贵";
			break;
		case 33554432:
		case 67108864:
			needDrawTag = true;
			width = tagWidthOneText;
			color = ThemeResourceManager.getThemedColor(getContext(),
					R.color.biaozhu_bg_new);
			tagText = "创";
			break;
		case 262144:
			needDrawTag = true;
			width = tagWidthWide;
			color = ThemeManager.getColor(getContext(),
					R.color.biaozhu_bg_new);
			tagText = "高质押";
			break;
		case 2097152:// 科创板
			needDrawTag = true;
			width = tagWidthTwoText;
			color = ThemeResourceManager.getThemedColor(getContext(),
					R.color.yellow_ff9b1a_b26c12);
			tagText = "科创";
			break;
		default:
		}
		// A tag is drawn only with a label and a color that resolved to a non-zero int; a color of
		// 0 falls back to the code line.
		if (!TextUtils.isEmpty(tagText) && needDrawTag && color != 0) {
			drawTextTag(tagText, color, width, canvas, top);
		} else {
			textPaint.setTextSize(scaleFontSize(stockCodeSize));
			textPaint.setTextAlign(Paint.Align.LEFT);
			textPaint
					.setColor(ThemeManager
							.getColor(getContext(),
									R.color.hangqing_table_stockcode_color));
			// The stock code field is used as the text to fit.
			String text = this.stockCode;
			// fitText returns the code unchanged except that a code with a special symbol and more
			// than eight characters becomes its first seven plus "..."; its measuring and
			// shrinking act on the name paints, while the code is drawn with textPaint.
			String stockCode = fitText(text, bigNamePaint, smallNamePaint,
					columnWidth - paddingLeft, true);
			if (TextUtils.isEmpty(stockCode))
				stockCode = DEFAULTVALUE;
			// Drawn at paddingLeft so the code lines up with the name above it.
			canvas.drawText(stockCode, paddingLeft, top - tagCorner * 2,
					textPaint);
		}

	}

	public final void drawTagIcon(Canvas canvas) {
		int tagRes = 0;
		// Only "8" and "9" pick a badge resource; tagRes stays 0 otherwise and nothing is drawn.
		if (TextUtils.equals("8", tradeMarket)) {
			tagRes = ThemeManager.getDrawableRes(getContext(),
					com.ellevik.stockscreener.R.drawable.img_tag_hu);
		} else if (TextUtils.equals("9", tradeMarket)) {
			tagRes = ThemeManager.getDrawableRes(getContext(),
					com.ellevik.stockscreener.R.drawable.img_tag_shen);
		}

		if (tagRes != 0) {
			// Decoded on every draw; a failed decode returns null and is skipped.
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					tagRes);
			if (bitmap != null) {
				// The whole bitmap is scaled into a box from x 0 to the default_360dp_of_12 width,
				// spanning default_360dp_of_14 above and below the vertical middle.
				canvas.drawBitmap(bitmap,
						new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
						new Rect(0, getHeight()
								/ 2
								- getResources().getDimensionPixelOffset(
										R.dimen.default_360dp_of_14),
								getResources().getDimensionPixelOffset(
										R.dimen.default_360dp_of_12),
								getHeight()
										/ 2
										+ getResources()
												.getDimensionPixelOffset(
														R.dimen.default_360dp_of_14)),
						null);
			}
		}
	}

	/**
	 * 有标注时的绘制
	 * 
	 * @param text
	 *            标注中的文字内容
	 * @param color
	 *            标注背景颜色
	 * @param tagWidth
	 *            标注宽度
	 * @param canvas
	 * @param top
	 *            绘制区域的上边界
	 */
	public final void drawTextTag(String text, int color, float tagWidth,
			Canvas canvas, float top) {
		// textPaint gets the code size, left alignment and code color here.
		textPaint.setTextSize(scaleFontSize(stockCodeSize));
		textPaint.setTextAlign(Paint.Align.LEFT);
		textPaint.setColor(ThemeManager.getColor(getContext(),
				R.color.hangqing_table_stockcode_color));
		// Reads values[0], so it relies on the array-based setData having stored values.
		String code = values[0];
		// 调整名称画笔的字体大小
		fitText(code, bigNamePaint, smallNamePaint,
				columnWidth - paddingLeft, true);
		LogUtil2.debug("tagdraw33", "width:" + getWidth() + " mPaddingleft:" + paddingLeft);
		canvas.drawText("AA", paddingLeft, top - tagCorner, textPaint);
	}

	/**
	 * 文字按排版方式放到在相应的列中去
	 * 
	 * @param canvas
	 * @param drawX
	 * @param cellWidth
	 * @param text
	 * @param fontColor
	 * @param alignStyle
	 *            排版方式，0 上方、1 居中、2 下方
	 */
	public final void drawTextAligned(Canvas canvas, float drawX, int cellWidth,
			String text, int fontColor, int alignStyle) {
		// Example with height 80, paddingTop 10, ascent -15: style 0 gives 35 (upper line), style
		// 1 gives (80 + 15) / 2 = 47.5, cut to 47, and style 2 gives 40 + 5 + 15 = 60.
		float drawY = 0;
		switch (alignStyle) {
		case 0:
			drawY = getHeight() / 2 - paddingTop / 2; // 文本上对齐
			break;
		case 1:
			// The ascent is read before drawTextFit sets this cell's size, so it reflects whatever
			// size textPaint already has.
			drawY = (getHeight() - textPaint.ascent()) / 2f;
			break;
		case 2:
			drawY = getHeight() / 2 + paddingTop / 2 - textPaint.ascent(); // 文本下对齐
			break;
		}
		drawTextFit(canvas, drawX, (int) drawY, cellWidth, text, fontColor,
				false);
	}

	/**
	 * 以倒数第五列作为代码获取EQBasicStockInfo
	 * 
	 * @return
	 */
	public EQBasicStockInfo getCryptoInfo() {
		// Returns null when values is null, or when stockCode is empty or only the placeholder.
		EQBasicStockInfo info = null;
		if (this.values != null) {
			String name = values[0];
			if (!TextUtils.isEmpty(this.stockCode)
					&& !DEFAULTVALUE.equals(this.stockCode.trim())) {
				String stockCode = this.stockCode;
				int count = this.values.length;
				// Takes the fifth entry from the end as the code passed to the info object, so
				// values needs at least five entries; with fewer the index is negative and the
				// access throws.
				String pair = this.values[count - 5];
				info = new EQBasicStockInfo(name, pair, marketId);
				// The display code is kept separately from the code taken out of values.
				info.mStockShowCode = stockCode;
			}
		}
		return info;
	}

	/**
	 * Builds the info from the array data when there are more than two values, otherwise from the
	 * maps in fontType 3; it returns null when the code or name found is empty or the placeholder.
	 */
	public EQBasicStockInfo getStockInfo() {
		EQBasicStockInfo info = null;
		if (this.values != null && this.values.length > 2) {
			String name = values[0];
			String stockCode = this.stockCode;
			if (!TextUtils.isEmpty(stockCode)
					&& !DEFAULTVALUE.equals(stockCode.trim()))
				info = new EQBasicStockInfo(name, stockCode, marketId);
		} else {
			// Map data is only consulted in fontType 3; the values under keys 55 and 4 are passed
			// first, with keys 2103 and 2102 as the fallback pair.
			if (nameMap != null && fontType == 3) {
				String marketId = nameMap.get(55);
				String stockCode = nameMap.get(4);
				if (!TextUtils.isEmpty(stockCode)
						&& !DEFAULTVALUE.equals(stockCode.trim())) {
					info = new EQBasicStockInfo(marketId, stockCode,
							this.marketId);
				} else {
					stockCode = nameMap.get(2103);
					String name = nameMap.get(2102);
					if (!TextUtils.isEmpty(name)
							&& !DEFAULTVALUE.equals(name.trim())) {
						info = new EQBasicStockInfo(stockCode, name,
								this.marketId);
					}
				}
			}
		}
		return info;
	}

	/**
	 * 以省略模式显示文字
	 * 
	 * @param text
	 * @param paint
	 * @param maxWidth
	 * @return
	 */
	public final String shortenText(String text, Paint paint, float maxWidth) {
		// Null text or paint, or a negative width, returns the input untouched.
		if (text == null || paint == null || maxWidth < 0)
			return text;

		if (paint.measureText(text) > maxWidth) {// 判断绘制文字的宽度是否大于绘制区域宽度
			int totalLen = text.length();
			boolean isShortText = false;
			// Only text with a '.' after its first character is checked for a 万/亿 suffix or a
			// plain number; other text goes straight to the ellipsis step.
			if (text.indexOf(".") > 0) { // 若为含有“.”的亿、万数字，不做省略
				String tail = text.substring(totalLen - 1, totalLen);
				if ("万".equals(tail) || "亿".equals(tail)) {
					isShortText = true;
				} else {
					// The pattern must match the whole text, so "12.3456" qualifies but "-1.5" or
					// "1,234.5" do not.
					Pattern pattern = Pattern.compile("\\d+\\.?\\d*");
					Matcher matcher = pattern.matcher(text);
					if (matcher.matches()) {
						DecimalFormat df = new DecimalFormat("#.##");
						Double result = Double.valueOf(text);
						// A matching number is reformatted with "#.##" and returned even if it is
						// still wider than maxWidth.
						text = df.format(result);
						return text;
					}
				}
			}
			// 设置省略模式，若后面含有“亿”、“万”，则不省略
			if ((option & DRAW_OPTION_ELIPSIS) == DRAW_OPTION_ELIPSIS
					&& !isShortText) {
				text = ellipsisText(text, paint, maxWidth, true);
			}
		}
		return text;
	}
	
	public final String ellipsisText(String value, Paint paint, float maxWidth, boolean on) {
		//车尾省略文字
        int count = value.length();
        // Tries ever shorter prefixes, each measured with a trailing "." when on is true; e.g. for
        // "ABCDEF" where "ABC." is the first to fit, i is 3 and the result is "AB…".
        for (int i = count - 1; i >= 0; i--) {
            String ellipsize = value.substring(0, i);
            if (on) {
                ellipsize = ellipsize + ".";
            }
            float width = paint.measureText(ellipsize);
            if (width <= maxWidth) {
                // The returned prefix is one character shorter than the one measured, with "…"
                // appended.
                return value.substring(0, Math.max(i - 1, 0)) + "…";
            }
        }
        // Reached when even the shortest candidate is too wide, or when value is empty.
        return value;
    }

	/**
	 * 得到字体大小 适配device
	 * 
	 * @param fontSize
	 * @return
	 */
	public final float scaleFontSize(float fontSize) {
		// Example: with fontType 2, size 40 and fontDiffSize 5 this returns 35.
		if (fontType == 2) {
			LogUtil2.debug("AM_PS",
					"HQTI getFontSize hqFontSize - mFontDiffSize =  "
							+ fontSize);
			return (fontSize - fontDiffSize);
		} else if (fontType == 3) {
			// 使用固定的尺寸资源
			LogUtil2.debug("AM_PS", "HQTI getFontSize on_sw360dp_default_value_15dp = " + fontSize);
			// In fontType 3 the input size is ignored and every caller gets the same resource
			// size.
			fontSize = getResources().getDimensionPixelOffset(
					R.dimen.on_sw360dp_default_value_15dp);
		}

		return fontSize;
	}

	/**
	 * 剩余宽度
	 * 
	 * @param text
	 * @param paint
	 * @param columneWidth
	 * @return
	 */
	public float remainingWidth(String text, Paint paint, int columneWidth) {
		// Null text counts as width 0, so the full column width is returned; a negative result
		// means overflow.
		float txtLenth = 0;
		if (null != text) {
			txtLenth = paint.measureText(text);
		}
		return columneWidth - txtLenth;
	}

	/**
	 * 下一个size的剩余宽度
	 * 
	 * @param text
	 * @param paint
	 * @param columneWidth
	 * @param stepCount
	 * @param step
	 * @return
	 */
	public final float remainingWidthAtStep(String text, Paint paint,
			int columneWidth, int stepCount, float step) {
		float txtLenth = 0;
		// Measures with a new Paint that copies only the text size, e.g. size 30, step 2,
		// stepCount 3 measures at 24; the source paint's typeface is not copied.
		Paint newPaint = new Paint();
		float newSize = paint.getTextSize() - stepCount * step;
		newPaint.setTextSize(newSize);
		if (null != text) {
			txtLenth = newPaint.measureText(text);
		}
		return columneWidth - txtLenth;
	}

	/**
	 * 二行显示时对文字换行的计算： 计算文字按给定宽度拆分为拆分行数；
	 * 
	 * @param str
	 * @param width
	 * @param paint
	 * @return
	 */
	public final int countLines(String str, int width, Paint paint) {
		// Grows a window one character at a time; when it overflows, a new row starts at the
		// character that overflowed. For "ABCDE" where two characters fit this counts AB, CD, E =
		// 3 rows; an empty string gives 1.
		int rowCount = 1;
		int length = str.length();
		int start = 0, end = 1;
		while (end <= length) {
			String cutStr = str.substring(start, end);
			float cutLength = paint.measureText(cutStr);
			if (cutLength > width) {
				rowCount++;
				start = end - 1;
			}
			end++;
		}
		return rowCount;
	}

	/**
	 * 二行显示时对文字换行的计算： 按拆分行数切分换行字符串
	 * 
	 * @param str
	 * @param rowIndex
	 *            行的位置
	 * @param width
	 * @param paint
	 * @return
	 */
	public final String splitLine(String str, int rowIndex, int width, Paint paint) {
		// Walks the same way as countLines and returns the characters of row rowIndex; for "ABCDE"
		// with two characters per row, rows 1, 2 and 3 give "AB", "CD" and "E".
		String line = null;
		int length = str.length();
		int start = 0, end = 1;
		int currLine = 1;
		int lineEnd = 0;
		while (end <= length) {
			String cutStr = str.substring(start, end);
			float cutLength = paint.measureText(cutStr);
			if (cutLength > width) {
				if (currLine == rowIndex) {
					lineEnd = end - 1;
					break;
				}
				currLine++;
				start = end - 1;
			}
			end++;
		}
		// lineEnd still 0 means the walk ended before the requested row closed, so the rest of the
		// string from the current row start is returned.
		if (lineEnd == 0) {// 最后一行的特殊处理
			line = str.substring(start);
		} else {
			line = str.substring(start, lineEnd);
		}
		return line;
	}

	/**
	 * 文字超出宽度时，切换画笔并缩小或精简文字
	 * 
	 * @param text
	 * @param bigPaint
	 * @param smallPaint
	 * @param columneWidth
	 * @param isNamed
	 * @return
	 */
	public final String fitText(String text, Paint bigPaint, Paint smallPaint,
			int columneWidth, boolean isNamed) {
		// currentPaint is always reset to bigPaint first and is the paint the caller should draw
		// with afterwards.
		currentPaint = bigPaint;
		if (null != text) {
			if (bigPaint.measureText(text) > columneWidth) {
				// Too wide for bigPaint, so smallPaint becomes current even if the text also
				// overflows it.
				currentPaint = smallPaint;
				if (smallPaint.measureText(text) <= columneWidth) {
					return text;
				}
				int totalLen = text.length();
				if (isNamed) {
					float fontSize = currentPaint.getTextSize();
					if (StringUtils4.hasSpecialSymbol(text) && text.length() > 8) {
						text = text.substring(0, 7) + "...";// 带独特符号的股票简称
					}
					// Shrinks smallPaint itself by 2 px per pass, so the reduced size stays on
					// that paint after this call.
					while (currentPaint.measureText(text) > columneWidth) {
						fontSize -= 2;
						currentPaint.setTextSize(fontSize);
					}
				} else { // 若为含有“.”的亿、万数字，进行省略的时候，应该只删除小数部分
					int degree = text.indexOf(".");
					if (degree > 0) {
						String tail = text.substring(totalLen - 1, totalLen);
						if ("万".equals(tail) || "亿".equals(tail)) {
							// Drops only the decimals of a suffixed number, e.g. "12.34万" becomes
							// "12万".
							text = text.substring(0, degree) + tail;
						} else {
							Pattern pattern = Pattern.compile("\\d+\\.?\\d*");
							Matcher matcher = pattern.matcher(text);
							if (matcher.matches()) {
								DecimalFormat df = new DecimalFormat("#.##");
								Double result = Double.valueOf(text);
								text = df.format(result);
								// A plain decimal is reformatted with "#.##" and returned without
								// further width checks.
								return text;
							}
						}
					}
				}
			}
		}
		return text;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Array modes need values and colors of equal length with at least three entries; fontType
		// 3 skips this check because it draws from the maps.
		if (fontType != 3
				&& (values == null || colors == null || values.length < 3
						|| values.length != colors.length)) {
			return;
		}

		// Zero when values is null, which only happens on the fontType 3 path, where columnCount
		// is not used.
		int columnCount = values != null ? values.length : 0;
		if (layoutMode == FIX_VIEW) {
			// A fontStepSize of 2 selects the two-line fixed column; any other value draws one
			// line.
			if (fontStepSize == 2) {// 两行显示
				if (fontType == 3) {
					this.drawIfValid(canvas);
				} else {
					drawFixTwoLinesSameFont(canvas, 0);
				}
				return;
			}
			drawFixOneLine(canvas);
		} else if (layoutMode == CONTENT_VIEW) {
			if (fontType == 4) {
				drawSpecialB(canvas, columnCount);
			} else if (fontType == 1) {
				drawScrollColumns(canvas, columnCount, 0);
			} else if (fontType == 5) {
				drawScrollColumns(canvas, columnCount, 0);
			} else if (fontType == 3) {
				this.drawFixColumnNamed(canvas);
			} else if (fontType == 6) {
				drawSpecialA(canvas, columnCount);
			} else {
				onDrawWithWeiTuo(canvas, columnCount, 0);
			}
		}
	}

	/**
	 * 绘制滚动列，文字超出过多时分行显示
	 * 
	 * @param canvas
	 * @param columnCount
	 * @param drawY
	 */
	public void onDrawWithWeiTuo(Canvas canvas, int columnCount, float drawY) {
		// All columns start from the same scaled size, and the size is reset at the top of each
		// pass because the shrink below changes textPaint.
		float fontSize = scaleFontSize(stockValueSize);
		int increaseTimes = 0;
		for (int i = 1; i < columnCount; i++) {
			textPaint.setTextSize(fontSize);
			if (null != excludedColumns && excludedColumns.contains(i)) {
				// 若此列包含在要避免显示的表单列中，则跳过
				increaseTimes++;
				continue;
			}
			String text = values[i];
			if (text != null) {
				// Displayed column 1 uses only smallRightPadding, column 3 subtracts both
				// paddings, and every other column uses rightPadding.
				int width = columnWidth - rightPadding;
				// The shifted index decides both the width rule and the x position, so excluded
				// columns leave no gap.
				int index = i - increaseTimes;
				if (index == 1) {// 第一列使用较小的右边距
					width = columnWidth - smallRightPadding;
				} else if (index == 3) {
					// 第三列再减去较小的右边距
					width = columnWidth - smallRightPadding - rightPadding;
				}
				float remainingWidth = remainingWidth(text, textPaint, width);
				int remainedStrLen = 0;
				while (remainingWidth < 1) {
					remainedStrLen++;
					remainingWidth = remainingWidthAtStep(text, textPaint,
							width, remainedStrLen, fontStep);
				}
				// More than five shrink steps switches to wrapping at five steps smaller, instead
				// of shrinking further.
				if (remainedStrLen > 5) {
					// 若文字超出列表过多，则进行分行显示，最多三行
					// 采用“列数-跳列次数”来进行列数的计算
					Paint paint = new Paint();
					paint.setTextSize(fontSize - 5 * fontStep);
					int lines = countLines(text, width, paint);
					// Rows beyond the third are not drawn.
					lines = Math.min(3, lines);
					for (int k = 1; k <= lines; k++) {
						String line = splitLine(text, k, width, paint);
						paint.setColor(HexinUtils.getTransformedColor(
								colors[i], getContext()));
						paint.ascent();
						// Each row is right-aligned against the usable width.
						float postfixX = width - paint.measureText(line);
						// Rows split the height evenly, e.g. height 90 with three rows gives 30 px
						// bands and row k's baseline at 30*(k-1) + (30 - ascent)/2.
						float postfiiixY = getHeight() / lines * (k - 1) + (getHeight()
								/ lines - paint.ascent()) / 2f;
						canvas.drawText(line, postfixX
								+ (index - 1) * columnWidth, postfiiixY, paint);
					}
				} else {
					if (remainedStrLen > 0) {
						textPaint.setTextSize(fontSize - remainedStrLen
								* fontStep);
					}
					textPaint.setColor(HexinUtils.getTransformedColor(
							colors[i], getContext()));
					textPaint.ascent();
					drawY = (int) ((getHeight() - textPaint.ascent()) / 2f);
					// The leftover width offsets the text so it ends at the column's right margin.
					canvas.drawText(text, remainingWidth + (index - 1)
							* columnWidth, drawY, textPaint);
				}
			}
		}
	}

	public final void initPaints() {
		// Every size and padding default above is replaced here from dimension resources, so those
		// defaults only matter before this runs.
		stockValueSize = getContext().getResources().getDimension(
				R.dimen.dragablelist_textsize);
		// Holds the value text size truncated to whole pixels.
		viewType = (int) stockValueSize;
		stockNameSize = getContext().getResources().getDimension(
				R.dimen.zixuan_stockname_textsize);
		stockCodeSize = getContext().getResources().getDimension(
				R.dimen.zixuan_stockcode_textsize);
		smallNameSize = getContext().getResources().getDimension(
				R.dimen.dragablelist_stockname_smallsize);
		rightPadding = (int) getResources().getDimension(
				R.dimen.dragablelist_cell_padding_right);
		smallRightPadding = (int) getResources().getDimension(
				R.dimen.dragablelist_cell_padding_right_small);
		paddingLeft = (int) getResources().getDimension(
				R.dimen.dragablelist_fix_cell_padding_left);
		paddingTop = (int) getResources().getDimension(
				R.dimen.column_dragable_nolog_paddingtop);
		fontDiffSize = getResources().getDimension(
				R.dimen.rzrq_column_dragable_item_fontdiff_size);

		// 加载标注所需的尺寸
		tagHeight = getContext().getResources().getDimension(R.dimen.biaozhu_height);
		tagCorner = getContext().getResources().getDimension(
				R.dimen.biaozhu_corner);
		tagWidthOneText = getContext().getResources().getDimension(
				R.dimen.biaozhu_width_one_text);
		tagWidthTwoText = getContext().getResources().getDimension(
				R.dimen.biaozhu_width_two_text);
		tagWidthWide = getContext().getResources().getDimension(R.dimen.dp_32);

		bigNamePaint = new Paint();
		bigNamePaint.setAntiAlias(true);
		smallNamePaint = new Paint();
		smallNamePaint.setAntiAlias(true);

		Typeface typeface = null;
		// The digital typeface is loaded from assets once and cached on the application instance;
		// a RuntimeException while loading is logged, and textPaint keeps the default typeface.
		if ((typeface = HexinApplication.getInstance().getTypeface()) == null) {
			try {
				typeface = Typeface.createFromAsset(getContext().getAssets(),
						"fonts/digital.otf");

				HexinApplication.getInstance().setTypeface(typeface);
			} catch (RuntimeException e) {
				LogUtil2.printStackTrace(e);
			}

		}
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		// Only textPaint gets this typeface; the name paints use the default one.
		if (typeface != null)
			textPaint.setTypeface(typeface);
	}

	/**
	 * 文字缩小显示
	 * 
	 * @param text
	 * @param remainingWidth
	 * @param cellWidth
	 */
	public final void shrinkFontToFit(String text, float remainingWidth,
			int cellWidth) {
		float fontSize;
		// Acts only when the text is still wider than the cell; remainingWidth must be the
		// negative value measured before any shortening, so the loop runs at least once.
		if (textPaint.measureText(text) > cellWidth) {// 判断绘制文字的宽度是否大于绘制区域宽度
			int remainedStrLen = 0;
			while (remainingWidth < 1) {
				remainedStrLen++;
				remainingWidth = remainingWidthAtStep(text, textPaint,
						cellWidth, remainedStrLen, fontStep);
			}

			if (remainedStrLen > 0) {
				// The final size counts down from the scaled value size, while the steps were
				// measured from textPaint's current size; for fontType 1 and 5, scaleFontSize
				// leaves the size unchanged, so the two bases agree.
				fontSize = scaleFontSize(stockValueSize);
				textPaint.setTextSize(fontSize - remainedStrLen * fontStep);
			}
		}
	}

	/**
	 * 绘制带滚动动画的两行数据列
	 */
	public final void drawRows(Canvas canvas, int columnCount) {

		// Without a custom margin, rightPadding is reset to the default resource on every draw.
		if (!marginRebuilt) {
			// 没有重新设置过右边距时，使用默认右边距
			rightPadding = getResources().getDimensionPixelOffset(
					R.dimen.default_360dp_of_8);
		}

        for (int i = 1; i < columnCount; i++) {

            int subKey = 1; // 子字段IDs
            String subValue = DEFAULTVALUE;
            int subColor = Color.WHITE;
            boolean needRolling = false;

            int mainKey = 1; // 主字段根据服务器数据获取不同id
            String mainValue = DEFAULTVALUE;
            int mainColor = Color.WHITE;

            // Keys 2117 and 10003 mark a column that rolls; with no key at this index the column
            // keeps the placeholder in white.
            if (keysA.length > i) {
                mainKey = keysA[i];
                if (2117 == mainKey
                        || 10003 == mainKey) {
                    needRolling = true;
                }
                // A key missing from nameMap yields null, which drawTextFit draws as the
                // placeholder.
                mainValue = nameMap.get(mainKey);
                Integer tmpColor = colorMap.get(mainKey);
                if (null == tmpColor) {
                    mainColor = Color.WHITE;
                } else {
                    mainColor = tmpColor.intValue();
                }
            }

            float drawX = (i - 1) * columnWidth; // 滚动列绘制的基础位置
            int rollWidth = columnWidth - rightPadding;// 文字可显示的区域宽
            // Columns at or after the configured small-padding index also lose smallRightPadding.
            if (i >= ColumnConfig.getInstance().getSmallPaddingIndex()) {
                // 后面的列再减去较小的右边距
                rollWidth = columnWidth - smallRightPadding - rightPadding;
            }

			if (keysB.length > i) {
				subKey = keysB[i];
				if (mainKey == subKey) {
					// subValue has not been read yet at this point and still holds the
					// placeholder, so this draws one centered value unless the column rolls and
					// its main value is real.
					if (!needRolling
							|| (TextUtils.equals(mainValue, HangQingTableItem.DEFAULTVALUE) && TextUtils
									.equals(subValue, HangQingTableItem.DEFAULTVALUE))) {// 不需要滚动的值，或备用字段全为--时，直接绘制主值，不做动画
						drawTextAligned(canvas, drawX, rollWidth, mainValue,
								mainColor, 1);
						continue;
					} else {
						// Rolls the main value out and the placeholder in; once the ratio reaches
						// 1 this frame clears needRollAnim, so later draws go through
						// drawRowsCentered.
						drawAnimatedText(canvas, drawX, rollWidth, new ColumnText(
								mainValue, HangQingTableItem.DEFAULTVALUE,
								mainColor, Color.WHITE),
								1, true);
						continue;
					}

				}
				subValue = nameMap.get(subKey);
				Integer tmpColor = colorMap.get(subKey);
				if (null == tmpColor) {
					subColor = Color.WHITE;
				} else {
					subColor = tmpColor.intValue();
				}
			}

			// Within the window both lines roll, the main one in the upper slot and the sub one in
			// the lower; after it, both are drawn still.
			if (needRolling && getNextTextRatio() < 1) {
				ColumnText mainText = new ColumnText(mainValue,
						HangQingTableItem.DEFAULTVALUE, mainColor, Color.WHITE);
				ColumnText subText = new ColumnText(subValue,
						HangQingTableItem.DEFAULTVALUE, subColor, Color.WHITE);
				drawAnimatedText(canvas, drawX, rollWidth, mainText,
						0, false);
				drawAnimatedText(canvas, drawX, rollWidth, subText,
						2, false);
			} else {
				drawTextAligned(canvas, drawX, rollWidth, mainValue, mainColor,
						0);
				drawTextAligned(canvas, drawX, rollWidth, subValue, subColor,
						2);
			}
		}
	}

	/**
	 * 两行绘制数据列，主次字段相同时居中绘制一行
	 * 
	 * @param canvas
	 * @param columnCount
	 */
	public final void drawRowsCentered(Canvas canvas, int columnCount) {
		float drawX;
		float rollWidth;
		// 根据副字段的大小调整位置
		float sizeInside = scaleFontSize(smallNameSize);
		textPaint.setTextSize(sizeInside);

		if (!marginRebuilt) {
			// 没有重新设置过右边距时，使用默认右边距
			rightPadding = getResources().getDimensionPixelOffset(
					R.dimen.default_360dp_of_8);
		}

		// Example with height 80, paddingTop 10, ascent -15: upper baseline 35 and lower baseline
		// 35 + 15 + 10 = 60.
		float drawUpY = getHeight() / 2 - paddingTop / 2;
		float drawDownY = drawUpY - textPaint.ascent() + paddingTop;

		int amendMainKey;
		String amendMainValue;
		int amendMainColor;
		int amendSubKey;
		String amendSubValue;
		int amendSubColor;

		for (int i = 1; i < columnCount; i++) {

			if (keysA.length > i) {
				amendMainKey = keysA[i];
				amendMainValue = nameMap.get(amendMainKey);
				Integer tmpColor = colorMap.get(amendMainKey);
				if (null == tmpColor) {
					amendMainColor = Color.WHITE;
				} else {
					amendMainColor = tmpColor.intValue();
				}
			} else {
				// Missing keys default to 1 and 2, so they never count as equal and the cell draws
				// two placeholder lines.
				amendMainKey = 1;
				amendMainValue = DEFAULTVALUE;
				amendMainColor = Color.WHITE;
			}

			if (keysB.length > i) {
				amendSubKey = keysB[i];
				amendSubValue = nameMap.get(amendSubKey);
				Integer tmpColor = colorMap.get(amendSubKey);
				if (null == tmpColor) {
					amendSubColor = Color.WHITE;
				} else {
					amendSubColor = tmpColor.intValue();
				}
			} else {
				amendSubKey = 2;
				amendSubValue = DEFAULTVALUE;
				amendSubColor = Color.WHITE;
			}

			rollWidth = columnWidth - rightPadding;
			// Same width rule as drawRows: columns at or after the small-padding index lose both
			// paddings.
			if (i >= ColumnConfig.getInstance().getSmallPaddingIndex()) {
				rollWidth = columnWidth - smallRightPadding - rightPadding;
			}
			drawX = (i - 1) * columnWidth;
			// Equal keys draw the one value vertically centered instead of in two lines.
			if (amendMainKey == amendSubKey) {
				// 主次字段相同时居中绘制一行
				drawTextFit(canvas, drawX,
						(int) ((getHeight() - textPaint.ascent()) / 2f),
						(int) rollWidth, amendMainValue, amendMainColor, false);
			} else {
				drawTextFit(canvas, drawX, drawUpY, (int) rollWidth, amendMainValue,
						amendMainColor, false);
				drawTextFit(canvas, drawX, drawDownY, (int) rollWidth,
						amendSubValue, amendSubColor, false);
			}
		}
	}

	public final void drawFixOneLine(Canvas canvas) {
		// Draws values[0] with a new paint that has no custom typeface.
		String text = values[0];
		float fontSize = scaleFontSize(stockValueSize);
		Paint paint = new Paint();
		paint.setTextSize(fontSize);
		LogUtil2.debug("AM_PS", "HQTI onDrawFixColumnWithOneLine fontSize "
				+ fontSize);
		paint.setAntiAlias(true);
		float remainingWidth;
		// 根据显示模式的不同，选择不同的省略设置
		float txtWidth = columnWidth - paddingLeft;
		// With the ellipsis bit set the name is shortened; otherwise the size drops one fontStep
		// at a time until the text fits txtWidth.
		if ((option & DRAW_OPTION_ELIPSIS) == DRAW_OPTION_ELIPSIS) {
			text = shortenText(text, paint, txtWidth);
		} else {
			remainingWidth = paint.measureText(text);
			int remainedStrLen = 0;
			while (remainingWidth > txtWidth) {
				remainedStrLen++;
				paint.setTextSize(fontSize - remainedStrLen * fontStep);
				remainingWidth = paint.measureText(text);
			}
		}
		// Vertically centered baseline, cut to whole pixels.
		float bottomLineY = (int) ((getHeight() - paint.ascent()) / 2f);
		paint.setColor(HexinUtils.getTransformedColor(colors[0], getContext()));
		canvas.drawText(text, paddingLeft, bottomLineY, paint);

	}

	public void drawFixTwoLinesSameFont(Canvas canvas, float drawY) {
		String text = values[0];
		// All three sizes are reset here because fitText and earlier draws may have changed them.
		bigNamePaint.setTextSize(scaleFontSize(stockNameSize));
		textPaint.setTextSize(scaleFontSize(stockValueSize));
		smallNamePaint.setTextSize(scaleFontSize(smallNameSize));
		LogUtil2.debug("AM_PS",
				"HQTI onDrawFixColumnWithTwoLineTheSameFont mStockNameBigSize = "
						+ scaleFontSize(stockNameSize));

		String name = fitText(text, bigNamePaint, smallNamePaint, columnWidth
				- paddingLeft, true);
		if (TextUtils.isEmpty(name))
			name = DEFAULTVALUE;

		// Restores the big size whenever bigNamePaint was chosen.
		if (currentPaint != smallNamePaint) {
			currentPaint.setTextSize(scaleFontSize(stockNameSize));
		}
		String code = stockCode;
		// A null code is replaced by the name, so it still takes the two-line path, where
		// drawTagOrCode draws the placeholder for the null stockCode; an empty code draws the name
		// alone.
		if (code == null) {
			code = name;
		}

		if (TextUtils.isEmpty(code)) {
			// Centers the name, e.g. height 80, size 30, ascent -28 gives 25 + 28 = 53.
			float bottomLineY = (int) ((getHeight() - currentPaint.getTextSize()) / 2f - currentPaint.ascent());
			currentPaint.setColor(HexinUtils.getTransformedColor(colors[0],
					getContext()));
			currentPaint.ascent();
			canvas.drawText(name, paddingLeft, bottomLineY, currentPaint);
		} else {

			float errHeight = getHeight();
			// The name's baseline sits a twenty-fourth of the height above the middle, e.g. height
			// 96 gives 48 - 4 = 44.
			float bottomLineY = errHeight / 2.0f - errHeight / 24f; // 文本下对齐
			currentPaint.setColor(HexinUtils.getTransformedColor(colors[0],
					getContext()));
			currentPaint.ascent();
			canvas.drawText(name, paddingLeft, bottomLineY, currentPaint);

			// The tag or code line starts one value-size ascent plus paddingTop below the name's
			// baseline.
			drawTagOrCode(canvas, bottomLineY - textPaint.ascent() + paddingTop);
		}
	}

	/**
	 * 在固定列中两行绘制主次字段
	 * 
	 * @param canvas
	 */
	public final void drawFixTwoLines(Canvas canvas) {
		// 根据副字段的大小调整位置
		float sizeInside = scaleFontSize(smallNameSize);
		LogUtil2.debug("AM_PS",
				"HQTI onDrawFixColumnWithTwoLineTheSameFont fontSize "
						+ sizeInside);
		// The upper and lower baselines below depend on this size, which drawTextFit also uses.
		textPaint.setTextSize(sizeInside);
		int rollWidth = columnWidth - paddingLeft;

		float drawUpY = getHeight() / 2 - paddingTop / 2;
		float drawDownY = drawUpY - textPaint.ascent() + paddingTop;

		int amendMainKey = 1;
		String amendMainValue = DEFAULTVALUE;
		// -1 is the int value of opaque white, matching the fallback used when colorMap has no
		// entry.
		int amendMainColor = -1;
		int amendSubKey = 2;
		String amendSubValue = DEFAULTVALUE;
		int amendSubColor = -1;

		// Empty key arrays leave both lines as white placeholders.
		if (keysA.length > 0) {
			amendMainKey = keysA[0];
			amendMainValue = nameMap.get(amendMainKey);
			Integer tmpColor = colorMap.get(amendMainKey);
			if (null == tmpColor) {
				amendMainColor = Color.WHITE;
			} else {
				amendMainColor = tmpColor.intValue();
			}
		}

		if (keysB.length > 0) {
			amendSubKey = keysB[0];
			amendSubValue = nameMap.get(amendSubKey);
			Integer tmpColor = colorMap.get(amendSubKey);
			if (null == tmpColor) {
				amendSubColor = Color.WHITE;
			} else {
				amendSubColor = tmpColor.intValue();
			}
		}

		// Both lines are left-aligned at paddingLeft because isFix is true.
		drawTextFit(canvas, 0, drawUpY, rollWidth, amendMainValue,
				amendMainColor, true);
		drawTextFit(canvas, 0, drawDownY, rollWidth, amendSubValue,
				amendSubColor, true);
	}

	/**
	 * 绘制滚动列
	 * 
	 * @param canvas
	 * @param columnCount
	 * @param drawY
	 */
	public final void drawScrollColumns(Canvas canvas, int columnCount, float drawY) {
		float remainingWidth;
		// Uses stockValueSize without scaleFontSize, and computes the centered baseline once for
		// all columns.
		textPaint.setTextSize(stockValueSize);
		drawY = (int) ((getHeight() - textPaint.ascent()) / 2f);
		int increaseTimes = 0;
		for (int i = 1; i < columnCount; i++) {
			textPaint.setTextSize(stockValueSize);
			if (null != excludedColumns && excludedColumns.contains(i)) {
				// 若此列包含在要避免显示的表单列中，则跳过
				increaseTimes++;
				continue;
			}
			String text = values[i];
			if (text != null) {
				int width = columnWidth - rightPadding;

				int index = i - increaseTimes;
				// Only the exact small-padding index subtracts both paddings here, unlike
				// drawRows, where every column from that index on does.
				if (index == 1) {
					width = columnWidth - rightPadding;
				} else if (index == ColumnConfig.getInstance().getSmallPaddingIndex()) {
					width = columnWidth - smallRightPadding - rightPadding;
				}
				remainingWidth = remainingWidth(text, textPaint, width);
				// Overflowing text is first ellipsized or trimmed by the option, then shrunk, then
				// measured again for placement.
				if (remainingWidth < 0) {

					// 根据显示模式的不同，选择不同的省略设置
					if ((option & DRAW_OPTION_ELIPSIS) == DRAW_OPTION_ELIPSIS) {
						text = shortenText(text, textPaint, width);
					} else {
						text = fitText(text, textPaint, textPaint, width, false);
					}
					shrinkFontToFit(text, remainingWidth, width);
					remainingWidth = remainingWidth(text, textPaint, width);
				}
				textPaint
						.setColor(HexinUtils.getTransformedColor(colors[i], getContext()));
				textPaint.ascent();

				// option is tested as a bit mask (UNCOVER 1, ELIPSIS 2), so 3 enables both; with
				// UNCOVER, text that still overflows starts rightPadding into its column and runs
				// past the right margin.
				if (remainingWidth < 0
						&& (option & DRAW_OPTION_UNCOVER) == DRAW_OPTION_UNCOVER) {
					remainingWidth = rightPadding;
				}
				// Centering halves the leftover, e.g. width 100 with text 60: right-aligned x =
				// 40, centered x = 20.
				if (columnAlignPatterns != null
						&& columnAlignPatterns[i] == ALIGN_CENTER) {
					canvas.drawText(text, remainingWidth / 2 + (index - 1)
							* columnWidth, drawY, textPaint);
				} else {
					canvas.drawText(text, remainingWidth + (index - 1)
							* columnWidth, drawY, textPaint);
				}
			}
		}
	}

	public final void drawFixColumnNamed(Canvas canvas) {
		if (isDataValid(nameMap, colorMap, keysA, keysB)) {
			if (needRollAnim) {
				// columnCount is the key array length, so the map-based rows draw one column per
				// key index from 1.
				drawRows(canvas, keysA.length);
			} else {
				drawRowsCentered(canvas, keysA.length);
			}
		}
	}

	/**
	 * Empty here, so fontType 6 draws nothing in the content view unless a subclass overrides it.
	 */
	public void drawSpecialA(Canvas canvas, int columnCount) {
	}

	/**
	 * Empty here, so fontType 4 draws nothing in the content view unless a subclass overrides it.
	 */
	public void drawSpecialB(Canvas canvas, int columnCount) {
	}

	/**
	 * @param position
	 *            列位置，
	 * @param alignType
	 *            排列模式 当前只有ALIGN_CENTER ,居中显示模式，可通过此方法进行扩展
	 */
	public void setColumnAlignPattern(int position, Byte alignType) {
		// 数据未set时 不做处理
		if (values == null)
			return;
		// 创建存储数组
		if (columnAlignPatterns == null) {
			// Sized once from the current values; it is not resized when later values are longer.
			columnAlignPatterns = new byte[values.length];
		}
		// 设置参数
		if (position >= 0 && position < columnAlignPatterns.length) {
			// Out-of-range positions are ignored, and alignType is unboxed, so it must not be
			// null.
			columnAlignPatterns[position] = alignType;
		}
	}

	public void setData(String[] values, int[] colors, int columnWidth,
			int layoutMode, ArrayList<Integer> excludedColumns) {
		// The whole update is skipped if either array is null; lengths are only checked later in
		// onDraw.
		if (values != null && colors != null) {
			this.values = values;
			this.colors = colors;
			this.columnWidth = columnWidth;
			this.layoutMode = layoutMode;
			this.excludedColumns = excludedColumns;
		}
	}

    public void setData(String[] values, int[] colors, int columnWidth,
            int layoutMode, String stockCode, int tagFlags, int fontStepSize,
            String marketId) {
        // Same null rule as above; this form also sets the fixed-column code, tag flag, line mode
        // and market.
        if (values != null && colors != null) {
            this.values = values;
            this.colors = colors;
            this.columnWidth = columnWidth;
            this.layoutMode = layoutMode;
            this.stockCode = stockCode;
            this.tagFlags = tagFlags;
            this.fontStepSize = fontStepSize;
            this.marketId = marketId;
        }
    }

	/**
	 * setData方法的另一个重载，此方法向外提供了数组keysA、keysB的设置
	 * 
	 * @param nameMap
	 * @param colorMap
	 * @param keysA
	 *            列表中竖向排列的主要字段对应的key
	 * @param keysB
	 *            列表中竖向排列的次要字段对应的key
	 */
	public void setData(HashMap<Integer, String> nameMap,
			HashMap<Integer, Integer> colorMap, int[] keysA, int[] keysB,
			int columnWidth, int layoutMode) {
		// Invalid maps leave every field, including width and layout, as it was.
		if (isDataValid(nameMap, colorMap, keysA, keysB)) {
			this.nameMap = nameMap;
			this.colorMap = colorMap;
			this.keysA = keysA;
			this.keysB = keysB;
			this.columnWidth = columnWidth;
			this.layoutMode = layoutMode;
		}
	}

	public void setData(HashMap<Integer, String> nameMap,
			HashMap<Integer, Integer> colorMap, int[] keysA, int[] keysB,
			int columnWidth, int layoutMode, String stockCode, int tagFlags,
			int fontStepSize) {
		// Same validity rule, with the fixed-column code, tag flag and line mode also stored.
		if (isDataValid(nameMap, colorMap, keysA, keysB)) {
			this.nameMap = nameMap;
			this.colorMap = colorMap;
			this.keysA = keysA;
			this.keysB = keysB;
			this.columnWidth = columnWidth;
			this.layoutMode = layoutMode;
			this.stockCode = stockCode;
			this.tagFlags = tagFlags;
			this.fontStepSize = fontStepSize;
		}
	}

	public void setIsNeedRollAnim(boolean isNeedRollAnim) {
		// Read by drawFixColumnNamed to choose the rolling or the centered row renderer.
		this.needRollAnim = isNeedRollAnim;
	}

	/**
	 * 设置文字超过绘制宽度时的排版方式
	 * 
	 * @param drawOption
	 */
	public void setOption(byte drawOption) {
		// Replaces every option bit at once.
		this.option = drawOption;
	}

	public void setRebuildMarginRight(int rightMargin) {
		// Marks the margin as custom so drawRows and drawRowsCentered stop resetting rightPadding
		// to the default.
		marginRebuilt = true;
		rightPadding = rightMargin;
		smallRightPadding = 0;
	}

	/**
	 * 设置滚动列 paint 字体大小
	 * 
	 * @param stockValueSize
	 */
	public void setStockValueSize(float stockValueSize) {
		// Overrides the resource size from initPaints; viewType is not updated.
		this.stockValueSize = stockValueSize;
	}

	public void setFontType(int fontType) {
		// Takes effect on the next onDraw, which dispatches on this value.
		this.fontType = fontType;
	}

	public void setMarketId(String marketId) {
		this.marketId = marketId;
	}

	public void setTradeMarket(String tCountry) {
		// Read by drawTagIcon on the next draw.
		tradeMarket = tCountry;
	}
}
