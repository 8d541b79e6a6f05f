/*
 * Lays out the label rectangles for buy and sell order lines on a price chart, folds labels that
 * overlap vertically into one expandable label, and toggles that label on tap. The constructor
 * builds one WTTextCoordinate per usable order; calDrawRect must then run on every layout pass
 * with the chart bounds, laying out buy labels before sell labels. Each pass resets the rects,
 * places them, merges overlaps into the first rect of a run, then re-lays the folded rects.
 * lastPeriod carries over between passes so expansion survives redraws in the same period, and
 * dealWithClick toggles expansion on the rects computed by the last pass.
 */
package com.alrivia.business.curve.view.customdata;

import android.graphics.Paint;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.CurveGraphLine;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.AppLanguageManager;
import unnamed.DisplayUtils;
import unnamed.OrderRecordManager2;
import unnamed.OrderUtils;
import unnamed.StringUtils4;

public class OrderMarkModel {

    //成本线坐标
    public WTTextCoordinate costLineRect;
    /**
     * The constructor replaces both lists with its arguments, which may be null; a null list
     * leaves the matching draw list null.
     */
    public List<OrderLine> buyOrderPrices = new ArrayList<>();
    public List<OrderLine> sellOrderPrices = new ArrayList<>();
    /**
     * Built once in the constructor and mutated in place on every pass, so its objects keep
     * expansion state between redraws.
     */
    private List<WTTextCoordinate> drawBuyRect;
    private List<WTTextCoordinate> drawSellRect;
    //true为文字在左边
    public boolean isShowTextLeft = true;
    public boolean needSendCbas = true;
    /**
     * Flipped by every successful hit in hited; dealWithClick reads it right after the hit test.
     */
    public boolean isExpaned = false;
    //存储合并到某个订单下的其他订单索引
    private HashMap<Integer, List<Integer>> lineWidthMap = new HashMap<>();
    /**
     * Order index to rectangle width in pixels, written by calCoordinate for a rect and every
     * order folded into it, and overwritten with the cost line's width when a sell label is moved
     * off it; resetTotal does not clear it.
     */
    private HashMap<Integer, Integer> rectWidthByIndex = new HashMap<>();
    /**
     * -1 means no pass has run yet, which stops resetTotal from clearing state on the first pass.
     */
    private int lastPeriod = -1;
    /**
     * Only orders whose index is in this list are laid out; this class reads and clears it but
     * never adds to it.
     */
    public List<Integer> drawIndexs = new ArrayList<>();

    public OrderMarkModel(List<OrderLine> buyOrder, List<OrderLine> sellOrder) {
        this.buyOrderPrices = buyOrder;
        this.sellOrderPrices = sellOrder;
        initWTTextCoordinate();
    }

    /**
     * Records overlapIndex under index at most once, creating the list on first use.
     */
    private void addIndexToOverlaped(int index, int overlapIndex) {
        if (lineWidthMap.get(index) == null) {
            List<Integer> tmp = new ArrayList<>();
            tmp.add(overlapIndex);
            lineWidthMap.put(index, tmp);
        } else if (!lineWidthMap.get(index).contains(overlapIndex)) {
            lineWidthMap.get(index).add(overlapIndex);
        }
    }

