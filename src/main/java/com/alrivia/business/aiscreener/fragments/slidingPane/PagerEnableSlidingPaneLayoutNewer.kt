/*
 * Sets up, once, a scrolling page where a screener view slides away under the toolbar as the user
 * scrolls, a background moves with it, and a go-to-top button fades in. It also fills the screener
 * container with a DSL-rendered fragment. dealNewUser binds the views, installs the click, scroll
 * and global-layout listeners, starts loadDsl, and posts a sizing pass that runs setHeight and
 * then setViewPagerHeight. scrollHeight is the scroll offset at which the screener counts as
 * passed, and scrollContentHeight is the last scroll-view height that content was sized for.
 */
package com.alrivia.business.aiscreener.fragments.slidingPane

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.alrivia.business.firstpage.confilict.ConflictScrollView
import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.newer.view.NewerFlashingBgView
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.android.b2c.dslrender.container.DslPageFragment
import com.zenvivo.android.b2c.dslrender_api.api.DslRenderCallBack
import com.zenvivo.android.b2c.dslrender_api.api.ResultCode
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider
import unnamed.Logger18
import unnamed.ScreenHeightHelper
import unnamed.ScreenUtils5
import unnamed.ScreenUtils
import unnamed.ScreenUtils4

class PagerEnableSlidingPaneLayoutNewer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PagerEnableSlidingPaneLayout(context, attrs, defStyleAttr) {

    private lateinit var bg: NewerFlashingBgView
    private lateinit var mToolbarComponent: View

    private lateinit var btnGoToTop: View

    private lateinit var aiContent: View

    private lateinit var scrollContent: ConflictScrollView
    private lateinit var kamis: View

    /**
     * Set from the screener height minus the button height, first in the posted block and then
     * again in setHeight.
     */
    private var scrollHeight = 0
    /**
     * The global-layout listener compares this with the current scroll-view height, so content is
     * resized only when that height changes.
     */
    private var scrollContentHeight = 0

    /**
     * Set only after a non-null config arrives, so a call with a null config can be retried later.
     */
    private var done = false

    fun dealNewUser(fragmentManager: FragmentManager, businessKamisConfig: BusinessKamisConfig?) {
        if (done) return
        businessKamisConfig ?: return
        done = true
        bg = findViewById(R.id.bg)
        bg.setBackgroundType(businessKamisConfig.backgroundType)
        mToolbarComponent = findViewById(R.id.ll_bar)
        btnGoToTop = findViewById(R.id.btn_show_top)
        kamis = findViewById(R.id.kamis_screener)
        // This lambda reads scrollContent, which is assigned a few lines below, before any click
        // can be delivered.
        btnGoToTop.setOnClickListener {
            btnGoToTop.alpha = 0f
            bg.translationY = 0f
            kamis.visibility = View.VISIBLE
            scrollContent.smoothScrollTo(0, 0)
        }
        scrollContent = findViewById(R.id.sv_content)
        scrollContent.setOnScrollChangeListener(object : OnScrollChangeListener {
            override fun onScrollChange(
                v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
            ) {
                Logger18.ofDefault().d("onScrollChange", "$scrollY  $scrollHeight")
                // Past the threshold, the background stays at -scrollHeight and the screener
                // becomes GONE, so it no longer takes layout space.
                if (scrollY >= scrollHeight) {
                    bg.translationY = -scrollHeight.toFloat()
                    btnGoToTop.alpha = 1f
                    kamis.alpha = 1f
                    kamis.visibility = View.GONE
                } else {
                    // Only the click listener makes the screener visible again, so scrolling back
                    // up while it is GONE keeps the button shown.
                    if (kamis.visibility == View.VISIBLE) {
                        // Cross-fade the screener and the go-to-top button over the last tenth of the scroll range
                        if (scrollY > scrollHeight * 0.9) {
                            // For example, with scrollHeight 1000 and scrollY 950, alpha is
                            // 50/1000*10 = 0.5. It is 1 at 900 and 0 at 1000, so the two views
                            // swap opacity.
                            val alpha: Float = (scrollHeight - scrollY).toFloat() / scrollHeight * 10
                            Logger18.ofDefault().d("onAlphaChange", "$alpha  $scrollY")
                            kamis.alpha = alpha
                            btnGoToTop.alpha = 1 - alpha
                        } else {
                            btnGoToTop.alpha = 0f
                            kamis.alpha = 1f
                        }
                        // The background moves up exactly as far as the content scrolls.
                        bg.translationY = -scrollY.toFloat()
                    } else {
                        btnGoToTop.alpha = 1f
                        kamis.alpha = 1f
                    }
                }
            }
        })
        aiContent = findViewById(R.id.screener_ai_content)
        // Runs after every layout pass and is never removed. setViewPagerHeight records the new
        // height, so an unchanged height causes no further resize.
        viewTreeObserver.addOnGlobalLayoutListener {
            if (scrollContentHeight != scrollContent.height) {
                setViewPagerHeight()
            }
        }
        loadDsl(fragmentManager, businessKamisConfig)
        // Deferred until after layout, so the view heights read here are measured values and not
        // zero.
        post {
            scrollHeight = kamis.height - btnGoToTop.height
            val layoutParams =
                mToolbarComponent.layoutParams as MarginLayoutParams
            val statusBarHeight =
                ScreenUtils.getStatusBarHeight2(context, MiddlewareProxy.getHexin())
            // Pushes the toolbar below the status bar.
            layoutParams.topMargin = statusBarHeight
            mToolbarComponent.layoutParams = layoutParams
            setHeight(statusBarHeight)
            setViewPagerHeight()
        }
    }

