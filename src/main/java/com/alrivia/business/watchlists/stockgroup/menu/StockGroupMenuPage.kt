/*
 * Shows the watchlist groups as a list inside a sliding-menu panel. It also lets the user open a
 * group editor on top of that list. After inflation it sets up its views, registers for the
 * current-bankuai and cloud group callbacks, and starts collecting the custom-group flow through
 * GroupListCollector. Every group change posts a reload that reads WatchListRepository again and
 * refreshes the adapter. Picking a group marks it selected in the adapter and, when a menu is
 * attached, shows the content 100 ms later.
 */
package com.alrivia.business.watchlists.stockgroup.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.alrivia.business.watchlist.repo.WatchListRepository
import com.alrivia.business.watchlists.cloud.WatchlistGroupCloudManager
import com.alrivia.business.watchlists.cloud.listener.WatchlistGroupListener
import com.alrivia.business.watchlists.stockgroup.CurrentBankuaiManager
import com.alrivia.business.watchlists.stockgroup.menu.edit.GroupEditPage
import com.alrivia.business.watchlists.stockgroup.strategy.MyFollowingLayout
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinFrameLayout
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu

import unnamed.BuildChannel
import unnamed.EmptyCoroutineScope
import unnamed.ScreenUtils

class StockGroupMenuPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinFrameLayout(context, attrs), WatchlistGroupListener, CurrentBankuaiManager.CurrentBankuaiListener,
    GroupEditPage.GroupChangeListener {
    /**
     * Nothing in this class assigns it. While it is null, group selection and the back key leave
     * the menu alone.
     */
    var mSlidingMenu: SlidingMenu? = null
    var editView: View? = null
    lateinit var rvGroupsList: RecyclerView
    var adapter = GroupMenuAdapter()

    val ivSelfStockAdd: View by lazy {
        findViewById(R.id.iv_self_stock_add)
    }

    val tvWatchlistManager: View by lazy {
        findViewById(R.id.tvWatchlistManager)
    }

    /**
     * Each read queries the repository again, so every reload gets the current group list.
     */
    private val allGroups: List<WatchListModuleBean>
        get() = WatchListRepository.getAllStockGroups()

    private var followingLayout: MyFollowingLayout? = null

    private fun initEventBus() {
        CurrentBankuaiManager.registerListener(this)
        WatchlistGroupCloudManager.getInstance().registerListener(this)
    }

    /**
     * After 100 ms, isForce opens a closed menu and then returns. In every other case an open menu
     * is closed, so isForce true on an open menu also closes it.
     */
    private fun showMenuContentDelay(isForce: Boolean) {
        postDelayed({
            mSlidingMenu?.let { menu ->
                if (isForce) {
                    if (!menu.isMenuShowing) {
                        menu.showMenu()
                        return@postDelayed
                    }
                }
                if (menu.isMenuShowing) {
                    menu.showContent()
                }
            }
        }, 100)
    }

    /**
     * Returns true only when the back press was used to close an open menu.
     */
    fun handleOnKeyBack(): Boolean {
        if (mSlidingMenu != null && this.mSlidingMenu!!.isMenuShowing) {
            this.mSlidingMenu?.showContent()
            return true
        }
        return false
    }

    fun initView() {
        /**
         * 设置状态栏的高度
         */
        val space = findViewById<View>(com.alrivia.business.R.id.space)
        // The spacer gets the status bar's height so the list content starts below the bar.
        val statusBH = ScreenUtils.getStatusBarHeight2(
            context, MiddlewareProxy.getCurrentActivity()
        )
        if (space != null) {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBH
            )
            space.layoutParams = params
        }
        space?.requestLayout()

        followingLayout = findViewById(R.id.my_following_layout)

        rvGroupsList = findViewById(R.id.rvGroupsList)

        ivSelfStockAdd.setOnClickListener {
            StockGroupUtil.showUgcWatchlistDialog() // 显示自选dialog
        }

        tvWatchlistManager.setOnClickListener {
            showGroupManager() // 分组管理
        }

        // The data is set before the adapter is attached, so the first layout already shows the
        // groups.
        adapter.setData(allGroups)
        rvGroupsList.layoutManager = LinearLayoutManager(rvGroupsList.context)
        rvGroupsList.adapter = adapter
        adapter.listener = (object : GroupMenuAdapter.GroupMenuListener {
            override fun onClickItem(model: WatchListModuleBean) {
                selectedModel(model)
            }
        })

        adapter.notifyDataSetChanged()
    }

    fun onClose() {
        editView?.let {
            this.removeView(it)
        }

        // The edit view is only detached here, and editView still points to it.
        followingLayout?.onBackground()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        CurrentBankuaiManager.unregisterListener(this)
        WatchlistGroupCloudManager.getInstance().unregisterListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // initView runs first so that rvGroupsList is assigned and the click handlers are in place
        // before any listener or flow emission can trigger a refresh.
        initView()
        initEventBus()

        unnamed.launch(EmptyCoroutineScope){
            // The emitted list is ignored. Each emission only triggers onInfoChange, which reloads
            // from the repository.
            WatchListManager.groupQueryService.customGroup.collect(GroupListCollector<Unit>(this@StockGroupMenuPage))
        }

    }

    override fun onChange() {

    }

    override fun onGroupInfoChange() {
        // post queues the reload on the view's UI thread, so it does not matter which thread the
        // callback comes from.
        post {
            adapter.setData(allGroups)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onInfoChange() {
        post {
            adapter.setData(allGroups)
            adapter.notifyDataSetChanged()
        }
    }


    fun onOpened() {
        followingLayout?.onForeground()
    }

    fun selectedModel(model: WatchListModuleBean) {
        // The adapter records the selected group. The menu is closed only when a sliding menu is
        // attached.
        adapter.setSelectedBankuai(model)
        mSlidingMenu?.let {
            showMenuContentDelay(false)
        }
    }

    fun showGroupManager() {
        // A temporary user is sent to login unless the build is an intranet build.
        if (MiddlewareProxy.isUserInfoTemp() && !BuildChannel.isIntranet()) {
            MiddlewareProxy.gotoLoginActivity()
            return
        }

        // Each call inflates a new edit page, which is added above the list until onClose removes
        // it.
        editView = LayoutInflater.from(context)
            .inflate(R.layout.page_edit_stock_group, this, false)

        (editView as? GroupEditPage)?.let {
            it.onComponentContainerForeground()
            it.setInfoChangeListener(this)
        }

        addView(editView)
    }
}