    private void calCoordinate(WTTextCoordinate drawRect, String drawPrice, String drawText, int curveTop, int bottomY, CurveObj lineObj, CurveLineParser.EQCurveLineDesc mB, Paint fontPaint, int width, boolean isBuy) {
        drawRect.isCalSuccess = false;
        // A y of -1 returns here with isCalSuccess still false, so merging, hit testing and
        // canDraw all skip this rect.
        float y = CurveGraphLine.getCostLineAxisY(drawPrice, curveTop, bottomY, lineObj, mB);
        if (y == -1) {
            return;
        }
        // Labels may extend rectPx beyond the curve area above and below before being shifted back
        // in.
        int rectPx = CurveGraphLine.getScalePx(lineObj, curveTop, bottomY, mB);
        int top = curveTop - rectPx;
        int bottom = bottomY + rectPx;
        float textSize = fontPaint.descent() - fontPaint.ascent();
        float textWidth = getTextWidth(fontPaint, drawText, drawRect);
        float rectToX = 0;
        float textStartX = 0;
        // Centres the text line on y: with ascent -12 and descent 4, textSize is 16, and y 100
        // gives baseline 100 - 4 + 8 = 104, so glyphs span 92 to 108.
        float textToY = y - fontPaint.descent() + textSize / 2;
        // Buy labels start at the left edge, sell labels end at the right edge.
        if (isBuy) {
            //文字左边对齐
            textStartX = rectToX;
        } else {
            //文字右边对齐
            textStartX = width - textWidth - rectToX;
        }
        float textDraw = fontPaint.descent();
        float rectToTop = textToY - textSize;
        //如果超过最上面的区域，则向下移动半行
        if (rectToTop + textDraw < top) {
            // Both half-line shifts can apply when the band is shorter than a text line, in which
            // case they cancel.
            rectToTop += textSize / 2;
            textToY += textSize / 2;
        }
        //如果超过最下面的区域，则向上移动半行
        if (textToY + textDraw > bottom) {
            rectToTop -= textSize / 2;
            textToY -= textSize / 2;
        }
        //针对左右边界进行判断
        textStartX = getTextLeft(textStartX, textDraw, textWidth, width);
        // Continuing the example, rectToTop is 104 - 16 = 88, so rectTop is 88 + 4 - 6 = 86 and
        // rectBottom below is 104 + 4 + 6 = 114, a 28 px row.
        drawRect.rectTop = rectToTop + textDraw - 6;
        calRectLeftAndRight(drawRect, textStartX, textDraw, textWidth, width, isBuy);
        int widthOfPX10 = DisplayUtils.Companion.dpToPx(HexinApplication.getApp(), 10);
        // A folded label grows by 10 dp on its inner side for the fold indicator: rightwards for
        // buy, leftwards with the text for sell.
        if (drawRect.isFlodNotEmpty()) {
            if (isBuy) {
                drawRect.rectRight += widthOfPX10;
            } else {
                drawRect.rectLeft -= widthOfPX10;
                drawRect.textStartX -= widthOfPX10;
            }
        }
        drawRect.rectBottom = textToY + textDraw + 6;
        drawRect.textBaseLine = textToY;
        //原始的底部坐标，用于计算重叠
        drawRect.oriBottom = drawRect.rectBottom;
        checkExpandStatus(drawRect, bottom, isBuy);
        drawRect.isCalSuccess = true;
        int rectW = (int) (drawRect.rectRight - drawRect.rectLeft);
        //合并的订单都使用合并后矩形的宽度
        if (lineWidthMap.get(drawRect.orderIndex) != null) {
            // Folded orders are hidden but still report the visible label's width through
            // getRectWith.
            for (int id : lineWidthMap.get(drawRect.orderIndex)) {
                rectWidthByIndex.put(id, rectW);
            }
        }
        rectWidthByIndex.put(drawRect.orderIndex, rectW);

    }

    private void calDraws(List<WTTextCoordinate> drawRects, int curveTop, int bottomY, CurveObj lineObj, CurveLineParser.EQCurveLineDesc mB, Paint fontPaint, int width, int period, boolean isBuy) {
        if (drawRects != null) {
            WTTextCoordinate last = null;
            //重置
            for (WTTextCoordinate drawRect : drawRects) {
                // If the period changed since an earlier pass, this empties drawIndexs, so every
                // rect in this list and the sell list fails the check below.
                resetTotal(period);
                // Runs before the drawIndexs check, so orders not listed end up with isCanDrawRect
                // and isCalSuccess false and are neither drawn nor hit.
                resetCoordinate(drawRect, period);
                if (!drawIndexs.contains(drawRect.orderIndex)) {
                    continue;
                }
                calCoordinate(drawRect, drawRect.price, drawRect.showText, curveTop, bottomY, lineObj, mB, fontPaint, width, isBuy);
                // last stays on the first rect of an overlapping run, so each following rect is
                // compared with that rect's original bottom, not its neighbour's.
                last = handleOverlapRect(drawRect, last, isBuy);
            }
            //展开的绘制
            for (WTTextCoordinate drawRect : drawRects) {
                if (!drawIndexs.contains(drawRect.orderIndex)) {
                    continue;
                }
                // The first pass measured the anchor before it was folded; recomputing picks up
                // the new fold text, the 10 dp indicator and the expanded height.
                if (drawRect.isFlod && drawRect.foldCount > 1) {
                    calCoordinate(drawRect, drawRect.price, drawRect.showText, curveTop, bottomY, lineObj, mB, fontPaint, width, isBuy);
                    handleOverLapCost(isBuy, drawRect);
                }
            }
        }
    }

