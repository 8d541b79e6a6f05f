/*
 * Loads the quick-action shortcuts for a chat scene and puts them into a horizontal RecyclerView.
 * fetchShortcutList requests the list, filters it and emits it. It then sends one status request
 * per shortcut that has a status URL, emitting an updated list after each successful reply and
 * completing once every status request has answered. fillShortcuts sets up click handling, layout,
 * animation and the adapter, and returns an exposure tracker; both clicks and exposures are logged
 * through report. Disposing the stream cancels every request sharing the caller's tag.
 */
package com.welvevik.train.im.fragment.shortcut

import android.text.TextUtils
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.welvevik.services.AppUtilProvider
import com.welvevik.services.CBASProvider
import com.welvevik.services.ICBASService
import com.welvevik.services.MiddlewareProvider
import com.welvevik.train.TrainBaseData
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.GSON
import com.welvevik.train.utils.net.HttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.SimpleHttpCallback

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

import unnamed.StringRes2

/**
 * sceneType and sceneId go with both kinds of request, while isOwner is sent only with the list
 * request.
 */
class ShortcutRepo(private val sceneType: String, private val sceneId: String, private val isOwner: Boolean) {
    /**
     * Calls the shortcut's own status URL with the scene parameters; sharing requestTag lets
     * cancelByTag abort it along with the list request.
     */
    private fun getShortcutStatus(
        statusInterface: String,
        requestTag: Any?,
        callback: HttpCallback
    ) =
        STOkHttpTools.get(
            statusInterface,
            mapOf(
                PARAM_SCENE to sceneType,
                PARAM_SCENE_ID to sceneId
            ),
            callback,
            requestTag
        )

    private fun getShortcutsInScene(
        requestTag: Any?,
        callback: HttpCallback
    ) =
        STOkHttpTools.get(
            ChatUrlManager.URL_SHORTCUT_LIST,
            mapOf(
                PARAM_SCENE to sceneType,
                PARAM_SCENE_ID to sceneId,
                PARAM_OWNER to isOwner.toString()
            ),
            callback,
            requestTag
        )

    /**
     * Only ACTION_JUMP shortcuts open their link; any other action shows an unsupported-action
     * toast on the current activity.
     */
    private fun jump(data: ChatShortcut) {
        if (data.action == ACTION_JUMP) {
            AppUtilProvider.jumpToUrl(data.link, data.name, 2804)
        } else {
            ToastUtils.showShortToast(
                MiddlewareProvider.getCurrentActivity(),
                StringRes2.tg_str_im_shortcut_unsupported
            )
        }
    }

    private fun requestStatuses(
        shortcuts: List<ChatShortcut>,
        requestTag: Any,
        emitter: ObservableEmitter<List<ChatShortcut>>
    ) {
        // Counts finished status requests, whether they failed or succeeded; the stream completes
        // when this equals statusInterfaces.size.
        var statusRequestedCount = 0
        // Null or empty status URLs are dropped first, so the elvis fallback only satisfies the
        // non-null type.
        val statusInterfaces = shortcuts
            .asSequence()
            .filterNot { TextUtils.isEmpty(it.statusInterface) }
            .map { Pair(it.id, it.statusInterface ?: "") }
            .toList()
        // With no status URLs there is nothing to wait for, so the stream completes right after
        // the initial list.
        if (statusInterfaces.isEmpty()) {
            emitter.onComplete()
            return
        }
        statusInterfaces.forEach {
            val statusInterface = it.second
            getShortcutStatus(statusInterface, requestTag, object : SimpleHttpCallback() {
                // A failed status request still counts toward completion but emits nothing.
                override fun onFailure(code: Int, message: String) {
                    statusRequestedCount++
                    if (statusRequestedCount == statusInterfaces.size) {
                        emitter.onComplete()
                    }
                }

                override fun onResponse(response: String) {
                    statusRequestedCount++
                    val data = response.toResult<ChatShortcutStatus>()
                    // An unsuccessful or empty envelope counts as finished without emitting.
                    if (data == null) {
                        if (statusRequestedCount == statusInterfaces.size) {
                            emitter.onComplete()
                        }
                        return
                    }
                    // Builds a new list from the fetched shortcuts in which only the shortcut
                    // whose id matches this reply is refreshed.
                    val newList = shortcuts.map { shortcut ->
                        if (shortcut.id == it.first) {
                            shortcut.refreshStatus(data)
                        } else {
                            shortcut
                        }
                    }
                    emitter.onNext(newList)
                    if (statusRequestedCount == statusInterfaces.size) {
                        emitter.onComplete()
                    }
                }
            })
        }
    }

