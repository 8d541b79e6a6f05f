/*
 * Base presenter for one quote-page component: it stores the config entity, request manager,
 * runtime parameter and view models, and inflates the component view from layoutId on first
 * request. When the view is created, the stored state is replayed into it, so callers may call
 * initComponent, parseRuntimeParam and dispatchViewModel before the view exists. The
 * isOnForeground flag turns repeated foreground and background calls into single transitions, so
 * the component's request client is registered or removed once per change. For the
 * component_gg_lite_web layout, the view is built as soon as both the config and the runtime
 * parameter have arrived.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.alrivia.business.firstpage.IQuotePresenter
import com.alrivia.business.firstpage.QuoteComponentEnum
import com.alrivia.business.firstpage.QuotesConfigEntity
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import org.json.JSONObject
import unnamed.LightHorseThemeManager
import unnamed.Logger18
import unnamed.ThreadUtils2

/**
 * 行情首页组件 Presenter 基类
 */
open class QuoteComponentBasePresenter(
    var context: Context,
    var layoutId: Int
) : IQuotePresenter {

    var baseView: QuoteComponentBaseView? = null
    var configEntity: QuotesConfigEntity? = null
    var requestManager: QuoteComponentRequestManagerInterface? = null
    var param: EQParam? = null
    /**
     * Guard for onComponentForeground and onComponentBackground; starts false, so the first
     * foreground call always goes through.
     */
    var isOnForeground = false
    /**
     * Last state reported by the parent RecyclerView; 0 matches RecyclerView.SCROLL_STATE_IDLE.
     */
    var scrollState = 0
    /**
     * Kept so a view created later still receives the models; an existing view is not updated when
     * this list changes.
     */
    var mViewModels:MutableList<ViewModel> = arrayListOf()

    override fun buildRequest(): AbstractH5TcpClientI? {
        return baseView?.buildRequest()
    }

    /**
     * A null list leaves the cached models as they are, while an empty list clears them.
     */
    override fun dispatchViewModel(viewModels: List<ViewModel>?) {
        if (viewModels!=null){
            mViewModels.clear()
            mViewModels.addAll(viewModels)
        }
    }

    open fun getAiMeContext(): AiMeContext? {
        return baseView?.getAiMeContext()
    }

    /**
     * Returns an empty id when no config entity has been set.
     */
    override fun getComponentId(): String {
        return configEntity?.getComponentId() ?: ""
    }

    override val componentType: QuoteComponentEnum
        get() = QuoteComponentEnum.SINGLE_LAYOUT

    override val params: JSONObject?
        get() = configEntity?.getParams()

    /**
     * Inside apply, this is the new view, so the presenter's requestManager is qualified
     * explicitly to avoid reading the view's own field. The presenter is set first because the
     * view's getComponentId and getParams go through it.
     */
    override fun getComponentView(): QuoteComponentBaseView? {
        if (baseView == null) {
            baseView = createComponentView()
                .apply {
                    setPresenter(this@QuoteComponentBasePresenter)
                    initComponent(
                        this@QuoteComponentBasePresenter.requestManager,
                        configEntity
                    )
                    parseRuntimeParam(
                        param
                    )
                    dispatchViewModel(mViewModels)
                }
        }
        return baseView
    }

    override fun initComponent(
        requestManager: QuoteComponentRequestManagerInterface?,
        entity: QuotesConfigEntity?
    ) {
        configEntity = entity
        this.requestManager = requestManager
        // The two setters check each other's field, so whichever call comes second builds the web
        // view. Example: initComponent(m, e) with no param only stores; a later
        // parseRuntimeParam(p) then sees configEntity set and creates the view.
        if (layoutId == R.layout.component_gg_lite_web && param != null) {
            getComponentView()
        }
    }

    open fun onBackground() {
        baseView?.onBackground()
    }

    /**
     * 页面不可见，移除组件引用，重置组件状态
     */
    override fun onComponentBackground(): Boolean {
        // Returns true only on a real foreground-to-background change; repeated calls return false
        // and do nothing.
        if (isOnForeground) {
            configEntity?.getComponentId()?.let {
                Logger18.ofAndroid().d("LifeCycleManager", "component = $it onBackground")
            }
            onBackground()
            // The client is removed by component id, so components sharing an id, including the
            // empty default, share one registration slot.
            requestManager?.removeClient(getComponentId(), null)
            isOnForeground = false
            return true
        }
        return false
    }

    /**
     * 页面可见，保证rv的子组件TCP仅注册一次
     */
    override fun onComponentForeground(): Boolean {
        // Guarding here keeps a RecyclerView that rebinds a visible item from registering the same
        // TCP client twice.
        if (!isOnForeground) {
            configEntity?.getComponentId()?.let {
                Logger18.ofAndroid().d("LifeCycleManager", "component = $it onForeground")
            }
            onForeground()
            // buildRequest comes from the view, so it is null if the view has not been created yet
            // or the view builds no request.
            requestManager?.registerClient(getComponentId(), buildRequest())
            isOnForeground = true
            return true
        }
        return false
    }

    open fun onForeground() {
        baseView?.onForeground()
    }

    /**
     * The state is stored before it is forwarded, so subclasses can read it even when no view
     * exists.
     */
    override fun onParentScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        scrollState = newState
        baseView?.onParentScrollStateChanged(recyclerView, newState)
    }

    override fun onRemove() {
        baseView?.onRemove()
    }

    override fun parseRuntimeParam(param: EQParam?) {
        this.param = param
        // Unlike initComponent, this checks configEntity rather than param, so even a null param
        // builds the web view once a config is present.
        if (layoutId == R.layout.component_gg_lite_web && configEntity != null) {
            getComponentView()
        }
    }

    /**
     * Inflated with no parent; the component supplies its own layout params through
     * getComponentLayoutParams.
     */
    private fun createComponentView(): QuoteComponentBaseView {
        return layoutInflater().inflate(
            layoutId,
            null
        ) as QuoteComponentBaseView
    }

    private fun createIndexMonitorComponent(): QuoteComponentBaseView {
        // 创建独立的 Context
        val contextThemeWrapper = context.createConfigurationContext(
            configurationOf(context, nightModeOfApp())
        )
        val inflater = LayoutInflater.from(contextThemeWrapper)
            .cloneInContext(contextThemeWrapper)
        return inflater.inflate(layoutId, null, false) as QuoteComponentBaseView
    }

    /**
     * Prefers the current page fragment's inflater, so its theme applies, and falls back to one
     * built from this presenter's context.
     */
    private fun layoutInflater(): LayoutInflater {
        val page = MiddlewareProxy.getCurrentPageFragment()
        val inflater = page?.layoutInflater
        return inflater ?: LayoutInflater.from(context)
    }

    override fun runOnUIThread(runner: Runnable) {
        ThreadUtils2.runOnUiThread(runner)
    }
}

private fun configurationOf(context: Context, themeId: Int): Configuration {
    val config = context.resources.configuration
    val newConfig = Configuration(config)
    // 只替换夜间模式位，其余 uiMode 位保持不变
    val nightMode = if (themeId in listOf(
            Configuration.UI_MODE_NIGHT_YES,
            Configuration.UI_MODE_NIGHT_NO
        )
    ) themeId
    else config.uiMode and Configuration.UI_MODE_NIGHT_MASK
    newConfig.uiMode = (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or nightMode
    return newConfig
}

private fun nightModeOfApp(): Int {
    return when (LightHorseThemeManager.getInstance().getTheme()) {
        2 -> Configuration.UI_MODE_NIGHT_NO
        3 -> Configuration.UI_MODE_NIGHT_YES
        else -> Configuration.UI_MODE_NIGHT_UNDEFINED
    }
}
