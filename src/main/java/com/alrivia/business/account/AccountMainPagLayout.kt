/*
 * Shows a paged guide on a ViewPager, with a PAGView at the same size and position that plays one
 * animation per page and one per page-to-page transition. After inflation, every animation asset
 * is loaded and cached, and a delayed runnable moves to the next page every 3 s, or after 5 s when
 * the wrap from the last page is next. While the user drags, the scroll callbacks choose the
 * transition that matches the drag direction and drive its progress from the page offset. When
 * scrolling goes idle, the animation of the settled page plays and the timer restarts.
 * onForeground and onBackground resume and cancel that timer.
 */
package com.alrivia.business.account

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.alrivia.business.R
import com.alrivia.business.account.bean.GuideBannerEntity
import com.alrivia.business.common.PagUtil
import com.alrivia.business.common.adapters.DotIndexAdapter
import com.alrivia.business.common.utils.LhCommonManager
import com.alrivia.sdk.commondatas.entities.DotIndexEntity
import com.zenvivo.android.b2c.falcon.page.CustomViewPager
import com.evtanix.middleware.MiddlewareProxy
import java.math.BigDecimal
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView
import unnamed.EnvironmentUtil
import unnamed.FixedDurationScroller
import unnamed.LogUtil2
import unnamed.ThreadUtils2

class AccountMainPagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs), OnPageChangeListener {

    /**
     * Advances the pager and plays the matching transition once; it is created in initPAGData, so
     * it is null until onFinishInflate has run.
     */
    private var autoRunnable: Runnable? = null

    // 当前页
    private var currentPosition = 0

    // 是否到了最后一页(下一个滑动是滑到第一页 用来切换时间间隔)
    private var isLastView = false

    // 正在自动播放
    private var isOnAutoProgress = false

    // 记录上一次页面顺序（第几个内容）
    private var lastPosition = 0

    // 正在自动轮播位置
    private var nextPosition = 0
    private var mDotAdapter: DotIndexAdapter? = null
    private val guideVp by lazy { findViewById<CustomViewPager>(com.ellevik.stockscreener.R.id.guide_vp) }
    private val indexRv by lazy { findViewById<RecyclerView>(com.ellevik.stockscreener.R.id.index_rv) }
    private val pagView by lazy { findViewById<PAGView>(R.id.pag_view) }
    /**
     * The array length must be even: entry 2p is the animation of page p, and entry 2p+1 is the
     * transition from page p to the next page, with the last entry going back to page 0.
     */
    private val srcs =
        if (EnvironmentUtil.isSimulator()) ACCOUNT_ARRAY_SIMULATOR else ACCOUNT_ARRAY_ALRIVIA
    private var mDotIndexList = mutableListOf<DotIndexEntity>()
    /**
     * Maps each asset path to its loaded file, so switching animations never reloads from assets.
     */
    private val mPagMap = HashMap<String, PAGFile>()
    private var isForeground = true
    private var isReset = true
    /**
     * Scroll state from the previous onPageScrollStateChanged call, which tells the scroll
     * callbacks whether a finger drag is in progress.
     */
    private var lastState = 0
    /**
     * Path of the composition now shown, used by setPagFile to skip reassigning the same file.
     */
    private var currentPagScrName: String = ""

    // 上一次手指滑动距离
    private var lastValue = -1
    private var mAdapter: AccountGuideAdapter? = null
    /**
     * Set to false by the first drag, and no code here sets it back to true, so user interaction
     * ends automatic paging.
     */
    private var isAuto = true

    private fun autoScroll(mPagerPosition: Int) {
        if (!isForeground) {
            return
        }
        if (!isAuto) {
            return
        }
        // The last page has index srcs.size / 2 - 1; the wrap back to the first page waits 5 s
        // instead of 3 s.
        isLastView = mPagerPosition == srcs.size / 2 - 1
        // nextPosition is read when the runnable fires, so a later autoScroll call replaces the
        // target of a runnable that is already pending.
        nextPosition = mPagerPosition + 1
        val time = if (isLastView) 5000L else 3000L
        ThreadUtils2.postDelayed(autoRunnable, time)
    }