    // Parses the response envelope and converts its result only when the request succeeded
    private inline fun <reified T> String.toResult(): T? {
        val data = TrainBaseData()
        data.parse(this)
        // Returns null when the envelope reports failure or has no result; the reified T lets the
        // TypeToken keep generic arguments such as List<ChatShortcut>.
        return data.takeIf { it.isSuccess }?.result?.let {
            GSON.fromJson<T>(it, object : TypeToken<T>() {}.type)
        }
    }

    /**
     * Emits the filtered list first, then one list for each successful status reply.
     */
    fun fetchShortcutList(requestTag: Any): Observable<List<ChatShortcut>> =
        Observable.create<List<ChatShortcut>> { emitter ->
            emitter.setCancellable { STOkHttpTools.cancelByTag(requestTag) }
            getShortcutsInScene(requestTag, object : SimpleHttpCallback() {
                override fun onFailure(code: Int, message: String) {
                    emitter.onError(Exception(message))
                }

                override fun onResponse(response: String) {
                    // Keeps standard shortcuts, and non-standard ones only when their status is 1.
                    response.toResult<List<ChatShortcut>>()?.filter { it.isStandard || it.status == 1 }?.let {
                        // init data
                        emitter.onNext(it)

                        // next statuses
                        requestStatuses(it, requestTag, emitter)
                    }
                }
            })
        }

    /**
     * The adapter passed here must be the one whose currentList the exposure callback indexes.
     */
    fun fillShortcuts(recyclerView: RecyclerView, adapter: ShortcutAdapter): RecyclerViewExposure {

        // click
        adapter.setListener {
            // Each click both navigates or shows a toast, and logs a CLICK event.
            jump(it)
            report(ICBASService.Action.CLICK)
        }

        // decoration
        recyclerView.addItemDecoration(ShortcutDecoration())
        // Shortcuts scroll horizontally in their normal order.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.itemAnimator = SlideInRightAnimator(AccelerateDecelerateInterpolator())
            .apply { addDuration = 300 }

        // adapter
        recyclerView.adapter = adapter

        // exposure
        return RecyclerViewExposure(recyclerView) { _, position, inScene ->
            if (inScene) {
                // Only items reported as in scene are logged; their highlight and remind flags are
                // sent under the keys status and tag.
                val data = adapter.currentList[position]
                report(
                    ICBASService.Action.SHOW,
                    mapOf(
                        "itemId" to data.id,
                        "type" to data.type,
                        "status" to data.isHighlight,
                        "tag" to data.isRemind
                    )
                )
            }
        }
    }

    companion object {
        const val TAG = "ShortcutRepo"
        const val PARAM_SCENE = "chat_scene"
        const val PARAM_SCENE_ID = "target_id"
        const val PARAM_OWNER = "is_owner"
        const val SCENE_GROUP = "1"
        const val SCENE_PRIVATE = "2"
        const val ACTION_JUMP = 1

        @JvmStatic
        @JvmOverloads
        fun report(action: ICBASService.Action, logMap: Map<String, Any>? = null) {
            // The client type picks the event id; any other client type logs nothing.
            when (AppUtilProvider.getClientType()) {
                "CLIENT_GSJL" -> CBASProvider.doEvent("gsjl_razor_group_quickbar_quicktool", action, logMap)
                "CLIENT_THS" -> CBASProvider.doEvent("gsjl_mob_group_quickbar_quicktool", action, logMap)
            }
        }
    }
}
