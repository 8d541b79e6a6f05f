/*
 * Same setup as CandleStickPage but with a FenshiCurve and FenshiCursor: one curve tagged with the
 * rid is registered in the draw manager, and a Cursor-mode cursor is added to it, made active and
 * attached to it. zoomIndex is not set here, so it stays 0.
 */
package com.ellevik.stockscreener.chart_old.view;

import app.screener.core.chart.curve.FenshiCurve;
import app.screener.core.chart.curve.FenshiCursor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class FenshiVerticalPage extends CurveSurfaceView {
    public FenshiVerticalPage(Context context) {
        super(context);
    }

    public FenshiVerticalPage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FenshiVerticalPage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupChart() {
        FenshiCurve curve = new FenshiCurve();
        curve.setRid(curveRid);
        drawManager.addCurve(curve);

        FenshiCursor cursor = new FenshiCursor(CurveCursor$Mode.Cursor, 4, 4);
        curve.addCursor(cursor);
        curve.setCursor(cursor);
        cursor.attach(curve);
    }
}
