/*
 * Shows one market announcement as a card. The announcement comes in as a Parcelable argument set
 * by of, is read back in onCreate, and is turned in onViewCreated into a ViewState of title,
 * content and optional time text, chosen by its concrete kind. Tapping the card opens the voice
 * assistant with the announcement's prompt if the user is logged in; otherwise it sends a
 * frame-jump action. Failures in these steps are logged, not thrown.
 */
package com.alrivia.business.quote.marketexplore.announce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.os.bundleOf

import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.quote.marketexplore.Explores
import com.alrivia.business.quote.marketexplore.R
import com.alrivia.business.quote.marketexplore.announce.idea.Announcement
import com.alrivia.business.quote.marketexplore.announce.idea.DividendAnnouncement
import com.alrivia.business.quote.marketexplore.announce.idea.EarningAnnouncement
import com.alrivia.business.quote.marketexplore.announce.idea.EconIndexAnnouncement
import com.alrivia.business.quote.marketexplore.announce.idea.IAnnouncement
import com.alrivia.business.quote.marketexplore.announce.idea.StockSplitAnnouncement
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.alrivia.business.voiceassistant.model.VoiceAssistantScene
import com.alrivia.idea.TradingTimeBucket
import com.evtanix.middleware.MiddlewareProxy

import java.text.DecimalFormat
import java.time.format.DateTimeFormatter

import kotlin.math.abs

import unnamed.GotoFrameAction
import unnamed.WebHostBridge
import unnamed.ServiceLocator5

/**
 * 事件View的展示逻辑
 */
class AnnouncementFragment : BaseFragment(R.layout.market_explore_announce_fragment_announcement) {

    companion object {

        private const val TAG = "AnnouncementFragment"

        private const val EXTRA_ANNOUNCEMENT = "announcement"

        /**
         * Stores the announcement under EXTRA_ANNOUNCEMENT so it survives fragment re-creation;
         * onCreate reads it back with the same key.
         */
        @JvmStatic
        fun of(announcement: Announcement): AnnouncementFragment {
            return AnnouncementFragment().apply {
                arguments = bundleOf(EXTRA_ANNOUNCEMENT to announcement)
            }
        }
    }

    /**
     * Text ready for the three views; an empty time hides the time view in onViewCreated.
     */
    data class ViewState(
        val title: String,
        val content: String,
        val time: String = ""
    )

    /**
     * Null until onCreate unpacks the argument, and stays null if that fails; onViewCreated then
     * throws on the !! and only logs, leaving the views unfilled.
     */
    private var announcement: Announcement? = null

    /**
     * Picks the title and content layout from the concrete type returned by asGeneric. Only
     * EconIndexAnnouncement gets a time; the other kinds leave it empty. Any other type throws,
     * and the caller's catch turns that into a log.
     */
    private fun asViewState(announcement: Announcement): ViewState {
        val target = announcement.asGeneric()
        return when (target) {
            is DividendAnnouncement -> ViewState(
                title = getStockCode(target) + " " + getString(R.string.alrivia_stockdividend),
                content = getString(R.string.alrivia_cashdividend) + " " + formatMoney(target.value) + ", " + getString(
                    R.string.alrivia_prev
                ) + " " + formatMoney(target.previous)
            )
            is EarningAnnouncement -> ViewState(
                title = getStockCode(target) + ": " + target.period + " " +
                        target.year + " " + getString(R.string.alrivia_earning) + " " +
                        target.tradeTimeBucket.format(),
                content = getString(R.string.alrivia_est) + " " + formatData(target.expectedValue) + ", " +
                        getString(R.string.alrivia_act) + " " + formatData(target.actualValue)
            )
            is EconIndexAnnouncement -> ViewState(
                title = target.econIndexName,
                content = getString(R.string.alrivia_prev) + " " + formatData(target.previousValue) + ", " +
                        getString(R.string.alrivia_est) + " " + formatData(target.expectedValue) + ", " +
                        getString(R.string.alrivia_act) + " " + formatData(target.actualValue),
                time = target.formatTime()
            )
            is StockSplitAnnouncement -> ViewState(
                title = getStockCode(target) + " " + getString(R.string.alrivia_stocksplits),
                content = getString(R.string.alrivia_ratio) + " " + target.getFormatRadio()
            )
            else -> throw IllegalArgumentException("Unsupported announcement = $announcement")
        }
    }

