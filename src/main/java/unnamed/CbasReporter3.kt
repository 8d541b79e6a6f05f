/*
 * Sends a string to the module from CbasModuleProvider, and does nothing when the provider returns
 * null.
 */
package unnamed

import kotlin.jvm.JvmStatic

object CbasReporter3 {
    
    @JvmStatic
    fun reportCbas(cbasObj: String) {
        CbasModuleProvider.getCbasModule()?.sendCbas(cbasObj)
    }
}
