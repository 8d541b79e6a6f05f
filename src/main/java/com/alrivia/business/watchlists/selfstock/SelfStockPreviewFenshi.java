/*
 * Draws a small intraday sparkline for a watchlist row. setData classifies the cached series as
 * rising, falling or flat by its newest offset. drawCurve then calls transPath to map the series
 * into the given rectangle, draws a dashed zero line, and finally a gradient-filled shadow and the
 * stroked line in the matching color. Gradients are cached in a static SparseArray keyed by line
 * type, day/night mode and crypto type, and a color-helper listener empties that cache. The static
 * Matrix and dash Path are shared by all instances.
 */
package com.alrivia.business.watchlists.selfstock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.util.SparseArray;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;

import unnamed.StockColorHelper;
import unnamed.ThemeResourceManager;
import unnamed.DimensionHolder;

public class SelfStockPreviewFenshi {
    private static final int LINE_NULL = 0;
    private static final int LINE_RISE = 1;
    private static final int LINE_FALL = 2;
    private static final int LINE_ZERO = 3;

    //渐变着色
    private static final int LG_ALPHA_0 = 0x4dffffff;
    /**
     * ANDing a color with LG_ALPHA_0 keeps its RGB and caps alpha at 0x4d; ANDing with LG_ALPHA_1
     * clears alpha, so the fill fades from translucent to transparent.
     */
    private static final int LG_ALPHA_1 = 0xffffff;

    private static final float DASH_LINE_WIDTH = 1f;

    private static final float DASH_WIDTH = 6f;

    /**
     * Alternating 6px dashes and 6px gaps.
     */
    private static final PathEffect sDashEffect = new DashPathEffect(new float[]{DASH_WIDTH, DASH_WIDTH,
            DASH_WIDTH, DASH_WIDTH}, 0);

    /**
     * Used first for the path transform in transPath and then for the gradient scale in drawCurve,
     * so transPath must be done with it before drawCurve resets it.
     */
    private static Matrix sMatrix = new Matrix();

    private static Path sDashPath = new Path();

    private SelfStockFenshiCacheData mData;

    //分时宽
    private float mTrendWidth;

    //分时线
    private Path mLine;
    //阴影区域
    private Path mShadow;

    //零轴虚线纵坐标
    private float mDashPosY;

    /**
     * Gap kept above and below the curve, taken from dp_8.
     */
    private int mPadding;


    private Context mContext;

    private int mLineType = LINE_NULL;

    private Paint mPaint;

    private boolean mDrawShadow = true;

    /**
     * Static cache shared by all instances, keyed as computed in getLgShader.
     */
    private static SparseArray<LinearGradient> sLgArray = new SparseArray<>(6);

    private SelfStockType type = SelfStockType.STOCK;

