/*
 * Shows the empty following view; its add button looks up the URL stored under the key
 * strategyAddPage and passes it to StrategyUtil to open the strategy page.
 */
package com.alrivia.business.watchlist.group.fragment

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.util.StrategyUtil

class EmptyFragment:BaseFragment(R.layout.watchlist_fragment_following_empty_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.empty_btn_add).setOnClickListener {
            // The URL is looked up on each tap, not once when the view is created.
            UrlManager.getInstance().getUrl("strategyAddPage").let {
                StrategyUtil.jumpToStrategyPage(it)
            }
        }
    }
}
