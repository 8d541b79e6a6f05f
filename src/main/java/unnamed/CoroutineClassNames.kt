/*
 * Resolves two coroutine class names by reflection, falling back to the literal name when the
 * class cannot be loaded; passThrough returns its argument unchanged.
 */
package unnamed

internal object CoroutineClassNames {

    val baseContinuationImplName: String = runCatching {
        Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
    }.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

    val stackTraceRecoveryName = runCatching {
        Class.forName("kotlinx.coroutines.internal.StackTraceRecoveryKt").canonicalName
    }.getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }


    fun <E : Throwable> passThrough(exception: E): E = exception
}
