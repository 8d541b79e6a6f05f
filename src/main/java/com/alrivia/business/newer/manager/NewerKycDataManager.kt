/*
 * Holds process-wide LiveData for the KYC label configuration, its upload result, and per-ad-type
 * Kamis configuration. The Kamis map is read and written only through @Synchronized methods, so
 * concurrent tasks and getters do not corrupt it. Getters create an entry on first request. The
 * update methods then post into that same instance, so existing observers receive new values.
 */
package com.alrivia.business.newer.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.newer.model.NewerKycLabelConfigModel

import unnamed.Logger18

/**
 *  @description: 新手引导标签获取或提交请求结果
 */
object NewerKycDataManager {

    private const val TAG = "NewerKycDataManager"

    private val logger = Logger18.ofDefault()

    val newerKycModelLiveData = MutableLiveData<NewerKycLabelConfigModel>()

    val newerKycUploadResult = MutableLiveData<Boolean>()

    // 按广告类型存储Kamis配置
    private val kamisJsonContentMap = mutableMapOf<String, MutableLiveData<BusinessKamisConfig?>>()

    // kamis json 文件请求是否失败
    val kamisJsonRequestFailed = MutableLiveData<Boolean>()

    @Synchronized
    fun getKamisJsonContent(
        adType: String?
    ): LiveData<BusinessKamisConfig?> {
        // This detached LiveData is not stored in the map, so no update ever reaches it.
        if (adType.isNullOrEmpty()) {
            return MutableLiveData(null)
        }

        // For example, two calls with "A" return the same object. The first call creates it with a
        // null value.
        return if (kamisJsonContentMap.containsKey(adType)) {
            kamisJsonContentMap[adType] ?: MutableLiveData<BusinessKamisConfig?>(null)
        } else {
            val data = MutableLiveData<BusinessKamisConfig?>(null)
            kamisJsonContentMap[adType] = data
            data
        }
    }

    // 初始化Kamis配置信息
    @Synchronized
    fun initKamisConfigData(adTypeList : List<String>) {
        // Existing entries are kept, so observers already attached to an ad type are not orphaned.
        adTypeList.forEach {
            if (!kamisJsonContentMap.containsKey(it)) {
                kamisJsonContentMap[it] = MutableLiveData()
            }
        }
    }

    @Synchronized
    fun updateKamisJsonFile(
        jsonContentMap: Map<String, BusinessKamisConfig?>?
    ) {
        // A null or empty map leaves all entries untouched.
        if (jsonContentMap.isNullOrEmpty()) {
            return
        }
        jsonContentMap.forEach {
            // Updates reuse the existing LiveData rather than replacing it, so current observers
            // see the change.
            if (kamisJsonContentMap.containsKey(it.key) && kamisJsonContentMap[it.key] != null) {
                val data = kamisJsonContentMap[it.key]!!
                // 对比配置变化，该配置相同则不更新
                if (data.value == it.value) {
                    logger.d(TAG, "${it.key} 的配置相同，不需要更新...")
                } else {
                    // postValue makes this safe to call from background tasks; the value is
                    // delivered on the main thread.
                    data.postValue(it.value)
                    kamisJsonContentMap[it.key] = data
                }
            } else {
                // For an ad type nobody has requested yet, e.g. a new key "B", a new LiveData is
                // stored with the value posted. Later calls to getKamisJsonContent("B") then
                // return this instance.
                val data = MutableLiveData<BusinessKamisConfig?>()
                data.postValue(it.value)
                kamisJsonContentMap[it.key] = data
            }
        }
    }
}
