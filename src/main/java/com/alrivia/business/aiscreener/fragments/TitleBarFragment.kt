/*
 * Draws the AI screener's top bar: a title, a KYC switch, a menu button and a horizontal tab
 * strip, all kept in step with a ShowViewModel. A tab click writes selectedIndex. The observer on
 * selectedIndex updates the adapter's highlight, scrolls the strip and sets the background from
 * the page's rotate state. Loading state and header scroll offset from the same view model drive
 * background transparency and the bar's alpha. Scrolling also reports each tab the first time it
 * is fully visible.
 */
package com.alrivia.business.aiscreener.fragments

import unnamed.CbasReporter4
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.aiscreener.fragments.adapters.TitleBarAdapter
import com.alrivia.business.aiscreener.viewmodels.KycSettingPageState
import com.alrivia.business.aiscreener.viewmodels.LoadingState
import com.alrivia.business.aiscreener.viewmodels.ShowViewModel
import com.alrivia.business.common.lifecycle.onlyChanged
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.setOnClick

class TitleBarFragment : BaseAIScreenerModuleFragment() {
    private var titleBarRecyclerView: RecyclerView? = null
    private var titleBarAdapter: TitleBarAdapter? = null
    /**
     * Built by ShowViewModel.of(this) on first use; every observer and click handler below reads
     * and writes this one instance.
     */
    private val showViewModel: ShowViewModel by lazy {
        ShowViewModel.of(this)
    }

