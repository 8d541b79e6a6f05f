/*
 * Shows a list of subscription goods loaded through SubscriptionViewModel, with a load-failed
 * view, a wait-pay banner, an expiry reminder dialog and an ad space. The view is set up in
 * onViewCreated: initView wires the list and buttons and then the ad window, and two LiveData
 * observers are registered before loadSubscriptionData is called. subscriptionList is the one list
 * the adapter reads, so it is changed in place and the adapter is notified. Expiry reminders are
 * recorded in MMKV per user and remind id, so each one is shown at most once.
 */
package com.alrivia.business.subscription

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.ad.Ads
import com.alrivia.business.common.content.ContextOwner
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.competition.Competitor
import com.alrivia.business.competition.GeneralBusiness
import com.alrivia.business.competition.SimpleOwner
import com.alrivia.business.firstpage.ad.AdUtils
import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.business.setting.language.Languages
import com.alrivia.business.subscription.model.ISubscriptionItem
import com.alrivia.business.subscription.model.SubscriptionDetail
import com.alrivia.business.subscription.model.SubscriptionFaq
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.ad.idea.Advertisement
import com.evtanix.plat.ad.space.AdSpaceFragment
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.event_capture_api.event.Action
import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.DialogFactory2
import unnamed.Logger18
import unnamed.MmkvManager
import unnamed.ServiceLocator
import unnamed.WebHostBridge

/**
 * frameId repeats the value of FRAME_ID below.
 */
@SupportPage(cbasId = "", frameId = 11958, stackLevel = 30)
class SubscriptionFragment : Fragment(R.layout.page_fragment_subscription) {

    companion object {
        const val FRAME_ID = 11958
        const val TAG = "SubscriptionFragment"

        /**
         * Full key is prefix + userId + remind id, with no separator; for user "42" and remind id
         * "r7" it is "sp_subscription_expire_42r7", and the stored value "1" marks it as shown.
         */
        private const val SP_SUBSCRIPTION_REMIND_EXPIRE_PREFIX = "sp_subscription_expire_"
        private const val CONTENT_SHOWED = "1"
    }

    private val mViewModel: SubscriptionViewModel by lazy {
        ViewModelProvider(this)[SubscriptionViewModel::class.java]
    }

    private var rylGoods: RecyclerView? = null
    private var loadFailedView: View? = null
    private var waitPayLabel: TextView? = null
    private var waitPayView: ViewGroup? = null

    /**
     * Lets the wait-pay SHOW event be uploaded only the first time this fragment instance shows
     * the banner.
     */
    private var uploadWaitPayShowEvent = true

    private val logger: Logger18 = Logger18.ofDefault()

    /**
     * The adapter holds this same list, so it must be cleared and refilled, not replaced.
     */
    private val subscriptionList = mutableListOf<ISubscriptionItem>()

    /**
     * Last advertisement passed to Ads, compared with == so the same one is not shown twice in a
     * row.
     */
    private var hadShowAdvertisement: Advertisement? = null

    /**
     * Runs only for a logged-in user, and any Throwable is logged here so the list update in the
     * observer still goes ahead.
     */
    private fun dealWithExpire(expiredSubscriptions: List<SubscriptionDetail>) {
        try {
            if (ServiceLocator.getService(WebHostBridge::class.java).isLogin()) {
                dealWithExpireImpl(expiredSubscriptions)
            }
        } catch (t: Throwable) {
            logger.i(TAG, "dealWithExpire occurs exception", t)
        }
    }

