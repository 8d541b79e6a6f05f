/*
 * Hosts the paid subscription page, with a back button, a help button that opens a web page, a
 * product list and a retry view for failed loads. onViewCreated gets a VipSubscriptionViewModel,
 * passes it the entry model from the arguments and then observes its refresh LiveData. Each value
 * that is not false either fills the adapter with the view model's list or, when that list is
 * empty, shows the failure view. The adapter is created before loading starts, and loading is the
 * last step of setup.
 */
package com.alrivia.business.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.personalcenter.model.VipEntryModel
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.BackAction
import unnamed.CbasReporter4

/**
 *
 * @ClassName:      VipSubscriptionFragment
 * @Description:    付费页 的 Fragment
 */
@SupportPage(cbasId = "", frameId = 11959, stackLevel = 30)
class VipSubscriptionFragment : BaseFragment() {
    private var subscriptionGoodsList: RecyclerView? = null
    private lateinit var subscriptionViewModel: VipSubscriptionViewModel
    private lateinit var subscriptionAdapter: VipSubscriptionAdapter
    private var loadFailedStub: ViewStub? = null
    private var loadFailedView: View? = null

    /**
     * The stub is inflated only once and later calls reuse the view. Its refresh button reloads
     * through the view model, and the result comes back through the same observer.
     */
    private fun showLoadFailedView() {
        subscriptionGoodsList?.visibility = View.GONE
        if (loadFailedView == null) {
            loadFailedView = loadFailedStub?.inflate()
            loadFailedView?.findViewById<View>(R.id.refresh_btn)
                ?.setOnClickListener { view: View? -> subscriptionViewModel.loadSubscriptionData() }
        }
        loadFailedView?.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mob 埋点
        CbasReporter4.instance.trackShow("mob_aimePlusToolBox")

        return inflater.inflate(R.layout.vip_subscription_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscriptionGoodsList = view.findViewById(R.id.subscription_goods_list)
        loadFailedStub = view.findViewById(R.id.load_failed_stub)

        subscriptionViewModel = ViewModelProvider(this).get(
            VipSubscriptionViewModel::class.java
        )
        val vipEntryModel =
            arguments?.getSerializable(ARG_ENTRY_MODEL) as? VipEntryModel
        subscriptionViewModel.vipEntryModel = vipEntryModel
        // The view model outlives the view, so resetting to false keeps an old true from being
        // replayed when a new view starts; the list then waits for the load below.
        subscriptionViewModel.subscriptionRefreshLiveData.value = false
        subscriptionViewModel.subscriptionRefreshLiveData.observe(
            viewLifecycleOwner
        ) { refresh: Boolean? ->
            if (refresh == false) {
                return@observe
            }
            val subscriptionList =
                subscriptionViewModel.subscriptionList
            // An empty list is what brings up the failure view here.
            if (subscriptionList.isEmpty()) {
                showLoadFailedView()
            } else {
                subscriptionAdapter.setSubscriptionData(subscriptionList)
                // A list that loads after a failure hides the retry view and shows the list again.
                loadFailedView?.visibility = View.GONE
                subscriptionGoodsList?.visibility = View.VISIBLE
            }
        }

        val btnBack = view.findViewById<ImageView>(R.id.subscription_title_back)
        btnBack?.setOnClickListener {
            // 返回
            MiddlewareProxy.executorAction(BackAction(1))
        }

        val subscriptionTitleFaq = view.findViewById<ImageView>(R.id.subscription_title_faq)
        subscriptionTitleFaq?.setOnClickListener {
            // mob 埋点
            CbasReporter4.instance.trackClick("mob_aimePlusToolbox_title_help")

            val url = UrlManager.getInstance().getUrl("subscriptionAllGoods")
            SubscriptionUtils.gotoWebPage(url, true)
        }

        subscriptionGoodsList?.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        subscriptionAdapter = VipSubscriptionAdapter(this)
        subscriptionGoodsList?.adapter = subscriptionAdapter

        // Called after the observer and adapter are in place, so the result can be shown as soon
        // as it arrives.
        subscriptionViewModel.loadSubscriptionData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old view belongs to a destroyed hierarchy; clearing it lets the next view inflate
        // its own stub again.
        loadFailedView = null
    }

    companion object {
        const val FRAME_ID: Int = 11959
        /**
         * Callers store a serialized VipEntryModel under this key; if it is missing or of another
         * type, the view model's entry model is null.
         */
        const val ARG_ENTRY_MODEL: String = "arg_entry_model"
    }
}
