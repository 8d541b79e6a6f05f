/*
 * Hosts a main WebView and at most one sub-page WebView in a FrameLayout, switching between them
 * with push and pop animations and optionally clipping all drawing to rounded corners. Every
 * WebView it creates goes through configureWebView, which installs error-page handling, a URL
 * interceptor forwarding to urlLoadInterceptor and an optional client replacement, then binds the
 * bridge hub. The hub's sender carries visibility, keyboard and back events to the page as
 * "nativePostFlag" messages. Background changes are posted to recompute darkTheme and the main
 * page color. init reads XML attributes before creating mainWebView, so the values it sets reach
 * the main page's configuration.
 */
package com.evtanix.android.voiceassistant.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.evtanix.android.voiceassistant.ui.anim.PageTransitionAnimation
import com.evtanix.android.voiceassistant.ui.webkit.internal.InternalErrorPageProviderBuilder
import java.io.File
import java.util.Locale
import kotlin.jvm.JvmOverloads
import org.json.JSONObject
import unnamed.BackEventListener
import unnamed.DsBridgeHandler
import unnamed.ErrorPageUrlInterceptor
import unnamed.InterceptingWebViewClient
import unnamed.JsProtocolHandler
import unnamed.KeyboardVisibilityWatcher
import unnamed.LoginListener
import unnamed.PageParams
import unnamed.RecognizeManager
import unnamed.StyleableIds
import unnamed.UiStringIds
import unnamed.UrlInterceptor2
import unnamed.VoiceAssistant
import unnamed.WebViewAttachListener
import unnamed.WebViewClientInterceptor
import unnamed.WebViewCreator
import unnamed.WebViewErrorHandler
import unnamed.WebViewFactory
import unnamed.WebviewProtocolSender
import unnamed.deleteRecursively
import unnamed.getStatusBarHeight
import unnamed.dpRaw