    public SelfStockPreviewFenshi(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mContext = context;
        mLine = new Path();
        mShadow = new Path();
        // Line stroke width: one density unit plus 0.5 pixels.
        mTrendWidth = DimensionHolder.DimenUtil.getDensity() + 0.5f;
        mPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_8);

    }

    public void drawCurve(Canvas c, float x, float y, float w, float h) {

        if (w <= 0 || h <= 0) return;

        // Without drawable data only the dashed line is drawn, at mid-height.
        if (mLineType == LINE_NULL || mData == null || mData.isInvalid()) {
            mDashPosY = y + h / 2;
            drawDashLine(c, x, w, mDashPosY);
            return;
        }
        // Runs before drawDashLine because it sets mDashPosY to the scaled zero level.
        transPath(x, y, w, h);
        drawDashLine(c, x, w, mDashPosY);

        // With fewer than two points there is no segment to fill or stroke, so only the zero line
        // remains.
        if (mData == null || mData.total < 2 || mData.count < 2) {
            return;
        }

        mPaint.setStyle(Paint.Style.FILL);

        LinearGradient lg = null;

        sMatrix.reset();
        // The gradient runs from 0 to 0.9 in y; scaling by h stretches it to 0 to 0.9h in canvas
        // coordinates.
        sMatrix.setScale(1, h);

        if (mLineType == LINE_RISE) {
            lg = getLgShader(LINE_RISE, sMatrix);
            mPaint.setColor(getUpColor());

        } else if (mLineType == LINE_FALL) {
            lg = getLgShader(LINE_FALL, sMatrix);
            mPaint.setColor(getDownColor());

        } else {
            lg = getLgShader(LINE_ZERO, sMatrix);
            mPaint.setColor(ThemeResourceManager.getThemedColor(mContext, R.color.gray_323232));
        }

        //绘制阴影区域
        if (mDrawShadow) {
            mPaint.setShader(lg);
            c.drawPath(mShadow, mPaint);
        }

        // Cleared so the stroked line uses the plain paint color rather than the gradient.
        mPaint.setShader(null);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mTrendWidth);
        c.drawPath(mLine, mPaint);
    }

    private void drawDashLine(Canvas canvas, float x, float w, float y) {
        mPaint.setStrokeWidth(DASH_LINE_WIDTH);
        mPaint.setColor(ThemeResourceManager.getThemedColor(mContext, R.color.gray_999999));
        mPaint.setStyle(Paint.Style.STROKE);

        // Applied only to the dash and removed afterwards so later fills and strokes are solid.
        mPaint.setPathEffect(sDashEffect);

        sDashPath.reset();
        sDashPath.moveTo(x, y);
        sDashPath.lineTo(x + w, y);

        canvas.drawPath(sDashPath, mPaint);

        mPaint.setPathEffect(null);
    }

    private void transPath(float x, float y, float w, float h) {

        // Spreads total positions across the full width; e.g. total 5 over width 100 gives dx 25.
        float dx = w / (float) (mData.total - 1);

        // When both extremes are 0 the zero line sits at mid-height and offsets are used unscaled.
        if (mData.min == 0 && mData.max == 0) {
            mDashPosY = y + h / 2;
            float dy = 1;

            mLine.reset();
            mShadow.reset();
            sMatrix.reset();

            sMatrix.setScale(dx, dy);
            sMatrix.postTranslate(x, mDashPosY);
            mData.rawPath.transform(sMatrix, mLine);

            if (mDrawShadow) {
                mShadow.addPath(mLine);
                // Closes the shadow from the end of the line down to the bottom padding under the
                // last point (count-1 steps from x) and back to the left edge.
                mShadow.lineTo(x + (mData.count - 1) * dx, y + h - mPadding);
                mShadow.lineTo(x, y + h - mPadding);
                mShadow.close();
            }

        } else if (mData.min >= 0) {
            // All offsets non-negative: zero sits on the bottom padding and dy is negative so max
            // lands on the top padding; e.g. h 100, padding 8, max 0.5 gives dy -168, and 0.5 maps
            // to y+92-84 = y+8.
            mDashPosY = y + (h - mPadding);
            float dy = -(h - mPadding * 2) / mData.max;

            mLine.reset();
            mShadow.reset();
            sMatrix.reset();

            sMatrix.setScale(dx, dy);
            sMatrix.postTranslate(x, mDashPosY);
            mData.rawPath.transform(sMatrix, mLine);

            if (mDrawShadow) {
                mShadow.addPath(mLine);
                mShadow.lineTo(x + (mData.count - 1) * dx, y + h - mPadding);
                mShadow.lineTo(x, y + h - mPadding);
                mShadow.close();
            }

        } else if (mData.max <= 0) {
            // All offsets non-positive: zero sits on the top padding; min is negative, so dy is
            // negative too and min*dy reaches h - 2*mPadding below it, the bottom padding.
            mDashPosY = y + mPadding;
            float dy = (h - 2 * mPadding) / mData.min;

            mLine.reset();
            mShadow.reset();
            sMatrix.reset();

            sMatrix.setScale(dx, dy);
            sMatrix.postTranslate(x, mDashPosY);

            mData.rawPath.transform(sMatrix, mLine);

            if (mDrawShadow) {
                mShadow.addPath(mLine);
                mShadow.lineTo(x + (mData.count - 1) * dx, y + h - mPadding);
                mShadow.lineTo(x, y + h - mPadding);
                mShadow.close();
            }

        } else {
            // Mixed signs: the range max-min spans the padded height and the zero line sits max
            // units below the top padding; e.g. h 100, padding 8, max 1, min -1 gives dy -42 and
            // zero at y+50.
            float dy = -(h - 2 * mPadding) / (mData.max - mData.min);
            mDashPosY = y + (-dy) * mData.max + mPadding;

            mLine.reset();
            mShadow.reset();
            sMatrix.reset();

            sMatrix.setScale(dx, dy);
            sMatrix.postTranslate(x, mDashPosY);

            mData.rawPath.transform(sMatrix, mLine);

            if (mDrawShadow) {
                mShadow.addPath(mLine);
                mShadow.lineTo(x + (mData.count - 1) * dx, y + h - mPadding);
                mShadow.lineTo(x, y + h - mPadding);
                mShadow.close();
            }
        }
    }

    public void setData(SelfStockFenshiCacheData data) {

        mData = data;

        // Missing or invalid data clears both paths and sets LINE_NULL, so drawCurve shows only
        // the dashed line.
        if (mData == null || mData.isInvalid()) {

            mLine.reset();
            mShadow.reset();

            mLineType = LINE_NULL;
            return;
        }

        // The type follows the sign of the newest offset only.
        if (mData.lastValue == 0) {
            mLineType = LINE_ZERO;
        } else {
            if (mData.lastValue > 0) {
                mLineType = LINE_RISE;
            } else {
                mLineType = LINE_FALL;
            }
        }
    }

    public void needShadow(boolean needShadow) {
        mDrawShadow = needShadow;
    }

    public void setStockType(SelfStockType type) {
        this.type = type;
    }


    /**
     * For CRYPTO the up color comes from the fall getter and the down color from the rise getter,
     * the reverse of the other types.
     */
    private int getUpColor() {
        int upColor;
        if (this.type == SelfStockType.CRYPTO) {
            upColor = StockColorHelper.getFallColor();
        } else {
            upColor = StockColorHelper.getRiseColorForTheme();
        }
        return upColor;
    }

    private int getDownColor() {
        int downColor;
        if (this.type == SelfStockType.CRYPTO) {
            downColor = StockColorHelper.getRiseColor();
        } else {
            downColor = StockColorHelper.getDefaultChangeColor();
        }
        return downColor;
    }

    private LinearGradient createLinearGradient(int stopColor) {
        // Vertical gradient from y 0 to 0.9 in shader space, clamped beyond that range; drawCurve
        // scales it by the height.
        return new LinearGradient(0, 0, 0, .9f,
                stopColor & LG_ALPHA_0, stopColor & LG_ALPHA_1, Shader.TileMode.CLAMP);
    }

    //渐变缓存
    private LinearGradient getLgShader(int index, Matrix matrix) {

        if (index == LINE_NULL) return null;

        LinearGradient lgs;
        // e.g. rising in day mode gives key 1, falling in night mode -2, and rising crypto in day
        // mode 10.
        int key = (ThemeResourceManager.isDayMode()) ? index : -index;
        if (this.type == SelfStockType.CRYPTO) {
            key *= 10;
        }
        switch (index) {
            case LINE_RISE:
                lgs = sLgArray.get(key);
                if (lgs == null) {
                    lgs = createLinearGradient(getUpColor());
                    sLgArray.put(key, lgs);
                }
                // The cached shader is shared, so its local matrix is set again on every call for
                // the current height.
                lgs.setLocalMatrix(matrix);
                return lgs;
            case LINE_FALL:
                lgs = sLgArray.get(key);
                if (lgs == null) {
                    lgs = createLinearGradient(getDownColor());
                    sLgArray.put(key, lgs);
                }
                lgs.setLocalMatrix(matrix);
                return lgs;
            case LINE_ZERO:
                lgs = sLgArray.get(key);
                if (lgs == null) {
                    lgs = createLinearGradient(ThemeManager.getColor(mContext, R.color.gray_323232));
                    sLgArray.put(key, lgs);
                }
                lgs.setLocalMatrix(matrix);
                return lgs;
        }
        return null;
    }

    static {
        // Any callback from the color helper empties the gradient cache so that gradients are
        // rebuilt from the current colors.
        unnamed.StockColorHelper.getInstance().addListener(isDayMode -> {
            SparseArray<LinearGradient> array = SelfStockPreviewFenshi.sLgArray;
            if (array != null) {
                array.clear();
            }
        });
    }
}
