/*
 * Describes one ranking table column. Its numeric column id picks the sort field and decides
 * whether the column is sortable or shows red/green change colouring. For paid columns, the user's
 * product permission decides whether the column is locked. The index, sort direction and url are
 * mutable and declared in the body, so the data class's equals and hashCode ignore them.
 */
package com.alrivia.business.quote.rank.config

import android.content.Context

import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.product.Product
import com.alrivia.business.quote.rank.repo.request.Direct
import com.alrivia.business.quote.rank.repo.request.SortField
import com.alrivia.business.quote.ranking.R

data class TitleBean(val columnId: Int, val titleStrId: Int, val isPaidItem: Boolean) {

    var index: Int = 0
    var direct: Direct? = null
    var url: String? = null

    fun getTitle(context: Context) = context.getString(titleStrId)

    /**
     * Unknown ids fall back to TURNOVER, so the column 0 made by ofDefault sorts by turnover.
     */
    fun getSortFiled(): SortField {
        return when (columnId) {
            13 -> SortField.VOLUME
            10 -> SortField.PRICE
            34818 -> SortField.CHANGE_PC
            34819 -> SortField.RANGE
            8 -> SortField.HIGH_PRICE
            9 -> SortField.LOW_PRICE
            34312 -> SortField.TURNOVER_RATE
            34305 -> SortField.PB
            34304 -> SortField.PE
            34307 -> SortField.MARKET_CAP
            19 -> SortField.TURNOVER
            60006 -> SortField.AUM
            60007 -> SortField.ETF_DIVIDEND_YIELD
            60008 -> SortField.EXPENSE_RATE
            else -> SortField.TURNOVER
        }
    }

    /**
     * 是否为带有涨跌标签的item
     */
    fun needRedGreen(): Boolean {
        return columnId == 34818
    }

    /**
     * 不支持排序
     */
    fun isNoSort(): Boolean {
        // Paid columns are never sortable; free columns reject sorting only for ids 60004, 60005
        // and 60009.
        return if (!isPaidItem) columnId == 60004 || columnId == 60005 || columnId == 60009 else true
    }

    fun nextSort() {
        // A null or ascending direction becomes DESCEND, so the first call sorts descending and
        // later calls alternate.
        direct = if (direct == Direct.DESCEND) Direct.ASCEND else Direct.DESCEND
    }

    /**
     * 付费列在未获得对应产品权限时加锁
     */
    fun isLock(): Boolean {
        // Two ids map to product type ids and any other id is used as its own string, so paid
        // column 34818 looks up Product.of("34818"); free columns return false without any
        // permission lookup.
        var productValue: String = when (columnId) {
            10005 -> Product.Type.MAGIC_SIGNAL.id
            10009 -> Product.Type.F10_ANALYSIS.id
            else -> columnId.toString()
        }

        return if (isPaidItem) {
            Permissions.permissionOf(Product.of(productValue)).isGranted().not()
        } else false
    }

    companion object {
        fun ofDefault(): TitleBean {
            return TitleBean(0, R.string.default_value, false)
        }
    }
}
