/*
 * Draws a treemap heat map of stock nodes and handles taps and long presses on it. setData stores
 * the list and calls layoutItems, which gives each node an area in proportion to its absolute
 * value and places the nodes with TreemapLayout. It then plans each cell's label with fitLabels
 * and posts updateCells, which swaps in the new cells, finds the corner cells and redraws.
 * onMeasure records the size and posts resetBounds, which rebuilds bounds and lays out the stored
 * list again; layoutItems does nothing until width, height and bounds exist. onDraw fills each
 * cell, rounding the outer corner of corner cells, and draws its label, or draws a hint when there
 * is nothing to show. A tap reports the hit node to the listener; a long press selects the node
 * and shows a popup, which is closed 1500 ms after the finger lifts through a handler message with
 * what equal to 1.
 */
package com.evtanix.android.weituo.shouye.heatmap.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.evtanix.plat.android.HexinApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AbsValueComparator;
import unnamed.CollectionUtils;
import unnamed.DensityUtils2;
import unnamed.FontManager;
import unnamed.HeatMapNode;
import unnamed.HeatMapPopup;
import unnamed.LogUtil2;
import unnamed.ScreenUtils5;
import unnamed.SkinResourceHelper;
import unnamed.StockColorHelper;
import unnamed.StockRect;
import unnamed.ThemeResourceManager;
import unnamed.TreemapLayout;
import unnamed.TreemapLayout.TreemapNode;

public class YKHeatMapView extends View {

