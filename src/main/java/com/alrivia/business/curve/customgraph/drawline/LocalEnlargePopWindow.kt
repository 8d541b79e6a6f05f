/*
 * Shows a magnifier popup over a curve graph: it renders the area around a selected point at twice
 * its size into an off-screen bitmap and shows that bitmap in a PopupWindow near the finger.
 * show() does not draw on its first call. It stores the point and event and, once the drag passes
 * the touch slop, sends true into an RxJava stream debounced by 500 ms. That stream's subscriber
 * sets isShowPop and calls show() again, and this call draws and places the popup. While isShowPop
 * stays true, each later show() call redraws the bitmap and moves the popup. hide() cancels a
 * pending show or dismisses the popup, and release() ends the stream; a later show() builds a new
 * one.
 */
package com.alrivia.business.curve.customgraph.drawline

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.PopupWindow

import com.alrivia.business.R
import com.alrivia.business.curve.customgraph.CustomGraphUtil
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomPoint
import com.alrivia.business.curve.view.CurveGraph

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import unnamed.LogUtil2
import unnamed.ShadowDrawable
import unnamed.ThemeResourceManager

class LocalEnlargePopWindow(private val curveGraph: CurveGraph) {

    private val TAG = "LocalEnlargePopWindow"

    /**
     * 图谱
     */
    private val parentView = curveGraph.unit.curveSurfaceView

    /**
     * 放大镜popUp的margin
     */
    private val popTopMargin = parentView.resources.getDimensionPixelOffset(R.dimen.dp_20)

    /**
     * 放大镜裁剪的rect
     */
    private val clipRect = RectF()

    /**
     * 显示或者隐藏放大镜pop
     */
    private var showEmitter: ObservableEmitter<Boolean>? = null

    /**
     * 记录是否完成了rxjava的初始化
     */
    private var hadInitEmitter = false

    /**
     * 是否显示放大镜pop
     */
    private var isShowPop = false

    /**
     * 当前选中的点
     */
    private var curSelectPoint: NewCustomPoint? = null

    /**
     * 当前motionEvent
     */
    private var curMotionEvent: MotionEvent? = null

    /**
     * 阴影drawable
     */
    private val shadowDrawable: ShadowDrawable

    /**
     * 这个popUp的内部imageView
     */
    private val enlargeIv: ImageView

    /**
     * 放大镜的popUp
     */
    private val enlargePop: PopupWindow

    /**
     * 放大镜bitmap
     */
    private val scaleBitmap: Bitmap

    /**
     * 绘制放大镜
     */
    private val canvas: Canvas

    /**
     * 放大前原始区域宽度的一半
     */
    private val halfOriginWidth: Float

    /**
     * 放大前原始区域高度的一半
     */
    private val halfOriginHeight: Float

    /**
     * 是否已经发送了放大镜的CBAS
     */
    private var hadShowSendCBAS = false

    /**
     * The stream is set up first, so showEmitter exists before the first show() call.
     */
    init {
        initEmitter()

        val shadowOffset = parentView.resources.getDimensionPixelOffset(R.dimen.dp_4)
        shadowDrawable = ShadowDrawable(shadowOffset, shadowOffset)

        val localEnlargeView =
            LayoutInflater.from(parentView.context)
                .inflate(com.ellevik.stockscreener.R.layout.layout_local_enlarge, null)
        localEnlargeView.background = shadowDrawable

        enlargeIv = localEnlargeView.findViewById(com.ellevik.stockscreener.R.id.local_enlarge_view)
        enlargePop =
            PopupWindow(
                localEnlargeView,
                enlargeIv.resources.getDimensionPixelOffset(R.dimen.dp_208),
                enlargeIv.resources.getDimensionPixelOffset(R.dimen.dp_128)
            )

        // The bitmap leaves shadowOffset free on every side, so the shadow background drawn around
        // the image stays visible.
        scaleBitmap =
            Bitmap.createBitmap(
                enlargePop.width - shadowOffset * 2,
                enlargePop.height - shadowOffset * 2,
                Bitmap.Config.RGB_565
            )
        clipRect.set(0f, 0f, scaleBitmap.width.toFloat(), scaleBitmap.height.toFloat())
        // With a 2x scale, the source area is half the bitmap in each axis, so half of it is a
        // quarter of the bitmap. For example, a 400x240 bitmap gives halves of 100 and 60.
        halfOriginWidth = scaleBitmap.width / 2f / 2f
        halfOriginHeight = scaleBitmap.height / 2f / 2f
        canvas = Canvas(scaleBitmap)
        val matrix = Matrix()
        matrix.setScale(2f, 2f)
        canvas.matrix = matrix
        // This translate is applied after the scale, so graph coordinates are shifted by
        // mLeft/mTop before being doubled.
        canvas.translate(-curveGraph.mLeft.toFloat(), -curveGraph.mTop.toFloat())
    }

    private fun getPopupLocation(event: MotionEvent): PointF {
        val point = PointF()
        // If there is room above the finger plus the margin, the popup sits above it, centred
        // horizontally. Otherwise it is centred vertically on the finger and placed to its left,
        // two margins away.
        if (event.rawY - enlargePop.height - popTopMargin > 0) {
            point.y = event.rawY - enlargePop.height - popTopMargin
            point.x = event.rawX - enlargePop.width / 2
        } else {
            point.y = event.rawY - enlargePop.height / 2
            point.x = event.rawX - enlargePop.width - popTopMargin * 2
            // 放大镜超出屏幕左边时，改为显示在手指右侧
            if (point.x < 0) {
                point.x = event.rawX + popTopMargin * 2
            }
        }
        return point
    }

