/*
 * Holds stateless calculations for the landscape watchlist. It sizes the group picker column from
 * the widest group name and picks a background colour from the sign of a change string. It also
 * computes a paging window around the visible rows, plus a check on whether the visible rows fall
 * inside a requested window. The width calculation reuses one Paint and one Rect held by the
 * object, so concurrent calls share and overwrite them.
 */
package com.global.oem.curve.feature.landscape.watchlist

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.ColorSettings
import unnamed.WatchlistGroupEntity
import unnamed.isNumeric
import kotlin.jvm.JvmOverloads
import kotlin.math.max

/**
 * 横屏自选列表帮助类
 */
object QuoteLandscapeWatchlistHelper {

    /**
     * Created on first use and reused across calls; calculateColumnWidth resets the text size and
     * overwrites the bounds each time.
     */
    private val paint by lazy { Paint() }
    private val bounds by lazy { Rect() }

    /**
     * 计算自选分组条目的宽度，动态宽度
     */
    fun calculateColumnWidth(context: Context, list: List<WatchlistGroupEntity>): Int {
        val padding = context.resources.getDimensionPixelSize(R.dimen.dp_64)

        paint.textSize = context.resources.getDimension(R.dimen.dp_15)

        // Each name's measured width plus the padding is folded into a running maximum; an empty
        // list yields 0 and so falls back to the default width.
        val maxWidth = list.fold(0) { acc, groupEntity ->
            paint.getTextBounds(groupEntity.groupName, 0, groupEntity.groupName.length, bounds)
            max(bounds.width() + padding, acc)
        }

        val defaultWidth = context.resources.getDimensionPixelSize(R.dimen.dp_88)
        val minWidth = context.resources.getDimensionPixelSize(R.dimen.dp_240)
        // Clamps the result between the dp_88 value and the dp_240 value; despite its name,
        // minWidth acts as the upper limit.
        return when {
            maxWidth < defaultWidth -> defaultWidth
            maxWidth > minWidth -> minWidth
            else -> maxWidth
        }
    }

    /**
     * 获取不同涨跌幅的颜色
     *
     * @param change 涨跌幅
     */
    @ColorInt
    fun getChangeColor(context: Context, change: String): Int {
        // Non-numeric input gets the same neutral colour as a zero change.
        if (!change.isNumeric()) {
            return ResourcesCompat.getColor(
                context.resources,
                R.color.wvb_curve_landscape_watchlist_even_bg,
                null
            )
        }
        val changeFloat = change.toFloat()
        return if (changeFloat == 0f) {
            ResourcesCompat.getColor(
                context.resources,
                R.color.wvb_curve_landscape_watchlist_even_bg,
                null
            )
        } else if (changeFloat > 0f) {
            // When ColorSettings.isGreenUp is set, rises are green and falls red; otherwise the
            // two are swapped.
            if (ColorSettings.isGreenUp) {
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.wvb_curve_landscape_watchlist_green_bg,
                    null
                )
            } else {
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.wvb_curve_landscape_watchlist_red_bg,
                    null
                )
            }
        } else {
            if (ColorSettings.isGreenUp) {
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.wvb_curve_landscape_watchlist_red_bg,
                    null
                )
            } else {
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.wvb_curve_landscape_watchlist_green_bg,
                    null
                )
            }
        }
    }


    /**
     * 计算请求起始角标
     *
     * @param pageSize 每页数据大小
     */
    @JvmOverloads
    fun getPageStartIndex(begin: Int, dataSize: Int, pageSize: Int = 10): Int {
        // The window starts two rows above begin and is pulled back so it does not run past the
        // end: begin=15, dataSize=20 gives 13, then 13+10>=20 gives 10; begin=5, dataSize=30 gives
        // 3; dataSize<=pageSize or begin<=2 gives 0.
        var requestBeginIndex = 0
        if (dataSize > pageSize && begin > 2) {
            requestBeginIndex = begin - 2
            if (requestBeginIndex + pageSize >= dataSize) {
                requestBeginIndex = dataSize - pageSize
            }
        }
        return requestBeginIndex
    }

    /**
     * @param dataSize 数据总量大小
     * @param pageSize 每页数据大小
     * @return 请求结束角标
     */
    @JvmOverloads
    fun getPageEndIndex(requestBegin: Int, dataSize: Int, pageSize: Int = 10): Int {
        // The end is exclusive and capped at dataSize: requestBegin=3, dataSize=30 gives 13;
        // requestBegin=10, dataSize=20 gives 20, because 20-10 is not greater than 10.
        return if (dataSize - pageSize > requestBegin) {
            requestBegin + pageSize
        } else {
            dataSize
        }
    }

    /**
     * 查找是否在指定范围内
     */
    fun isInRange(
        firstPosition: Int,
        lastPosition: Int,
        requestBeginIndex: Int,
        requestEndIndex: Int
    ): Boolean {
        // Passes when the visible rows lie inside [requestBeginIndex, requestEndIndex) and are
        // ordered; e.g. first=4, last=9 against 3..13 is true, and last=13 is false.
        return firstPosition >= requestBeginIndex
                && lastPosition < requestEndIndex
                && firstPosition <= lastPosition
    }
}
