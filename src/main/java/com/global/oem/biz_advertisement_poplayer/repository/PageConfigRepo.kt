/*
 * Keeps page configuration fetched from the network in a local data source and finds which
 * configuration applies to a given page. getSupportedPageConfig reads only the cached copy and
 * picks a page entry that matches. It wraps that entry, together with the config-wide openAll
 * value, into a request model.
 */
package com.global.oem.biz_advertisement_poplayer.repository

import com.global.oem.biz_advertisement_poplayer.dataSource.page.PageConfigLocalDataSource
import com.global.oem.biz_advertisement_poplayer.dataSource.page.PageConfigRemoteDataSource
import unnamed.Logger
import unnamed.PageApiModel
import unnamed.Page
import unnamed.PopApiRequestModel

class PageConfigRepo {

    private val localDataSource = PageConfigLocalDataSource()
    private val remoteDataSource = PageConfigRemoteDataSource()

    suspend fun updatePageConfigFromNetwork() {
        // A null response leaves the existing local config unchanged.
        remoteDataSource.requestPageConfig()?.let { pageConfig ->
            Logger.log(TAG, "requestPageConfig success: $pageConfig")
            localDataSource.updateLocalData(pageConfig)
        }
    }

    fun getSupportedPageConfig(page: Page): PopApiRequestModel? {
        val cachedPageConfig = localDataSource.cachedConfig
        if (cachedPageConfig == null) {
            return null
        }

        // A missing page list yields null, just as a missing config does; when several entries
        // match, the first one wins.
        val supportedPage = (cachedPageConfig.pageList ?: return null)
            .find { it.matches(page) }

        return supportedPage?.buildPageConfig(cachedPageConfig.openAll)
            .also { result ->
                Logger.log(TAG, "getSupportedPageConfigFromLocal result: $result")
            }
    }


    private fun PageApiModel.buildPageConfig(openAll: String): PopApiRequestModel {
        return PopApiRequestModel(openAll, id, realTimeRequest, expiration, this)
    }

    private companion object {
        private const val TAG = "PopLayerPageConfigRepo"
    }
}
