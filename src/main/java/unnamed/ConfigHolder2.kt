package unnamed

object ConfigHolder2 {
  private val config: AnalysisConfig = AnalysisConfig()

  fun getConfig(): AnalysisConfig = config

  /**
   * Mutates the single shared config in place, so every getConfig caller sees the change.
   */
  fun configure(block: AnalysisConfig.() -> Unit) {
    block.invoke(config)
  }
}
