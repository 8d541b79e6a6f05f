/*
 * Supplies a FragmentStateAdapter with one page per broker item plus a trailing placeholder page.
 * setData swaps the list and refreshes everything; getItemCount, getItemViewType and getItemId
 * then read brokerAccounts by position, and any position at or past its size is treated as the
 * placeholder. createFragment picks a fragment class from the item's broker type, hands it the
 * item from getData, and records the new fragment by position. containsItem has to recognise the
 * ids that getItemId produces.
 */
package com.alrivia.trading_account.views

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment

import com.alrivia.trading_account.model.BrokerAccountWithProfitLossInfo
import com.alrivia.trading_account.model.BrokerOpenAccountProgressInfo
import com.alrivia.trading_account.model.BrokerTotalProfitLossInfo
import com.alrivia.trading_account.model.IBrokerType
import com.alrivia.trading_account.model.TradeReminderWrapper
import com.alrivia.trading_account.model.TradeTodoKamisInfo
import com.alrivia.widget.FragmentStateAdapter

class TradeAccountListAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Holds the fragment created for each position; createFragment only adds entries or replaces
     * them.
     */
    private val fragments = mutableMapOf<Int, Fragment>()

    private var brokerAccounts: List<IBrokerType> = emptyList()

    private var placeholderItem: Any? = null

    /**
     * Profit/loss accounts are matched by the hash of their clientId, the same value getItemId
     * gives them, and other items by the position-and-hash formula.
     */
    override fun containsItem(itemId: Long): Boolean {
        // Fixed ids of the trailing placeholder, the total profit/loss item and the reminder item
        when (itemId) {
            153L, 136L, 119L -> return true
        }

        if (brokerAccounts.isEmpty()) return false

        return brokerAccounts.any { brokerModels ->
            if (brokerModels is BrokerAccountWithProfitLossInfo) {
                brokerModels.brokerAccount.clientId.hashCode().toLong() == itemId
            } else {
                (7L * brokerAccounts.indexOf(brokerModels) + brokerModels.hashCode()) == itemId
            }
        }
    }

    /**
     * Example: with three accounts, position 3 gets the placeholder from getData and view type
     * 153, which matches no branch, so it builds a TradeActionFragment.
     */
    override fun createFragment(position: Int): Fragment {
        val data = getData(position)
        val viewType = getItemViewType(position)
        return when (viewType) {
            96 -> TradeAccountProfitLossFragment.newInstance(data as BrokerAccountWithProfitLossInfo)
            80 -> TradeAccountTotalProfitLossFragment.newInstance(data as BrokerTotalProfitLossInfo)
            272 -> TradeTodoKamisFragment.newInstance(data as TradeTodoKamisInfo)
            256 -> TradeReminderFragment.newInstance((data as TradeReminderWrapper).reminderList)
            2 -> {
                val model = (brokerAccounts[position] as? BrokerOpenAccountProgressInfo)?.brokerAccount
                // A type 2 card is the last one when the next position has a different type, and
                // this includes the placeholder (153).
                val isLast = getNextItemViewType(position) != 2 // 是否是最后一个开户进度条卡片
                BrokerOpenAccountStatusFragment.newInstance(model!!, isLast)
            }
            else -> TradeActionFragment.newInstance()
        }.also {
            fragments[position] = it
        }
    }

    /**
     * Positions past the list return one shared placeholder object, created on first use, so
     * repeated calls give the same instance.
     */
    fun getData(position: Int): Any {
        return if (position < brokerAccounts.size) {
            brokerAccounts[position]
        } else {
            placeholderItem ?: Any().also {
                placeholderItem = it
            }
        }
    }

    /**
     * The extra position is the trailing action page, so an empty list still shows one page.
     */
    override fun getItemCount(): Int = brokerAccounts.size + 1

    override fun getItemId(position: Int): Long {
        if (position >= brokerAccounts.size) return 153L

        val item = brokerAccounts[position]
        // Example: an ordinary item at position 2 whose hashCode is 10 gets id 7*2+10 = 24.
        return when (item) {
            is BrokerAccountWithProfitLossInfo -> item.brokerAccount.clientId.hashCode().toLong()
            is BrokerTotalProfitLossInfo -> 136L
            is TradeReminderWrapper -> 119L
            else -> (7L * position + item.hashCode())
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The trailing placeholder item uses view type 153
        return if (position < brokerAccounts.size) brokerAccounts[position].getBrokerType() else 153
    }

    fun getNextItemViewType(position: Int): Int {
        // The last real position, and any position after it, report 153 as the next type.
        return brokerAccounts.getOrNull(position + 1)?.getBrokerType() ?: 153
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(brokerAccountList: List<IBrokerType>) {
        // Keeps the caller's list reference, not a copy, and then refreshes every page.
        brokerAccounts = brokerAccountList
        notifyDataSetChanged()
    }
}
