/*
 * Gets an image file's pixel size from its EXIF width and length tags. If either tag is missing,
 * it decodes only the image bounds instead. Width and height are swapped when EXIF orientation is
 * rotated 90 or 270 degrees.
 */
@file:JvmName("ImageSizeGetter")

package com.welvevik.train.im.manager.extension

import android.graphics.BitmapFactory
import android.util.Size
import androidx.exifinterface.media.ExifInterface

fun String.imageSize(): Size {
    val ei = ExifInterface(this)
    val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, /* defaultValue= */
        ExifInterface.ORIENTATION_NORMAL)
    val rotate = orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270
    var rw = ei.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
    var rh = ei.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
    if (rw == 0 || rh == 0) {
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true
        // A bounds-only decode reads the header without allocating pixels. If decoding fails,
        // outWidth and outHeight are -1.
        BitmapFactory.decodeFile(this, opts)
        rw = opts.outWidth
        rh = opts.outHeight
    }
    // For example, a 4000x3000 file tagged ROTATE_90 returns Size(3000, 4000).
    return if (rotate) Size(rh, rw) else Size(rw, rh)
}