    override fun onPageSelected(position: Int) {
        mAdapter?.setCurrentIndex(position)
        if (lastPosition != position) {
            // Stores the page index from the adapter, not the raw pager position, because every
            // index into srcs is derived from it.
            lastPosition = mAdapter!!.getRealPagePosition(position)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        guideVp.addOnPageChangeListener(this)
        val mDatas: MutableList<GuideBannerEntity> = ArrayList()
        for (i in srcs.indices) {
            // Only even entries are pages. With 8 assets, this gives 4 banners and 4 dots, and the
            // odd entries stay as transitions.
            if (i % 2 == 0) {
                mDatas.add(GuideBannerEntity(i / 2))
                mDotIndexList.add(DotIndexEntity(srcs[i]))
            }
        }
        mAdapter = AccountGuideAdapter(context, mDatas)
        guideVp.adapter = mAdapter
        // 通过反射替换 ViewPager 的滚动器
        try {
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val scroller =
                FixedDurationScroller(guideVp.context)
            // If reflection fails, the exception is logged and the pager keeps its default
            // scroller.
            mScroller[guideVp] = scroller
        } catch (e: Exception) {
            LogUtil2.printStackTrace(e)
        }
        LhCommonManager.getInstance().setGuidePageName(srcs[0])
        mDotAdapter = DotIndexAdapter(mDotIndexList)
        indexRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        indexRv.adapter = mDotAdapter
        initPAGData()
    }

    /**
     * 初始化动画相关
     */
    private fun initPAGData() {
        val windowManager =
            MiddlewareProxy.getCurrentActivity().windowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val windowWidth = metrics.widthPixels
        // The height is 1.5 times the screen width, truncated by toInt. For example, a width of
        // 1080 gives a height of 1620. The pager and the animation get the same size, so they
        // overlap exactly.
        val viewGroup = RelativeLayout.LayoutParams(
            windowWidth,
            BigDecimal(windowWidth * 1.5).toInt()
        )
        guideVp.layoutParams = viewGroup
        pagView.layoutParams = viewGroup

        // 加载所有pag文件
        for (src in srcs) {
            var pagFile = PAGFile.Load(context.assets, src)
            pagFile = PagUtil.resizePagView(windowWidth, pagFile)
            mPagMap[src] = pagFile
        }
        // No extra scaling, because each file was already resized to the window width above.
        pagView.setScaleMode(PAGScaleMode.None)
        setPagFile(srcs[0])
        pagView.play()
        autoRunnable = Runnable {
            isOnAutoProgress = true
            //先滑viewpager再切换的pag
            guideVp.setCurrentItem(nextPosition, true)
            // lastPosition is read after setCurrentItem, so this check depends on onPageSelected
            // having already stored the new page. Page 0 means the pager wrapped, and this uses
            // the last entry, the transition from the last page to the first.
            if (lastPosition == 0) {
                //如果当前页面为首页 切换为末页的pag
                setPagFile(srcs[srcs.size - 1])
                pagView.setRepeatCount(1)
                pagView.play()
            } else {
                setPagFile(srcs[lastPosition * 2 - 1])
                pagView.setRepeatCount(1)
                pagView.play()
            }
        }
        autoScroll(0)
    }

    private fun setBackPagProgressViewSrc() {
        if (isReset) {
            if (lastState != ViewPager.SCROLL_STATE_DRAGGING) {
                return
            }
            // Clearing isReset limits the switch to once per drag. SETTLING sets it back to true,
            // but the next switch still waits until lastState is DRAGGING again.
            isReset = false
            // The transition into page p is srcs[2p-1]; these bounds keep that index inside srcs.
            if (lastPosition > 0 && lastPosition < srcs.size / 2) {
                setPagFile(srcs[lastPosition * 2 - 1])
            }
        }
    }

    private fun setForwardPagProgressViewSrc() {
        if (isReset) {
            if (lastState != ViewPager.SCROLL_STATE_DRAGGING) {
                return
            }
            isReset = false
            // The transition out of page p is srcs[2p+1]. With 8 assets and p = 3, this selects
            // srcs[7], the wrap to the first page.
            if (lastPosition < srcs.size / 2) {
                setPagFile(srcs[lastPosition * 2 + 1])
            }
        }
    }

    /**
     * 增加缓存 减少占用
     * @param currentPagScrName pag 文件名
     */
    private fun setPagFile(currentPagScrName: String) {
        if (TextUtils.equals(this.currentPagScrName, currentPagScrName)) {
            return
        }
        pagView.composition = mPagMap[currentPagScrName]
        // Repeat count 0 makes libpag loop without end. The auto-advance runnable sets it to 1
        // afterwards so that the transition plays once.
        pagView.setRepeatCount(0)
        this.currentPagScrName = currentPagScrName
    }

    private fun setPagViewSrc(postion: Int) {
        // Ignores indices past the last page, because srcs[2p] would fall outside the array.
        if (postion >= srcs.size / 2) {
            return
        }
        setPagFile(srcs[postion * 2])
        LhCommonManager.getInstance().setGuidePageName(srcs[postion * 2])
        pagView.play()
        // Cancels any pending advance before scheduling a new one, so only one timer is active.
        ThreadUtils2.removeCallbacks(autoRunnable)

        autoScroll(postion)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // An offset of 0 means a page is exactly in place. A previous value of 0 only records a
        // baseline, so the direction is first judged on the next callback.
        if (positionOffset == 0f || lastValue == 0) {
            lastValue = positionOffsetPixels
            return
        }
        currentPosition = position
        if (lastValue > positionOffsetPixels) {
            //偏移减小 返回上一张
            setBackPagProgressViewSrc()
        } else if (lastValue < positionOffsetPixels) {
            //偏移增大 下一张
            setForwardPagProgressViewSrc()
        }

        if (!isOnAutoProgress) {
            // During a drag, the transition is scrubbed by the page offset. For example, an offset
            // of 0.4 shows 40% of it. During an automatic advance, the animation plays on its own
            // timing.
            pagView.progress = positionOffset.toDouble()
        }
        lastValue = positionOffsetPixels
    }

    override fun onPageScrollStateChanged(state: Int) {

        when (state) {
            ViewPager.SCROLL_STATE_DRAGGING -> {
                isAuto = false
                ThreadUtils2.removeCallbacks(autoRunnable)
                pagView.stop()
            }
            ViewPager.SCROLL_STATE_SETTLING -> isReset = true
            ViewPager.SCROLL_STATE_IDLE -> {
                isOnAutoProgress = false
                // Shows the animation of the settled page and restarts the timer. autoScroll
                // returns without scheduling anything once a drag has turned isAuto off.
                setPagViewSrc(lastPosition)
                mDotAdapter?.notifyDataSetChanged()
            }
        }
        lastState = state
    }

    /**
     * 进入页面
     */
    fun onForeground() {
        isForeground = true
        val runnable = autoRunnable
        if (runnable != null && isAuto) {
            ThreadUtils2.removeCallbacks(runnable)
            // Waits the full delay again instead of the time that was left when the view went to
            // the background.
            val time = if (isLastView) 5000L else 3000L
            ThreadUtils2.postDelayed(autoRunnable, time)
        }
    }

    /**
     * 离开页面
     */
    fun onBackground() {
        isForeground = false
        ThreadUtils2.removeCallbacks(autoRunnable)
    }

    companion object {
        const val TAG = "MainPage"

        val ACCOUNT_ARRAY_ALRIVIA = arrayOf(
            "account/account_0.pag", "account/account_1.pag", "account/account_2.pag",
            "account/account_3.pag", "account/account_4.pag", "account/account_5.pag", "account/account_6.pag", "account/account_7.pag"
        )
        val ACCOUNT_ARRAY_SIMULATOR = arrayOf(
            "account/01_bmp.pag", "account/02_bmp.pag",
            "account/03_bmp.pag", "account/04_bmp.pag", "account/05_bmp.pag", "account/06_bmp.pag",
            "account/07_bmp.pag", "account/08_bmp.pag", "account/09_bmp.pag", "account/10_bmp.pag"
        )
        const val INDEX_ZERO = 0
        const val INDEX_FIRST = 1
        const val INDEX_SECOND = 2
        const val INDEX_THIRD = 3
    }
}
