/*
 * Fetches a quote snapshot for the current security and posts each result to a LiveData for the
 * portrait title. sendRequest registers a push callback on the snapshot adapter, then in
 * viewModelScope awaits a one-shot result and submits the same request. Both paths feed
 * handleSnapshotResponse, which ignores nulls. removeRequest releases that adapter.
 */
package com.global.oem.curve.feature.portrait

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.oem.curve.feature.BaseQuoteViewModel
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import kotlinx.coroutines.launch
import unnamed.ApiRegistry
import unnamed.DelegatingRequestAdapter
import unnamed.GmsBodyModel
import unnamed.LiveQuoteSnapshot
import unnamed.PushDataHolder
import unnamed.Security2
import unnamed.SnapshotRequest
import unnamed.WvbQuoteLogger

class QuotePortraitTitleViewModel : BaseQuoteViewModel() {

    companion object {
        private const val TAG = "QuotePortraitTitleViewModel"
    }

    /**
     * The first getSnapshotProvider call asks ApiRegistry once; later calls reuse that adapter, so
     * subscribe, await, submit and release all act on one instance.
     */
    private val snapshotProvider = lazy { ApiRegistry.snapshotAdapter() }

    // Data field ids requested with the snapshot
    private val quoteFields: List<String> = listOf(
        "4",
        "55",
        "2",
        "10",
        "264648",
        "199112",
        "65555"
    )

    private val snapshotLiveData = MutableLiveData<LiveQuoteSnapshot>()

    fun getSnapshotProvider(): DelegatingRequestAdapter<GmsBodyModel, PushDataHolder> {
        return snapshotProvider.value
    }

    /**
     * postValue lets the subscribe callback and the coroutine both call this, and a null model
     * leaves the current value in place.
     */
    fun handleSnapshotResponse(dataModel: LiveQuoteSnapshot?) {
        WvbQuoteLogger.debug(TAG, "handleSnapshotResponse()")
        dataModel?.let {
            getSnapshotLiveData().postValue(it)
        }
    }

    fun getSnapshotLiveData(): MutableLiveData<LiveQuoteSnapshot> {
        return snapshotLiveData
    }

    override fun removeRequest() {
        getSnapshotProvider().release()
    }

    override fun sendRequest() {
        WvbQuoteLogger.debug(TAG, "sendRequest(): stockCode=$stockCode, marketId=$marketId.")
        // If either value is empty, nothing is subscribed or requested.
        if (stockCode.isNotEmpty() && marketId.isNotEmpty()) {
            val request =
                SnapshotRequest.Builder().withSecurity(Security2(marketId, stockCode)).withTradeClass(TradeClass.INTRADAY).withDataFields(quoteFields).build()

            // Of each pushed batch only the last item is posted, and an absent item list posts
            // nothing.
            getSnapshotProvider().subscribe { md ->
                handleSnapshotResponse(md.items?.lastOrNull())
            }
            // The one-shot result is applied first, then submit starts the push stream.
            viewModelScope.launch {
                val md = getSnapshotProvider().await(request)
                handleSnapshotResponse(md?.result)
                getSnapshotProvider().submit(request)
            }
        }
    }
}
