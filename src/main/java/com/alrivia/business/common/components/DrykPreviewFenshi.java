/*
 * Draws a small preview trend curve into a given rectangle of a Canvas. setData stores the curve
 * data and picks a rise, fall or flat style from the sign of lastValue. drawCurve then scales the
 * data's raw path into the rectangle, draws a grey dashed line at the zero level, and draws the
 * curve with an optional gradient-filled area beneath it. The raw path is in sample-index and
 * value units, so transPath rebuilds the line, the shadow and the dash position from the current
 * size on each draw. The Matrix and the dash Path are static and shared by all instances.
 */
package com.alrivia.business.common.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;

import com.alrivia.business.common.R;
import com.alrivia.business.watchlists.selfstock.SelfStockFenshiCacheData;
import com.alrivia.sdk.commondatas.entities.DrykCurveData;
import com.evtanix.android.theme.ThemeManager;

import unnamed.DimensionHolder;
import unnamed.StockColorHelper;

/**
 * 内容: 预览 分时
 */
public class DrykPreviewFenshi {

    /**
     * The line style is chosen in setData; LINE_NULL means nothing is drawn.
     */
    private static final int LINE_NULL = 0;
    private static final int LINE_RISE = 1;
    private static final int LINE_FALL = 2;
    private static final int LINE_ZERO = 3;

    /**
     * These masks are ANDed with a colour to build the two gradient ends: the first keeps the RGB
     * and limits alpha to 0x48, the second clears alpha, so an opaque colour becomes a faint tint
     * that fades to fully transparent.
     */
    private static final int LG_ALPHA_0 = 0x48ffffff;
    private static final int LG_ALPHA_1 = 0x00ffffff;

    private static final float DASH_LINE_WIDTH = 1f;
    private static final float DASH_WIDTH = 6f;
    /**
     * The dash pattern is 6 on and 6 off, repeated, starting at phase 0.
     */
    private static final PathEffect sDashEffect = new DashPathEffect(new float[]{DASH_WIDTH, DASH_WIDTH, DASH_WIDTH, DASH_WIDTH}, 0);

    private DrykCurveData mData;

    private Context mContext;

    private float mTrendWidth;  //趋势线宽度

    private int mPadding;  //Y轴上上下留的空白高度

    /**
     * This is the Y where value zero lands after scaling; transPath sets it and drawCurve reads
     * it.
     */
    private float mDashPosY;  //开盘价Y坐标

    private int mLineType = LINE_NULL;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Static, so every instance shares it; transPath and drawCurve both reset it before use.
     */
    private static Matrix sMatrix = new Matrix();

    private Path mLine = new Path();  //趋势线路径
    private Path mShadow = new Path(); //阴影面路径
    private static Path sDashPath = new Path();  //虚线路径

    private boolean mDrawShadow = true; //是否画阴影面

