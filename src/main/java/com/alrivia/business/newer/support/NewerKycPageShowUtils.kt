/*
 * Decides whether the home screen shows the newcomer KYC guide, from the app type and the login
 * and KYC flags in UserSupport.
 */
package com.alrivia.business.newer.support

import com.alrivia.app.AppType
import unnamed.AppConfig4

object NewerKycPageShowUtils {


    /**
     * 首页是否显示新手引导
     */
    fun isShowNewerKyc(): Boolean {

        // 股票模拟器不显示
        if (AppConfig4.appType == AppType.STOCK_SIMULATOR) {
            return false
        }
        // 用户如果未登录
        return if (UserSupport.isLogin().not()) {
            !UserSupport.isUserHasShownKycPage()
        } else {
            !UserSupport.isUserHasShownKycPage()
                    && UserSupport.isUserIdCreatedToday()
        }
    }



}
