/*
 * Provides a debug menu for the IM layer. Each menu entry opens a dialog that reads or changes
 * persisted test settings, or calls ChatManager, ConversationCenter, MessageCenter, the HXIMClient
 * local store or an HTTP endpoint. The settings are property delegates over preference files, so
 * they survive restarts and are written only when a dialog's confirm button is pressed. Several
 * pickers read the in-memory conversationList. That list is filled only by a successful
 * single-conversation sync, so those pickers show no entries until one has run.
 */
package com.welvevik.train.im.manager

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.evtanix.imsdk.config.HXIMConfigure
import com.evtanix.imsdk.msg.model.Message
import com.welvevik.services.AppUtilProvider
import com.welvevik.train.TrainBaseData
import com.welvevik.train.im.IMCommon
import com.welvevik.train.im.manager.extension.gid
import com.welvevik.train.im.manager.extension.isGroup
import com.welvevik.train.im.manager.model.TextProtocol
import com.welvevik.train.im.model.ConversationModel
import com.welvevik.train.im.model.IMSendInfo
import com.welvevik.train.im.model.PayloadCommonExt
import com.welvevik.train.push.STTrainPushManager
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.HttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.spBoolean
import com.welvevik.train.utils.spInt
import com.welvevik.util.Log
import unnamed.DrawableResourceIds2
import unnamed.HXIMClient
import unnamed.SPStorage

/**
 * Singleton holding the test settings, the cached conversation list and one handler per menu
 * entry. Every handler builds its own dialog from the Context it is given.
 */
object IMTestKit {

    /**
     * Persisted in the "sp_test_setting" file with a default of false. It can be read from
     * outside, but it is written only when the switchDisconnectWhenGoBackground dialog is
     * confirmed.
     */
    var disconnectWhenGoBackground by spBoolean("sp_test_setting", "sp_disconnect_when_go_background", false)
        private set

    /**
     * Index into the two options in switchEnvironment: 0 is the first (production host) entry and
     * 1 is the second (test host) entry. Defaults to 0.
     */
    private var env by spInt("sp_test_setting", "im_server_env", 0)

    /**
     * Stored in a different preference file from the other settings. true means logging is on, and
     * switchLog maps radio index 0 to true.
     */
    private var log by spBoolean("log_off_on_state_info", "log_key_is_open", false)

    /**
     * Written only by the mockEmptyCookie dialog. Index 1 of that dialog stores true.
     */
    private var isMockEmptyCookie by spBoolean("IMTestKit", "IMTestKit_mock_empty_cookie", false)

    /**
     * Starts empty and is replaced only inside syncConversation's callback. readConversation,
     * setConversationTop, sendMessage and deleteConversation take their choices from it.
     */
    private var conversationList = listOf<ConversationModel>()

    /**
     * mapOf keeps insertion order, so the menu shows entries in the order declared here. Labels
     * double as lookup keys, so two equal labels would leave only the later handler. References to
     * functions taking Context? still fit the (Context) -> Unit type.
     */
    private val items: Map<String, (Context) -> Unit> by lazy {
        mapOf(
            "进入后台自动断连" to ::switchDisconnectWhenGoBackground,
            "切换IM环境" to ::switchEnvironment,
            "发送通知" to ::sendNotification,
            "日志开关" to ::switchLog,
            "跳转到im" to ::jumpIm,
            "获取IM配置" to ::getIMConfigurations,
            "\uD83D\uDD01连接" to ::connect,
            "❌断开连接" to ::disconnect,
            "❗清空会话列表" to ::clearConversationList,
            "清空本地会话消息" to ::clearConversationMessages,
            "\uD83D\uDD04同步会话列表" to ::syncConversationList,
            "同步单个会话" to ::syncConversation,
            "会话消息已读" to ::readConversation,
            "\uD83D\uDD1D置顶/取消置顶会话" to ::setConversationTop,
            "发送消息" to ::sendMessage,
            "\u26D4删除会话" to ::deleteConversation,
            "加群" to ::joinGroup,
            "退群" to ::quitGroup,
            "返回空白Cookie" to ::mockEmptyCookie
        )
    }

