/*
 * Draws page-indicator items as rectangles on a Canvas, using chartData and the minSpacing and
 * maxSpacing widths from the superclass. draw either renders each item on its own, widening the
 * selected one, or draws a uniform row of narrow items and then overlays the selected shape
 * through drawShape. Every shape goes through rect and drawRectangle, which hands off to the empty
 * drawBackground hook, so visible output depends on a subclass overriding it.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * 指示器数据渲染层
 */

public class IndicatorRenderer extends ChartSpacingLayout {

    public IndicatorRenderer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);

    }
    @Override
    public void draw(Canvas canvas) {
        int count = chartData.getCount();

        // With zero or one item nothing is drawn.
        if (count > 1) {
            if (!isUniform() || chartData.getStyle() == 0) {
                for (int i = 0; i < count; i++) {
                    drawItem(canvas, i);
                }
            } else {
                drawAllItems(canvas, count);
                drawShape(canvas);
            }
        }
    }

    public final void drawShape(Canvas canvas) {
        // The selected color is set even for styles other than 2 and 3, which draw nothing here.
        paint.setColor(chartData.getSelectedColor());
        int style = chartData.getStyle();
        switch (style) {
            case 2:
                drawSelectedItem(canvas);
                break;
            case 3:
                drawSlidingWindow(canvas);
                break;
        }
    }

    /**
     * Render a single indicator.
     */
    public final void drawItem(Canvas canvas, int position) {
        int unselectedColor = chartData.getNormalColor();
        float gap = chartData.getGap();
        float radius = chartData.getItemHeight();
        int selectedPosition = chartData.getSelectedIndex();
        // Items before the selection are minSpacing wide, the selected one is maxSpacing wide, and
        // items after it shift right by the difference. Example with minSpacing 10, maxSpacing 20,
        // gap 5 and selection 1: item 0 spans 0–10, item 1 spans 15–35 and item 2 spans 40–50.
        if (position < selectedPosition) {
            paint.setColor(unselectedColor);
            float left = minSpacing * position + gap * position;
            rect.set(left, 0, minSpacing + left, radius);
            drawRectangle(canvas, radius, radius);
        } else if (position == selectedPosition) {
            paint.setColor(chartData.getSelectedColor());
            float left = minSpacing * position + gap * position;
            rect.set(left, 0, left + minSpacing + (maxSpacing - minSpacing), radius);
            drawRectangle(canvas, radius, radius);
        } else {
            paint.setColor(unselectedColor);
            float left = minSpacing * position + gap * position + (maxSpacing - minSpacing);
            rect.set(left, 0, minSpacing + left, radius);
            drawRectangle(canvas, radius, radius);
        }
    }

    /**
     * Draws the item in the current rect; delegates to {@link #drawBackground(Canvas)}.
     */
    public void drawRectangle(Canvas canvas, float radiusX, float radiusY) {
        drawBackground(canvas);
    }


    /* Drawing hook for subclasses; does nothing by default. */
    public void drawBackground(Canvas canvas) { }

    /**
     * Render the selected item shifted by the slide progress.
     */
    public final void drawSelectedItem(Canvas canvas) {
        int position = chartData.getSelectedIndex();
        float gap = chartData.getGap();
        float radius = chartData.getItemHeight();// 获取item的高度
        // Each slot is maxSpacing plus gap wide, and progress slides the box toward the next slot.
        // With maxSpacing 20, gap 5, position 1 and progress 0.5, left is 37.5 and right is 57.5.
        float left = maxSpacing * position
                + gap * position
                + (maxSpacing + gap)
                * chartData.getSlideProgress();
        rect.set(left, 0, maxSpacing + left, radius);
        drawRectangle(canvas, radius, radius);
    }

    public final void drawAllItems(Canvas canvas, int count) {
        for (int position = 0; position < count; position++) {
            paint.setColor(chartData.getNormalColor());
            float radius = chartData.getItemHeight();
            float gap = chartData.getGap();
            // Each item sits at the right end of its maxSpacing slot, offset by maxSpacing minus
            // minSpacing, so its right edge lines up with the right edge of the selected box.
            float left = maxSpacing * position
                    + gap * position
                    + (maxSpacing - minSpacing);
            rect.set(left, 0, minSpacing + left, radius);
            drawRectangle(canvas, radius, radius);
        }
    }

    /** 渲染滑动块（指示器） */
    public final void drawSlidingWindow(Canvas canvas) {
        float radius = chartData.getItemHeight(); // 滑动块高
        float progressF = chartData.getSlideProgress();
        int selectedPosition = chartData.getSelectedIndex();
        float space = chartData.getGap() + chartData.getBorderWidth();
        float offset = BannerUtils.computeSlideOffset(chartData, maxSpacing, selectedPosition);

        // The right edge grows during the first half of progress and is capped at space; the left
        // edge moves only during the second half. Example with space 10, border 2 and offset 0:
        // progress 0.25 gives left -1 and right 6, and progress 0.75 gives left 4 and right 11.
        float leftProgress = progressF - 0.5F;
        float left = Math.max(leftProgress * (space * 2), 0)
                + offset
                - (chartData.getBorderWidth() / 2);
        float rightProgress = progressF;

        float right = offset + Math.min(rightProgress * (space * 2), space)
                + (chartData.getBorderWidth() / 2);
        rect.set(left, 0, right, radius);
        drawRectangle(canvas, radius, radius);
    }
}
