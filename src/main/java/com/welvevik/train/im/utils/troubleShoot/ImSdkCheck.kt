/*
 * Fails the chain when the IM service is not connected, and otherwise passes control to the next
 * checker.
 */
package com.welvevik.train.im.utils.troubleShoot

import com.welvevik.train.im.common.IMConfigurationManager

// im运行情况异常，就是单纯看isIMServiceConnected
class ImSdkCheck : ITroubleShootChecker {

    override fun check(chain: ITroubleShootChecker.Chain): CheckResult? {
        if (IMConfigurationManager.isIMServiceConnected()) {
            return chain.proceed()
        }
        return CheckResult("im sdk连接问题")
    }

}
