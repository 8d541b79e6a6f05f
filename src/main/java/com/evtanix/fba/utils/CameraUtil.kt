/*
 * Singleton wrapper around the legacy Camera API that opens the front camera, configures and
 * starts its preview on a SurfaceView, and forwards each preview frame to a FrameListener. Callers
 * set a CheckConfig with withConfig, then call openCamera, then startPreview or attachSurface. The
 * config supplies the Activity for orientation and the listener for failures. startPreview stores
 * the chosen preview size, which onPreviewFrame later uses to validate and rotate frames.
 * releaseCamera undoes the open.
 */
package com.evtanix.fba.utils

import android.app.Activity
import android.hardware.Camera
import android.util.Size
import android.view.Surface
import android.view.SurfaceView
import unnamed.CheckConfig
import unnamed.FrameListener
import unnamed.ResultModel
import unnamed.YuvRotator

class CameraUtil : Camera.PreviewCallback {

    private var config: CheckConfig? = null

    private var camera: Camera? = null

    /**
     * Cached index of the chosen front camera; -1 means not yet found, so openFrontCamera scans
     * again.
     */
    private var frontCameraId = -1

    private var frameListener: FrameListener? = null

    /**
     * Set by startPreview from the applied parameters; stays -1 until a preview has been
     * configured.
     */
    private var previewWidth: Int = -1


    private var previewHeight: Int = -1

    /**
     * Overwritten with the front camera's reported orientation by openFrontCamera and passed to
     * the NV21 rotation.
     */
    private var sensorOrientation: Int = 270

    companion object {

        /**
         * Shared by both views and surface callbacks, so all camera state lives in this one
         * instance.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CameraUtil()
        }

        fun getInstance() : CameraUtil{
            return lazyInstance
        }

    }



    /**
     * 选择预览尺寸：
     *       存在 16:9 的尺寸时返回最后一个；
     *       否则返回不小于视图面积的最小尺寸，都没有时使用视图宽高
     */

    fun chooseBestPreviewSize(params: Camera.Parameters, currentFrameWidth: Int, currentFrameHeight: Int)
            : Size {
        // The value is a comma-separated list of "WxH" entries; each entry is split on "x" below.
        val previewSizes: String = params.get("preview-size-values")
        val sizes = previewSizes.split(",")
        // 默认视图宽高
        var finalSize = Size(currentFrameWidth, currentFrameHeight)
        var finalPixel = -1
        val allNeedSize = ArrayList<Size>()
        for (size in sizes) {
            val widthAndHeight = size.split("x")
            val width = widthAndHeight[0].toInt()
            val height = widthAndHeight[1].toInt()
            // Tracks the smallest size whose area is at least the view's area, e.g. view 500x500
            // (250000) with 640x480 (307200) picks 640x480.
            if (width * height >= currentFrameWidth * currentFrameHeight) {
                if (finalPixel == -1 || finalPixel > width * height) {
                    finalSize = Size(width, height)
                    finalPixel = width * height
                }
            }
            // Portrait height over landscape width: 1080/1920 equals 9/16, so 1920x1080 and
            // 1280x720 both qualify.
            if ((1.0f * height / width) == 1.0f * 9/16) {
                allNeedSize.add(Size(width, height))
            }
        }
        if (allNeedSize.isNotEmpty()) {
            // With "1920x1080,1280x720" the result is 1280x720, the last 16:9 entry, whatever the
            // view size.
            return allNeedSize.last()
        }
        return finalSize
    }

    fun attachSurface(surfaceView: SurfaceView): CameraUtil {
        startPreview(surfaceView, true)
        return this
    }

    fun openCamera(): CameraUtil {
        // Any previously opened camera is released first, so repeated calls do not hold two
        // instances.
        releaseCamera()
        try {
            camera = openFrontCamera()
        } catch (ex: Exception) {
            // Failure to open is reported through the config listener with code 991 instead of
            // propagating; camera stays null.
            config?.getListener()?.onResult(
                    ResultModel(991,
                            "前置摄像头打开失败",
                            0L)
            )
        }
        return this
    }

    fun releaseCamera():CameraUtil{
        camera?.apply {
            // The callback is cleared before release so no further frames reach onPreviewFrame.
            setPreviewCallback(null)
            release()
        }
        camera = null
        return this
    }

    fun withConfig(config: CheckConfig): CameraUtil{
        this.config = config
        return this
    }

    fun startPreview(surfaceView: SurfaceView, isNeedStopPreviewAtFirst: Boolean = false):CameraUtil {

        val nowWidth = surfaceView.measuredWidth
        val nowHeight = surfaceView.measuredHeight

        // 摄像头已打开时开始预览
        camera?.apply {

            // Only attachSurface passes true, since it restarts a preview that may already be
            // running.
            if (isNeedStopPreviewAtFirst) {
                stopPreview()
            }

            // The cast requires withConfig to have supplied a config whose context is an Activity.
            setCameraDisplayOrientation(config?.getContext() as Activity, frontCameraId, this)

            val params = getParameters()
            //设置预览帧的频率 30帧/秒
            params.setPreviewFrameRate(30)
            // Before layout the measured size is 0, so the camera's current preview size is kept.
            if (nowWidth > 0 && nowHeight > 0) {
                val size = chooseBestPreviewSize(params, nowWidth, nowHeight)
                params.setPreviewSize(size.width, size.height)
            }
            // Read back after setting so onPreviewFrame knows the actual frame dimensions.
            previewWidth = params.previewSize.width
            previewHeight = params.previewSize.height
            setParameters(params)
            setPreviewDisplay(surfaceView.holder)
            setPreviewCallback(this@CameraUtil)
            startPreview()
        }
        return this
    }


    fun setCameraDisplayOrientation(activity:Activity, cameraId:Int, camera: Camera) {

        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val rotation = activity.windowManager.defaultDisplay
                .rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        var result: Int

        // compensate the mirror
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera mirrors: orientation 270 at ROTATION_0 gives 270, then (360-270)%360 =
            // 90.
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360
        } else {
            // back-facing
            result = (info.orientation - degrees + 360) % 360
        }

        camera.setDisplayOrientation(result)
    }


    fun setFrameListener(listener: FrameListener?) {
        frameListener = listener
    }

    /**
     * 打开前置摄像头
     * 有多个前置摄像头时使用最后一个，并记录其传感器方向
     */
    fun openFrontCamera(): Camera? {
        if (frontCameraId == -1) {
            val numberOfCameras = Camera.getNumberOfCameras()
            val info = Camera.CameraInfo()
            for (i in 0 until numberOfCameras) {
                Camera.getCameraInfo(i, info)
                // The loop does not break, so the last front-facing camera wins.
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    frontCameraId = i
                    sensorOrientation = info.orientation
                }
            }
        }
        if (frontCameraId != -1) {
            return Camera.open(frontCameraId)
        }
        // No front camera gives null, so startPreview later does nothing.
        return null
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data == null) return
        // Frames shorter than one full luminance plane are dropped.
        if (data.size < previewWidth * previewHeight) {
            return
        }
        // Landscape frames are rotated by the sensor orientation and reported with width and
        // height swapped.
        if (previewWidth > previewHeight) {
            frameListener?.onFrame(
                    YuvRotator.rotateNv21(data, previewWidth, previewHeight, sensorOrientation),
                    previewHeight,
                    previewWidth
            )
        } else {
            frameListener?.onFrame(
                    data,
                    previewWidth,
                    previewHeight
            )
        }

    }


}
