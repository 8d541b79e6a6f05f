/*
 * Draws order-price markers on a curve chart: a dotted horizontal line for each buy or sell order
 * price, plus a rounded label box for each order. Folded boxes show a triangle and can expand to
 * list several entries. drawOrderMarkText is the entry point: it picks up to MAX_LINE order
 * indexes whose prices map onto the chart, has the model lay out label rectangles, draws the buy
 * then sell labels, and finally draws the lines through drawOrderMarkLine. When the model is
 * expanded, only the first expanded label (buy list searched first) and that label's own lines are
 * drawn. drawOrderMarkLine replaces model.drawIndexs and clears needSendCbas, and the shared Paint
 * is reset after each stage.
 */
package com.alrivia.business.curve.view.renders;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.alrivia.business.curve.CurveLineParser.EQCurveLineDesc;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveGraphLine;
import com.alrivia.business.curve.view.customdata.OrderLine;
import com.alrivia.business.curve.view.customdata.OrderMarkModel;
import com.alrivia.business.curve.view.customdata.WTTextCoordinate;
import com.evtanix.plat.android.HexinApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.StockColorHelper;

public final class OrderMarketLineRender {

    private static final int HALF = 2;

    /**
     * Caps how many order indexes are selected and how many lines are drawn in one pass.
     */
    public static final int MAX_LINE = 10;
    private static final int ICON_SIZE = 7;
    private static final int PADDING_SIZE = 6;

    private OrderMarketLineRender() {

    }

    /**
     * Merges the buy and sell lines, sorts them by index ascending, skips invalid entries, and
     * keeps the indexes whose price maps to a y other than -1, stopping at MAX_LINE. The result is
     * stored on the model before calDrawRect runs.
     */
    private static void chooseCanDrawOrderIndexs(EQCurveLineDesc cld
            , CurveObj curveObj, OrderMarkModel model, int topPadding, int bottomPadding) {

        List<OrderLine> buyOrderPrices = model.buyOrderPrices;
        List<OrderLine> sellOrderPrices = model.sellOrderPrices;

        List<OrderLine> sortLines = new ArrayList<>();
        if (buyOrderPrices != null) {
            sortLines.addAll(buyOrderPrices);
        }
        if (sellOrderPrices != null) {
            sortLines.addAll(sellOrderPrices);
        }
        if (!sortLines.isEmpty()) {
            // Orders by index regardless of side: indexes 3 (buy), 1 (sell), 2 (buy) come out as
            // 1, 2, 3.
            Collections.sort(sortLines, (o1, o2) -> o1.getIndex() - o2.getIndex());
        }

        List<Integer> drawIndexs = new ArrayList<>();
        int lineNo = 0;
        for (OrderLine orderLine : sortLines) {
            if (OrderLine.isInvalidLine(orderLine)) {
                continue;
            }
            float costAxisY = CurveGraphLine.getCostLineAxisY(orderLine.getPrice(), topPadding,
                    bottomPadding, curveObj, cld);
            if (costAxisY != -1f) {
                lineNo++;
                drawIndexs.add(orderLine.getIndex());
            }
            // The check follows the add, so exactly MAX_LINE indexes are kept when enough are on
            // the chart.
            if (lineNo == MAX_LINE) {
                break;
            }
        }
        model.drawIndexs = drawIndexs;
    }

    /**
     * Draws the first expanded box only, searching the buy rects before the sell rects, then
     * stops.
     */
    private static void drawExpandedRect(List<WTTextCoordinate> drawBuyRect, List<WTTextCoordinate> drawSellRect, Canvas canvas, Paint paint, int topPadding, int bottomPadding, OrderMarkModel model, CurveObj curveObj, EQCurveLineDesc cld, int gridNo) {
        for (WTTextCoordinate rectModel : drawBuyRect) {
            if (rectModel.isExpanded) {
                drawOrderMarkTextByTextRectModel(rectModel, true, canvas, paint, topPadding, bottomPadding, model, curveObj, cld, gridNo);
                paint.reset();
                return;
            }
        }
        for (WTTextCoordinate rectModel : drawSellRect) {
            if (rectModel.isExpanded) {
                drawOrderMarkTextByTextRectModel(rectModel, false, canvas, paint, topPadding, bottomPadding, model, curveObj, cld, gridNo);
                paint.reset();
                return;
            }
        }
    }

