/*
 * Keeps the trading settings as one cached JSON string, loads it through a cloud-store service and
 * publishes the parsed settings through LiveData. initData first builds the store context for the
 * current user and then fetches the remote file. Whether the fetch succeeds or fails, control
 * moves on to a local read, which replaces the cached JSON and pushes the parsed settings to
 * LiveData. saveTradeSettingInfo serializes the settings, updates the cache, starts an upload and
 * posts the new value without waiting for the upload. All state sits in the companion, so every
 * caller shares it.
 */
package com.alrivia.business.pages.trade.lhTransaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.cloudstore.HxLocalStoreCloudService
import com.alrivia.business.watchlists.cloud.strategy.CommonStrategy
import com.alrivia.business.watchlists.cloud.utils.CloudUtils
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.middleware.MiddlewareProxy
import com.zenvivo.android.b2c.cloudstore.service.DownloadFileCallback
import com.zenvivo.android.b2c.cloudstore.service.ErrorInfo
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext
import com.zenvivo.android.b2c.cloudstore.service.HxStoreData
import com.zenvivo.android.b2c.cloudstore.service.LocalFileCallback
import com.zenvivo.android.b2c.cloudstore.service.UploadFileCallback
import unnamed.GsonUtil2
import unnamed.Logger18

class LhTransactionSettingManager () {
        companion object {
                /**
                 * One service instance is shared by every fetch, read and upload.
                 */
                private val hxCloudStoreService = HxLocalStoreCloudService()
                private const val FILE_ID = "trading_quick_setting_file_id"
                private const val APP_NAME = "tradingQuickSetting"
                private const val STORE_PATH = "/"
                /**
                 * Stays null until initCloundStoreContent runs. fetchData and getLocalData pass it
                 * on as it is, so initData has to run before they do.
                 */
                private var hxCloudStoreContext: HxCloudStoreContext? = null
                /**
                 * Stays empty until a local read returns file data or a save happens.
                 */
                internal var settingInfoJson: String = ""

                /**
                 * Parses the cache on every call, so each caller gets its own object. When
                 * GsonUtil2 gives null, the default is returned: chat and bid/ask shown, limit
                 * order, last price, no quantity, extended hours, fractional session off and
                 * confirmation on.
                 */
                @JvmStatic
                fun getTradeSettingInfo():LhTransactionSettingInfo{
                        //默认设置
                        val default=LhTransactionSettingInfo(true,true, LhTransactionSettingInfo.ORDER_TYPE_LIMIT,
                                LhTransactionSettingInfo.PRICE_TYPE_LAST,null,LhTransactionSettingInfo.TRADING_HOURS_EXTENDED_HOURS, false, true)
                        // An empty cache is only logged, and parsing is still attempted.
                        if(settingInfoJson.isEmpty()){
                                Logger18.ofDefault().d(TAG,"getTradeSettingInfo empty saveKey" + getSaveKey())
                        }
                        return GsonUtil2.fromJson(settingInfoJson,  LhTransactionSettingInfo::class.java)
                                ?:default
                }

                /**
                 * Written with setValue from the local-read callback and with postValue from
                 * saveTradeSettingInfo.
                 */
                internal val tradeSettinginfoLiveData = MutableLiveData<LhTransactionSettingInfo>()

                @JvmStatic
                fun getTradeSettingInfoLiveData(): LiveData<LhTransactionSettingInfo> {
                        return tradeSettinginfoLiveData
                }

                @JvmStatic
                fun initData() {
                        logger.d(TAG, "initData: ${MiddlewareProxy.getUserId()}")
                        initCloundStoreContent()
                        fetchData()
                }

                /**
                 * The fetched record is only logged. The settings shown come from the local read
                 * that both branches start.
                 */
                private fun fetchData() {
                        hxCloudStoreService.fetchCloudStore(hxCloudStoreContext,
                                FILE_ID,
                                CommonStrategy(),
                                object : DownloadFileCallback {
                                        override fun onSuccess(
                                                hxStoreDataList: MutableList<HxStoreData>,
                                                timestamp: Long,
                                        ) {
                                                val recode: HxStoreData? =
                                                        CloudUtils.getHxStoreData(FILE_ID,
                                                                hxStoreDataList)
                                                logger.d(TAG,
                                                        "fetchCloudStore success ${recode?.getFileData()} ${recode?.getFileName()}")
                                                getLocalData()
                                        }

                                        override fun onFail(errorInfo: ErrorInfo) {
                                                logger.w(TAG,
                                                        "fetchCloudStore fail:$FILE_ID ${errorInfo.getErrorMsg()} ${errorInfo.getErrorCode()}")
                                                getLocalData()
                                        }
                                })
                }

                /**
                 * On failure only a log line is written, so the cache and LiveData keep their
                 * previous values.
                 */
                fun getLocalData() {
                        hxCloudStoreService.getFileData(hxCloudStoreContext,
                                FILE_ID,
                                object : LocalFileCallback {
                                        override fun onSuccess(hxStoreDataList: List<HxStoreData>) {
                                                val record: HxStoreData? =
                                                        CloudUtils.getHxStoreData(FILE_ID,
                                                                hxStoreDataList)
                                                logger.d(TAG,
                                                        "getFileData success ${record?.getFileData()} ${record?.getFileName()}")
                                                // Only a record with non-null data replaces the
                                                // cache. Otherwise the old JSON, which may be empty,
                                                // stays, and LiveData still receives either the
                                                // parsed cache or the default.
                                                if (record != null) {
                                                        val data = record.fileData
                                                        if (data != null) {
                                                                settingInfoJson=data
                                                        }
                                                }

                                                // setValue is LiveData's main-thread setter, unlike
                                                // the postValue used when saving.
                                                tradeSettinginfoLiveData.setValue(getTradeSettingInfo())
                                        }

                                        override fun onFail(errorInfo: ErrorInfo) {
                                                logger.d(TAG,
                                                        "getFileData error ${errorInfo.getErrorMsg()} ${errorInfo.errorCode} ");
                                        }
                                })
                }

                /**
                 * The cache is updated before the upload starts, so getTradeSettingInfo returns
                 * the new settings at once. An upload failure is only logged, and the cache and
                 * LiveData keep the new value.
                 */
                @JvmStatic
                fun saveTradeSettingInfo(
                        settingInfo: LhTransactionSettingInfo,
                ) {
                        val saveKey = getSaveKey()
                         settingInfoJson = GsonUtil2.toJson(settingInfo)
                        logger.d(TAG, "saveKey" + saveKey + " :" + settingInfo+" :" + settingInfoJson)
                        val record = HxStoreData(FILE_ID, settingInfoJson)
                        // Builds the context on demand when a save comes before initData.
                        if(hxCloudStoreContext == null) {
                                initCloundStoreContent()
                        }
                        hxCloudStoreService.uploadFiles(hxCloudStoreContext,
                                mutableListOf<HxStoreData>(record),
                                object : UploadFileCallback {
                                        override fun onSuccess(timestamp: Long) {
                                                logger.d(TAG, "uploadFiles success $settingInfoJson")
                                        }

                                        override fun onFail(errorInfo: ErrorInfo) {
                                                logger.d(TAG, "uploadFiles errorInfo $settingInfoJson")
                                        }
                                },
                                CommonStrategy())
                        // postValue can be called from any thread, and observers receive the value
                        // later on the main thread.
                        tradeSettinginfoLiveData.postValue(settingInfo)
                }

                /**
                 * Joins the account with "settingInfo". Here the result is used only in log
                 * output.
                 */
                private fun getSaveKey(): String {
                        return GalvoTroManager.getInstance().account +key
                }

                const val key = "settingInfo"
                const val TAG = "LhTransactionSettingManager"
                val logger: Logger18 = Logger18.ofDefault()

                //        初始化云服务context
                private fun initCloundStoreContent() {
                        // Builds a local-store context with the root path, the app name and the
                        // current user id. Each initData rebuilds it, so a different user gets a
                        // new context.
                        hxCloudStoreContext = HxCloudStoreContext.builder()
                                .cloudStorePath(STORE_PATH)
                                .cloudAppName(APP_NAME)
                                .userId(MiddlewareProxy.getUserId())
                                .buildLocal()
                }
        }
}
