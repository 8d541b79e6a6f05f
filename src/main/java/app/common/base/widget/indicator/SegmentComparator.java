package app.common.base.widget.indicator;

import com.ellevik.stockscreener.view.indicator.CircleIndicator;

import java.util.Comparator;

/** Orders a gauge's bands along its scale: by start, then by end. */
public class SegmentComparator implements Comparator<IndicatorSegment> {
    private final CircleIndicator indicator;

    public SegmentComparator(CircleIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public int compare(IndicatorSegment a, IndicatorSegment b) {
        int byStart = Float.compare(a.start, b.start);
        return byStart != 0 ? byStart : Float.compare(a.end, b.end);
    }
}