    /**
     * Sell lines are added before buy lines. Collections.sort is stable, so entries with equal
     * indexes keep sell before buy. Null lines, null prices and off-chart prices are skipped and
     * not counted.
     */
    public static void drawOrderMarkLine(Canvas canvas, Paint paint, EQCurveLineDesc cld
            , CurveObj curveObj, OrderMarkModel model, int gridNo, int topPadding, int bottomPadding) {
        if (model == null) {
            return;
        }
        int top = topPadding + 1;
        int bottom = bottomPadding - 1;
        // One Path serves every line; drawOrderMarkLineByOrderPrice resets it before each use.
        Path path = new Path();

        List<OrderLine> buyOrderPrices = model.buyOrderPrices;
        List<OrderLine> sellOrderPrices = model.sellOrderPrices;
        List<OrderLine> tempList = new ArrayList<>();
        if (sellOrderPrices != null) {
            tempList.addAll(sellOrderPrices);
        }
        if (buyOrderPrices != null) {
            tempList.addAll(buyOrderPrices);
        }
        if (tempList.size() > 1) {
            Collections.sort(tempList, (o1, o2) -> o1.getIndex() - o2.getIndex());
        }
        List<Integer> drawIndexs = new ArrayList<>();
        int lineNo = 0;
        for (OrderLine orderLine : tempList) {
            if (orderLine == null) {
                continue;
            }
            String price = orderLine.getPrice();
            if (price == null) {
                continue;
            }
            boolean isBuy = orderLine.isBuy();
            boolean drawSucc = drawOrderMarkLineByOrderPrice(canvas, paint, path, top, bottom,
                    isBuy, curveObj, cld, price, gridNo, model.getRectWith(orderLine.getIndex()));
            if (drawSucc) {
                lineNo++;
                drawIndexs.add(orderLine.getIndex());
            }
            if (lineNo == MAX_LINE) {
                break;
            }
        }
        model.drawIndexs = drawIndexs;
        // The flag is cleared after every pass, even when no line was drawn.
        model.needSendCbas = false;
        paint.setPathEffect(null);
        paint.reset();
    }

    /**
     * A buy line runs from rectWidth to gridNo, while a sell line runs from 0 to gridNo-rectWidth.
     * With gridNo 500 and rectWidth 120, buy covers 120–500 and sell covers 0–380. Returns false
     * for an off-chart price so the caller does not count it. The paint is left stroked and dotted
     * for the caller to reset.
     */
    private static boolean drawOrderMarkLineByOrderPrice(Canvas canvas, Paint paint, Path path, int topPadding
            , int bottomPadding, boolean isBuy, CurveObj curveObj, EQCurveLineDesc cld, String price, int gridNo, int rectWidth) {
        float costAxisY = CurveGraphLine.getCostLineAxisY(price, topPadding,
                bottomPadding, curveObj, cld);
        if (costAxisY == -1f) {
            return false;
        }
        int color = getBgColor(isBuy);
        path.reset();
        if (isBuy) {
            path.moveTo(rectWidth, costAxisY);
            path.lineTo(gridNo, costAxisY);
        } else {
            path.moveTo(0, costAxisY);
            path.lineTo(gridNo - rectWidth, costAxisY);
        }
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(cld.getLineWidth());
        paint.setPathEffect(CurveGraphLine.DOT_COSTLINE);
        paint.setColor(color);
        canvas.drawPath(path, paint);
        return true;
    }

    public static void drawOrderMarkText(Canvas canvas, Paint paint, OrderMarkModel model, CurveObj curveObj, EQCurveLineDesc cld,
                                         int gridNo, int topPadding, int bottomPadding) {
        if (model == null) {
            return;
        }
        float textSize = CurveConfig.CURVE_ADAPTER[57];
        // The paint is reset and configured before calDrawRect receives it, so the label layout
        // uses this text size and alignment.
        paint.reset();
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setTextAlign(Align.LEFT);
        // Must run before calDrawRect, since it refreshes model.drawIndexs for this frame.
        chooseCanDrawOrderIndexs(cld, curveObj, model, topPadding, bottomPadding);
        model.calDrawRect(topPadding + 1, bottomPadding - 1, curveObj, cld, paint, gridNo);
        List<WTTextCoordinate> drawBuyRect = model.getDrawBuyRect();
        List<WTTextCoordinate> drawSellRect = model.getDrawSellRect();
        if (model.isExpaned) {
            drawExpandedRect(drawBuyRect, drawSellRect, canvas, paint, topPadding,
                    bottomPadding, model, curveObj, cld, gridNo);
            paint.reset();
            return;
        }
        for (WTTextCoordinate textRectModel : drawBuyRect) {
            drawOrderMarkTextByTextRectModel(textRectModel, true, canvas, paint, topPadding, bottomPadding, model, curveObj, cld, gridNo);
        }
        for (WTTextCoordinate textRectModel : drawSellRect) {
            drawOrderMarkTextByTextRectModel(textRectModel, false, canvas, paint, topPadding, bottomPadding, model, curveObj, cld, gridNo);
        }

        paint.reset();
        // Lines are drawn last, after every non-expanded label.
        drawOrderMarkLine(canvas, paint, cld, curveObj, model, gridNo, topPadding, bottomPadding);
    }

