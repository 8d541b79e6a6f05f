package com.zenvivo.android.b2c.falcon

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive

object FalconCoroutine {

    private var coroutineScopeIO: CoroutineScope? = null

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
    fun scopeIO(): CoroutineScope {
        // A missing scope or one cancelled by destroy() gets replaced, so scopeIO() after
        // destroy() returns a fresh scope rather than a dead one.
        if (coroutineScopeIO?.coroutineContext?.isActive != true) {
            // A SupervisorJob, so one failing call does not cancel the others.
            coroutineScopeIO = CoroutineScope(
                SupervisorJob() + Dispatchers.IO + CoroutineName("FalconCoroutine")
            )
        }
        return coroutineScopeIO!!
    }

}
