/*
 * Sorts lists of Security or Stock by code according to the sort type read from
 * ItemConfigViewModel: 2 gives A-Z, 3 gives Z-A, and any other value keeps the input order. Each
 * public method copies the list into a new array, sorts that array in place and returns a new
 * list, so the caller's list is left unaltered.
 */
package com.alrivia.business.watchlist.sort

import com.alrivia.business.watchlist.group.module.ItemConfigViewModel
import com.alrivia.idea.Stock
import com.evtanix.android.biz_quote_base_api.Security

class SelfStockUtils {
    companion object {
        /**
         * 按当前排序类型排序（2：A-Z，3：Z-A）
         */
        private fun sortSelfArray(securitys: Array<Security>): Array<Security> {
            // The sort type is read on every call, so a changed setting takes effect on the next
            // call.
            val sortDisplayType = ItemConfigViewModel.getSortType()
            when (sortDisplayType) {
                2 -> {
                    // Arrays.sort on objects is stable, so securities with equal codes keep their
                    // input order.
                    java.util.Arrays.sort(securitys, SecurityAZComparable())
                }

                3 -> {
                    java.util.Arrays.sort(securitys, SecurityZAComparable())
                }
            }

            return securitys
        }

        private fun sortStockArray(stocks: Array<Stock>): Array<Stock> {
            val sortDisplayType = ItemConfigViewModel.getSortType()
            when (sortDisplayType) {
                2 -> {
                    java.util.Arrays.sort(stocks, StockAZComparable())
                }

                3 -> {
                    java.util.Arrays.sort(stocks, StockZAComparable())
                }
            }

            return stocks
        }

        fun reverseAndSort(array: List<Security>): List<Security> {
            return sortSelfArray(array.toTypedArray()).toList()
        }

        fun reverseAndSortStock(array: List<Stock>): List<Stock> {
            return sortStockArray(array.toTypedArray()).toList()
        }
    }
}
