/*
 * Loads subscription rows from SubscriptionRepo on an IO thread, rebuilds subscriptionList on the
 * main thread, then raises subscriptionRefreshLiveData. Callers set vipEntryModel before loading
 * so it can head the list, and read subscriptionList once the flag is true. Clearing the ViewModel
 * disposes the pending load.
 */
package com.alrivia.business.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alrivia.business.personalcenter.model.VipEntryModel
import com.alrivia.business.subscription.model.ISubscriptionItem
import com.alrivia.business.subscription.model.SubscriptionFaq
import com.alrivia.business.subscription.model.SubscriptionSeparator
import com.alrivia.business.subscription.repo.SubscriptionRepo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Logger18

class VipSubscriptionViewModel : ViewModel() {
    companion object {
        private const val TAG = "VipSubscriptionViewModel"
    }

    private val logger = Logger18.ofDefault()

    private var loadSubscriptionDisposable: Disposable? = null
    var subscriptionRefreshLiveData = MutableLiveData(false)

    var vipEntryModel: VipEntryModel? = null
    var subscriptionList = mutableListOf<ISubscriptionItem>()

    fun loadSubscriptionData() {
        val observer = SubscriptionRepo.getVipSubscriptionData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // Because of observeOn, both callbacks run on the main thread, so list edits and setValue
        // happen there.
        loadSubscriptionDisposable = observer.subscribe({
            logger.d(TAG, "load subscription data success, dataSize = ${it.size}")
            // An empty result keeps the previous rows.
            if (it.isNotEmpty()) {
                subscriptionList.clear()
                subscriptionList.addAll(it)
            }

            // Entry type 11 gets no header entry in the list
            vipEntryModel?.let {
                if (it.type == 11) return@let
                // Index 0 puts the entry first and a separator second; three loaded rows become
                // entry, separator, rows one to three.
                subscriptionList.addAll(
                    0, listOf(
                        it,
                        SubscriptionSeparator()
                    )
                )
            }
            // The FAQ row goes last, and only when the list holds anything.
            if (subscriptionList.isNotEmpty()) {
                subscriptionList.add(SubscriptionFaq())
            }
            // Posts true after every load, failures too: the fragment shows an empty list as a
            // load failure.
            subscriptionRefreshLiveData.value = true
        }) {
            logger.d(TAG, "load subscription data failed", it)
            subscriptionRefreshLiveData.value = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops delivery after clearing; null if no load ran.
        loadSubscriptionDisposable?.dispose()
    }
}
