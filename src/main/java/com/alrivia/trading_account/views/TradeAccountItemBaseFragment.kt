package com.alrivia.trading_account.views

import com.alrivia.business.common.fragment.BaseFragment

/**
 * A base fragment whose companion holds the argument keys its subclasses share when building and
 * reading arguments.
 */
open class TradeAccountItemBaseFragment : BaseFragment() {


    companion object {

        const val KEY_DATA = "args_data"
        const val KEY_COME_FROM = "args_come_from"
    }

}
