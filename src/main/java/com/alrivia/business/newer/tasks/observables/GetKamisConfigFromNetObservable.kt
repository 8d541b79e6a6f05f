/*
 * Fetches Kamis configs per ad type from the server, caches each returned model on disk, then
 * downloads the JSON file the model points to and turns both into a business config.
 * createCheckObservable builds request params per type and runs each request on the io scheduler,
 * mapping failures to a null model. It then saves or deletes the cached model in the background
 * and flat-maps each pair to a download observable. Each download emits a single-entry map keyed
 * by ad type rather than a merged map, and the inherited map is not filled here. Cache writes and
 * download starts share one lock.
 */
package com.alrivia.business.newer.tasks.observables

import android.content.Context

import com.alrivia.business.common.util.TimeStampType
import com.alrivia.business.common.util.TimeStampUtils
import com.alrivia.business.newer.model.AdvertisementRequestParam
import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.newer.model.KamisConfigModel
import com.alrivia.business.newer.model.convertToBusinessConfig
import com.alrivia.business.newer.repo.NewerKycLabelRepository
import com.alrivia.business.newer.support.NewerConstants
import com.alrivia.business.user.Users
import com.galvotro.alrivia.GalvoTroManager

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.LinkedHashMap

import org.json.JSONObject

import unnamed.BackgroundExecutor
import unnamed.DownloadCallback
import unnamed.DownloadUtils
import unnamed.FileUtils4
import unnamed.GsonUtil2
import unnamed.MmkvManager

