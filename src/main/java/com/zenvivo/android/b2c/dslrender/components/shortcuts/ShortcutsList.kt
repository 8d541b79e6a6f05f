/*
 * Renders a list of shortcut entries either as a horizontally scrolling row or as a grid,
 * configured from a props map. createViewInstance inflates the container and keeps references to
 * the recycler view and the indicator. setProps then uses those references: it picks the layout
 * manager, turns each valid shortcut map into a Shortcut, and installs a fresh adapter whose item
 * clicks fire an "itemClick" event. It shows the indicator only when a scroll-bar row is estimated
 * to be wider than the screen. indicatorColorMap is the state shared between setProps and
 * onResume, which re-colours the indicator for the current theme after refreshing the adapter.
 */
package com.zenvivo.android.b2c.dslrender.components.shortcuts

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvivo.android.b2c.dslRender.R
import com.zenvivo.android.b2c.dslcompiler.annotation.DSLComponent
import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender.events.TemplateUtil
import com.zenvivo.android.b2c.dslrender.render.utility.YogaAttrUtils
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase
import com.zenvivo.android.b2c.dslrender_api.export.view.ILifeCycle
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider

@DSLComponent("ShortcutsList")
class ShortcutsList(context: DSLContext, viewID: String?) :
    DSLBase<LinearLayout>(context, viewID), ILifeCycle {
    private var recyclerView: ShortcutsRecyclerView? = null
    private var indicator: Indicator? = null

    companion object {
        const val TAG = "ShortcutsList"
        const val DEFAULT_COLUMN = 5
        const val SCROLL_BAR = "scrollBar"
        const val GRID = "grid"
    }

    private var indicatorColorMap: Map<*, *>? = null

    /**
     * Colours are applied only as a pair for the active theme; if either the background or the
     * foreground value is missing or not a String, the indicator keeps whatever colours it already
     * had.
     */
    private fun setIndicator() {
        val bgLightColor = indicatorColorMap?.get("bgLightColor") as? String
        val bgDarkColor = indicatorColorMap?.get("bgDarkColor") as? String
        val lightColor = indicatorColorMap?.get("lightColor") as? String
        val darkColor = indicatorColorMap?.get("darkColor") as? String
        indicator?.run {
            if (DSLRenderProvider.isDarkTheme()) {
                if (bgDarkColor != null && darkColor != null) setIndicatorColor(
                    YogaAttrUtils.parseColor(
                        bgDarkColor
                    ), YogaAttrUtils.parseColor(darkColor)
                )
            } else {
                if (bgLightColor != null && lightColor != null) setIndicatorColor(
                    YogaAttrUtils.parseColor(
                        bgLightColor
                    ), YogaAttrUtils.parseColor(lightColor)
                )
            }

        }
    }

    /**
     * Estimates the row width as one dp_72 dimension per item; if that dimension were 216 px on a
     * 1080 px screen, 5 items give 1080 (not wider) while 6 give 1296 and return true.
     */
    private fun widerThanScreen(size: Int): Boolean {
        return context.resources.getDimensionPixelSize(R.dimen.dp_72) * size > context.resources.displayMetrics.widthPixels
    }

    override fun onCreate() {
        Logger.i(TAG, "onCreate")
    }

    override fun onDestroy() {
        Logger.i(TAG, "onDestroy")
    }

    override fun onPause() {
        Logger.i(TAG, "onPause")
    }

    private var adapter: ShortcutAdapter? = null

    /**
     * Redraws every item and re-applies the indicator colours for the current theme; the colour
     * map is non-null only when setProps last made the indicator visible.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        resetBgColor()
        adapter?.notifyDataSetChanged()
        indicatorColorMap?.run {
            setIndicator()
        }
    }

    override fun setProps(props: MutableMap<String, Any>) {
        super.setProps(props)
        // Anything other than the exact string "grid", including a missing value, falls back to
        // the horizontal scroll-bar layout.
        val layout =
            if (props["layout"] == GRID) GRID else SCROLL_BAR
        // The column count is read only from a String prop; a numeric value or an unparsable
        // string such as "five" leaves the default of 5.
        var gridColumn = DEFAULT_COLUMN
        (props["gridColumn"] as? String)?.toIntOrNull()?.run {
            gridColumn = this
        }
        if (layout == SCROLL_BAR) {
            recyclerView?.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Makes the recycler keep horizontal drags away from its parent; see
            // ShortcutsRecyclerView.onInterceptTouchEvent.
            recyclerView?.interceptHorizontalScroll = true
        } else if (layout == GRID) {
            recyclerView?.layoutManager = GridLayoutManager(context, gridColumn)
        }
        val shortcutsMapList = props["shortcuts"]
        val shortcutList = mutableListOf<Shortcut>()
        (shortcutsMapList as? ArrayList<*>)?.forEach {
            // Entries that are not maps are skipped without logging.
            val map = it as? MutableMap<*, *> ?: return@forEach
            val title = map["title"]
            val iconUrl = map["iconURL"]
            // Falls back to the light icon when no dark icon is given.
            val darkIconUrl = map["darkIconURL"] ?: iconUrl
            val jumpUrl = map["androidJumpURL"]
            var matchStr = map["userIdMatch"] as? String
            matchStr?.let {
                // A templated userIdMatch is resolved against the root page's view-model data
                // before the match check.
                matchStr = if (TemplateUtil.isTemplateString(it)) {
                    TemplateUtil.replaceAllTemplateVariables(
                        it, this.dslContext.rootPageFragment.viewModel.datas
                    )
                } else {
                    it
                }
            }
            val id = map["id"] as? String ?: ""
            // An item is dropped and logged if title, icon or jump URL is missing, or if the user
            // id fails the match rule; matchStr may still be null here.
            if (title == null || iconUrl == null || jumpUrl == null || !DSLRenderProvider.userIdInMatchRule(
                    matchStr
                )
            ) {
                Logger.e(
                    TAG,
                    "ShortcutsList wrong props : title=$title, iconUrl=$iconUrl, jumpUrl=$jumpUrl"
                )
                return@forEach
            }
            shortcutList.add(
                Shortcut(
                    id = id,
                    title = title as String,
                    iconUrl = iconUrl as String,
                    darkIconUrl = darkIconUrl as String,
                    jumpUrl = jumpUrl as String
                )
            )
        }
        val titleLightColor = props["lightTitleColor"] as? String
        val titleDarkColor = props["darkTitleColor"] as? String
        // Each setProps call builds a new adapter from the filtered list; the title colours stay
        // null when their props are absent.
        adapter = ShortcutAdapter(
            context,
            shortcutList,
            layout,
            titleLightColor?.let { YogaAttrUtils.parseColor(it) },
            titleDarkColor?.let { YogaAttrUtils.parseColor(it) }).also { adapter ->
            adapter.onItemClickListener = object : ShortcutAdapter.ItemClickListener {
                override fun onItemClick(position: Int, shortcut: Shortcut) {
                    // The LinkedHashMap keeps the event parameters in insertion order: position,
                    // itemId, itemName.
                    val params = LinkedHashMap<String, String>()
                    params["position"] = position.toString()
                    params["itemId"] = shortcut.id
                    params["itemName"] = shortcut.title
                    eventHandler.triggerEvent(
                        "itemClick", params
                    )
                }

            }
        }

        recyclerView?.adapter = adapter


        // The indicator appears only for the scroll-bar layout when the estimated width exceeds
        // the screen; in every other case it is hidden and the colour map is cleared, so onResume
        // skips re-colouring.
        if (layout == SCROLL_BAR && widerThanScreen(shortcutList.size)) {
            indicator?.let {
                it.visibility = View.VISIBLE
                // Depends on createViewInstance having already found the recycler view.
                it.bindRecyclerView(recyclerView!!)
                indicatorColorMap = props["indicator"] as? MutableMap<*, *>
                indicatorColorMap?.run {
                    setIndicator()
                }
            }
        } else {
            indicator?.visibility = View.GONE
            indicatorColorMap = null
        }


    }

    /**
     * Inflates the layout without a parent and keeps the recycler view and indicator that setProps
     * and setIndicator operate on.
     */
    override fun createViewInstance(context: DSLContext?): LinearLayout {
        val view = LayoutInflater.from(context!!.context)
            .inflate(R.layout.shortcuts_container, null, false) as LinearLayout
        recyclerView = view.findViewById(R.id.recycler_view)
        indicator = view.findViewById(R.id.indicator)
        return view
    }
}
