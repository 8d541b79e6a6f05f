/*
 * Routes GMS requests according to session authentication. A request whose session is not
 * authenticated is queued, a push request is subscribed, and any other request is executed once.
 * When the STOCK session loses authentication, all active subscriptions and loop handles are
 * stopped and cached. When it authenticates, the cached requests are resubscribed and the queue is
 * drained. Shared state is a set of subscribed requests, a map from loop requests to their
 * handles, a pending queue and a cached list, with the mutating methods synchronized on this
 * object.
 */
package unnamed

import com.alrivia.sdk.gms.session.SessionConnectHelper
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.zenvivo.android.b2c.gms.request.IDispose
import com.zenvivo.android.b2c.gms.subscribe.util.WeakHashSet
import java.util.WeakHashMap

object GmsRequestManager {
    private const val TAG = "GmsRequestManager"
    private val logger: Logger18 = Logger18.ofDefault()
    /**
     * Non-loop requests subscribed through subscribe; suspendAll unsubscribes every one of them
     * and empties the set.
     */
    private val subscribedRequests  = WeakHashSet<BaseGmsRequest<*>>()
    /**
     * Maps each loop request to the handle returned by its loop execution. java.util.WeakHashMap
     * holds its keys weakly, so an entry disappears once its request is otherwise unreachable.
     */
    private val disposables = WeakHashMap<BaseGmsRequest<*>, IDispose>()
    /**
     * Requests added while their session was unauthenticated; sendQueuedRequests sends them and
     * then replaces the list.
     */
    private var queuedRequests = mutableListOf<BaseGmsRequest<*>>()
    /**
     * Requests stopped by suspendAll, which resubscribeCached restores after authentication
     * returns.
     */
    private var cachedRequests = emptyList<BaseGmsRequest<*>>()
    /**
     * Last known STOCK auth state. Only a change from true to false triggers suspendAll, so
     * repeated failure events do nothing.
     */
    private var sessionAuthorized = false

    /**
     * Seeds the flag from the current STOCK session state before listening for auth events, so the
     * first failure event is compared against the real state.
     */
    init {
        sessionAuthorized = SessionConnectHelper.instance.isAuthenticated(SessionIdentifier.STOCK.sessionId)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userDevice().observeForever {
            onSessionAuthChanged(it)
        }
    }

    private fun onSessionAuthChanged(event: SessionAuthStatusChange) {
        logger.i(TAG, "gmsSessionAuthStatusChange session=${event.identifier}, authSuccess=${event.authSuccess}")
        if (event.identifier != SessionIdentifier.STOCK.sessionId) {
            return
        }
        // Example: with the flag true, a failure event suspends everything. Any success event
        // resubscribes the cached requests and drains the queue, even if the flag was already
        // true.
        if (!event.authSuccess && sessionAuthorized) {
            sessionAuthorized = false
            suspendAll()
        } else if (event.authSuccess) {
            sessionAuthorized = true
            resubscribeCached()
            sendQueuedRequests()
        }
    }

    /**
     * Checks the request's own session. Queued requests are sent when a STOCK auth success event
     * calls sendQueuedRequests, or when that method is called directly.
     */
    fun <T> addRequest(requestInfo: BaseGmsRequest<T>) {
        if (!SessionConnectHelper.instance.isAuthenticated(requestInfo.session.sessionId)) {
            logger.i(TAG, "addRequest ${requestInfo.session.sessionId} session not auth yet, add to queue. request:${requestInfo.debugInfo}")
            // Queued requests are later sent through subscribe when needPush is set, otherwise executed once.
            synchronized(this) {
                queuedRequests.add(requestInfo)
            }
        } else if (requestInfo.needPush) {
            subscribe(requestInfo)
        } else {
            GmsRequestTransfer.createBuilder(requestInfo)?.execute()
        }
    }

    @Synchronized
    fun <T> subscribe(ar: BaseGmsRequest<T>) {
        // Only loop requests appear in disposables, so re-subscribing a loop request disposes its
        // earlier handle first and replaces it rather than running two loops.
        if (disposables.containsKey(ar)) {
            unsubscribe(ar)
        }
        // Loop requests are tracked only by their handle. Other requests get a one-off execution
        // for the current data plus a push subscription that reports to the request's own
        // callback.
        if (ar.params.isLoopRequest()) {
            disposables[ar] = GmsRequestTransfer.createLoopRequest(ar).execute()
        } else {
            subscribedRequests.add(ar)
            GmsRequestTransfer.createBuilder(ar)?.execute()
            ar.subscribe(ar.params.buildSubscribeRequest(3), ar.requestCallback)
        }
    }

    /**
     * Requests without needPush were never subscribed, so there is nothing to cancel for them.
     */
    fun cancelPush(requestInfo: BaseGmsRequest<*>) {
        if (requestInfo.needPush) {
            unsubscribe(requestInfo)
        }
    }

    @Synchronized
    fun sendQueuedRequests() {
        if (queuedRequests.isEmpty()) {
            return
        }
        queuedRequests.forEach { r: BaseGmsRequest<*> ->
            logger.d(TAG, "sendUnSendSubscribe request:${r.debugInfo}")
            if (r.needPush) {
                subscribe(r)
            } else {
                GmsRequestTransfer.createBuilder(r)?.execute()
            }
        }
        // Replaces the list after the loop instead of removing items during iteration; subscribe
        // never touches the queue, so the iteration stays consistent.
        queuedRequests = mutableListOf()
    }

    @Synchronized
    fun resubscribeCached() {
        logger.i(TAG, "startSubscribe cachedList size=${cachedRequests.size}")
        cachedRequests.forEach { ar ->
            subscribe(ar)
        }
        cachedRequests = emptyList()
    }

    @Synchronized
    fun suspendAll() {
        // Gathers both subscribed and loop requests, so that resubscribeCached can restore each
        // one through subscribe, which routes it by isLoopRequest again.
        val temp = mutableListOf<BaseGmsRequest<out Any?>>()
        subscribedRequests.forEach { r ->
            r.unSubscribe()
            temp.add(r)
        }
        subscribedRequests.clear()
        for (r in disposables.keys) {
            disposables[r]?.dispose()
            temp.add(r)
        }
        disposables.clear()
        logger.i(TAG, "stopSubscribe cachedList size=${temp.size}")
        // Replaces the cache with exactly the requests stopped by this call.
        cachedRequests = temp
    }

    @Synchronized
    fun <T> unsubscribe(ar: BaseGmsRequest<T>) {
        // A loop request only needs its handle disposed and forgotten. Any other request is
        // removed from the subscribed set and told to unsubscribe.
        if (ar.isLoop) {
            disposables[ar]?.dispose()
            disposables.remove(ar)
        } else {
            subscribedRequests.remove(ar)
            ar.unSubscribe()
        }
    }
}
