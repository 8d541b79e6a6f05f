package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.alrivia.sdk.charts.data.Entry;
import com.alrivia.sdk.charts.data.LineDataSet;

import java.util.List;

/**
 * Draws the line data of a chart: each visible set's entries within the visible x range become a
 * path (straight, stepped or horizontal-bezier, as the set's mode says), broken where an entry's
 * y is NaN, stroked in the set's colour and width and, when the set is filled, filled down to the
 * set's fill line with its fill drawable or fill colour. Circles, values and the highlight line
 * of a highlighted entry are drawn on top.
 */
public class FenshiLineRenderer extends ChartDataRenderer {

    protected LineChartDataProvider mChart;

    private final Path mLinePath = new Path();
    private final Path mFillPath = new Path();
    private final float[] mPoint = new float[2];
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FenshiLineRenderer(LineChartDataProvider chart, ChartAnimator animator, ImageZoomHelper viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }

    /** Paths are built on every draw; there is nothing to prepare. */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        DataSetList lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (LineDataSetStyle set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, LineDataSetStyle dataSet) {
        if (dataSet.getEntryCount() < 1) {
            return;
        }
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.computeRange(mChart, dataSet);
        int from = mXBounds.startIndex;
        int to = Math.min(mXBounds.startIndex + mXBounds.range, dataSet.getEntryCount() - 1);
        float phaseY = mAnimator.getPhaseY();
        LineDataSet.Mode mode = dataSet.getModeValue();
        boolean bezier = mode == LineDataSet.Mode.HORIZONTAL_BEZIER || mode == LineDataSet.Mode.CUBIC_BEZIER;
        boolean stepped = mode == LineDataSet.Mode.STEPPED;
        boolean fill = dataSet.isDrawFilledEnabled() || dataSet.isDrawFilled();
        float fillMin = fill ? dataSet.getFillFormatter().calculate(dataSet, mChart) : 0f;

        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());

