/*
 * Face detection view that ties the shared CameraUtil to a FaceCheckManager. Frames from the
 * camera are submitted to the manager. Page lifecycle calls and surface callbacks open, preview
 * and release the camera.
 */
package com.evtanix.fba.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat
import com.evtanix.fba.utils.CameraUtil
import unnamed.CheckConfig
import unnamed.FaceBioLogger
import unnamed.FrameListener
import unnamed.ResultModel

/**
 * 人脸检测View
 */
class FaceBioAssayView: FaceBioAssayBaseView {

    /**
     * 增加默认构造方法
     */
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * 页面不可见的时候关闭摄像头
     *       (1)释放已有监听对象
     *       (2)释放摄像头
     */
    fun onPause() {
        // The listener is cleared before release so no frame reaches the manager afterwards.
        CameraUtil.getInstance().setFrameListener(null)
        CameraUtil.getInstance().releaseCamera()
    }

    /**
     * 页面可见的时候打开摄像头
     *       (1)增加监听对象
     *       (2)打开前置摄像头
     *       (3)开始预览
     */
    fun onResume() {
        CameraUtil.getInstance().setFrameListener(object : FrameListener{
            override fun onFrame(imageData: ByteArray, width: Int, height: Int) {
                checkerController.submitFrame(imageData, width, height)
            }
        })
        // The config must be assigned first: openCamera reports failures and startPreview reads
        // the Activity through it.
        CameraUtil.getInstance().withConfig(config)
                .openCamera()
                .startPreview(this)

    }

    /**
     * 开启检测任务，需先调用 ready 设置配置
     */
    fun reCheck() {
        // An unassigned lateinit throws on access; this turns that case into null.
        val current = try { config } catch (e: UninitializedPropertyAccessException) { null }
        if (current == null) {
            throw IllegalAccessException("First init please !!!!")
        }
        checkerController.start()
    }

    /**
     * 初始化基础设置
     *       (1)配置项分配
     *       (2)配置检测控制器
     *       (3)权限判断
     */
    fun ready(config: CheckConfig): FaceBioAssayView {
        this.config = config
        checkerController.configure(config)
        // 判断权限
        if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // A missing permission is reported with code 992 and logged, but setup still completes
            // and returns this.
            config.getListener()?.onResult(ResultModel(992,
                    "无相机权限", 0L))
            FaceBioLogger.instance.logError("无相机权限")
        }
        return this
    }

    fun start() {
        reCheck()
    }

    fun stop() {
        checkerController.release()
        onPause()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Stops and restarts the preview so a new surface size is applied.
        CameraUtil.getInstance().attachSurface(this)
    }

    /**
     * Does nothing until openCamera has obtained a camera.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        CameraUtil.getInstance().startPreview(this)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        onPause()
    }
}
