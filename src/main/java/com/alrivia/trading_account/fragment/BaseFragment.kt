/*
 * Routes back presses into one shared back-navigation path. When the view is created, a key-down
 * listener is registered with TradeAccountServiceProxy, and it is removed when the view is
 * destroyed. The listener calls navigateBack. That method pops the navigation back stack, and
 * hands the back action to TradeAccountServiceProxy.backAction when nothing can be popped or no
 * NavController exists.
 */
package com.alrivia.trading_account.fragment

import android.os.Bundle
import android.view.View
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import unnamed.KeyEventManager
import unnamed.TradeAccountServiceProxy

open class BaseFragment : Fragment() {

    /**
     * Navigate back
     */
    open fun navigateBack() {
        try {
            val success = findNavController().popBackStack()
            if (!success) {
                // Nothing left to pop on the back stack
                TradeAccountServiceProxy.backAction()
            }
        } catch (e: IllegalStateException) {
            // No NavController is available for this fragment
            TradeAccountServiceProxy.backAction()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view creation registers a new listener bound to this instance, so subclasses that
        // override onViewCreated must call super to keep back-key handling.
        TradeAccountServiceProxy.setOnKeyDownListener(KeyDownBackListener())
    }

    override fun onDestroyView() {
        TradeAccountServiceProxy.removeKeyDownListener()
        super.onDestroyView()
    }

    inner class KeyDownBackListener : KeyEventManager.LoginStatusListener {
        override fun onKeyDownBack(keyCode: Int, event: KeyEvent?): Boolean {
            navigateBack()
            return true
        }
    }
}
