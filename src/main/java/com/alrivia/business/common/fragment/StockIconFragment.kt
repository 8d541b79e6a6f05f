/*
 * Fragment that shows a stock's logo in an ImageView. Setting stock or etf pushes the value into
 * liveStock. While the view exists, an observer passes the stock's code and marketId to
 * StockLogoLoader, so a stock set before or after view creation both reach the image. etf shares
 * the stock field and returns it only while the flag set by the etf setter is on. The stock is
 * saved to and restored from the instance-state Bundle.
 */
package com.alrivia.business.common.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.common.R
import com.alrivia.idea.Stock
import unnamed.Logger18
import unnamed.StockLogoLoader

/**
 * 简单的股票图标。
 */
class StockIconFragment : BaseFragment(R.layout.common_fragment_stock_icon) {
    companion object {
        private const val TAG = "StockIconFragment"
        private const val SAVED_STOCK = "saved:stock"

        private fun logger(): Logger18 = Logger18.ofDefault()

        /**
         * Throws when the id is missing or belongs to another fragment type.
         */
        fun findIn(host: Fragment, @IdRes id: Int): StockIconFragment {
            return host.childFragmentManager.findFragmentById(id) as? StockIconFragment
                ?: throw IllegalArgumentException(
                    "Fail to find StockIconFragment in host=$host with id=$id"
                )
        }

        /**
         * Logs the failure and returns null instead of throwing.
         */
        fun findInOrNull(host: Fragment, @IdRes id: Int): StockIconFragment? {
            return try {
                findIn(host, id)
            } catch (e: Exception) {
                logger().w(TAG, e)
                null
            }
        }
    }

    private val liveStock = MutableLiveData<Stock?>()
    private var isEtf = false

    /**
     * 需要显示图标的股票信息
     */
    var stock: Stock? = null
        set(value) {
            field = value
            liveStock.value = value
        }

    /**
     * 需要显示图标的 ETF 信息
     */
    var etf: Stock?
        get() = stock.takeIf { isEtf }
        set(value) {
            // Setting stock directly leaves this flag as it was.
            isEtf = value != null
            stock = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.also {
            stock = it[SAVED_STOCK] as Stock?
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also emits null to liveStock.
        stock = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(SAVED_STOCK, stock)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val iconIV = view.findViewById<ImageView>(R.id.iv_icon)
        liveStock.observe(viewLifecycleOwner) {
            // The code comes from the emitted value, but marketId comes from the current field; a
            // null stock loads with empty strings.
            StockLogoLoader.loadStockLogoInFragment(this, iconIV, it?.code ?: "", stock?.marketId?:"")
        }
    }
}
