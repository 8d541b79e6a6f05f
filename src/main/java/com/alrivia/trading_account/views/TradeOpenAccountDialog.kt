/*
 * Bottom-sheet dialog offering account opening, sign-in and paper trading, plus a close icon.
 * onCreate inflates the layout, pins the window to the bottom of the screen at full width, and
 * wires all four views to the single onClick. onClick reports an event for most choices, routes
 * the choice and dismisses the dialog. The open and sign-in choices share startAccountPage, which
 * first requires a logged-in user and then picks a target page from the current broker accounts.
 */
package com.alrivia.trading_account.views

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.galvotro.alrivia.GalvoTroManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.BrokerAccountFilter
import unnamed.CbasReporter3
import unnamed.ResourceIds4
import unnamed.StyleIds
import unnamed.TradeAccountServiceProxy
import unnamed.ViewIdConstants

@Deprecated("")
class TradeOpenAccountDialog(mContext: Context) :
    BottomSheetDialog(mContext, StyleIds.JiaoYiDialog), View.OnClickListener {

    private var openAccountView: TextView? = null//开户
    private var signInView: TextView? = null//登录
    private var paperTradingView: TextView? = null//模拟交易
    private var cancelView: ImageView? = null
    private var context: Context = mContext
    //是否隐藏模拟交易
    var hidePaperTrading = false

    /**
     * Without a login it only opens the login flow and returns, so actionType is dropped.
     */
    private fun startAccountPage(actionType: String) {
        if(!GalvoTroManager.getInstance().isLogin){
            TradeAccountServiceProxy.showTradeLogin()
            return
        }
        val accounts = BrokerAccountManager.getAccountsCopy()
        // BrokerAccountFilter's accept extension, run on a copy of the accounts, decides which
        // page opens; when it returns true the action type is not passed on.
        val filterEnable = with(BrokerAccountFilter) { accounts.accept() }
        if (filterEnable) {
            TradeAccountServiceProxy.goHexinPage(11934, null, false)
        } else {
            // The action type ("open" or "login") goes into its own Bundle, which is nested under
            // "extra:arguments" inside the page parameters.
            val parameters = Bundle()
            val arguments = Bundle()
            arguments.putString("actionType", actionType)
            parameters.putBundle("extra:arguments", arguments)
            TradeAccountServiceProxy.goHexinPage(
                10092,
                parameters
            )
        }
    }

    /**
     * Each branch compares the clicked view against the stored fields; a click from any other
     * view, or a null view, does nothing.
     */
    override fun onClick(view: View?) {
        if (view == openAccountView) {
            CbasReporter3.reportCbas("mod_quotes_tradeIn_accOpen")
            startAccountPage("open")
            dismiss()
        } else if (view == signInView) {
            CbasReporter3.reportCbas("mod_quotes_tradeIn_signin")
            startAccountPage("login")
            dismiss()
        } else if (view == paperTradingView) {
            // Paper trading reports no event and skips the login check done in startAccountPage.
            TradeAccountServiceProxy.startPaperTradingPage()
            dismiss()
        } else if (view == cancelView) {
            CbasReporter3.reportCbas("mod_quotes_tradeIn_close")
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CbasReporter3.reportCbas("mod_quotes_tradeIn")
        val mRootView =
            LayoutInflater.from(getContext()).inflate(ResourceIds4.bottom_dialog_open_account, null)
        setCanceledOnTouchOutside(true)
        setContentView(mRootView)

        //设置弹框显示位置
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(StyleIds.PopupAnimationSlide)
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) // edittext获取焦点自动显示软键盘，并把布局上移
            dialogWindow.setGravity(Gravity.BOTTOM)
            // Zero decor padding together with the MATCH_PARENT width below lets the sheet span
            // the screen edge to edge.
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            val lp = dialogWindow.attributes
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT     //设置高度
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT      //设置宽度
            dialogWindow.attributes = lp
        }

        openAccountView = mRootView.findViewById(ViewIdConstants.open_account_tv)
        signInView = mRootView.findViewById(ViewIdConstants.sign_in_tv)
        paperTradingView = mRootView.findViewById(ViewIdConstants.paper_trading_tv)
        // hidePaperTrading is read only here, so it takes effect only if it is set before the
        // dialog is first created; GONE also removes the row's space, and the listener attached
        // below can then never fire.
        if (hidePaperTrading) {
            paperTradingView?.visibility = View.GONE
        }
        cancelView = mRootView.findViewById(ViewIdConstants.cancel_img)

        openAccountView?.setOnClickListener(this)
        signInView?.setOnClickListener(this)
        paperTradingView?.setOnClickListener(this)
        cancelView?.setOnClickListener(this)
    }
}
