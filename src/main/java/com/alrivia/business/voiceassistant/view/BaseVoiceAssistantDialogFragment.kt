/*
 * A dialog fragment base class that hosts a VoiceAssistantView web container and exchanges named
 * protocol events with its page. Events sent before openVoiceAssistant attaches a view are queued
 * in pendingSendProtocolEvents and flushed in order from a runnable posted to the view; after the
 * flush, sends go straight to the view, but only while the queue is empty, so order is kept. A
 * page-state int in the arguments bundle moves from created to showing in onCreateDialog and from
 * showing to destroy in onDestroy, and each successful move is reported to the page as
 * isManualOpen. onStart swaps the shared SynthesizeConfig host and port in, and onStop puts the
 * cached values back. The nested Builder collects extras and a pageChat updatePageInfo payload
 * into the arguments bundle, then shows the fragment on a FragmentManager.
 */
package com.alrivia.business.voiceassistant.view

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alrivia.business.common.fragment.BaseDialogFragment
import com.alrivia.business.setting.night.NightModeRepository
import com.alrivia.business.voiceassistant.interceptor.CompositeUrlLoadInterceptor
import com.alrivia.business.voiceassistant.interceptor.SubPageUrlLoadInterceptor
import com.alrivia.business.voiceassistant.interceptor.VoiceAssistantUrlLoadInterceptor
import com.alrivia.business.voiceassistant.model.VoiceAssistantScene
import com.alrivia.business.voiceassistant.speech.SpeechInputPopupWindowManager
import com.alrivia.business.voiceassistant.util.VoiceAssistantHelper
import com.alrivia.business.voiceassistant.util.VoiceAssistantMonitor
import com.alrivia.business.voiceassistant.util.WebViewFileChooserHandler
import com.evtanix.android.voiceassistant.ui.VoiceAssistantView
import com.landevex.entities.EQBasicStockInfo
import org.json.JSONException
import org.json.JSONObject
import unnamed.BackEventListener
import unnamed.ServiceLocator
import unnamed.SynthesizeConfig
import unnamed.VoiceAssistantLogger
import unnamed.WebHostBridge
import unnamed.WebViewAttachListener
import unnamed.WebViewClientInterceptor

/**
 * Subclasses decide whether sub-page URLs are handled by overriding isInterceptorLoadSubPage and
 * onInterceptorLoadSubPage; both default to false.
 */
