/*
 * Draws a row of circular page indicators and the highlighted one, using the indicator data, paint
 * and maxSpacing inherited from ChartSpacingLayout. draw paints every normal circle first and then
 * the checked indicator on top of them. The checked indicator's shape depends on the indicator
 * style: either a circle sliding between positions or a stretching rounded bar. Horizontal
 * positions come from BannerUtils.getIndicatorX and the vertical centre from
 * BannerUtils.getCenterY.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public class CircleIndicatorDrawer extends ChartSpacingLayout{

    /**
     * Reused on every slide draw, so each call overwrites its bounds.
     */
    public RectF mRectF = new RectF();

    public CircleIndicatorDrawer(IndicatorOptions IndicatorOptions) {
        super(IndicatorOptions);
    }

    @Override
    public int getSpacingInt() {
        return (int) maxSpacing;
    }

    @Override
    public void draw(Canvas canvas) {
        // With one page or none, nothing is drawn at all.
        if(this.chartData.getPageSize() > 1) {
            drawNormalIndicators(canvas);//绘制默认图
            drawIndicator(canvas);//绘制移动图（在最上层）
        }
    }
    /**
     * 绘制圆形的方法
     *
     * @param canvas 画布
     * @param cx     圆心的X坐标
     * @param cy     圆心的Y坐标
     * @param radius 半径
     */
    public final void drawCircle(Canvas canvas, float cx, float cy, float radius) {
        canvas.drawCircle(cx, cy, radius, paint);
    }
    public final void drawMoveIndicator(Canvas canvas){
        int currentPosition = chartData.getCurrentPosition();
        float startX = BannerUtils.getIndicatorX(chartData, maxSpacing, currentPosition);
        // The modulo wraps the target back to page 0 from the last page: with 3 pages at position
        // 2, the circle moves toward index 0.
        float endX = BannerUtils.getIndicatorX(chartData, maxSpacing, (currentPosition + 1) % chartData.getPageSize());

        // At slide offset 0.5 the circle sits midway between startX and endX; its radius is half
        // the move size.
        drawCircle(canvas, startX + (endX - startX) * chartData.getSlideOffset(), BannerUtils.getCenterY(maxSpacing), chartData.getMoveSize() / 2.0f);
    }
    public final void drawNormalIndicators(Canvas canvas) {
        float normalSize = chartData.getIndicatorSize();

        paint.setColor(chartData.getNormalColor());
        for (int i = 0; i < chartData.getPageSize(); i++) {
            float cx = BannerUtils.getIndicatorX(chartData, maxSpacing, i);
            drawCircle(canvas, cx, BannerUtils.getCenterY(maxSpacing), normalSize / 2);
        }
    }


    public final void drawIndicator(Canvas canvas) {
        paint.setColor(chartData.getCheckedColor());
        int indicatorStyle = chartData.getIndicatorStyle();
        // Styles 0 and 2 move a circle and style 3 stretches a bar. Any other value leaves only
        // the normal circles.
        switch (indicatorStyle) {
            case 0:
            case 2:
                drawMoveIndicator(canvas);
                break;
            case 3:
                drawSlideIndicator(canvas, chartData.getIndicatorSize());
                break;
        }
    }

    /**
     * 绘制滑动指示器
     *
     */
    public final void drawSlideIndicator(Canvas canvas, float normalSize) {
        float slideOffset = chartData.getSlideOffset();
        int currentPosition = chartData.getCurrentPosition();
        float distance = chartData.getSpacing() + chartData.getIndicatorSize();

        float startX = BannerUtils.getIndicatorX(chartData, maxSpacing, currentPosition);

        float left;
        float right;
        // The left edge stays put until the offset passes 0.5, while the right edge reaches the
        // next position by 0.5. With distance 20 and size 10, offset 0.25 gives left startX-5 and
        // right startX+15, and offset 0.75 gives startX+5 and startX+25.
        left = startX + Math.max(distance * (slideOffset - 0.5f) * 2, 0) - chartData.getIndicatorSize() / 2;
        right = startX + Math.min(distance * slideOffset * 2, distance) + chartData.getIndicatorSize() / 2;

        // The bar spans from the top of the canvas down to the indicator size, with a corner
        // radius equal to that size.
        mRectF.set(left, 0, right, normalSize);
        canvas.drawRoundRect(mRectF, normalSize, normalSize, paint);
    }
}
