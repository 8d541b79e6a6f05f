/*
 * Holds the UI state shared by a PtoFragment and its child fragments: the selected tab, one
 * classification per tab, permission and opportunity state relayed from outside LiveData sources,
 * watchlist flags for each stock, and the stock row that is expanded. Child fragments get the same
 * instance through of, which walks up the parent fragments to the host. Watchlist flags are
 * created lazily and refreshed after addOrRemoveStockSelf succeeds. The set...Source methods call
 * setValue, so they must run on the main thread.
 */
package com.alrivia.business.quote.pto

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.product.permission.Permission
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.enums.OpportunityState
import com.alrivia.business.quote.pto.enums.TabEnum
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.landevex.entities.EQBasicStockInfo
import java.time.LocalDate
import java.util.HashMap
import unnamed.LiveDataUtils
import unnamed.ServiceLocator
import unnamed.StockInfoCallback
import unnamed.WatchListApi

class PtoViewModel : ViewModel() {
    companion object {
        const val TAG = "PtoFragment"
        /**
         * Recurses through parentFragment until it reaches a PtoFragment, so every descendant gets
         * the ViewModel scoped to that host; a top-level fragment with no such ancestor throws
         * IllegalArgumentException.
         */
        fun of(fragment: Fragment): PtoViewModel {
            return if (fragment is PtoFragment) {
                ViewModelProvider(fragment).get(PtoViewModel::class.java)
            } else {
                of(
                    fragment.parentFragment
                        ?: throw IllegalArgumentException("Cannot find host PtoFragment by $fragment")
                )
            }
        }
    }

    val liveTabSelected = MutableLiveData<TabEnum>(TabEnum.TAB_OPPORTUNITY)

    /**
     * One LiveData per tab, created on first access, so each tab keeps its own classification.
     */
    private val mapLiveClassify: HashMap<TabEnum, MutableLiveData<ClassifyEnum>> = hashMapOf()

    private val livePermission = MediatorLiveData<Permission>()

    private val liveOpportunityState = MediatorLiveData<OpportunityState>()

    // 股票收藏的状态，通常放在每个股票item中 key Stock, value is stock is collected
    private val stockSelfStateMap: HashMap<Stock, MutableLiveData<Boolean>> = hashMapOf()

    /**
     * Holds the key of the single expanded stock, or null when none is expanded.
     */
    private val mutableLiveStockExpandState = MediatorLiveData<String?>()

    val liveStockExpandState: LiveData<String?> = mutableLiveStockExpandState

    var localDate: LocalDate? = null

    /**
     * The outcome arrives in the callback: failures are only logged, and on success the stock's
     * flag is updated.
     */
    fun addOrRemoveStockSelf(context: Context, _stock: Stock) {
        val stockInfo = EQBasicStockInfo(
            _stock.getDisplayName(context),
            _stock.code,
            _stock.marketId
        )
        ServiceLocator.getService(WatchListApi::class.java)
            .stockSelfChange(context, stockInfo, object : StockInfoCallback {
                override fun onFail(errorCode: Int, e: Exception) {
                    Opportunities.logger().d(TAG, "addOrRemoveStockSelf failed stockInfo=$stockInfo", e)
                }

                override fun onSuccess(mstockInfo: EQBasicStockInfo) {
                    // Rebuilds a Stock from the callback fields; the map lookup below only hits if
                    // it equals the key used in getLiveStockSelfState, and stocks never requested
                    // there are ignored.
                    val stock = Stock.of(
                        mstockInfo.mMarket, mstockInfo.mStockCode,
                        Text.of(mstockInfo.mStockName)
                    )
                    val isContain = ServiceLocator.getService(
                        WatchListApi::class.java,
                        "WatchlistService"
                    ).isInWatchList(mstockInfo.mStockCode, mstockInfo.mMarket)
                    Opportunities.logger().d(TAG, "addOrRemoveStockSelf onSuccess stock=$stock isContain=$isContain")
                    // postValue is used because the callback may run off the main thread.
                    stockSelfStateMap[stock]?.postValue(isContain)
                }
            })
    }

    fun getLiveClassify(te: TabEnum? = null): LiveData<ClassifyEnum> {
        // The tab is chosen in this order: the argument, then the selected tab, then
        // TAB_OPPORTUNITY.
        val tabEnum = te ?: liveTabSelected.value ?: TabEnum.TAB_OPPORTUNITY
        return mapLiveClassify.computeIfAbsent(tabEnum) {
            MutableLiveData<ClassifyEnum>(ClassifyEnum.STRONG_BUY)
        }
    }

    fun getLiveOpportunityState(): LiveData<OpportunityState> {
        // When the distinct wrapper is a MediatorLiveData, it is seeded with the current state so
        // new observers get a value at once.
        val distinctAsync = LiveDataUtils.onlyOnChanged(liveOpportunityState)
        (distinctAsync as? MediatorLiveData<OpportunityState>)?.setValue(liveOpportunityState.value)
        return distinctAsync
    }

    fun getLivePermission(): LiveData<Permission> {
        val distinctAsync = LiveDataUtils.onlyOnChanged(livePermission)
        (distinctAsync as? MediatorLiveData<Permission>)?.value = livePermission.value
        return distinctAsync
    }

    fun getLiveStockSelfState(stock: Stock): LiveData<Boolean> {
        return stockSelfStateMap.computeIfAbsent(
            stock
        ) {
            // The initial flag is read once per stock; afterwards only addOrRemoveStockSelf
            // changes it.
            val content = ServiceLocator.getService(WatchListApi::class.java)
                .isContainInAllGroups(stock.code, stock.marketId)
            MutableLiveData<Boolean>(content)
        }
    }

    fun setClassifyValue(classifyEnum: ClassifyEnum, te: TabEnum? = null) {
        val tabEnum = te ?: liveTabSelected.value ?: TabEnum.TAB_OPPORTUNITY
        // A new entry starts at classifyEnum instead of STRONG_BUY. The value is posted, so
        // getLiveClassify read right after may still show the old value.
        mapLiveClassify.computeIfAbsent(tabEnum) {
            MutableLiveData<ClassifyEnum>(classifyEnum)
        }.postValue(classifyEnum)
    }

    fun setLiveOpportunityStateSource(
        liveDataSource: LiveData<OpportunityState>,
        default: OpportunityState
    ) {
        // The default is set before the source is attached, so observers see it until the source
        // emits.
        liveOpportunityState.setValue(default)
        // addSource throws IllegalArgumentException if this source is already attached with a
        // different observer, and each call passes a new lambda, so the source is removed first.
        liveOpportunityState.removeSource(liveDataSource)
        liveOpportunityState.addSource(liveDataSource) { state: OpportunityState? -> liveOpportunityState.setValue(state) }
    }

    fun setLivePermissionSource(
        liveDataSource: LiveData<Permission>,
        default: Permission
    ) {
        livePermission.setValue(default)
        livePermission.removeSource(liveDataSource)
        livePermission.addSource(liveDataSource) { permission: Permission? ->
            livePermission.setValue(
                permission
            )
        }
    }

    fun setStockExpandState(stockKey: String, isExpand: Boolean) {
        // Collapsing posts null whatever the key: after expanding "A", setStockExpandState("B",
        // false) also clears it.
        mutableLiveStockExpandState.postValue(if (isExpand) stockKey else null)
    }
}
