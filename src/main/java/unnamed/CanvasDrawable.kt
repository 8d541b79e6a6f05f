package unnamed

/**
 * The chart layers' drawing contract under the name the series renderers use: the same interface
 * as ChartRenderer (draw onto a Canvas, hit-test a point).
 */
typealias CanvasDrawable = ChartRenderer
