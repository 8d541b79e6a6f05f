/*
 * Shows a horizontal, scrollable row of brokers taken from the fragment arguments, followed by a
 * disclaimer line with two bold links that open web pages. newInstance puts the broker list into
 * the arguments. onViewCreated sets up the RecyclerView, then copies that list into brokerList and
 * attaches a BrokerAdapter, whose BrokerHolder rows load each logo and name and report a click
 * event. getContext and onGetLayoutInflater take their context from ContextOwner, so layouts
 * inflated here, including the rows, use that context.
 */
package com.alrivia.business.trade.account.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.trade.account.ContextOwner
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.model.ConfigBrokerInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenvivo.event_capture_api.event.Action
import java.io.Serializable
import unnamed.CbasReporter4
import unnamed.ColorResources
import unnamed.DensityUtils4
import unnamed.ResourceIds4
import unnamed.ServiceLocator5
import unnamed.StringResourceIds
import unnamed.ViewIdConstants
import unnamed.WebHostBridge

@SuppressLint("ViewConstructor")
class BrokerComingSoonFragment : Fragment(ResourceIds4.broker_wait_integrated_view) {

    /**
     * Null until onViewCreated finds the view; setBrokerInfo can only attach an adapter once this
     * is set.
     */
    private var brokerComingSoonList: RecyclerView? = null
    /**
     * Backing list shared by BrokerAdapter and every holder; setBrokerInfo replaces its contents
     * but keeps the same list object.
     */
    private val brokerList = mutableListOf<ConfigBrokerInfo>()

