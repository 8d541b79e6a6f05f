/*
 * Exposes optional CanvasDrawable content, which implementers may leave null.
 */
package unnamed

interface ContentProvider{
    val content: CanvasDrawable?
}
