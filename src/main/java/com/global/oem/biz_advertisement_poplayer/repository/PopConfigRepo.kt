/*
 * Supplies the popup list for a page. It uses a cached entry that has not expired when one exists,
 * and otherwise fetches from the network and caches the result under the pageId. After either path
 * it removes expired entries and writes the whole cache to a local file.
 */
package com.global.oem.biz_advertisement_poplayer.repository

import com.global.oem.biz_advertisement_poplayer.dataSource.pop.PopConfigLocalDataSource
import com.global.oem.biz_advertisement_poplayer.dataSource.pop.PopConfigRemoteDataSource
import unnamed.Logger
import unnamed.PopApiRequestModel
import unnamed.Pop
import unnamed.PopsWithExpiration
import unnamed.DispatcherProvider.defaultDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

class PopConfigRepo {

    private val remoteDataSource = PopConfigRemoteDataSource()
    private val localDataSource = PopConfigLocalDataSource()

    suspend fun getPopList(popApiRequestModel: PopApiRequestModel): List<Pop>? {
        // An expired entry counts as absent, so the call falls through to the network request.
        val popList = filterValidCache(localDataSource.loadedCache[popApiRequestModel.pageId])?.let { cached ->
            refreshCache()
            cached.pops.also {
                Logger.log(TAG, "get pop list from cache: $it")
            }
        }
        if (popList != null) {
            return popList
        }

        // A failed request returns null and leaves the cache unchanged.
        val newPopListWithExpiration = remoteDataSource.requestPops(popApiRequestModel) ?: return null
        Logger.log(TAG, "get pop list from network")
        localDataSource.loadedCache[popApiRequestModel.pageId] = newPopListWithExpiration
        refreshCache()

        return newPopListWithExpiration.pops.also {
            Logger.log(TAG, "get pop list from network: $it")
        }
    }

    private suspend fun refreshCache() {
        // coroutineScope waits for its launched child, so the pruning and writing run on the
        // default dispatcher while getPopList still suspends until they finish.
        coroutineScope {
            launch(defaultDispatcher) {
                localDataSource.removeExpired()
                localDataSource.writeIntoLocalFile(localDataSource.loadedCache)
            }
        }
    }

    private fun filterValidCache(popsWithExpiration: PopsWithExpiration?) =
        popsWithExpiration?.takeUnless { it.isExpired() }

    private companion object {
        const val TAG = "PopLayerPopConfigRepo"
    }
}