    /**
     * Returns the context held by ContextOwner for this fragment instead of the host's, and this
     * is the context the item decoration and holders use for dp conversion.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // ensureContext runs before cloning, so the inflater handed to the fragment, later used by
        // BrokerAdapter, inflates with ContextOwner's context.
        val context = ContextOwner.of(this).ensureContext(this)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The RecyclerView must be found before the arguments are read below, because
        // setBrokerInfo attaches its adapter to this field.
        brokerComingSoonList = view.findViewById(ViewIdConstants.broker_coming_soon_list)
        brokerComingSoonList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(buildItemDecoration())
        }

        arguments?.apply {
            // A missing key or a value that is not a List falls back to an empty list, which shows
            // an empty row; with no arguments at all, no adapter is attached.
            @Suppress("UNCHECKED_CAST") setBrokerInfo(getSerializable(ARGS_BROKER_LIST) as? List<ConfigBrokerInfo> ?: ArrayList())
        }

        // The prefix carries two {} markers, matching the two span beans passed to
        // setSpannableValue below.
        val agreementPrefix = "${getText(StringResourceIds.alrivia_linkage_firstpage_agreements)} {} ${getText(StringResourceIds.alrivia_Onboard_agreement_and)} {} "
        val tvThirdPartyDisclaimer = "${getString(StringResourceIds.alrivia_common_thirdpartydisclaimer)}"
        val tvPrivacyPolicy = getString(StringResourceIds.alrivia_common_privacypolicy)


        view.findViewById<SpannableCommonTextView?>(ViewIdConstants.tv_third_party_disclaimer)?.apply {
            val themeColor = ColorResources.color_brand_primary
            setSpannableValue(
                agreementPrefix,
                SpannableCommonTextView.SpannableBeanBuilder().text(tvThirdPartyDisclaimer).typeface(Typeface.BOLD).color(themeColor)
                    .clickListener { jumpDisclosures() }.build(),
                SpannableCommonTextView.SpannableBeanBuilder().text(tvPrivacyPolicy).color(themeColor).typeface(Typeface.BOLD)
                    .clickListener { jumpPrivacyPolicy() }.build()
            )
        }
    }

    /**
     * Insets items horizontally from a 16dp base: the first item gets 16dp on its left, later
     * items 8dp, and the last item also gets 16dp on its right. With three items that is 16, 8 and
     * 8 plus 16; a single item takes only the first branch, so it has no right inset.
     */
    private fun buildItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            val dividerDimen = DensityUtils4.dpToPx(16f, context).toInt()
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                val adapterPosition = parent.getChildAdapterPosition(view)
                if (adapterPosition == 0) {
                    outRect.set(dividerDimen, 0, 0, 0)
                } else if (adapterPosition == (parent.adapter?.itemCount ?: 0) - 1) {
                    outRect.set(dividerDimen / 2, 0, dividerDimen, 0)
                } else {
                    outRect.set(dividerDimen / 2, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Both links go through the WebHostBridge service from ServiceLocator5 and pass the same
     * second argument.
     */
    private fun jumpDisclosures() {
        ServiceLocator5.getService(WebHostBridge::class.java).gotoWeb(URL_THIRD_PARTY_DISCLAIMER, "FFFFFF")
    }

    private fun jumpPrivacyPolicy() {
        ServiceLocator5.getService(WebHostBridge::class.java).gotoWeb(URL_PRIVACY_POLICY, "FFFFFF")
    }

    /**
     * Copies the given list into brokerList and sets a fresh BrokerAdapter that reads from
     * brokerList; if the RecyclerView has not been found yet, the data is kept but nothing is
     * shown.
     */
    private fun setBrokerInfo(brokerLogos: List<ConfigBrokerInfo>) {
        brokerList.clear()
        brokerList.addAll(brokerLogos)
        brokerComingSoonList?.adapter = BrokerAdapter()
    }

    /**
     * Item count and bound data come straight from brokerList, so later changes to that list need
     * a new adapter or a notify call before they show.
     */
    inner class BrokerAdapter : RecyclerView.Adapter<BrokerHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrokerHolder {
            // Uses the fragment's layoutInflater, which is cloned into ContextOwner's context.
            return BrokerHolder(
                layoutInflater.inflate(ResourceIds4.broker_wait_integrated_item, parent, false), this@BrokerComingSoonFragment
            )
        }

        override fun onBindViewHolder(holder: BrokerHolder, position: Int) {
            holder.bindBrokerInfo(brokerList[position])
        }

        override fun getItemCount(): Int = brokerList.size
    }

    inner class BrokerHolder(itemView: View, fragment: Fragment) : RecyclerView.ViewHolder(itemView) {
        /**
         * Kept so that Glide ties each logo load to this fragment's lifecycle.
         */
        val fragment: Fragment
        /**
         * Set on every bind. The click listener reads it at click time, so the event reports the
         * broker currently shown, or an empty name before the first bind.
         */
        private var brokerInfo: ConfigBrokerInfo? = null
        private var logo: ImageView
        private var name: TextView

        init {
            logo = itemView.findViewById(ViewIdConstants.wait_integrated_broker_logo)
            name = itemView.findViewById(ViewIdConstants.wait_integrated_broker_name)
            itemView.setOnClickListener {
                val accounts = BrokerAccountManager.getAccountsCopy()
                // With no broker accounts the event carries type=initial; otherwise it carries the
                // bound broker's name as content.
                var params = if (accounts.isEmpty()) mapOf("type" to "initial") else mapOf("content" to brokerInfo?.name.orEmpty())
                CbasReporter4.getInstance().uploadEvent("mob_brokerlist_main_comingsoon", Action.CLICK, params)
            }
            this.fragment = fragment
        }

        fun bindBrokerInfo(brokerInfo: ConfigBrokerInfo) {
            this.brokerInfo = brokerInfo
            // Corners are rounded by 10dp, converted to pixels with the fragment context.
            Glide.with(fragment).load(brokerInfo.logo)
                .transform(RoundedCorners(DensityUtils4.dpToPxInt(context, 10f))).into(logo)
            name.text = brokerInfo.name
        }
    }

    companion object {
        private const val ARGS_BROKER_LIST = "broker_list"

        // 三方经纪商声明
        private const val URL_THIRD_PARTY_DISCLAIMER = "https://cdn.app.example/agreement/Third%20Party%20Brokerage%20Disclaimer%202.20.24.pdf"

        // 隐私政策
        private const val URL_PRIVACY_POLICY = "https://cdn.app.example/agreement/Privacy%20Policy%202.20.24.pdf"

        /**
         * The list is stored only if it is Serializable; otherwise null is stored, and
         * onViewCreated falls back to an empty list.
         */
        fun newInstance(brokerList: List<ConfigBrokerInfo>): BrokerComingSoonFragment {
            return BrokerComingSoonFragment().apply {
                Bundle().apply { putSerializable(ARGS_BROKER_LIST, brokerList as? Serializable) }
                    .also { arguments = it }
            }
        }
    }
}