    private fun dealWithExpireImpl(expiredSubscriptions: List<SubscriptionDetail>) {
        // Keeps items with a goods name and a remind id that has not been stored as shown; if none
        // are left, ifEmpty returns from the whole method and no dialog is built.
        val filterSubs = expiredSubscriptions
            .filter { !TextUtils.isEmpty(it.goods?.name) && !it.remind?.id.isNullOrEmpty() && !everShowed(it.remind!!.id) }
            .ifEmpty { return }

        val goodsNames = filterSubs.joinToString(", ") { it.goods!!.name }
        // Names are joined with ", " and split on ",", so with names A, B, C, D the parts are "A",
        // " B", " C", " D" and only the first three go into the multi-expiry text; with one or two
        // parts the single text gets the whole joined string.
        val parts = goodsNames.split(",")
        val reminderText = if (parts.size >= 3) {
            getString(com.alrivia.business.R.string.alrivia_paidsubscription_popup_multiexpire)
                .format(parts[0], parts[1], parts[2])
        } else {
            getString(com.alrivia.business.R.string.alrivia_paidsubscription_popup_expire)
                .format(goodsNames)
        }

        // The compete block builds and shows the dialog and returns a SimpleOwner made from the
        // owner it is given; the OK button destroys that owner.
        Competitor.with(this)
            .business(GeneralBusiness.SUBSCRIPTION_EXPIRE.asBusiness())
            .compete { owner ->
                logger.d(TAG, "subscription dialog")
                val dialogOwner = SimpleOwner.of(owner)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.subscription_expire_reminder_layout, null, false)
                view.findViewById<TextView>(R.id.reminder_content).text = reminderText
                val dialog = DialogFactory2.createScrollViewDialog(activity, view, getString(com.alrivia.business.R.string.alrivia_paidsubscription_popup_confirm))
                // With cancel and outside touch off, the OK button is the only way this code
                // closes the dialog.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.findViewById<View>(com.alrivia.business.R.id.ok_btn).setOnClickListener {
                    // Scrolls to the last item, which the observer always makes the FAQ entry;
                    // dismiss and destroy sit inside let, so they run only when rylGoods is set.
                    rylGoods?.let {
                        val lastIndex = it.adapter!!.itemCount - 1
                        it.scrollToPosition(lastIndex)
                        dialog.dismiss()
                        dialogOwner.destroy()
                    }
                }
                dialog.show()
                // Ids are saved as soon as the dialog is shown, not when OK is pressed.
                filterSubs.forEach { saveRemindId(it.remind?.id) }
                dialogOwner
            }
    }

    /**
     * An empty id counts as not shown; a missing key reads as "" and so also counts as not shown.
     */
    private fun everShowed(id: String?): Boolean {
        if (TextUtils.isEmpty(id)) {
            return false
        }
        logger.d(TAG, "everShowed:$id")
        val mmkvInstance = MmkvManager.getInstance().defaultMmkv
        return CONTENT_SHOWED == mmkvInstance.getString(getPrefixKey() + id, "")
    }

    /**
     * Including the user id keeps one user's shown reminders from hiding another user's on the
     * same device.
     */
    private fun getPrefixKey(): String {
        return SP_SUBSCRIPTION_REMIND_EXPIRE_PREFIX + GalvoTroManager.getInstance().userId
    }

    private fun saveRemindId(id: String?) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        logger.d(TAG, "saveRemindId:$id")
        val mmkvInstance = MmkvManager.getInstance().defaultMmkv
        mmkvInstance.putString(getPrefixKey() + id, CONTENT_SHOWED)
    }

    private fun initAdWindow() {
        try {
            val fragment = childFragmentManager.findFragmentById(R.id.fragment_ad_space)

            val adSpaceFragment = fragment as? AdSpaceFragment
            // Called before the null check, so it also receives null when the child is not an
            // AdSpaceFragment.
            AdUtils.initAdActionConsumer(adSpaceFragment)
            if (adSpaceFragment == null) {
                return
            }

            val liveDataAdEvent = adSpaceFragment.livePendingAdEvent

            // Bound to viewLifecycleOwner so the observer stops when the view is destroyed; any
            // Exception during setup is only logged.
            liveDataAdEvent.observe(viewLifecycleOwner) { it ->
                it.observe { adEvent ->
                    logger.d(TAG, "show advertisement ${adEvent.advertisement}")
                    if (hadShowAdvertisement == adEvent.advertisement.advertisement) {
                        logger.d(TAG, "advertisement have show, just return.")
                        return@observe
                    }
                    hadShowAdvertisement = adEvent.advertisement.advertisement
                    Ads.showDialogIfPossible(adEvent)
                }
            }
        } catch (e: Exception) {
           logger.w(TAG, e)
        }
    }

    private fun initView(rootView: View) {
        rylGoods = rootView.findViewById(R.id.ryl_goods)
        rylGoods?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rylGoods?.adapter = SubscriptionAdapter(this, subscriptionList)

        rootView.findViewById<ImageView>(com.alrivia.business.R.id.iv_back).setOnClickListener {
            MiddlewareProxy.executorAction(BackAction(1))
        }

        rootView.findViewById<View>(R.id.iv_faq).setOnClickListener {
            val url = UrlManager.getInstance().getUrl("subscriptionAllGoods")
            SubscriptionUtils.gotoWebPage(url, true)
        }

        waitPayView = rootView.findViewById(R.id.wait_pay_view)
        waitPayLabel = rootView.findViewById(R.id.wait_pay_label)

        waitPayView?.run {
            // Passes the first order id to the view model, sets waitPayInfo to null on the current
            // value in place and hides the banner; no new LiveData value is posted.
            findViewById<View>(R.id.wait_pay_close)?.setOnClickListener {
                val data = mViewModel.subscriptionLiveData.value
                val wpid = data?.waitPayInfo?.getOrNull(0)?.orderId
                mViewModel.closeWaitPayAlert(wpid)
                data?.waitPayInfo = null
                waitPayView?.visibility = View.GONE
            }
        }

        waitPayView?.run {
            findViewById<View>(R.id.wait_pay_action)?.setOnClickListener {
                val data = mViewModel.subscriptionLiveData.value
                val info = data?.waitPayInfo
                // Hides the banner and stops when there is nothing to pay for.
                if (info.isNullOrEmpty()) {
                    waitPayView?.visibility = View.GONE
                    return@setOnClickListener
                }

                val waitPayInfo = info[0]
                val url = UrlManager.getInstance().getUrl("subscription_wait_pay")
                // The URL template is filled with sid first, then orderId.
                val format = String.format(url, waitPayInfo.sid, waitPayInfo.orderId)
                val webHostBridge = ServiceLocator.getService(WebHostBridge::class.java)
                webHostBridge.startWebviewPage(format, mutableMapOf(
                    "showTitle" to false,
                    "showRightBack" to false,
                    "showStatusBar" to false,
                ))

                CbasReporter4.getInstance().trackWithParams("mob_paidSubscription_pageTop_try", mapOf(
                    "goodsId" to waitPayInfo.sid
                ))
            }
        }

        initAdWindow()
    }

    /**
     * A ViewStub inflates only once, so the result is cached in loadFailedView; onDestroyView
     * clears it so the next view inflates its own stub.
     */
    private fun showLoadFailedView(rootView: View) {
        rylGoods?.visibility = View.GONE
        if (loadFailedView == null) {
            val stub: ViewStub = rootView.findViewById(R.id.load_failed_stub)
            loadFailedView = stub.inflate()
            loadFailedView?.findViewById<View>(R.id.refresh_btn)?.setOnClickListener {
                // Retrying reloads through the view model, and the observer then picks the view to
                // show.
                mViewModel.loadSubscriptionData()
            }
        }
        loadFailedView?.visibility = View.VISIBLE
    }

    private fun showSubscriptionView() {
        loadFailedView?.visibility = View.GONE
        rylGoods?.visibility = View.VISIBLE
    }

    /**
     * The banner shows only when waitPayInfo has at least one entry and goodsName is not empty;
     * otherwise it is hidden.
     */
    private fun showWaitPayView(goodsName: String) {
        val data = mViewModel.subscriptionLiveData.value
        val info = data?.waitPayInfo
        if (info.isNullOrEmpty()) {
            waitPayView?.visibility = View.GONE
            return
        }

        if (goodsName.isEmpty()) {
            waitPayView?.visibility = View.GONE
            return
        }

        waitPayView?.visibility = View.VISIBLE
        waitPayLabel?.text = getString(com.alrivia.business.R.string.alrivia_subscriptions_urgepayment_content, goodsName)

        if (!uploadWaitPayShowEvent) {
            return
        }

        uploadWaitPayShowEvent = false
        CbasReporter4.getInstance().uploadEvent("mob_paidSubscription_pageTop_try", Action.SHOW, mapOf(
            "goodsId" to mViewModel.getWaitPayGoodsId()
        ))
    }

    override fun getContext(): Context {
        // Uses the ContextOwner context instead of the host's; the !! throws if that context is
        // null, and requireContext, the language code and the list setup all read it.
        return ContextOwner.of(this).context!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadFailedView = null
        logger.d(TAG, "onDestroyView")
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Inflating in the context returned by getContext gives the layout that context's
        // resources.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    // 恢复时重新应用当前语言
    override fun onResume() {
        super.onResume()
        // context here is the overridden getContext, so the language comes from the ContextOwner
        // context and is applied to its application context.
        val language = LanguageRepository.of(context).language
        Languages.apply(context.applicationContext, language)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView(view)

        val ourLiveData = mViewModel.subscriptionLiveData
        ourLiveData.observe(viewLifecycleOwner) {
            // The failed view shows only when the new data is empty and nothing was listed before;
            // if items were listed and empty data arrives, the list becomes just the FAQ entry.
            if (it.subscriptionInfo.isEmpty() && subscriptionList.isEmpty()) {
                showLoadFailedView(view)
                return@observe
            }

            // Runs on every successful emission, and the stored ids stop a reminder from appearing
            // twice.
            dealWithExpire(mViewModel.getExpiredSubscriptions())

            subscriptionList.clear()
            subscriptionList.addAll(it.subscriptionInfo)
            // The FAQ entry always comes last, which the reminder's OK button scrolls to.
            subscriptionList.add(SubscriptionFaq())
            rylGoods?.adapter?.notifyDataSetChanged()
            showSubscriptionView()
        }

        val liveData = mViewModel.waitPayLiveData
        liveData.observe(viewLifecycleOwner) {
            showWaitPayView(it)
        }

        // Called after both observers are registered, so the first values reach them.
        mViewModel.loadSubscriptionData()
    }
}
