/*
 * Declares three named Symbol markers, exposed to Java as static fields.
 */
@file:JvmName("CoroutineSentinels")

package unnamed

import kotlin.jvm.JvmField

@JvmField
val nullToken: Symbol = Symbol("NULL")

@JvmField
val uninitializedToken: Symbol = Symbol("UNINITIALIZED")

@JvmField
val doneToken: Symbol = Symbol("DONE")
