/*
 * Computes the horizontal bar positions for each zoom level of a K-line graph and draws it over a
 * transparent background. calculateAxisPos clears the unit's position list and adds one array per
 * level. By default, calculateAxis puts the bars at cell centres; with fixedAxis set, they are
 * spread evenly from 0 to mWidth. Both the cell width and the number of levels come from
 * DynamicKlineWidthUtil, and the width also depends on the unit's getmRid value.
 */
package com.evtanix.android.view.forecast.forecast;

import android.graphics.Canvas;
import android.graphics.Color;

import com.alrivia.business.curve.view.CurveCursor;
import com.alrivia.business.curve.view.CurveUnit;
import com.alrivia.business.curve.view.DynamicKlineWidthUtil;
import com.alrivia.business.curve.view.KlineGraph;

import unnamed.CurveAxisGraph;

public class ForecastKlineGraph extends KlineGraph implements CurveAxisGraph {
    public static class RefreshToken {
    }

    public void setFixedAxis(boolean state) {
        fixedAxis = state;
    }

    /**
     * Chooses the layout that calculateAxisPos uses: false puts bars at cell centres, true pins
     * the first bar at 0 and the last at mWidth.
     */
    public boolean fixedAxis = false;

    public ForecastKlineGraph(CurveCursor.Mode mode, int width, int height) {
        super(mode, width, height);
    }

    @Override
    public void calculateAxis(CurveUnit unit, int viewWidth) {
        int levelSize = getLevelCount();
        for (int i = 0; i < levelSize; i++) {
            float axisSpaceWidth = getWidthWithSpace(i);
            // Adding 0.05 before truncating counts a width just short of a whole cell multiple as
            // full, e.g. 299.6 / 10 = 29.96 becomes 30 bars; the count is saved per level before
            // the positions are filled.
            int drawNum = (int) (viewWidth / axisSpaceWidth + 0.05);
            unit.saveDrawCount(i, drawNum);
            float[] axisPos = new float[drawNum];
            if (drawNum > 0) {
                float half = axisSpaceWidth / 2f;
                // The first bar sits at the centre of the first cell.
                axisPos[0] = half;
                // Positions step by one cell, so 300 px with 10 px cells gives 30 bars at 5, 15,
                // ..., 295; with drawNum 0 an empty array is still added, so each level keeps one
                // entry.
                for (int j = 1; j < drawNum; j++) {
                    float pos = j * axisSpaceWidth + half;
                    axisPos[j] = pos;
                }
            }
            unit.addAixsPos(axisPos);
        }
    }


    @Override
    public void calculateAxisPos() {
        // Nothing is computed until the graph has a positive width, and the existing positions
        // stay in place.
        if (mWidth <= 0) {
            return;
        }
        if (!fixedAxis) {
            if (mWidth <= 0 || mHeight <= 0) {
                return;
            }
            CurveUnit unit = getUnit();
            unit.clearAixsPosList();
            calculateAxis(unit, mWidth);
        } else {
            // The fixed layout checks only the width, not mHeight.
            CurveUnit unit = getUnit();
            unit.clearAixsPosList();
            int levelSize = getLevelCount();
            for (int i = 0; i < levelSize; i++) {
                float axisSpaceWidth = getWidthWithSpace(i);
                int drawNum = (int) (mWidth / axisSpaceWidth + 0.05);
                unit.saveDrawCount(i, drawNum);
                // Dividing by drawNum - 1 puts the last bar exactly on mWidth, e.g. 300 px and 30
                // bars gives a step of about 10.34; with a single bar only position 0 is filled
                // because the loop does not run.
                float step = mWidth / (float) (drawNum - 1);
                if (drawNum > 0) {
                    float[] axisPos = new float[drawNum];
                    axisPos[0] = 0;
                    for (int j = 1; j < drawNum; j++) {
                        axisPos[j] = j * step;
                    }
                    unit.addAixsPos(axisPos);
                } else {
                    unit.addAixsPos(new float[0]);
                }
            }
        }
    }


    @Override
    public void draw(int viewWidth, int viewHeight, Canvas canvas) {
        // Clearing to transparent first lets the views behind show through before the base graph
        // and the overlay are drawn.
        canvas.drawColor(Color.TRANSPARENT);
        super.draw(viewWidth, viewHeight, canvas);
        drawOverlay(canvas);
    }

    @Override
    public int getLevelCount() {
        return DynamicKlineWidthUtil.getLevelCount();
    }

    @Override
    public float getWidthWithSpace(int level) {
        CurveUnit unit = getUnit();
        // The unit's getmRid value picks the width together with the level.
        int cycle = unit.getmRid();
        return DynamicKlineWidthUtil.getWidthWithSpace(level, cycle);
    }

    /**
     * Drawing hook run last in draw, so anything an override draws lands on top of the K-lines; by
     * itself it draws nothing.
     */
    public void drawOverlay(Canvas canvas) {
    }

}