    /**
     * The label array and the click index share the map's key order, so strings[which] finds the
     * handler for the tapped row. The safe call skips a label with no handler.
     */
    fun showListDialog(context: Context) {
        val strings = items.keys.toTypedArray()
        AlertDialog.Builder(context)
            .setTitle("IM 测试功能")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setItems(strings) { _, which ->
                items[strings[which]]?.invoke(context)
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Passes straight through to ChatManager with the menu's context.
     */
    internal fun connect(context: Context) {
        ChatManager.connect(context)
    }

    /**
     * Passes straight through to ChatManager with the menu's context.
     */
    internal fun disconnect(context: Context) {
        ChatManager.disconnect(context)
    }

    /**
     * Reads the configuration singleton at call time and shows one "label=value" line per field in
     * a single message. The labels are fixed text written next to each getter.
     */
    internal fun getIMConfigurations(context: Context) {
        val configurations = HXIMConfigure.getInstance()
        AlertDialog.Builder(context)
            .setTitle("IM配置")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setMessage(
                "appId=${configurations.appId}" +
                        "\nappSecret=${configurations.appSecret}" +
                        "\nhost=${configurations.host}" +
                        "\nport=${configurations.port}" +
                        "\nssl=${configurations.isSsl}" +
                        "\nappExt=${configurations.appExt}" +
                        "\ndeviceType=${configurations.deviceType}" +
                        "\nuploadUrl=${configurations.uploadUrl}" +
                        "\nsdkWebServerUrl=${configurations.token}" +
                        "\nshouldReceiveSelfMsg=${configurations.isCacheEnabled}" +
                        "\ntopicNotWithPA=${configurations.isLogEnabled}" +
                        "\nmediaServer=${configurations.mediaServer}" +
                        "\nsdkVersion=${configurations.apiVersion}" +
                        "\nuseSelfSign=${configurations.isReconnectEnabled}" +
                        "\nregisterPush=${configurations.isHeartbeatEnabled}" +
                        "\nappKitWebServerUrl=${configurations.sign}" +
                        "\nappTitle=${configurations.userId}"
            )
            .setPositiveButton("确认", null)
            .show()
    }

    /**
     * Uses ConversationCenter's list, not the cached conversationList. If that list is null or
     * holds no group conversation, nothing is shown and no feedback is given. Otherwise the first
     * group conversation supplies the ids for a notification with fixed title and body text.
     */
    internal fun sendNotification(context: Context) {
        ConversationCenter.getConversationList(context)?.let { list ->
            list.firstOrNull { conversation ->
                conversation.isGroup
            }?.let { conversation ->
                STTrainPushManager.getInstance().showImNotification(
                    "这里是标题", "这里是内容",
                    conversation.uid, conversation.rid, conversation.gid.toString(), conversation.rtype
                )
            }
        }
    }

    /**
     * A null context returns at once. Radio index 1 means on. The preference changes only on
     * confirm, so cancelling keeps the stored value.
     */
    internal fun switchDisconnectWhenGoBackground(context: Context?) {
        context ?: return
        var selected = if (disconnectWhenGoBackground) 1 else 0
        AlertDialog.Builder(context)
            .setTitle("App进入后台自动断开IM连接")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setSingleChoiceItems(arrayOf("否 OFF", "是 ON"), selected) { _, which ->
                selected = which
            }
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                disconnectWhenGoBackground = selected == 1
            }
            .show()
    }

    /**
     * Notifying after clearing lets listeners reload from the already emptied store. Notifying
     * first would show stale conversations.
     */
    internal fun clearConversationList(context: Context?) {
        context ?: return
        HXIMClient.getInstance().localStore.clearConversations(context)
        ConversationCenter.notifyLogics()
    }

    /**
     * A null list becomes an empty list, so the dialog still opens but has no rows. The labels
     * come from the same list that is indexed on click, so which always maps to the shown
     * conversation. Being non-cancelable, the dialog closes only through a row or the cancel
     * button.
     */
    internal fun clearConversationMessages(context: Context) {
        val list = ConversationCenter.getConversationList(context) ?: listOf()
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("选择一个会话清空所有消息")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setItems(list.map { it.rname }.toTypedArray()) { _, which ->
                HXIMClient.getInstance().localStore.clearConversationMessages(context, list[which].cid)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Two stages: pick a conversation, then a progress dialog stays open while ConversationCenter
     * syncs it. Its message then shows either the error or the refreshed cached list.
     */
    internal fun syncConversation(context: Context) {
        var selected = 0
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("选择一个会话进行同步")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setSingleChoiceItems(conversationList.map { it.name }.toTypedArray(), selected) { _, which ->
                selected = which
            }
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                val alertDialog = AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle("同步一个会话")
                    .setIcon(DrawableResourceIds2.tgbase_icon)
                    .setMessage("同步中……")
                    .setPositiveButton("确认", null)
                    .show()
                // With an empty cached list, index 0 is out of range. getOrNull then yields null,
                // so the progress dialog is dismissed and the handler returns without syncing.
                val model = conversationList.getOrNull(selected) ?: return@setPositiveButton alertDialog.dismiss()
                // The callback gets either a conversation t or, when t is null, a message u that
                // replaces the progress text.
                ConversationCenter.syncConversation(model.type, model.targetId.toString()) { t, u ->
                    if (t == null) {
                        alertDialog.setMessage(u)
                    } else {
                        // replace the synced conversation and keep the newest first
                        conversationList = (conversationList.filter { x -> x.id != t.id } + t).sortedByDescending { it.time }
                        // Builds one line per conversation as name(targetId,vid), with an up arrow
                        // added for pinned ones. For example, a pinned "A" with targetId 5 and vid
                        // "v" gives "A(5,v)↑".
                        var text = ""
                        conversationList.forEach {
                            text += "${it.name}(${it.targetId},${it.vid})${if (it.isTop) "↑\n" else "\n"}"
                        }
                        // trim drops the newline left after the last entry.
                        alertDialog.setMessage(text.trim())
                    }
                }
            }
            .show()
    }

    /**
     * The progress dialog is not kept in a variable, so nothing here updates or dismisses it. Only
     * its confirm button closes it.
     */
    internal fun syncConversationList(context: Context) {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("同步会话列表")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setMessage("同步中……")
            .setPositiveButton("确认", null)
            .show()
        // This path never writes conversationList, so the cached pickers stay as they were.
        ConversationCenter.syncConversationList(context)
    }

    /**
     * Each row shows the name with its unread count, for example "A(3)". Confirming with an empty
     * list does nothing because getOrNull returns null.
     */
    internal fun readConversation(context: Context) {
        var selected = 0
        AlertDialog.Builder(context)
            .setTitle("会话消息已读")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setSingleChoiceItems(conversationList.map { "${it.name}(${it.unRead})" }.toTypedArray(), selected) { _, which ->
                selected = which
            }
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                conversationList.getOrNull(selected)?.let { ConversationCenter.clearUnread(context, it.getCid()) }
            }
            .show()
    }

    /**
     * Chosen rows are resolved by index into conversationList. The radio group is built once and
     * then handed to the follow-up dialog.
     */
    internal fun setConversationTop(context: Context) {
        var isTop = true
        val radioGroup = RadioGroup(context).apply {
            // RadioGroup gives children without an id a generated id when they are added, so the
            // check below can target the first button by its id.
            setGravity(Gravity.CENTER)
            orientation = LinearLayout.HORIZONTAL
            addView(RadioButton(context).apply { text = "置顶" })
            addView(RadioButton(context).apply { text = "取消置顶" })
            // The first button is checked before the listener is attached, so isTop keeps its
            // initial true, matching that checked button.
            check(children.first().id)
            // Compares the checked button's text with the first label, so picking the second
            // button sets isTop to false.
            setOnCheckedChangeListener { group, checkedId ->
                isTop = group.findViewById<RadioButton>(checkedId).text == "置顶"
            }
        }
        // Stage one picks a conversation. Stage two confirms pin or unpin for it using the current
        // isTop.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("置顶/取消置顶会话")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setItems(conversationList.map { it.name }.toTypedArray()) { _, which ->
                AlertDialog.Builder(context)
                    .setTitle("置顶/取消置顶会话")
                    .setIcon(DrawableResourceIds2.tgbase_icon)
                    .setView(radioGroup)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确认") { _, _ ->
                        ConversationCenter.setTopWithCid(context, conversationList[which].getCid(), isTop)
                    }
                    .show()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Pick a conversation, type text, then send it. The cached entry is re-read by index when Send
     * is pressed.
     */
    internal fun sendMessage(context: Context) {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("发送消息")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setItems(conversationList.map { it.name }.toTypedArray()) { _, which ->
                val editText = EditText(context)
                AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle("发送消息")
                    .setIcon(DrawableResourceIds2.tgbase_icon)
                    .setView(editText)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("发送") { _, _ ->
                        val con = conversationList[which]
                        // Always goes out as a group message with a plain-text protocol whatever
                        // the conversation's type. A null vid is sent as an empty string.
                        MessageCenter.sendGroupMessage(
                            context, con.targetId, con.vid ?: "",
                            TextProtocol(editText.text.toString(), null, null, null, null, false),
                            IMCommon.getExtCommonPairs("txt", PayloadCommonExt.build("group", con.name, con.avatar, con.vid)),
                            object : SendMessageCallback() {
                                // Reports the server-assigned message id and pid from the send
                                // info.
                                override fun onSuccess(simulateMessage: Message, info: IMSendInfo) {
                                    ToastUtils.showShortToast(context, "发送成功\n：mid=${info.messageID}\npid=${info.pid}")
                                    Log.i("IMKit", "sendGroupMessage:onSuccess")
                                }

                                // Shows the failure message as given. The code is only passed in,
                                // not shown.
                                override fun onFailure(simulateMessage: Message, code: Int, message: String) {
                                    ToastUtils.showShortToast(context, message)
                                    Log.i("IMKit", "sendGroupMessage:onFailure:$message")
                                }

                                // Only logs the simulated message. No toast is shown here.
                                override fun onMessage(simulateMessage: Message) {
                                    Log.i("IMKit", "sendGroupMessage:onMessage:$simulateMessage")
                                }
                            }
                        )
                    }
                    .show()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Confirming with an empty list does nothing. Otherwise the chosen conversation is deleted by
     * its cid through ConversationCenter.
     */
    internal fun deleteConversation(context: Context) {
        var selected = 0
        AlertDialog.Builder(context)
            .setTitle("删除会话")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setSingleChoiceItems(conversationList.map { it.name }.toTypedArray(), selected) { _, which ->
                selected = which
            }
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                conversationList.getOrNull(selected)?.let { ConversationCenter.deleteConversation(context, it.getCid()) }
            }
            .show()
    }

    /**
     * The true flag selects the join URL in joinOrQuitGroup.
     */
    internal fun joinGroup(context: Context) {
        joinOrQuitGroup(context, "加入", true)
    }

    /**
     * The dialog starts on the stored index, and env is written only on confirm. For example,
     * picking the second option stores 1.
     */
    internal fun switchEnvironment(context: Context) {
        var selected = env
        AlertDialog.Builder(context)
            .setTitle("切换IM环境")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setSingleChoiceItems(
                arrayOf("正式(${ChatUrlManager.HOST_MAIN_PRODUCTION})", "测试(${ChatUrlManager.HOST_MAIN_TEST})"),
                selected
            ) { _, which ->
                selected = which
            }
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                env = selected
                // drop the data cached under this key
                SPStorage.getInstance("sp_tg_im_cate_op_url").clear()
                // Only the stored index changes here, and the toast tells the tester that a
                // restart is needed.
                ToastUtils.showShortToast(context, "重启App生效")
            }
            .show()
    }

    /**
     * A null context returns without doing anything. Otherwise the jump goes through
     * AppUtilProvider under a fixed key.
     */
    internal fun jumpIm(context: Context?) {
        context ?: return
        AppUtilProvider.testUtilFunction("type_jump_im")
    }

    /**
     * The false flag selects the quit URL in joinOrQuitGroup.
     */
    internal fun quitGroup(context: Context) {
        joinOrQuitGroup(context, "退出", false)
    }

    /**
     * Radio index 1 means mock on, and the flag is saved only on confirm.
     */
    internal fun mockEmptyCookie(context: Context) {
        var selected = if (isMockEmptyCookie) 1 else 0
        AlertDialog.Builder(context)
            .setTitle("模拟返回空白Cookie")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setSingleChoiceItems(arrayOf("否", "是"), selected) { _, which ->
                selected = which
            }
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                isMockEmptyCookie = selected == 1
            }
            .show()
    }

