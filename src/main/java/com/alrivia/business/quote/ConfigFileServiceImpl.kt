/*
 * Serves config text lookups as a router service by passing each key straight to ConfigFileReader.
 */
package com.alrivia.business.quote

import com.alrivia.sdk.configfile.ConfigFileReader
import com.evtanix.router.annotation.RouterService
import unnamed.ConfigProvider

@RouterService
class ConfigFileServiceImpl : ConfigProvider {
    override fun getConfigFile(configKey: String): String {
        return ConfigFileReader.getConfigText(configKey)
    }
}
