package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Resumes this continuation with [exception] and then rethrows it.
 */
internal fun Continuation<*>.resumeWithException(exception: Throwable) {
    // The continuation is failed first, then the same exception still propagates to the caller.
    resumeWith(Result.failure(exception))
    throw exception
}


/**
 * Resumes this continuation with [Unit] through the cancellable path; a failure is reported to [fatalCompletion].
 */
internal fun Continuation<Unit>.resumeWithUnit(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellable(Result.success(Unit))
    } catch (t: Throwable) {
        fatalCompletion.resumeWithException(t)
    }
}


/**
 * Starts this suspending function as a cancellable coroutine; a failure while starting is reported to [completion].
 */
internal fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) {
    // A throw while creating or dispatching goes to completion, whose resumeWithException then
    // rethrows it.
    try {
        createCoroutineUnintercepted(completion).intercepted().resumeCancellable(Result.success(Unit))
    } catch (t: Throwable) {
        completion.resumeWithException(t)
    }
}

/**
 * Starts this suspending function with [receiver] as a cancellable coroutine; a failure while starting is reported to [completion].
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineWithReceiver(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // onCancellation is handed to the cancellable resume unchanged.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellable(Result.success(Unit), onCancellation)
    } catch (t: Throwable) {
        completion.resumeWithException(t)
    }
}
