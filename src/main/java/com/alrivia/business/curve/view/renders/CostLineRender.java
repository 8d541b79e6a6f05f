/*
 * Draws a holding-cost marker on a curve chart: a dotted horizontal line at the y of the cost
 * price, and a rounded label box with the translated COST_TEXT, the position, "@" and the price.
 * The float variant lays out and draws the box first, then hands the box's left edge to
 * drawCostLine as the line's end, so the line stops at the box. Both methods stop when the model
 * is null or hidden, or when the price maps to -1. The shared Paint is reset after use, and an
 * expanded order model suppresses both the box and the line.
 */
package com.alrivia.business.curve.view.renders;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.alrivia.business.R;
import com.alrivia.business.curve.CurveLineParser.EQCurveLineDesc;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveGraphLine;
import com.alrivia.business.curve.view.customdata.CostLineModel;
import com.alrivia.business.curve.view.customdata.OrderMarkModel;
import com.alrivia.business.curve.view.customdata.WTTextCoordinate;
import com.evtanix.plat.android.HexinApplication;

import java.util.Calendar;

import unnamed.AppLanguageManager;
import unnamed.ThemeResourceManager;

public final class CostLineRender {
    private static final int SIZE_HALF = 2;
    private static final int TEXT_SIZE_DEL = 3;
    private static final String COST_TEXT = "持仓";

    private CostLineRender() {
    }

    public static void drawCostLine(Canvas canvas, Paint paint, EQCurveLineDesc cld, CurveObj curveObj,
                                    CostLineModel model, int gridNo, int topPadding, int bottomPadding) {
        if (model == null || !model.isShowLine) {
            return;
        }
        // The price is mapped into the band top+1 to bottom-1; -1 means it has no y there.
        float costAxisY = CurveGraphLine.getCostLineAxisY(model.costStr, topPadding + 1,
                bottomPadding - 1, curveObj, cld);
        if (costAxisY == -1f) {
            return;
        }
        int color = HexinApplication.getInstance().getResources().getColor(R.color.lh_cost_line_color);

        paint.setStyle(Style.STROKE);
        Path path = new Path();

        path.moveTo(0, costAxisY);
        // The line ends at gridNo, which the float variant passes as the label's left edge rather
        // than the full width.
        path.lineTo(gridNo, costAxisY);
        paint.setColor(color);
        paint.setStrokeWidth(cld.getLineWidth());
        paint.setPathEffect(CurveGraphLine.DOT_COSTLINE);
        canvas.drawPath(path, paint);
        // Path effect and paint are cleared so later draws with this shared Paint are not dotted.
        paint.setPathEffect(null);
        paint.reset();
    }

    public static void drawCostLineFloat(Canvas canvas, Paint paint, CostLineModel model, OrderMarkModel orderModel, CurveObj curveObj,
                                         EQCurveLineDesc cld, int gridNo, int topPadding, int bottomPadding) {
        if (needNotShow(model)) {
            return;
        }
        int dstxTop = topPadding + 1;
        int bottom = bottomPadding - 1;
        String price = model.costStr;
        float costAxisY = CurveGraphLine.getCostLineAxisY(price, dstxTop,
                bottom, curveObj, cld);
        if (costAxisY == -1f) {
            return;
        }
        // scalePx widens the vertical limits beyond the band: with top 11 and scalePx 5, dstxMaxY
        // is 6.
        int scalePx = CurveGraphLine.getScalePx(curveObj, dstxTop, bottom, cld);
        int dstxMaxY = dstxTop - scalePx;
        int dstxMinY = bottom + scalePx;
        String text = AppLanguageManager.translate(COST_TEXT) + model.position + "@" + price;
        // The label font is TEXT_SIZE_DEL (3) smaller than the adapter size at index 3.
        float textSize = CurveConfig.CURVE_ADAPTER[3] - TEXT_SIZE_DEL;
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);

        // Despite its name, this holds the full text height (descent minus ascent), not the
        // descent.
        float descent = paint.descent() - paint.ascent();
        float width = paint.measureText(text);

