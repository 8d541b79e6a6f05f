package app.chart.core.data;

/**
 * Bar series drawn together. Bars sit in slots of barWidth + barSpacing pixels, one slot a bar
 * index; barOffset moves a bar inside its slot.
 */
public class VolumeData extends CombinedDataSet<VolumeDataSet> {
    public float barWidth;
    public float barSpacing;
    public float barOffset;

    public VolumeData(VolumeDataSet[] dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarSpacing() {
        return barSpacing;
    }

    public void setBarSpacing(float barSpacing) {
        this.barSpacing = barSpacing;
    }

    public void setBarOffset(float barOffset) {
        this.barOffset = barOffset;
    }
}