class GetKamisConfigFromNetObservable(
    private val context: Context,
    private val adTypeList: List<String>
) : AbstractKamisConfigObservable() {

    companion object {
        private const val TAG = "GetKamisConfigFromNet"
        private const val REQUEST_KEY_CREATE_TIME = "uct"                //注册时间 时间戳，秒
        private const val REQUEST_KEY_PAGE_ID = "page_id"                //页面id
    }

    /**
     * Serializes background cache writes with the start of each download, since both touch files
     * under rootDir.
     */
    private val lock= Any()
    /**
     * Per-user folder, fixed at construction from the current user id; each ad type gets its own
     * subfolder beneath it.
     */
    private val rootDir = "${FileUtils4.getRootDir()}/kamis/${Users.getUserId()}"


    private fun buildRequestParam(adType: String): Map<String, String> {
        var createTime = MmkvManager.getInstance().getDefaultMmkv()
            .getLong("user_id_create_time_${Users.getUserId()}", 0L)
        // Prefers the creation time stored for this user id; a stored value of zero or less falls
        // back to the user model's time.
        if (createTime <= 0) {
            createTime = GalvoTroManager.getInstance().userModel.createTime
        }
        val createTimeStampSecond =
            TimeStampUtils.convertTimeStamp(createTime, TimeStampType.SECOND)

        val requestExtendJson = JSONObject()
        // The uct key is added only for a positive time, so a user with no known creation time
        // sends an extend JSON without it.
        if (createTime > 0) {
            requestExtendJson.put(
                REQUEST_KEY_CREATE_TIME,
                createTimeStampSecond
            )
        }
        // page_id is added only when the ad type maps to a non-empty page id.
        val pageId = getPageIdByAdType(adType).takeIf { it.isNotEmpty() }
        if (pageId != null) {
            requestExtendJson.put(REQUEST_KEY_PAGE_ID, pageId)
        }

        return AdvertisementRequestParam(context)
            .setAdType(adType)
            .setExtend(requestExtendJson.toString())
            .convertToMap()
    }

    override fun createCheckObservable(): Observable<Map<String, BusinessKamisConfig>> {
        logger.d(TAG, "从服务端请求配置： adTypeList = $adTypeList")

        return Observable.fromIterable(adTypeList)
            .flatMap { adType ->
                val requestParam = buildRequestParam(adType)
                // Each request runs on the io scheduler and flatMap merges the results, so pairs
                // can arrive in any order, not in adTypeList order.
                NewerKycLabelRepository.getRemoteKycKaimsConfig(adType, requestParam)
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Function { throwable: Throwable ->
                        logger.w(
                            TAG, "获取远程广告配置失败..."
                                    + "requestParam = $requestParam, errorMsg = ${throwable.message}"
                        )
                        // A failed request becomes a pair with a null model, so one failure does
                        // not end the stream and the pair still reaches the cache step.
                        Observable.just(adType to null)
                    })
            }
            .doOnNext { pair ->
                logger.d(TAG, "远程kamis配置文件读取成功...pair = $pair")
                // Returns at once; the write happens later on the background executor.
                saveConfigModelToLocal(pair)
            }
            .flatMap(this::downloadKamisConfigFile)
    }

    private fun saveConfigModelToLocal(pair: Pair<String, KamisConfigModel?>) {
        BackgroundExecutor.execute {
            synchronized(lock) {
                val adType = pair.first
                val config = pair.second
                val fileLocalPath = "$rootDir/$adType/kamis_newer_kyc_config.json"
                // A null model means the server returned none or the request failed, and either
                // way the cached file for that type is removed.
                if (config == null) {
                    logger.i(
                        TAG, "saveConfigModelToLocal -> adType =${adType} "
                                + "config is null, delete file"
                    )
                    FileUtils4.deleteFile(File(fileLocalPath))
                } else {
                    FileUtils4.prepareFile(fileLocalPath)
                    val content =
                        GsonUtil2.toJson(config)
                    FileUtils4.writeFile(File(fileLocalPath), content)
                    logger.d(
                        TAG,
                        "saveConfigModelToLocal -> filePath = $fileLocalPath, content = $content"
                    )
                }
            }
        }
    }

    private fun downloadKamisConfigFile(pair: Pair<String, KamisConfigModel?>): Observable<Map<String, BusinessKamisConfig>> {
        return Observable.create { emitter ->
            synchronized(lock) {
                val adType = pair.first
                val config = pair.second
                downloadSingleKamisConfigFile(adType, config) { value ->
                    val map: LinkedHashMap<String, BusinessKamisConfig?> = linkedMapOf()
                    // A null callback value, which comes from empty downloaded content, is keyed
                    // by adType so the consumer still sees which type had no config.
                    if (value?.second == null) {
                        map[adType] = null
                    } else {
                        map[value.first] = value.second
                    }
                    // a missing config is emitted as a null value for its ad type
                    @Suppress("UNCHECKED_CAST")
                    emitter.onNext(map as Map<String, BusinessKamisConfig>)
                    emitter.onComplete()
                }
            }
        }
    }


    private fun downloadSingleKamisConfigFile(
        adType: String,
        config: KamisConfigModel?,
        callback: (Pair<String, BusinessKamisConfig>?) -> Unit
    ) {
        logger.d(TAG, "$adType 开始下载kamis配置JSON文件...")

        if (config == null || config.url.isEmpty()) {
            logger.i(TAG, "kamis配置JSON文件下载失败...url为空...")
            return
        }

        val url = config.url
        // The downloaded file is named from the URL via fileNameByUrl and sits in a json subfolder
        // beside the cached model file.
        val fileLocalPath = "$rootDir/$adType/json/${config.fileNameByUrl}"
        DownloadUtils.download(File(fileLocalPath), url, object : DownloadCallback {
            override fun downloadSucceed() {
                logger.d(TAG, "$adType kamis配置JSON文件下载成功...")
                val content = FileUtils4.readString(fileLocalPath)
                // An empty or unreadable file yields a null callback value; otherwise the model
                // and the file content are combined into the config.
                if (content.isNullOrEmpty()) {
                    callback(null)
                } else {
                    val businessConfig = config.convertToBusinessConfig(content)
                    callback(adType to businessConfig)
                }
            }

            override fun downloadFailed(type: Int, msg: String?) {
                // type 1 is a network failure
                if (type == 1) {
                    logger.w(TAG, "kamis配置JSON文件下载失败...网络错误 url = $url, msg = $msg")
                } else {
                    logger.e(TAG, "kamis配置JSON文件下载失败...url = $url, msg = $msg")
                }
            }
        })
    }

    /**
     * Returns a page id only if the ad type also has a non-empty page name; otherwise it returns
     * an empty string, which buildRequestParam treats as absent.
     */
    private fun getPageIdByAdType(adType: String): String {
        val pageName = NewerConstants.adTypeToPageName[adType]
        if (pageName.isNullOrEmpty()) {
            return ""
        }
        return NewerConstants.adTypeToPageId[adType] ?: ""
    }
}