    /**
     * 计算左右的坐标
     */
    private void calRectLeftAndRight(WTTextCoordinate drawRect, float textStartX, float rectPX, float textWidth, int width, boolean isBuy) {
        // rectPX is the font descent, used as horizontal padding.
        if (isBuy) {
            //买单：矩形包住文字
            drawRect.rectLeft = textStartX - rectPX;
            drawRect.rectRight = textStartX + textWidth + rectPX;
            drawRect.textStartX = textStartX;
        } else {
            //卖单：矩形延伸到右边界
            drawRect.rectLeft = textStartX - rectPX - 12f;
            drawRect.rectRight = width - 1;
            drawRect.textStartX = textStartX - 12f;

        }
    }

    private void checkExpandStatus(WTTextCoordinate drawRect, int bottom, boolean isBuy) {
        if (drawRect.isExpanded) {
            // The rect grows by foldCount rows below the header row: foldCount 3 with a 28 px row
            // gives 28 + 84 = 112 px.
            float rectH = drawRect.foldCount * (drawRect.rectBottom - drawRect.rectTop);
            drawRect.rectBottom = rectH + drawRect.rectBottom;
            // If that passes the lower limit, the whole rect and its baseline move up by the
            // overflow, keeping its height.
            if (drawRect.rectBottom > bottom) {
                float diff = drawRect.rectBottom - bottom;
                drawRect.rectBottom = bottom;
                drawRect.rectTop = drawRect.rectTop - diff;
                drawRect.textBaseLine = drawRect.textBaseLine - diff;
            }
        } else {
            // Collapsed buy labels get 12 px more on the right for the expand indicator.
            if (isBuy) {
                //未被展开时，算上右边指示器
                drawRect.rectRight += 12f;
            }
        }
    }

    private boolean contains(WTTextCoordinate drawRect, float x, float y) {
        float dxTop = drawRect.rectTop;
        float dxBot = drawRect.rectBottom;
        // Strict comparisons, so a tap exactly on an edge does not count.
        if (dxTop < y && dxBot > y) {
            if (drawRect.rectLeft < x && drawRect.rectRight > x) {
                return true;
            }
        }
        return false;
    }

    private String getShowText(String raw, String orderTypeStr, String buyCount) {
        // The localized pattern takes its two values in opposite order in Chinese; callers pass
        // the fold count as the second argument and the order type as the third.
        if (AppLanguageManager.isChinese()) {
            return String.format(raw, buyCount, orderTypeStr);
        } else {
            return String.format(raw, orderTypeStr, buyCount);
        }
    }

    /**
     * 根据是否展开，获取文字宽度
     */
    private float getTextWidth(Paint fontPaint, String drawText, WTTextCoordinate drawRcd) {
        float rawWidth = fontPaint.measureText(drawText);
        // Only an open fold is sized to its widest expanded line, so collapsing narrows the rect
        // again.
        if (drawRcd.isFlod && drawRcd.isExpanded && !drawRcd.expandedText.isEmpty()) {
            for (String s : drawRcd.expandedText) {
                rawWidth = Math.max(rawWidth, fontPaint.measureText(s));
            }
        }
        return rawWidth;
    }

