/*
 * Contract for drawing a chart onto a canvas and finding which element a touch point hits.
 */
package unnamed

import android.graphics.Canvas

/**
 * 图表渲染器接口：定义渲染和命中测试能力。
 */
interface ChartRenderer {
  fun draw(canvas: Canvas, renderContext: DisplaySize)
  fun hitTest(x: Float, y: Float): HitResult?
}
