package unnamed

import android.graphics.Canvas

/** Combines multiple renderers into a single drawable layer. */
class CompositeRenderer(private val renderers: List<CanvasDrawable>) : CanvasDrawable {
    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        // Draws in list order, so later renderers paint over earlier ones.
        renderers.forEach { it.draw(canvas, renderContext) }
    }
    /**
     * Never reports a hit; hit tests are not passed on to the child renderers.
     */
    override fun hitTest(x: Float, y: Float): HitResult? = null
}
