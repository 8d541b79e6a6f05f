/*
 * Draws a small closing-price chart from a KlineDataBean, or only a middle line when there is no
 * usable data. updateView stores the bean and schedules a redraw. draw then computes the price
 * extremes once and passes them, with the same left, bottom and width bounds, to each
 * SimpleKlineDrawUtil call.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.alrivia.business.R;
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.databean.KlineDataBean;
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.util.SimpleKlineDrawUtil;

import unnamed.DimensionHolder;

public class QingCangKlinePreviewView extends View {
    private KlineDataBean dataBean;
    private Paint mPaint = new Paint();
    /**
     * This is static, so one Path is shared by every instance of the view; each draw hands it to
     * drawLineWithShadow.
     */
    public static Path mPath = new Path();

    public QingCangKlinePreviewView(Context context) {
        super(context);
    }

    public QingCangKlinePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QingCangKlinePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        DimensionHolder.DimenUtil dimensions = DimensionHolder.DimenUtil;
        // Both paddings are read from dp_8 on every draw. The chart area starts at the left
        // padding and has its bottom edge at getHeight() minus the bottom padding. For example, if
        // dp_8 gives 16 px on a view 200 px tall, the bottom passed on is 184.
        float leftPadding = dimensions.dimenToRoundedPx(R.dimen.dp_8);
        float bottomPadding = dimensions.dimenToRoundedPx(R.dimen.dp_8);

        KlineDataBean dataBean = this.dataBean;
        if (dataBean != null) {
            double[] closePrice = dataBean.getClosePrice();
            double[] timeArray = dataBean.getTimeArray();
            // The chart needs at least two closes and a non-null time array. If either is missing,
            // or calMaxMinValue returns null, control falls through to the middle line.
            if (closePrice != null && timeArray != null && closePrice.length > 1) {
                // 计算收盘价的极值
                double[] maxMinValue = SimpleKlineDrawUtil.calMaxMinValue(closePrice);
                if (null != maxMinValue) {
                    // Elements 3 and 1 of the extremes array go, in that order, to every drawing
                    // call. Later calls paint over earlier ones, so the KBS points, when present,
                    // end up on top.
                    SimpleKlineDrawUtil.drawLastPriceLine(canvas, mPaint, closePrice, maxMinValue[3], maxMinValue[1], (int) leftPadding
                            , getHeight() - (int) bottomPadding, getWidth());

                    SimpleKlineDrawUtil.drawKLine(canvas, mPaint, closePrice, maxMinValue[3], maxMinValue[1], (int) leftPadding
                            , getHeight() - (int) bottomPadding, getWidth());

                    SimpleKlineDrawUtil.drawLineWithShadow(canvas, mPaint, mPath, closePrice, maxMinValue[3], maxMinValue[1], (int) leftPadding, getHeight() - (int) bottomPadding, getWidth());

                    if (dataBean.getKbsPointDataModel() != null) {
                        SimpleKlineDrawUtil.drawKBSPoint(canvas, mPaint, closePrice, timeArray, maxMinValue[3], maxMinValue[1], dataBean.getKbsPointDataModel(), (int) leftPadding, getHeight() - (int) bottomPadding, getWidth());
                    }
                    // Returning here skips the middle-line fallback below.
                    return;
                }
            }
        }
        // 无有效数据时只画中线
        SimpleKlineDrawUtil.drawMiddleLine(canvas, mPaint, (int) leftPadding, getHeight() - (int) bottomPadding, getWidth());
    }

    /**
     * postInvalidate lets this be called from any thread. Passing null makes the next draw show
     * only the middle line.
     */
    public void updateView(KlineDataBean klineDataBean) {
        this.dataBean = klineDataBean;
        postInvalidate();
    }


}
