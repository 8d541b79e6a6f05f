/*
 * Draws a small intraday curve for a fund row. setData hands the data to a SelfStockPreviewFenshi
 * created on first use. onDraw has that object draw the curve across the view's full width and
 * height.
 */
package com.alrivia.business.funmanager

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.alrivia.business.watchlists.selfstock.SelfStockFenshiCacheData
import com.alrivia.business.watchlists.selfstock.SelfStockPreviewFenshi
import com.landevex.skinwidget.base.SkinView

class FundItemFenShiPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinView(context, attrs) {

    private val fenshi: SelfStockPreviewFenshi by lazy {
        SelfStockPreviewFenshi(context)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        fenshi.drawCurve(canvas, 0f, 0f, width.toFloat(), height.toFloat())
    }

    fun setData(data : SelfStockFenshiCacheData){
        // Does not invalidate the view, so the new data shows on the next draw.
        fenshi.setData(data)
    }
}
