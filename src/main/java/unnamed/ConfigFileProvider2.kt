/*
 * Declares a single lookup that maps a config file name to a String.
 */
package unnamed

/**
 * Config文件读取接口
 */
interface ConfigFileProvider2 {
    fun getConfigFile(fileName: String): String
}
