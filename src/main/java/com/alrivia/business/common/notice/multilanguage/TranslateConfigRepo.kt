/*
 * Reads a named config text through ConfigFileReader and turns its JSON "noticeTranslation" array
 * into a list of TranslateConfig. loadConfig wraps the read in an Observable, and parseConfigFile
 * does the parsing and filtering. Missing or empty text is emitted as an empty list. Any parse
 * exception is logged and passed to onError.
 */
package com.alrivia.business.common.notice.multilanguage

import com.alrivia.sdk.configfile.ConfigFileReader
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import unnamed.Logger18

/**
 * 翻译配置文件地址
 */
class TranslateConfigRepo {
    companion object {
        private const val TAG = "TranslateConfigManager"
        private const val CONFIG_FILE = "LHSupportedLanguagesConfig"

        /**
         * 加载语言配置文件
         * @param configFile 配置文件名
         * @return 配置文件解析后的数据
         */
        @JvmStatic
        fun loadConfig(configFile: String = ""): Observable<List<TranslateConfig>> {
            // An empty argument, which is also the default, falls back to the CONFIG_FILE key.
            val configFileKey = configFile.ifEmpty {
                CONFIG_FILE
            }
            return Observable.create<List<TranslateConfig>> { emitter ->
                val configContent = ConfigFileReader.getConfigText(configFileKey)
                // Null or empty text emits an empty list rather than an error, so subscribers see
                // "no languages" instead of a failure.
                if (configContent.isNullOrEmpty()) {
                    Logger18.ofAndroid().i(TAG, "No config content found.")
                    emitter.onNext(emptyList<TranslateConfig>())
                    return@create
                }
                Logger18.ofAndroid().d(TAG, "Translate config is $configContent")
                try {
                    val configData = parseConfigFile(configContent)
                    emitter.onNext(configData)
                } catch (throwable: Throwable) {
                    Logger18.ofAndroid().e(TAG, "Parse translate config occurs error", throwable)
                    emitter.onError(throwable)
                }
            }
        }

        /**
         * 解析翻译配置文件
         * @param content 配置文件内容，格式为json
         */
        @JvmStatic
        private fun parseConfigFile(content: String): List<TranslateConfig> {
            // asJsonObject throws if the top level is not a JSON object; loadConfig's try block
            // catches this and routes it to onError.
            val jsonObject = JsonParser().parse(content).asJsonObject
            val configArray = jsonObject?.getAsJsonArray("noticeTranslation")
            val type = object : TypeToken<List<TranslateConfig?>?>() {}.type
            val languages =
                Gson().fromJson<List<TranslateConfig?>>(configArray, type) ?: return emptyList()
            val configList = arrayListOf<TranslateConfig>()
            languages.filterNotNull().forEach { translateConfig ->
                // 过滤掉不符合要求的数据
                val displayLocalLanguage = translateConfig.displayLocalLanguage
                val showWithEnglish = translateConfig.showWithEnglish
                val languageCode = translateConfig.code
                // An entry is kept only when all three fields are non-empty. For example, from
                // three entries where one lacks code, two are returned.
                if (!displayLocalLanguage.isNullOrEmpty()
                    && !showWithEnglish.isNullOrEmpty()
                    && !languageCode.isNullOrEmpty()
                ) {
                    configList.add(translateConfig)
                }
            }
            if (configList.isEmpty()) {
                return emptyList();
            }
            return configList
        }
    }
}
