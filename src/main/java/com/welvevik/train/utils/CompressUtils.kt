package com.welvevik.train.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * Image compression before an upload. The work runs on an io thread; the listener is called on the
 * main thread.
 */
object CompressUtils {
    /** Files up to this size, and GIFs, are sent as they are. */
    private const val FILTER_SIZE = 200 * 1024L

    /** The longer side of a compressed image stays at or below this many pixels. */
    private const val MAX_SIDE = 1920

    private const val QUALITY = 80

    private const val DIR = "im_compress"

    /**
     * Scales the image down by steps of [step] (at least 2) until its longer side fits [MAX_SIDE]
     * and writes it as a JPEG into the cache; the EXIF orientation is kept.
     */
    @JvmStatic
    fun compressImageFilter(context: Context, file: File, step: Int, listener: ICompressListener) {
        listener.onCompressStart()
        val appContext = context.applicationContext
        Observable.fromCallable { compress(appContext, file, maxOf(step, 2)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onCompressSuccess(it) }, { listener.onCompressError(it) })
    }

    private fun compress(context: Context, file: File, step: Int): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw IllegalArgumentException("not an image: ${file.path}")
        }
        if (file.length() <= FILTER_SIZE || bounds.outMimeType == "image/gif") {
            return file
        }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= step
        }
        sample = Integer.highestOneBit(sample).let { if (it < sample) it shl 1 else it }
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("cannot decode ${file.path}")
        val dir = File(context.cacheDir, DIR).apply { mkdirs() }
        val out = File(dir, "${System.currentTimeMillis()}_${file.nameWithoutExtension}.jpg")
        try {
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        } finally {
            bitmap.recycle()
        }
        val orientation = runCatching {
            ExifInterface(file.path).getAttribute(ExifInterface.TAG_ORIENTATION)
        }.getOrNull()
        if (orientation != null) {
            ExifInterface(out.path).apply {
                setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
                saveAttributes()
            }
        }
        return out
    }
}
