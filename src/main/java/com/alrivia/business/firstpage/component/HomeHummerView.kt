/*
 * Hosts a Hummer-rendered page inside a quote component and keeps that page informed of app state
 * through JsCallbackRegistry notifications. setRenderUrl or setRenderOnlineUrl builds the renderer
 * once through getHumerRender and seeds it with the theme, language, colour, connection and
 * network values from buildParams. A successful render calls initTriggerEvent, which waits
 * DELAY_MS before forwarding user token changes. onForeground and onBackground add and remove the
 * session-auth observer, network monitor and communication listener, and isForeground gates the
 * network notifications. onRemove drops the token observer.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.net.NetworkInfo
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.alrivia.android.init.HummerInitializer
import com.alrivia.business.R
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.setting.Contracts
import com.alrivia.business.user.UserContext
import com.alrivia.business.user.Users
import com.alrivia.sdk.gms.session.SessionConnectHelper
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.didi.hummer.b
import com.didi.hummer.c
import com.didi.hummer.e
import com.didi.hummer.render.style.HummerLayout
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.zenvivo.android.b2c.falcon.FalconSDK
import unnamed.BuildChannel
import unnamed.BridgeInfoManager
import unnamed.DeviceInfo4
import unnamed.GlobalFlag
import unnamed.HummerManager
import unnamed.HummerContextRegistry
import unnamed.HummerUrlConfigStore
import unnamed.JsCallbackRegistry
import unnamed.LiveDataUtils
import unnamed.Logger18
import unnamed.NetworkCallback
import unnamed.NetworkMonitor
import com.welvevik.services.CommunicationStatusListener
import unnamed.SessionAuthStatusChange
import unnamed.StockColorHelper
import unnamed.StyleableAttrIds
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils2
import unnamed.WebEngineManager

/**
 * Implements the listener interfaces so this same instance can be registered with MiddlewareProxy
 * and NetworkMonitor in onForeground and removed again in onBackground.
 */