abstract class BaseVoiceAssistantDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Keys and names for the protocol JSON sent to the page; the pageChat event carries a
         * {"type": ..., "data": ...} object built from these.
         */
        private const val DATA_IS_MANUAL_OPEN = "isManualOpen"
        private const val DATA_CONTAINER_TYPE = "containerType"
        private const val PROTOCOL_PAGE_CHAT = "pageChat"
        private const val PROTOCOL_REFRESH_SETTING = "refreshSetting"
        private const val TYPE_UPDATE_PAGE_INFO = "updatePageInfo"
        private const val TYPE_UPDATE_CONTAINER = "updateContainer"
        private const val JSON_KEY_OPERATION = "operation"
        private const val JSON_KEY_CONTENT = "content"
        private const val JSON_KEY_TYPE = "type"
        private const val JSON_KEY_DATA = "data"


        /**
         *  配置语音地址
         */
        private const val CONFIG_VOICE_IP = "voice.assistant.example"
        /**
         * Paired with CONFIG_VOICE_IP and written into SynthesizeConfig by onStart.
         */
        private const val CONFIG_VOICE_PORT = 8090

        /**
         * Used by setTargetScene as a key inside the pageChat updatePageInfo payload, not as a
         * bundle extra.
         */
        private const val KEY_COME_FROM = "comefrom"

        // 扩展协议
        private const val JSON_KEY_QUERY = "query"
        private const val JSON_KEY_CHAT_URL = "chatUrl"
        private const val JSON_KEY_SHOW_QUESTION = "show_question"
        private const val JSON_KEY_SHOW_SEARCHING = "show_searching"

        /**
         * The state lives in the arguments bundle rather than a field, so Builder.build can seed
         * it before the fragment is shown.
         */
        private const val BUNDLE_KEY_USER_PAGE_STATE = "bundle:userPageState"
        private const val USER_PAGE_STATE_UNKNOWN = 0
        private const val USER_PAGE_STATE_CREATED = 1
        private const val USER_PAGE_STATE_SHOWING = 2
        private const val USER_PAGE_STATE_DESTROY = 3
    }

    /**
     * Set only by initVoiceAssistantView; while it is null, every protocol event is queued.
     */
    private var voiceAssistantView: VoiceAssistantView? = null
    /**
     * Set whenever the sub-page interceptor fires and cleared by onSubPageClosed, which then sends
     * refreshSetting once.
     */
    private var isSubPageOpened: Boolean = false

    /**
     * Filled on each onStart and written back to SynthesizeConfig in onStop.
     */
    private var cachedSynthesizeConfigIP: String = ""
    private var cachedSynthesizeConfigPort: Int = -1

    /**
     * FIFO queue of (protocol name, data) pairs waiting for the view and for the posted flush in
     * openVoiceAssistant.
     */
    private val pendingSendProtocolEvents = mutableListOf<Pair<String, JSONObject>>()

    /**
     *  比较并设置新状态，如果与当前状态匹配，设置成功，则为true，否则为false
     */
    private fun compareAndSetUserPageState(match: Int, newState: Int): Boolean {
        // With no arguments there is no state to track, so the transition fails and the caller
        // reports isManualOpen as false.
        val arguments = arguments ?: return false
        // Example: build stored CREATED (1); onCreateDialog matches 1, writes SHOWING (2) and
        // returns true; a later call with match 1 sees 2 and returns false.
        if (arguments.getInt(BUNDLE_KEY_USER_PAGE_STATE, USER_PAGE_STATE_UNKNOWN) == match) {
            arguments.putInt(BUNDLE_KEY_USER_PAGE_STATE, newState)
            return true
        }
        return false
    }

    private var webViewFileChooserHandler: WebViewFileChooserHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created per fragment instance and later handed to the WebChromeClient installed when a
        // WebView attaches.
        webViewFileChooserHandler = WebViewFileChooserHandler.createFrom(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isManualOpen = compareAndSetUserPageState(USER_PAGE_STATE_CREATED, USER_PAGE_STATE_SHOWING)
        val data = JSONObject().also {
            // containerType is 1 on open and -1 in onDestroy, so the page can tell the container
            // appearing from it going away.
            it.putOpt(DATA_CONTAINER_TYPE, 1)
            it.putOpt(DATA_IS_MANUAL_OPEN, isManualOpen)
        }
        // If no view has been attached yet, this event joins the queue and reaches the page only
        // when openVoiceAssistant flushes it.
        sendProtocolEvent(PROTOCOL_PAGE_CHAT, TYPE_UPDATE_CONTAINER, data)
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener { _, _, event ->
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
                    // The back key first closes a speech popup; only if none was closed does it go
                    // to the page, or dismiss the dialog when there is no view.
                    if (!SpeechInputPopupWindowManager.clearSpeechPopupWindow()) {
                        val voiceAssistantView = voiceAssistantView
                        if (voiceAssistantView != null) {
                            // The page handles back itself; when it gives the event back,
                            // webPageBackPressedListener dismisses the dialog.
                            voiceAssistantView.requestPageBack()
                        } else {
                            dismissAllowingStateLoss()
                        }
                    }
                    // Only the down event is consumed here; the matching up event falls through to
                    // return false.
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog that was never moved to showing, or was shown without builder scene data,
        // reports false here.
        val isManualOpen = compareAndSetUserPageState(USER_PAGE_STATE_SHOWING, USER_PAGE_STATE_DESTROY)
        val data = JSONObject().also {
            it.putOpt(DATA_CONTAINER_TYPE, -1)
            it.putOpt(DATA_IS_MANUAL_OPEN, isManualOpen)
        }
        sendProtocolEvent(PROTOCOL_PAGE_CHAT, TYPE_UPDATE_CONTAINER, data)
    }

    override fun onStart() {
        super.onStart()

        // This overrides the process-wide synthesis host and port while the dialog is started. The
        // old values are cached on every start.
        val instance = SynthesizeConfig.getInstance()
        // Values are read before being overwritten, so onStop can restore what another user of
        // SynthesizeConfig had set.
        cachedSynthesizeConfigIP = instance.serverHost
        cachedSynthesizeConfigPort = instance.port
        if (CONFIG_VOICE_IP != instance.serverHost) {
            instance.serverHost = CONFIG_VOICE_IP
        }
        if (CONFIG_VOICE_PORT != instance.port) {
            instance.port = CONFIG_VOICE_PORT
        }

        // On the first start the flag is false and nothing is sent; after a sub-page URL set it,
        // the next start sends refreshSetting once.
        onSubPageClosed()
    }

    override fun onStop() {
        super.onStop()

        // This writes back whatever onStart cached.
        SynthesizeConfig.getInstance().apply {
            this.serverHost = cachedSynthesizeConfigIP
            this.port = cachedSynthesizeConfigPort
        }

        // Drops any speech popup still open when the dialog stops; the returned flag is not needed
        // here.
        SpeechInputPopupWindowManager.clearSpeechPopupWindow()
    }

    /**
     *  当子页面关闭时
     */
    fun onSubPageClosed() {
        if (isSubPageOpened) {
            isSubPageOpened = false
            sendProtocolEvent(PROTOCOL_REFRESH_SETTING, JSONObject())
        }
    }

    /**
     *  初始化VoiceAssistantView
     */
    private fun initVoiceAssistantView(voiceAssistantView: VoiceAssistantView) {
        // Stored first so that later sendProtocolEvent calls can go to this view once the queue is
        // drained.
        this.voiceAssistantView = voiceAssistantView

        val context = voiceAssistantView.context

        // Dark mode follows the night-mode setting as read when the view is initialised.
        voiceAssistantView.containerDarkMode = if (NightModeRepository.of(context).isNightMode) {
            VoiceAssistantView.DarkMode.DARK
        } else {
            VoiceAssistantView.DarkMode.LIGHT
        }

        // Runs when the view passes back a back event from its web page; the dialog then closes.
        voiceAssistantView.webPageBackPressedListener = BackEventListener {
            dismissAllowingStateLoss()
        }
        voiceAssistantView.webViewAttachStateListener = object : WebViewAttachListener {
            override fun onWebViewAttached(webView: WebView) {
                // An existing chrome client is kept; the file-chooser client is installed only
                // when none is set and a handler exists.
                if (webView.webChromeClient == null) {
                    webViewFileChooserHandler?.also {
                        webView.webChromeClient = FileChooserWebChromeClient(it)
                    }
                }
                VoiceAssistantMonitor.startMonitorWebView(webView)
            }

            override fun onWebViewDetached(webView: WebView) {
                VoiceAssistantMonitor.stopMonitorWebView(webView)
            }
        }

        voiceAssistantView.webViewClientInterceptor = object : WebViewClientInterceptor {
            override fun interceptWebViewClient(webViewClient: WebViewClient): WebViewClient {
                // Every WebViewClient the view uses is wrapped by the monitor before it is
                // applied.
                return VoiceAssistantMonitor.monitorWebViewClient(webViewClient)
            }
        }

        VoiceAssistantHelper.initVoiceAssistantView(voiceAssistantView)

        val compositeUrlLoadInterceptor = CompositeUrlLoadInterceptor()
        val subPageUrlLoadInterceptor = SubPageUrlLoadInterceptor().also {
            // The flag is set for every sub-page URL, whether or not the subclass handles it, so
            // refreshSetting follows on the next start.
            it.setSubPageLoadAction { url ->
                isSubPageOpened = true
                // Short-circuits: onInterceptorLoadSubPage runs only when isInterceptorLoadSubPage
                // is true; with the defaults the action returns false.
                isInterceptorLoadSubPage(voiceAssistantView) && onInterceptorLoadSubPage(voiceAssistantView, url)
            }
        }

        // The sub-page interceptor is added before VoiceAssistantUrlLoadInterceptor in the
        // composite.
        compositeUrlLoadInterceptor.addInterceptor(subPageUrlLoadInterceptor)
        compositeUrlLoadInterceptor.addInterceptor(VoiceAssistantUrlLoadInterceptor())

        voiceAssistantView.webUrlLoadingInterceptor = compositeUrlLoadInterceptor
    }

    /**
     *  是否拦截子页面加载
     */
    open fun isInterceptorLoadSubPage(view: VoiceAssistantView): Boolean {
        // Default keeps sub-page loads unhandled by this fragment.
        return false
    }

    /**
     *  当拦截到页面加载
     */
    open fun onInterceptorLoadSubPage(view: VoiceAssistantView, url: String): Boolean {
        // Default reports the URL as not handled.
        return false
    }

    /**
     *  打开语音助手
     */
    fun openVoiceAssistant(view: VoiceAssistantView) {
        // initVoiceAssistantView must run first so listeners, interceptors and the view field are
        // set before the helper opens it.
        initVoiceAssistantView(view)
        VoiceAssistantHelper.openVoiceAssistant(view, arguments)
        // The flush is posted after initVoiceAssistantView has set the view. Events sent in
        // between join the queue while it still holds older events.
        view.post {

            // Queued events are replayed in the order they were sent, through the same sender
            // direct sends use.
            for ((operation, data) in pendingSendProtocolEvents) {
                view.protocolEventSender.sendData(operation, data)
            }
            // Clearing after the loop empties the queue, so later sendProtocolEvent calls go
            // straight to the view.
            pendingSendProtocolEvents.clear()
        }
    }

    /**
     *  发送协议消息
     *
     *  @param protocolName 协议名
     *  @param data 协议内容
     */
    fun sendProtocolEvent(protocolName: String, data: JSONObject) {
        // Example: queue holds [A] and the view was just set; B arrives, the queue is non-empty,
        // so B is appended and the page receives A then B.
        if (voiceAssistantView != null && pendingSendProtocolEvents.isEmpty()) {
            voiceAssistantView!!.protocolEventSender.sendData(protocolName, data)
        } else {
            pendingSendProtocolEvents.add(Pair(protocolName, data))
        }
    }

    /**
     *  发送协议消息
     *
     *  @param protocolName 协议名
     *  @param type 协议类型
     *  @param data 协议数据
     */
    @Throws(JSONException::class)
    fun sendProtocolEvent(
        protocolName: String,
        type: String,
        data: JSONObject
    ) {
        // 创建一个新的 JSONObject 并将 type 和 data 放入其中
        val protocolData = JSONObject().also {
            // Wraps the payload as {"type": type, "data": data} under the given protocol name.
            it.putOpt(JSON_KEY_TYPE, type)
            it.putOpt(JSON_KEY_DATA, data)
        }
        sendProtocolEvent(protocolName, protocolData)
    }

    /**
     *  发送协议消息
     *
     *  @param protocolEvent 协议数据
     *  @param protocolDataFilter 发送前对 content 的处理
     */
    fun sendProtocolEvent(protocolEvent: JSONObject, protocolDataFilter: (JSONObject) -> Unit = {}) {
        // 从 protocolEvent 中获取操作名称
        val operation = protocolEvent.optString(JSON_KEY_OPERATION)
        // 如果操作名称为空，则不执行
        if (operation.isNullOrBlank()) return
        // 获取 content 部分的数据
        val content = protocolEvent.optJSONObject(JSON_KEY_CONTENT) ?: return
        // The filter may change content in place; whatever it leaves is what gets sent.
        protocolDataFilter.invoke(content)
        // Example: {"operation":"pageChat","content":{"type":"updatePageInfo",...}} sends the
        // content object under the name pageChat; a blank operation or missing content sends
        // nothing.
        sendProtocolEvent(operation, content)
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after the state is saved would throw on commit, so such calls return without
        // showing.
        if (manager.isStateSaved || manager.isDestroyed) {
            return
        }
        // Any other failure from the base show is logged in debug builds and swallowed.
        runCatching {
            super.show(manager, tag)
        }.exceptionOrNull()?.also {
            VoiceAssistantLogger.printStackTraceIfDebug(it)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved || manager.isDestroyed) {
            return
        }
        // Same guard and logging as show, for the synchronous variant.
        runCatching {
            super.showNow(manager, tag)
        }.exceptionOrNull()?.also {
            VoiceAssistantLogger.printStackTraceIfDebug(it)
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Returns the base result, or -1 when the base call throws.
        return runCatching {
            super.show(transaction, tag)
        }.also { result ->
            result.exceptionOrNull()?.also {
                VoiceAssistantLogger.printStackTraceIfDebug(it)
            }
        }.getOrDefault(-1)
    }


    /**
     * The private constructor wraps a given bundle as-is; fromBundle uses it to keep editing
     * existing arguments.
     */
    class Builder<T : BaseVoiceAssistantDialogFragment> private constructor(
        private val dialogFragment: T,
        private val bundle: Bundle
    ) {

        /** pageChat 协议 updatePageInfo 的数据 */
        private val pageChatUpdatePageInfo = JSONObject()

        /**
         * Starts a fresh bundle carrying the scene's comeFrom under extra:comeFrom.
         */
        constructor(
            dialogFragment: T,
            scene: VoiceAssistantScene
        ) : this(dialogFragment, Bundle().also {
            it.putString("extra:comeFrom", scene.comeFrom)
        })


        /**
         *  设置语音助手直接加载url
         */
        fun setDirectUrl(url: String?): Builder<T> {
            // A null URL is stored as a null value for the key.
            bundle.putString("extra:url", url)
            return this
        }

        /**
         *  设置语音助手额外参数
         */
        fun setExtraJson(jsonString: String?): Builder<T> {
            bundle.putString("extra:data", jsonString)
            return this
        }

        /**
         *  设置提问框初始内容以及首次提问
         *
         *  @param query 提问内容
         *  @param fromScratch 为true时不显示提示问题与搜索过程
         */
        fun setQuery(query: String?, fromScratch: Boolean = false): Builder<T> {
            // A null query leaves the bundle and the payload untouched.
            if (query != null) {
                bundle.putString("extra:query", query)   // 指导词
                pageChatUpdatePageInfo.putOpt(JSON_KEY_QUERY, query)        // 首次提问内容
                // Example: setQuery("q", true) adds show_question "0" and show_searching false; a
                // later setQuery("q") removes both again.
                if (fromScratch) {
                    pageChatUpdatePageInfo.putOpt(JSON_KEY_SHOW_QUESTION, "0")  // 不显示提示问题
                    pageChatUpdatePageInfo.putOpt(JSON_KEY_SHOW_SEARCHING, false)   // 不展示思路搜索圈
                } else {
                    pageChatUpdatePageInfo.remove(JSON_KEY_SHOW_QUESTION)       // 显示提示问题
                    pageChatUpdatePageInfo.remove(JSON_KEY_SHOW_SEARCHING)          // 展示思路搜索圈
                }
            }
            return this
        }

        /**
         *  设置个股信息
         *
         *  @param stockInfo 个股信息
         */
        fun setStockInfo(stockInfo: EQBasicStockInfo?): Builder<T> {
            if (stockInfo != null) {
                // A null stockInfo leaves any name and code set earlier in place.
                setStockInfo(stockInfo.mStockName, stockInfo.mStockCode)
            }
            return this
        }

        /**
         *  设置个股信息
         *
         *  @param stockName 股票名称
         *  @param stockCode 股票代码
         */
        fun setStockInfo(stockName: String?, stockCode: String?): Builder<T> {
            bundle.putString("extra:stockName", stockName)
            bundle.putString("extra:stockCode", stockCode)
            return this
        }

        /**
         *  设置场景标记
         *
         *  @param comeFrom 场景值
         */
        fun setTargetScene(comeFrom: String): Builder<T> {
            // Puts comefrom into the page-info payload, separate from the extra:comeFrom bundle
            // entry the constructor writes.
            return setTargetSceneData(KEY_COME_FROM, comeFrom)
        }

        /**
         *  设置场景标记
         *
         *  @param scene 场景对象
         */
        fun setTargetScene(scene: VoiceAssistantScene): Builder<T> {
            return setTargetSceneData(KEY_COME_FROM, scene.comeFrom)
        }

        /**
         *  设置场景标记内的额外数据
         */
        @Throws(JSONException::class)
        fun setTargetSceneData(jsonObject: JSONObject?): Builder<T> {
            if (jsonObject != null) {
                // Keys already in the payload are overwritten by same-named keys from jsonObject.
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    pageChatUpdatePageInfo.putOpt(key, jsonObject.opt(key))
                }
            }
            return this
        }

        /**
         *  设置场景标记内的额外数据
         */
        @Throws(JSONException::class)
        fun setTargetSceneData(vararg data: Pair<String, Any?>): Builder<T> {
            data.forEach {
                // putOpt ignores a null key or value, so a null second element neither adds nor
                // removes an entry.
                pageChatUpdatePageInfo.putOpt(it.first, it.second)
            }
            return this
        }

        /**
         *  设置场景标记内的额外数据
         */
        fun setTargetSceneData(map: Map<String, Any?>?): Builder<T> {
            if (map != null) {
                map.forEach {
                    // As with the other overloads, null values are skipped by putOpt and existing
                    // entries stay.
                    pageChatUpdatePageInfo.putOpt(it.key, it.value)
                }
            }
            return this
        }

        /**
         *  设置场景标记内的额外数据
         */
        fun setTargetSceneData(key: String?, value: Any?): Builder<T> {
            // A null key or value does nothing, so this cannot clear an entry set earlier.
            pageChatUpdatePageInfo.putOpt(key, value)
            return this
        }

      fun build(): T {
            // With an empty payload no targetSceneData is written and the state stays unknown, so
            // onCreateDialog reports isManualOpen as false.
            if (pageChatUpdatePageInfo.length() > 0) {
                val operation = JSONObject().also {
                    it.putOpt(JSON_KEY_OPERATION, PROTOCOL_PAGE_CHAT)   // protocolName
                    val data = JSONObject().also { data ->
                        data.putOpt(JSON_KEY_TYPE, TYPE_UPDATE_PAGE_INFO)   // protocolType
                        data.putOpt(JSON_KEY_DATA, pageChatUpdatePageInfo)  // protocolData
                    }
                    it.putOpt(JSON_KEY_CONTENT, data)
                }
                // Stored as a string in the {"operation", "content"} shape that
                // sendProtocolEvent(JSONObject) accepts.
                bundle.putString("extra:targetSceneData", operation.toString())
                bundle.putInt(
                    BUNDLE_KEY_USER_PAGE_STATE,
                    USER_PAGE_STATE_CREATED
                )
            }

            // 设置对话框的参数
            dialogFragment.arguments = bundle
            // 返回对话框
            return dialogFragment
        }


        /**
         *  在当前页面上显示语音对话弹窗
         */
        fun show() {
            // Does nothing when no current page fragment is available.
            ServiceLocator.getService(WebHostBridge::class.java).getCurrentPageFragment()
                ?.childFragmentManager
                ?.also { show(it) }
        }

        /**
         *  显示语音对话弹窗（无防抖）
         */
        fun show(manager: FragmentManager? = null, tag: String = TAG_VOICE_ASSISTANT) {
            // Without a manager the child manager of the current page fragment is used; if neither
            // exists, nothing is built or shown.
            val targetManager = manager
                ?: getCurrentFragmentManager()?.childFragmentManager

            targetManager?.also {
                // Each show call runs build again, assigning the same bundle to the same
                // fragment's arguments.
                build().also { voiceAssistantFragment ->
                    voiceAssistantFragment.show(it, tag)
                }
            }
        }

        private fun getCurrentFragmentManager(): Fragment? {
            // The caller takes childFragmentManager from the fragment returned here.
            return ServiceLocator.getService(WebHostBridge::class.java).getCurrentPageFragment()
        }

        companion object {

            private const val TAG_VOICE_ASSISTANT = "VoiceAssistant"

            /**
             *  由bundle创建Builder
             */
            internal fun <T : BaseVoiceAssistantDialogFragment> T.fromBundle(
                bundle: Bundle
            ): Builder<T> {
                // The bundle is used directly, so every builder setter writes into the bundle
                // passed in.
                return Builder(this, bundle)
            }

            /**
             *  由场景创建Builder
             */
            fun <T : BaseVoiceAssistantDialogFragment> T.fromScene(
                scene: VoiceAssistantScene
            ): Builder<T> {
                // Same as calling the public scene constructor, as an extension on the fragment.
                return Builder(this, scene)
            }

        }
    }
}
