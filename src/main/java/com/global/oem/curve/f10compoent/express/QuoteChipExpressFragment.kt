/*
 * Drives a one-line notice bar above a quote, which shows a login prompt, a delayed-quote notice,
 * an express news headline, or the first financial event from a list. onViewCreated draws a first
 * state from synchronous login and permission checks, then observes the permission, express,
 * financial-data and event-count LiveData, and each observer redraws the bar. Once a permitted
 * express item has been shown, it holds the main line: financial events then stop replacing the
 * text and are all forwarded to the event counter. latestExpress and lastNewsId are shared so a
 * permission change can replay the last express item and the close button can record what was
 * dismissed.
 */
package com.global.oem.curve.f10compoent.express

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.global.oem.curve.f10compoent.express.data.EventCountVM
import com.global.oem.curve.f10compoent.express.data.ExpressViewModel
import com.global.oem.curve.f10compoent.express.data.FinancialDataVM
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.service.QuotePermissionProvider
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteExpressNoticeBinding
import unnamed.CalendarEventHelper
import unnamed.ChartNavigator
import unnamed.EventFormatter
import unnamed.ExpressNews
import unnamed.FinanceTitleFormatter
import unnamed.EventData
import unnamed.GlobalHighlightStore
import unnamed.NoticeApi
import unnamed.NotificationStatusStore
import unnamed.ServiceLocator3
import unnamed.StockPageNavigator
import unnamed.TradeMarketUtils
import unnamed.UserInfoHelper