    @SuppressLint("CheckResult")
    private fun initEmitter() {
        hadInitEmitter = true
        // throttleWithTimeout only emits a value after 500 ms pass with no newer one, so a quick
        // true followed by false ends up as just false. The subscription is not kept, and
        // release() stops it through the emitter.
        Observable.create<Boolean> {
            showEmitter = it
        }
            .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isShowPop = it
                // isShowPop is now true, so the zero offsets skip the slop check and this call
                // draws the popup.
                if (it) show(curSelectPoint, curMotionEvent, 0f, 0f)
            }
    }


    private fun updateScaleBitmap(point: NewCustomPoint) {
        LogUtil2.debug(TAG, "pointX = ${point.x}, pointY = ${point.y}")
        // The bitmap is cleared and then filled with the theme background, so areas the graph does
        // not cover show no old content.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvas.drawColor(
            ThemeResourceManager.getThemedColor(parentView.context, R.color.curve_bg)
        )
        // This keeps the source window inside the graph width. For example, with width 1000, half
        // 100 and point.x 950, x becomes 800, so the window spans 800 to 1000.
        val x =
            if (point.x - halfOriginWidth < 0) {
                0f
            } else if (point.x + halfOriginWidth > curveGraph.width) {
                curveGraph.width - halfOriginWidth * 2
            } else point.x - halfOriginWidth
        val y =
            if (point.y - halfOriginHeight < 0) {
                0f
            } else if (point.y + halfOriginHeight > curveGraph.height) {
                curveGraph.height - halfOriginHeight * 2
            } else point.y - halfOriginHeight

        canvas.save()
        canvas.translate(-x, -y)
        // offset() changes clipRect itself, so it is set back to the bitmap bounds after drawing.
        clipRect.offset(x + curveGraph.mLeft, y + curveGraph.mTop)
        canvas.clipRect(clipRect)
        curveGraph.draw(0, 0, canvas)
        canvas.restore()
        clipRect.set(0f, 0f, scaleBitmap.width.toFloat(), scaleBitmap.height.toFloat())

        enlargeIv.setImageBitmap(scaleBitmap)
    }

    /**
     * 隐藏放大镜
     */
    fun hide() {
        when {
            // If the popup is not shown yet, sending false replaces any delayed true, so a show
            // that is still waiting never fires.
            isShowPop -> isShowPop = false
            else -> showEmitter?.onNext(false)
        }
        curSelectPoint?.isScaling = false
        enlargePop.dismiss()
    }

    /**
     * 释放
     */
    fun release() {
        showEmitter?.onComplete()
        showEmitter = null
        // Clearing this flag makes the next show() that passes the slop call initEmitter() again.
        hadInitEmitter = false
    }

    /**
     * 显示放大镜
     * @param curSelectPoint 当前放大的点
     * @param curMotionEvent 当前同级paint的MotionEvent
     * @param x 距离downEvent的x坐标位移
     * @param y 距离downEvent的y坐标位移
     */
    fun show(curSelectPoint: NewCustomPoint?, curMotionEvent: MotionEvent?, x: Float, y: Float) {
        if (curSelectPoint == null || curMotionEvent == null) return
        // 不超过一定的移动阙值，不显示放大镜
        if (!isShowPop) {
            this.curSelectPoint = curSelectPoint
            this.curMotionEvent = curMotionEvent
            val touchSlop = DrawLineOptionManager.instance.mTouchSlop
            if (abs(x) > touchSlop || abs(y) > touchSlop) {
                if (!hadInitEmitter)
                    initEmitter()
                showEmitter?.onNext(true)
            }
            return
        }
        // This flag is never cleared, so the event is sent at most once for each instance.
        if (!hadShowSendCBAS) {
            CustomGraphUtil.sendDrawLineCBAS(curveGraph.unit.getmRid(), curveGraph.unit.currentPeriod,
                    ".xsfdkx")
            hadShowSendCBAS = true
        }
        // isScaling stays true until hide() clears it.
        curSelectPoint.isScaling = true
        updateScaleBitmap(curSelectPoint)
        val localPoint = getPopupLocation(curMotionEvent)
        LogUtil2.debug(TAG, "eventX = ${curMotionEvent.rawX}, eventY = ${curMotionEvent.rawY}")
        if (enlargePop.isShowing)
            // A width and height of -1 keep the popup's current size and only move it.
            enlargePop.update(
                localPoint.x.toInt(),
                localPoint.y.toInt(),
                -1,
                -1
            )
        else {
            // The shadow colour is read again each time the popup opens, so it follows the current
            // theme.
            shadowDrawable.setShadowColor(
                ThemeResourceManager.getThemedColor(
                    enlargeIv.context,
                    R.color.shadow
                )
            )
            enlargePop.showAtLocation(parentView, Gravity.NO_GRAVITY, localPoint.x.toInt(), localPoint.y.toInt())
        }
    }
}
