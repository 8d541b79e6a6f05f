/*
 * Fetches the conversation list over HTTP and exposes it as an Observable of
 * ConversationIncrement. When the incremental feature is on and a utime watermark exists, it pulls
 * changes since that utime page by page, collecting them and advancing the watermark. Otherwise it
 * fetches the full list and keeps the last success as a fallback for errors. A separate blocking
 * path refreshes non-deleted large-group conversations into a MessageRouter. Requests are tagged
 * with this instance, so cancelling the subscription cancels them.
 */
package com.welvevik.train.im.manager

import com.welvevik.train.im.manager.extension.gid
import com.welvevik.train.im.manager.extension.isDelete
import com.welvevik.train.im.manager.extension.isLargeGroup
import com.welvevik.train.im.manager.extension.utime
import android.content.Context
import androidx.annotation.WorkerThread
import com.evtanix.imsdk.msg.model.Conversation
import com.welvevik.services.AppUtilProvider
import com.welvevik.services.FeatureControlProvider
import com.welvevik.train.im.common.IMConfigurationManager
import com.welvevik.train.im.manager.model.ConversationIncrement
import com.welvevik.train.im.model.ConversationListModel
import com.welvevik.train.im.model.ConversationModel
import com.welvevik.train.utils.net.HttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.util.Log
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import kotlin.math.max
import unnamed.MessageRouter

class ConversationUpdater {

    companion object {
        const val KEY_TYPE = "type"
        const val VALUE_TYPE_ALL = "0"
        const val KEY_GIDLIST = "gidList"
        const val KEY_UTIME = "utime"
        const val FEATURE_KEY_INCREMENTAL = "HX_IM_Session_New_Increase_Fetch"
        private const val PAGE_SIZE = 50
    }

    /**
     * Set by callers to hold the current subscription; getUpdate and reset dispose it only if it
     * is still active.
     */
    var disposable: Disposable? = null

    private var cache: List<ConversationModel>? = null

    /**
     * Watermark for incremental fetches. A value of 0 means none yet and forces a full fetch.
     * Until reset, it only moves forward.
     */
    private var utime = 0L

    /**
     * Evaluated once per instance. For the CLIENT_THS client type the remote feature flag alone
     * decides; for other clients the configuration switch must also be on.
     */
    val isFeatureIncrementalOn: Boolean by lazy {
        if ("CLIENT_THS" == AppUtilProvider.getClientType()) FeatureControlProvider.request(
            FEATURE_KEY_INCREMENTAL
        ) else FeatureControlProvider.request(FEATURE_KEY_INCREMENTAL) && IMConfigurationManager.gsjlConversationIncremental
    }

    fun shouldIncremental() = utime > 0 && isFeatureIncrementalOn

    /**
     * 获取会话列表
     */
    fun getUpdate(context: Context): Observable<ConversationIncrement> {
        disposable?.let { if (it.isDisposed) null else it }?.dispose()
        val ob = Observable.create<ConversationIncrement> {
            // The create block runs only on subscription. Cancelling it cancels every request
            // tagged with this updater, including later incremental pages.
            it.setCancellable { STOkHttpTools.cancelByTag(this) }
            getConversationListInternal(context, it)
        }
        // This check runs when getUpdate is called, before subscribing may seed utime. Right after
        // reset, therefore, the caching wrapper is chosen.
        if (shouldIncremental()) {
            // Incremental failures yield an empty change set rather than stale cached data.
            return ob.onErrorReturn { ConversationIncrement(emptyList(), false) }
        }
        // Example: a full fetch of 120 conversations is cached. If the next full fetch fails,
        // those 120 are emitted with the flag false.
        return ob.doOnNext { cache = it.conversations }
            .onErrorReturn { ConversationIncrement(cache ?: emptyList(), false) }
    }

