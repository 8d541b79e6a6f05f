package com.welvevik.train.utils.net.report

import com.zenvivo.android.b2c.tools.loggerupload.configs.TextAppInfoConfig
import com.welvevik.services.ELKInfoProvider
import com.welvevik.services.UserInfoProvider

class ChatElkAppInfo : TextAppInfoConfig() {

    /**
     * Each getter asks the provider on every call, so values are read when a log is built, not
     * when this object is created.
     */
    override fun getPlatform(): String = ELKInfoProvider.getPlatform()
    override fun getDeviceId(): String = ELKInfoProvider.getDeviceID()
    /**
     * getUserIdOrLast is preferred, and getUserId is used only when it returns null.
     */
    override fun getUserId(): String =
        UserInfoProvider.getUserIdOrLast()
            ?: UserInfoProvider.getUserId()

    override fun getPhoneName(): String = ELKInfoProvider.getPhoneName()
    override fun getClientIp(): String = ELKInfoProvider.getClientIP()
    override fun getServerIp(): String = ELKInfoProvider.getServerIP()
    override fun getIsp(): String = ELKInfoProvider.getIsp()
    override fun getAppVersion(): String = ELKInfoProvider.getAppVersion()
    override fun getOsVersion(): String = ELKInfoProvider.getOsVersion()
    override fun getSessionId(): String = ELKInfoProvider.getSessionID()
    override fun getNet(): String = ELKInfoProvider.getNetType()
}
