package com.alrivia.business.pages.trade.lhTransaction

import androidx.fragment.app.Fragment
import com.ellevik.stockscreener.R

/**
 * The order form LhTransactionFragment hosts at R.id.fragment_trade_form: its view holds the
 * TradeView (R.id.trd_trade_view) that the page reads and drives.
 */
class LhTransactionTradeFormFragment : Fragment(R.layout.page_fragment_transaction_trade_form)
