/*
 * Keeps scenario prompt texts in memory, keyed by scenario name, and mirrors them to MMKV storage.
 * requestScenarioPrompts first refills the in-memory map from storage when the map is empty. It
 * then asks the server for the explore-market scenario and, on the main thread, merges each
 * returned entry into both the map and storage. getPromptByScenario reads only the map, so it
 * returns null for a scenario until the cache or a response has supplied it.
 */
package com.alrivia.business.aime.repo

import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.BaseModel
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.Logger18
import unnamed.MmkvManager

object ScenarioPromptsManager {

    const val KEY_EXPLORE_MARKET = "explore-market"
    /**
     * Only the keys in this list are restored from storage by checkCache.
     */
    val KEY_ARRAY: ArrayList<String> = arrayListOf(KEY_EXPLORE_MARKET)

    private val prompts = hashMapOf<String, String>()
    private val mmkv = MmkvManager.getInstance().getMmkv("ScenarioPromptsManager")
    private val logger = Logger18.ofDefault()

    /**
     * The map is filled only while it is empty, so once any entry exists, stored values are not
     * read again.
     */
    private fun checkCache() {
        if (prompts.isEmpty()) {
            for (k in KEY_ARRAY) {
                prompts[k] = mmkv.getString(k, "")
            }
        }
    }

    /**
     * Each key is handled on its own: a bad value is logged and skipped, and the remaining keys
     * are still stored. Keys outside KEY_ARRAY are kept as well.
     */
    internal fun processScenarioPrompt(model: BaseModel<LinkedTreeMap<String, String>>) {
        model.data?.run {
            keys.forEach {
                try {
                    // 类型不符或为 null 时抛出异常，由下方记录
                    val value = get(it)!!
                    prompts[it] = value
                    mmkv.putString(it, value)
                } catch (ex: Exception) {
                    logger.w("ScenarioPrompt", "服务端返回数据错误", ex)
                }
            }
        }
    }

    fun getPromptByScenario(scenario: String): String? {
        return prompts[scenario]
    }


    fun requestScenarioPrompts() {
        checkCache()

        // A failed request is only logged, so any prompts already cached stay in place.
        Api.getApiService(HttpService::class.java)
            .getScenarioPrompts(mapOf("scenarioList" to KEY_EXPLORE_MARKET))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                RxSubscribe<BaseModel<LinkedTreeMap<String, String>>>(false) {
                override fun error(e: ExceptionWrapper) {
                    logger.w("requestScenarioPrompts", "requestUserInfo error", e)
                }

                override fun next(model: BaseModel<LinkedTreeMap<String, String>>) {
                    processScenarioPrompt(model)
                    logger.d("requestScenarioPrompts", model.toString())
                }
            })
    }

}
