/*
 * ViewModel that, once registered as a lifecycle observer, calls sendRequest on resume and
 * removeRequest on pause; both are empty here for subclasses to fill in.
 */
package com.global.oem.curve.feature

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

open class BaseQuoteViewModel : ViewModel(), DefaultLifecycleObserver {

    var stockCode: String = ""

    var marketId: String = ""

    /**
     * Null arguments are stored as empty strings, so both fields are never null.
     */
    public fun setQuote(stockCode: String?, marketId: String?) {
        this.stockCode = stockCode.orEmpty()
        this.marketId = marketId.orEmpty()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sendRequest()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        removeRequest()
    }

    open fun sendRequest() {

    }

    open fun removeRequest() {

    }
}
