/*
 * Screen that asks for a biometric check and, once it passes, registers the auth code from the
 * fragment arguments through TradeAccountServiceProxy.setBioInfo. The prompt opens without a tap
 * when view state is restored and again on each tap of the fingerprint image. A passed prompt
 * leads to verifyFingerprint, and a successful result closes the screen with a toast. Without an
 * auth code the screen closes as soon as its view is built.
 */
package com.alrivia.trading_account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import com.zenvivo.b2c.android.futures.apt2.SupportPage

import unnamed.CbasReporter3
import unnamed.Logger18
import unnamed.ResourceIds4
import unnamed.ResultCallback7
import unnamed.StringResourceIds
import unnamed.TradeAccountServiceProxy
import unnamed.VerifyResultListener
import unnamed.ViewIdConstants

@SupportPage(
    cbasId = "mob_trade_unlock_fingerprint",
    frameId = 14445,
    stackLevel = 66
)
class UnlockFingerprintFragment : BaseFragment() {
    companion object {
        /**
         * Argument key the caller must fill with the auth code; onCreateView reads it.
         */
        private const val PARAMS_FINGER_AUTH_CODE = "args_auth_code"
    }

    private val logger = Logger18.ofDefault()

    /**
     * Set once in onCreateView and sent unchanged to setBioInfo after each passed prompt.
     */
    private var authCode = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val view = inflater.inflate(ResourceIds4.fragment_fingerprint_unlock, container, false)
        val backlItem = view.findViewById<RelativeLayout>(ViewIdConstants.back_rl)
        val fingerprint = view.findViewById<ImageView>(ViewIdConstants.fingerprint)
        backlItem.setOnClickListener {
            navigateBack()
        }
        fingerprint.setOnClickListener {
            showFingerprintPrompt()
        }
        CbasReporter3.reportCbas("mod_bioID_verify_touchID")
        // A null arguments bundle and a missing key both end up as an empty string, which the
        // check below treats as no code.
        authCode = arguments?.getString(PARAMS_FINGER_AUTH_CODE) ?: ""
        if (authCode.isEmpty()) {
            navigateBack()
            Logger18.ofDefault().i("UnlockFingerPrint", "auth code is empty.")
        }
        return view
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onCreateView, so authCode is already read when the prompt opens here.
        showFingerprintPrompt()
    }

    private fun verifyFingerprint() {
        TradeAccountServiceProxy.setBioInfo(authCode, object : ResultCallback7 {
            override fun onResult(isSuccess: Boolean, dataMsg: String?) {
                logger.d("UnlockFingerprint", "verifyFingerPrint isSuccess = $isSuccess, dataMsg = $dataMsg")
                if (isSuccess) {
                    navigateBack()
                    // Shown only on success; a failed result is logged and leaves the screen open
                    // so the user can tap the image and retry.
                    Toast.makeText(context, context?.resources?.getString(StringResourceIds.touch_id_activated), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun showFingerprintPrompt() {
        // No prompt while the fragment is not attached to an activity.
        val activity = activity ?: return
        TradeAccountServiceProxy.showBiometricPrompt(activity, object : VerifyResultListener {
            override fun isVerifySucceed(isVerifySucceed: Boolean, errorCode: Int) {
                logger.d("UnlockFingerprint", "verifyFingerPrint isSuccess = $isVerifySucceed, errorCode = $errorCode")
                if (isVerifySucceed) {
                    verifyFingerprint()
                }
            }
        }, true)
    }
}
