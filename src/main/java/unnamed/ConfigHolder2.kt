/*
 * Holds one shared AnalysisConfig, which callers change in place through a receiver block. Changes
 * take effect at once for every reader.
 */
package unnamed

object ConfigHolder2 {
  @get:JvmName("config")
  val config: AnalysisConfig = AnalysisConfig()

  val instance: ConfigHolder2
    get() = this

  fun getConfig(): AnalysisConfig = config

  fun configure(block: AnalysisConfig.() -> Unit) {
    block.invoke(config)
  }
}
