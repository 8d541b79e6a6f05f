/*
 * Router-registered ConfigFileProvider2 that returns a config file's text by passing its name
 * straight to ConfigFileReader.
 */
package unnamed

import com.alrivia.sdk.configfile.ConfigFileReader
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class ConfigFileProvider3 : ConfigFileProvider2 {
    override fun getConfigFile(configName: String): String {
        return ConfigFileReader.getConfigText(configName)
    }

}