    private void handleOverLapCost(boolean isBuy, WTTextCoordinate drawRect) {
        //只处理卖单
        if (!isBuy) {
            //和成本线重合了，移开
            if (costLineRect != null) {
                // Only vertical overlap is checked. Example: cost rect 100 to 130 and sell rect 90
                // to 118; the bottom is inside, so the rect becomes 71 to 99 and the baseline
                // moves by -19. A sell rect that fully covers the cost rect matches neither test
                // and stays where it is.
                if (drawRect.rectBottom < costLineRect.rectBottom && drawRect.rectBottom > costLineRect.rectTop) {
                    //重叠在了成本线的下部分，往上画
                    float height = drawRect.rectBottom - drawRect.rectTop;
                    float oldBottom = drawRect.rectBottom;
                    drawRect.rectBottom = costLineRect.rectTop - 1;
                    drawRect.rectTop = drawRect.rectBottom - height;
                    drawRect.textBaseLine += (drawRect.rectBottom - oldBottom);
                    rectWidthByIndex.put(drawRect.orderIndex, (int) (costLineRect.rectRight - costLineRect.rectLeft));

                } else if (drawRect.rectTop < costLineRect.rectBottom && drawRect.rectTop > costLineRect.rectTop) {
                    //重叠在了成本线的上部分，往下画
                    float height = drawRect.rectBottom - drawRect.rectTop;
                    float oldBottom = drawRect.rectBottom;

                    drawRect.rectTop = costLineRect.rectBottom + 1;
                    drawRect.rectBottom = drawRect.rectTop + height;
                    drawRect.textBaseLine += (drawRect.rectBottom - oldBottom);
                    rectWidthByIndex.put(drawRect.orderIndex, (int) (costLineRect.rectRight - costLineRect.rectLeft));

                }
            }
        }
    }

    private WTTextCoordinate handleOverlapRect(WTTextCoordinate currentRect, WTTextCoordinate last, boolean isBuy) {
        // -1 marks that no anchor exists yet; isOverLaped treats any negative bottom as none.
        float lastBottom = last == null ? -1 : last.oriBottom;
        // A rect that could not be placed neither merges nor becomes the new anchor.
        if (currentRect.isCalSuccess == false) {
            return last;
        }
        currentRect.isCanDrawRect = true;
        // Overlap means the current top is above the anchor's original bottom; the current rect is
        // hidden and its order is added to the anchor's fold.
        if (isBuy && isOverLaped(currentRect.rectTop, lastBottom)) {
            //买单和买单合并，标记，本次不画
            currentRect.isCanDrawRect = false;
            last.isFlod = true;
            last.foldCount++;
            // On the first merge the anchor's own order is put in front of the expanded list, so
            // it holds foldCount lines.
            if (last.expandedText.isEmpty()) {
                last.expandedText.add(OrderUtils.buildOrderDescription(last.orderIndex,last.price));
                last.prices.add(last.price);
            }
            last.expandedText.add(OrderUtils.buildOrderDescription(currentRect.orderIndex, currentRect.price));
            last.prices.add(currentRect.price);
            // The order type comes from the order just merged, so the label shows the latest
            // folded order's type.
            last.showText = getShowText(HexinApplication.getInstance().getString(R.string.buy_orders), String.valueOf(last.foldCount), OrderRecordManager2.instance.getRecordHolder().getOrderType(currentRect.orderIndex));
            addIndexToOverlaped(last.orderIndex, currentRect.orderIndex);
            return last;
        } else if (!isBuy && isOverLaped(currentRect.rectTop, lastBottom)) {
            //卖单合并和买单一样
            currentRect.isCanDrawRect = false;
            last.isFlod = true;
            last.foldCount++;
            if (last.expandedText.isEmpty()) {
                last.expandedText.add(OrderUtils.buildOrderDescription(last.orderIndex,last.price));
                last.prices.add(last.price);
            }
            last.expandedText.add(OrderUtils.buildOrderDescription(currentRect.orderIndex, currentRect.price));
            last.prices.add(currentRect.price);
            last.showText = getShowText(HexinApplication.getInstance().getString(R.string.sell_orders), String.valueOf(last.foldCount), OrderRecordManager2.instance.getRecordHolder().getOrderType(currentRect.orderIndex));
            addIndexToOverlaped(last.orderIndex, currentRect.orderIndex);
            return last;
        } else {
            // Only a rect that stays visible is checked against the cost line here; it becomes the
            // new anchor.
            handleOverLapCost(isBuy, currentRect);
            return currentRect;
        }
    }

