/*
 * Hosts the trade tab content and keeps exactly one tagged child in R.id.trade_live_content: an
 * account list, a broker list, or a full-screen page rendered from a BusinessKamisConfig through
 * the DSL render service. Account and kamis-config LiveData updates both funnel into
 * showTargetFragment, which picks a child by priority and calls the matching show method. Each
 * show method does a tagged replace and records the tag in showedFragmentTag; the kamis path also
 * stores the rendered config so an identical update is skipped.
 */
package com.alrivia.business.pages.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.alrivia.business.newer.api.INewerOperationService
import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.trade.account.BrokerListFragment
import com.alrivia.business.trade.account.TradeAccountListFragment
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.model.TradeBrokerListType
import com.galvotro.alrivia.GalvoTroManager
import com.ellevik.stockscreener.R
import com.zenvivo.android.b2c.dslrender.container.DslPageFragment
import com.zenvivo.android.b2c.dslrender_api.api.DslRenderCallBack
import com.zenvivo.android.b2c.dslrender_api.api.ResultCode
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider

import java.util.Calendar

import unnamed.Logger18
import unnamed.ServiceLocator

/**
 * 交易子页容器
 */
class TradeHostFragment : NavHostFragment() {
    companion object {
        private const val TAG = "TradeHostFragment"
        private const val TAG_ACCOUNT = "ACCOUNT"
        private const val TAG_BROKER = "BROKER"
        private const val TAG_KAMIS = "KAMIS"
    }

    private val logger = Logger18.ofDefault()
    /**
     * Tag of the child last put in the container; compared against TAG_KAMIS to skip redundant
     * renders.
     */
    private var showedFragmentTag = TAG_BROKER

    /**
     * Config of the last kamis page whose render succeeded; a failed render leaves the previous
     * value.
     */
    private var showedKamisConfig: BusinessKamisConfig? = null

    /**
     * Removes the child with this tag if present; a missing tag is a no-op and failures are only
     * logged.
     */
    private fun removeFragment(tag: String) {
        try {
            val fragment = childFragmentManager.findFragmentByTag(tag)
            if (fragment == null) return
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        } catch (e: Throwable) {
            logger.d(TAG, "remove $tag fragment failed")
        }
    }

    private fun showAccountListFragment() {
        // Reuses a child found by tag so its state survives; only a new instance gets the All
        // list-type argument.
        var fragment: Fragment? = childFragmentManager.findFragmentByTag(TAG_ACCOUNT)
        val transaction = childFragmentManager.beginTransaction()
        if (fragment == null) {
            fragment = TradeAccountListFragment()
            fragment.arguments = bundleOf("args_broker_list_type" to TradeBrokerListType.All)
        }
        transaction.replace(R.id.trade_live_content, fragment, TAG_ACCOUNT)
        transaction.commitAllowingStateLoss()
        showedFragmentTag = TAG_ACCOUNT
    }

    private fun showBrokerListFragment() {
        // Same reuse-by-tag rule; replace removes whatever child currently fills the container.
        var fragment: Fragment? = childFragmentManager.findFragmentByTag(TAG_BROKER)
        val transaction = childFragmentManager.beginTransaction()
        if (fragment == null) {
            fragment = BrokerListFragment()
            fragment.arguments = bundleOf("args_broker_list_type" to TradeBrokerListType.All)
        }
        transaction.replace(R.id.trade_live_content, fragment, TAG_BROKER)
        transaction.commitAllowingStateLoss()

        showedFragmentTag = TAG_BROKER
    }


    private fun showKamisFragment(kamisConfig: BusinessKamisConfig) {
        logger.d(TAG, "showed kamis hashCode = ${kamisConfig.hashCode()}, config = $kamisConfig")

        // Equality uses BusinessKamisConfig's equals, so a re-emitted equal config already on
        // screen is not rendered again.
        if (showedFragmentTag == TAG_KAMIS && showedKamisConfig == kamisConfig) {
            logger.d(TAG, "no need reset kamis fragment")
            return
        }

        // With no DSL service nothing happens and the current child stays.
        val dslService = DSLRenderProvider.getDslService()
        dslService?.let { service ->
            service.createDslPageFragment(
                kamisConfig.kamisPageId,
                kamisConfig.kamisJsonContent,
                object : DslRenderCallBack {
                    override fun callBack(dslFragment: DslPageFragment?, code: ResultCode, message: String?) {
                        if (dslFragment == null || code == ResultCode.CODE_FAILED) {
                            logger.i(TAG, "render full screen kamis view failed")
                            return
                        }

                        // Recorded before swapping, so a later equal config hits the early return
                        // above.
                        showedKamisConfig = kamisConfig
                        showKamisFragment(dslFragment)
                    }
                },
                null
            )
        }
    }

    /**
     * @param initKamisConfig 默认直接使用的全屏kamis配置
     */
    private fun showTargetFragment(initKamisConfig: BusinessKamisConfig? = null) {
        val list = BrokerAccountManager.getAccountsCopy()

        try {
            // Priority: logged in with an account holding a client id shows accounts even if a
            // config exists; else a non-null config shows kamis; else brokers. For example, logged
            // out with a config shows kamis.
            when {
                GalvoTroManager.getInstance().isLogin && BrokerAccountManager.hasAnyClientId(list) -> {
                    showAccountListFragment()
                }

                initKamisConfig != null -> {
                    showKamisFragment(initKamisConfig)
                }

                else -> {
                    showBrokerListFragment()
                }
            }
        } catch (t: Throwable) {
            // Exceptions from the managers or show methods are logged, so an observer update
            // cannot crash the host.
            logger.e(TAG, "show target fragment failed", t)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.d(TAG, "onCreateTime = ${Calendar.getInstance().timeInMillis}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.trade_live_host_content_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Account updates pass no config, so when the account branch does not apply the broker
        // list replaces whatever is shown.
        BrokerAccountManager.accountsLiveData.observe(viewLifecycleOwner) {
            showTargetFragment()
        }
        val service = ServiceLocator.getService(INewerOperationService::class.java)
        // Each emitted config, including null, reruns the selection with that value.
        val kamisConfigLiveData = service.getKamisConfigLiveData("AlriviaTradFullScreen")
        kamisConfigLiveData.observe(viewLifecycleOwner) {
            logger.d(TAG, "kamisConfig update: $it")
            showTargetFragment(it)
        }

        // Initial pick with the last rendered config, non-null only if this instance rendered one
        // before; the observers may then deliver current values and choose again.
        showTargetFragment(showedKamisConfig)
    }

    private fun showKamisFragment(fragment: DslPageFragment) {
        try {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.trade_live_content, fragment, TAG_KAMIS).commitAllowingStateLoss()
            showedFragmentTag = TAG_KAMIS
            // Drops the broker and account children so later show calls cannot find them by tag
            // and build fresh instances.
            removeFragment(TAG_BROKER)
            removeFragment(TAG_ACCOUNT)
            logger.d(TAG, "show full screen fragment succeed, time = ${Calendar.getInstance().timeInMillis}")
        } catch (e: Throwable) {
            // Falls back to the broker list, which also resets showedFragmentTag.
            showBrokerListFragment()
            logger.e(TAG, "show full screen fragment failed", e)
        }
    }

    fun setSubIndex(subIndex: Int) {
        // not implements.
    }
}
