/*
 * Shows a support popup with close, feedback and phone-call buttons, using the layout named by
 * getImplLayoutId. onCreate wires the buttons after the superclass creates the view, since
 * findViewById needs the inflated content. Each button first dismisses the popup, then acts:
 * feedback opens the feedback home with fixed tracking keys, and phone opens the dialer.
 */
package com.alrivia.business.subscription

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.alrivia.business.common.utils.FeedbackUtils
import com.alrivia.business.guide.view.HxPopupContentView
import com.ellevik.stockscreener.R

import unnamed.Logger18

class SubscriptionSupportPopWindow(private val context: Context) : HxPopupContentView(context) {
    companion object {
        private const val TAG = "SubscriptionSupportPopWindow"
        private const val CUSTOMER_PHONE_NUMBER = "+15555550100"
    }

    private val logger: Logger18 = Logger18.ofDefault()

    private fun initView() {
        // Called only from onCreate, after super.onCreate, so the button ids already resolve.
        findViewById(R.id.subscription_support_close).setOnClickListener {
            dismiss()
        }

        findViewById(R.id.subscription_support_feedback).setOnClickListener {
            dismiss()
            FeedbackUtils.goToFeedBackHome("subscriptions", "mob_paidSubscription_SubsCom_helpFeed")
        }

        findViewById(R.id.subscription_support_phone).setOnClickListener {
            dismiss()
            startCallPhonePage()
        }
    }

    /**
     * 客服电话打电话
     */
    private fun startCallPhonePage() {
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed. The
        // inner catch logs Exceptions, and runCatching logs any other Throwable.
        runCatching {
            try {
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$CUSTOMER_PHONE_NUMBER")
                )
                context.startActivity(intent)
            } catch (e: Exception) {
                Logger18.ofDefault().w("SchemeHandlerManager", "CallUrlHandler handle exception", e)
            }
        }.onFailure { e ->
            logger.i(TAG, "start dial phone nummer occurs exception", e)
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.subscription_support_pop_window
    }
}
