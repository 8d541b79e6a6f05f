/*
 * Keeps the user's followed strategies in strategyList and publishes copies of it through
 * liveStrategyList. request replaces the list from the server after localizing it with
 * dealMultiLang, and caches it per user. When that call fails, request falls back to the cached
 * copy. removeStrategy and renameStrategy call the matching StrategyService endpoint and change
 * the local list only when the server answers true. reset empties only the published value.
 */
package com.alrivia.business.watchlist.repo

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alrivia.business.watchlist.R
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.privinia.watchlist.bean.following.DeleteStrategyRequest
import com.privinia.watchlist.bean.following.StrategyEntity
import com.privinia.watchlist.bean.following.UnsubscribeStrategyLabRequest
import com.privinia.watchlist.bean.following.UnsubscribeStrategyRequest
import com.privinia.watchlist.bean.following.UpdateStrategyRequest

import unnamed.Logger18
import unnamed.MmkvManager
import unnamed.GsonUtil2
import unnamed.ServiceLocator
import unnamed.WatchListApi

object StrategyRepository {

    private const val TAG = "MyFollowing"
    internal val logger = Logger18.ofDefault()
    /**
     * Observers only ever get toList() snapshots of this list, so later edits here never change a
     * list they already hold.
     */
    internal var strategyList: MutableList<StrategyEntity> = mutableListOf()
    private val mutableLiveStrategyList = MutableLiveData<List<StrategyEntity>>()
    val liveStrategyList: LiveData<List<StrategyEntity>> = mutableLiveStrategyList

    /**
     * Works in input order: each PAY entity whose strategyId is a key of strategyReplaceNameMap
     * gets a localized name set in place, PAY entities without a key are dropped, and other types
     * are kept unchanged. Example: a PAY entity with id "mid_size & value" is kept with its
     * resource name, a PAY entity with id "x" is dropped, and a USER entity is kept.
     */
    internal fun dealMultiLang(context: Context, list: List<StrategyEntity>): List<StrategyEntity> {
        val result = mutableListOf<StrategyEntity>()
        list.forEach { entity ->
            if (entity.strategyType == STRATEGY_TYPE_PAY) {
                logger.d(
                    TAG,
                    "filterData entity=${entity.strategyId} map-value=${strategyReplaceNameMap[entity.strategyId]}"
                );
                strategyReplaceNameMap[entity.strategyId]?.let {
                    entity.name = context.getString(it)
                    result.add(entity)
                }
            } else {
                result.add(entity)
            }
        }
        return result
    }

    /**
     * The first matching rule picks the endpoint, and a SELF source is deleted whatever its type,
     * so a SELF entity of type PAY goes to deleteStrategy. Errors are only logged, and a false
     * result leaves the local list untouched.
     */
    fun removeStrategy(entity: StrategyEntity) {
        val subscribe = object : RxSubscribe<Boolean>(false) {
            override fun error(exceptionWrapper: ExceptionWrapper) {
                logger.w(TAG, "removeStrategy  error.entity=$entity", exceptionWrapper)
            }

            override fun next(t: Boolean) {
                logger.d(TAG, "removeStrategy result=$t")
                if (t) {
                    // Matches by strategyId, so a copy of the cached entity also works; postValue
                    // may be called from any thread.
                    strategyList.find { it.strategyId == entity.strategyId }?.let {
                        strategyList.remove(it)
                        mutableLiveStrategyList.postValue(strategyList.toList())
                    }
                }
            }
        }

        if (entity.sourceType == SOURCE_TYPE_SELF) {
            val param = DeleteStrategyRequest(entity.strategyId).toMap()
            Api.getApiService(StrategyService::class.java)
                .deleteStrategy(param)
                .compose(RxHelper.handleResult())
                .subscribe(subscribe)

        } else if (entity.strategyType == STRATEGY_TYPE_PAY) {
            val param = UnsubscribeStrategyLabRequest(entity.strategyId).toMap()
            Api.getApiService(StrategyService::class.java)
                .unsubscribeStrategyLab(param)
                .compose(RxHelper.handleResult())
                .subscribe(subscribe)

        } else if (entity.strategyType == STRATEGY_TYPE_OFFICIAL_AIME) {
            // The AI lab unsubscribe reuses the delete request body.
            val param = DeleteStrategyRequest(entity.strategyId).toMap()
            Api.getApiService(StrategyService::class.java)
                .unsubscribeAIStrategyLab(param)
                .compose(RxHelper.handleResult())
                .subscribe(subscribe)
        } else {
            // Only this branch sends the strategy type along with the id.
            val param = UnsubscribeStrategyRequest(entity.strategyId, entity.strategyType).toMap()
            Api.getApiService(StrategyService::class.java)
                .unsubscribeStrategy(param)
                .compose(RxHelper.handleResult())
                .subscribe(subscribe)
        }
    }

