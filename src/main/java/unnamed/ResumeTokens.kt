/*
 * A shared RESUME_TOKEN Symbol, exposed to Java as a static field via JvmField.
 */
package unnamed

import kotlin.jvm.JvmField

@JvmField
val resumeToken = Symbol("RESUME_TOKEN")
