/*
 * Builds a full-screen grid panel listing tool entries grouped by category. g fills items from the
 * category map, then wires the title bar and the RecyclerView, so items exist before the adapter
 * is created. X rebuilds items and tells the adapter to redraw. Each category adds a full-width
 * header item followed by its visible kits, which sit four to a row. Tapping a kit item runs the
 * kit and records an event; taps on other item types do nothing.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didichuxing.doraemonkit.kit.core.AbsDoKitView
import com.didichuxing.doraemonkit.kit.core.DoKitManager
import com.didichuxing.doraemonkit.kit.core.DoKitViewManager
import com.didichuxing.doraemonkit.kit.toolpanel.DokitMoreFragment
import com.didichuxing.doraemonkit.kit.toolpanel.ToolPanelAdapter
import com.didichuxing.doraemonkit.util.ActivityUtils
import com.didichuxing.doraemonkit.widget.brvah.BaseQuickAdapter
import com.didichuxing.doraemonkit.widget.titlebar.TitleBar

class ToolPanelView : AbsDoKitView() {
    /**
     * 功能模块集合
     */
    private var items: MutableList<KitWrapItem> = ArrayList()
    /**
     * Assigned only in setupViews; X reads it, so X must not run before g or the lateinit access
     * throws.
     */
    private lateinit var mAdapter: ToolPanelAdapter
    override fun e(context: Context) {}

    /**
     * bindView
     */
    override fun g(view: FrameLayout) {
        loadCategories()
        setupViews()
    }

    /**
     * 左上角铺满全屏的布局参数
     * @param params 布局参数
     */
    override fun i(params: ViewLayoutParams) {
        params.apply {
            x = 0
            y = 0
            height = ViewLayoutParams.MATCH_PARENT
            width = ViewLayoutParams.MATCH_PARENT
        }
    }

    override fun o(context: Context, view: FrameLayout): View =
        LayoutInflater.from(context).inflate(
            DoKitLayoutIds.dk_tool_panel, view, false
        )


    override fun S(): Boolean {
        A()
        return true
    }

    override fun U() {
        A()
    }

    override fun W() {
        A()
    }

    override fun X() {
        // Items are rebuilt on each call, so kits whose visibility changed since the last load now
        // appear or disappear.
        super.X()
        refreshItems()
        mAdapter.notifyDataSetChanged()
    }

    override fun g0(): Boolean = false

    override fun m0(): Boolean = true

    /**
     * 添加模块数据
     */
    private fun loadCategories() {
        // The iteration order of this map sets the order of the sections in the grid.
        val categories: Map<String, List<KitWrapItem>?> = DoKitManager.c
        for (entry in categories.entries) {
            val childNode: MutableList<KitWrapItem> = entry.value as MutableList<KitWrapItem>

            entry.key.let {
                when {
                    // 如果是模式布局
                    it == DoKitCommUtil.getString(NameRes.dk_category_mode) -> {
                        items.add(KitWrapItem(202, entry.key, kit = null))
                    }
                    // 如果是退出布局
                    it == DoKitCommUtil.getString(NameRes.dk_category_exit) -> {
                        items.add(KitWrapItem(203, entry.key, kit = null))
                    }
                    // 如果是版本说明布局
                    it == DoKitCommUtil.getString(NameRes.dk_category_version) -> {
                        items.add(KitWrapItem(204, entry.key, kit = null))
                    }

                    // 如果是系统模块
                    it == "dk_category_platform"
                            || it == "dk_category_comms"
                            || it == "dk_category_weex"
                            || it == "dk_category_performance"
                            || it == "dk_category_lbs"
                            || it == "dk_category_ui" -> {
                        // System categories get a 999 header whose title is looked up from the key
                        // through DoKitCommUtil.b, followed only by their visible kits. An empty
                        // list adds nothing, but a list of only hidden kits still adds the header.
                        if (childNode.isNotEmpty()) {
                            items.add(
                                KitWrapItem(
                                    999,
                                    DoKitCommUtil.getString(
                                        DoKitCommUtil.b(
                                            entry.key
                                        )
                                    ),
                                    kit = null
                                )
                            )
                            items.addAll(childNode.filter { item ->
                                item.isVisible
                            })
                        }
                    }
                    else -> {
                        // Other categories use the raw key as the header text and apply the same
                        // visible-only filter.
                        if (childNode.isNotEmpty()) {
                            items.add(
                                KitWrapItem(
                                    999,
                                    entry.key,
                                    kit = null
                                )
                            )
                            items.addAll(childNode.filter { item ->
                                item.isVisible
                            })
                        }
                    }
                }
            }
        }
    }

    private fun refreshItems() {
        // loadCategories only appends, so without this clear each refresh would duplicate the
        // whole panel.
        items.clear()
        loadCategories()
    }

    private fun setupViews() {
        val titleBar = C(IdRes.title_bar) as TitleBar?
        titleBar?.setOnTitleBarClickListener(object : TitleBar.e {
            override fun onLeftClick() {
                A()
            }

            // When R() is false, DoKitLauncher.hideAll runs first; the more-tools fragment is
            // launched in either case.
            override fun a() {
                if (!R()) {
                    DoKitLauncher.hideAll()
                }
                DoKitLauncher.launchFragment(DokitMoreFragment::class.java, D(), null, true)
            }
        })

        mAdapter = ToolPanelAdapter(items)
        // Four columns. ToolPanelSpanLookup gives kits one cell and every other item all four, so
        // this count and the span of 4 there must change together.
        val gridLayoutManager = GridLayoutManager(D(), 4)
        mAdapter.B(ToolPanelSpanLookup)

        mAdapter.D(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    // position indexes items directly.
                    val wrapItem = items[position]
                    when (wrapItem.type) {
                        // Only type 201 items react; headers and the mode, exit and version items
                        // fall through.
                        201 -> {
                            val kit = wrapItem.kit
                            if (kit != null) {
                                kit.onClick(ActivityUtils.getTopActivity())
                                val handResult = kit.onClickWithReturn(ActivityUtils.getTopActivity())
                                // When onClickWithReturn is true, the DoKitViewManager call runs
                                // before the event is tracked.
                                if (handResult) {
                                    DoKitViewManager.f.a().j()
                                }
                                // A full-screen kit with a name logs that name. Any other kit logs
                                // the shared dokit_sdk_business_ck event.
                                if (kit.isFullScreen() && !TextUtils.isEmpty(kit.name)) {
                                    val title = kit.name
                                    //上报事件
                                    EventTracker.getInstance().addEvent(title)
                                } else {
                                    EventTracker.getInstance().addEvent("dokit_sdk_business_ck")
                                }
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // An exception from the kit or the item lookup is printed here and does not
                    // leave the listener.
                    e.printStackTrace()
                }
            }
        })
        val rvKitList = C(IdRes.rv_kits) as RecyclerView?
        rvKitList?.layoutManager = gridLayoutManager
        rvKitList?.adapter = mAdapter
    }

    private object ToolPanelSpanLookup : GridSpanCallback {
        override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
            // With four columns, type 201 takes one cell, so four kits fill a row; all other types
            // take the whole row.
            return if (viewType == 201) {
                1
            } else {
                4
            }
        }

    }
}
