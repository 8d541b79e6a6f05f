/*
 * Draws a PieChart from the flat angle arrays the chart computes, reading its radius, centre, hole
 * settings and rotation on every call. drawData walks all data sets, keeping one slice index
 * across them, and drawDataSet turns each slice into a path from the outer and inner arcs.
 * drawHighlighted reuses drawDataSet to redraw a single slice with a larger radius. drawExtras
 * paints the hole and ring over the slices, and drawValues places text at the middle angle of each
 * slice. The animator's phaseX scales the slice start offsets and phaseY scales the sweeps, which
 * produces the build-up animation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.alrivia.sdk.charts.charts.PieChart;
import com.alrivia.sdk.charts.data.Entry;
import com.alrivia.sdk.charts.data.PieEntry;

import java.util.List;

/**
 * Draws a pie chart: the slices (as ring segments when the hole is on), the hole and the
 * transparent circle around it, a highlighted slice pushed out by the selection shift, and the
 * values in the middle of their slices. Subclasses may place the values differently.
 */
public class PieChartRendererBase extends DataRendererBase {

    /**
     * Source of the data, angles, radius, centre and hole settings read during every draw.
     */
    protected PieChart mChart;

    /** paint for the hole in the middle */
    protected Paint mHolePaint;

    /** paint for the half transparent ring around the hole */
    protected Paint mTransparentCirclePaint;

    /** paint for the lines from a slice to its outside value */
    protected Paint mValueLinePaint;

    /** paint for the entry labels */
    protected Paint mEntryLabelsPaint;

    /**
     * One path and two rectangles serve every slice and frame; each is reset or set before use, so
     * nothing is allocated while drawing.
     */
    private final Path mPathBuffer = new Path();
    private final RectF mInnerRectBuffer = new RectF();
    private final RectF mOuterRectBuffer = new RectF();

    public PieChartRendererBase(PieChart chart, ChartAnimator animator, ImageZoomHelper viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;

        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);

        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        // The ring is white at alpha 105 of 255, which is partly see-through.
        mTransparentCirclePaint.setAlpha(105);

