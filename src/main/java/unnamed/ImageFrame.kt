/*
 * Bundles raw image bytes with width, height and timeX, which defaults to 0.
 */
package unnamed

class ImageFrame(
    val imageData: ByteArray,
    val width: Int,
    val height: Int,
    val timeX: Long = 0L,
)
