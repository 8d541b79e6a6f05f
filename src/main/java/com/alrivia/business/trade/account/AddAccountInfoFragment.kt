/*
 * Shows a page that asks the user to complete their profile before opening an account with a
 * broker, then routes them to the next missing step. The companion's startAddAccountInfoPage
 * pushes this frame with the broker id in its arguments, and onViewCreated reads the id back.
 * Tapping the action button checks the user model for email, then email verification, then phone.
 * Only when all three pass does it remove this frame and start the broker auth flow with "open".
 * From onCreate to onDestroy the fragment listens for user info updates. An update only sets a
 * flag, and the next onResume runs the same check once, so the flow continues after the user
 * returns from an email or phone page.
 */
package com.alrivia.business.trade.account

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.galvotro.alrivia.GalvoTroManager
import com.galvotro.alrivia.UserModel
import com.evtanix.app.event.param.EQParam
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.GotoFrameAction
import unnamed.LayoutIds
import unnamed.ServiceLocator
import unnamed.TradeAccountServiceProxy
import unnamed.TradeAccountUrlHelper
import unnamed.ViewIdConstants
import unnamed.WebHostBridge
import unnamed.ResourceIds4

@SupportPage(cbasId = "lhsa_trade_broker", frameId = AddAccountInfoFragment.FRAME_ID, stackLevel = 60)
class AddAccountInfoFragment : BrokerBaseFragment(ResourceIds4.add_account_info_fragment),
    GalvoTroManager.IUserInfoUpdateListener {
    private var brokerId: String? = null
    /**
     * Set by onUserInfoUpdate and cleared on every onResume, so any number of updates while the
     * page is away causes at most one re-check.
     */
    private var userInfoUpdate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GalvoTroManager.getInstance().registerUserInfoUpdateListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        GalvoTroManager.getInstance().unregisterUserInfoUpdateListener(this)
    }

    override fun onResume() {
        super.onResume()
        // A plain resume with no profile change in between does not move the user anywhere.
        if (userInfoUpdate) {
            startAddAccountInfoPage()
        }
        userInfoUpdate = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        brokerId = arguments?.getString(ARGS_BROKER_ID)

        // 关闭页面
        view.findViewById<View>(ViewIdConstants.add_account_info_close)?.setOnClickListener {
            TradeAccountServiceProxy.backAction()
        }

        // 立即认证
        view.findViewById<View>(ViewIdConstants.add_account_info_now)?.setOnClickListener {
            startAddAccountInfoPage()
        }
    }

    private fun finishCurrentPage() {
        ServiceLocator.getService(WebHostBridge::class.java).removePage(FRAME_ID)
    }

    /**
     * 开始前往完善信息页面或者开户认证
     */
    private fun startAddAccountInfoPage() {
        val user = GalvoTroManager.getInstance().userModel
        // The checks run in a fixed order. For example, a user with no email and no phone goes to
        // the email page first, and a later step is reached only when every earlier one passes.
        if (user.email.isNullOrEmpty()) {
            logger.d(TAG, "start add email page " + brokerId)
            TradeAccountServiceProxy.startAddEmailPage()
        } else if (!user.isCheckEmail) {
            logger.d(TAG, "start check email page " + brokerId)
            TradeAccountServiceProxy.startCheckEmailPage()
        } else if (user.phone.isNullOrEmpty()) {
            logger.d(TAG, "start add phone number page " + brokerId)
            TradeAccountServiceProxy.startAddPhoneNumberPage()
        } else {
            logger.d(TAG, "start open account page " + brokerId)
            startOpenAccountPage()
        }
    }

    // 开始开户流程
    private fun startOpenAccountPage() {
        // Copied to a local so the null check smart-casts. With no broker id this page stays open
        // and nothing is started.
        val brokerIdSafe = brokerId
        if (brokerIdSafe.isNullOrEmpty()) {
            logger.e(TAG, "start open account page, no broker info passed.")
            return
        }
        // This frame is removed from the host by FRAME_ID before the auth page starts.
        finishCurrentPage()
        TradeAccountUrlHelper.startBrokerAuthPage("open", brokerIdSafe, null)
    }

    companion object {
        private const val TAG = "AddAccountInfo"
        private const val ARGS_BROKER_ID = "args_broker_id"

        const val FRAME_ID = 16355
        /**
         * 用于启动该页面
         * @param brokerId  目标的券商id
         */
        @JvmStatic
        fun startAddAccountInfoPage(brokerId: String) {
            // Asks for a new page that replaces an old one. It carries the broker id under
            // ARGS_BROKER_ID, which onViewCreated reads.
            val action = GotoFrameAction(1, FRAME_ID).apply {
                forceCreateNewPage = true
                replaceOld = true
                addToStackDirect = true
                param = EQParam(
                    61,
                    bundleOf(ARGS_BROKER_ID to brokerId)
                )
            }
            ServiceLocator.getService(WebHostBridge::class.java).executeAction(action)
        }
    }

    /**
     * Only records that an update happened and ignores the user argument. The page reacts on its
     * next onResume.
     */
    override fun onUserInfoUpdate(user: UserModel?) {
        userInfoUpdate = true
    }
}
