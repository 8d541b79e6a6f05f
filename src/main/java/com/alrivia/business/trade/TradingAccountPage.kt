/*
 * A page fragment that hosts a TradingAccountFragment in its fragment_container. The child is
 * built from the fragment id and the argument bundle passed in this page's own arguments. On every
 * resume, the page hides the shared title bar by setting its height to 0.
 */
package com.alrivia.business.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alrivia.trading_account.TradingAccountFragment
import com.evtanix.middleware.MiddlewareProxy
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(cbasId = "", frameId = 10092, stackLevel = 16)
class TradingAccountPage: Fragment()  {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.ellevik.stockscreener.R.layout.layout_trade_account_page, container, false)
    }

    override fun onResume() {
        super.onResume()
        MiddlewareProxy.getUiManager().getTitleBar().layoutParams.height = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A child is added only when the container is empty, so one restored after recreation is
        // kept. requireArguments throws when the page has no arguments, and a missing id becomes
        // -1.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val id = requireArguments().getInt("extra:fragmentId", -1)
            val fragmentArguments = requireArguments().getBundle("extra:arguments")
            val fragment = TradingAccountFragment.newInstance(id, fragmentArguments)
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
        }
    }

}
