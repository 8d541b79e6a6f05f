/*
 * Maps a configuration key to the contents or path of a config file, as a non-null string.
 */
package unnamed

interface ConfigProvider {

    fun getConfigFile(configKey: String): String
}
