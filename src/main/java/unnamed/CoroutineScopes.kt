package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Makes and cancels CoroutineHolder scopes. A new scope gets a SupervisorJob unless its context
 * has a Job, so one failing child does not cancel the others and cancel ends them all.
 */
object CoroutineScopes {

    @JvmStatic
    fun create(context: CoroutineContext): CoroutineHolder =
        CoroutineScopeImpl(if (context[Job] != null) context else context + SupervisorJob())

    @JvmStatic
    @JvmOverloads
    fun createScope(context: CoroutineContext = DispatcherProvider.defaultDispatcher): CoroutineHolder =
        create(context)

    @JvmStatic
    fun newScope(): CoroutineHolder = createScope()

    /** A new scope on the default dispatcher, one per call. */
    @JvmStatic
    fun defaultScope(): CoroutineHolder = createScope()

    /** The scope that lives as long as the app: no Job, so nothing cancels it. */
    @JvmStatic
    fun global(): CoroutineHolder = globalScope

    private val globalScope: CoroutineHolder = CoroutineScopeImpl(EmptyCoroutineContext)

    /** The scope's context with the element added (or replaced). */
    @JvmStatic
    fun combine(scope: CoroutineHolder, element: CoroutineContext): CoroutineHolder =
        CoroutineScopeImpl(scope.coroutineContext + element)

    /** Cancels the scope's Job and with it every coroutine the scope started. */
    @JvmStatic
    fun cancel(scope: CoroutineHolder) {
        scope.coroutineContext[Job]?.cancel()
    }
}
