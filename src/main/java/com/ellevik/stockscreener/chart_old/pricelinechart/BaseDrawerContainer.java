/*
 * A view that paints itself through a list of drawers: subclasses fill the list in initDrawers,
 * which runs once inflation finishes, and each onDraw hands the canvas to every drawer in the
 * order it was added.
 */
package com.ellevik.stockscreener.chart_old.pricelinechart;

import app.screener.core.chart.common.Drawer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDrawerContainer extends View {
    public List<Drawer> drawers;

    public BaseDrawerContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (Drawer drawer : drawers) {
            drawer.onDraw(canvas);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The list only exists after inflation, so subclasses must add their drawers in
        // initDrawers and not in a constructor.
        drawers = new ArrayList<>();
        initDrawers();
    }

    public abstract void initDrawers();
}
