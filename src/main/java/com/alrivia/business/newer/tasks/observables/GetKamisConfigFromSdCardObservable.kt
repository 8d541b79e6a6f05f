/*
 * Loads per-ad-type Kamis configuration from files under the external directory for the current
 * user and fills the inherited businessConfigMap before handing the emitter to onNext. For each
 * non-empty ad type it reads and parses a descriptor file and deletes that ad type's folder when
 * the descriptor fails isValid. Otherwise it reads the JSON file named by the descriptor's
 * fileNameByUrl from a json subfolder. Only ad types whose descriptor parses, validates and points
 * to a non-empty JSON file get a map entry; any other type is logged and skipped without stopping
 * the loop.
 */
package com.alrivia.business.newer.tasks.observables

import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.newer.model.KamisConfigModel
import com.alrivia.business.newer.model.convertToBusinessConfig
import com.alrivia.business.user.Users
import io.reactivex.Observable
import unnamed.FileUtils5
import unnamed.GsonUtil2

/**
 * 描述：Kamis从Sd中获取配置信息
 */
class GetKamisConfigFromSdCardObservable(
    private val adTypeList: List<String>
) : AbstractKamisConfigObservable() {
    companion object {
        private const val TAG = "GetKamisConfigFromSdCardObservable"
    }

    /**
     * Guards writes to businessConfigMap; it belongs to this instance, so it only orders writes
     * made through this object.
     */
    private val lock = Any()

    /**
     * Built once at construction, so the user id is the one current at that moment; a later user
     * switch does not change the paths.
     */
    private val rootDir = FileUtils5.getExternalDir() + "/kamis/" + Users.getUserId()

    override fun createCheckObservable(): Observable<Map<String, BusinessKamisConfig>> {
        return Observable.create<Map<String, BusinessKamisConfig>> { emitter ->
            adTypeList.forEach { adType ->
                if (adType.isEmpty()) return@forEach
                // For ad type "banner" this gives rootDir + "/banner/kamis_newer_kyc_config.json".
                val adConfigFilePath = "$rootDir/${adType}/kamis_newer_kyc_config.json"
                logger.d(TAG, "adConfigFilePath: $adConfigFilePath")
                val adConfig = getAdConfig(adType, adConfigFilePath)
                if (adConfig == null) {
                    logger.i(
                        TAG,
                        "$adType local Kamis config file is invalid."
                    )
                    return@forEach
                }
                logger.d(TAG, "本地kamis配置文件读取成功，adConfig = $adConfig")
                //校验配置实体类
                if (!adConfig.isValid()) {
                    //删除配置文件
                    deleteLocalFile("$rootDir/${adType}")
                    return@forEach
                }
                //获取config.json文件
                val kamisConfig = getKamisConfig(adType, adConfig)
                if (kamisConfig.isEmpty()) {
                    logger.i(
                        TAG,
                        "$adType local Kamis JSON config file is empty or not found."
                    )
                    return@forEach
                }


                //取到结果后回调本地广告配置
                synchronized(lock) {
                    //将核心的广告配置JSON文件和广告实体配置进行业务map初始化
                    businessConfigMap.put(adType, adConfig.convertToBusinessConfig(kamisConfig))
                }

            }
            // Runs once after all ad types are processed, whether or not any entry was added.
            onNext(emitter)
        }
    }

    /**
     * 删除本地相应目标广告文件夹
     */
    private fun deleteLocalFile(path: String) {
        FileUtils5.deleteFile(path)
    }

    /**
     * 获取广告配置实体类对象
     */
    private fun getAdConfig(
        adType: String,
        adConfigFilePath: String
    ): KamisConfigModel? {
        val adConfigFileText = FileUtils5.readFile(adConfigFilePath)
        //校验文件为空（文件不存在时也为空）
        if (adConfigFileText.isNullOrEmpty()) {
            logger.i(
                TAG,
                "$adType local Kamis config file is empty or not found."
            )
            return null
        }
        //解析文件内容
        return GsonUtil2.fromJson(adConfigFileText, KamisConfigModel::class.java)
    }

    /**
     * 获取广告配置JSON文件文案内容
     */
    private fun getKamisConfig(adType: String, kamisConfigModel: KamisConfigModel): String {
        // For fileNameByUrl "a.json" and type "banner" this reads rootDir/banner/json/a.json.
        val filePath = "$rootDir/${adType}/json/" + kamisConfigModel.fileNameByUrl
        logger.d(TAG, "开始读取本地kamis配置JSON文件...filePath = $filePath")
        val file = FileUtils5.readFile(filePath)
        // A missing file becomes an empty string, which the caller treats as not found.
        return file.orEmpty()
    }
}