    /**
     * Returns true on the first folded visible rect that contains the point and flips its
     * expansion; otherwise passes hitedLast through, so the buy and sell results chain. Because
     * dealWithClick calls this for both lists, one tap can toggle a buy and a sell label.
     */
    private boolean hited(boolean hitedLast, float x, float y, List<WTTextCoordinate> buyRect) {
        if (buyRect != null) {
            for (WTTextCoordinate currentRect : buyRect) {
                if (currentRect.isCanDrawRect && currentRect.isCalSuccess && currentRect.isFlod) {
                    if (contains(currentRect, x, y)) {
                        //命中了，更新状态，展开或者闭合
                        currentRect.isExpanded = !currentRect.isExpanded;
                        isExpaned = !isExpaned;
                        return true;
                    }
                }
            }
        }
        return hitedLast;
    }

    /**
     * Null entries or entries without a price get no rect, so getDrawBuyRect and getDrawSellRect
     * can be shorter than the order lists.
     */
    private void initWTTextCoordinate() {
        //根据订单价格生成绘制坐标
        if (this.buyOrderPrices != null) {
            drawBuyRect = new ArrayList<>();
            for (OrderLine orderPX : buyOrderPrices) {
                if (orderPX == null || orderPX.getPrice() == null) {
                    continue;
                }
                WTTextCoordinate dRect = new WTTextCoordinate();
                dRect.price = orderPX.getPrice();
                dRect.orderIndex = orderPX.getIndex();
                dRect.showText = OrderUtils.buildOrderDescription(orderPX.getIndex(),dRect.price);
                drawBuyRect.add(dRect);
            }
            // Sorted in the reverse of StringUtils4.compare's order; merging in calDraws relies on
            // meeting the rects in this sequence.
            Collections.sort(drawBuyRect, (o1, o2) -> StringUtils4.compare(o2.price, o1.price));
        }
        if (this.sellOrderPrices != null) {
            drawSellRect = new ArrayList<>();
            for (OrderLine orderPX : sellOrderPrices) {
                if (orderPX == null || orderPX.getPrice() == null) {
                    continue;
                }
                WTTextCoordinate dRect = new WTTextCoordinate();
                dRect.price = orderPX.getPrice();
                dRect.orderIndex = orderPX.getIndex();
                dRect.showText = OrderUtils.buildOrderDescription(orderPX.getIndex(),dRect.price);
                drawSellRect.add(dRect);
            }
            Collections.sort(drawSellRect, (o1, o2) -> StringUtils4.compare(o2.price, o1.price));
        }
    }

    private boolean isOverLaped(float tTop, float lastBottom) {
        if (lastBottom >= 0 && tTop < lastBottom) {
            return true;
        }
        return false;
    }

    private float getTextLeft(float textStartX, float descent, float textW, float width) {
        float toLeft = textStartX;
        // When the text would start closer than descent to the left edge, it starts at exactly
        // descent: a start of 0 with descent 4 becomes 4.
        if (toLeft - descent < 0) {
            toLeft = toLeft + descent - toLeft;
        }
        // When it runs past the right edge it moves left by the overflow: width 300, start 250,
        // text 60 and descent 4 give an overflow of 14 and a start of 236.
        if (toLeft + textW + descent > width) {
            float over = toLeft + textW + descent - width;
            toLeft = toLeft - over;

        }
        return toLeft;
    }