        // each run of entries with a y value is one piece of the line
        int i = from;
        while (i <= to) {
            while (i <= to && Float.isNaN(dataSet.getEntryForIndex(i).getY())) {
                i++;
            }
            if (i > to) {
                break;
            }
            int start = i;
            while (i <= to && !Float.isNaN(dataSet.getEntryForIndex(i).getY())) {
                i++;
            }
            int end = i - 1;
            buildPath(dataSet, start, end, phaseY, bezier, stepped);
            if (fill) {
                Entry first = dataSet.getEntryForIndex(start);
                Entry last = dataSet.getEntryForIndex(end);
                mFillPath.set(mLinePath);
                mFillPath.lineTo(last.getX(), fillMin);
                mFillPath.lineTo(first.getX(), fillMin);
                mFillPath.close();
                trans.pathValueToPixel(mFillPath);
                drawFill(c, mFillPath, dataSet);
            }
            trans.pathValueToPixel(mLinePath);
            c.drawPath(mLinePath, mRenderPaint);
        }
        mRenderPaint.setPathEffect(null);
    }

    /** The path through entries start..end in values (y shrunk by the animation phase). */
    private void buildPath(LineDataSetStyle set, int start, int end, float phaseY, boolean bezier, boolean stepped) {
        mLinePath.reset();
        Entry prev = set.getEntryForIndex(start);
        mLinePath.moveTo(prev.getX(), prev.getY() * phaseY);
        for (int j = start + 1; j <= end; j++) {
            Entry cur = set.getEntryForIndex(j);
            if (bezier) {
                float cpx = prev.getX() + (cur.getX() - prev.getX()) / 2f;
                mLinePath.cubicTo(cpx, prev.getY() * phaseY, cpx, cur.getY() * phaseY,
                        cur.getX(), cur.getY() * phaseY);
            } else if (stepped) {
                mLinePath.lineTo(cur.getX(), prev.getY() * phaseY);
                mLinePath.lineTo(cur.getX(), cur.getY() * phaseY);
            } else {
                mLinePath.lineTo(cur.getX(), cur.getY() * phaseY);
            }
            prev = cur;
        }
    }

    /** Fills the area with the set's drawable (clipped to it) or its fill colour and alpha. */
    private void drawFill(Canvas c, Path area, LineDataSetStyle set) {
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(area);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            int color = (set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff);
            Paint.Style style = mRenderPaint.getStyle();
            int previous = mRenderPaint.getColor();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(color);
            c.drawPath(area, mRenderPaint);
            mRenderPaint.setStyle(style);
            mRenderPaint.setColor(previous);
        }
    }

    /** Writes each visible entry's value above its point, for sets that show values. */
    @Override
    public void drawValues(Canvas c) {
        DataSetList lineData = mChart.getLineData();
        if (lineData == null || lineData.getEntryCount() >= mChart.getMaxVisibleCount() * mViewPortHandler.getScaleX()) {
            return;
        }
        List<LineDataSetStyle> sets = lineData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            LineDataSetStyle set = sets.get(i);
            if (!shouldDrawValues(set) || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.computeRange(mChart, set);
            mValuePaint.setTypeface(set.getValueTypeface());
            mValuePaint.setTextSize(set.getValueTextSize());
            EntryValueFormatter formatter = set.getValueFormatter();
            int to = Math.min(mXBounds.startIndex + mXBounds.range, set.getEntryCount() - 1);
            for (int j = mXBounds.startIndex; j <= to; j++) {
                Entry e = set.getEntryForIndex(j);
                if (Float.isNaN(e.getY())) {
                    continue;
                }
                mPoint[0] = e.getX();
                mPoint[1] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(mPoint);
                if (!mViewPortHandler.isInBounds(mPoint[0], mPoint[1])) {
                    continue;
                }
                String text = formatter == null ? String.valueOf(e.getY())
                        : formatter.format(e.getY(), e, i, mViewPortHandler);
                mValuePaint.setColor(set.getValueTextColor(j));
                c.drawText(text, mPoint[0], mPoint[1] - DensityUtils2.dpToPx(5f), mValuePaint);
            }
        }
    }

    /** Circles on the visible points of the sets that draw them. */
    @Override
    public void drawExtras(Canvas c) {
        DataSetList lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (LineDataSetStyle set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isCirclesDrawn() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.computeRange(mChart, set);
            float radius = set.getCircleRadiusIndex();
            float holeRadius = set.getCircleHoleRadius();
            int to = Math.min(mXBounds.startIndex + mXBounds.range, set.getEntryCount() - 1);
            for (int j = mXBounds.startIndex; j <= to; j++) {
                Entry e = set.getEntryForIndex(j);
                if (Float.isNaN(e.getY())) {
                    continue;
                }
                mPoint[0] = e.getX();
                mPoint[1] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(mPoint);
                if (!mViewPortHandler.isInBounds(mPoint[0], mPoint[1])) {
                    continue;
                }
                mCirclePaint.setColor(set.getColorForIndex(j));
                c.drawCircle(mPoint[0], mPoint[1], radius, mCirclePaint);
                if (set instanceof LineDataSet && ((LineDataSet) set).isDrawCircleHoleEnabled()
                        && holeRadius > 0f && holeRadius < radius) {
                    mCirclePaint.setColor(((LineDataSet) set).getCircleHoleColor());
                    c.drawCircle(mPoint[0], mPoint[1], holeRadius, mCirclePaint);
                }
            }
        }
    }

    /**
     * A vertical line through the content at each highlighted entry of a highlightable set; the
     * highlight keeps the point as where its marker is drawn.
     */
    @Override
    public void drawHighlighted(Canvas c, ChartHighlight[] indices) {
        DataSetList lineData = mChart.getLineData();
        if (lineData == null || indices == null) {
            return;
        }
        for (ChartHighlight high : indices) {
            LineDataSetStyle set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXY(high.getX(), high.getY());
            if (!isInBoundsX(e, set) || Float.isNaN(e.getY())) {
                continue;
            }
            PointD pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            mHighlightPaint.setColor(set instanceof BarLineDataSetBase
                    ? ((BarLineDataSetBase<?>) set).getHighLightColor() : Color.GRAY);
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            c.drawLine((float) pix.x, mViewPortHandler.contentTop(), (float) pix.x,
                    mViewPortHandler.contentBottom(), mHighlightPaint);
            PointD.recycleInstance(pix);
        }
    }
}