    public DrykPreviewFenshi(Context context) {
        this.mContext = context;

        // The stroke width is the screen density plus 0.5, for example 3.5px at density 3.
        mTrendWidth = DimensionHolder.DimenUtil.getDensity() + 0.5f;
        mPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_8);
    }

    public void drawCurve(Canvas canvas, float offsetX, float offsetY, float width, float height) {
        // The dash line is drawn before the two-point check, so data with a single point still
        // shows the zero line. With a total of 1, scaleX becomes infinite in transPath, but only
        // the curve, which is then skipped, depends on it.
        if (width <= 0 || height <= 0 || mLineType == LINE_NULL
                || mData == null || mData.isInvalid()) return;

        transPath(offsetX, offsetY, width, height);

        drawDashLine(canvas, offsetX, width, mDashPosY);

        if (mData.total < 2 || mData.count < 2) return;

        mPaint.setStyle(Paint.Style.FILL);

        sMatrix.reset();
        // The gradient is defined over 0 to 0.9 in Y, so scaling by height makes it span 0.9 of
        // the height.
        sMatrix.setScale(1, height);

        LinearGradient lgShader = null;
        if (mLineType == LINE_RISE) {  //上涨
            lgShader = getLgShader(LINE_RISE, sMatrix);
            mPaint.setColor(StockColorHelper.getRiseColorForTheme());
        } else if (mLineType == LINE_FALL) {  //下跌
            lgShader = getLgShader(LINE_FALL, sMatrix);
            mPaint.setColor(StockColorHelper.getDefaultChangeColor());
        } else {  //持平, 主题色
            lgShader = getLgShader(LINE_ZERO, sMatrix);
            mPaint.setColor(ThemeManager.getColor(mContext, R.color.gray_323232));
        }
        if (mDrawShadow) {
            mPaint.setShader(lgShader);
            canvas.drawPath(mShadow, mPaint);
        }

        // The shader is removed so the trend line is stroked in plain colour rather than the
        // fading gradient.
        mPaint.setShader(null);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mTrendWidth);
        canvas.drawPath(mLine, mPaint);
    }

    private LinearGradient getLgShader(int lt, Matrix matrix) {
        if (lt == LINE_NULL) return null;

        LinearGradient lgShader = null;
        switch (lt) {
            case LINE_RISE:
                lgShader = createLinearGradient(StockColorHelper.getRiseColorForTheme());
                lgShader.setLocalMatrix(matrix);
                break;
            case LINE_FALL:
                lgShader = createLinearGradient(StockColorHelper.getDefaultChangeColor());
                lgShader.setLocalMatrix(matrix);
                break;
            case LINE_ZERO:
                lgShader = createLinearGradient(ThemeManager.getColor(mContext, R.color.gray_323232));
                lgShader.setLocalMatrix(matrix);
                break;

            case LINE_NULL:
            default:
                break;
        }

        return lgShader;
    }

    private LinearGradient createLinearGradient(int argb) {
        // A vertical gradient from the masked faint colour at the top to transparent; CLAMP keeps
        // it transparent beyond 0.9.
        return new LinearGradient(0, 0, 0, 0.9f, argb & LG_ALPHA_0, argb & LG_ALPHA_1, Shader.TileMode.CLAMP);
    }

    private void drawDashLine(Canvas canvas, float offsetX, float width, float posY) {
        // 画虚线
        mPaint.setStrokeWidth(DASH_LINE_WIDTH);
        mPaint.setColor(Color.parseColor("#99A1AD"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(sDashEffect);

        sDashPath.reset();
        sDashPath.moveTo(offsetX, posY);
        sDashPath.lineTo(offsetX + width, posY);
        canvas.drawPath(sDashPath, mPaint);

        // The effect is cleared so the trend line, drawn afterwards with the same Paint, comes out
        // solid.
        mPaint.setPathEffect(null);
    }

    private void transPath(float offsetX, float offsetY, float width, float height) {
        // Each sample gets one X step of width over total minus one; for example, a width of 300
        // with 241 samples gives 1.25 per step.
        float scaleX = width / (mData.total - 1);
        float scaleY;
        float posY;

        // Precondition: the data must be a SelfStockFenshiCacheData, or this cast throws; min and
        // max are read from it.
        SelfStockFenshiCacheData data = (SelfStockFenshiCacheData) mData;
        if (data.min == 0 && data.max == 0) {  //没有数据时

            // 居中 竖直方向
            posY = offsetY + height / 2;
            mDashPosY = posY;

            scaleY = 1;
        } else if (data.min >= 0) {  //开盘价=Min

            // 最低点放在底部
            posY = offsetY + (height - mPadding);
            mDashPosY = posY;

            // All values are at or above zero, so zero sits on the bottom padding line and max
            // maps to the top one. For example, height 100, padding 8 and max 2 give scaleY -42,
            // which puts 2 at offsetY+8.
            scaleY = -(height - mPadding * 2) / data.max;

        } else if (data.max <= 0) {  //开盘价=Max

            // 最高点放在顶部
            mDashPosY = offsetY + mPadding;
            posY = offsetY + mPadding;

            // All values are at or below zero, so min is negative, scaleY is negative too, and min
            // maps to the bottom. For example, min -4 with height 100 and padding 8 gives -21,
            // which puts -4 at offsetY+92.
            scaleY = (height - mPadding * 2) / data.min;

        } else {
            // With mixed signs, the range max minus min fills the padded height and posY is where
            // zero lands. For example, max 3, min -1, height 100 and padding 8 give scaleY -21 and
            // posY offsetY+71, so max sits at offsetY+8 and min at offsetY+92.
            scaleY = -(height - mPadding * 2) / (data.max - data.min);
            posY = offsetY - scaleY * data.max + mPadding;
            mDashPosY = posY;
        }

        mLine.reset();
        mShadow.reset();

        sMatrix.reset();
        // Scaling comes first and translation second, so a raw point maps to offsetX plus index
        // times scaleX and posY plus value times scaleY.
        sMatrix.setScale(scaleX, scaleY);
        sMatrix.postTranslate(offsetX, posY);
        mData.rawPath.transform(sMatrix, mLine);
        if (mDrawShadow) {
            mShadow.addPath(mLine);
            // The shade closes down to the bottom padding line at the X of the last drawn sample
            // (count minus one), then back to offsetX, so it ends where the data ends even when
            // count is below total.
            mShadow.lineTo(offsetX + (mData.count - 1) * scaleX, offsetY + height - mPadding); //闭合阴影
            mShadow.lineTo(offsetX, offsetY + height - mPadding);
            mShadow.close();
        }
    }

    /**
     * 是否画阴影面
     *
     * @param needShadow 是否需要阴影
     */
    public void needShadow(boolean needShadow) {
        this.mDrawShadow = needShadow;
    }

    public void setData(DrykCurveData curveData) {
        mData = curveData;

        // Null or invalid data clears both paths so nothing stale remains, and LINE_NULL makes
        // drawCurve return early.
        if (mData == null || mData.isInvalid()) {
            mLine.reset();
            mShadow.reset();

            mLineType = LINE_NULL;
        } else {
            // The sign of lastValue picks the style: zero is flat, positive is rise and negative
            // is fall.
            if (mData.lastValue == 0) {
                mLineType = LINE_ZERO;
            } else {
                mLineType = mData.lastValue > 0 ? LINE_RISE : LINE_FALL;
            }
        }
    }
}
