/*
 * Captures views as bitmaps for sharing. getScreenSnapShot picks the top activity's page view and
 * a bottom crop height and passes them to getBitmapFromView, which copies the view's drawing
 * cache; getBitmapFormWebview instead re-measures a view to its full content size and draws it
 * whole.
 */
package com.alrivia.business.share.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import unnamed.AppContext
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.WebHostBridge

object ScreenSnapshotUtils {

    const val TAG = "ShareImage"

    @JvmStatic
    fun getBitmapFormWebview(mWebView: View): Bitmap {
        // UNSPECIFIED specs let the view report its full content size rather than the visible
        // size, so the bitmap covers everything; a zero measured size makes createBitmap throw.
        mWebView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        mWebView.layout(
            0,
            0,
            mWebView.measuredWidth,
            mWebView.measuredHeight
        )

        mWebView.isDrawingCacheEnabled = true
        mWebView.buildDrawingCache()
        // RGB_565 has no alpha channel, so the result keeps no transparency.
        val bitmap = Bitmap.createBitmap(
            mWebView.measuredWidth,
            mWebView.measuredHeight,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val top: Float = mWebView.measuredHeight.toFloat()
        canvas.drawBitmap(bitmap, 0f, top, paint)
        mWebView.draw(canvas)
        mWebView.destroyDrawingCache()
        mWebView.isDrawingCacheEnabled = false
        return bitmap
    }

    @JvmStatic
    fun getBitmapFromView(view: View, offset: Int): Bitmap? {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        var snapshot: Bitmap? = null
        // Cuts offset rows off the bottom, e.g. height 2400 and offset 126 keep 2274 rows; a null
        // cache or a non-positive height throws, which is logged and yields null.
        try {
            snapshot = Bitmap.createBitmap(
                view.drawingCache, 0, 0, view.width, view.height - offset
            )
        } catch (e: Exception) {
            Logger18.ofDefault().w(TAG, "getBitmapFromView failed", e)
        } finally {
            view.destroyDrawingCache()
            view.isDrawingCacheEnabled = false
        }
        return snapshot
    }

    @JvmStatic
    fun getScreenSnapShot(): Bitmap? {
        val activity = AppContext.getTopActivity() ?: return null
        var targetView: View = activity.window.decorView as ViewGroup
        val pageContent = ServiceLocator.getService(WebHostBridge::class.java).pageContent
        val navigationHeight: Int
        // Without a page view from WebHostBridge the decor view is captured minus the navigation
        // bar background height, 0 if that view is absent; a page view is captured uncropped.
        if (pageContent == null) {
            navigationHeight =
                targetView.findViewById<View?>(android.R.id.navigationBarBackground)?.height ?: 0
        } else {
            targetView = pageContent
            navigationHeight = 0
        }

        return getBitmapFromView(targetView, navigationHeight)
    }

}