        float DrawPoiintx = 0;
        // The baseline is placed so the text is vertically centred on the line. For y=100, ascent
        // -12 and descent 3, the height is 15 and the baseline is 100-3+7.5 = 104.5.
        float DrawPoiintY = costAxisY - paint.descent() + descent / SIZE_HALF;
        // The text is right-aligned to gridNo.
        float drawPoiintX = gridNo - width - DrawPoiintx;
        float rectTopPonit = DrawPoiintY - descent;
        // Edge clamping is skipped when the model is inside the K line.
        if (!model.isInKLine) {
            //判断是否越界，越上下边界时文字要在其内侧
            if (rectTopPonit + paint.descent() < dstxMaxY) {
                rectTopPonit = rectTopPonit + descent / SIZE_HALF;
                DrawPoiintY = DrawPoiintY + descent / SIZE_HALF;
            }
            if (DrawPoiintY + paint.descent() > dstxMinY) {
                rectTopPonit = rectTopPonit - descent / SIZE_HALF;
                DrawPoiintY = DrawPoiintY - descent / SIZE_HALF;
            }
        }
        // Sets x to paint.descent(), leaving that much left margin.
        if (drawPoiintX - paint.descent() < 0) {
            drawPoiintX = drawPoiintX + (paint.descent() - drawPoiintX);
        }
        // The right-edge check runs after the left one, so a label wider than the grid ends up
        // right-aligned.
        float rectRightPoint = drawPoiintX + width + paint.descent();
        if (rectRightPoint > gridNo) {
            drawPoiintX = drawPoiintX - (rectRightPoint - gridNo);
        }

        paint.setColor(getCostColor());
        WTTextCoordinate textRectModel = new WTTextCoordinate();
        // The box sits at the right edge with 24 px extra on the left.
        boolean isPM = true;
        if(isPM){
            textRectModel.rectLeft = drawPoiintX - paint.descent() - 24;
            textRectModel.textStartX -= 24;
            textRectModel.rectTop = rectTopPonit + paint.descent() - 6;
            textRectModel.rectRight = drawPoiintX + width + paint.descent();
        }else{
            textRectModel.rectLeft = 0 + paint.descent();
            textRectModel.textStartX = 24;
            textRectModel.rectTop = rectTopPonit + paint.descent() - 6;
            textRectModel.rectRight = paint.descent() + width + paint.descent();
        }
        textRectModel.rectBottom = DrawPoiintY + paint.descent() + 6;

        // With an expanded order model, nothing is drawn and the rect is not recorded, but the
        // paint is still reset before leaving.
        if(orderModel != null){
            if(orderModel.isExpaned){
                //订单信息是展开状态，不绘制持仓浮窗
                paint.reset();
                return;
            }
            //非展开状态 才记录rect信息
            orderModel.costLineRect = textRectModel;
        }

        // The box is filled before the text is drawn so the white text sits on top.
        drawRect(textRectModel, canvas, paint, model);
        paint.reset();
        paint.setTextSize(textSize);

        paint.setAntiAlias(true);
        paint.setTextAlign(Align.LEFT);
        paint.setColor(Color.rgb(255, 255, 255));
        if(isPM){
            canvas.drawText(text, drawPoiintX, DrawPoiintY, paint);
        }else{
            float startX = (int) (textRectModel.rectLeft + (textRectModel.rectRight - textRectModel.rectLeft - width) / 2);
            canvas.drawText(text, startX, DrawPoiintY, paint);
        }

        paint.reset();
        // 绘制持仓线
        drawCostLine(canvas, paint, cld, curveObj, model, (int) textRectModel.rectLeft, topPadding, bottomPadding);
    }

    private static void drawRect(WTTextCoordinate model, Canvas canvas, Paint paint, CostLineModel costModel) {
        canvas.drawRoundRect(model.rectLeft, model.rectTop, model.rectRight, model.rectBottom,
                costModel.roundPx, costModel.roundPx, paint);
    }

    /**
     * Alpha 204 of 255 is about 80% opaque; night-mode value 0 selects the first colour.
     */
    private static int getCostColor() {
        // 按当前主题选择持仓浮窗背景色
        if (ThemeResourceManager.getNightMode() == 0) {
            return Color.argb(204, 255, 132, 1);
        }
        return Color.argb(204, 226, 132, 32);
    }

    private static boolean needNotShow(CostLineModel model) {
        if (model == null || !model.isShowLine) {
            return true;
        }
        return false;
    }
}
