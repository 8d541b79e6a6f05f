/*
 * Title bar back handler that always delegates to MiddlewareProvider.goBack.
 */
package com.welvevik.train.im.fragment

import com.welvevik.services.MiddlewareProvider
import com.welvevik.train.im.view.IMTitleBar

class InitTitleBarBackListener : IMTitleBar.onBackActionOnTopListener {
    override fun onBackAction() {
        MiddlewareProvider.goBack()
    }
}
