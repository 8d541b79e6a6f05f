/*
 * Keeps the movers list for a fragment tree in a MediatorLiveData. Callers read it at once through
 * items, while observers get it through a distinct, asynchronous LiveData. refresh replaces the
 * list with a first page, and loadMore appends the page that follows the last item's newsId.
 * aimeRequest posts a two-action AiMeContext to the activity's AiMeViewModel. of() walks up to the
 * nearest MoversFragment ancestor, so nested fragments share one instance.
 */
package com.alrivia.business.quote.rank.summary

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.Action
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.quote.rank.geiQuoteAction
import com.alrivia.business.quote.rank.repo.http.RankHttpService
import com.alrivia.business.quote.rank.repo.response.MoverItem
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import unnamed.LiveDataUtils
import unnamed.Logger18

class MoversViewModel(owner: Fragment) : OwnerViewModel<Fragment>(owner) {
    private val _liveItems: MediatorLiveData<List<MoverItem>> = MediatorLiveData<List<MoverItem>>()
    /**
     * Set by callers; it picks the refresh page size (20 or 5) and whether refresh also calls
     * aimeRequest.
     */
    var isSecond = false
    private val logger = Logger18.ofDefault()
    val items: List<MoverItem>
        get() = _liveItems.value ?: emptyList()
    /**
     * Observers get changes through this wrapper, while items reads the source value directly.
     */
    val liveItems: LiveData<List<MoverItem>> = LiveDataUtils.distinctAsync(_liveItems)

    init {
        // Starting with an empty list means items and the first emission are never null.
        _liveItems.value = emptyList()
    }

    fun aimeRequest(context: Context, param: Map<String, Any>) {
        val action = Action.builder().id("stockMovers").params(param).build()
        val action1 = geiQuoteAction()
        // The stockMovers action carrying the caller's params is sent together with the quote
        // action from geiQuoteAction().
        val aimeContext = AiMeContext.builder().module("MarketMoversMoversDetailPage").actions(listOf(action, action1)).build()
        val activity = Contexts.asActivity(context)
        // Nothing is posted when the context does not resolve to a FragmentActivity.
        if (activity is FragmentActivity) {
            logger.i("RankAime", "request aimeAnchor:MarketMoversMoversDetailPage   ")
            AiMeViewModel.Companion.of(activity).post(aimeContext)
        }

    }

    fun loadMore() {
        try {
            Api.getApiService(RankHttpService::class.java)
                .getMovers(HashMap<String, String>().apply {
                    put("size", "20")
                    if (items.isNotEmpty()) {
                        // Paging continues after the last loaded item; a null newsId is sent as an
                        // empty string.
                        put("startId", items.last().newsId ?: "")
                    }
                })
                .compose(RxHelper.handleResult())
                .subscribe(object : RxSubscribe<List<MoverItem>>(false) {
                    override fun next(responseSource: List<MoverItem>) {
                        Logger18.ofDefault().d(TAG, responseSource.toString())
                        // A new list is built rather than appended in place, so 20 existing plus
                        // 20 fetched items are emitted as a fresh 40-item value.
                        val items = mutableListOf<MoverItem>()
                        _liveItems.value?.let { items.addAll(it) }
                        items.addAll(responseSource)
                        _liveItems.value = items
                    }

                    override fun error(e: ExceptionWrapper) {
                        Logger18.ofDefault().w(TAG, e)
                    }
                })
        } catch (e: Exception) {
            com.alrivia.business.quote.rank.logger().w(TAG, e)
        }
    }

    fun refresh(context: Context?) {
        val param = HashMap<String, String>().apply {
            put("size", if (isSecond) "20" else  "5")
        }
        // In isSecond mode the same size-only params also go out through aimeRequest, without a
        // startId.
        if (isSecond && context != null) {
            aimeRequest(context, param)
        }
        try {
            Api.getApiService(RankHttpService::class.java)
                .getMovers(param)
                .compose(RxHelper.handleResult())
                .subscribe(object : RxSubscribe<List<MoverItem>>(false) {
                    override fun next(responseSource: List<MoverItem>) {
                        Logger18.ofDefault().d(TAG, responseSource.toString())
                        // Refresh discards any loaded pages and keeps only this response.
                        _liveItems.value = responseSource
                    }

                    override fun error(e: ExceptionWrapper) {
                        Logger18.ofDefault().w(TAG, e)
                    }
                })
        } catch (e: Exception) {
            com.alrivia.business.quote.rank.logger().w(TAG, e)
        }
    }

    companion object {
        private const val TAG = "MoversViewModel"
        /**
         * A MoversFragment scopes the model to itself and becomes its owner. Other fragments
         * recurse to their parent, and a fragment with no parent gets its own instance without
         * setOwner.
         */
        fun of(fragment: Fragment): MoversViewModel {
            return if (fragment is MoversFragment) {
                ViewModelProvider(
                    fragment,
                    OwnerViewModel.OwnerFactory.of(fragment)
                )
                    .get(MoversViewModel::class.java)
                    .also { it.setOwner(fragment) }
            } else {
                val parentFragment = fragment.parentFragment
                if (parentFragment == null) {
                    ViewModelProvider(
                        fragment,
                        OwnerViewModel.OwnerFactory.of(fragment)
                    )
                        .get(MoversViewModel::class.java)
                } else {
                    of(parentFragment)
                }
            }
        }
    }
}
