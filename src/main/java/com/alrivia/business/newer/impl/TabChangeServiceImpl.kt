/*
 * Registers a listener on the platform page manager so that each tab switch loads the Kamis
 * configuration for that tab's ad type. The listener looks up the selected tab node by index and
 * maps its tabId through NewerConstants.tabIdToAdTypeMap. It then starts GetKamisConfigFileTask
 * for that single ad type. The manager later publishes the result to observers of that ad type.
 */
package com.alrivia.business.newer.impl

import android.content.Context

import com.alrivia.business.newer.api.INewerBusinessService
import com.alrivia.business.newer.support.NewerConstants
import com.alrivia.business.newer.tasks.GetKamisConfigFileTask
import com.evtanix.plat.android.Hexin
import com.sankuai.waimai.router.annotation.RouterService

import unnamed.Logger18

@RouterService
class TabChangeServiceImpl : INewerBusinessService {

    companion object {
        private const val PAGE_ID_PREFIX = "page_"
        private const val TAG = "TabChangeServiceImpl"
    }

    private val logger = Logger18.ofDefault()

    override fun initTabChangeListener(context: Context) {
       // If pageManager is null, no listener is registered and later tab changes trigger nothing.
       val manager =  Hexin.pageManager
        manager?.run {
            // Each call to initTabChangeListener adds another listener, so calling it twice loads
            // configuration twice per switch.
            addTabListener { i, i1 ->
                logger.d(TAG, "tab changed to index = $i1")
                val map = this.tabNodes
                // Skips the switch when the tab list is null or empty, or when the index is out of
                // range. For example, with 3 tabs, index 3 or -1 returns early.
                if (map.isNullOrEmpty() || i1 < 0 || i1 >= map.size){
                    return@addTabListener
                }
                val node = map.get(i1)
                val id = node?.tabId
                logger.d(TAG, "tab changed to id = $id")
                // 未配置的tab默认使用行情全屏广告类型
                val adType = NewerConstants.tabIdToAdTypeMap[id] ?: "AlriviaMarketFullScreen"
                GetKamisConfigFileTask(context, listOf(adType)).execute()
            }
        }
    }
}
