/*
 * Fetches percentage-change snapshots for the securities of one watchlist group and publishes each
 * result on liveSnapshot. setGroupId must be called first, because requestSnapshot does nothing
 * while the id is empty. liveNow is a timer built with a five-second period that supplies the
 * trade clock's current time; the fragment uses it as a refresh trigger. Instances are scoped to
 * the hosting StockTitleFragment through the of factory.
 */
package com.alrivia.business.watchlist.group.title

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.common.quote.clock.TradeClockOwner
import com.alrivia.business.common.util.TimerLiveData
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.analysis.repo.AnalysisService
import com.alrivia.business.watchlist.analysis.repo.GroupSnapshot
import com.alrivia.business.watchlist.analysis.repo.Members
import com.alrivia.business.watchlist.analysis.repo.SnapshotParams
import com.alrivia.business.watchlist.analysis.repo.StockItem
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import unnamed.Logger18
import java.time.Duration
import java.time.LocalDateTime

class StockTitleViewModel constructor(owner: Fragment) :
    OwnerViewModel<Fragment>(owner) {
    val liveNow: TimerLiveData<LocalDateTime>
    private val snapshotData = MediatorLiveData<GroupSnapshot>()
    val liveSnapshot: LiveData<GroupSnapshot>
        get() = snapshotData
    private var groupId = ""

    init {
        val builder = TimerLiveData.builder<LocalDateTime>()
        builder.period(Duration.ofSeconds(5))
        builder.supplier { TradeClockOwner.ofDefault().now }
        this.liveNow = builder.build()
    }

    /**
     * Builds one StockItem (market, code) per group item and sends them in a single request; a
     * group with no items sends nothing.
     */
    private fun requestLastSnapShot(groupId: String, type: String) {
        val items = WatchListManager.groupQueryService.findGroupItemsById(groupId)

        if (items.isNullOrEmpty()) {
            return
        }

        val stockItems = ArrayList<StockItem>()
        for (item in items) {
            val stock = StockItem(item.market, item.code)
            stockItems.add(stock)
        }
        val params = SnapshotParams(Members(stockItems), type)

        Api.getApiService(AnalysisService::class.java)
            .querySnapshot(params)
            .compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<GroupSnapshot>(false) {
                override fun next(data: GroupSnapshot) {
                    // Each response is set on the main thread on its own, so none is coalesced.
                    Handler(Looper.getMainLooper()).post { snapshotData.value = data }
                }

                // Errors are only logged, so liveSnapshot keeps its last value.
                override fun error(throwable: ExceptionWrapper) {
                    Logger18.ofDefault().w(TAG, "requestLastSnapShot", throwable.e)
                }
            })
    }

    /**
     * State 2 sends "pre_market" and then "intraday", and state 5 sends "post_market" and then
     * "intraday": two requests each. Any other state sends only "intraday". Responses can arrive
     * in either order on the same LiveData.
     */
    fun requestSnapshot(marketState: Int) {
        if (TextUtils.isEmpty(groupId)) {
            Logger18.ofDefault().i(TAG, "requestSnapshot failed: groupId is empty")
            return
        }
        when (marketState) {
            2 -> {
                requestLastSnapShot(groupId, "pre_market")
            }

            5 -> {
                requestLastSnapShot(groupId, "post_market")
            }
        }
        requestLastSnapShot(groupId, "intraday")
    }

    fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    companion object {
        private const val TAG = "StockTitleViewModel"
        /**
         * Walks up the parentFragment chain until it reaches a StockTitleFragment, and throws
         * IllegalArgumentException at a fragment with no parent. The ViewModel is keyed on that
         * fragment, so its child fragments share the same instance, and setOwner updates the owner
         * on every call.
         */
        fun of(owner: Fragment): StockTitleViewModel {
            if (owner !is StockTitleFragment) {
                return of(owner.parentFragment ?: throw IllegalArgumentException(
                    "Cannot find host StockTitleFragment by $owner"
                ))
            }
            val viewModel = ViewModelProvider(
                owner, OwnerViewModel.OwnerFactory.of(owner)
            )[StockTitleViewModel::class.java]
            viewModel.setOwner(owner)
            return viewModel
        }
    }
}
