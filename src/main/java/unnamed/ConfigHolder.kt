package unnamed

/**
 * 配置加载器
 */
object ConfigHolder {

    val instance: ConfigHolder
        get() = this

    /**
     * The curve-data config that ConfigHolder2 holds (ConverterInitializer fills it); this object
     * keeps no state of its own.
     */
    @get:JvmName("config")
    val config: AnalysisConfig
        get() = ConfigHolder2.getConfig()

    fun getConfig(): AnalysisConfig = ConfigHolder2.getConfig()
}
