/*
 * Provides key-value reads and writes on per-business cloud files, keeping a copy of each
 * downloaded file in CloudStorageMemoryData. Reads answer from that copy when it holds the
 * business name and download only on a miss. Writes first make sure the copy exists, then edit it
 * through a lambda and upload the edited data; the same lambda is run again during a merge with
 * the cloud data. Each request builds a new HxCloudStoreService and a context using request mode
 * 2, the root path, and the user id and cookie from FalconSDK.config. Store errors reach callers
 * wrapped in a CallBackModel with INTERNAL_ERROR.
 */
package com.zenvivo.android.b2c.falcon.api.cloudstore

import com.zenvivo.android.b2c.cloudstore.service.DownloadFileCallback
import com.zenvivo.android.b2c.cloudstore.service.ErrorInfo
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreService
import com.zenvivo.android.b2c.cloudstore.service.HxStoreData
import com.zenvivo.android.b2c.cloudstore.service.LocalFileCallback
import com.zenvivo.android.b2c.cloudstore.service.MergeDataProcessor
import com.zenvivo.android.b2c.cloudstore.service.UploadFileCallback
import com.zenvivo.android.b2c.falcon.FalconSDK
import com.zenvivo.android.b2c.falcon.api.CallBackModel
import com.zenvivo.android.b2c.falcon.util.FalconLog

object CloudDataSource {

    /**
     * Root path shared by the download, upload and update requests, so all business files sit
     * under the same folder.
     */
    private const val CLOUD_PATH = "/"
    private const val TAG = "CloudDataSource"

    /**
     * onSuccess carries the looked-up value for getValue and null for every write and for update.
     */
    interface CloudStorageCallback {
        fun onFail(errorInfo: CallBackModel)
        fun onSuccess(data: Any?)
    }

    /**
     * Downloads a business file and caches its first entry before calling back, so callers read
     * results from CloudStorageMemoryData rather than from the list; getValue passes
     * downloadLatest as true and upload passes false.
     */
    private fun getFile(
        cloudStoreBusinessName: String,
        downloadLatest: Boolean,
        callback: LocalFileCallback
    ) {
        HxCloudStoreService()
            .getFileData(
                HxCloudStoreContext.builder()
                    .cloudAppName(getCloudStoreAppName())
                    .cloudStorePath(CLOUD_PATH)
                    .requestMode(2)
                    .userId(FalconSDK.config.userId)
                    .setCookie(FalconSDK.config.cookie)
                    .buildDownload(),
                cloudStoreBusinessName,
                downloadLatest,
                object : LocalFileCallback {
                    // Passes the raw store ErrorInfo on unwrapped; each caller converts it into a
                    // CallBackModel itself.
                    override fun onFail(errorInfo: ErrorInfo) {
                        callback.onFail(errorInfo)
                    }

                    override fun onSuccess(hxStoreDataList: List<HxStoreData>) {
                        // Only the first entry is cached; an empty list leaves memory unchanged,
                        // but onSuccess still fires.
                        hxStoreDataList.firstOrNull()?.let {
                            CloudStorageMemoryData.setStoreData(it)
                        }
                        callback.onSuccess(hxStoreDataList)
                    }
                }, null
            )
    }

    /**
     * editData changes the memory copy and returns the data to send, or returns null to cancel the
     * upload.
     */
    private fun upload(
        cloudStoreBusinessName: String,
        editData: () -> HxStoreData?,
        callback: CloudStorageCallback?
    ) {
        // When editData returns null, nothing is uploaded and this method never calls the
        // callback, so a lambda that cancels must report the outcome itself.
        val editAndUpload: () -> Unit? = {
            editData()?.let {
                uploadFile(it, object : CloudStorageCallback {
                    override fun onFail(errorInfo: CallBackModel) {
                        FalconLog.FALCON_API().d(TAG, " errorInfo is $errorInfo")
                        callback?.onFail(errorInfo)
                    }

                    // The upload result is dropped and callers always receive null.
                    override fun onSuccess(data: Any?) {
                        callback?.onSuccess(null)
                    }
                }, object : MergeDataProcessor {
                    // Replaces the memory copy with the cloud version and runs editData again, so
                    // the caller's edit is reapplied on top of it; in setValue this also repeats
                    // the size check, which can call onFail and return null at this point.
                    override fun merge(cloudData: HxStoreData): HxStoreData? {
                        // 需要以服务端的数据为基础取合并本地数据
                        CloudStorageMemoryData.setStoreData(cloudData)
                        return editData()
                    }
                })
            }
        }

        // The edit needs a cached base to work on; without this download, a first write would
        // change an empty copy and upload only that one change.
        if (!CloudStorageMemoryData.contains(cloudStoreBusinessName)) {
            getFile(cloudStoreBusinessName, false, object : LocalFileCallback {
                override fun onFail(errorInfo: ErrorInfo) {
                    callback?.onFail(
                        CallBackModel(
                            com.zenvivo.android.b2c.falcon.api.ErrorInfo.INTERNAL_ERROR,
                            errorInfo.toString()
                        )
                    )
                }

                override fun onSuccess(hxStoreDataList: List<HxStoreData>) {
                    // The list is ignored because getFile has already cached its first entry.
                    editAndUpload()
                }
            })
        } else {
            editAndUpload()
        }
    }