    internal fun getConversationListInternal(
        context: Context,
        emitter: ObservableEmitter<ConversationIncrement>,
        incrementConversations: MutableList<ConversationModel> = mutableListOf()
    ) {
        val callback = object : HttpCallback {
            override fun onFailure(code: Int, message: String) {
                emitter.tryOnError(IllegalStateException(message))
                ChatManager.updateConversationListEnded()
            }

            override fun onResponse(response: String) {
                val model = ConversationListModel(response)
                if (!model.isSuccess) {
                    emitter.tryOnError(IllegalStateException(model.errorMsg))
                    ChatManager.updateConversationListEnded()
                    return
                }
                val data: List<ConversationModel>? = model.data
                if (data == null) {
                    emitter.tryOnError(IllegalStateException(""))
                    ChatManager.updateConversationListEnded()
                    return
                }
                // Collects across recursive pages, because the same list is passed down on each
                // call.
                incrementConversations.addAll(data)
                if (shouldIncremental()) {
                    // Example: with utime 1000, a page of 50 whose newest utime is 1500 moves
                    // utime to 1500 and fetches again. A following page of 12 ends the paging and
                    // emits all 62 with the flag true.
                    if (data.size >= PAGE_SIZE) {
                        // 满页时以最大utime继续拉取下一页
                        utime = max(
                            utime, data
                                .maxByOrNull { it.utime }?.utime ?: 0L
                        )
                        getConversationListInternal(
                            context,
                            emitter,
                            incrementConversations
                        )
                    } else {
                        Log.d(
                            ChatManager::class.java.simpleName,
                            "Connection incremental updater size less than 50"
                        )
                        emitter.onNext(ConversationIncrement(incrementConversations, true))
                    }
                } else {
                    // Full mode emits only this response and then signals that the list update
                    // ended.
                    emitter.onNext(ConversationIncrement(data, false))
                    ChatManager.updateConversationListEnded()
                }
            }
        }

        // On the first run with the feature on, the watermark is seeded from the newest locally
        // stored conversation. With no local conversations it stays 0, so a full fetch follows.
        if (utime == 0L && isFeatureIncrementalOn) utime = ConversationCenter.getConversationList(
            context
        )?.asSequence()?.map(
            Conversation::utime
        )?.maxOrNull() ?: 0L

        Log.e(ChatManager::class.java.simpleName, "Sync conversation list utime=$utime")

        if (shouldIncremental()) {
            STOkHttpTools.get(
                ChatUrlManager.URL_CONVERSATION_LIST_INCREMENTAL,
                mapOf(KEY_UTIME to utime.toString()),
                callback,
                this
            )
        } else {
            STOkHttpTools.get(
                ChatUrlManager.URL_CONVERSATION_LIST,
                mapOf(KEY_TYPE to VALUE_TYPE_ALL), callback, this
            )
        }
    }

    /**
     * 更新未删除的大群会话
     */
    @WorkerThread
    fun getLargeGroupConversations(context: Context, persistence: MessageRouter) {
        // 筛选未删除的大群会话
        val needDealLarge = persistence.loadConversations(context)
            ?.asSequence()
            ?.filter {
                !it.isDelete && it.isLargeGroup
            }?.toMutableList()
        if (needDealLarge.isNullOrEmpty()) {
            ChatManager.updateConversationListEnded()
            return
        }
        // Example: gids a and b become the single query value "a,b".
        val gidString = needDealLarge.map(Conversation::gid).joinToString(",")
        // This call blocks, hence the worker-thread requirement. A null body, a failed model or
        // missing data ends the update without notifying logics.
        STOkHttpTools.getSync(
            ChatUrlManager.URL_CONVERSATION_LIST_LARGE_GROUP,
            mapOf(KEY_GIDLIST to gidString),
            this
        )?.let { jsonString ->
            val model = ConversationListModel(jsonString)
            model.data?.takeIf { model.isSuccess }?.forEach {
                it.updateConversation(persistence)
            } ?: run {
                ChatManager.updateConversationListEnded()
                return
            }
        } ?: run {
            ChatManager.updateConversationListEnded()
            return
        }
        // Listeners are notified only after every returned conversation has been written to
        // persistence.
        ConversationCenter.notifyLogics()
        ChatManager.updateConversationListEnded()
    }

    /**
     * Zeroing utime makes the next fetch a full one, or reseeds it from local data. This also
     * disposes any active subscription and drops the fallback cache.
     */
    fun reset() {
        utime = 0L
        disposable?.let { if (it.isDisposed) null else it }?.dispose()
        disposable = null
        cache = null
    }
}
