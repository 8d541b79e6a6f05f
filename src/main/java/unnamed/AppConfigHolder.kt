/*
 * Resolves a config provider once, when the object initialises, and forwards private-config
 * lookups to it; the result is null when no provider is found.
 */
package unnamed

object AppConfigHolder {
  val appConfig: ConfigProvider2? = ServiceLocator3.getService(ConfigProvider2::class.java, "iAppConfig")

  fun getPrivateConfig(): PrivateConfig? = appConfig?.getPrivateConfig()
}
