/*
 * A pop-layer web view that decides, on each touch, whether the web page or the native views
 * behind it get the touch. It samples the alpha of its own rendering at the touch point. Android
 * calls the OnTouchListener set in initPopWebView before onTouchEvent. So onTouch records
 * mTouchType first, and onTouchEvent then reads it to either handle the touch as web or return
 * false. The last sampled point and alpha are cached to avoid redrawing for an identical point.
 */
package com.alrivia.business.pop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.alrivia.business.trade.inquire.LhWebView
import unnamed.Logger18
import unnamed.Pop
import unnamed.PopState

class PopWebView : LhWebView, View.OnTouchListener, PopState {
    private var mAlphaCache: AlphaCache? = null
    /**
     * Stays -1 until the first touch. Because -1 is not POP_TOUCH_WEB, onTouchEvent returns false
     * until then.
     */
    private var mTouchType = -1

    /**
     * Starting at 255 means any pixel that is not fully opaque routes to native until setMinAlpha
     * lowers it. A value of zero or below disables sampling, and every touch goes to the web.
     */
    private var mMinAlpha = MAX_ALPHA.toDouble()
    /**
     * Set on the first ACTION_DOWN; this class never resets it.
     */
    var clicked = false
    override var currentPop: Pop? = null

    fun setMinAlpha(minAlpha: Double) {
        mMinAlpha = minAlpha
    }

    /**
     * Lazily creates a single entry and overwrites it on each sample, so only the most recent
     * point is remembered.
     */
    private fun saveAlphaCache(alpha: Int, eventX: Int, eventY: Int) {
        if (mAlphaCache == null) {
            mAlphaCache = AlphaCache()
        }
        mAlphaCache!!.eventX = eventX
        mAlphaCache!!.eventY = eventY
        mAlphaCache!!.alpha = alpha
    }

    constructor(context: Context?) : super(context) {
        initPopWebView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPopWebView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPopWebView()
    }

    /**
     * Falls back to the passed-in alpha (0 from onTouch) when drawing throws. The bitmap is
     * recycled in finally whether or not sampling succeeded.
     */
    private fun getAlphaFromView(alpha: Int, eventX: Int, eventY: Int): Int {
        var alpha = alpha
        var bitmap: Bitmap? = null
        try {
            bitmap = getBitmapFromView(this, eventX, eventY)

            if (bitmap != null) {
                // Pixel (5, 5) is the centre of the 10x10 bitmap, which is where the translate
                // places the touch point.
                alpha = Color.alpha(bitmap.getPixel(5, 5))

                Logger18.ofDefault().d(TAG, "getAlphaFromView alpha = $alpha")
                saveAlphaCache(alpha, eventX, eventY)
            }
        } catch (e: Exception) {
            Logger18.ofDefault().e(TAG, "getAlphaFromView error", e)
        } finally {
            bitmap?.recycle()
        }
        return alpha
    }

    /**
     * 获取部件在触摸点附近的bitmap
     */
    private fun getBitmapFromView(view: View, eventX: Int, eventY: Int): Bitmap {
        val returnedBitmap =
            Bitmap.createBitmap(GET_BITMAP_SIZE, GET_BITMAP_SIZE, Bitmap.Config.ALPHA_8)
        val canvas = Canvas(returnedBitmap)
        // Shifts the view so the touch point lands at the bitmap centre. For example, a touch at
        // (100, 40) is translated by (-95, -35). The clip then limits drawing to the 10x10 area
        // around the touch, and ALPHA_8 keeps only alpha.
        canvas.translate(-eventX + GET_BITMAP_SIZE / 2f, -eventY + GET_BITMAP_SIZE / 2f)
        canvas.clipRect(
            eventX - GET_BITMAP_SIZE / 2, eventY - GET_BITMAP_SIZE / 2,
            eventX + GET_BITMAP_SIZE / 2, eventY + GET_BITMAP_SIZE / 2
        )
        view.draw(canvas)

        return returnedBitmap
    }

    private fun initPopWebView() {
        this.setOnTouchListener(this)
        shouldSetTitleBar = false
        this.setOnLongClickListener {
            return@setOnLongClickListener false
        }
    }

    override fun showProgressBar() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is not consumed here, so it is left to other handlers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && !clicked) {
            clicked = true
        }
        // 触摸点透明度低于阈值时交给原生处理，否则交给网页
        mTouchType = if (mMinAlpha > 0) {
            val eventX = event.x.toInt()
            val eventY = event.y.toInt()
            val alpha =
                if (mAlphaCache != null && mAlphaCache!!.eventX == eventX && mAlphaCache!!.eventY == eventY) {
                    mAlphaCache!!.alpha
                } else {
                    getAlphaFromView(0, eventX, eventY)
                }

            // With a minimum of 128, a fully transparent pixel (alpha 0) routes to native, and a
            // pixel with alpha 200 routes to web.
            if (alpha < mMinAlpha) POP_TOUCH_NATIVE else POP_TOUCH_WEB
        } else {
            POP_TOUCH_WEB
        }
        // Returning false lets onTouchEvent run, and it acts on the mTouchType just set.
        return false
    }

    class AlphaCache {
        var eventX = 0
        var eventY = 0
        var alpha = 0
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false for native touches leaves the event unconsumed, so it can reach the
        // views behind the pop.
        return if (mTouchType == POP_TOUCH_WEB) {
            super.onTouchEvent(event)
        } else false
    }

    override var showing = false

    companion object {
        private const val TAG = "PopWebView"
        private const val POP_TOUCH_WEB = 0
        private const val POP_TOUCH_NATIVE = 1
        const val MAX_ALPHA = 255
        private const val GET_BITMAP_SIZE = 10
    }

}