    /**
     * The version number returned by the store is only logged and never passed on to the callback.
     */
    internal fun uploadFile(
        fileData: HxStoreData,
        callback: CloudStorageCallback?,
        mergeDataProcessor: MergeDataProcessor?
    ) {
        HxCloudStoreService()
            .uploadSpecFile(
                HxCloudStoreContext.builder()
                    .requestMode(2)
                    .cloudAppName(getCloudStoreAppName())
                    .cloudStorePath(CLOUD_PATH)
                    .userId(FalconSDK.config.userId)
                    .setCookie(FalconSDK.config.cookie)
                    .buildUpload(),
                fileData,
                object : UploadFileCallback {
                    override fun onFail(errorInfo: ErrorInfo) {
                        FalconLog.FALCON_API().d(TAG, " errorInfo is $errorInfo")
                        callback?.onFail(
                            CallBackModel(
                                com.zenvivo.android.b2c.falcon.api.ErrorInfo.INTERNAL_ERROR,
                                errorInfo.toString()
                            )
                        )
                    }

                    override fun onSuccess(version: Long) {
                        FalconLog.FALCON_API().d(TAG, "version is $version")
                        callback?.onSuccess(null)
                    }
                }, null, mergeDataProcessor
            )
    }

    /**
     * On a cache hit the callback runs immediately on the caller's thread with no network request.
     */
    fun getValue(key: String, cloudStoreBusinessName: String, callback: CloudStorageCallback) {
        if (CloudStorageMemoryData.contains(cloudStoreBusinessName)) {
            callback.onSuccess(CloudStorageMemoryData.getValue(cloudStoreBusinessName, key))
        } else {
            // Asks for the latest file, which differs from the download upload performs before a
            // write.
            getFile(cloudStoreBusinessName, true, object : LocalFileCallback {
                override fun onFail(errorInfo: ErrorInfo) {
                    callback.onFail(
                        CallBackModel(
                            com.zenvivo.android.b2c.falcon.api.ErrorInfo.INTERNAL_ERROR,
                            errorInfo.toString()
                        )
                    )
                }

                override fun onSuccess(hxStoreDataList: List<HxStoreData>) {
                    callback.onSuccess(CloudStorageMemoryData.getValue(cloudStoreBusinessName, key))
                }
            })
        }
    }

    fun setValue(
        key: String,
        value: Any?,
        cloudStoreBusinessName: String,
        callback: CloudStorageCallback?
    ) {
        upload(cloudStoreBusinessName, {
            // The value is checked before it is stored; when the limit is exceeded, the failure is
            // reported here and null stops the upload.
            if (CloudStorageMemoryData.isFileLimitExceeded(cloudStoreBusinessName, value)) {
                callback?.onFail(
                    CallBackModel(
                        com.zenvivo.android.b2c.falcon.api.ErrorInfo.EXCEED_MAX_FILE_SIZE
                    )
                )
                null
            } else {
                CloudStorageMemoryData.setValue(cloudStoreBusinessName, key, value)
                CloudStorageMemoryData.getStoreData(cloudStoreBusinessName)
            }
        }, callback)
    }

    /**
     * Always downloads, whether or not the business is cached, and overwrites the memory copy with
     * the first entry; use it to refresh a copy that getValue would otherwise keep serving.
     */
    fun update(cloudStoreBusinessName: String, callback: CloudStorageCallback) {
        HxCloudStoreService()
            .downloadSpecFile(
                HxCloudStoreContext.builder()
                    .cloudAppName(getCloudStoreAppName())
                    .cloudStorePath(CLOUD_PATH)
                    .requestMode(2)
                    .userId(FalconSDK.config.userId)
                    .setCookie(FalconSDK.config.cookie)
                    .buildDownload(),
                cloudStoreBusinessName,
                object : DownloadFileCallback {
                    override fun onFail(errorInfo: ErrorInfo) {
                        callback.onFail(
                            CallBackModel(
                                com.zenvivo.android.b2c.falcon.api.ErrorInfo.INTERNAL_ERROR,
                                errorInfo.toString()
                            )
                        )
                    }

                    override fun onSuccess(hxStoreDataList: List<HxStoreData>, version: Long) {
                        hxStoreDataList.firstOrNull()?.let {
                            CloudStorageMemoryData.setStoreData(it)
                        }
                        callback.onSuccess(null)
                    }
                }, null
            )
    }

    /**
     * Goes through the same fetch, edit and upload path as setValue, but no size check is done.
     */
    fun remove(key: String, cloudStoreBusinessName: String, callback: CloudStorageCallback) {
        upload(cloudStoreBusinessName, {
            CloudStorageMemoryData.remove(cloudStoreBusinessName, key)
            CloudStorageMemoryData.getStoreData(cloudStoreBusinessName)
        }, callback)
    }

    /**
     * Empties the cached business data, then uploads it, so the cloud file is overwritten with the
     * cleared copy.
     */
    fun clear(cloudStoreBusinessName: String, callback: CloudStorageCallback) {
        upload(cloudStoreBusinessName, {
            CloudStorageMemoryData.clear(cloudStoreBusinessName)
            CloudStorageMemoryData.getStoreData(cloudStoreBusinessName)
        }, callback)
    }

    /**
     * Runs while each request context is built, so a missing app name throws out of the public
     * method directly instead of reaching the callback.
     */
    private fun getCloudStoreAppName(): String {
        return FalconSDK.config.cloudStoreAppName
            ?: throw IllegalArgumentException("CloudStoreAppName is not configured.")
    }
}
