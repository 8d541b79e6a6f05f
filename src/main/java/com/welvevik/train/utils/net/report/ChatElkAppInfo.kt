/*
 * Supplies device, network, session and user fields to the ELK service, and each getter reads its
 * value from a provider at call time.
 */
package com.welvevik.train.utils.net.report

import com.zenvivo.android.b2c.tools.loggerupload.configs.TextAppInfoConfig
import com.welvevik.services.ELKInfoProvider
import com.welvevik.services.UserInfoProvider

class ChatElkAppInfo : TextAppInfoConfig() {

    override fun getPlatform(): String = ELKInfoProvider.platform
    override fun getDeviceId(): String = ELKInfoProvider.deviceID
    /**
     * If getUserIdOrLast returns null, getUserId is used instead.
     */
    override fun getUserId(): String =
        UserInfoProvider.getUserIdOrLast()
            ?: UserInfoProvider.getUserId()

    override fun getPhoneName(): String = ELKInfoProvider.phoneName
    override fun getClientIp(): String = ELKInfoProvider.clientIP
    override fun getServerIp(): String = ELKInfoProvider.serverIP
    override fun getIsp(): String = ELKInfoProvider.isp
    override fun getAppVersion(): String = ELKInfoProvider.appVersion
    override fun getOsVersion(): String = ELKInfoProvider.osVersion
    override fun getSessionId(): String = ELKInfoProvider.sessionID
    override fun getNet(): String = ELKInfoProvider.netType
}