class HomeHummerView(
    context: Context,
    attrs: AttributeSet? = null
) : QuoteComponentBaseView(context, attrs), CommunicationStatusListener, NetworkCallback, IRefreshComponent {

    private val mLogger = Logger18.ofDefault()
    private val TAG = "HomeHummerView"
    /**
     * Stays null until onFinishInflate looks it up by R.id.hummer_layout, so a render set up
     * before that passes null to getHumerRender.
     */
    private var HomeHummerLayout: HummerLayout? = null
    /**
     * Built by the first successful call to setRenderUrl or setRenderOnlineUrl and reused
     * afterwards, so a later call with a different url does not rebuild it.
     */
    var hummerRender: c? = null
    /**
     * Set by onForeground and onBackground; the three network callbacks send nothing while it is
     * false.
     */
    var isForeground = false
    /**
     * Corner radius in pixels; when it is 0 (the default or a missing attribute), onFinishInflate
     * installs no outline clipping.
     */
    var radius: Float = 0f
    /**
     * Closure that detaches the current token observer from the LiveData it was added to; it is
     * null until the first delayed initTriggerEvent runs.
     */
    private var removeTokenObserver: (() -> Unit)? = null


    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, StyleableAttrIds.HomeHummerView)
            // Index 0 of the styleable array, with 0f as the fallback when the attribute is
            // absent; recycle releases the TypedArray afterwards.
            radius = ta.getDimension(0, 0f)
            ta.recycle()
        }
    }

    /**
     * Flags are sent as strings: hexinTheme is "0" in day mode and "1" otherwise, hexinChgColor is
     * "0" in green-up mode, and mainSiteStatus is "connected" only when the connection status
     * equals 4, the same value onStatusChange reports.
     */
    private fun buildParams(): MutableMap<String, String> {
         val locale = context.resources.configuration.locale
        return mutableMapOf(
            "hexinTheme" to if (ThemeResourceManager.isDayMode()) "0" else "1",
            "hexinLang" to Contracts.asLanguageFlag(locale).toString(),
            "hexinLanguage" to Contracts.asLanguageTag(locale),
            "hexinChgColor" to if (StockColorHelper.getInstance().isGreenUpMode) "0" else "1",
            "hexinFont" to "normal",
            "buildType" to BuildChannel.getChannelName(),
            "mainSiteStatus" to if(MiddlewareProxy.getAMConnectionManager().getStatus() == 4) "connected" else "disconnected",
            "gmsSiteStatus" to if (SessionConnectHelper.instance.isAuthenticated(SessionIdentifier.STOCK.sessionId)) "connected" else "disconnected",
            "networkType" to DeviceInfo4.getNetworkType()
        ).apply {
            // Added after the literal entries, so any common bridge parameter with the same key
            // replaces the value set above.
            putAll(BridgeInfoManager.getCommonParams())
        }
    }

    private fun initTriggerEvent() {
        mLogger.d(TAG, "initTriggerEvent" )
        // Starts forwarding user token changes to the page a little after it has rendered.
        ThreadUtils2.postDelayed({
            mLogger.d(TAG, "initTriggerEvent real" )
            // Detaches any earlier observer first, so a second render success leaves one observer
            // and each token change is sent once.
            removeTokenObserver?.invoke()
            val liveData = LiveDataUtils.distinctAsync(Users.getLiveUserContext())
            val observer = Observer<UserContext?> { userContext ->
                mLogger.d(TAG, "initTriggerEvent token change "+ "$userContext" )
                sendTokenInfo(userContext)
            }
            liveData.observeForever(observer)
            // Keeps the exact LiveData and observer pair so that removal targets the instance that
            // observeForever was called on.
            removeTokenObserver = { liveData.removeObserver(observer) }
        }, DELAY_MS)
    }

    private fun sendNetworkStatus() {
        // Reads the network type when it dispatches, so every callback reports the current state
        // rather than a cached one.
        JsCallbackRegistry.dispatch(
            "NetworkStatusDidChangeNotification", mapOf(
                "errorCode" to 0,
                "errorMsg" to "success",
                "data" to mapOf(
                    "networkType" to DeviceInfo4.getNetworkType()
                )
            )
        )
    }

    private fun sendTokenInfo(userContext: UserContext?) {
        mLogger.d(
            TAG, "sendTokenInfo $userContext - ${userContext?.userId}"
        )
        // A null user context or missing fields become empty strings, so a signed-out state
        // reaches the page as token "" and userId "".
        val token: String = userContext?.token ?: ""
        val userId: String = userContext?.userId ?: ""
        JsCallbackRegistry.dispatch("UserTokenChangeNotification", mapOf(
            "errorCode" to  0,
            "errorMsg" to "success",
            "data" to mapOf(
                "token" to token,
                "userId" to userId
            )
        )
        )
    }

    fun getHumerRender(
        context: Context, HomeHummerLayout: HummerLayout?, url: String, isDynamic: Boolean, online: String
    ): c? {
        // For example, when online is "" the page renders from url itself; otherwise the address
        // comes from UrlManager for online.
        val renderUrl = if(TextUtils.isEmpty(online)) url else UrlManager.getInstance().getUrl(online)
        mLogger.d(TAG, "renderUrl:$renderUrl "+" online:$online" )
        // Passes the original url, its stored config from HummerUrlConfigStore, the resolved
        // renderUrl, the layout and isDynamic to the builder, then applies buildParams to the
        // built instance.
        return c.c().o(context).n(url)
            .p(HummerUrlConfigStore.findUrl(url)).t(renderUrl)
            .r(HomeHummerLayout).u(isDynamic).s(object : c.e {
                override fun onJsException(exception: b) {
                    mLogger.w(
                        TAG, "hummer onJsException: $url ${exception.a()}"
                    )
                }

                override fun onRenderFailed(failedInfo: e) {
                    mLogger.w(
                        TAG, "hummer onRenderFailed: $url ${failedInfo.c()}"
                    )
                }

                // Token forwarding starts only here, so a failed render or a JS exception never
                // starts it; both of those are only logged.
                override fun onRenderSucceed(successInfo: e) {
                    mLogger.d(TAG, "render success cost: url:$url ${successInfo.e()}")
                    initTriggerEvent()
                }
            }).m().apply {
                s(buildParams())
            }
    }


    override fun onBackground() {
        super.onBackground()
        isForeground = false
        hummerRender?.v()
        // Reverses the observeForever in onForeground; without this, the observer would keep
        // dispatching while the view is in the background.
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userDevice().removeObserver(gmsSessionAuthStatusChange)
        NetworkMonitor.unregister(this)
        MiddlewareProxy.removeCommunicationStatusChangeListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        HomeHummerLayout = findViewById(R.id.hummer_layout)
        if (radius > 0) {
            // The outline reads the view's current width and height each time it is computed, so
            // the rounding follows resizes.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    view?.let {
                        outline?.setRoundRect(0, 0, it.width, it.height, radius)
                    }
                }
            }
            clipToOutline = true
        }
        // Called here rather than at construction because the layout it configures is only found
        // above.
        resetHummerLayoutHeight()
    }

    override fun onForeground() {
        super.onForeground()
        isForeground = true
        hummerRender?.y()
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userDevice().observeForever(gmsSessionAuthStatusChange)
        MiddlewareProxy.registerCommunicationStatusChangeListener(this)
        NetworkMonitor.register(this)
    }

    private val gmsSessionAuthStatusChange = Observer<SessionAuthStatusChange> {
        // Only events for the STOCK session are forwarded; other session identifiers are ignored.
        if (it.identifier == SessionIdentifier.STOCK.sessionId) {
            onGmsSessionStatusChange(it.authSuccess)
        }
    }

    fun onGmsSessionStatusChange(authSuccess: Boolean) {
        // The dispatch is posted through ThreadUtils2 instead of running inside the observer
        // callback.
        ThreadUtils2.post {
            JsCallbackRegistry.dispatch(
                "GMSSiteStatusDidChangeNotification", mapOf(
                    "errorCode" to 0,
                    "errorMsg" to "success",
                    "data" to mapOf("status" to if (authSuccess) "connected" else "disconnected")
                )
            )
        }
    }

    override fun onNetWorkDisConnedted(disconnectedMessage: String?) {
        // Each of the three network callbacks sends the same notification, and only while the view
        // is in the foreground.
        if (isForeground) sendNetworkStatus()
    }

    override fun onNetworkConnected(networkInfo: NetworkInfo?) {
        if (isForeground) sendNetworkStatus()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (isForeground) sendNetworkStatus()
    }

    override fun onRefresh() {
        Logger18.ofDefault().i(TAG, "onRefresh")
        // Uses the same arguments as setRenderUrl; it does nothing when no renderer has been built
        // yet.
        hummerRender?.F(
            "file", "assets", "url"
        )
    }

    override fun onRemove() {
        super.onRemove()
        removeTokenObserver?.invoke()
        // Cleared after invoking so that a later initTriggerEvent or onRemove does not remove the
        // same observer twice.
        removeTokenObserver = null
        hummerRender?.t()
    }

    override fun onStatusChange(type: Int, status: Int, detail: Int) {

    }

    override fun onStatusChange(i: Int, status: Int) {
        // Only status 4 produces a notification, so the page hears about connects on this path but
        // never about disconnects.
        if (status == 4) {
            ThreadUtils2.post {
                JsCallbackRegistry.dispatch(
                    "MainSiteStatusDidChangeNotification", mapOf(
                        "errorCode" to 0,
                        "errorMsg" to "success",
                        "data" to mapOf(
                            "status" to "connected"
                        )
                    )
                )
            }
            ELKUtils.sendInfoElk(
                107,
                "主站连接状态connected",
                ELKEnum.ELKBusinessType.HUMMERBRIDGE
            )
        }
    }

    fun reload() {
        // Does nothing when no renderer has been built.
        hummerRender?.A()
    }

    // Makes the layout take the height reported by the rendered content.
    fun resetHummerLayoutHeight() {
        // When GlobalFlag is off, the layout keeps the params it was inflated with.
        if (GlobalFlag.isEnabled) {
            HomeHummerLayout?.setOnSizeChangeListener { w, h, oldw, oldh ->
                HomeHummerLayout?.post {
                    HomeHummerLayout?.setLayoutParams(
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, h
                        )
                    )
                }
            }
        }
    }

    fun sendThemeInfo() {
        mLogger.d(
            TAG, "sendThemeInfo"
        )
        // Sends the night-mode value and the colour type index as they stand at the moment of the
        // call.
        JsCallbackRegistry.dispatch(
            "NetworkStatusDidChangeNotification", mapOf(
                "errorCode" to 0,
                "errorMsg" to "success",
                "data" to mapOf(
                    "themeType" to ThemeResourceManager.getNightMode(),
                    "chgColor" to StockColorHelper.getInstance().colorTypeIndex
                )
            )
        )
    }

    /**
     * Returns true only when building and starting the renderer finish without an exception. If
     * either initializer is not ready, it hides this view and returns false. onlineUrl defaults to
     * "", so the url itself is rendered.
     */
    fun setRenderUrl(url: String, isDynamic: Boolean, onlineUrl: String = ""): Boolean {
        // A resource that is not loaded is only logged; rendering still goes ahead.
        if (!WebEngineManager.getInstance().isResourceLoaded(url)) {
            mLogger.i(TAG,"webappBusinessCan'tUse url:$url");
        }
        var rendered = false
        if (HummerInitializer.isInitialized() && HummerManager.isInitialized(context)) {
            try {
                if (hummerRender == null) {
                    hummerRender = getHumerRender(
                        context, HomeHummerLayout, url, isDynamic, onlineUrl
                    )
                }
                // Registration with HummerContextRegistry and FalconSDK runs on every call, even
                // when an existing renderer is reused.
                hummerRender!!.apply {
                    HummerContextRegistry.register(n())
                    FalconSDK.registerHummerBridge(n())
                    F("file", "assets", "url")
                }
                rendered = true
            } catch (e: Exception) {
                mLogger.w(TAG,("setRenderUrl error"))
            }
        } else {
            setVisibility(View.GONE)
        }
        return rendered
    }

    /**
     * Follows the same flow as setRenderUrl, but passes no online key and starts with only "url".
     */
    fun setRenderOnlineUrl(url: String, isDynamic: Boolean = false): Boolean {
        var rendered = false
        if (HummerInitializer.isInitialized() && HummerManager.isInitialized(context)) {
            try {
                if (hummerRender == null) {
                    hummerRender = getHumerRender(
                        context, HomeHummerLayout,
                        url, isDynamic, ""
                    )
                }
                hummerRender!!.apply {
                    HummerContextRegistry.register(n())
                    FalconSDK.registerHummerBridge(n())
                    F("url")
                }
                rendered = true
            } catch (e: Exception) {
                mLogger.w(TAG,("setRenderOnlineUrl error"))
            }
        } else {
            setVisibility(View.GONE)
        }
        return rendered
    }

    companion object {
        /**
         * Milliseconds between a successful render and the start of token observation, so 3
         * seconds.
         */
        const val DELAY_MS = 3000L
    }
}
