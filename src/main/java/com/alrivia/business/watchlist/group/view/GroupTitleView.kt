/*
 * Header row for one watch-list group section, showing an icon, a title, a count or update-time
 * line, and an expand/collapse arrow. setModule is the main entry point: it reads the expand state
 * from the page view model, then dispatches on the module type to setStock or dealOtherType.
 * dealOtherType in turn calls setPortfolio or setStrategy, and group names and sizes come from the
 * group query service. Clicking the arrow flips a local flag, redraws the icon and reports the new
 * state to the view model. setViewModel should therefore run before setModule; otherwise the row
 * defaults to expanded and toggles are never reported.
 */
package com.alrivia.business.watchlist.group.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.WatchListPageViewModel
import com.alrivia.business.watchlist.count
import com.alrivia.business.watchlist.enums.WatchListModule
import com.alrivia.business.watchlist.enums.WatchListModuleExt.icon
import com.alrivia.business.watchlist.group.bean.PortfolioGroup
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.alrivia.business.watchlist.util.WatchListRouter
import com.privinia.watchlist.bean.following.StrategyEntity
import com.zenvivo.event_capture_api.event.Action
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmOverloads
import unnamed.Logger18
import unnamed.ThemeResourceManager

/**
 * description ： 我的自选 - 自选/持仓列表 标题展示
 */
class GroupTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var iconView: ImageView? = null
    private var titleTextView: TextView? = null
    private var countTextView: TextView? = null
    private var expendView: ImageView? = null
    private var currentModule: WatchListModuleBean? = null

    /**
     * Expanded flag: true draws the up arrow. It is reloaded from the view model on each setModule
     * call and flipped by the arrow's click.
     */
    private var status = true

    private var viewModel: WatchListPageViewModel? = null

    fun setViewModel(viewModel: WatchListPageViewModel) {
        this.viewModel = viewModel
    }

    /**
     * 是否是顶部（主要用来控制关闭）
     */
    var isTheTop: Boolean = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        iconView = findViewById(R.id.mywatchlist_module_icon)
        titleTextView = findViewById(R.id.mywatchlist_module_title)
        countTextView = findViewById(R.id.mywatchlist_module_content_count)
        expendView = findViewById(R.id.mywatchlist_module_expand)
        // On the top row a click also hides the whole row, but the state is still flipped and
        // reported.
        expendView?.setOnClickListener {
            if (isTheTop) {
                visibility = GONE
            }
            status = !status
            renderImg()
            viewModel?.setBarStatus(currentModule, status)
        }
    }

    /**
     * Formats a millisecond timestamp as month-day hour:minute in the America/New_York zone, using
     * the device locale. A negative timestamp or any formatting exception yields "--". Example: 0
     * gives "12-31 19:00", because the epoch falls at 19:00 of the previous day in New York.
     */
    fun getDateStrForAmr(timestamp: Long): String? {
        var dateStr = "--"
        val mDateFormat = "MM-dd HH:mm"
        if (timestamp >= 0 && !TextUtils.isEmpty(mDateFormat)) {
            try {
                val format: DateFormat = SimpleDateFormat(mDateFormat, Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("America/New_York")
                dateStr = format.format(Date(timestamp))
            } catch (e: Exception) {
            }
        }
        return dateStr
    }


    @SuppressLint("SetTextI18n")
    fun setPortfolio(portfolio: PortfolioGroup?) {
        titleTextView?.text = portfolio?.group_name ?: ""
        // A null group or a null stock list counts as 0. Only sizes above 1 take the plural
        // string, so 0 and 1 both use the singular form.
        val size = portfolio?.stock_info?.size ?: 0
        val sizeStr =
            if (size > 1) resources.getString(R.string.alrivia_watchlist_Holdings) else resources.getString(
                R.string.alrivia_watchlist_Holding
            )
        countTextView?.text = "$size $sizeStr"
        iconView?.setImageResource(R.mipmap.watchlist_icon_portfolio)
    }

    @SuppressLint("SetTextI18n")
    fun setStrategy(strategy: StrategyEntity?) {
        titleTextView?.text = strategy?.name ?: ""
        // With a null strategy only the title is cleared; the count line keeps its previous text.
        strategy?.let {
            val time = it.createTime
            countTextView?.text =
                resources.getString(R.string.alrivia_watchlist_updated) + " " + getDateStrForAmr(time)
        }
        iconView?.setImageResource(R.mipmap.watchlist_icon_following)
    }

    /**
     * The top row takes its arrows from the themed drawables, while other rows use fixed mipmap
     * arrows.
     */
    fun renderImg() {
        if (isTheTop) {
            if (status) {
                expendView?.setImageResource(
                    ThemeResourceManager.getThemedDrawable(
                        context,
                        R.drawable.watchlist_icon_arrow_up
                    )
                )
            } else {
                expendView?.setImageResource(
                    ThemeResourceManager.getThemedDrawable(
                        context,
                        R.drawable.watchlist_icon_arrow_down
                    )
                )
            }
        } else {
            if (status) {
                expendView?.setImageResource(R.mipmap.watchlist_icon_arrow_up)
            } else {
                expendView?.setImageResource(R.mipmap.watchlist_icon_arrow_down)
            }
        }
    }


    private val groupQueryService = WatchListManager.groupQueryService
    fun setModule(module: WatchListModuleBean?) {
        // Without a view model the row starts expanded. The arrow is redrawn before the module is
        // stored, since renderImg depends only on status and isTheTop.
        status = viewModel?.isExpend(module) ?: true
        renderImg()
        currentModule = module

        try {
            // A null module throws here and is caught below, then logged as a warning. Because
            // currentModule is also null, the icon step is skipped, but the row is still made
            // visible.
            module!!.let {
                if (it.module == WatchListModule.STOCK) {
                    setStock(currentModule)
                    // The analytics label is "my list" only when this group's id equals the
                    // default stock group's id; otherwise it is "user list".
                    val eventName =
                        if (groupQueryService.defaultStockGroup?.groupId == it.groupId) {
                            "my list"
                        } else {
                            "user list"
                        }
                    // The click listener is replaced on each call, so it always reports this
                    // module. Stock rows also open the analysis page for the group.
                    setOnClickListener {
                        // 股票组 点击跳转到 详情页
                        CbasPoster.post {
                            eventId = "mob_watch_clicklist_click"
                            action = Action.CLICK
                            extras = hashMapOf("grouptype" to eventName)
                        }
                        WatchListRouter.routeToAnalysis(module.groupId)
                    }
                } else {
                    val eventName = when (it.module) {
                        WatchListModule.CRYPTO -> {
                            "my crypto"
                        }
                        WatchListModule.PORTFOLIO -> {
                            "my portfolio"
                        }
                        else -> {
                            "my position"
                        }
                    }

                    // Non-stock rows only post the click event and do not navigate.
                    setOnClickListener {
                        CbasPoster.post {
                            eventId = "mob_watch_clicklist_click"
                            action = Action.CLICK
                            extras = hashMapOf("grouptype" to eventName)
                        }
                    }
                    dealOtherType(it)
                }
            }
        } catch (e: Exception) {
            Logger18.ofDefault().w(TAG, "setModule failed", e)
        }

        // The icon is set after the type-specific setters, so it overrides the fixed portfolio and
        // following icons those setters apply.
        currentModule?.module?.let {
            val iconResId = it.icon()
            iconView?.setImageResource(iconResId)
        }

        // The row is shown even when the update failed, which undoes a GONE set earlier by the top
        // row's arrow click.
        visibility = View.VISIBLE
    }

    private fun dealOtherType(module: WatchListModuleBean) {
        // 以下是处理持仓，期权
        when (module.module) {
            // Crypto and option rows count the items of the group found by id. A missing group
            // shows 0 with the singular string. Module types without a branch here leave the title
            // and count as they were.
            WatchListModule.CRYPTO, WatchListModule.OPTION -> {
                val currentGroup = groupQueryService.findGroupById(module.groupId)
                titleTextView?.text = getTitle(module)
                val size =
                    if (currentGroup != null) currentGroup.count() else 0
                val sizeStr =
                    if (size > 1) resources.getString(R.string.alrivia_watchlist_items) else resources.getString(
                        R.string.alrivia_watchlist_item
                    )
                countTextView?.text = "$size $sizeStr"
            }
            WatchListModule.PORTFOLIO -> {
                setPortfolio(module.asPortfolio())
            }
            WatchListModule.FOLLOWING_ITEM -> {
                setStrategy(module.asFollowing())
            }
            else -> {

            }
        }
    }

    private fun getTitle(module: WatchListModuleBean): String {
        // Branches are tried in order: the default crypto group id, then the option group id. If
        // neither matches, the stored group name is used, or empty text when no name is found.
        return when (module.groupId) {
            groupQueryService.defaultCryptoGroup?.groupId -> {
                context.getString(R.string.alrivia_watchlist_crypto)
            }
            WatchListManager.getOptionGroup()?.groupId -> {
                context.getString(R.string.alrivia_my_option)
            }
            else -> {
                groupQueryService.findGroupNameById(module.groupId) ?: ""
            }
        }
    }

    fun setStock(bean: WatchListModuleBean?) {
        bean?.run {
            val currentGroup = groupQueryService.findGroupById(groupId)

            // Both the literal "DEFAULT" id and the default stock group's id show the fixed
            // my-list title.
            when (groupId) {
                "DEFAULT",
                groupQueryService.defaultStockGroup?.groupId -> {
                    titleTextView?.text = context.getString(R.string.alrivia_watchlist_mylist)
                }
                else -> {
                    titleTextView?.text = groupQueryService.findGroupNameById(groupId) ?: ""
                }
            }
            val size =
                if (currentGroup != null) currentGroup.count() else 0
            val sizeStr =
                if (size > 1) resources.getString(R.string.alrivia_watchlist_items) else resources.getString(
                    R.string.alrivia_watchlist_item
                )
            countTextView?.text = "$size $sizeStr"
        }
    }

    /**
     * Replaces the count line with the update label followed by the New York time from
     * getDateStrForAmr.
     */
    fun updateTime(time: Long) {
        countTextView?.text =
            resources.getString(R.string.alrivia_watchlist_updated) + " " + getDateStrForAmr(time)
    }

    /**
     * Re-applies the themed background, text colours and arrow. Unlike renderImg, it uses the
     * themed drawables whatever isTheTop is, so a non-top row switches away from the mipmap arrows
     * after this call.
     */
    fun updateTheme() {
        setBackgroundColor(
            ThemeResourceManager.getThemedColor(
                context,
                R.color.hx_color_foreground_layer1
            )
        )
        findViewById<TextView>(R.id.mywatchlist_module_title).setTextColor(
            ThemeResourceManager.getThemedColor(
                context,
                R.color.hx_color_text_primary
            )
        )
        findViewById<TextView>(R.id.mywatchlist_module_content_count).setTextColor(
            ThemeResourceManager.getThemedColor(
                context,
                R.color.hx_color_text_secondary
            )
        )
        if (status) {
            expendView?.setImageResource(
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.watchlist_icon_arrow_up
                )
            )
        } else {
            expendView?.setImageResource(
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.watchlist_icon_arrow_down
                )
            )
        }
    }

    companion object {
        const val TAG = "GroupTitleView"
    }
}
