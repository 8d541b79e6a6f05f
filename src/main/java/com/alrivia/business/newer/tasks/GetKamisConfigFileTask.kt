/*
 * Loads a Kamis config map for each requested ad type in stages and pushes each non-empty result
 * into NewerKycDataManager. execute first calls initKamisConfigData and then reads the SD card.
 * When Users.isTodayCreatedAccount() is true, it fills the types the SD card lacked from assets.
 * It finally asks the network, with the work subscribed on the io scheduler and results handled on
 * the main thread. Every stage writes through updateData, so later stages write after earlier
 * ones. Any error along the chain sets kamisJsonRequestFailed to true.
 */
package com.alrivia.business.newer.tasks

import android.content.Context

import com.alrivia.business.newer.manager.NewerKycDataManager
import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.newer.tasks.observables.GetKamisConfigFromAssetsObservable
import com.alrivia.business.newer.tasks.observables.GetKamisConfigFromNetObservable
import com.alrivia.business.newer.tasks.observables.GetKamisConfigFromSdCardObservable
import com.alrivia.business.user.Users

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetKamisConfigFileTask(private val context: Context, private val adTypeList: List<String>) : INewerKycTask {

    companion object {
        private const val TAG = "GetKamisConfigFileTask"

        private const val UPDATE_SOURCE_SDCARD = "SDCard"
        private const val UPDATE_SOURCE_ASSETS = "assets"
        private const val UPDATE_SOURCE_SERVER = "server"
    }

    private fun getKamisConfigFromAssets(map: Map<String, BusinessKamisConfig>): Observable<Map<String, BusinessKamisConfig>> {
        // Collects the requested types absent from the SD card result; e.g. adTypeList [a, b, c]
        // with SD keys {a} asks assets only for [b, c].
        val notFoundList = ArrayList<String>()
        adTypeList.forEach {
            if (!map.containsKey(it)) {
                notFoundList.add(it)
            }
        }
        logger.d(TAG, "SD卡中未找到配置文件，尝试从assets中获取配置，未找到的类型: $notFoundList")
        return GetKamisConfigFromAssetsObservable(notFoundList).createCheckObservable()
    }

    private fun getKamisConfigFromLocal(): Observable<Map<String, BusinessKamisConfig>> {
        return if (Users.isTodayCreatedAccount()) {
            GetKamisConfigFromSdCardObservable(adTypeList).createCheckObservable()
                .doOnNext {
                    updateData(it, UPDATE_SOURCE_SDCARD)
                }
                .flatMap {
                    getKamisConfigFromAssets(it)
                }.doOnNext {
                    updateData(it, UPDATE_SOURCE_ASSETS)
                }
        } else {
            GetKamisConfigFromSdCardObservable(adTypeList).createCheckObservable()
                .doOnNext {
                    updateData(it, UPDATE_SOURCE_SDCARD)
                }
        }
    }

    private fun updateData(map: Map<String, BusinessKamisConfig>?, updateFrom: String = "") {
        // Null or empty maps are skipped, so a stage that found nothing pushes nothing into the
        // data manager.
        if (!map.isNullOrEmpty()) {
            logger.d(TAG, "GetKamisConfigFileTask -> $updateFrom 触发数据刷新...map = $map")
            NewerKycDataManager.updateKamisJsonFile(map)
        }
    }

    override fun execute() {
        logger.d(TAG, "GetKamisConfigFileTask -> execute, adTypeList = $adTypeList")
        NewerKycDataManager.initKamisConfigData(adTypeList)
        val observableSdCard = getKamisConfigFromLocal()
        // The network request starts only after the local chain emits; if it completes without
        // emitting, the server is never queried.
        observableSdCard.flatMap {
            GetKamisConfigFromNetObservable(context, adTypeList).createCheckObservable()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateData(it, UPDATE_SOURCE_SERVER)
            }, {
                logger.e(TAG, "GetKamisConfigFileTask -> execute -> error! msg = ${it.message}")
                NewerKycDataManager.kamisJsonRequestFailed.value = true
            })
    }

}
