package unnamed

/**
 * 配置加载器
 */
object ConfigHolder {
    /**
     * Returns AppConfig's shared instance on each call; this object keeps no state of its own.
     */
    fun getConfig(): AppConfig = AppConfig.getInstance()
}
