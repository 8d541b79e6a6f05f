/*
 * Builds a share image of the current activity's page. The title bar and the filter tab are copied
 * from their drawing caches, and the scroll view's whole content is drawn into one tall bitmap.
 * The pieces are concatenated and handed to LhShareUtils, which writes the share file with the
 * chosen logo options. Drawing caches are switched on before capture and switched off afterwards.
 */
package com.alrivia.business.firstpage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.alrivia.business.R
import com.alrivia.business.common.utils.LhShareUtils
import com.alrivia.business.share.util.ShareImageProcessUtils
import com.evtanix.android.component.share.ShareEntity
import com.evtanix.android.view.TitleBar
import com.evtanix.middleware.MiddlewareProxy
import kotlin.jvm.JvmStatic
import unnamed.FileUtils4

object HeatMapHelper {
    /**
     * Copies the view's drawing cache at the view's current width and height, so the caller must
     * enable the drawing cache first.
     */
    private fun getBitmapFormView(view: View): Bitmap {
        val bmp = Bitmap.createBitmap(
            view.drawingCache,
            0,
            0,
            view.width,
            view.height
        )
        return bmp
    }

    /** 获取 ScrollView 所有内容的长截图  */
    fun getScrollviewBmp(view: NestedScrollView): Bitmap {
        // Sums the children's measured heights so the bitmap also covers content scrolled out of
        // sight; a single 3000 px child gives a bitmap of the view's width by 3000 px.
        var h = 0
        val count = view.childCount
        for (i in 0 until count) {
            h += view.getChildAt(i).measuredHeight
        }
        val bitmap = Bitmap.createBitmap(view.width, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 创建分享图片
     *
     * @param needLogo 是否需要logo
     * @param needLogoTop logo是否置顶
     * @param fileKey 文件名称
     * @return 分享的实体类
     */
    @JvmStatic
    fun createPagePicFile(
        needLogo: Boolean = true,
        needLogoTop: Boolean = false,
        fileKey: String = System.currentTimeMillis().toString()
    ): ShareEntity? {
        var shareBitmap: Bitmap? = null
        // The image directory is prepared before the activity check, so it happens even when
        // nothing gets captured.
        FileUtils4.prepareDirectory("LightHorse_image")
        val context = MiddlewareProxy.getCurrentActivity()
        // With no current activity, nothing is captured and null is returned.
        if (context != null) {
            val wm = context.windowManager
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            val view = context.window.decorView
            val bottomView = view as ViewGroup
            //获取标题view
            val titleBar: TitleBar =
                bottomView.findViewById(R.id.page_title_bar)
            //获取标签view
            val tabView = bottomView.findViewById<View>(com.ellevik.stockscreener.R.id.filter_ly)
            //获取内容view
            val scrollView: NestedScrollView =
                bottomView.findViewById(com.ellevik.stockscreener.R.id.zh_scroll)

            //捕获 titleBar 图像
            titleBar.isDrawingCacheEnabled = true
            val titleBmp = getBitmapFormView(titleBar) ?: return null
            tabView.isDrawingCacheEnabled = true
            val labelBmp = getBitmapFormView(tabView) ?: return null
            scrollView.isDrawingCacheEnabled = true
            // The label and title bitmaps are joined first, then that result is joined with the
            // full scroll content, with false passed to both calls.
            val contentBmp =
                ShareImageProcessUtils.concatShareBmp(getScrollviewBmp(scrollView), ShareImageProcessUtils.concatShareBmp(labelBmp, titleBmp, false), false)
            // Caches are turned off only after all three bitmaps have been produced.
            scrollView.isDrawingCacheEnabled = false
            titleBar.isDrawingCacheEnabled = false
            tabView.isDrawingCacheEnabled = false
            shareBitmap = contentBmp
            return LhShareUtils.createPagePicFile(
                shareBitmap,
                LhShareUtils.getShareLogo(needLogo),
                LhShareUtils.getShareLogoTop(needLogoTop),
                fileKey
            )
        }
        return null
    }
}
