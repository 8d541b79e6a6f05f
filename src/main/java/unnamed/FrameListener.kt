package unnamed

/**
 * Receives each camera preview frame (NV21, already turned upright) with its width and height.
 */
interface FrameListener {
    fun onFrame(imageData: ByteArray, width: Int, height: Int)
}