    /**
     * The options list ON first, so the index is the inverse of the flag. When log is false,
     * selected starts at 1.
     */
    internal fun switchLog(context: Context) {
        var selected = if (!log) 1 else 0
        AlertDialog.Builder(context)
            .setTitle("切换LOG开关")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setSingleChoiceItems(arrayOf("开启 ON", "关闭 OFF"), selected) { _, which ->
                selected = which
            }
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                log = selected == 0
                // Applied to the logger at once as well as persisted, so no restart is needed.
                Log.setLogStatus(log)
            }
            .show()
    }

    /**
     * Shared by joinGroup and quitGroup. The flag picks the endpoint, and titlePrefix is used for
     * both the title and the success toast.
     */
    private fun joinOrQuitGroup(context: Context, titlePrefix: String, joinOrQuit: Boolean) {
        // The input takes digits only, but an empty field is still sent as an empty gid value.
        val editText = EditText(context).apply {
            hint = "gid"
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        AlertDialog.Builder(context)
            .setTitle("${titlePrefix}群聊")
            .setMessage("请输入GID")
            .setIcon(DrawableResourceIds2.tgbase_icon)
            .setView(editText)
            .setPositiveButton("确认") { _, _ ->
                STOkHttpTools.get(if (joinOrQuit) ChatUrlManager.URL_MEMBER_JOIN else ChatUrlManager.URL_MEMBER_QUIT, mapOf("gid" to editText.text.toString()), object : HttpCallback {
                    // Parses the body into a TrainBaseData and branches on its success flag.
                    override fun onResponse(response: String) {
                        val res = TrainBaseData()
                        res.parse(response)
                        // On success the toast shows the prefix followed by the success wording.
                        if (res.isSuccess) {
                            ToastUtils.showShortToast(context, "${titlePrefix}成功")
                        } else {
                            // A request that reached the server but was rejected shows the
                            // server's error message.
                            ToastUtils.showShortToast(context, res.errorMsg)
                        }
                    }

                    // Transport-level failures show the message from HttpCallback.
                    override fun onFailure(code: Int, message: String) {
                        ToastUtils.showShortToast(context, message)
                    }
                })
            }
            .show()
    }
}
