package app.common.base.widget.indicator;

/**
 * One band of a ring gauge (CircleIndicator): the range start..end on the scale, its colour and
 * the label written on it.
 */
public class IndicatorSegment {
    public float start;
    public float end;
    public int color;
    public String value;
}
