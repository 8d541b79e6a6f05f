/*
 * A bottom-sheet dialog that shows a web page for one stock inside an LhWebView. newInstance packs
 * the stock code and an optional trade side into the arguments, and onCreate reads them back.
 * onViewCreated reports a click event, sets the web view's JS bridge level and loads the page from
 * the configured base URL plus the stock code. The fragment's context comes from ContextOwner, and
 * the layout inflater is rebuilt on that context.
 */
package com.alrivia.business.trade.curve

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.trade.R
import com.alrivia.business.trade.inquire.LhWebView
import com.alrivia.business.trade.model.TradeSide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.Logger18
import unnamed.setOnClick

class NbboFragment : BottomSheetDialogFragment() {

    private var mWebViewNbbo: LhWebView? = null
    private val logger = Logger18.ofDefault()
    private var stockCode: String? = null
    private var tradeSide: TradeSide? = null

    /**
     * requireContext() and the inflater clone below both pass through this override, so views are
     * inflated against the ContextOwner context.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme);//设置底部弹窗主题
        // newInstance always stores KEY_STOCK, so this cast holds; the trade side is optional and
        // stays null when it was not passed.
        stockCode = arguments?.get(KEY_STOCK) as String
        tradeSide = arguments?.getSerializable(KEY_TRADE_SIDE) as TradeSide?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme returns the style set in onCreate, so the sheet uses TransparentBottomSheetTheme.
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(com.ellevik.stockscreener.R.layout.alrivia_trade_nbbo, container, false)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tab value is the trade side's enum name in lower case; a missing stock or side is
        // sent as an empty string.
        TradeCbasUtils.uploadCbasOfClick(
            "main_nbbo", mapOf(
                "stock" to (stockCode ?: ""),
                "tab" to (tradeSide?.name?.lowercase() ?: "")
            )
        )
        mWebViewNbbo = view.findViewById(com.ellevik.stockscreener.R.id.wv_nbbo)
        mWebViewNbbo?.setJsBridgeLevelModule(UrlManager.getInstance().getLevel("nbbo_url"))
        // The stock code is appended straight to the base URL, with no separator or encoding.
        val nbbo_url = UrlManager.getInstance().getUrl("nbbo_url") + stockCode
        logger.d(TAG, "loadNboo:$nbbo_url")
        mWebViewNbbo?.loadUrl(nbbo_url)

        // dismissAllowingStateLoss lets the cancel button close the sheet even after the host has
        // saved its state.
        view.findViewById<View>(R.id.tv_cancel).setOnClick { dismissAllowingStateLoss() }
    }

    companion object {
        private const val KEY_STOCK = "KEY_STOCK"
        private const val KEY_TRADE_SIDE = "KEY_TRADE_SIDE"
        const val TAG = "NbboFragment"
        fun newInstance(code: String, side: TradeSide?): NbboFragment {
            val args = Bundle()
            args.putString(KEY_STOCK, code)
            if (side != null) {
                args.putSerializable(KEY_TRADE_SIDE, side)
            }
            val fragment = NbboFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
