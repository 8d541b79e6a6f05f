/*
 * Shows the logo for one Stock, which is held in a LiveData so the view reloads the image whenever
 * stock is assigned. The stock survives recreation through the saved-state Bundle and is cleared
 * in onDestroy. Context and inflater come from ContextOwner. The companion finds an instance among
 * a host fragment's children by container id, either throwing or logging and returning null.
 */
package com.alrivia.business.trade.ola

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.alrivia.idea.Stock
import unnamed.Logger18
import unnamed.StockLogoLoader

class StockIconFragment : Fragment(R.layout.common_fragment_stock_icon) {

    private val liveStock = MutableLiveData<Stock>()

    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Cloning the inflater into this context makes the layout inflate with the context from
        // ContextOwner rather than the host's.
        val context = ContextOwner.of(this).ensureContext(this)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(context)
    }

    var stock: Stock?
        get() {
            return liveStock.value
        }
        set(stock) {
            // MutableLiveData.setValue must run on the main thread, so this setter must too.
            liveStock.value = stock
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            stock = savedInstanceState.get(SAVED_STOCK) as Stock?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val iconIV = view.findViewById<ImageView>(R.id.iv_icon)
        liveStock.observe(viewLifecycleOwner) {
            // The MutableLiveData starts with no value, so nothing loads until stock is set, and a
            // null stock passes an empty code and market id.
            StockLogoLoader.loadStockLogo(context, iconIV, stock?.code ?: "", stock?.marketId ?: "")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putParcelable requires Stock to be a Parcelable, and onCreate reads it back under the
        // same key.
        outState.putParcelable(SAVED_STOCK, stock)
    }

    override fun onDestroy() {
        super.onDestroy()
        stock = null
    }

    companion object {

        private const val TAG = "StockIconFragment"

        private const val SAVED_STOCK = "saved:stock"

        private fun logger(): Logger18 {
            return Logger18.ofDefault()
        }

        fun findIn(host: Fragment, @IdRes idOfIconVH: Int): StockIconFragment {
            val f = host.childFragmentManager.findFragmentById(idOfIconVH)
            val icon = f as? StockIconFragment
            // Throws IllegalArgumentException when the id holds no fragment or holds a fragment of
            // another type.
            return requireNotNull(icon) {
                "Fail to find $TAG in host=$host with id=$idOfIconVH"
            }
        }

        /**
         * Any failure from findIn is logged under TAG and gives null instead of propagating.
         */
        fun findInOrNull(host: Fragment, @IdRes idOfIconVH: Int): StockIconFragment? {
            return try {
                findIn(host, idOfIconVH)
            } catch (e: Exception) {
                logger().w(TAG, e)
                null
            }
        }

    }

}