    private void resetCoordinate(WTTextCoordinate drawRect, int period) {
        // Folding is rebuilt from scratch on every pass, so the counts and expanded lists are
        // always cleared here.
        drawRect.isFlod = false;
        // A new period also collapses the rect; within the same period an expanded rect keeps its
        // fold text, and a collapsed one gets back its single-order text.
        if (period != lastPeriod) {
            //重置
            drawRect.isCanDrawRect = false;
            drawRect.isCalSuccess = false;
            drawRect.foldCount = 1;
            drawRect.expandedText.clear();
            drawRect.prices.clear();
            drawRect.isExpanded = false;
        } else {
            //周期未变，保留展开状态
            drawRect.isCanDrawRect = false;
            drawRect.isCalSuccess = false;
            drawRect.foldCount = 1;
            drawRect.expandedText.clear();
            drawRect.prices.clear();
            if (!drawRect.isExpanded) {
                drawRect.showText = OrderUtils.buildOrderDescription(drawRect.orderIndex,drawRect.price);
            }
        }
    }

    private void resetTotal(int period) {
        // Runs only when a previous pass used a different period.
        if (period != lastPeriod && lastPeriod != -1) {
            lineWidthMap.clear();
            drawIndexs.clear();
        }
    }

    /**
     * Kept for dealWithClick, which offsets landscape taps by it.
     */
    public int curveTop;

    public void calDrawRect(int curveTop, int bottomY, CurveObj lineObj, CurveLineParser.EQCurveLineDesc mB, Paint fontPaint, int width) {
        this.curveTop = curveTop;
        //合并
        int period = lineObj.getStockPeriod();
        // Buy rects are laid out before sell rects; lastPeriod is updated only after both, so both
        // lists see the same period change.
        calDraws(drawBuyRect, curveTop, bottomY, lineObj, mB, fontPaint, width, period, true);
        calDraws(drawSellRect, curveTop, bottomY, lineObj, mB, fontPaint, width, period, false);
        lastPeriod = lineObj.getStockPeriod();
    }

    public boolean dealWithClick(float x, float y) {
        // The offset uses curveTop from the most recent calDrawRect, so a tap before any pass uses
        // 0.
        if (MiddlewareProxy.isLandscapeNow()) {
            y -= curveTop;
        }
        //1 判断命中买单
        boolean isHit = false;
        //展开发生改变，需要重置坐标
        isHit = hited(isHit, x, y, this.drawBuyRect);
        isHit = hited(isHit, x, y, this.drawSellRect);
        //先确定命中的再重置状态
        if (isHit && isExpaned) {
            //如果命中打开了一个的话，就把其他的都重置
            if (drawBuyRect != null) {
                for (WTTextCoordinate drawRect : drawBuyRect) {
                    if (!drawRect.isExpanded) {
                        //重置
                        drawRect.isCalSuccess = false;
                        drawRect.isCanDrawRect = false;
                    }
                }
            }
            if (drawSellRect != null) {
                for (WTTextCoordinate drawRect : drawSellRect) {
                    if (!drawRect.isExpanded) {
                        //重置
                        drawRect.isCalSuccess = false;
                        drawRect.isCanDrawRect = false;
                    }
                }
            }
        }
        return isHit;
    }

    public List<WTTextCoordinate> getDrawBuyRect() {
        // A new empty list is returned each time and not stored, so adding to it changes nothing
        // here.
        return drawBuyRect == null ? new ArrayList<>() : drawBuyRect;
    }


    public List<WTTextCoordinate> getDrawSellRect() {
        return drawSellRect == null ? new ArrayList<>() : drawSellRect;
    }

    /**
     * Returns 0 for an order that has never been laid out.
     */
    public int getRectWith(int index) {
        if (rectWidthByIndex != null && rectWidthByIndex.containsKey(index)) {
            return rectWidthByIndex.get(index);
        }
        return 0;
    }

    @Override
    public String toString() {
        return "OrderMarkModel{" +
                "costLineRect=" + costLineRect +
                ", buyOrderPrices=" + buyOrderPrices +
                ", sellOrderPrices=" + sellOrderPrices +
                ", drawBuyRect=" + drawBuyRect +
                ", drawSellRect=" + drawSellRect +
                ", isShowTextLeft=" + isShowTextLeft +
                ", needSendCbas=" + needSendCbas +
                '}';
    }
}