        // mValuePaint comes from DataRendererBase; only its colour and size are set here.
        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setTextSize(DensityUtils2.dpToPx(13f));

        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(DensityUtils2.dpToPx(13f));

        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * These getters let callers restyle the paints; the changes show on the next draw.
     */
    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    /**
     * There is nothing to prepare, since the buffers are final fields.
     */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) {
            return;
        }
        // The chart's angle arrays are flat over all sets, so index counts slices across sets. A
        // hidden or empty set still advances it; for example, a hidden first set of 3 entries
        // makes the next set start at index 3.
        int index = 0;
        for (PieDataSource set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                // -1 draws every slice of the set, with no outward shift.
                index = drawDataSet(c, set, index, -1, 0f);
            } else {
                index += set.getEntryCount();
            }
        }
    }

    /**
     * Draws the slices of one data set, starting at the given slice index over all sets. With
     * only >= 0, just that slice is drawn, pushed out by shift pixels. Returns the next index.
     */
    protected int drawDataSet(Canvas c, PieDataSource dataSet, int index, int only, float shift) {
        float rotationAngle = mChart.getRotationAngle();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float radius = mChart.getRadius();
        PooledPointF center = mChart.getCenterCircleBox();
        // The inner arc is cut out only when the hole is on and slices are not drawn under it;
        // otherwise slices reach the centre.
        boolean drawInnerArc = mChart.isDrawHoleEnabled() && !mChart.isDrawSlicesUnderHoleEnabled();
        // The hole radius is a percentage of the radius; for example, radius 200 with hole 50
        // gives an inner radius of 100.
        float innerRadius = drawInnerArc ? radius * mChart.getHoleRadius() / 100f : 0f;
        float sliceSpace = getSliceSpace(dataSet);

        for (int j = 0; j < dataSet.getEntryCount(); j++, index++) {
            // Sets with more entries than the chart has angles stop at the end of the arrays.
            if (index >= drawAngles.length) {
                break;
            }
            float sliceAngle = drawAngles[index];
            // Empty slices and, in highlight mode, every other slice are skipped, while the loop
            // still advances index.
            if (sliceAngle <= 0f || (only >= 0 && only != index)) {
                continue;
            }
            // absoluteAngles holds cumulative end angles; for draw angles [90,180,90] they are
            // [90,270,360], so slice 2 starts at 270, scaled by phaseX.
            float angle = index == 0 ? 0f : absoluteAngles[index - 1] * phaseX;
            mRenderPaint.setColor(dataSet.getColor(j));

            float outerRadius = radius + shift;
            // the gap between slices, as an angle at the outer and the inner radius
            float spaceOuter = sliceSpace <= 0f ? 0f : (float) Math.toDegrees(sliceSpace / outerRadius);
            // Half the gap goes before the slice and half after it; the rotation itself is not
            // scaled by phaseY.
            float startOuter = rotationAngle + (angle + spaceOuter / 2f) * phaseY;
            // A gap wider than the slice gives a sweep of 0 instead of a negative one.
            float sweepOuter = Math.max(0f, (sliceAngle - spaceOuter) * phaseY);

            mPathBuffer.reset();
            mOuterRectBuffer.set(center.x - outerRadius, center.y - outerRadius,
                    center.x + outerRadius, center.y + outerRadius);
            // A slice covering the whole pie becomes two circles; the counter-clockwise inner one
            // leaves the hole unfilled under the path's default non-zero fill.
            if (sweepOuter >= 360f) {
                mPathBuffer.addCircle(center.x, center.y, outerRadius, Path.Direction.CW);
                if (innerRadius > 0f) {
                    mPathBuffer.addCircle(center.x, center.y, innerRadius, Path.Direction.CCW);
                }
            } else {
                // forceMoveTo starts a new contour at the arc's start, not joined to anything
                // before it.
                mPathBuffer.arcTo(mOuterRectBuffer, startOuter, sweepOuter, true);
                if (innerRadius > 0f) {
                    // The same pixel gap is a wider angle at the smaller radius: 10 px at radius
                    // 100 is about 5.73 degrees.
                    float spaceInner = sliceSpace <= 0f ? 0f : (float) Math.toDegrees(sliceSpace / innerRadius);
                    float startInner = rotationAngle + (angle + spaceInner / 2f) * phaseY;
                    float sweepInner = Math.max(0f, (sliceAngle - spaceInner) * phaseY);
                    mInnerRectBuffer.set(center.x - innerRadius, center.y - innerRadius,
                            center.x + innerRadius, center.y + innerRadius);
                    // The inner arc runs backwards from the slice's end to its start, so the
                    // outline goes out, around and back, forming a ring segment.
                    mPathBuffer.arcTo(mInnerRectBuffer, startInner + sweepInner, -sweepInner);
                } else {
                    // Without an inner arc the outline closes through the centre, making a wedge.
                    mPathBuffer.lineTo(center.x, center.y);
                }
            }
            // Closing joins the last point back to the start of the outer arc.
            mPathBuffer.close();
            c.drawPath(mPathBuffer, mRenderPaint);
        }
        PooledPointF.recycle(center);
        // The caller continues the next set from this index.
        return index;
    }

    /** The hole and the transparent ring around it. */
    @Override
    public void drawExtras(Canvas c) {
        if (!mChart.isDrawHoleEnabled()) {
            return;
        }
        float radius = mChart.getRadius();
        float holeRadius = radius * mChart.getHoleRadius() / 100f;
        PooledPointF center = mChart.getCenterCircleBox();
        // A transparent hole colour skips the fill, leaving the slices under it visible.
        if (mHolePaint.getColor() != Color.TRANSPARENT) {
            c.drawCircle(center.x, center.y, holeRadius, mHolePaint);
        }
        float transparentRadius = radius * mChart.getTransparentCircleRadius() / 100f;
        // The ring is drawn only where it is wider than the hole; the counter-clockwise hole
        // circle below cuts it into a band.
        if (mTransparentCirclePaint.getAlpha() > 0 && transparentRadius > holeRadius) {
            int alpha = mTransparentCirclePaint.getAlpha();
            // The ring fades in with the animation, for example alpha 105 at phases 0.5 and 1
            // gives 52; the original alpha is restored right after.
            mTransparentCirclePaint.setAlpha((int) (alpha * mAnimator.getPhaseX() * mAnimator.getPhaseY()));
            mPathBuffer.reset();
            mPathBuffer.addCircle(center.x, center.y, transparentRadius, Path.Direction.CW);
            mPathBuffer.addCircle(center.x, center.y, holeRadius, Path.Direction.CCW);
            c.drawPath(mPathBuffer, mTransparentCirclePaint);
            mTransparentCirclePaint.setAlpha(alpha);
        }
        PooledPointF.recycle(center);
    }

    /** Draws the highlighted slices again, pushed out by their set's selection shift. */
    @Override
    public void drawHighlighted(Canvas c, ChartHighlight[] indices) {
        PieData data = mChart.getData();
        if (data == null || indices == null) {
            return;
        }
        for (ChartHighlight h : indices) {
            if (h == null) {
                continue;
            }
            // x is the slice index over all sets; for sets of 3 and 4 entries, x = 5 falls in the
            // second set, which starts at index 3.
            int slice = (int) h.getX();
            int index = 0;
            for (PieDataSource set : data.getDataSets()) {
                if (slice < index + set.getEntryCount()) {
                    if (set.isHighlightEnabled()) {
                        // Only that slice is drawn, with its outer radius grown by the set's
                        // selection shift.
                        drawDataSet(c, set, index, slice, set.getSelectionShift());
                    }
                    break;
                }
                index += set.getEntryCount();
            }
        }
    }

    /** Writes each value in the middle of its slice (of the ring, when the hole is on). */
    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) {
            return;
        }
        PooledPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float rotationAngle = mChart.getRotationAngle();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        // Text sits midway across the ring: radius 200 with hole 50 gives (200 + 100) / 2 = 150,
        // and with no hole it is 100.
        float labelRadius = mChart.isDrawHoleEnabled()
                ? radius * (1f + mChart.getHoleRadius() / 100f) / 2f : radius / 2f;
        // One sum over all sets, so percentages are of the whole chart.
        float sum = data.getYValueSum();
        List<PieDataSource> dataSets = data.getDataSets();
        int index = 0;
        for (int i = 0; i < dataSets.size(); i++) {
            PieDataSource set = dataSets.get(i);
            boolean drawValues = set.isDrawValuesEnabled();
            // Entry labels are switched on or off for the whole chart, while values are switched
            // per set.
            boolean drawLabels = mChart.isDrawEntryLabelsEnabled();
            if (!drawValues && !drawLabels) {
                index += set.getEntryCount();
                continue;
            }
            applyValueTextStyle(set);
            // When a label sits under its value, it moves down by the height of "Q" plus 4 dp.
            float lineHeight = DensityUtils2.getTextHeight(mValuePaint, "Q") + DensityUtils2.dpToPx(4f);
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            for (int j = 0; j < set.getEntryCount() && index < drawAngles.length; j++, index++) {
                PieEntry entry = set.getEntryForIndex(j);
                float offset = index == 0 ? 0f : absoluteAngles[index - 1] * phaseX;
                // The text goes at the slice's middle angle: its start plus half its angle.
                float angle = rotationAngle + (offset + drawAngles[index] / 2f) * phaseY;
                double rad = Math.toRadians(angle);
                float x = (float) (labelRadius * Math.cos(rad) + center.x);
                float y = (float) (labelRadius * Math.sin(rad) + center.y);
                // For example, 25 out of a sum of 200 shows 12.5; a zero sum falls back to the raw
                // value.
                float value = mChart.isUsePercentValuesEnabled() && sum != 0f
                        ? entry.getY() / sum * 100f : entry.getY();
                if (drawValues) {
                    // i is the set's position in the data, passed on to the formatter.
                    drawValue(c, set.getValueFormatter(), value, entry, i, x, y, set.getValueTextColor(j));
                }
                if (drawLabels && entry.getLabel() != null) {
                    drawEntryLabel(c, entry.getLabel(), x, drawValues ? y + lineHeight : y);
                }
            }
        }
        PooledPointF.recycle(center);
    }

    /** Writes one value with the set's formatter (the plain number without one). */
    protected void drawValue(Canvas c, EntryValueFormatter formatter, float value, Entry entry,
                             int dataSetIndex, float x, float y, int color) {
        // Without a formatter the float's own string form is written, such as "12.5".
        String text = formatter == null ? String.valueOf(value)
                : formatter.format(value, entry, dataSetIndex, mViewPortHandler);
        // A formatter may return null to leave an entry without text.
        if (text == null) {
            return;
        }
        // The colour is set per entry, since sets can give each value its own colour.
        mValuePaint.setColor(color);
        c.drawText(text, x, y, mValuePaint);
    }

    protected void drawEntryLabel(Canvas c, String label, float x, float y) {
        c.drawText(label, x, y, mEntryLabelsPaint);
    }

    /** Takes the set's value text size and typeface into the value paint. */
    protected void applyValueTextStyle(PieDataSource dataSet) {
        mValuePaint.setTextSize(dataSet.getValueTextSize());
        // Without a set typeface the paint keeps whichever typeface it last had.
        if (dataSet.getValueTypeface() != null) {
            mValuePaint.setTypeface(dataSet.getValueTypeface());
        }
    }

    /**
     * Subclasses can override this to change the gap between slices; drawDataSet reads it once per
     * set.
     */
    protected float getSliceSpace(PieDataSource dataSet) {
        return dataSet.getSliceSpace();
    }
}
