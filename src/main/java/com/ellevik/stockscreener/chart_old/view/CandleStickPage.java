/*
 * A candle chart view that, once inflated, registers one CandleCurve tagged with the rid from the
 * layout attributes in the draw manager and gives it a cursor in Cursor mode. The cursor is added
 * to the curve, made its active cursor and attached back to the curve, which links them both ways.
 */
package com.ellevik.stockscreener.chart_old.view;

import app.screener.core.chart.curve.CandleCurve;
import app.screener.core.chart.curve.CandleCursor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class CandleStickPage extends CurveSurfaceView {
    public CandleStickPage(Context context) {
        super(context);
    }

    public CandleStickPage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleStickPage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupChart() {
        CandleCurve curve = new CandleCurve();
        curve.setRid(curveRid);
        drawManager.addCurve(curve);

        CandleCursor cursor = new CandleCursor(CurveCursor$Mode.Cursor, 4, 1);
        curve.addCursor(cursor);
        curve.setCursor(cursor);
        cursor.attach(curve);

        // Starting zoom index, read back through getZoomIndex, while FenshiVerticalPage leaves it
        // at 0.
        zoomIndex = 10;
    }


}
