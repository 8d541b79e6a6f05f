/*
 * Interface for reading configuration file text by path and URLs by key.
 */
package unnamed

interface ConfigSource {
    fun getConfigFileContent(path: String): String
    fun getUrl(key: String): String
}
