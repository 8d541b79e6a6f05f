/*
 * Supplies the ConfigSource contract, registered through the router's RouterService annotation, by
 * forwarding config-file text, named URLs and a domain string to ConfigFileReader, UrlManager and
 * DomainManager. It keeps no state of its own.
 */
package com.alrivia.business.common.config

import com.alrivia.business.common.managers.DomainManager
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.sdk.configfile.ConfigFileReader
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.ConfigSource

/**
 * @desc 依赖注入业务模块到common项目
 */
@RouterService
class AppConfigServiceImpl : ConfigSource {

    override fun getConfigFileContent(configName: String): String  = ConfigFileReader.getConfigText(configName)

    override fun getUrl(name: String): String = UrlManager.getInstance().getUrl(name)

    /**
     * Not an override of ConfigSource, so callers must hold this concrete type to reach it.
     */
    fun getDomainString():String = DomainManager.getDomainString()

}
