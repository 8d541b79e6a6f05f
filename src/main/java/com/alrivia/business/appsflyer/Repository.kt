/*
 * A process-wide singleton that carries deep-link strings from the conversion listener to
 * observers of `liveDeepLinkEvent`. Each link is wrapped as a `SingleEvent`.
 */
package com.alrivia.business.appsflyer

import android.content.Context
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import com.alrivia.util.Optional
import unnamed.LiveSubject
import unnamed.SingleEvent

class Repository private constructor(private val context: Context) {

    private val liveOptDeepLinkEvent: LiveSubject<SingleEvent<String>> = LiveSubject.create()

    /**
     * Observers see the subject read-only, so only `postDeepLinkEvent` can emit.
     */
    val liveDeepLinkEvent: LiveData<SingleEvent<String>> = liveOptDeepLinkEvent.asLiveValue()

    fun postDeepLinkEvent(deepLink: String) {
        liveOptDeepLinkEvent.post(Optional.of(SingleEvent.of(deepLink)))
    }

    companion object {
        private var INSTANCE: Repository? = null

        @MainThread
        fun of(context: Context): Repository {
            // The first call creates the instance with the application context. Later calls return
            // that same instance and ignore their argument.
            if (INSTANCE == null) {
                INSTANCE = Repository(context.applicationContext)
            }
            return INSTANCE!!
        }
    }
}
