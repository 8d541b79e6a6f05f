/*
 * Defines a DoKit debug plugin that exposes a key-value provider, its module and an init hook.
 */
package unnamed

import com.didichuxing.doraemonkit.constant.DoKitModule

interface DebugPlugin {

  fun getValuesProvider(): ValuesProvider

  fun getModule(): DoKitModule

  fun init()

  interface ValuesProvider {
    fun values(): Map<String, Any?>
  }
}