    /**
     * Only pre- and post-market earnings get a bracketed suffix in the title; any other bucket
     * adds nothing.
     */
    private fun TradingTimeBucket.format(): String {
        return when (this) {
            TradingTimeBucket.PRE_TRADING -> "(${getString(R.string.alrivia_Market_state_pre)})"
            TradingTimeBucket.POST_TRADING -> "(${getString(R.string.alrivia_Market_state_after)})"
            else -> ""
        }
    }

    /**
     * Picks the unit by the absolute value, so negatives get the same unit as positives: 2500
     * prints as "2.50 K", -2500000 as "-2.50 M", 999.5 as "999.50", and null as "--".
     */
    private fun formatData(f: Float?): String {
        if (f == null) {
            return "--"
        }
        val af = abs(f)
        return if (af < 1e3f) {
            DecimalFormat("0.00").format(f)
        } else if (af < 1e6f) {
            DecimalFormat("0.00 K").format(f / 1e3f)
        } else if (af < 1e9f) {
            DecimalFormat("0.00 M").format(f / 1e6f)
        } else if (af < 1e12f) {
            DecimalFormat("0.00 B").format(f / 1e9f)
        } else {
            DecimalFormat("0.00 T").format(f / 1e12f)
        }
    }

    /**
     * Keeps the full size with two decimals, unlike formatData, so 1234.5 shows as "1234.50".
     */
    private fun formatMoney(f: Float?): String {
        if (f == null) {
            return "--"
        }
        return DecimalFormat("0.00").format(f)
    }

    /**
     * Truncates both parts to Int and puts "--" for a missing one; for example numerator 3 and
     * denominator 1 give "3 : 1 " with a trailing space.
     */
    private fun StockSplitAnnouncement.getFormatRadio(): String {
        return (numerator?.toInt() ?: "--").toString() + " : " + (denominator?.toInt() ?: "--") + " "
    }

    /**
     * Formats only the hour and minute of the index's dateTime after an "ET " prefix; no zone
     * conversion is done here.
     */
    private fun EconIndexAnnouncement.formatTime(): String {
        return "ET " + econIndex.dateTime.format(DateTimeFormatter.ofPattern("HH:mm"))
    }

    private fun getStockCode(announcement: IAnnouncement): String {
        return announcement.stock.code
    }

    /**
     * Logged-in users get the voice-assistant dialog for the market-explore scene, seeded with the
     * announcement's prompt and shown in the parent fragment's child manager; others trigger
     * GotoFrameAction. requireParentFragment throws when there is no parent, and that failure,
     * like any other here, is only logged.
     */
    private fun performShowAiMe() {
        with(Explores.logger) {
            try {
                val serviceLocator = ServiceLocator5.getService(WebHostBridge::class.java)
                if (serviceLocator.isLogin()) {
                    VoiceAssistantDialogFragment.fromEveryWhere()
                        .setTargetScene(VoiceAssistantScene.MARKET_EXPLORE)
                        .setQuery(announcement?.prompt)
                        .show(requireParentFragment().childFragmentManager, "startKuahooHalf")

                } else {
                    MiddlewareProxy.executorAction(GotoFrameAction(1, 11916))
                }
            } catch (ignore: Exception) {
                w("AnnouncementFragment", "Fail to show AIme.", ignore)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(Explores.logger) {
            try {
                // 解包数据
                val arg = requireArguments()
                // getParcelable returns null for a missing key, leaving announcement null;
                // requireArguments throws when no arguments were set, and the catch logs it.
                announcement = arg.getParcelable(EXTRA_ANNOUNCEMENT)
            } catch (e: Exception) {
                w(TAG, "Fail to init ${this@AnnouncementFragment}", e)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes a new FrameLayout when container is null, so the superclass never receives a null
        // parent.
        return super.onCreateView(inflater, container ?: FrameLayout(requireContext()), savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(Explores.logger) {
            try {
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                val tvContent = view.findViewById<TextView>(R.id.tv_content)
                val tvTime = view.findViewById<TextView>(R.id.tv_time)

                // All view setup sits in one try: a missing argument or an unsupported type is
                // logged, and the views keep their layout defaults with no click listener.
                val state = asViewState(announcement!!)
                tvTitle.text = state.title
                tvContent.text = state.content
                tvTime.apply {
                    text = state.time
                    // Only EconIndexAnnouncement sets a time, so the time view collapses for every
                    // other kind.
                    visibility = if (state.time.isNotEmpty()) View.VISIBLE else View.GONE
                }
                // Each tap re-runs the login check, so logging in later changes what the next tap
                // does.
                view.setOnClickListener {
                    performShowAiMe()
                }
            } catch (e: Exception) {
                w(TAG, e)
            }
        }
    }
}
