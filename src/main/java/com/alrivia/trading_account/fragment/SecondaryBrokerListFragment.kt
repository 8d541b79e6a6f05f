/*
 * Hosts the broker selection list as a child fragment and leaves the page once a broker account is
 * added. openBrokerList packs the list type, page level and source into a bundle and pushes frame
 * 14333, replacing any old instance. onCreate unpacks the same keys, and onViewCreated passes them
 * to BrokerListFragment.newInstance. The account count is captured when the fragment object is
 * built, and a LiveData observer compares later account lists against it. The back button and each
 * view creation report analytics events.
 */
package com.alrivia.trading_account.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.os.bundleOf

import com.alrivia.business.trade.account.BrokerListFragment
import com.alrivia.business.trade.account.ContextOwner
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.model.TradeBrokerListType
import com.alrivia.trading_account.model.TradePageLevel
import com.alrivia.trading_account.views.TitleView
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.event_capture_api.event.Action

import unnamed.CbasReporter3
import unnamed.CbasReporter4
import unnamed.GotoFrameAction
import unnamed.LayoutIds
import unnamed.LiveDataUtils
import unnamed.Logger18
import unnamed.StringResourceIds
import unnamed.TradeAccountServiceProxy
import unnamed.ViewIdConstants
import unnamed.ResourceIds4

@SupportPage(cbasId = "lhsa_trade_broker", frameId = 14333, stackLevel = 60)
class SecondaryBrokerListFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun openBrokerList(
            type: TradeBrokerListType? = null,
            level: TradePageLevel? = null,
            source: Int = 0
        ) {
            GotoFrameAction(1, 14333)
                .apply {
                    // EQParam code 61 carries the bundle, whose keys must match those read in
                    // onCreate; a null type or level is stored as null and falls back to defaults
                    // there.
                    setParam(
                        EQParam(
                            61,
                            bundleOf("args_broker_list_type" to type,
                                "args_page_level" to level,
                                "args_source" to source)
                        )
                    )
                    setAddToStackDirect(true)
                    setReplaceOld(true)
                }
                .let { MiddlewareProxy.executorAction(it) }
        }
    }

    private var pageLevel: TradePageLevel? = null
    private var brokerListType: TradeBrokerListType? = null
    private var source = 0
    /**
     * Read once when the instance is constructed, not on each view creation. For example, with 2
     * accounts at construction, an update to 3 triggers the back action in the observer, while
     * staying at 2 or dropping to 1 does not.
     */
    private val brokerCount = BrokerAccountManager.getAccountsCopy().size

    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give source 0 and a null page level, while the list type defaults to
        // All because as? binds tighter than the elvis operator.
        source = arguments?.getInt("args_source") ?: 0
        pageLevel = arguments?.getSerializable("args_page_level") as? TradePageLevel
        brokerListType =
            arguments?.getSerializable("args_broker_list_type") as? TradeBrokerListType
                ?: TradeBrokerListType.All
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(ResourceIds4.secondary_broker_list_fragment, container, false)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val myContext: Context = ContextOwner.of(this).ensureContext(this)
        val originInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return originInflater.cloneInContext(myContext)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        val title: TitleView = rootView.findViewById(ViewIdConstants.title_view)
        val backContainer: RelativeLayout = rootView.findViewById(ViewIdConstants.back_rl)

        title.setTitleView(context.resources.getString(StringResourceIds.choose_broker))
        backContainer.setOnClickListener {
            // The event carries type=initial only when no broker account exists at click time;
            // otherwise its map is empty.
            CbasReporter4.getInstance().uploadEvent("mob_brokerlist_main_back",
                Action.CLICK, if (BrokerAccountManager.getAccountsCopy().isEmpty()) mapOf("type" to "initial") else emptyMap())
            TradeAccountServiceProxy.backAction()
        }

        // 注册监听，如果券商个数增加，返回上一层页面
        LiveDataUtils.distinctAsync(BrokerAccountManager.accountsLiveData)
            .observe(viewLifecycleOwner) {
                if (it.size > brokerCount) {
                    TradeAccountServiceProxy.backAction()
                }
            }
        try {
            val manager = childFragmentManager
            val transaction = manager.beginTransaction()
            // An existing child under this tag, such as one restored after recreation, is reused
            // instead of a new one being built.
            var fragment = manager.findFragmentByTag("tag_broker_list")
            if (null == fragment) {
                fragment = BrokerListFragment.newInstance(brokerListType, pageLevel, source)
            }
            transaction.replace(ViewIdConstants.broker_list_fragment, fragment!!, "tag_broker_list")
            // Commits even if state has already been saved, accepting that the change may be lost;
            // any throwable from the transaction is only logged.
            transaction.commitAllowingStateLoss()
        } catch (t: Throwable) {
            Logger18.ofDefault().d(
                "BrokerListFragment",
                "show broker list fragment occurs exception",
                t
            )
        }
        // Sent on every view creation, whether or not the child transaction succeeded.
        CbasReporter3.reportCbas("mod_brokerLi")
    }
}
