package com.zenvivo.android.b2c.falcon

import unnamed.CoroutineHolder
import unnamed.CoroutineLabel
import unnamed.CoroutineScopes
import unnamed.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

object FalconCoroutine {

    private var coroutineScopeIO: CoroutineHolder? = null

    fun destroy() {
        val scope = coroutineScopeIO
        if (scope != null) {
            // A scope without a Job cannot be cancelled, so this throws instead of silently doing
            // nothing.
            val job = scope.coroutineContext[Job]
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
            job.cancel()
        }
    }

    // Recreates the scope whenever it is missing or no longer active
    fun scopeIO(): CoroutineHolder {
        // A missing scope or one cancelled by destroy() gets replaced, so scopeIO() after
        // destroy() returns a fresh scope rather than a dead one.
        if (coroutineScopeIO?.coroutineContext?.isActive != true) {
            coroutineScopeIO = CoroutineScopes.create(
                DispatcherProvider.defaultDispatcher + CoroutineLabel("FalconCoroutine")
            )
        }
        return coroutineScopeIO!!
    }

}