    /**
     * Sizes the screener to fill from the toolbar bottom down to h, and the background to all of
     * h. If the toolbar's screen y is still 0, ti (the status bar height) is used instead. For
     * example, with h 2000, ti 60, toolbar 120 and button 100, the screener gets 1820 and
     * scrollHeight becomes 1720.
     */
    private fun setHeight(ti: Int) {
        val location = IntArray(2)
        mToolbarComponent.getLocationOnScreen(location)
        val h1 = if (location[1] == 0) ti else location[1]
        val top = h1 + mToolbarComponent.height
        Logger18.ofDefault().d("SetHeight", "$h1 " + mToolbarComponent.height)
        this.getLocationOnScreen(location)
        // h is the value ScreenHeightHelper.adjust returns for the real screen width.
        val h = ScreenHeightHelper.adjust(ScreenUtils4.getRealScreenWidth())
        val kamisParams: ViewGroup.LayoutParams = kamis.layoutParams
        kamisParams.height = h - top
        kamis.layoutParams = kamisParams
        scrollHeight = kamisParams.height - btnGoToTop.height
        val bgParams: ViewGroup.LayoutParams = bg.layoutParams
        bgParams.height = h
        Logger18.ofDefault().d("SetHeight", "$h ")
        bg.layoutParams = bgParams
    }

    /**
     * Makes the AI content fill the space between the toolbar bottom and the button. For example,
     * with a layout height of 2000, top 180 and button 100, the content gets 1720.
     */
    private fun setViewPagerHeight() {

        val layoutParams = aiContent.layoutParams
        val location = IntArray(2)
        mToolbarComponent.getLocationOnScreen(location)
        val top = location[1] + mToolbarComponent.height
        Logger18.ofDefault().d(
            "setViewPagerHeight",
            "height:$height  top:$top btn:" + btnGoToTop.height
        )
        scrollContentHeight = scrollContent.height
        if (layoutParams != null) {
            layoutParams.height = (this.height - top) - btnGoToTop.height
        }
        aiContent.layoutParams = layoutParams
    }

    /**
     * Does nothing if the config or the DSL service is null. A failed or empty callback is only
     * logged and leaves the container unchanged.
     */
    fun loadDsl(fragmentManager: FragmentManager, businessKamisConfig: BusinessKamisConfig?) {
        Logger18.ofDefault().d(TAG, "createDslPage")
        businessKamisConfig ?: return
        val pageId = businessKamisConfig.kamisPageId
        DSLRenderProvider.getDslService()?.createDslPageFragment(
            pageId,
            businessKamisConfig.kamisJsonContent,
            object : DslRenderCallBack {
                override fun callBack(fragment: DslPageFragment?, code: ResultCode, message: String?) {
                    if (null == fragment || code === ResultCode.CODE_FAILED) {
                        Logger18.ofDefault().w(TAG, "dsl页面生成失败 pageId:$pageId $code  $message")
                        return
                    }
                    Logger18.ofDefault().d(TAG, "dsl页面生成成功 pageId:$pageId")
                    // Allowing state loss lets an asynchronous callback commit even after the
                    // activity has saved its state, but that change may then be dropped on
                    // restore.
                    fragmentManager.beginTransaction()
                        .replace(R.id.kamis_screener, fragment)
                        .commitAllowingStateLoss()

                }
            }, null
        )

    }


    companion object {

        private const val TAG = "PagerEnableSlidingPaneLayoutNewer"
    }

}
