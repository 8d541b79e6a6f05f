/*
 * Holds mutable settings for a chart or indicator view: layout numbers, flags and sizes are stored
 * directly in public fields, while every animation setting is forwarded to one owned
 * IndicatorOptions. Callers set values through the setters or the fields and read them back
 * through the getters. Nothing here checks ranges or how values relate, so minSize may end up
 * larger than maxSize. reset rewinds only the animator's position and progress and keeps all other
 * settings.
 */
package unnamed;

public class ChartConfig {
    /**
     * Starts false; the other booleans start false by Java default.
     */
    public boolean autoScale = false;
    public boolean interactive;
    public int labelCount;
    /**
     * Stays null until setInsets is called, so getInsets can return null.
     */
    public Insets2 insets;
    /**
     * Created with the config and never replaced, so every setAnimation* call and reset acts on
     * this same object, and a reference from getAnimator stays current.
     */
    public IndicatorOptions animator = new IndicatorOptions();
    public int radius, offsetX, offsetY;
    public boolean drawBorder;
    /**
     * Converted from 20 dp once, when the config is constructed; minSize and maxSize start equal.
     */
    public int minSize = BannerUtils.dp2px(20.0F);
    public int maxSize = BannerUtils.dp2px(20.0F);
    public int spacing;
    /**
     * Index of the selected item, starting at the first item.
     */
    public int selection = 0;
    public int stride;
    public boolean highlightEnabled;

    public void setAnimationDuration(int duration) {
        animator.setDuration(duration);
    }

    public void setAnimationScale(float ratio) {
        animator.setScale(ratio);
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public void setAutoScale(boolean autoScale) {
        this.autoScale = autoScale;
    }

    public void setAnimationDelay(int delay) {
        animator.setDelay(delay);
    }

    public void setAnimationLoops(int loops) {
        animator.setLoops(loops);
    }

    /**
     * Replaces the Insets2 object rather than changing it, so a reference taken earlier from
     * getInsets keeps the old four values.
     */
    public void setInsets(int left, int top, int right, int bottom) {
        insets = new Insets2(left, top, right, bottom);
    }

    public void setAnimationSize(int start, int end) {
        animator.setSize(start, end);
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public void setAnimationPivot(int startX, int startY) {
        animator.setPivot(startX, startY);
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public boolean isAutoScale() {
        return autoScale;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public Insets2 getInsets() {
        return insets;
    }

    public IndicatorOptions getAnimator() {
        return animator;
    }

    public boolean isInteractive() {
        return interactive;
    }


    public int getRadius() {
        return radius;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public boolean isDrawBorder() {
        return drawBorder;
    }

    public int getMinSize() {
        return minSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getStride() {
        return stride;
    }

    public int getSelection() {
        return selection;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
    }

    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Moves the animator back to position 0 with progress 0.0; duration, scale, delay, loops, size
     * and pivot stay as they were.
     */
    public void reset() {
        animator.setPosition(0);
        animator.setProgress(0.0F);
    }

    /**
     * Plain holder for four edge values; its fields are public, so the getters are not the only
     * way to change them.
     */
    public static class Insets2 {
        public int left, top, right, bottom;

        public Insets2(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public int getBottom() {
            return bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getTop() {
            return top;
        }
    }
}
