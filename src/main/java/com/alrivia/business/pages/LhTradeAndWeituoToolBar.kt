/*
 * Toolbar whose item clicks separate a paper-trading item from the rest. init selects the first
 * item, and changeSelectedIndex selects by position, ignoring values past the list end. Clicking
 * the paper item checks login and a usable simulated account through AccountManager. Only when
 * both are present does it select the item, store the account and notify the listener; otherwise
 * it fetches simulated user info instead.
 */
package com.alrivia.business.pages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.alrivia.business.common.managers.SimRequestManager
import com.alrivia.business.common.utils.LhWtUtil
import com.alrivia.sdk.monichaogu.PaperTradeAccount
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.android.component.hangqing.HangQingSelfToolBar
import unnamed.CbasReporter4
import unnamed.EnvironmentUtil
import unnamed.AccountManager
import unnamed.ThreadUtils
import unnamed.ToastUtils2

class LhTradeAndWeituoToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : HangQingSelfToolBar(context, attrs) {

    fun changeSelectedIndex(index: Int) {
        if (mItemViewList.size <= index) return
        onClickTextView(mItemViewList[index])
    }

    override fun init() {
        super.init()
        if (mItemViewList.isNotEmpty()) {
            onClickTextView(mItemViewList[0])
        }
    }

    override fun onItemClick(view: View, index: Int) {
        // The paper item is index 1 normally but index 0 in a test environment.
        if ((index == 1 && !EnvironmentUtil.isTestEnvironment()) || (index == 0 && EnvironmentUtil.isTestEnvironment())) {
            CbasReporter4.getInstance().trackClick("mob_tradeAcctList_main_paperTrade")
            // 模拟交易
            SimRequestManager.requestAllSimRequest(true)
            //未登陆跳转到登陆
            if (!GalvoTroManager.getInstance().isLogin) {
                // Returns without selecting the clicked item or notifying the listener.
                LhWtUtil.gotoLogin()
                return
            }
            val simListManager = AccountManager.instance
            val accounts: List<PaperTradeAccount> =
                simListManager.paperAccounts
            //无模拟账户
            if (accounts.isEmpty()) {
                getPaperTradeAccountInfo()
            } else {
                //获取当前账号或者有效的账号
                var simAccount = simListManager.findMatchingSimAccount()
                // Falls back to the default account; if both lookups give null, the click fetches
                // info and leaves the selection unchanged.
                if (simAccount == null) {
                    simAccount = simListManager.findDefaultSimAccount()
                }
                if (simAccount == null) {
                    getPaperTradeAccountInfo()
                    return
                }
                onClickTextView(view)
                simListManager.setCurrentAccount(simAccount)
                // The listener gets the view's tag parsed as an Int, not the index argument, so
                // each item's tag must hold a numeric string.
                listener?.onSelectedIndexChange(view.tag.toString().toInt())
            }
        } else {
            onClickTextView(view)
            listener?.onSelectedIndexChange(view.tag.toString().toInt())
        }
    }

    private fun getPaperTradeAccountInfo() {
        // Success does nothing here. Failure shows the message on the UI thread unless it is null
        // or empty.
        SimRequestManager.getSimUserinfo(object : SimRequestManager.Callback {
            override fun onSucceed() {
            }

            override fun onFailed(error: String?) {
                if (error.isNullOrEmpty()) return
                ThreadUtils.runOnUiThread { ToastUtils2.showToast(error) }
            }
        })
    }
}
