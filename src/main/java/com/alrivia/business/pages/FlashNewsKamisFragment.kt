/*
 * Hosts a server-driven kamis page on a flash-news screen and keeps the host activity's header,
 * navigation and scroll chrome in step with whether that page is on. Config comes from
 * NewerKycDataManager live data. A non-null config is stored in dsl and rendered by the DSL render
 * service into a page fragment placed in the kamis container. A null config hides the area and
 * restores the default icon and title colour. Scroll events from the activity's
 * FlashingNestedScrollView fade the go-to-top button against the container and move the header
 * background. Listeners and the navigation padding are set in onResume and undone in onPause.
 */
package com.alrivia.business.pages

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.FloatRange
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.lifecycle.activeAtLeast
import com.alrivia.business.newer.manager.NewerKycDataManager
import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.newer.view.FlashingNestedScrollView
import com.alrivia.business.newer.view.NewerFlashingBgView
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.Hexin
import com.ellevik.stockscreener.R
import com.zenvivo.android.b2c.dslrender_api.api.DslRenderCallBack
import com.zenvivo.android.b2c.dslrender_api.api.ResultCode
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider
import unnamed.ScreenHeightHelper
import unnamed.Logger18
import unnamed.ScreenUtils
import unnamed.ScreenUtils7
import unnamed.SkinResourceHelper
import unnamed.ThreadUtils
import unnamed.setPaddingTop

/**
 * @Desc: 快讯kamis
 */
internal class FlashNewsKamisFragment : BaseFragment() {

    companion object {
        private const val TAG = "FlashNewsKamisFragment"
    }

    /**
     * Go-to-top button; its alpha is the value passed to changeUIState, and its height is the
     * scroll range over which it fades in.
     */
    private var gotoTopView: View? = null
    private var kamisContainer: FragmentContainerView? = null
    /**
     * Activity views cached on first successful lookup by findScrollView and findBgView.
     */
    private var outerScrollView: FlashingNestedScrollView? = null
    /**
     * Latest kamis config; null means the kamis UI is off. It is written by checkNeedReload and
     * needShowNewUser.
     */
    private var dsl: BusinessKamisConfig? = null
    private var outerBg: NewerFlashingBgView? = null

    /**
     * After the first successful render, later renders replace the child fragment instead of
     * adding another one.
     */
    private var hasCreatedDsl = false

