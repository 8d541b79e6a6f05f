/*
 * Implements IIMService for the router. It forwards conversation actions to ConversationCenter,
 * navigation requests to RouterUtils and URL lookups to ChatUrlManager. subscribeConversation
 * turns each emitted conversation list into a JSON array string for the listener. It keeps each
 * subscription in a shared CompositeDisposable, which disposeConversation clears. The server
 * environment is an integer stored through spInt, and 0 counts as the production host.
 */
package com.welvevik.serviceprovider

import android.content.Context
import com.sankuai.waimai.router.annotation.RouterService
import com.welvevik.services.ApplicationProvider
import com.welvevik.services.ConversationSubscribeListener
import com.welvevik.services.IIMService
import com.welvevik.train.im.h5.getGroupChatFrameId
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.model.ChatGroupListItemInfo
import com.welvevik.train.im.model.toModel
import com.welvevik.train.utils.RouterUtils
import com.welvevik.train.utils.spInt
import com.welvevik.util.Log
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONArray
import org.json.JSONObject

@RouterService
class IMService : IIMService {
    /**
     * Defaults to 0, so isCurrentHostProduction is true until setEnvironment writes another value.
     */
    private var env by spInt("sp_test_setting", "im_server_env", 0)
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    override fun isCalling(): Boolean = false
    override fun conversationAction(id: String, action: String) {
        // Any action string not listed is ignored, with no error.
        when (action) {
            "TOP" -> ConversationCenter.setTopWithCid(ApplicationProvider.provide(), id, true)
            "CANCEL_TOP" -> ConversationCenter.setTopWithCid(ApplicationProvider.provide(), id, false)
            "FOLD" -> ConversationCenter.setUnRemindWithCid(ApplicationProvider.provide(), id, true)
            "CANCEL_FOLD" -> ConversationCenter.setUnRemindWithCid(ApplicationProvider.provide(), id, false)
            "DELETE" -> ConversationCenter.deleteConversation(ApplicationProvider.provide(), id)
        }
    }

    /**
     * Stops every current subscription; the CompositeDisposable stays usable, so later subscriptions
     * still deliver.
     */
    override fun disposeConversation() {
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    override val accessTokenUrl: String get() = ChatUrlManager.URL_ACCESS_TOKEN

    override fun getEnvironment(): Int = env

    override fun setEnvironment(value: Int) {
        env = value
    }

    override fun getHostsProduction(): Array<String> = ChatUrlManager.HOSTS_PRODUCTION

    override fun handleChatListJump(actionType: String, id: String) {
        // "3" hands off to jumpService. "4", "5" and any unlisted type do nothing.
        when (actionType) {
            "1" -> RouterUtils.navigateTo(getGroupChatFrameId(), id)
            "2" -> RouterUtils.navigateTo(10272, id)
            "3" -> jumpService(id)
            "4" -> {}
            "5" -> {}
        }
    }

    /**
     * A null host from ChatUrlManager becomes an empty string.
     */
    override fun hostTest(hostProduction: String): String = ChatUrlManager.hostTest(hostProduction) ?: ""

    override fun isCurrentHostProduction(): Boolean = env == 0

    fun jumpService(id: String) {
        // Every "private_" occurrence is removed only for matching. The id forwarded to navigation
        // keeps it, so "private_495218724" matches and navigates with "private_495218724".
        // Unmatched ids do nothing.
        when (id.replace("private_", "")) {
            "495218724" -> RouterUtils.navigateTo(10272, id)
            "466750801" -> RouterUtils.navigateTo(10274, id)
            "608292566" -> RouterUtils.navigateTo(10260)
            "175109988" -> RouterUtils.navigateTo(10252)
            "176284771" -> RouterUtils.navigateTo(10253)
            "520790143" -> RouterUtils.navigateTo(10261, id)
        }
    }

    override fun subscribeConversation(context: Context, listener: ConversationSubscribeListener) {
        // The error is logged in doOnError, and then the empty error consumer swallows it. After
        // an error the stream ends and the listener gets no further lists.
        val disposable =
                ConversationCenter.subscribeConversation(context)
                        .doOnError { Log.e("IMService", it.message, Exception(it)) }.subscribe({ groupItemList ->
                            listener.subscribe(transformData(context, groupItemList))
                        }, { })
        // Kept so that disposeConversation can stop delivery to this listener.
        disposables.add(disposable)
    }

    private fun transformData(
            context: Context,
            groupItemList: List<ChatGroupListItemInfo>
    ): String {
        val dataArray = JSONArray()
        // Converts every item first, keeping list order, so the JSON array follows the emitted
        // order.
        val conversationList = groupItemList.map { item ->
            val conversation = item.conversation
            conversation.toModel(context, item.lastMessage)
        }
        conversationList.forEach { model ->
            val data = JSONObject().apply {
                put("avatar", model.avatar)
                // True only for type 1 with a productType above 1. A null productType counts as 0,
                // so type 1 with productType 2 gives true, but with null gives false.
                put("isSubscribe", (model.type == 1 && ((model.productType ?: 0) > 1)))
                // A null isAdvisor is written as false.
                put("isAdvisor", model.isAdvisor == true)
                put("name", model.name)
                put("lastMsgTime", model.time)
                put("lastMsgContent", model.content)
                put("lastMsgContentHint", model.contentHint)
                put("unReadNum", model.unRead)
                put("isItemTop", model.isTop)
                put("cid", model.getCid())
                // Either folding or a mute value of exactly 1 marks the item as unremind.
                put("isUnremind", model.isFold == true || model.mute == 1)
                put("type", model.type)
            }
            dataArray.put(data)
        }
        return dataArray.toString()
    }

}
