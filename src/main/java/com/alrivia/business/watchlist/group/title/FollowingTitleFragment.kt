/*
 * Title bar for a followed strategy module: it shows the strategy name, a module icon and an
 * "updated" time, and opens the strategy detail page on click. The time text is written twice
 * during setup, first from the strategy's createTime in setStrategy and then from the service
 * clock. The service time is therefore what stays shown.
 */
package com.alrivia.business.watchlist.group.title

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.enums.WatchListModuleExt.icon
import com.alrivia.business.watchlist.util.StrategyUtil
import com.privinia.watchlist.bean.following.StrategyEntity
import unnamed.AuthInfoProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class FollowingTitleFragment : BaseTitleFragment(R.layout.watchlist_title_fragment_following) {
    private var titleTextView: TextView? = null
    private var countTextView: TextView? = null
    private var iconView: ImageView? = null
    /**
     * Formats an epoch-millisecond time as month-day hour:minute in New York time. A negative time
     * or a formatting failure gives "--". For example, 0 gives "12-31 19:00".
     */
    fun getDateStrForAmr(time: Long):String?{
        val dateStr = "--"
        if (time < 0 || TextUtils.isEmpty("MM-dd HH:mm")) {
            return dateStr
        }
        try {
            val simpleDateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("America/New_York")
            return simpleDateFormat.format(Date(time))
        } catch (e: Exception) {
            return dateStr
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTextView = view.findViewById(R.id.mywatchlist_module_title)
        countTextView = view.findViewById(R.id.mywatchlist_module_content_count)
        iconView = view.findViewById(R.id.mywatchlist_module_icon)
        val strategy = bean?.asFollowing()
        setStrategy(strategy)
        view.setOnClickListener {
            // strategy is captured once here, so a later setStrategy call does not change where a
            // click goes.
            if (strategy != null) {
                StrategyUtil.jumpToStrategyDetailPage(strategy)
            }
        }
        // Runs after setStrategy, so the module's icon replaces the following icon set there.
        bean?.module?.let { mod ->
            val icon = mod.icon()
            iconView?.setImageResource(icon)
        }
        // Forces the root visible, undoing a GONE that the base click handler can set on a top
        // title.
        view.visibility = View.VISIBLE
        updateTime(AuthInfoProvider.getServiceTimeMillis())
    }

    @SuppressLint("SetTextI18n")
    fun setStrategy(strategy: StrategyEntity?) {
        titleTextView?.text = strategy?.name.orEmpty()
        strategy?.apply { updateTime(createTime) }
        iconView?.setImageResource(R.mipmap.watchlist_icon_following)
    }

    fun updateTime(time: Long) {
        countTextView?.let {
            // The text is the localized updated label, a space, then the formatted time, so a
            // negative time shows the label followed by "--".
            val count = resources.getString(R.string.alrivia_watchlist_updated)
            it.text = "$count ${getDateStrForAmr(time)}"
        }
    }
}
