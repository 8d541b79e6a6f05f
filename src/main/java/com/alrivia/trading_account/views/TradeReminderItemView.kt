/*
 * Single reminder chip with a type icon, content text and a red count badge inside a rounded
 * outline. setData stores the info and refreshes the views, reporting a show event each time. A
 * click reports a click event and opens a web page whose URL comes from the configured
 * reminder-page template and the reminder type's category. Views are looked up once in init, so
 * the inflated layout must contain all three ids.
 */
package com.alrivia.trading_account.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.alrivia.trading_account.model.TradeReminderInfo
import com.alrivia.trading_account.model.TradeReminderType
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.ColorResources
import unnamed.DensityUtils4
import unnamed.DrawableIds2
import unnamed.Logger18
import unnamed.ResourceIds4
import unnamed.ServiceLocator5
import unnamed.ViewIdConstants
import unnamed.WebHostBridge

class TradeReminderItemView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : LinearLayout(context, attributes) {

    private val logger = Logger18.ofDefault()
    private val iconView: ImageView
    private val contentView: TextView
    private val countView: TextView
    /**
     * Null until setData is called; while it is null, clicks do nothing and updateView only logs.
     */
    private var info: TradeReminderInfo? = null

    init {
        LayoutInflater.from(context).inflate(ResourceIds4.trade_reminder_item_view, this, true)
        iconView = findViewById(ViewIdConstants.reminder_type_icon)
        contentView = findViewById(ViewIdConstants.reminder_content)
        countView = findViewById(ViewIdConstants.reminder_count)

        val density = DensityUtils4
        // A 34dp minimum height and 12dp side padding are applied, and vertical centering keeps
        // the icon, text and badge in one row.
        minimumHeight = density.dpToPx(34f, context).toInt()
        val paddingWidth = density.dpToPx(12f, context).toInt()
        setPadding(paddingWidth, 0, paddingWidth, 0)
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL

        val radius = density.dpToPx(6f, context)
        // A hollow drawable with a 6dp corner radius in the divider colour becomes the chip
        // background.
        DrawableUtils.buildHollowDrawableCompat(
            context,
            radius,
            1,
            ColorResources.color_divider_level2
        ).apply {
            background = this
        }
        DrawableUtils.buildDrawableCompat(
            context,
            density.dpToPx(35f, context),
            ColorResources.color_red
        ).apply {
            countView.background = this
        }
        setOnClickListener {
            info?.apply {
                CbasReporter4.getInstance().uploadEvent(
                    "mob_tradeAcctList_summary_events", Action.CLICK, mapOf(
                        "content" to (content ?: "")
                    )
                )
                // When type or category is null, an empty string is passed to format, so the page
                // URL is still built.
                var urlFlag = ""
                type?.category?.let {
                    urlFlag = it
                }
                val pullUrlStr =
                    UrlManager.getInstance().getUrl("trade_reminder_page").format(urlFlag)
                logger.d("ReminderItemView", "start reminder info page, url = $pullUrlStr")
                val webHostBridge =
                    ServiceLocator5.getService(WebHostBridge::class.java)
                val params = mutableMapOf<String, Any>()
                params["showTitle"] = false
                webHostBridge.startWebviewPage(pullUrlStr, params)
            }
        }
    }

    /**
     * Reports a SHOW event on every call, so each setData with non-null info counts as one
     * impression.
     */
    private fun updateView() {
        info?.let {
            logger.d("ReminderItemView", "update view: $it")
            CbasReporter4.getInstance().uploadEvent(
                "mob_tradeAcctList_summary_events", Action.SHOW, mapOf(
                    "content" to (it.content ?: "")
                )
            )
            iconView.setImageResource(
                when (it.type) {
                    TradeReminderType.Earning -> DrawableIds2.icon_reminder_earning
                    TradeReminderType.Dividend -> DrawableIds2.icon_reminder_dividend
                    TradeReminderType.Split -> DrawableIds2.icon_reminder_split
                    else -> DrawableIds2.icon_reminder_default
                }
            )
            contentView.text = it.content ?: ""
            // The count text set here is overwritten inside the branch: 150 shows "99+", 7 shows
            // "7", and 0 or a negative count hides the badge.
            countView.text = it.count.toString()
            countView.visibility = if (it.count > 0) {
                countView.text = if (it.count > 99) "99+" else it.count.toString()
                VISIBLE
            } else {
                GONE
            }
        } ?: run {
            logger.d("ReminderItemView", "reminder info is null.")
        }
    }


    /**
     * Accepts null, which keeps the previous content on screen because updateView then only logs.
     */
    fun setData(info: TradeReminderInfo?) {
        this.info = info
        updateView()
    }
}