    /**
     * Resends the entity's current desc and status together with the new name. On a true result,
     * the cached entity with the same strategyId is renamed and a new snapshot is posted.
     */
    fun renameStrategy(entity: StrategyEntity, newName: String) {
        val param = UpdateStrategyRequest(
            entity.strategyId,
            newName,
            entity.desc,
            entity.status.toString()
        ).toMap()
        Api.getApiService(StrategyService::class.java)
            .updateStrategy(param)
            .compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<Boolean>(false) {
                override fun error(exceptionWrapper: ExceptionWrapper) {
                    logger.w(
                        TAG,
                        "updateStrategy name error. newName =$newName oldEntity=$entity",
                        exceptionWrapper
                    )
                }

                override fun next(t: Boolean) {
                    logger.d(TAG, "updateStrategy oldName = ${entity.name} newName =$newName result=$t")
                    if (t) {
                        strategyList.find { it.strategyId == entity.strategyId }?.let {
                            it.name = newName
                            mutableLiveStrategyList.postValue(strategyList.toList())
                        }
                    }
                }
            })
    }

    fun request(context: Context) {
        val userId = ServiceLocator.getService(WatchListApi::class.java, "WatchlistService").getUserId()
        Api.getApiService(StrategyService::class.java)
            .getUserAllStrategy()
            .compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<List<StrategyEntity>>(false) {
                // Falls back to the list cached under "MyFollowingData_" plus the user id, and
                // localizes it again for this context.
                override fun error(exceptionWrapper: ExceptionWrapper) {
                    //读取本地数据

                    val list = GsonUtil2.fromJsonToList(
                        MmkvManager.getInstance().defaultMmkv.getString("MyFollowingData_" + userId, ""),
                        StrategyEntity::class.java
                    )
                    val localList = dealMultiLang(context, list)

                    strategyList.clear()
                    strategyList.addAll(localList)
                    // Setting value directly must happen on the main thread, unlike the postValue
                    // calls in removeStrategy and renameStrategy.
                    mutableLiveStrategyList.value = strategyList.toList()
                    logger.w(TAG, "request userAllStrategy error", exceptionWrapper)
                }

                override fun next(t: List<StrategyEntity>) {
                    logger.d(TAG, "request userAllStrategy success size:${t.size}")
                    // dealMultiLang renames matching PAY entities of t in place. The JSON cached
                    // below therefore holds those names, and it also holds the PAY entities the
                    // filter dropped, which the error path filters out again.
                    val list = dealMultiLang(context, t)

                    strategyList.clear()
                    strategyList.addAll(list)
                    mutableLiveStrategyList.value = strategyList.toList()
                    //缓存本地
                    MmkvManager.getInstance().defaultMmkv.putString("MyFollowingData_" + userId, GsonUtil2.toJson(t))
                }
            })
    }

    /**
     * strategyList keeps its entries until the next request replaces them.
     */
    fun reset() {
        mutableLiveStrategyList.value = listOf()
    }

    /**
     * removeStrategy and dealMultiLang compare sourceType and strategyType against
     * SOURCE_TYPE_SELF, STRATEGY_TYPE_PAY and STRATEGY_TYPE_OFFICIAL_AIME.
     */
    const val SOURCE_TYPE_SELF = "SELF"
    const val SOURCE_TYPE_SUBSCRIBE = "SUBSCRIBE"
    const val STRATEGY_TYPE_OFFICIAL = "OFFICIAL"
    const val STRATEGY_TYPE_OFFICIAL_AIME = "OFFICIAL_AIME"
    const val STRATEGY_TYPE_PAY = "PAY"
    const val STRATEGY_TYPE_USER = "USER"
    /**
     * A PAY strategy is shown only if its strategyId is a key here; the value is the string
     * resource used as its name.
     */
    private val strategyReplaceNameMap = mapOf(
        "mid_size & value" to R.string.alrivia_watchlist_magicportfolio_mv,
        "large_size & value" to R.string.alrivia_watchlist_magicportfolio_lv,
        "mid_size & neuter" to R.string.alrivia_watchlist_magicportfolio_mb,
        "large_size & neuter" to R.string.alrivia_watchlist_magicportfolio_lb,
        "small_size & neuter" to R.string.alrivia_watchlist_magicportfolio_sb,
        "mid_size & growth" to R.string.alrivia_watchlist_magicportfolio_mg,
        "large_size & growth" to R.string.alrivia_watchlist_magicportfolio_lg,
        "small_size & value" to R.string.alrivia_watchlist_magicportfolio_sv,
        "small_size & growth" to R.string.alrivia_watchlist_magicportfolio_sg
    )
}
