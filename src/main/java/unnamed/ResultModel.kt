/*
 * Holds a request's code, message and elapsed time, plus image frames stored by integer key; reset
 * restores the defaults and drops the frames.
 */
package unnamed

data class ResultModel(
        /**
         *请求结果码
         */
        var code: Int,

        /**
         *请求结果描述
         */
        var msg: String,

        /**
         *请求耗时
         */
        var time: Long
) {
    /**
     * 响应的图片数据
     */
    val images = HashMap<Int, ImageFrame>()

    fun putImage(key: Int, imgData: ByteArray, width: Int, height: Int) {
        // The first frame stored under a key wins, and later ones are ignored.
        if (images.containsKey(key)) {
            return
        }
        images[key] = ImageFrame(imgData, width, height)
    }

    fun clearImages() {
        images.clear()
    }

    /**
     * A missing key yields a one-byte, zero-size frame rather than null.
     */
    fun getImage(key: Int) = images[key] ?: ImageFrame(byteArrayOf(0), 0, 0)

    fun getImageCount() = images.count()

    fun reset() {
        code = 1000
        msg = ""
        time = 0L
        clearImages()
    }
}
