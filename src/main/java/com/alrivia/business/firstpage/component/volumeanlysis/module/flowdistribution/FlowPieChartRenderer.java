/*
 * Draws the value and label text of a pie chart, with optional leader lines and icons. drawValues
 * derives a label radius and start rotation from the chart radius, hole settings and animation
 * phases, then drawLabels walks every entry of every dataset. It uses one running index into the
 * chart's drawAngles and absoluteAngles arrays, skips small entries and works out each slice's mid
 * angle. drawLabel then sends each entry to drawLabelsOutside (elbow leader line plus text) and/or
 * drawLabelInside (centered text), and draws the entry icon. The canvas is saved in drawLabels and
 * restored at the end of drawValues.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.flowdistribution;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.alrivia.sdk.charts.charts.PieChart;
import com.alrivia.sdk.charts.data.PieDataSet;
import com.alrivia.sdk.charts.data.PieEntry;

import java.util.List;

import unnamed.DensityUtils2;
import unnamed.PieDataSource;
import unnamed.PooledPointF;
import unnamed.PieChartRendererBase;
import unnamed.PieData;
import unnamed.EntryValueFormatter;
import unnamed.ChartAnimator;
import unnamed.ImageZoomHelper;

class FlowPieChartRenderer extends PieChartRendererBase {
    private static final int ZERO = 0;
    /**
     * Acts as a sentinel line color: leader lines are drawn only when the chosen color differs
     * from this value.
     */
    private static final int INT_VALUE = 0x112233;
    private static final float FLOAT_0 = 0F;
    private static final float FLOAT_1 = 1F;
    private static final float FLOAT_2 = 2F;
    private static final float FLOAT_10 = 10F;
    private static final float FLOAT_100 = 100F;
    /**
     * Used in drawValues as radius / 10 * 3.6, which places labels at 0.36 of the radius when
     * there is no hole.
     */
    private static final float FLOAT_36 = 3.6F;
    private static final float FLOAT_4 = 4f;
    private static final float FLOAT_5 = 5F;
    private static final float FLOAT_90 = 90F;
    private static final float FLOAT_270 = 270F;
    private static final float FLOAT_360 = 360f;
    /**
     * A full turn in radians, used to turn an arc length into a fraction of 360 degrees.
     */
    private static final double DOUBLE_1 = Math.PI * 2D;
    /**
     * 小于该值的条目不显示
     */
    private static final float MIN_SHOW_VALUE = 3f;
    /**
     * Multiplying a degree angle by this value gives the radians that Math.cos and Math.sin
     * expect.
     */
    private static final float FLOAT_VALUE_1 = 0.017453292f;

    public FlowPieChartRenderer(PieChart chart, ChartAnimator animator, ImageZoomHelper zoomHelper) {
        super(chart, animator, zoomHelper);
    }

    /**
     * Either placement can run for the same entry: outside when its outside flags are set, inside
     * when its inside flags are set, followed by the icon.
     */
    private void drawLabel(Canvas canvas, float labelRadiusOffset, float labelRadius, float radius, PooledPointF center,
                           PieData data, boolean drawEntryLabels, boolean drawValues, PieDataSource dataSet, float angle, float cos,
                           float sin, float sliceSpace, boolean valueLineVariableLength, int j, int valueLineColor, EntryValueFormatter formatter,
                           float value, PieEntry entry, String entryLabel, float lineHeight, boolean drawEntryInside, boolean drawValueInside,
                           PooledPointF iconsOffset) {

        if (drawEntryLabels || drawValues) {
            drawLabelsOutside(canvas, labelRadiusOffset, labelRadius, radius, center, data, dataSet, angle, cos, sin,
                    sliceSpace, valueLineVariableLength, j, valueLineColor, drawEntryLabels, drawValues, formatter, value, entry,
                    entryLabel, lineHeight);
        }

        if (drawEntryInside || drawValueInside) {
            drawLabelInside(canvas, labelRadiusOffset, center, data, cos, sin, drawEntryInside, drawValueInside, formatter, value, entry,
                    dataSet, j, entryLabel, lineHeight);
        }

        if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

            Drawable icon = entry.getIcon();

            // The icon sits on the slice's mid angle at labelRadiusOffset plus the y part of the
            // icons offset; the x part of the offset moves it only vertically.
            float x = (labelRadiusOffset + iconsOffset.y) * cos + center.x;
            float y = (labelRadiusOffset + iconsOffset.y) * sin + center.y + iconsOffset.x;
            int posInPx = (int) x;

            DensityUtils2.drawImage(
                    canvas,
                    icon,
                    posInPx,
                    (int) y,
                    icon.getIntrinsicWidth(),
                    icon.getIntrinsicHeight());
        }
    }

    /**
     * Text is centered on the point at labelRadiusOffset along the slice's mid angle.
     */
    private void drawLabelInside(Canvas canvas, float labelRadiusOffset, PooledPointF center, PieData data, float cos, float sin,
                                 boolean drawEntryLabels, boolean drawValues, EntryValueFormatter formatter, float value,
                                 PieEntry entry, PieDataSource dataSet, int j, String entryLabel, float lineHeight) {
        float x = labelRadiusOffset * cos + center.x;
        float y = labelRadiusOffset * sin + center.y;
        mValuePaint.setTextAlign(Paint.Align.CENTER);

        // With both value and label, the value sits on the anchor and the label one lineHeight
        // below it; a single text is shifted down by half a lineHeight.
        if (drawEntryLabels && drawValues) {
            drawValue(canvas, formatter, value, entry, ZERO, x, y, dataSet.getValueTextColor(j));
            if (j < data.getEntryCount() && entryLabel != null) {
                drawEntryLabel(canvas, entryLabel, x, y + lineHeight);
            }
        } else if (drawEntryLabels) {
            if (j < data.getEntryCount() && entryLabel != null) {
                drawEntryLabel(canvas, entryLabel, x, y + lineHeight / 2f);
            }
        } else if (drawValues) {
            drawValue(canvas, formatter, value, entry, ZERO, x, y + lineHeight / 2f, dataSet.getValueTextColor(j));
        }
    }

    /**
     * 绘制标签
     *
     * @param canvas                  画布
     * @param dataSets                数据集合
     * @param drawEntryLabels         是否画label
     * @param index                   格子下标
     * @param absoluteAngles          绝对角度
     * @param phaseX                  动画x进度
     * @param drawAngles              扫描角度
     * @param labelRadiusOffset       离原点距离
     * @param rotationAngle           旋转角度
     * @param phaseY                  动画y进度
     * @param entryValuesSum          数据和
     * @param radius                  半径
     * @param holeRadiusPercent       内部半径百分比
     * @param center                  圆心
     * @param data                    饼图数据
     */
    private void drawLabels(Canvas canvas, List<PieDataSource> dataSets, boolean drawEntryLabels,
                            int index, float[] absoluteAngles, float phaseX, float[] drawAngles, float labelRadiusOffset, float rotationAngle,
                            float phaseY, float entryValuesSum, float radius, float holeRadiusPercent, PooledPointF center, PieData data) {
        // This save is matched by the restore at the end of drawValues, so the two methods must
        // run as a pair.
        canvas.save();

        // A 5 dp spacing that drawLabel receives in its sliceSpace parameter and uses as the gap
        // between a leader line's end and its text.
        float lineHeight = DensityUtils2.dpToPx(FLOAT_5);

        for(int dataSetIndex = ZERO; dataSetIndex < dataSets.size(); ++dataSetIndex) {
            PieDataSource dataSet = dataSets.get(dataSetIndex);
            boolean drawValues = dataSet.isDrawValuesEnabled();
            if(drawValues || drawEntryLabels) {
                PieDataSet.ValuePosition xValuePosition = dataSet.getXValuePosition();
                PieDataSet.ValuePosition yValuePosition = dataSet.getYValuePosition();
                applyValueTextStyle(dataSet);
                // Height of "Q" in the current value paint plus 4 dp, which becomes the lineHeight
                // used to stack value and label.
                float textHeight = DensityUtils2.getTextHeight(mValuePaint, "Q") + DensityUtils2.dpToPx(FLOAT_4);
                EntryValueFormatter formatter = dataSet.getValueFormatter();
                // j is the number of entries in this dataset and bounds the inner loop.
                int j = dataSet.getEntryCount();
                boolean valueLineVariableLength = dataSet.isValueLineVariableLength();
                int valueLineColor = dataSet.getValueTextColor();
                mValueLinePaint.setStrokeWidth(DensityUtils2.dpToPx(dataSet.getValueLineWidth()));
                float sliceSpace = getSliceSpace(dataSet);
                // The dataset's icons offset is copied into a pooled point, converted from dp to
                // pixels, and recycled once the entries of this dataset are done.
                PooledPointF iconsOffset = PooledPointF.obtainCopy(dataSet.getIconsOffset());
                iconsOffset.x = DensityUtils2.dpToPx(iconsOffset.x);
                iconsOffset.y = DensityUtils2.dpToPx(iconsOffset.y);
                for(int entryIndex = ZERO; entryIndex < j; ++entryIndex) {
                    PieEntry entry = dataSet.getEntryForIndex(entryIndex);
                    // The slice's start angle is the previous slice's absolute end angle scaled by
                    // the X phase; the first slice starts at 0.
                    float offset = index == 0 ? FLOAT_0 : absoluteAngles[index - 1] * phaseX;
                    // Entries whose value is below MIN_SHOW_VALUE get no label, but index still
                    // advances so later entries keep matching their drawAngles slot.
                    if (entry.getValue() < MIN_SHOW_VALUE) {
                        index++;
                        continue;
                    }
                    float sliceAngle = drawAngles[index];
                    // Converts the slice spacing from a length at the label radius into degrees;
                    // angle = length / (radius * π/180).
                    float sliceSpaceAngleOuter = sliceSpace / (labelRadiusOffset * FLOAT_VALUE_1);
                    // Mid angle of the slice. Example: rotation 270, start offset 90, slice 90,
                    // spacing 0 and phaseY 1 give 270 + (90 + 45) = 405 degrees.
                    float angle = rotationAngle + (offset + (sliceAngle - sliceSpaceAngleOuter / FLOAT_2) / FLOAT_2) * phaseY;
                    // With percent values on, y is shown as a share of the sum. Example: y 25 with
                    // sum 200 shows 12.5; otherwise 25 is shown.
                    float value = mChart.isUsePercentValuesEnabled() ? entry.getY() / entryValuesSum * FLOAT_100 : entry.getY();
                    String entryLabel = entry.getLabel();
                    double v = angle * FLOAT_VALUE_1;
                    float cos = (float) Math.cos(v);
                    float sin = (float) Math.sin(v);
                    // By position, drawLabel receives the chart radius as labelRadius, the hole
                    // fraction as radius, the 5 dp spacing as sliceSpace and textHeight as
                    // lineHeight.
                    drawLabel(canvas, labelRadiusOffset, radius, holeRadiusPercent, center, data,
                            drawEntryLabels && xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE,
                            drawValues && yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE, dataSet,
                            angle, cos, sin, lineHeight, valueLineVariableLength, entryIndex, valueLineColor,
                            formatter, value, entry, entryLabel, textHeight,
                            drawEntryLabels && xValuePosition == PieDataSet.ValuePosition.INSIDE_SLICE,
                            drawValues && yValuePosition == PieDataSet.ValuePosition.INSIDE_SLICE,
                            iconsOffset);
                    ++index;
                }
                PooledPointF.recycle(iconsOffset);
            }
        }
    }

    private void drawLabelsOutside(Canvas canvas, float labelRadiusOffset, float labelRadius, float radius, PooledPointF center,
                                   PieData data, PieDataSource dataSet, float angle, float cos, float sin, float sliceSpace,
                                   boolean valueLineVariableLength, int j, int valueLineColor, boolean drawEntryLabels, boolean drawValues,
                                   EntryValueFormatter formatter, float value, PieEntry entry, String entryLabel, float lineHeight) {
        float lineHeightOuter;
        // Despite its name, this variable holds the dataset's part-1 length, which later sets how
        // far past labelRadiusOffset the elbow lies.
        float valueLinePart2Length = dataSet.getValueLinePart1Length();
        dataSet.getValueLinePart1OffsetPercentage();
        float valueLinePart1Length = dataSet.getValueLinePart1OffsetPercentage() / FLOAT_100;
        // The line starts part1Offset% of the way from the hole edge to the outer radius. Example:
        // radius 100, hole 0.5 and 20% start at 50 + 50 * 0.2 = 60 px.
        if (mChart.isDrawHoleEnabled()) {
            float holeRadiusValue = labelRadius * radius;
            lineHeightOuter = holeRadiusValue + (labelRadius - holeRadiusValue) * valueLinePart1Length;
        } else {
            lineHeightOuter = labelRadius * valueLinePart1Length; // calculate the line that sticks out of the pie slice
        }
        float lineHeight2;
        // Horizontal segment length is labelRadiusOffset times part-2 length, optionally scaled by
        // |sin(angle)| so slices near the left and right sides get shorter segments.
        if (dataSet.isValueLineScaledByAngle()) {
            // calculate the text position
            lineHeight2 = labelRadiusOffset * dataSet.getValueLinePart2Length() * (float) Math.abs(Math.sin(angle * FLOAT_VALUE_1));
        } else {
            // calculate the text position
            lineHeight2 = labelRadiusOffset * dataSet.getValueLinePart2Length();
        }

        float valueLinePart1Offset = (lineHeightOuter) * cos;
        float x = valueLinePart1Offset + center.x;
        float y = lineHeightOuter * sin + center.y;
        // Elbow point at (1 + part-1 length) × labelRadiusOffset along the slice angle. Example:
        // 0.4 with offset 75 puts it at 105 px from the center.
        float valueLinePart2Length2 = (valueLinePart2Length + 1f) * labelRadiusOffset;
        float lineXOuter = valueLinePart2Length2 * cos + center.x;
        float lineYOuter = valueLinePart2Length2 * sin + center.y;
        double angleDouble = angle % (double) FLOAT_360;
        float lineEndX;
        float finalX;
        // Angles between 90 and 270 degrees after mod 360 are on the left half, so the segment
        // goes left and the text is right-aligned. Example: 405 → 45 goes right with left
        // alignment.
        if (angleDouble >= FLOAT_90 && angleDouble <= FLOAT_270) {
            lineEndX = lineXOuter - lineHeight2;
            mValuePaint.setTextAlign(Paint.Align.RIGHT);
            finalX = lineEndX - sliceSpace;
        } else {
            lineEndX = lineXOuter + lineHeight2;
            mValuePaint.setTextAlign(Paint.Align.LEFT);
            finalX = lineEndX + sliceSpace;
        }
        // With variable-length value lines the leader takes the slice's own color; otherwise it
        // uses the dataset's value text color.
        if (valueLineVariableLength) {
            valueLineColor = dataSet.getColor(j);
        } else {
            if (valueLineColor == INT_VALUE) {
                valueLineColor = INT_VALUE;
            }
        }

        // The leader is two strokes: one along the slice angle to the elbow, then one horizontal
        // to lineEndX.
        if (valueLineColor != INT_VALUE) {
            mValueLinePaint.setColor(valueLineColor);
            canvas.drawLine(x, y, lineXOuter, lineYOuter, mValueLinePaint);
            canvas.drawLine(lineXOuter, lineYOuter, lineEndX, lineYOuter, mValueLinePaint);
        }

        // Text is anchored at finalX on the elbow's height; with both texts, the label goes one
        // lineHeight below the value.
        if (drawEntryLabels && drawValues) {
            drawValue(canvas, formatter, value, entry, ZERO, finalX, lineYOuter, dataSet.getValueTextColor(j));

            if (j < data.getEntryCount() && entryLabel != null) {
                drawEntryLabel(canvas, entryLabel, finalX, lineYOuter + lineHeight);
            }
        } else if (drawEntryLabels) {
            if (j < data.getEntryCount() && entryLabel != null) {
                drawEntryLabel(canvas, entryLabel, finalX, lineYOuter + lineHeight / 2f);
            }
        } else if (drawValues) {
            drawValue(canvas, formatter, value, entry, ZERO, finalX, lineYOuter + lineHeight / 2f, dataSet.getValueTextColor(j));
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        // The pooled center point is recycled after all labels are drawn.
        PooledPointF center = mChart.getCenterCircleBox();
        // get whole the radius
        float radius = mChart.getRadius();
        float rotationAngle = mChart.getRotationAngle();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        // Half of the ring width. Example: radius 100 with hole 50 gives (100 - 50) / 2 = 25.
        float roundedSliceOffset = (radius - mChart.getHoleRadius() * radius / FLOAT_100) / FLOAT_2;
        float labelRadiusOffset = radius / FLOAT_10 * FLOAT_36;

        float holeRadiusPercent = mChart.getHoleRadius() / FLOAT_100;
        // With a hole, labels move to the middle of the ring. Example: radius 100 and hole 50%
        // give an offset of 25, so labelRadius is 75.
        if (mChart.isDrawHoleEnabled()) {
            labelRadiusOffset = radius - radius * holeRadiusPercent;
            labelRadiusOffset = labelRadiusOffset / FLOAT_2;
            if (!mChart.isDrawSlicesUnderHoleEnabled() && mChart.isDrawRoundedSlicesEnabled()) {
                // centering the text in the slice when using rounded corners
                rotationAngle += FLOAT_360 * roundedSliceOffset / (radius * DOUBLE_1);
            }
        }
        // This distance from the center is passed to drawLabels as its labelRadiusOffset.
        float labelRadius = radius - labelRadiusOffset;
        PieData data = mChart.getData();
        List<PieDataSource> dataSets = data.getDataSets();
        float entryValuesSum = data.getYValueSum();
        // Starts the shared slice index at 0; drawLabels advances it across every dataset in turn.
        drawLabels(canvas, dataSets, mChart.isDrawEntryLabelsEnabled(), ZERO, absoluteAngles, phaseX,
                drawAngles, labelRadius, rotationAngle, phaseY, entryValuesSum, radius, holeRadiusPercent, center, data);

        PooledPointF.recycle(center);
        // Balances the canvas.save() in drawLabels.
        canvas.restore();
    }
}
