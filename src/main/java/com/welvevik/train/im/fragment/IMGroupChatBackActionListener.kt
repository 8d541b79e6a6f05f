/*
 * Handles the title bar's back action by passing it to MiddlewareProvider.goBack.
 */
package com.welvevik.train.im.fragment

import com.welvevik.services.MiddlewareProvider
import com.welvevik.train.im.view.IMTitleBar

class IMGroupChatBackActionListener : IMTitleBar.onBackActionOnTopListener {
    override fun onBackAction() {
        MiddlewareProvider.goBack()
    }
}
