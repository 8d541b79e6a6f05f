/*
 * Rotates an NV21 frame clockwise by 90, 180 or 270 degrees into a new array of the same size,
 * remapping each luma sample and its 2x2 block's chroma pair, and logs the time taken; rotation 0
 * returns the input array itself.
 */
package unnamed

object YuvRotator {

    fun rotateNv21(yuv: ByteArray, width: Int, height: Int, rotation: Int): ByteArray {
        val t1 = System.currentTimeMillis()
        if (rotation == 0) return yuv
        val output = ByteArray(yuv.size)
        val frameSize = width * height

        // swap transposes for 90 and 270; flipX mirrors for 90 and 180; flipY mirrors for 180 and
        // 270.
        val swap = rotation % 180 != 0
        val flipX = rotation % 270 != 0
        val flipY = rotation >= 180

        for (j in 0 until height) {
            for (i in 0 until width) {
                val yIn = j * width + i
                val uIn = frameSize + (j shr 1) * width + (i and 1.inv())
                val vIn = uIn + 1

                val wOut = if (swap) height else width
                val hOut = if (swap) width else height
                val iSwapped = if (swap) j else i
                val jSwapped = if (swap) i else j
                // E.g. width 4, height 2, rotation 90: pixel (0,0) lands at output (1,0), so yOut
                // is 1.
                val iOut = if (flipX) wOut - iSwapped - 1 else iSwapped
                val jOut = if (flipY) hOut - jSwapped - 1 else jSwapped

                val yOut = jOut * wOut + iOut
                val uOut = frameSize + (jOut shr 1) * wOut + (iOut and 1.inv())
                val vOut = uOut + 1

                output[yOut] = (0xff and yuv[yIn].toInt()).toByte()
                output[uOut] = (0xff and yuv[uIn].toInt()).toByte()
                output[vOut] = (0xff and yuv[vIn].toInt()).toByte()
            }
        }
        CameraLogger.instance.logInfo("rotateNV21 --> TIME: ${System.currentTimeMillis() - t1}")
        return output
    }

}