    // 字体&边框&间距等尺寸规范
    private static final int SMALL_TEXT_SIZE = HexinApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.font_sp_11);
    /**
     * Same dimension as SMALL_TEXT_SIZE, so fitLabels measures the name and the change text at the
     * same starting size.
     */
    private static final int LABEL_TEXT_SIZE = HexinApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.font_sp_11);
    /**
     * Vertical gap added between the name line and the data line in cellTextHeight and
     * drawCellLabel.
     */
    private static final int LINE_GAP = HexinApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_4);
    /**
     * Inset taken off each side of a cell in fitLabels before checking whether text fits.
     */
    private static final int PADDING = HexinApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_4);
    /**
     * Non-highlighted cells are shrunk by this on every side in onDraw, which leaves a visible gap
     * between neighbouring cells.
     */
    private static final float STROKE_WIDTH = HexinApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_1);
    // 无数据时显示的提示文案
    private static final String EMPTY_TEXT = HexinApplication.getInstance().getResources().getString(com.ellevik.stockscreener.R.string.hs_hot_bk_error);
    /**
     * Converted from 12 dp and truncated to whole pixels.
     */
    private static final int EMPTY_TEXT_SIZE = (int) DensityUtils2.dp2px(12.0F);
    /**
     * Radius applied only to the one outer corner of each of the four corner cells.
     */
    public static final float CORNER_RADIUS = HexinApplication.getInstance().getResources().getDimension(R.dimen.dp_2);
    // 数据变量
    private List<HeatMapNode> dataList;

    // 几何相关
    private int width, height;
    /**
     * Null until the first resetBounds; while it is null layoutItems returns without doing
     * anything.
     */
    private Rect bounds;
    /**
     * Width of "..." at SMALL_TEXT_SIZE, set in init; wrapText, ellipsize and drawCellLabel
     * subtract it from the usable line width.
     */
    private float ellipsisWidth = 0;
    /**
     * Reused for every cell and reset before each use, so onDraw allocates no Path objects.
     */
    private Path path = new Path();

    // 画笔
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Cell列表
    private List<StockRect> cells = new ArrayList<>();

    // 四个角的StockRect
    private StockRect topLeftCell = null;
    private StockRect topRightCell = null;
    private StockRect bottomLeftCell = null;
    private StockRect bottomRightCell = null;

    /**
     * Cell found by the last tap or long press hit test, or null when the touch missed every cell.
     */
    private TreemapNode<HeatMapNode> pressedCell = null;
    // 回调
    private NodeClickListener listener;

    /**
     * Both caches are keyed only by text size in pixels and are filled lazily by lineHeight and
     * baselineY.
     */
    private SparseArray<Float> lineHeightCache = new SparseArray<>();
    private SparseArray<Float> descentCache = new SparseArray<>();

    private boolean visible = true;

    /**
     * Volatile because setIsShowEmpty may run off the UI thread and pairs with postInvalidate.
     */
    private volatile boolean emptyHint = false;

    /**
     * True when the last list given to setData was non-empty; onDraw uses it to pick the
     * empty-hint path.
     */
    private boolean hasData = false;

    /**
     * When true, fitLabels keeps an over-wide name whole instead of ellipsizing it, and
     * drawCellLabel wraps it over several lines.
     */
    private boolean showFiveLine = false;

    /**
     * Node marked selected by a long press; clearSelection unmarks it and sets this back to null.
     */
    private HeatMapNode selectedItem;

    private HeatMapPopup popup;


    /**
     * Passed in through setData; popup placement compares it with the touch y as the lower limit
     * of the area.
     */
    private float totalValue;

    /**
     * Message what == 1 means "close the popup". ACTION_UP schedules it, and ACTION_CANCEL or a
     * new long press removes any pending one.
     */
    private Handler dismissHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                dismissPop();
                return true;
            }
            return false;
        }
    });

    /**
     * Built in a field initializer, which runs after the View constructor has set the context, so
     * getContext() is valid here.
     */
    private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int index = hitTestIndex(e.getX(), e.getY());
            // An index outside the cell list gives null, so a tap on a gap or on an empty view is
            // not reported.
            pressedCell = (index >= 0 && index < cells.size()) ? cells.get(index) : null;
            if (pressedCell != null) {
                // The tap is consumed only when a listener is set; otherwise the default result is
                // returned.
                if (listener != null) {
                    listener.onNodeClick(pressedCell.item);
                    return true;
                }
                return super.onSingleTapUp(e);
            }
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown is what lets the detector go on to report the later
            // single-tap and long-press events of the same gesture.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            showPopupAt(e);
            super.onLongPress(e);
        }

        private void showPopupAt(MotionEvent event) {
            // If a delayed close is pending, it is cancelled and the popup is closed at once,
            // before the popup is rebound to the new cell.
            if (dismissHandler.hasMessages(1)) {
                dismissHandler.removeMessages(1);
                dismissPop();
            }
            float rawX = event.getRawX();
            float rawY = event.getRawY();

            float x = event.getX();
            float y = event.getY();
            int index = hitTestIndex(x, y);
            pressedCell = (index >= 0 && index < cells.size()) ? cells.get(index) : null;
            if (pressedCell != null) {
                pressedCell.item.setSelected(true);
                selectedItem = pressedCell.item;
                invalidate();
                // The trend colour comes from the change text rather than from the numeric change
                // rate.
                int color = StockColorHelper.getColorForValue(pressedCell.item.getChangeText());
                popup.setTrendColor(color);
                popup.bind(pressedCell.item.getCode(), pressedCell.item.getName(), pressedCell.item.getChangeRate(), pressedCell.item.getChangeText());
                View contentView = popup.getContentView();
                // Passing 0 for both specs means UNSPECIFIED, so the content reports its natural
                // size before it is shown; placement needs that size.
                contentView.measure(0, 0);
                int w = contentView.getMeasuredWidth();
                int h = contentView.getMeasuredHeight();
                // 后面满足的条件覆盖前面的偏移
                int offsetYIndex = 0;
                if (y < h / 2) {
                    offsetYIndex = h / 2;
                }

                if (totalValue - y < h / 2) {
                    offsetYIndex = -h / 2;
                }

                if (y > h && y < totalValue - h / 2) {
                    offsetYIndex = -h * 2 / 3;
                }

                float finalY = 0;
                // When the raw y leaves room for the popup height plus 100 above it, the popup's
                // top is set to rawY - h + offset + 100, e.g. 800 - 120 - 80 + 100 = 700.
                // Otherwise it goes 100 below the finger.
                if (rawY >= h + 100) {
                    finalY = rawY - h + offsetYIndex + 100;
                } else {
                    finalY = rawY + 100;
                }


                // x1 is the left edge if the popup were centred on the finger. Example with w =
                // 300 and rawX = 400: x1 = 250 stays on screen and is less than w, so finalX =
                // 450.
                float x1 = rawX - w / 2;
                float finalX = rawX;
                if (x1 < 0) {
                    finalX += 50;
                } else if (x1 + w > ScreenUtils5.getScreenWidth(getContext())) {
                    finalX = rawX - w;
                } else if (x1 < w) {
                    finalX = x1 + 200;
                } else {
                    finalX = x1 - 200;
                }
                // TOP | LEFT gravity makes the two values the offsets of the popup's top-left
                // corner within the window.
                popup.showAtLocation(YKHeatMapView.this, Gravity.TOP | Gravity.LEFT, (int) finalX, (int) finalY);
            }
        }
    });

    public YKHeatMapView(Context context) {
        super(context);
        init();
    }

    /**
     * Runs on the UI thread through post. The cells are copied into the field list, and the
     * corners are recomputed before invalidate because onDraw matches corner cells by identity.
     */
    private void updateCells(List<StockRect> cells) {
        this.cells.clear();
        this.cells.addAll(cells);
        updateCorners();
        invalidate();
    }

    private void resetBounds() {
        // Rebuilt from the newly measured size, then the stored data is laid out again to fit it.
        bounds = new Rect(0, 0, width, height);
        layoutItems(dataList);
    }


    public void dismissPop() {
        // Clears the node selection as well as closing the popup, so the highlighted cell is
        // redrawn unselected.
        if (popup != null && popup.isShowing()) {
            clearSelection();
            popup.dismiss();
        }
    }

    public YKHeatMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YKHeatMapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public boolean isShowFiveLine() {
        return showFiveLine;
    }

    public interface NodeClickListener {
        void onNodeClick(HeatMapNode model);
    }

    /**
     * May be reached from setData or from resetBounds posted by onMeasure. Calls made before the
     * view has a size are dropped, and resetBounds lays the data out later.
     */
    public void layoutItems(List<HeatMapNode> data) {
        if (width == 0 || height == 0 || bounds == null) {
            return;
        }
        // A null list empties the cells at once; postInvalidate allows this path to run off the UI
        // thread.
        if (data == null) {
            cells.clear();
            postInvalidate();
            return;
        }
        float max = 0;
        float sum = 0;
        List<TreemapNode<HeatMapNode>> nodes = new ArrayList<>();
        //先找到绝对值最大的value，供后续把过小的值按比例抬高
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setAbsValue(data.get(i).getValue());
            if (Math.abs(max) < Math.abs(data.get(i).getValue())) {
                max = data.get(i).getValue();
            }
        }
        for (int i = 0; i < data.size(); i++) {
            // A value whose magnitude is below a fifth of max's gets scaledValue = |max| / 5, e.g.
            // with max = -50 a value of 8 gives 40 < 50 and scaledValue 10.
            if (Math.abs(data.get(i).getValue() * 5) < Math.abs(max)) {
                data.get(i).setScaledValue(Math.abs(max) / 5);
            }
            sum += Math.abs(data.get(i).getValue());
        }
        for (int i = 0; i < data.size(); i++) {
            // When every value is zero no nodes are created, so the layout runs on an empty list
            // and the cell list ends up empty.
            if (sum == 0) continue;
            StockRect node = new StockRect();
            node.index = i;
            node.item = data.get(i);
            // Area is each node's share of the view's pixel area, e.g. a 1000x500 view with values
            // 30 and -10 (sum 40) gives 375000 and 125000.
            node.area = width * height * Math.abs(data.get(i).getValue()) / sum;
            nodes.add(node);
        }
        // The root covers the whole bounds and holds the full pixel area that the children's areas
        // add up to.
        TreemapNode<HeatMapNode> root = new TreemapNode<>(bounds);
        root.area = width * height;
        TreemapLayout.layout(nodes, root);
        List<StockRect> list = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            TreemapNode<HeatMapNode> treemapNode = nodes.get(i);
            if (treemapNode instanceof StockRect) {
                StockRect stockRect = (StockRect) treemapNode;
                fitLabels(stockRect);
                list.add(stockRect);
            }
        }
        // Posted so the cell list is swapped on the UI thread, where onDraw and the hit tests read
        // it.
        post(() -> updateCells(list));
    }

    private void clearSelection() {
        // Does nothing when no node is selected, so calling it twice is harmless.
        if (selectedItem != null) {
            selectedItem.setSelected(false);
            invalidate();
            selectedItem = null;
        }
    }

    /**
     * Draws nothing unless the hint is enabled. The text is centred horizontally, and its line box
     * is centred vertically by placing the line bottom at (height - fontHeight) / 2 + fontHeight,
     * then moving up by the descent.
     */
    protected void drawEmpty(Canvas canvas) {
        if (!emptyHint) {
            return;
        }
        String text = EMPTY_TEXT;
        int textSize = EMPTY_TEXT_SIZE;
        float textWidth;
        float fontHeight;
        float heightBaseline;

        textWidth = measureTextWidth(text, textSize);
        fontHeight = lineHeight(textSize);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_666666));

        heightBaseline = ((height - fontHeight) / 2 + fontHeight);
        heightBaseline = baselineY(heightBaseline, textSize);
        canvas.drawText(text, (width - textWidth) / 2, heightBaseline, paint);
    }

    /**
     * Uses the plan written by fitLabels. A name wider than 90% of the cell is shrunk and wrapped
     * over several centred lines with the data below it at name size. Otherwise the name and data
     * are drawn as two centred lines.
     */
    private void drawCellLabel(Canvas canvas, StockRect rect) {
        String realIndicator = rect.getDrawName();
        String realUpDownPercent = rect.getDrawData();
        int nameSize = rect.getNameSize();
        // Shrinking stops 18 px below the planned name size, and the name is then replaced by
        // "...".
        int minNameSize = rect.getNameSize() - 18;
        int dataSize = rect.getDataSize();
        float stockNameWidth;
        float updownPercentWidth = 0;

        float realStockName1 = 0;
        float startHeightBaseline = 0;
        float fontHeight;
        float fontHeight1 = 0;
        float heightTotal;
        boolean isDrawDataFind = rect.isDrawDataFind();
        stockNameWidth = measureTextWidth(realIndicator, nameSize);
        if (isDrawDataFind) {
            updownPercentWidth = measureTextWidth(realUpDownPercent, dataSize);
        }
        fontHeight = lineHeight(nameSize);
        if (isDrawDataFind) {
            fontHeight1 = lineHeight(dataSize);
        }
        heightTotal = cellTextHeight(nameSize, dataSize, isDrawDataFind);

        // Bottom of the first line when the whole text block is centred vertically in the cell.
        float heightBaseline = (rect.bottom - rect.top - heightTotal) / 2 + fontHeight;
        float heightRealupStockName = rect.top + baselineY(heightBaseline, nameSize);
        // The data baseline sits one gap and one data line height below the name line.
        float heightUpdownPercent = rect.top + baselineY(heightBaseline + LINE_GAP + fontHeight1, dataSize);
        float width = rect.right - rect.left;
        float height = rect.bottom - rect.top;

        paint.setTextSize(nameSize);
        paint.setColor(Color.WHITE);

        float lengthText = measureTextWidth(realIndicator, nameSize);
        // 名称占用后剩余的高度
        float nextStartHeightBaseline = height;
        // 通过判断,进行单行还是多行绘制
        float lineWidh = 9 * width / 10;
        String multiText = "";
        if (!TextUtils.isEmpty(realIndicator)) {
            if (stockNameWidth > lineWidh) {
                float lengtPerLine = lineWidh - ellipsisWidth;
                // Line count is the whole part of width / (line width - ellipsis width) plus one,
                // e.g. 250 / (90 - 12) = 3.2 gives 4 lines.
                int line = BigDecimal.valueOf(measureTextWidth(realIndicator, nameSize) / (lengtPerLine)).intValue() + 1;
                multiText = realIndicator;
                // The font shrinks one pixel at a time until the name fits within line-count lines
                // of full width, or the minimum size is reached.
                while (stockNameWidth > line * lineWidh) {
                    nameSize--;
                    // The return value is ignored; the call is kept because it sets the paint's
                    // text size, which the next measureText depends on.
                    measureTextWidth(multiText, nameSize);
                    stockNameWidth = paint.measureText(multiText);
                    if (nameSize == minNameSize) {
                        multiText = "...";
                        break;
                    }
                }
                int finalLine = BigDecimal.valueOf(measureTextWidth(multiText, nameSize) / (lengtPerLine)).intValue() + 1;
                // Shrinks further while the wrapped lines plus one more line would take more than
                // three quarters of the cell height.
                while (nameSize > minNameSize && fontHeight * (finalLine + 1) > height * 3 / 4) {
                    nameSize--;
                    measureTextWidth(multiText, nameSize);
                    fontHeight = lineHeight(nameSize);
                    if (nameSize == minNameSize) {
                        multiText = "...";
                        break;
                    }
                }
                fontHeight = lineHeight(nameSize);
                String newMultiTExt = wrapText(multiText, nameSize, lineWidh);
                String[] s = newMultiTExt.split("\n");
                // Centres a block of (lines + 1) line heights. Each line advances the baseline by
                // one line height before it is drawn, and nextStartHeightBaseline drops below
                // height to show that the name was wrapped.
                startHeightBaseline = s.length * fontHeight + fontHeight;
                startHeightBaseline = height / 2 - startHeightBaseline / 2;
                for (String value : s) {
                    float b = (width - measureTextWidth(value, nameSize)) / 2;
                    realStockName1 = lineHeight(nameSize);
                    nextStartHeightBaseline -= realStockName1;
                    startHeightBaseline += realStockName1;
                    canvas.drawText(value, rect.left + b, startHeightBaseline + rect.top, paint);
                }
            } else {
                // Single-line case: the name is centred horizontally on the baseline computed
                // above.
                realStockName1 = width - lengthText;
                canvas.drawText(realIndicator, rect.left + realStockName1 / 2, heightRealupStockName, paint);
            }
        }

        if (!TextUtils.isEmpty(realUpDownPercent)) {
            // After a wrapped name, the data is drawn at the name size. It is shrunk until it is
            // no wider than 5/8 of the line width, and it is blanked when three quarters of the
            // remaining height is less than one line.
            if (nextStartHeightBaseline < height) {
                float realStockName = measureTextWidth(realUpDownPercent, nameSize);
                while (realStockName > 5 * lineWidh / 8) {
                    nameSize--;
                    measureTextWidth(realUpDownPercent, nameSize);
                    realStockName = paint.measureText(realUpDownPercent);
                    if (nameSize <= minNameSize) {
                        realUpDownPercent = "";
                        break;
                    }
                }
                if (nextStartHeightBaseline * 3 / 4 < lineHeight(nameSize)) {
                    realUpDownPercent = "";
                }
                Typeface face = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                paint.setTypeface(face);
                float v = measureTextWidth(realUpDownPercent, nameSize);
                // Drawn one line height below the last name baseline, relative to the cell top.
                canvas.drawText(realUpDownPercent, rect.left + (width - v) / 2, rect.top + realStockName1 + startHeightBaseline, paint);
            } else if (isDrawDataFind) {
                // With a single-line name the data uses the digital typeface at dataSize, and the
                // default typeface is restored afterwards for the next cell.
                Typeface face = FontManager.INSTANCE.getDigitalTypeface();
                paint.setTypeface(face);
                paint.setTextSize(dataSize);
                canvas.drawText(realUpDownPercent, rect.left + (width - updownPercentWidth) / 2, heightUpdownPercent, paint);
                paint.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * Each cell is checked in list order against running extremes shared by all four tests, so a
     * passing test moves limits that the later tests compare with. Ties go to later cells because
     * the tests use <= and >=.
     */
    public void updateCorners() {
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        // Float.MIN_VALUE is the smallest positive float, so any right or bottom edge above zero
        // passes the first comparison.
        float maxX = Float.MIN_VALUE;
        float maxY = Float.MIN_VALUE;

        for (StockRect cell : cells) {
            // 找到左上角
            if (cell.left <= minX && cell.top <= minY) {
                minX = cell.left;
                minY = cell.top;
                topLeftCell = cell;
            }
            // 找到右上角
            if (cell.right >= maxX && cell.top <= minY) {
                maxX = cell.right;
                minY = cell.top;
                topRightCell = cell;
            }

            // 找到右下角
            if (cell.right >= maxX && cell.bottom >= maxY) {
                maxX = cell.right;
                maxY = cell.bottom;
                bottomRightCell = cell;
            }

            // 找到左下角
            if (cell.left <= minX && cell.bottom >= maxY) {
                minX = cell.left;
                maxY = cell.bottom;
                bottomLeftCell = cell;
            }
        }
    }

    /**
     * Returns the first cell in list order that contains the point; edges are inclusive, so a
     * point on a shared edge goes to the earlier cell. Returns -1 when no cell contains it.
     */
    private int hitTestIndex(float x, float y) {
        for (int i = 0; i < cells.size(); i++) {
            TreemapNode<HeatMapNode> node = cells.get(i);
            if (node.left <= x && x <= node.right && node.top <= y && y <= node.bottom) {
                return i;
            }
        }
        return -1;
    }



    /**
     * 计算 cell 内文字总高度（用于决定是否放得下）
     *
     * @param nameSize   名称字号
     * @param dataSize   数据字号
     * @param drawSecond true 时包含第二行数据的高度
     */
    protected float cellTextHeight(int nameSize, int dataSize, boolean drawSecond) {
        float h = 0f;
        h += lineHeight(nameSize);            // 第一行（名称）
        // Example: name and data line heights of 15 with a gap of 4 give 34; without the second
        // line the result is 15.
        if (drawSecond) {
            h += LINE_GAP;                  // 行间距
            h += lineHeight(dataSize);        // 第二行（数据）
        }
        return h;
    }

    /**
     * 由给定 y 坐标减去该字号的 descent 得到基线（descent 按字号缓存）
     */
    protected float baselineY(float centerBaselineY, int textSize) {
        float descent = 0;
        // The descent is read from the paint once per size and reused afterwards.
        if (descentCache.get(textSize) != null) {
            descent = descentCache.get(textSize);
        } else {
            paint.setTextSize(textSize);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            descentCache.put(textSize, fontMetrics.descent);
            descent = fontMetrics.descent;
        }
        return centerBaselineY - descent;
    }

    /**
     * Splits by character count, not by measured width, into floor(width / (maxWidth - ellipsis))
     * + 1 pieces joined by newlines. Returns "" when the usable width is zero or negative.
     */
    private String wrapText(String text, int textSize, float maxWidth) {
        float lengtPerLine = maxWidth - ellipsisWidth;
        if (lengtPerLine <= 0) {
            return "";
        }
        int length = text.length();
        StringBuilder multiLineString = new StringBuilder();
        int line = BigDecimal.valueOf(measureTextWidth(text, textSize) / (lengtPerLine)).intValue() + 1;
        if (line != 2) {
            for (int i = 0; i < line; i++) {
                // At most six pieces are kept, and "..." stands in for the rest; a 10-character
                // text over 3 lines splits at 3 and 6.
                if (i > 5) {
                    multiLineString.append("...");
                    break;
                } else if (i == 0) {
                    // With a single line the whole text is followed by one newline, which
                    // split("\n") later drops.
                    multiLineString.append(text.substring(0, length / line));
                    multiLineString.append("\n");
                } else if (i == line - 1) {
                    multiLineString.append(text.substring(length * i / line, length));
                } else {
                    multiLineString.append(text.substring(length * i / line, (i + 1) * length / line));
                    multiLineString.append("\n");
                }
            }
        } else {
            // Two lines split at the middle character, e.g. 7 characters give pieces of 3 and 4.
            multiLineString.append(text.substring(0, length / line));
            multiLineString.append("\n");
            multiLineString.append(text.substring(length / line, length));
        }
        return multiLineString.toString();
    }

    /**
     * Halves the prefix length until the prefix fits the width left after the ellipsis, e.g. an
     * 8-character name tries 8, 4, 2 and then 1 characters. Returns "" when there is no room and
     * "..." when even one character does not fit.
     */
    private String ellipsize(String text, int textSize, float maxWidth) {
        float lengtPerLine = maxWidth - ellipsisWidth;
        if (lengtPerLine <= 0) {
            return "";
        }
        String s = text == null ? "" : text;
        int len = s.length();
        while (len > 0) {
            String candidate = s.substring(0, len);
            float w = measureTextWidth(candidate, textSize);
            if (w <= lengtPerLine) {
                return candidate + "...";
            }
            len = len / 2; // 每次砍半以快速逼近
        }
        return "...";
    }

    public void setData(List<HeatMapNode> data, float totalValue) {
        if (!CollectionUtils.isEmpty(data)) {
            // Sorts the caller's list in place before keeping a reference to it.
            Collections.sort(data, new AbsValueComparator());
            hasData = true;
        } else {
            hasData = false;
        }
        this.totalValue = totalValue;
        dataList = data;
        layoutItems(data);
    }

    public void setData(List<HeatMapNode> data, boolean isEmpty) {
        // An empty flag sends the data through the sorting setter with totalValue 0. Otherwise the
        // list is stored unsorted and totalValue is left unchanged.
        if (isEmpty) {
            setData(data, 0);
        } else {
            hasData = !CollectionUtils.isEmpty(data);
            dataList = data;
            layoutItems(data);
        }
    }

    public void setData(List<HeatMapNode> data, boolean isEmpty, float totaValue) {
        // Same as the two-argument version, but the given total is kept on both paths.
        if (isEmpty) {
            setData(data, totaValue);
        } else {
            this.totalValue = totaValue;
            hasData = !CollectionUtils.isEmpty(data);
            dataList = data;
            layoutItems(data);
        }
    }

    public void setIsShowEmpty(boolean show) {
        // postInvalidate allows this to be called from any thread.
        emptyHint = show;
        postInvalidate();
    }

    public void setNodeClickListener(NodeClickListener listener) {
        this.listener = listener;
    }

    public void setShowFiveLine(boolean showFiveLine) {
        this.showFiveLine = showFiveLine;
    }

    /**
     * Synchronized around the shared cache and paint. The ascent is negative, so descent - ascent
     * is the full line height.
     */
    protected synchronized float lineHeight(int sp) {
        Float cached = lineHeightCache.get(sp);
        if (cached != null) return cached;
        paint.setTextSize(sp);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float h = fm.descent - fm.ascent;
        lineHeightCache.put(sp, h);
        return h;
    }

    /**
     * Runs after the field initializers, so the paint already exists when the ellipsis width is
     * measured here.
     */
    private void init() {
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        setClickable(true);
        popup = new HeatMapPopup(getContext());
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ellipsisWidth = measureTextWidth("...", SMALL_TEXT_SIZE);
    }


    /**
     * 绘制前的文字自适应（只给决策，不改模型），并把布尔标志写回 StockRect
     */
    protected void fitLabels(StockRect rect) {
        if (rect == null) return;
        HeatMapNode model = rect.item;

        String name = model.getName();             // 一级：单行股票名
        String percent = model.getChangeText(); // 二级：涨跌幅

        // 最大可用宽度（给左右一点内边距）
        float maxWidth = (rect.right - rect.left) - PADDING * 2;
        float maxHeight = (rect.bottom - rect.top) - PADDING * 2;

        // 先按“理想字号”测一次，决定是否能单行显示
        int nameSize = SMALL_TEXT_SIZE;
        int dataSize = LABEL_TEXT_SIZE;

        float wName = measureTextWidth(name, nameSize);
        float wData = measureTextWidth(percent, dataSize);

        // The name needs ellipsizing when it is empty or at least as wide as maxWidth. The change
        // text is planned only when it is non-empty and narrower than maxWidth.
        boolean needEllipsisName = TextUtils.isEmpty(name) || !(wName < maxWidth);
        boolean wantDrawPercent = !TextUtils.isEmpty(percent) && (wData < maxWidth);

        // 根据是否需要“省略号”，调整计划绘制的文本（仅前端用，不写回模型）
        String drawName = name;
        if (needEllipsisName) {
            // With showFiveLine the full name is kept, and drawCellLabel wraps it instead.
            if (!showFiveLine) {
                drawName = ellipsize(name, nameSize, maxWidth);
            }
            // An empty name, or no room left after the ellipsis, leaves the cell without a plan,
            // so its earlier draw fields stay unchanged.
            if (TextUtils.isEmpty(drawName)){
                return;
            }

        }


        // 判断最终高度是否还放得下：一级 + 二级（可选）
        float needHeight = cellTextHeight(nameSize, dataSize, wantDrawPercent);
        boolean fitsHeight = !wantDrawPercent || (needHeight <= maxHeight);

        // 如果需要二级但高度放不下，则降级为只显示一级名称
        if (wantDrawPercent && !fitsHeight) {
            float oneLine =  cellTextHeight(nameSize, dataSize, false);
            if (!(oneLine <= maxHeight)) {
                return;
            }
            wantDrawPercent = false;
        }
        // 写回“绘制计划”（不改模型，不影响点击逻辑）
        rect.setNameSize(nameSize);
        rect.setDataSize(dataSize);
        rect.setDrawDataFind(wantDrawPercent);

        rect.setDrawName(drawName);
        rect.setDrawData(percent);
    }

    /**
     * The text size is set even for empty text; drawCellLabel relies on this side effect before
     * calling paint.measureText.
     */
    protected float measureTextWidth(String text, int textSize) {
        paint.setTextSize(textSize);
        return TextUtils.isEmpty(text) ? 0 : paint.measureText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data, only the empty hint can be drawn, and only when it is enabled.
        if (!hasData) {
            drawEmpty(canvas);
            return;
        }

        // Data exists but no cells yet, e.g. before the first layout or when all values are zero.
        // The hint is placed as if centring two lines plus padding, so it sits higher than in
        // drawEmpty.
        if (cells == null || cells.size() == 0) {
            if (!emptyHint) {
                return;
            }
            String text = EMPTY_TEXT;
            int textSize = EMPTY_TEXT_SIZE;
            float textWidth;
            float fontHeight;
            float heightBaseline;

            textWidth = measureTextWidth(text, textSize);
            fontHeight = lineHeight(textSize);
            paint.setTextSize(textSize);
            paint.setColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_666666));
            paint.setStyle(Paint.Style.FILL);

            heightBaseline = ((height - (2 * fontHeight + PADDING)) / 2 + fontHeight);
            heightBaseline = baselineY(heightBaseline, textSize);
            paint.setColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_assist_99A1AD));
            canvas.drawText(text, (width - textWidth) / 2, heightBaseline, paint);

            return;
        }

        paint.setStyle(Paint.Style.FILL);
        for (StockRect rect : cells) {
            float strokeSize = 0f;
            // A highlighted node with a non-zero highlight colour fills its whole rectangle. Other
            // cells use their own colour and are inset by STROKE_WIDTH.
            if (rect.item.isHighlighted() && rect.item.getHighlightColor() != 0) {
                paint.setColor(SkinResourceHelper.getSkinColor(getContext(), rect.item.getHighlightColor()));// 选中颜色
            } else {
                paint.setColor(SkinResourceHelper.getSkinColor(getContext(), rect.item.getColor()));
                strokeSize = STROKE_WIDTH;
            }
            // 圆角处理
            RectF rectF = new RectF(rect.left + strokeSize, rect.top + strokeSize, rect.right - strokeSize, rect.bottom - strokeSize);
            float[] radii;
            // Matched by identity, so a cell that is more than one corner (for example the only
            // cell) gets only the first matching rounded corner.
            if (rect == topLeftCell) {
                radii = new float[]{
                        CORNER_RADIUS, CORNER_RADIUS,  // topLeft x,y
                        0, 0,                             // topRight x,y
                        0, 0,                             // bottomRight x,y
                        0, 0                              // bottomLeft x,y
                };
            } else if (rect == topRightCell) {
                radii = new float[]{
                        0, 0,                             // topLeft
                        CORNER_RADIUS, CORNER_RADIUS,  // topRight
                        0, 0,                             // bottomRight
                        0, 0                              // bottomLeft
                };
            } else if (rect == bottomRightCell) {
                radii = new float[]{
                        0, 0,                             // topLeft
                        0, 0,                             // topRight
                        CORNER_RADIUS, CORNER_RADIUS,  // bottomRight
                        0, 0                              // bottomLeft
                };
            } else if (rect == bottomLeftCell) {
                radii = new float[]{
                        0, 0,                             // topLeft
                        0, 0,                             // topRight
                        0, 0,                             // bottomRight
                        CORNER_RADIUS, CORNER_RADIUS   // bottomLeft
                };
            } else {
                radii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
            }

            path.reset();
            path.addRoundRect(rectF, radii, Path.Direction.CW);
            canvas.drawPath(path, paint);

            drawCellLabel(canvas, rect);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = this.getMeasuredWidth();
        int measuredHeight = this.getMeasuredHeight();
        // Layout is redone only when the size changes, and it is posted so it runs after the
        // current measure pass.
        if (measuredWidth != width || measuredHeight != height) {
            width = measuredWidth;
            height = measuredHeight;
            post(this::resetBounds);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtil2.debug("devuser", "event:" + event.getAction());
        // A cancelled gesture drops any pending close and closes the popup at once.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (dismissHandler.hasMessages(1)) {
                dismissHandler.removeMessages(1);
            }
            clearSelection();
            dismissPop();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (dismissHandler.hasMessages(1)) {
                dismissHandler.removeMessages(1);
            }
            clearSelection();
            Message message = Message.obtain();
            message.what = 1;
            dismissHandler.sendMessageDelayed(message, 1500);
        }
        // Every event is passed to the detector, which decides whether this view consumes it.
        return gestureDetector.onTouchEvent(event);
    }
}