/**
 * 主视图
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
class VoiceAssistantView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KeyboardVisibilityWatcher.KeyboardVisibilityListener {
    companion object

    /**
     * Index order matters: init maps the XML dark-mode integer to values() by index, so 0 is
     * LIGHT, 1 DARK and 2 BACKGROUND_COLOR, and any other index falls back to BACKGROUND_COLOR.
     * With attributes present, the default integer 0 gives LIGHT. A view built without attributes
     * keeps BACKGROUND_COLOR.
     */
    @SuppressWarnings("unused")
    enum class DarkMode {
        LIGHT, DARK, BACKGROUND_COLOR
    }

    /**
     * 视图触摸事件拦截器接口
     */
    fun interface TouchEventInterceptor {
        /**
         * 拦截视图触摸事件
         *
         * @param event 事件对象
         * @return 是否拦截触摸事件
         */
        fun interceptTouchEvent(event: MotionEvent): Boolean
    }

    /**
     * When true, requestPageBack passes every back event to backPressedListener even with a sub
     * page open, so the sub page is not popped.
     */
    var isEnableSubPageQuit = false
    /**
     * Non-null only while a sub page exists, and getUserAgent and requestReloadPage prefer it. It
     * is cleared only when the pop animation ends.
     */
    private var subWebView: WebView? = null
    private var mainWebViewAttached = false
    private var keyboardVisible = false
    /**
     * Starts false, so the first visible aggregation sends onForeground. The notify methods return
     * early when the state is unchanged, giving one message per transition.
     */
    private var inForeground = false
    /**
     * The error page provider reads this through a lambda, so updates made after configureWebView
     * still reach it.
     */
    private var darkTheme = false
    private var touchInterceptor: TouchEventInterceptor? = null
    private var urlLoadInterceptor: UrlInterceptor2? = null
    private var backPressedListener: BackEventListener? = null
    private var clientInterceptor: WebViewClientInterceptor? = null
    private var attachStateListener: WebViewAttachListener? = null
    /**
     * Copied into the error page builder when configureWebView runs. mainWebView is configured at
     * the end of init, so later assignments only affect sub pages created afterwards.
     */
    var errorPageTitle = ""
    var errorPageContent = ""

    var isFullScreenStyle = true
    var containerDarkMode = DarkMode.BACKGROUND_COLOR
    private val webViewFactory: WebViewCreator = WebViewFactory()
    private val clipPath = Path()
    /**
     * Null disables clipping. Otherwise it holds eight x/y radius values, clockwise from top-left,
     * in the layout Path.addRoundRect expects.
     */
    private var cornerRadii: FloatArray? = null
    /**
     * Accumulates entry parameters across calls. The open methods set fromSubView to false, and
     * sub-page navigation sets it to true and back again.
     */
    private val paramsBuilder = PageParams.Builder()
    private val userStateListeners = mutableListOf<LoginListener>()
    private val lifecycleBridge = KeyboardVisibilityWatcher()
    private val protocolEventHub = DsBridgeHandler()
    private var mainWebView: WebView

    /**
     * 添加用户登录状态改变监听器
     */
    fun addOnUserStateChangedListener(listener: LoginListener) {
        if (listener !in userStateListeners) {
            userStateListeners.add(listener)
        }
    }

    /**
     * Order matters: interceptors are added to the intercepting client first, then
     * clientInterceptor may swap the client, and only then is the client installed and the bridge
     * bound to this WebView.
     */
    private fun configureWebView(webView: WebView) {
        val interceptingClient = InterceptingWebViewClient()
        var webViewClient: WebViewClient = interceptingClient
        // Title, content, style and status bar height are copied now. Only darkTheme is passed as
        // a lambda rather than a value.
        val errorPageProvider = InternalErrorPageProviderBuilder()
            .setFullScreenStyle(isFullScreenStyle)
            .setStatusBarHeight(getStatusBarHeight(context).dpRaw())
            .setPageTitle(errorPageTitle)
            .setPageContent(errorPageContent)
            .setRefreshText(context.getString(UiStringIds.error_page_refresh_text))
            .build { darkTheme }
        val webErrorHandler = WebViewErrorHandler(errorPageProvider)
        // A reload request from the error page retries the failed URL through the handler. A back
        // request goes through requestPageBack, so it follows the same sub-page rules as a native
        // back.
        val errorInterceptor = ErrorPageUrlInterceptor(
            requestReloadFailedUrl = webErrorHandler::retryFailedUrl,
            requestBackEvent = { requestPageBack() })

        interceptingClient.addErrorListener(webErrorHandler)
        interceptingClient.addInterceptor(errorInterceptor)
        interceptingClient.addInterceptor(object : UrlInterceptor2 {
            override fun interceptUrlLoad(
                webView: WebView, url: String, isLoadSubPage: Boolean
            ): Boolean {
                // urlLoadInterceptor is read on every load, so setting webUrlLoadingInterceptor
                // later still applies to WebViews already configured. With none set, loads are not
                // intercepted.
                val interceptor = this@VoiceAssistantView.urlLoadInterceptor ?: return false
                return interceptor.interceptUrlLoad(webView, url, isLoadSubPage)
            }
        })
        // A null return keeps the intercepting client, and any other return is installed instead.
        // clientInterceptor is read only here, so setting it after init does not change
        // mainWebView.
        clientInterceptor?.interceptWebViewClient(webViewClient)?.let { webViewClient = it }

        webView.webViewClient = webViewClient
        protocolEventHub.initialize(this, webView)
    }

    /**
     * 清除Cookie和Cache缓存数据
     */
    fun clearCache() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        // An exception from any deletion is swallowed, so the WebView cache clear below still
        // runs.
        runCatching {
            context.deleteDatabase("webview.db")
            context.deleteDatabase("webviewCache.db")
            File(context.cacheDir, "webviewCache").deleteRecursively()
        }
        mainWebView.clearCache(true)
    }

    private fun attachMainWebView() {
        // Checking both the flag and the parent stops repeated open calls from adding the view
        // twice.
        if (!mainWebViewAttached && mainWebView.parent == null) {
            addView(mainWebView)
            mainWebViewAttached = true
            attachStateListener?.onWebViewAttached(mainWebView)
        }
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // 按容器圆角裁剪子视图的绘制区域
        if (canvas == null) return
        val corners = cornerRadii ?: return super.dispatchDraw(canvas)
        clipPath.run {
            reset()
            addRoundRect(0F, 0F, width.toFloat(), height.toFloat(), corners, Path.Direction.CW)
        }
        // Restoring in finally keeps the canvas save count balanced even if drawing a child
        // throws.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        try {
            super.dispatchDraw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A true result consumes the whole event, so neither this view nor any child WebView sees
        // it.
        return if (touchInterceptor?.interceptTouchEvent(ev) == true) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun draw(canvas: Canvas?) {
        // 按容器圆角裁剪自身的绘制区域
        if (canvas == null) return
        val corners = cornerRadii ?: return super.draw(canvas)
        clipPath.run {
            reset()
            addRoundRect(0F, 0F, width.toFloat(), height.toFloat(), corners, Path.Direction.CW)
        }
        val save = canvas.save()
        canvas.clipPath(clipPath)
        try {
            super.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    /**
     * 页面切换到背景
     */
    internal fun notifyPageBackground() {
        if (!inForeground) return
        inForeground = false
        // Recognition is released on every move to background, and also whenever a sub page opens.
        RecognizeManager.release()

        // Sends {"type":"viewStateChange","data":{"viewState":"onBackground"}}. The foreground
        // message differs only in the viewState value.
        protocolEventSender.sendWithData("nativePostFlag") {
            putOpt("type", "viewStateChange")
            putOpt("data", JSONObject().apply {
                putOpt("viewState", "onBackground")
            })
        }
    }

    /**
     * 页面切换到前台
     */
    internal fun notifyPageForeground() {
        if (inForeground) return
        inForeground = true

        protocolEventSender.sendWithData("nativePostFlag") {
            putOpt("type", "viewStateChange")
            putOpt("data", JSONObject().apply {
                putOpt("viewState", "onForeground")
            })
        }
    }

    /**
     * 获取用于内部功能对接的Webview协议消息接收器
     */
    val protocolEventReceiver: JsProtocolHandler
        get() = protocolEventHub.getReceiver()

    /**
     * 获取协议通信对象
     */
    val protocolEventSender: WebviewProtocolSender
        get() = protocolEventHub.getSender()

    /**
     * 获取WebView的UA参数
     */
    fun getUserAgent(): String {
        return (subWebView ?: mainWebView).settings.userAgentString
    }

    /**
     * 获取页面参数
     */
    val voiceAssistantParams: PageParams
        get() = paramsBuilder.setFullScreenContainer(isFullScreenStyle).build()

    private fun switchToMainPage() {
        val currentWebView = subWebView ?: return
        (mainWebView.parent as? ViewGroup)?.removeView(mainWebView)
        // mainWebView is removed from any parent first because it may still be attached if the
        // push animation has not finished. addView then places it above the sub page.
        addView(mainWebView)
        attachStateListener?.onWebViewAttached(mainWebView)

        PageTransitionAnimation.animatePop(mainWebView, currentWebView) {
            // Cleanup waits for the pop animation to end, so the sub page stays visible while it
            // leaves. Its history is cleared and about:blank is loaded before destroy.
            subWebView = null
            removeView(currentWebView)
            attachStateListener?.onWebViewDetached(currentWebView)
            currentWebView.clearHistory()
            currentWebView.loadUrl("about:blank")
            currentWebView.destroy()
        }
    }

    private fun switchToSubPage(url: String) {
        // An existing sub page is replaced at once, without animation, and destroyed.
        subWebView?.let { targetWebView ->
            removeView(targetWebView)
            attachStateListener?.onWebViewDetached(targetWebView)
            targetWebView.destroy()
        }

        val newWebView = webViewFactory.createWebView(context)
        subWebView = newWebView
        configureWebView(newWebView)
        addView(newWebView)
        attachStateListener?.onWebViewAttached(newWebView)
        newWebView.loadUrl(url)

        // mainWebView is only removed from the layout, not destroyed, so switchToMainPage can show
        // it again with its page intact.
        PageTransitionAnimation.animatePush(newWebView, mainWebView) {
            removeView(mainWebView)
            attachStateListener?.onWebViewDetached(mainWebView)
        }
        RecognizeManager.release()
    }

    private fun updateDarkTheme() {
        var brightness = 0
        when (containerDarkMode) {
            DarkMode.LIGHT -> {}
            DarkMode.DARK -> brightness = 255

            else -> {
                (background as? ColorDrawable)?.let { drawable ->
                    val color = drawable.color
                    // 计算亮度，范围 0 - 255
                    val red = (color shr 16 and 0xFF)
                    // Only the RGB bytes are read, so the drawable's alpha has no effect here.
                    // Example: 0x202020 gives a luminance near 32 and a brightness near 223, so
                    // darkTheme is true.
                    val green = (color shr 8 and 0xFF)
                    val blue = (color and 0xFF)

                    // 按加权公式计算颜色亮度
                    val luminance = red * 0.299F + green * 0.587F + blue * 0.114F
                    // Luminance is truncated to an Int and inverted. White 0xFFFFFF gives 0, so
                    // darkTheme is false. Gray 0x808080 gives 127 and pure red 0xFF0000 gives 179,
                    // so both are false.
                    brightness = 255 - luminance.toInt()
                }
            }
        }
        // darkTheme is true for DARK (brightness 255) and for background colors whose weighted
        // luminance is at most 63. It is false for LIGHT and for any background that is not a
        // ColorDrawable, because brightness then stays 0.
        darkTheme = brightness >= 192
    }

    private fun updateMainWebViewBackground(alpha: Int) {
        // A translucent container background makes the main page transparent so the container
        // shows through. darkTheme then keeps its last value.
        if (alpha < 255) {
            mainWebView.setBackgroundColor(Color.TRANSPARENT)
            return
        }
        updateDarkTheme()
        mainWebView.setBackgroundColor(if (darkTheme) Color.BLACK else Color.WHITE)
    }

    /**
     * Only the bottom inset becomes padding. The returned insets keep the bottom value and zero
     * the other sides.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val bottomInset = insets.systemWindowInsetBottom
        setPadding(0, 0, 0, bottomInset)
        return insets.replaceSystemWindowInsets(0, 0, 0, bottomInset)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestApplyInsets()
        lifecycleBridge.watchView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleBridge.unwatchView()
    }

    override fun onKeyBoardVisibilityChanged(visible: Boolean) {
        keyboardVisible = visible
        // A layout pass lets onMeasure drop the bottom padding once the window has shrunk.
        if (visible) {
            requestLayout()
        }

        // The page receives "scrollTo" with keyboardDidShow or keyboardDidHide, and
        // "currentAppState" is always "active".
        protocolEventSender.sendWithData("nativePostFlag") {
            putOpt("type", "scrollTo")
            putOpt("data", JSONObject().apply {
                putOpt("type", if (visible) "keyboardDidShow" else "keyboardDidHide")
                putOpt("currentAppState", "active")
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 键盘显示且视图高度已缩小时，清除底部内边距
        if (keyboardVisible && paddingBottom > 0) {
            // The 0.75 ratio detects a window already shrunk by the keyboard. With a root of 2000
            // px, a measured 1400 is below 1500, so padding is cleared, while 1600 keeps it. The
            // padding returns only through a later onApplyWindowInsets.
            if (measuredHeight < (rootView.height * 0.75F).toInt()) {
                setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            notifyPageForeground()
        } else {
            notifyPageBackground()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    /**
     * @param comeFrom 语音助手入口参数
     * @param query 预置的查询内容，为空白时不附加到URL
     */
    fun openVoiceAssistant(
        comeFrom: String,
        query: String = "",
        stockName: String = "",
        stockCode: String = ""
    ) {
        // The base comes from getToken(). comefrom is always appended, and query only when not
        // blank: comeFrom "home" with a blank query adds just comefrom=home.
        val pageUrl = Uri.parse(VoiceAssistant.getConfigs().getToken()).buildUpon().apply {
            appendQueryParameter("comefrom", comeFrom)
            if (query.isNotBlank()) appendQueryParameter("query", query)
        }
        paramsBuilder.setComeFrom(comeFrom).setQuery(query).setStock(stockName, stockCode)
            .setFromSubView(false)

        attachMainWebView()
        mainWebView.loadUrl(pageUrl.toString())
    }

    /**
     * 打开语音助手子页面
     */
    fun openVoiceAssistantSubPage(url: String) {
        // The interceptor sees the request against mainWebView with isLoadSubPage true. Returning
        // true cancels the sub page and leaves fromSubView untouched.
        if (urlLoadInterceptor?.interceptUrlLoad(mainWebView, url, true) == true) {
            return
        }
        paramsBuilder.setFromSubView(true)
        switchToSubPage(url)
    }

    /**
     * 打开与各个入口指定值相对应的URL
     */
    fun openVoiceAssistantWithUrl(
        directUrl: String, stockName: String = "", stockCode: String = ""
    ) {
        runCatching {
            // Parsing a lowercased copy lets mixed-case names match, but the extracted values are
            // lowercased too: "?ComeFrom=Home&Query=Hi" gives "home" and "hi". directUrl itself is
            // loaded unchanged. A parse failure is ignored, and the builder keeps its earlier
            // values.
            val uri = Uri.parse(directUrl.lowercase(Locale.getDefault()))
            // A missing comefrom becomes an empty string. A missing query leaves the previous
            // query in place.
            paramsBuilder.setComeFrom(uri.getQueryParameter("comefrom").orEmpty())
                .setStock(stockName, stockCode).setFromSubView(false)
            uri.getQueryParameter("query")?.let(paramsBuilder::setQuery)
        }

        attachMainWebView()
        mainWebView.loadUrl(directUrl)
    }

    /**
     * 删除用户状态回调
     */
    fun removeOnUserStateChangedListener(listener: LoginListener) {
        userStateListeners.remove(listener)
    }

    /**
     * 处理页面后退事件
     */
    fun requestPageBack() {
        when {
            // The listener handles back when sub-page quit is enabled or no sub page is open. With
            // no listener set, nothing happens.
            isEnableSubPageQuit || subWebView == null -> backPressedListener?.onBackEvent()
            else -> {
                // With a sub page open and sub-page quit disabled, the page is told "otherBack",
                // then the view pops to the main page and resets fromSubView.
                protocolEventSenderBack()
                if (isEnableSubPageQuit) {
                    backPressedListener?.onBackEvent()
                } else {
                    switchToMainPage()
                    paramsBuilder.setFromSubView(false)
                }
            }
        }
    }

    private fun protocolEventSenderBack() {
        protocolEventSender.sendWithData("nativePostFlag") {
            putOpt("type", "otherBack")
        }
    }

    /**
     * 刷新网页
     */
    fun requestReloadPage() {
        subWebView.let { it ?: mainWebView }.reload()
    }

    /**
     * 更新用户登录状态
     */
    fun requestUpdateUserState(isLogin: Boolean) {
        userStateListeners.forEach { it.onLoginChanged(isLogin) }
    }

    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        // A null background counts as alpha 0, which makes the main page transparent. Posting also
        // defers the update past construction, because the View constructor applies an XML
        // background through this method before mainWebView is assigned.
        val alpha = background?.alpha ?: 0
        // 稍后应用背景更改
        post { updateMainWebViewBackground(alpha) }
    }

    override fun setBackgroundColor(color: Int) {
        // When the background is already a ColorDrawable, View.setBackgroundColor changes its
        // color in place without calling setBackground, so the update is posted here. It runs
        // after super and sees the new color. Otherwise super creates a new drawable through
        // setBackground, which posts its own update.
        if (background is ColorDrawable) {
            // 解决setBackgroundColor不会回调更新Web背景
            post { updateMainWebViewBackground(Color.alpha(color)) }
        }
        super.setBackgroundColor(color)
    }

    /**
     * 设置容器四个圆角弧度
     *
     * @param radii 8个float（x, y半径），从左上->右上->右下->左下顺时针排列
     */
    fun setContainerCornerRadii(radii: FloatArray) {
        // The array is kept by reference. Fewer than eight values make addRoundRect fail at draw
        // time rather than here.
        cornerRadii = radii
        invalidate()
    }

    /**
     * 设置容器圆角弧度
     *
     * @param radius 圆角半径
     */
    fun setContainerCornerRadius(radius: Float) {
        setContainerCornerRadii(FloatArray(8) { radius })
    }

    /**
     * 设置容器圆角弧度
     *
     * @param topLeft 左上角圆角
     * @param topRight 右上角圆角
     * @param bottomLeft 左下角圆角
     * @param bottomRight 右下角圆角
     */
    fun setContainerCornerRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        // Arguments arrive as top-left, top-right, bottom-left, bottom-right but are stored
        // clockwise, so bottom-right comes before bottom-left.
        setContainerCornerRadii(
            floatArrayOf(
                topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
            )
        )
    }

    /**
     * 设置页面Touch事件拦截器
     */
    fun setOnTouchEventInterceptor(interceptor: TouchEventInterceptor?) {
        this.touchInterceptor = interceptor
    }

    /**
     * 设置WebView页面后退监听器
     */
    var webPageBackPressedListener: BackEventListener?
        get() = backPressedListener
        set(listener) {
            backPressedListener = listener
        }

    /**
     * 设置WebView URL拦截器，与setWebViewClientInterceptor方法的区别：
     *  1. 处理内容更少，使用更方便使用
     *  2. 支持原生按钮透传URL加载逻辑
     */
    var webUrlLoadingInterceptor: UrlInterceptor2?
        get() = urlLoadInterceptor
        set(interceptor) {
            // Takes effect immediately for every WebView, since the delegate in configureWebView
            // reads this field on each load.
            this.urlLoadInterceptor = interceptor
        }

    /**
     * 监听WebView生命周期回调
     */
    var webViewAttachStateListener: WebViewAttachListener?
        get() = attachStateListener
        set(listener) {
            this.attachStateListener = listener
        }

    /**
     * 设置WebView拦截器
     */
    var webViewClientInterceptor: WebViewClientInterceptor?
        get() = clientInterceptor
        set(interceptor) {
            // Read only when a WebView is configured. mainWebView, configured in init, is
            // unaffected, and later sub pages use the new value.
            this.clientInterceptor = interceptor
        }

    init {
        errorPageTitle = context.getString(UiStringIds.error_page_loading_failed)
        errorPageContent = context.getString(UiStringIds.error_page_content_text)
        /* 初始化容器相关配置 */
        if (null != attrs) {
            context.obtainStyledAttributes(attrs, StyleableIds.VoiceAssistantView).run {
                isFullScreenStyle =
                    getInt(StyleableIds.VoiceAssistantView_container_show_type, 0) == 0

                val modeIndex = getInt(StyleableIds.VoiceAssistantView_container_dark_mode, 0)
                val modes = DarkMode.values()
                containerDarkMode = when (modeIndex) {
                    in modes.indices -> modes[modeIndex]
                    else -> DarkMode.BACKGROUND_COLOR
                }
                // 容器圆角半径
                val cornerRadius =
                    getDimensionPixelSize(StyleableIds.VoiceAssistantView_container_corners_radius, 0)
                if (cornerRadius != 0) {
                    cornerRadii = FloatArray(8) { cornerRadius.toFloat() }
                }

                // 各角单独的圆角半径
                val cornerButtonRadius1 = getDimensionPixelSize(
                    StyleableIds.VoiceAssistantView_container_top_left_radius, cornerRadius
                )
                val cornerButtonRadius2 = getDimensionPixelSize(
                    StyleableIds.VoiceAssistantView_container_top_right_radius, cornerRadius
                )
                val cornerButtonRadius3 = getDimensionPixelSize(
                    StyleableIds.VoiceAssistantView_container_bottom_left_radius, cornerRadius
                )
                val cornerButtonRadius4 = getDimensionPixelSize(
                    StyleableIds.VoiceAssistantView_container_bottom_right_radius, cornerRadius
                )
                // Each corner defaults to the shared radius, so only a corner set to a different
                // value rebuilds the array. Example: a shared radius of 0 with bottom-left 8 gives
                // [0,0,0,0,0,0,8,8], with bottom-right stored before bottom-left.
                if (cornerButtonRadius1 != cornerRadius || cornerButtonRadius2 != cornerRadius || cornerButtonRadius3 != cornerRadius || cornerButtonRadius4 != cornerRadius) {
                    cornerRadii = floatArrayOf(
                        cornerButtonRadius1.toFloat(),
                        cornerButtonRadius1.toFloat(),
                        cornerButtonRadius2.toFloat(),
                        cornerButtonRadius2.toFloat(),
                        cornerButtonRadius4.toFloat(),
                        cornerButtonRadius4.toFloat(),
                        cornerButtonRadius3.toFloat(),
                        cornerButtonRadius3.toFloat(),
                    )
                }
                // 失败页面相关配置
                val errorTitleAttr = StyleableIds.VoiceAssistantView_container_error_title
                if (hasValue(errorTitleAttr)) {
                    errorPageTitle = getString(errorTitleAttr).orEmpty()
                }

                val errorContentAttr = StyleableIds.VoiceAssistantView_container_error_content
                if (hasValue(errorContentAttr)) {
                    errorPageContent = getString(errorContentAttr).orEmpty()
                }
                recycle()
            }
        }
        fitsSystemWindows = true
        lifecycleBridge.listener = this
        paramsBuilder.setHeight(getStatusBarHeight(context).dpRaw()).setFullScreenContainer(isFullScreenStyle)

        // Created last so configureWebView sees the attribute-derived title, content and style.
        mainWebView = webViewFactory.createWebView(context)
        configureWebView(mainWebView)
    }
}
