/*
 * Process-wide cache of ModuleWrapper2 objects keyed by module name, each created on first lookup.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

object ModuleRegistry {
    private val modules = ConcurrentHashMap<String, ModuleWrapper2>()

    fun getModule(module: String): ModuleWrapper2 {
        return modules.getOrPut(module) { ModuleWrapper2(module) }
    }

    fun getModules() = modules
}
