package com.zenvivo.android.b2c.falcon.api.media

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.FalconCoroutine
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.R
import com.zenvivo.android.b2c.falcon.api.file.FileSystemManager
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent
import com.zenvivo.android.b2c.falcon.launchWithCatching
import com.zenvivo.android.b2c.falcon.ui.MediaDialog
import com.zenvivo.android.b2c.falcon.util.FalconUtil
import com.zenvivo.android.b2c.falcon.withMsg
import com.evtanix.android.buffett.MimeType
import com.yalantis.ucrop.UCrop
import unnamed.CropLauncher
import unnamed.FilterOption
import unnamed.HandlerUtils
import unnamed.ImageLoader2
import unnamed.ImagePickerBuilder
import unnamed.MediaUtils
import unnamed.PickerBuilder
import java.io.File

@FalconComponent("fl")
class Media : IFalconComponent {

    /**
     * One entry of the result list; for images, duration, width and height are 0,
     * `thumbTempFilePath` is empty and `size` is measured after any compression.
     */
    data class MediaData(
        val tempFilePath: String,
        val size: Long,
        val duration: Long,
        val width: Int,
        val height: Int,
        val thumbTempFilePath: String,
        val fileType: String,
    )

    companion object {

        private const val THUMB_SUFFIX = "_thumb.jpg"

        private const val MEDIA_TYPE_IMAGE = "image"
        private const val MEDIA_TYPE_VIDEO = "video"

        private const val FALCON_THREAD_MEDIA: String = "Media.CoroutineScope"

        //图片压缩后质量
        private const val QUALITY: Int = 75

        //默认裁剪比例，也作为裁剪宽高比中的高
        private const val ASPECT_RATIO_HEIGHT: Float = 1.0F

        //裁剪的长度
        private const val CROP_SIZE: Int = 600

        //default最大数量
        private const val MAX_COUNT = 9
        /**
         * Compared with the "camera" parameter; any other value, or no value, leaves the back
         * camera selected.
         */
        private const val FRONT_CAMERA = "front"

        @FalconApi
        @JvmStatic
        fun chooseMedia(context: FalconContext, params: Map<String, Any>?, callback: FalconCallback) {
            // The whole body runs on the UI thread, where the choice dialog is shown and the
            // picker is started from the activity.
            HandlerUtils.runOnUiThread({
                // Going through toString lets "count" arrive as a number or a string; the default
                // is 9, and the value is later capped with coerceAtMost, so 20 becomes 9.
                val maxCount = params?.get("count")?.toString()?.toInt() ?: MAX_COUNT
                // An absent key leaves these null, and isCamera and isAlbum treat a null array as
                // false.
                val sizeType = params?.get("sizeType") as Array<*>?
                val sourceType = params?.get("sourceType") as Array<*>?
                val camera = params?.get("camera") as String?
                val front: Boolean = TextUtils.equals(camera, FRONT_CAMERA)
                // Any "cropImage" map, even an empty one, turns cropping on; inside it, a missing
                // "cropScale" falls back to 1:1.
                val cropImage = params?.get("cropImage") as Map<*, *>?

                val cropScale = cropImage?.get("cropScale") as String?
                val isCircleCrop = cropImage?.get("isCircleCrop") as Boolean?
                val activity = FalconUtil.getActivity(context.context)
                // Without an activity nothing can be shown, so the error goes to the callback and
                // the picker is never built.
                if (activity == null) {
                    callback.call(ErrorInfo.INTERNAL_ERROR withMsg "activity is null")
                    return@runOnUiThread
                }
                // One result loader serves both the camera and gallery paths.
                val imageLoader: ImageLoader2 = getResultCallback(context, sizeType, callback)
                // The builder is configured once and shared by openGallery and openCamera, which
                // only add the capture flags before starting it.
                val buffettCreator: ImagePickerBuilder = PickerBuilder.from(activity)
                    .choose(MimeType.ofAll())
                    .setCaptureStrategy(
                        FilterOption(
                            true,
                            activity.packageName + ".fileprovider",
                        ),
                    )
                    .setDarkMode(true)
                    .apply {
                        // The crop launcher is attached only when a crop config was passed.
                        if (cropImage != null) {
                            setCrop(this, isCircleCrop, cropScale)
                        }
                    }
                    .setFrontCamera(front)
                    .setExtras(null)
                    .setMaxSelectable(maxCount.coerceAtMost(MAX_COUNT))
                    .setGridExpectedSize(activity.resources.getDimensionPixelSize(R.dimen.dp_88))

                fun openGallery() {
                    buffettCreator
                        .setCaptureEnabled(false)
                        .start(imageLoader)
                }

                // Capture at start makes the picker open straight into the camera instead of the
                // grid.
                fun openCamera() {
                    buffettCreator
                        .setCaptureEnabled(true)
                        .setCaptureAtStart(true)
                        .start(imageLoader)
                }

                // Both "camera" and "album" show the dialog; its first action opens the camera and
                // its second the gallery. "camera" alone opens the camera, and anything else,
                // including null or an empty array, opens the gallery.
                if (isAlbum(sourceType) && isCamera(sourceType)) {
                    MediaDialog.show(
                        activity.window.decorView,
                        {
                            openCamera()
                        },
                        {
                            openGallery()
                        },
                    )
                } else if (isCamera(sourceType)) {
                    openCamera()
                } else {
                    openGallery()
                }
            })
        }

        /**
         * Parses "w:h" into w/h clamped to 0.25..4: "16:9" gives about 1.78 and "1:8" gives 0.125,
         * raised to 0.25. A null or empty string, a part count other than two, or a non-positive
         * side gives 1.0.
         */
        private fun getCropRatio(cropScale: String?): Float {
            return if (cropScale.isNullOrEmpty()) {
                Media.ASPECT_RATIO_HEIGHT
            } else {
                val ratio: List<String> = cropScale.split(":")
                if (ratio.size != 2) {
                    return Media.ASPECT_RATIO_HEIGHT
                }

                val x: Float = ratio[0].toFloat()
                val y: Float = ratio[1].toFloat()
                if (!(x > 0 && y > 0)) {
                    return Media.ASPECT_RATIO_HEIGHT
                }
                return (x / y).coerceIn(0.25F, 4F)
            }
        }

        /**
         * Re-encodes the image at quality 75 over the same path; it is only called with the temp
         * copy's path.
         */
        private fun compressImage(path: String) {
            val bitmap = BitmapFactory.decodeFile(path)
            MediaUtils.saveBitmap(bitmap, path, QUALITY)
        }

        private fun setCrop(
            buffettCreator: ImagePickerBuilder,
            isCircleCrop: Boolean?,
            cropScale: String?,
        ) {
            // A circle crop forces 1:1 whatever cropScale says; otherwise the ratio is width over
            // a height of 1.0, so "16:9" crops at 1.78:1.
            val ratio: Float =
                if (isCircleCrop == true) Media.ASPECT_RATIO_HEIGHT else getCropRatio(cropScale)
            buffettCreator.setFilter(object : CropLauncher {
                override fun onStartCrop(
                    activity: Activity,
                    sourceUri: Uri,
                    destUri: Uri,
                    pathList: ArrayList<String>,
                    requestCode: Int,
                ) {
                    // UCrop reads sourceUri, writes destUri and starts with the request code the
                    // picker supplied.
                    val uCrop = UCrop.of(sourceUri, destUri)
                        .withAspectRatio(ratio, Media.ASPECT_RATIO_HEIGHT)
                    val options = UCrop.Options()
                    // A null isCircleCrop counts as false, so the dimmed circle overlay appears
                    // only when it is explicitly true.
                    options.setCircleDimmedLayer(isCircleCrop == true)
                    options.setCompressionQuality(80)
                    options.setHideBottomControls(true)
                    // Free-style cropping is off, so the user cannot change the fixed aspect
                    // ratio.
                    options.setFreeStyleCropEnabled(false)
                    options.setToolbarColor(activity.resources.getColor(R.color.buffett_theme))
                    options.setStatusBarColor(activity.resources.getColor(R.color.buffett_theme))
                    options.setToolbarWidgetColor(activity.resources.getColor(R.color.buffett_title))
                    // The crop result is limited to 600 by 600 pixels.
                    uCrop.withOptions(options)
                        .withMaxResultSize(Media.CROP_SIZE, Media.CROP_SIZE)
                        .start(activity, requestCode)
                }
            })
        }

        private fun getResultCallback(
            context: FalconContext,
            sizeType: Array<*>?,
            callback: FalconCallback,
        ): ImageLoader2 {
            return object : ImageLoader2 {
                override fun onResult(intent: Intent?) {
                    // Copying, decoding and frame extraction are blocking file work, so they run
                    // on an IO coroutine; the callback is also passed to launchWithCatching.
                    FalconCoroutine.scopeIO().launchWithCatching({
                        // If no paths come back, mediaDataList stays null and "tempFiles" maps to
                        // null instead of to an empty list.
                        val pathList: List<String>? = PickerBuilder.obtainPathResult(intent)
                        val mediaDataList: List<MediaData?>? =
                            pathList?.mapIndexed { index, it ->
                                // The temp name is the pick's index followed by the source file
                                // name, so picks sharing a name still get separate temp files.
                                val fileUri = "fltemp://" + index + "_" + File(it).name
                                // The temp URI is resolved to a real path, and the copy is made
                                // before the type check, so every pick is copied, including
                                // unsupported types.
                                val absoluteTempPath =
                                    FileSystemManager.getAbsolutePath(context, fileUri)
                                copyFile(it, absoluteTempPath)
                                // Only "video" and "image" main types produce data; other types
                                // give null and are dropped by filterNotNull, so the list can be
                                // shorter than the picks.
                                when (MediaUtils.getMimeMainType(it)) {
                                    MEDIA_TYPE_VIDEO -> {
                                        createVideoData(context, it, fileUri)
                                    }

                                    MEDIA_TYPE_IMAGE -> {
                                        // Images are compressed unless sizeType is exactly
                                        // ["original"]; ["original", "compressed"] is still
                                        // compressed.
                                        if (!isOriginal(sizeType)) {
                                            compressImage(absoluteTempPath)
                                        }
                                        // The size is read from the temp file after compression.
                                        MediaData(
                                            fileUri,
                                            File(absoluteTempPath).length(),
                                            0,
                                            0,
                                            0,
                                            "",
                                            MEDIA_TYPE_IMAGE,
                                        )
                                    }

                                    else -> {
                                        null
                                    }
                                }
                            }
                        callback.call(
                            mapOf(
                                "tempFiles" to mediaDataList?.let {
                                    it.filterNotNull()
                                },
                            ),
                        )
                    }, callback)
                }
            }
        }

        private fun isCamera(sourceType: Array<*>?): Boolean {
            return sourceType?.contains("camera") == true
        }

        private fun isAlbum(sourceType: Array<*>?): Boolean {
            return sourceType?.contains("album") == true
        }

        /**
         * Returns true only for a one-element array holding "original".
         */
        private fun isOriginal(sourceType: Array<*>?): Boolean {
            if (sourceType?.contains("original") == true && sourceType.size == 1) {
                return true
            }
            return false
        }

        /**
         * Reads metadata from the source path, while the returned path is the temp URI of the copy
         * made earlier.
         */
        private fun createVideoData(
            context: FalconContext,
            srcVideoPath: String,
            tempPath: String,
        ): MediaData {
            val srcFile = File(srcVideoPath)
            // When frame extraction returns null, no thumbnail is written and the thumbnail path
            // stays empty.
            val frameBitmap = MediaUtils.getVideoFrame(srcVideoPath)
            //获取封面帧可能会概率失败
            val fileUrl: String = if (frameBitmap != null) {
                val thumbTempUri = tempPath + THUMB_SUFFIX
                val thumbTempPath = FileSystemManager.getAbsolutePath(context, thumbTempUri)
                MediaUtils.saveBitmap(frameBitmap, thumbTempPath)
                thumbTempUri
            } else {
                ""
            }
            // rect[0] fills width and rect[1] fills height, following the MediaData argument
            // order.
            val rect = MediaUtils.getVideoSize(srcVideoPath)
            val duration = MediaUtils.getVideoDuration(srcVideoPath)
            return MediaData(tempPath, srcFile.length(), duration.toLong(), rect[0], rect[1], fileUrl, MEDIA_TYPE_VIDEO)
        }

        private fun copyFile(fromPath: String, toPath: String) {
            // Overwrite is on, so a temp file left with the same index and name by an earlier pick
            // is replaced.
            File(fromPath).copyTo(File(toPath), true)
        }
    }
}
