/*
 * Internal wrapper holding one Activatable, exposed to Java as a field.
 */
package unnamed

import kotlin.jvm.JvmField

internal class StateHolder2(
    @JvmField
    val state: Activatable
)
