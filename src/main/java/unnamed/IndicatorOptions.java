/*
 * A mutable bag of indicator settings that setters fill and drawers read. Several setters and
 * getters under different names touch the same field, so a write through any of them affects every
 * reader. Nothing is validated or bounded: values are stored exactly as passed, and every field is
 * also public for direct writes.
 */
package unnamed;

/**
 * Settings and state of a banner's page indicator: style, slide mode, colours, slider sizes and
 * gap, page count, current position and slide progress. The drawers read the same values under
 * several names.
 */
public class IndicatorOptions {
    /**
     * Written by setDuration and read back by getIndicatorStyle and getStyle, which return the
     * same value.
     */
    public int indicatorStyle;
    /**
     * setLoops and setSlideMode both write this field, and no getter reads it, so it is read
     * through the public field.
     */
    public int slideMode;
    public int normalColor;
    public int checkedColor;
    /**
     * Read by getNormalSliderWidth, getIndicatorSize and getBorderWidth. setSize and setSliderSize
     * write it together with checkedSliderWidth, which getCheckedSliderWidth and getMoveSize
     * return.
     */
    public float normalSliderWidth;
    public float checkedSliderWidth;
    /**
     * setScale and setSliderGap write it, and getSliderGap, getGap and getSpacing all return it.
     */
    public float sliderGap;
    public float sliderHeight;
    /**
     * No relation to currentPosition is enforced: setting position 5 with pageSize 3 stores both
     * as given, so any bounding falls to the reader.
     */
    public int pageSize;
    public int currentPosition;
    /**
     * setProgress stores it unchanged, and getSlideOffset and getSlideProgress return the same
     * value with no range applied.
     */
    public float slideProgress;

    public void setDuration(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public int getStyle() {
        return indicatorStyle;
    }

    public void setLoops(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setPivot(int normalColor, int checkedColor) {
        setSliderColor(normalColor, checkedColor);
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    public int getSelectedColor() {
        return checkedColor;
    }

    public void setSize(float normalWidth, float checkedWidth) {
        setSliderSize(normalWidth, checkedWidth);
    }

    public void setSliderSize(float normalWidth, float checkedWidth) {
        this.normalSliderWidth = normalWidth;
        this.checkedSliderWidth = checkedWidth;
    }

    public float getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public float getIndicatorSize() {
        return normalSliderWidth;
    }

    public float getBorderWidth() {
        return normalSliderWidth;
    }

    public float getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    public float getMoveSize() {
        return checkedSliderWidth;
    }

    public void setScale(float gap) {
        setSliderGap(gap);
    }

    public void setSliderGap(float gap) {
        this.sliderGap = gap;
    }

    public float getSliderGap() {
        return sliderGap;
    }

    public float getGap() {
        return sliderGap;
    }

    public float getSpacing() {
        return sliderGap;
    }

    public void setDelay(float height) {
        this.sliderHeight = height;
    }

    public float getSliderHeight() {
        return sliderHeight;
    }

    public float getItemHeight() {
        return sliderHeight;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCount() {
        return pageSize;
    }

    public void setPosition(int position) {
        setCurrentPosition(position);
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getSelectedIndex() {
        return currentPosition;
    }

    public void setProgress(float progress) {
        this.slideProgress = progress;
    }

    public float getSlideOffset() {
        return slideProgress;
    }

    public float getSlideProgress() {
        return slideProgress;
    }
}
