/*
 * Exposes one of two fixed ports, chosen on each read by whether the environment is the test one.
 */
package unnamed

/**
 *
 * desc : 端口配置
 */
object PortConfig {
    val port: Int
        get() = if (EnvironmentUtil.isTestEnv()) {
            11920
        } else {
            11934
        }
}