    // ---------- 对外方法 start ----------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_flashing_news_kamis, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_show_top).also {
            it.setOnClickListener {
                findScrollView()?.scrollToTop()
            }
            gotoTopView = it
        }
        kamisContainer = view.findViewById(R.id.kamis)
        // Runs before the observer below is registered, so the initial state comes from the live
        // data's current value read synchronously in needShowNewUser.
        setUIType(needShowNewUser())
        // Posted so the button has been laid out and its height is known when the first alpha is
        // computed.
        ThreadUtils.post {
            gotoTopView?.let { topView ->
                calTopViewAlpha(findScrollView() ?: return@let, findScrollView()?.scrollY ?: 0, topView.height)
            }
        }
        logger().d(TAG, "onViewCreated(), hash=${hashCode()}")

        // Each emission of the wrapped live data, observed with the view lifecycle, goes to
        // checkNeedReload.
        val aliveLiveData = NewerKycDataManager.getKamisJsonContent("AlriviaNewsFullScreen").activeAtLeast(Lifecycle.State.RESUMED)
        aliveLiveData.observe(viewLifecycleOwner) { dslConfig ->
            logger().d(TAG, "onViewCreated() getKamisJsonContent.liveData: ${dslConfig == null}")
            checkNeedReload(dslConfig)
        }

        // 尝试调整头背景高度
        findBgView()?.apply {
            layoutParams?.let {
                // The header background height is derived from the real screen width through
                // ScreenHeightHelper.adjust.
                it.height = ScreenHeightHelper.adjust(ScreenUtils7.getScreenRealWidth())
                logger().d(TAG, "onViewCreated(): height=${it.height}.")
                findBgView()?.apply {
                    // Assigning layoutParams back makes the view take the new height.
                    layoutParams = it
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Pads the activity's top navigation by the status bar height while this page is resumed;
        // onPause resets it to 0.
        changeNavigationOffset(ScreenUtils.getStatusBarHeight2(requireContext(), requireActivity()))
        MiddlewareProxy.hideWebViewStatusBar(requireActivity())
        findScrollView()?.also {
            // The same member references are passed to the removal calls in onPause.
            it.addOnScrollChangeListener(::onScrollChangedListener)
            it.onKamisHeightChangeListener = ::onKamisHeightChange
        }
        // Renders the stored config again on every resume when dsl is non-null.
        dealDsl()
        // The activity's WebView loses focus and cannot take it back while this page is resumed.
        requireActivity().findViewById<WebView>(R.id.lh_webview)?.apply {
            clearFocus()
            isFocusable = false
        }
    }

    override fun onPause() {
        super.onPause()
        changeNavigationOffset(0)
        // The status bar is shown again only when Hexin.resumed is true.
        if (Hexin.resumed) {
            MiddlewareProxy.showStatusBar()
        }
        findScrollView()?.apply {
            removeOnScrollChangeListener(::onScrollChangedListener)
            onKamisHeightChangeListener = null
        }
    }

    // ---------- 对外方法 end ----------

    // ---------- 内部方法 start ----------

    internal fun logger(): Logger18 {
        return Logger18.ofDefault()
    }

    // 根据滚动位置计算顶部按钮透明度
    private fun calTopViewAlpha(scrollView: FlashingNestedScrollView, offset: Int, topViewHeight: Int) {
        // Example: canScrollY 1000, button height 100. Offset 950 gives totalScroll 50 and alpha
        // 0.5, offset 1000 gives alpha 1, and offset 800 or offset 0 gives alpha 0.
        val totalScroll = scrollView.canScrollY - offset
        if (topViewHeight >= totalScroll && offset > 0) {
            changeUIState(1f - totalScroll.toFloat() / topViewHeight.toFloat())
        } else {
            changeUIState(0f)
        }
    }

    private fun changeNavigationOffset(offset: Int) {
        requireActivity().findViewById<View>(R.id.fl_header_top_navigation)?.apply {
            setPaddingTop(offset)
        }
    }

    // 返回按钮以及标题栏状态改变
    private fun changeUIState(@FloatRange(from = 0.0, to = 1.0) outerBgViewAlpha: Float) {
        // The button and the container fade in opposite directions from one value.
        gotoTopView?.also {
            it.alpha = outerBgViewAlpha
            it.visibility = if (outerBgViewAlpha > 0) View.VISIBLE else View.INVISIBLE
            Log.d(TAG, "changeUIState: gotoTopViewAlpha=$outerBgViewAlpha.")
        }
        kamisContainer?.also {
            val containerAlpha = 1f - outerBgViewAlpha
            Log.d(TAG, "changeUIState: containerAlpha=$containerAlpha.")
            it.alpha = containerAlpha
            // The container is GONE once its alpha is 0.3 or less. For example, button alpha 0.8
            // leaves the container at 0.2, so it is GONE.
            it.visibility = if (containerAlpha > 0.3f) View.VISIBLE else View.GONE
        }
    }

    private fun findScrollView(): FlashingNestedScrollView? {
        // Looked up in the activity, not this fragment's view. A miss is not cached, so each later
        // call looks again.
        return outerScrollView ?: requireActivity().findViewById<FlashingNestedScrollView>(R.id.flashing_scroll_view)?.also {
            outerScrollView = it
        }
    }

    private fun findBgView(): NewerFlashingBgView? {
        return outerBg ?: requireActivity().findViewById<NewerFlashingBgView>(R.id.flashing_news_kamis_bg)?.also {
            outerBg = it
        }
    }

    // 检查是否需要重新加载dsl
    private fun checkNeedReload(dslConfig: BusinessKamisConfig?) {
        logger().d(TAG, "checkNeedReload(), dslConfig=${dslConfig == null}.")
        // For a null config, the scroll view is hidden only if a config was held before, but the
        // chrome is always reset.
        if (dslConfig == null) {
            val hasNewUI = dsl != null
            dsl = null
            if (hasNewUI) {
                findScrollView()?.hideKamisUI()
            }
            onKamisStateChanged(false)
            return
        }
        // Every non-null emission is stored and rendered again, even when it repeats the current
        // config.
        findScrollView()?.showKamisUI()
        dsl = dslConfig
        loadDsl(dslConfig)
    }

    private fun dealDsl() {
        logger().d(TAG, "dealDsl()")
        loadDsl(dsl)
    }

    private fun loadDsl(dslConfig: BusinessKamisConfig?) {
        try {
            // The rendered page is attached through the host's current page fragment's child
            // fragment manager. Without that fragment, nothing is loaded.
            val fragment = MiddlewareProxy.getCurrentPageFragment()
            if (fragment == null) {
                Logger18.ofDefault().w(TAG, "fragment == null and degradeFromV2")
                return
            }
            Logger18.ofDefault().d(TAG, "start createDslPage")
            createDslPage(dslConfig, fragment)
        } catch (e: Exception) {
            logger().e(TAG, "load dsl error, message=${e.message}.")
        }
    }

    // 创建dsl
    private fun createDslPage(dslConfig: BusinessKamisConfig?, fragment: Fragment) {
        Logger18.ofDefault().d(TAG, "createDslPage, dslConfig=${dslConfig == null}.")
        if (dslConfig == null) {
            return
        }
        // The chrome switches to the kamis state before the render result arrives, and a failed
        // render does not undo it.
        onKamisStateChanged(true)

        val dslPageFragmentId = dslConfig.kamisPageId
        // If no DSL service is returned, nothing is rendered.
        DSLRenderProvider.getDslService()?.createDslPageFragment(dslPageFragmentId, dslConfig.kamisJsonContent, DslRenderCallBack { dslPageFragment, resultCode, errMsg ->
            if (dslPageFragment == null || resultCode == ResultCode.CODE_FAILED) {
                Logger18.ofDefault().w(TAG, "dsl页面生成失败 pageId:$dslPageFragmentId $resultCode  $errMsg")
                return@DslRenderCallBack
            }

            Logger18.ofDefault().d(TAG, "dsl页面生成成功 pageId:$dslPageFragmentId")

            if (hasCreatedDsl) {
                // commitAllowingStateLoss avoids the exception after state save at the cost of
                // possibly losing the transaction.
                fragment.childFragmentManager.beginTransaction().replace(R.id.kamis, dslPageFragment).commitAllowingStateLoss()
            } else {
                fragment.childFragmentManager.beginTransaction().add(R.id.kamis, dslPageFragment).commitAllowingStateLoss()
                hasCreatedDsl = true
            }
            // One shared lazy observer is attached to every rendered page.
            dslPageFragment.lifecycle.addObserver(dslLifecycleObserver)
        }, null)
    }

    // UI状态切换
    private fun setUIType(showNewUi: Boolean) {
        if (showNewUi) {
            // The chrome change for the new UI waits until createDslPage runs.
            findScrollView()?.showKamisUI()
            dsl?.also { dslConfig ->
                requireView().findViewById<TextView>(R.id.tv_go_top)?.text = dslConfig.getShowBtnText(context)
            }
            return
        }
        findScrollView()?.hideKamisUI()
        onKamisStateChanged(false)
    }

    // kamis状态改变回调  true为显示kamis， false为隐藏kamis
    private fun onKamisStateChanged(kamisState: Boolean) {
        if (kamisState) {
            // 更换导航搜索icon为白色
            requireActivity().findViewById<ImageView>(R.id.search_img)?.apply {
                // Switches the navigation search icon to the kamis version and the title to white.
                setImageResource(com.alrivia.business.R.drawable.icon_flashing_news_kamis_search)
            }

            requireActivity().findViewById<TextView>(R.id.navigation_title)?.apply {
                setTextColor(Color.WHITE)
            }
            // 显示头背景
            findBgView()?.apply {
                visibility = View.VISIBLE
                dsl?.also {
                    // Background style comes from the current config.
                    setBackgroundType(it.backgroundType)
                }
            }

            // The header changed, so the button and container fade are recomputed for the current
            // scroll position.
            gotoTopView?.also { topView ->
                calTopViewAlpha(findScrollView() ?: return@also, findScrollView()?.scrollY ?: 0, topView.height)
            }
        } else {
            // 还原导航搜索icon
            requireActivity().findViewById<ImageView>(R.id.search_img)?.apply {
                // Restores the default search icon and the skin colour for the title.
                setImageResource(com.alrivia.business.R.drawable.home_search_icon)
            }

            requireActivity().findViewById<TextView>(R.id.navigation_title)?.apply {
                setTextColor(SkinResourceHelper.getSkinColor(requireContext(), com.alrivia.business.R.color.lh_new_me_name))
            }
            // 隐藏头背景
            findBgView()?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Only logs the new height.
     */
    private fun onKamisHeightChange(height: Int) {
        logger().d(TAG, "onKamisHeightChange(): height=$height")
    }

    private fun onScrollChangedListener(offsetX: Int, offsetY: Int) {
        gotoTopView?.also {
            calTopViewAlpha(findScrollView() ?: return@also, offsetY, it.height)
        }
        findBgView()?.apply {
            // The background moves up by the full vertical scroll distance.
            translationY = -offsetY.toFloat()
        }
        logger().d(TAG, "onScrollChangedListener: l=$offsetX, t=$offsetY.")
    }

    private fun needShowNewUser(): Boolean {
        // A stored config wins. Otherwise the live data's current value is cached into dsl.
        if (dsl != null) {
            return true
        }
        dsl = NewerKycDataManager.getKamisJsonContent("AlriviaNewsFullScreen").value
        return dsl != null
    }

    private val dslLifecycleObserver by lazy {
        object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                (owner as? Fragment)?.also {
                    // On each rendered page's resume, the WebView in that page's view loses focus
                    // and cannot take it back.
                    it.requireView().findViewById<WebView>(com.alrivia.business.R.id.browser)?.apply {
                        logger().d(TAG, "dslLifecycleObserver(): onResume.")
                        clearFocus()
                        isFocusable = false
                    }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                (owner as? Fragment)?.lifecycle?.removeObserver(this)
            }
        }
    }

    // ---------- 内部方法 end ----------
}