    /**
     * Returns false without drawing when the rect cannot be drawn. Otherwise it fills the box in
     * the side colour and writes white text. A folded box with extra entries also gets a triangle
     * just right of its text: point up when expanded, along with the listed entries and their
     * lines, and point down when collapsed.
     */
    private static boolean drawOrderMarkTextByTextRectModel(WTTextCoordinate textRectModel, boolean isBuy, Canvas canvas,
                                                            Paint paint, int topPadding, int bottomPadding, OrderMarkModel orderMarkModel,
                                                            CurveObj curveObj, EQCurveLineDesc cld, int gridNo) {
        if (!textRectModel.canDraw()) {
            return false;
        }
        int white = Color.parseColor("#ffffff");
        int color = getBgColor(isBuy);
        paint.setColor(color);
        canvas.drawRoundRect(textRectModel.rectLeft, textRectModel.rectTop, textRectModel.rectRight,
                textRectModel.rectBottom, textRectModel.roundPx, textRectModel.roundPx, paint);
        paint.setColor(white);
        canvas.drawText(textRectModel.showText, textRectModel.textStartX,
                textRectModel.textBaseLine, paint);
        if (textRectModel.isFlod && !textRectModel.expandedText.isEmpty()) {
            int size = textRectModel.expandedText.size();
            // Icon size 7 dp and gap 6 dp are converted to pixels for this screen.
            int iconSize = DensityUtils.dp2px(HexinApplication.getApp(), ICON_SIZE);
            int padding = DensityUtils.dp2px(HexinApplication.getApp(), PADDING_SIZE);
            if (textRectModel.isExpanded) {
                Path path = new Path();
                float x = textRectModel.textStartX + paint.measureText(textRectModel.showText) + padding;
                path.moveTo(x, textRectModel.textBaseLine);
                path.lineTo(x + iconSize, textRectModel.textBaseLine);
                // The apex is iconSize above the baseline at the horizontal midpoint; iconSize/2
                // is integer division, so 21 px gives 10.
                path.lineTo(x + iconSize / 2, textRectModel.textBaseLine - iconSize);
                path.lineTo(x, textRectModel.textBaseLine);
                path.close();
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(path, paint);

                // Entries are spaced evenly in the box: height 80 with 3 entries gives a step of
                // 20, placing them at baseline+20, +40 and +60.
                float step = (textRectModel.rectBottom - textRectModel.rectTop) / (size + 1);
                for (int i = 1; i <= textRectModel.expandedText.size(); i++) {
                    canvas.drawText(textRectModel.expandedText.get(i - 1), textRectModel.textStartX,
                            textRectModel.textBaseLine + step * i, paint);
                }
                // Each price in the box gets its own line, all sharing the width of the box's
                // orderIndex; the called method switches the paint back to a dotted stroke.
                for (int i=0; i<textRectModel.prices.size(); i++) {
                    drawOrderMarkLineByOrderPrice(canvas, paint, path, topPadding, bottomPadding, isBuy, curveObj,
                            cld, textRectModel.prices.get(i), gridNo, orderMarkModel.getRectWith(textRectModel.orderIndex));
                }
            } else {
                Path path = new Path();
                float x = textRectModel.textStartX + paint.measureText(textRectModel.showText) + padding;
                // Inverted triangle: the base is iconSize above the baseline and the apex touches
                // the baseline.
                path.moveTo(x, textRectModel.textBaseLine - iconSize);
                path.lineTo(x + iconSize, textRectModel.textBaseLine - iconSize);
                path.lineTo(x + iconSize / 2, textRectModel.textBaseLine);
                path.lineTo(x, textRectModel.textBaseLine - iconSize);
                path.close();
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(path, paint);
            }
        }
        return true;
    }

    /**
     * Buy uses the theme's rise colour and sell uses the default change colour, for both the boxes
     * and the lines.
     */
    private static int getBgColor(boolean isBuy) {
        int color;
        if (isBuy) {
            color = StockColorHelper.getRiseColorForTheme();
        } else {
            color = StockColorHelper.getDefaultChangeColor();
        }
        return color;
    }
}