    /**
     * Positions already reported as shown. The list is never cleared, so each position is reported
     * at most once per fragment instance.
     */
    private val showedPositions = mutableListOf<Int>()
    /**
     * Name of the selected page, updated on each selection; pageStateChanged events for any other
     * page are ignored.
     */
    private var currentShowPageName = ""
    /**
     * Set from the layout attribute in onInflate, which runs before onViewCreated, so the hiding
     * there sees the final value.
     */
    private var needHideTitle = false

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            com.alrivia.business.newer.R.styleable.GoTopFragment
        )
        try {
            // Index 0 of the GoTopFragment styleable. Any non-empty string hides the title and KYC
            // switch, while a missing or empty one leaves them shown.
            val title = typedArray.getString(0)
            if (title != null) {
                needHideTitle = title.isNotEmpty()
            }
        } finally {
            typedArray.recycle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the reuseView early return, so a reused view still gets
        // them bound to the current viewLifecycleOwner.
        initObservers()

        if (needHideTitle) {
            view.findViewById<View>(R.id.screener_title).visibility = View.GONE
            view.findViewById<View>(R.id.kyc_switch).visibility = View.GONE
        }

        // A reused view keeps its listeners, margin and adapter, so setup stops here.
        if (reuseView) {
            return
        }

        val menuView = view.findViewById<View?>(R.id.screener_ai_menu_more)
        menuView?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_AimeScreener_topbanner_my")
            openMenuContent()
        }


        val titleView = view.findViewById<TextView>(R.id.screener_title)
        titleBarRecyclerView = view.findViewById(R.id.titleBarRecyclerView)

        //获取对应的布局参数
        val layoutParams = titleView.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.apply {
            // Pushes the title below the status bar; the params are assigned back so the new
            // margin takes effect.
            topMargin =
                ScreenUtils.getStatusBarHeight2(context, MiddlewareProxy.getCurrentActivity())
            titleView.layoutParams = this
        }

        val kycIcon = view.findViewById<View>(R.id.kyc_switch)
        kycIcon.setOnClick {
            // Only sets the state; whatever observes kycPageStatus shows the KYC page.
            showViewModel.kycPageStatus.value = KycSettingPageState.SHOW
        }

        initRecyclerView()
    }

    private fun initObservers() {
        showViewModel.selectedIndex.onlyChanged().observe(viewLifecycleOwner) { index ->
            currentShowPageName = showViewModel.getCurrentSelectPageName()
            refreshData(index)
            smoothScrollRecyclerView(index)

            val bgLoading = showViewModel.getPageRotateStateBySelectIndex(index)
            changeBgColor(bgLoading)
        }

        showViewModel.pageStateChanged.observe(viewLifecycleOwner) { pageName ->
            if (pageName != currentShowPageName) return@observe
            val state = showViewModel.getStateByPageName(currentShowPageName)
            val isLoading = state == LoadingState.LOADING
            changeBgColor(isLoading)
        }

        showViewModel.headerMoveOffset.observe(viewLifecycleOwner) { offset ->
            changeViewAlphaByOffset(offset)
        }
    }

    private fun changeBgColor(isTransparent: Boolean) {
        // 当处于打开或滑动的状态时，背景色为透明
        if (isTransparent) {
            rootView?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            rootView?.setBackgroundColor(resources.getColor(com.alrivia.business.R.color.color_background_layer1))
        }
    }

    private fun changeViewAlphaByOffset(y: Int) {
        val distance = DensityUtils.dp2px(80f, requireContext())
        // An offset of 0 gives alpha 1, and larger offsets lower it over an 80 dp distance. Only
        // the lower bound is clamped, to 0f.
        val alpha = 1 - y / distance
        val a = if (alpha <= 0) 0f else alpha
        view?.alpha = a
    }

    private fun initRecyclerView() {
        titleBarRecyclerView?.let { recyclerView ->
            val context = recyclerView.context
            // Clicks come back from the adapter as positions and go through handleClick.
            titleBarAdapter = TitleBarAdapter(context) { position: Int ->
                handleClick(position)
            }

            val titleList = showViewModel.firstFloorDataList
            // The adapter is created just above, so the non-null assertion holds.
            titleBarAdapter!!.setNewData(titleList)
            recyclerView.adapter = titleBarAdapter
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun handleClick(position: Int) {
        Logger.getLogger().d(TAG, "handleClick: $position")
        // Scrolls first, then writes selectedIndex, whose observer refreshes the highlight,
        // scrolls again and sets the background. The click is reported last.
        smoothScrollRecyclerView(position)
        showViewModel.selectedIndex.value = position
        sendCbas(position)
    }

    private fun getPageNameByPosition(position: Int): String {
        return showViewModel.getCbasPageNameByIndex(position)
    }

    private fun sendCbas(position: Int) {
        val pageName = getPageNameByPosition(position)
        // For example, a page name of hot gives the key mob_AimeScreener_screenertoptab_hot.
        val cbasKey = "mob_AimeScreener_screenertoptab_$pageName"
        CbasReporter4.getInstance().trackClick(cbasKey)
    }

    private fun refreshData(selectedIndex: Int) {
        titleBarAdapter?.refreshData(selectedIndex)
    }

    private fun smoothScrollRecyclerView(selectedIndex: Int) {
        val recyclerView = titleBarRecyclerView
        val layoutManager = recyclerView?.layoutManager
        if (layoutManager !is LinearLayoutManager) return

        // Only completely visible items count, both for the show reports and for choosing between
        // a jump and centering.
        val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

        // Skips an inverted range, then reports each visible position not yet in showedPositions.
        if (firstPosition <= lastPosition) {
            for (position in firstPosition..lastPosition) {
                if (!showedPositions.contains(position)) {
                    showedPositions.add(position)
                    val pageName = getPageNameByPosition(position)
                    CbasReporter4.getInstance().uploadEvent(
                        "mob_AimeScreener_screenertoptab_show",
                        Action.SHOW,
                        mapOf("tab" to pageName)
                    )
                }
            }
        }

        when {
            // A tab outside the fully visible range is jumped to without animation or centering.
            selectedIndex < firstPosition || selectedIndex > lastPosition -> {
                layoutManager.scrollToPosition(selectedIndex)
            }

            else -> {
                // Returns without scrolling if the selected item has no laid-out view.
                val view = layoutManager.findViewByPosition(selectedIndex) ?: return
                val width = view.width
                val rvWidth = recyclerView?.width ?: return
                // 移动到中间的起始位置，代表view起始坐标（左上角顶点）
                val smoothMove = (rvWidth - width) / 2
                recyclerView.smoothScrollBy(view.left - smoothMove, 0)
            }
        }
    }

    private fun openMenuContent() {
        // Only sets the flag; the sliding pane is shown by whatever observes isShowSlidingPane.
        showViewModel.isShowSlidingPane.value = true
    }

    override fun getLayoutId(): Int {
        return R.layout.screener_ai_title_bar_fragment
    }


    companion object {
        private const val TAG = "TitleBarFragment"

        @JvmStatic
        fun newInstance(): TitleBarFragment {
            return TitleBarFragment()
        }
    }
}
