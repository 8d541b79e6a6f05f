/*
 * Builds LiveFuture results: one adds a timeout to an existing future, the other wraps a
 * supplier's outcome in a LiveOptional that becomes the future's result.
 */
package com.alrivia.business.common.lifecycle

import androidx.annotation.CheckResult
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.core.util.Supplier
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import java.time.Duration
import unnamed.ExecutorUtils
import unnamed.LiveOptional

@CheckResult
@MainThread
fun <T> LiveFuture<T>.timeout(timeout: Duration): LiveFuture<T> = LiveFuture.timeout(timeout, this)

@MainThread
fun <T> fromWorker(@WorkerThread supplier: Supplier<T>): LiveFuture<T> {
    return LiveFuture.of {
        // The LiveOptional is returned to LiveFuture.of straight away; post fills it later, and
        // flatMap reads it back through asFuture.
        LiveOptional.newInstance<T>().also { liveOptional ->
            ExecutorUtils.runImmediately {
                // A null result or a thrown exception both end up as an exceptional Optional
                val value = supplier.runCatching(Supplier<T>::get)
                    .mapCatching { Optional.of(it!!) }
                    .getOrElse { Optional.fromThrowable(it) }
                liveOptional.post(value)
            }
        }
    }.flatMap(LiveOptional<T>::asFuture)
}
