/*
 * Synchronous App Startup initializer that ensures MMKV is initialized, loads config files, then
 * fills in-memory data for quote servers, base offline config, common index quotes and the
 * whitelist. The steps run in this fixed order on the calling thread, after MMKVInitializer and
 * PrimaryInitializer.
 */
package com.alrivia.android.init

import android.content.Context
import androidx.startup.Initializer
import com.alrivia.business.common.managers.WhitelistManager
import com.alrivia.business.firstpage.manager.QuotesConfigManager
import com.alrivia.sdk.configfile.ConfigFileReader
import com.landevex.mmkv.Mmkv
import unnamed.OfflineConfigManager
import unnamed.QuoteServerManager

class CacheInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        initMmkv(context)
        ConfigFileReader.loadConfigsOnStart()
        initCaches(context)
        // The instance itself is returned as the result value.
        return this
    }

    private fun initMmkv(context: Context) {
        // The check keeps MMKV from being initialized a second time when MMKVInitializer has
        // already done it.
        if (!Mmkv.isInitialized()) {
            Mmkv.initializeMmkv(context)
        }
    }

    /**
     * 初始化多个缓存
     */
    private fun initCaches(context: Context?) {
        // 服务器地址
        QuoteServerManager.getInstance().loadServerConfig()
        // 首页主题配置数据
        OfflineConfigManager.loadBaseConfig()
        // 常用指数
        QuotesConfigManager.initManager()
        WhitelistManager.getInstance().loadConfig(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(MMKVInitializer::class.java, PrimaryInitializer::class.java)

    companion object
}
