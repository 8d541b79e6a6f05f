/*
 * Hosts a HomeHummerView inside the wrapper child and has it render "crypto-list". Theme,
 * stock-color and language listeners are registered when inflation finishes, and each one only
 * marks the view dirty. The rebuild is deferred to the next foreground call, which removes the old
 * hummer view and inflates a new one. The first foreground call also creates the view lazily.
 * Going to background pauses the hummer view and clears all H5TcpClientManager clients.
 * onFinishInflate must run first so that wrapper is set; without it the view is rendered but never
 * attached.
 */
package com.alrivia.business.firstpage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.common.lifecycle.sinceObserved
import com.alrivia.business.common.managers.H5TcpClientManager
import com.alrivia.business.firstpage.ad.ViewPagerHorizontalWrapper
import com.alrivia.business.firstpage.component.HomeHummerView
import com.alrivia.business.setting.language.LanguageRepository
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.ellevik.stockscreener.R
import unnamed.StockColorHelper
import unnamed.HummerPageTracker
import unnamed.SelectionListener2
import unnamed.ThemeResourceManager

@Deprecated("将删除")
class UsCryptoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseLinearComponentContainer(context, attrs), SelectionListener2,
    StockColorHelper.ColorChangeListener {

    /**
     * Lazy, so the repository is looked up only when initEventBus first observes it.
     */
    private val liveLanguage by lazy { LanguageRepository.of(context).liveLanguage.sinceObserved() }

    /**
     * Only sets the flag; the actual rebuild happens in onComponentContainerForeground.
     */
    private val languageObserver = Observer<String> {
        needNotifyConfigChanged = true
    }

    private var container: HomeHummerView? = null

    /**
     * Set by any of the three listeners and cleared only in notifyConfigChanged.
     */
    private var needNotifyConfigChanged = false
    private var wrapper: ViewPagerHorizontalWrapper? = null


    /**
     * Makes sure the first foreground call inflates the view once, and later calls reuse it.
     */
    private var inited = false

    private fun initEventBus() {
        ThemeResourceManager.addListener(this)
        StockColorHelper.getInstance().addListener(this)
        liveLanguage.observeForever(languageObserver)
    }

    private fun unregisterEventBus() {
        ThemeResourceManager.removeListener(this)
        StockColorHelper.getInstance().removeListener(this)
        liveLanguage.removeObserver(languageObserver)
    }

    /**
     * Clearing the wrapper first keeps at most one hummer view attached across rebuilds.
     */
    fun initHummer() {
//注释：初始化hummer之前 要移除原来的view
        wrapper?.removeAllViews()
        val hummerView =
            LayoutInflater.from(context)
                .inflate(R.layout.page_home_crypto_contain_view, null) as HomeHummerView
        container = hummerView
        wrapper?.addView(
            hummerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        container?.setRenderUrl("crypto-list", false)
        HummerPageTracker.registerCurrentPage()
    }

    override fun notifyColorPreferenceChanged(greenUp: Boolean) {
        needNotifyConfigChanged = true
    }


    /**
     * Order matters: the old container gets onRemove before initHummer replaces the reference, and
     * then the new one is brought to the foreground.
     */
    fun notifyConfigChanged() {
        needNotifyConfigChanged = false
        container?.onRemove()
        initHummer()
        container?.onForeground()
    }

    override fun notifyThemeChanged() {
        needNotifyConfigChanged = true
    }

    override fun onComponentContainerBackground() {
        super.onComponentContainerBackground()
        // Only a container that is currently in the foreground is sent to background.
        if (container != null && container?.isForeground == true) {
            container?.onBackground()
        }
        H5TcpClientManager.getInstance().removeAllClient()
    }

    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        if (!inited) {
            inited = true
            initHummer()
        }
        // A pending rebuild foregrounds the new container itself, so the delayed check and the
        // AiMe post are skipped on that call.
        if (needNotifyConfigChanged) {
            notifyConfigChanged()
        } else {
            if (parent.parent is ViewPager2) {
                // After 300 ms it re-reads the grandparent pager and foregrounds the container
                // only if the pager shows item index 2 and the container is not already in the
                // foreground.
                postDelayed({
                    val viewPager = parent.parent as ViewPager2
                    if (viewPager.currentItem == 2) {
                        if (container?.isForeground != true) {
                            container?.onForeground()
                        }
                    }
                }, 300)
            } else {
                container?.onForeground()
            }
            // If the context does not resolve to a FragmentActivity, no AiMe context is posted.
            val activity = Contexts.asActivity(context) as? FragmentActivity
            if (activity != null) {
                val aiMeContext = AiMeContext.builder().module("MarketCrypto").build()
                AiMeViewModel.of(activity).post(aiMeContext)
            }
        }
    }

    override fun onComponentContainerRemove() {
        super.onComponentContainerRemove()
        container?.onRemove()
        ThemeResourceManager.removeListener(this)
        unregisterEventBus()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Listeners registered here are released in onComponentContainerRemove through
        // unregisterEventBus.
        initEventBus()
        wrapper = findViewById(R.id.wrapper)
    }

    companion object {
        const val DELAY_TIME = 1000L
    }
}
