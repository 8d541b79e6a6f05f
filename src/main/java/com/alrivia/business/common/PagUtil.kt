/*
 * Scales a PAG file uniformly so its drawn width matches a target width.
 */
package com.alrivia.business.common

import android.graphics.Matrix
import org.libpag.PAGFile

object PagUtil {

    /**
     * 调整 PagView 的大小
     * */
    fun resizePagView(newWidth: Int, pagFile: PAGFile): PAGFile {
        val originWidth = pagFile.width()

        val matrix = Matrix()
        // Width and height share one factor, so the aspect ratio is kept; a 1080-wide file resized
        // to 540 gets scale 0.5.
        val scale = newWidth * 1.0f / originWidth
        matrix.preScale(scale, scale)
        pagFile.setMatrix(matrix)
        return pagFile
    }


}
