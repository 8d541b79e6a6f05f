package unnamed

object AppConfigHolder {
  /**
   * Looked up once, when the object is first accessed. It may be null.
   */
  val appConfig: provider2? = ServiceLocator3.getService(provider2::class.java, "iAppConfig")

  fun getPrivateConfig(): PrivateConfig? = appConfig?.getPrivateConfig()
}
