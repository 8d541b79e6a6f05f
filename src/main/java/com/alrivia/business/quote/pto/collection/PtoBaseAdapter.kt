/*
 * Supplies pages to a fragment pager in two modes, chosen by the loading flag. While loading, it
 * reports a fixed page count, with a condition page first and placeholder pages after it. Once
 * setStockList runs, the pages are the condition page, one page per stock, then a footer page.
 * Subclasses choose each stock page and its id from the list and the pager position. getItemId
 * records every id it returns, and containsItem answers from that record.
 */
package com.alrivia.business.quote.pto.collection

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.alrivia.business.common.util.PtoFragmentStateAdapter
import com.alrivia.business.quote.pto.condition.ConditionFragment
import com.alrivia.business.quote.pto.enums.TabEnum
import com.alrivia.business.quote.pto.repo.bean.OpportunityInfo

@SuppressLint("NotifyDataSetChanged")
abstract class PtoBaseAdapter(
    fragment: Fragment,
    val tabEnum: TabEnum,
    var loading: Boolean = true
) : PtoFragmentStateAdapter(fragment) {
    companion object {
        /**
         * 展示骨架屏页
         */
        const val LOADING_ITEM_COUNT = 10

        /**
         * ConditionItem id
         */
        const val ITEM_ID_CONDITION = -10L


        /**
         * ListHead id
         */
        const val ITEM_ID_HEADER = -20L

        /**
         * 图表之间固定的提示语
         */
        const val ITEM_ID_FOOTER = -30L
    }

    /**
     * Called only for positions 1 through mStockList.size; position 1 is the first stock.
     */
    abstract fun createItemFragment(stockList: List<OpportunityInfo>, position: Int): Fragment

    abstract fun createItemId(stockList: List<OpportunityInfo>, position: Int): Long

    abstract fun createLoadingFragment(): Fragment

    val mStockList = mutableListOf<OpportunityInfo>()

    /**
     * Every id ever returned by getItemId; replacing or clearing the list does not empty it.
     */
    private val itemIds = HashSet<Long>()

    /**
     * Returns to loading mode, so the page count goes back to the placeholder count until
     * setStockList is called.
     */
    fun clearStockList() {
        loading = true
        mStockList.clear()
        notifyDataSetChanged()
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return when {
            loading -> {
                if (position == 0) {
                    ConditionFragment.newInstance(tabEnum)
                } else {
                    createLoadingFragment()
                }
            }
            else -> {
                // Position 0 is tested before itemCount - 1, so when the list is empty and the
                // count is 1, the single page is the condition page and not the footer.
                when (position) {
                    0 -> {
                        ConditionFragment.newInstance(tabEnum)
                    }
                    itemCount - 1 -> {
                        FootFragment()
                    }
                    else -> {
                        createItemFragment(mStockList, position)
                    }
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return when {
            loading -> {
                LOADING_ITEM_COUNT
            }
            mStockList.isEmpty() -> {
                1
            }
            else -> {
                // The pages are the condition page, then the stocks, then the footer. Three stocks
                // give 5 pages, with the stocks at positions 1 to 3 and the footer at 4.
                1 + mStockList.size + 1
            }
        }

    }

    override fun getItemId(position: Int): Long {
        val itemId = when {
            loading -> {
                if (position == 0) {
                    ITEM_ID_CONDITION
                } else {
                    // Placeholder ids run from 1 to 9 and are positive, so they never equal the
                    // negative fixed ids.
                    position.toLong()
                }
            }

            else -> {
                when (position) {
                    0 -> {
                        ITEM_ID_CONDITION
                    }

                    itemCount - 1 -> {
                        ITEM_ID_FOOTER
                    }
                    else -> {
                        createItemId(mStockList, position)
                    }
                }
            }
        }
        itemIds.add(itemId)
        return itemId
    }

    fun getStockList(): List<OpportunityInfo> = mStockList.toList()

    fun setStockList(list: List<OpportunityInfo>) {
        loading = false
        mStockList.clear()
        mStockList.addAll(list)
        notifyDataSetChanged()
    }

}
