/*
 * Header strip that shows the US market's trading status together with the New York weekday and
 * date. It seeds mStatus from StockStateManager at construction. Once inflated, it looks up its
 * child views and observes MarketStateRepository through the host activity, and updates pass
 * through onMarketStatusChange into updateMarketStatus. That method picks the label and skinned
 * icon on the calling thread and posts only the view writes to the UI thread.
 */
package com.alrivia.business.firstpage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.business.runtime.ClockOwner
import com.alrivia.bussiness.quote.reponsitory.quote.MarketStateRepository
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import java.time.ZoneId
import unnamed.FontManager
import unnamed.Logger18
import unnamed.MarketDateUtils
import unnamed.MarketStatusListener
import unnamed.ServiceTimeUtils
import unnamed.SkinResourceHelper
import unnamed.ThreadUtils2

class UsFirstHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SkinLinearLayout(context, attrs), MarketStatusListener {

    companion object {
        private const val TAG = "UsFirstHeaderView"
    }

    /**
     * Status code from the repository. Only 1, 2, 3, 5, 6 and 7 are mapped; any other value,
     * including null, leaves an empty label and icon 0.
     */
    private var mStatus: Int? = null
    /**
     * Only checked for null. When it is set, the date line is refreshed from the current service
     * time rather than from this value.
     */
    private var mTime: Long? = null
    private var marketInfoLy: LinearLayout? = null
    private var date_tv: SkinTextView? = null
    private var statusImg: SkinImageView? = null
    private var marketStatusTv: SkinTextView? = null
    private var viewHeight = 0
    var curY = 0


    init {
        mStatus = StockStateManager.getInstance().tradingState
    }

    @SuppressLint("SetTextI18n")
    override fun onFinishInflate() {
        super.onFinishInflate()
        marketInfoLy = findViewById(R.id.market_info_ly)
        date_tv = findViewById(R.id.date_tv)
        statusImg = findViewById(R.id.status_img)
        marketStatusTv = findViewById(R.id.market_status_tv)
        viewHeight = context.resources.getDimension(com.alrivia.business.R.dimen.dp_33).toInt()

        date_tv?.typeface = FontManager.digitalTypeface
        // The cast requires the view to be inflated in a FragmentActivity, otherwise it throws.
        // The observer is tied to that activity's lifecycle.
        MarketStateRepository.observe(context as FragmentActivity) {
            onMarketStatusChange(it.status, it.time)
        }
    }

    override fun onMarketStatusChange(status: Int?, time: Long?) {
        mStatus = status
        mTime = time
        updateMarketStatus()
    }

    fun updateMarketStatus() {
        var statusNameStr = ""
        var statusIcon = 0

        when (mStatus) {
            1 -> {
                statusNameStr = context.resources.getString(R.string.market_closed)
                statusIcon =
                    SkinResourceHelper.getSkinDrawableRes(context, R.drawable.market_closed)
            }

            2 -> {
                statusNameStr = context.resources.getString(R.string.market_pre)
                statusIcon =
                    SkinResourceHelper.getSkinDrawableRes(context, R.drawable.market_pre)

            }

            3 -> {
                statusNameStr = context.resources.getString(R.string.market_trading)
                statusIcon =
                    SkinResourceHelper.getSkinDrawableRes(context, R.drawable.market_trading)
            }

            5 -> {
                statusNameStr = context.resources.getString(R.string.market_after_hour)
                statusIcon =
                    SkinResourceHelper.getSkinDrawableRes(context, R.drawable.market_after_hour)
            }

            // Codes 6 and 7 reuse the closed icon and differ from 1 only in their label text.
            6 -> {
                statusNameStr = context.resources.getString(R.string.market_already_closed)
                statusIcon =
                    SkinResourceHelper.getSkinDrawableRes(context, R.drawable.market_closed)
            }

            7 -> {
                statusNameStr = context.resources.getString(R.string.market_holiday)
                statusIcon =
                    SkinResourceHelper.getSkinDrawableRes(context, R.drawable.market_closed)
            }
        }

        // View writes are posted to the UI thread so updateMarketStatus can be called from any
        // thread. The lambda captures the label and icon computed above.
        ThreadUtils2.runOnUiThread {
            try {
                statusImg?.setImageResource(statusIcon)
                marketStatusTv?.text = "$statusNameStr"
                mTime?.let {
                    // The weekday comes from ClockOwner converted to New York time, so a Monday
                    // 09:00 in UTC+8 shows Sunday. The date part comes from ServiceTimeUtils,
                    // which is a separate clock.
                    val week = ClockOwner.getInstance().zonedNow()
                        .withZoneSameInstant(ZoneId.of("America/New_York")).dayOfWeek
                    date_tv?.text = "${context.getString(week.asTextRes())} ${
                        MarketDateUtils.formatInNewYork(
                            ServiceTimeUtils.getCurrentTimeMillis(),
                            MarketDateUtils.defaultDatePattern(),
                        )
                    }"
                }
            } catch (e: Exception) {
                // Failures are only logged, so an exception partway through can leave the icon
                // updated but the text stale.
                Logger18.ofDefault().w(TAG, e)
            }
        }
    }
}