class QuoteChipExpressFragment:BaseQuoteFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so most rendering goes through binding?.
     * and is a no-op once the view is gone.
     */
    private var binding: FragmentQuoteExpressNoticeBinding? = null
    /**
     * Cached so onPermissionChanged can redraw the last express item when permission is granted
     * later.
     */
    private var latestExpress: ExpressNews? = null
    /**
     * Set to true by showExpressTips when an express item arrives with permission granted, and
     * never set back to false in this class.
     */
    private var hasTips:Boolean = false
    /**
     * Number of events last passed to showAnnouncements; showExpressTips shows the close button
     * only while it is zero.
     */
    private var announcementCount: Int = 0
    private val logTag = "QuoteChipExpress"
    private val techAuthorityNavigator = ServiceLocator3.get(ChartNavigator::class.java)
    /**
     * The four %s slots are filled in order with stock code, market, report year and report type
     * in onFinanceDetailClick.
     */
    private val techUrlFormat = "https://h5.quotes.example/frontPage/regular/financial-diagram/index.html#/?code=%s&market=%s&year=%s&reportType=%s"
    private val expressViewModel by viewModels<ExpressViewModel>()
    private val financialDataViewModel by viewModels<FinancialDataVM>()
    private val eventCountViewModel by viewModels<EventCountVM>()
    /**
     * showFinanceNews and showExpressTips read its current value directly, and a null value counts
     * as no permission.
     */
    private var permissionLiveData: LiveData<Boolean>? = QuotePermissionProvider.quotePermissionLiveData()
    /**最新一条新闻id*/
    private var lastNewsId: String = ""


    /**
     * On grant, replays the cached express item and the current financial list so the bar fills
     * without a new fetch; on loss, the choice follows the same special-stock split as
     * onViewCreated.
     */
    private fun onPermissionChanged(isVip: Boolean) {
        if(isVip) {
            binding?.tvToLogin?.visibility = View.GONE
            showExpressTips(latestExpress)
            showFinanceNews(financialDataViewModel.financialData.value)
        } else {
            if (isSpecialStock()) {
                showDelayedQuoteNotice()
            } else {
                showLoginPrompt()
            }
        }
    }

    private fun onExpressChanged(expressNews: ExpressNews?) {
        latestExpress = expressNews
        showExpressTips(expressNews)
    }

    private fun onFinanceDataChanged(financialEntity: List<EventData>?) {
        showFinanceNews(financialEntity)
    }

    /**
     * lastNewsId holds whichever id was shown last: the express newsId or the first financial
     * event's uniqueId.
     */
    private fun onCloseAnnouncementClick(it: View?) {
        binding!!.root.visibility = View.GONE
        BusinessTransferProvider.captureEvent("mob_proquote_messageprompt_closebutton", 0, null)
        GlobalHighlightStore.addClosedEventId(lastNewsId)
    }

    private fun onEventCountChanged(events: List<EventData>?) {
        showAnnouncements(events)
    }

    /**
     * The popup is anchored to the bar's root and gets the event list bound by showAnnouncements,
     * which excludes the event already on the main line when showFinanceNews supplied it.
     */
    private fun onAnnouncementClick(financialEntity: List<EventData>, it: View?) {
        BusinessTransferProvider.captureEvent("mob_proquote_messageprompt_viewall", 0, null)
        val stockCode = curveViewModel.stockCode ?: ""
        val marketId = curveViewModel.marketCode ?: ""
        
        binding?.let { bind ->
            val root = bind.root
            val context = root.context
            AnnouncementPopup(context, financialEntity, stockCode, marketId, root, eventCountViewModel).showAtAnchor()
        }
    }

    private fun onLoginClick(it: View) {
        QuotePermissionProvider.showQuotePermissionVerifyDialog(this)
    }

    private fun startMarquee(view: AppCompatTextView) {
        view.isSelected = true
    }

    private fun onDelayNoticeClick(it: View) {
        StockPageNavigator.openThirdPartyLogin()
    }

    private fun onCalendarClick(
        event: EventData,
        stockCode: String,
        binding: FragmentQuoteExpressNoticeBinding,
        view: View,
    ) {
        // Status is read once, when the dialog opens; the callback re-reads both stores
        // afterwards, so the icon shows "added" if an alert is set or the notification was read.
        val initialStatus = CalendarEventHelper.isAlertShown(event.uniqueId)
        QuoteExpressCalendarDialog(
            context = requireContext(),
            data = event,
            uniqueId = event.uniqueId,
            stockCode = stockCode,
            added = initialStatus,
        ) {
            val added = CalendarEventHelper.isAlertShown(event.uniqueId)
            val notificationRead = NotificationStatusStore.isNotificationRead(event.uniqueId)
            setCalendarIcon(binding.ivCalendarAdd, added || notificationRead)
        }.show()
    }

    private fun onFinanceDetailClick(stockCode: String, marketId: String, event: EventData, view: View) {
        // For code ABC, market US and report type Q3, the URL ends
        // "?code=ABC&market=US&year=<reportYear>&reportType=Q3".
        val url = String.format(
            techUrlFormat,
            stockCode,
            marketId,
            event.earning.reportYear,
            event.earning.reportType,
        )
        ServiceLocator3.get(ChartNavigator::class.java)?.goToTechAuthorityWeb(view.context, "", url)

    }

    private fun onTipsClick(
        event: String,
        params: Map<String, String?>,
        it: ExpressNews,
        view: View,
    ) {
        Log.i(logTag, "onViewCreated: tips clicked")
        // Null parameter values are sent as empty strings.
        BusinessTransferProvider.captureEvent(event, 0, params.mapValues { it.value.orEmpty() })
        techAuthorityNavigator?.goToTechAuthorityWeb(view.context, "", it.sourceUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the inflater argument.
        binding = FragmentQuoteExpressNoticeBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // A special stock gets the delayed-quote notice; a logged-out user on any other market
        // gets the login prompt; a permitted user only has the login button hidden. A logged-in
        // user without permission falls through both checks.
        if(isSpecialStock()){
            showDelayedQuoteNotice()
        }
        
        if (!isSpecialStock() && !hasQuotePermission()) {
            showLoginPrompt()
        }
        
        if (hasQuotePermission()){
            binding?.tvToLogin?.visibility = View.GONE
        }

        // The observers below run once the view lifecycle is active and overwrite this first state
        // as values arrive.
        permissionLiveData?.observe(viewLifecycleOwner) { isVip ->
            onPermissionChanged(isVip)
        }

        NoticeApi.queryNotices()
        expressViewModel.expressData.observe(viewLifecycleOwner) { expressNews ->
            onExpressChanged(
                expressNews
            )
        }
        financialDataViewModel.financialData.observe(viewLifecycleOwner) { financialEntity ->
            onFinanceDataChanged(
                financialEntity
            )
        }

        
        val stockCode = curveViewModel.stockCode
        // Without a stock code nothing is fetched, so the express and financial observers only
        // ever see the view models' current values.
        if (stockCode != null) {
            expressViewModel.fetch(stockCode)
            financialDataViewModel.fetch(stockCode, curveViewModel.marketCode ?: "")
        }
        
        binding?.ivCloseAnnouncement?.setOnClickListener { it ->
            onCloseAnnouncementClick(it)
        }
        
        // The event list is filled by showFinanceNews and showExpressTips through setEventList, so
        // this observer always lags one of those two redraws.
        eventCountViewModel.eventList.observe(viewLifecycleOwner) { events ->
            onEventCountChanged(events)
        }
    }

    private fun isSpecialStock():Boolean{
        // True only when logged out and the market is in the primary or tertiary set; a logged-in
        // user is never special, whatever the market.
        return !UserInfoHelper.isLoggedIn()
                &&(TradeMarketUtils.isInPrimaryMarkets(curveViewModel.marketCode) || TradeMarketUtils.isInTertiaryMarkets(curveViewModel.marketCode))
    }

    private fun hasQuotePermission():Boolean{
        return UserInfoHelper.isLoggedIn() && QuotePermissionProvider.isUserQuotePermissionGranted()
    }
    @SuppressLint("SetTextI18n")
    private fun showAnnouncements(events: List<EventData>?) {
        // For an empty or null list, announcementCount is reset and the counter is hidden.
        // Non-special stocks show the close button, and special stocks hide both the counter and
        // the close button.
        if(events.isNullOrEmpty()) {
            announcementCount = 0
            binding?.llAnnouncementNumIndicator?.visibility = View.GONE
            if(!isSpecialStock()){
                binding?.ivCloseAnnouncement?.visibility = View.VISIBLE
            } else  {
                binding?.llAnnouncementNumIndicator?.visibility = View.GONE
                binding?.ivCloseAnnouncement?.visibility = View.GONE
            }
            return
        }
        // The badge shows one more than the list size, counting the item on the main line: five
        // financial events become four here after subList(1), and the badge reads "5".
        announcementCount = events.size
        binding?.llAnnouncementNumIndicator?.visibility = View.VISIBLE
        binding?.tvAnnouncementNum?.text = "${announcementCount+1}"
        binding?.ivCloseAnnouncement?.visibility = View.GONE

        // Rebound on each update so the popup always gets the latest list.
        binding?.llAnnouncementNumIndicator?.setOnClickListener { v ->
            onAnnouncementClick(events, v)
        }
    }

    private fun showLoginPrompt() {
        // Hides the calendar and close icons so the only action left is the verify button.
        binding?.let { b ->
            b.root.visibility = View.VISIBLE
            b.tvToLogin.text = requireContext().getString(R.string.global_verify_go)
            b.tvToLogin.visibility = View.VISIBLE
            b.tvTips.isSelected = true
            b.tvTips.text = requireContext().getString(R.string.global_verify_prompt)
            b.ivCalendarAdd.visibility = View.GONE
            b.ivCloseAnnouncement.visibility = View.GONE
            b.tvToLogin.setOnClickListener { v ->
                onLoginClick(
                    v
                )
            }
        }
    }

    /**
     * The verify button here opens the third-party login instead of the permission dialog.
     */
    private fun showDelayedQuoteNotice() {
        binding?.root?.visibility = View.VISIBLE
        binding?.tvToLogin?.visibility = View.VISIBLE
        binding?.tvTips?.text = requireContext().getString(R.string.global_proquote_notice_delayquote)
        
        binding?.tvTips?.let { tvTips ->
            tvTips.postDelayed({
                startMarquee(tvTips)
            }, 500L)
        }
        
        binding?.tvToLogin?.setOnClickListener { v ->
            onDelayNoticeClick(
                v
            )
        }
        
        binding?.ivCloseAnnouncement?.visibility = View.GONE
    }

    private fun showFinanceNews(financialEntity: List<EventData>?) {
        // Only a null list returns early; an empty list still runs the binding block, where both
        // branches need a non-empty list.
        if(financialEntity == null) {
            return
        }
        
        binding?.let { binding ->
            if(permissionLiveData?.value == true && !hasTips && financialEntity.isNotEmpty()) {
                binding.ivAnnouncementIcon.setImageResource(R.drawable.announce_alert)
                binding.root.visibility = View.VISIBLE
                val firstIdx = financialEntity[0]
                binding.ivCalendarAdd.visibility = if (hasTips) View.GONE else View.VISIBLE
                lastNewsId = firstIdx.uniqueId
                val stockCode = curveViewModel.stockCode ?: ""
                val marketId = curveViewModel.marketCode ?: ""
                val initialStatus = CalendarEventHelper.isAlertShown(firstIdx.uniqueId)
                val notificationRead = NotificationStatusStore.isNotificationRead(firstIdx.uniqueId)
                // The icon shows "added" if either an alert exists or the notification was already
                // read.
                setCalendarIcon(binding.ivCalendarAdd, initialStatus || notificationRead)
                binding.ivCalendarAdd.setOnClickListener { onCalendarClick(firstIdx, stockCode, binding, it) }
                val tipsMsg = EventFormatter.formatEvent(firstIdx, binding.root.context)
                binding.root.findViewById<TextView>(R.id.tv_tips).text = tipsMsg
                val extKv = mapOf("content" to tipsMsg, "newsId" to firstIdx.uniqueId)
                BusinessTransferProvider.captureEvent("mob_proquote_messageprompt_message", 2, extKv)
                // Hides the calendar button when FinanceTitleFormatter.isWithinFiveMinutes reports
                // true for this event, overriding the visibility set above.
                if (FinanceTitleFormatter.isWithinFiveMinutes(firstIdx)) {
                    binding.ivCalendarAdd.visibility = View.GONE
                }
                // Only an earning event with a snapshot makes the holder open the
                // financial-diagram page.
                if (firstIdx.eventType == "earning" && firstIdx.earning.hasSnapshot) {
                    binding.llTipsHolder.setOnClickListener { v ->
                        onFinanceDetailClick(stockCode, marketId, firstIdx, v)
                    }
                }
                // Passes every event after the first: a one-item list gives subList(1, 1), which
                // is empty, so the counter hides and the close button shows for non-special
                // stocks.
                eventCountViewModel.setEventList(financialEntity.subList(1, financialEntity.size))
            }else if(hasTips && financialEntity.isNotEmpty()){
                if (permissionLiveData?.value == true) {
                    eventCountViewModel.setEventList(financialEntity)
                }
            }
        }
    }

    private fun showExpressTips(expressNews: ExpressNews?) {
        if (expressNews == null) {
            return
        }
        // Without permission, hasTips keeps its old value, so a bar already taken by express news
        // still redraws with this item.
        if(permissionLiveData?.value == true) {
            hasTips = true
            lastNewsId = expressNews.newsId
        }
        // With hasTips true, no pending announcements and a logged-in user, the close button
        // shows; any counted event or special stock hides it.
        val closeVisible = hasTips && announcementCount == 0 && !isSpecialStock()
        binding?.let { binding ->
            binding.ivCloseAnnouncement.visibility = if (closeVisible) View.VISIBLE else View.GONE
            if(hasTips) {
                val params = mapOf("content" to expressNews.title, "newsId" to expressNews.newsId)
                binding.root.visibility = View.VISIBLE
                binding.tvTips.text = expressNews.title
                binding.tvTips.isSelected = true
                binding.llTipsHolder.setOnClickListener { v ->
                    onTipsClick(
                        "mob_proquote_messageprompt_message",
                        params,
                        expressNews,
                        v
                    )
                }
                BusinessTransferProvider.captureEvent("mob_proquote_messageprompt_message", 2, params)
                // Express items cannot be added to the calendar, so the calendar button is hidden.
                binding.ivCalendarAdd.visibility = View.GONE
                binding.ivAnnouncementIcon.setImageResource(R.drawable.wvb_curve_quote_chip_us_delay_distribution)

                //如果财经事件有更新则更新事件列表
                financialDataViewModel.financialData.value?.let {
                    eventCountViewModel.setEventList(it)
                }
            }
        }
    }

    /**
     * Callers pass true when an alert exists or the notification was read.
     */
    private fun setCalendarIcon(ivCalendarAdd: ImageView, added: Boolean) {
        if (added) {
            ivCalendarAdd.setImageResource(R.drawable.calendar_added)
        } else {
            ivCalendarAdd.setImageResource(R.drawable.add_to_calendar)
        }
    }
}
