/*
 * Fragment that renders a DSL-defined page from a TradeTodoKamisInfo passed in its arguments.
 * onViewCreated reads the info and asks the DSL render service for a page fragment built from the
 * config's page id and JSON content. On success, the callback places that fragment as a child into
 * the kamis container of the inflated layout. Any failure leaves the container empty, either
 * silently or with a log line.
 */
package com.alrivia.trading_account.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.alrivia.trading_account.model.TradeTodoKamisInfo
import com.zenvivo.android.b2c.dslrender.container.DslPageFragment
import com.zenvivo.android.b2c.dslrender_api.api.DslRenderCallBack
import com.zenvivo.android.b2c.dslrender_api.api.ResultCode
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider
import kotlin.jvm.JvmStatic
import unnamed.Logger18
import unnamed.ResourceIds4
import unnamed.ViewIdConstants

class TradeTodoKamisFragment : TradeAccountItemBaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(todoKamisInfo: TradeTodoKamisInfo): TradeTodoKamisFragment {
            val fragment = TradeTodoKamisFragment()
            val args = bundleOf(
                "args_data" to todoKamisInfo
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(ResourceIds4.trade_kamis_todo_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing or wrongly typed arguments give null, and nothing is rendered.
        val todoKamisInfo = arguments?.getSerializable("args_data") as? TradeTodoKamisInfo
        if (todoKamisInfo != null) {
            renderKamis(todoKamisInfo)
        }
    }

    private fun renderKamis(info: TradeTodoKamisInfo) {
        val kamisConfig = info.kamisConfig
        val dslRenderService = DSLRenderProvider.getDslService()
        // When no DSL service is available, the call is skipped and nothing is logged.
        dslRenderService?.createDslPageFragment(
            kamisConfig.kamisPageId,  kamisConfig.kamisJsonContent,
            object : DslRenderCallBack {
                override fun callBack(
                    fragment: DslPageFragment?, code: ResultCode, msg: String?
                ) {
                    // Any result code other than CODE_FAILED counts as success, provided a
                    // fragment was returned.
                    if (fragment != null && code != ResultCode.CODE_FAILED) {
                        showDslFragment(fragment)
                    } else {
                        Logger18.ofDefault().i("ToDoKamis", "render view failed")
                    }
                }
            }, null
        )
    }

    private fun showDslFragment(fragment: DslPageFragment) {
        try {
            val childFragmentManager = childFragmentManager
            // commitAllowingStateLoss lets the replace go through even after the host's state has
            // been saved, where commit would throw. If the fragment is no longer attached, the
            // child manager itself throws, and the catch logs that.
            childFragmentManager.beginTransaction()
                .replace(ViewIdConstants.kamis, fragment).commitAllowingStateLoss()
        } catch (e: Throwable) {
            Logger18.ofDefault().e("ToDoKamis", "show fragment failed", e)
        }
    }
}
