/*
 * Builds configs for each listed ad type from bundled assets by reading a model file and a JSON
 * file from that type's folder and converting them together. Results go into the inherited map
 * keyed by ad type, and the map is emitted once after the loop.
 */
package com.alrivia.business.newer.tasks.observables

import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.newer.model.KamisConfigModel
import com.alrivia.business.newer.model.convertToBusinessConfig

import io.reactivex.Observable

import unnamed.AppContext
import unnamed.AssetUtils
import unnamed.GsonUtil3

class GetKamisConfigFromAssetsObservable(
    private val adTypeList: List<String>
): AbstractKamisConfigObservable() {

    companion object {
        private const val TAG = "GetKamisConfigFromAssetsObservable"
        private const val ASSETS_ROOT = "newerKamis"
        private const val ASSETS_AD_CONFIG_FILE = "/adConfig.txt"
        private const val ASSETS_AD_KAMIS_CONFIG_FILE = "/kamisConfig.json"
    }

    override fun createCheckObservable(): Observable<Map<String, BusinessKamisConfig>> {
        return Observable.create { emitter ->

            for (adType in adTypeList) {
                // Each type is tried on its own, so an exception skips only that type and the
                // other types still get entries.
                try {
                    if (adType.isEmpty()) {
                        continue
                    }

                    // For ad type "banner" these resolve to newerKamis/banner/adConfig.txt and
                    // newerKamis/banner/kamisConfig.json.
                    val adConfigFileName = "${ASSETS_ROOT}/${adType}${ASSETS_AD_CONFIG_FILE}"
                    val jsonConfigFileName = "${ASSETS_ROOT}/${adType}${ASSETS_AD_KAMIS_CONFIG_FILE}"
                    logger.d(TAG, "adConfigFileName: $adConfigFileName --- jsonConfigFileName: $jsonConfigFileName")

                    val content = AssetUtils.readAssetText(AppContext.get().assets, adConfigFileName)
                    val kamisConfigModel = GsonUtil3.fromJson(content, KamisConfigModel::class.java)
                    if (content == null) {
                        logger.i(TAG, "$adType assets中未找到广告配置...")
                        continue
                    }

                    val jsonContent = AssetUtils.readAssetText(AppContext.get().assets, jsonConfigFileName)
                    // A type is stored only when both files have content; otherwise it is left out
                    // of the map.
                    if (jsonContent.isNullOrEmpty()) {
                        logger.i(TAG, "$adType assets中未找到kamis配置...")
                        continue
                    }
                    val businessConfig = kamisConfigModel!!.convertToBusinessConfig(jsonContent)
                    businessConfigMap[adType] = businessConfig
                } catch (e: Exception) {
                    logger.e(TAG, "$adType Error reading Kamis config from assets: ${e.message}")
                }
            }

            // Runs after every type has been tried, so the map may be empty but is still emitted.
            onNext(emitter)

        }

    }
}
