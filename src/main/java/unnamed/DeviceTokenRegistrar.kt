/*
 * Registers this device for push by building a device-info object, wrapping it in a subscription
 * request and sending it asynchronously. register reads the system switch and the current locale,
 * then fills the device info with fixed version and flag values plus that language. The token is
 * added only when it is present. The request goes out with service type 1000 on the push session
 * with a ttl of 15000. The success and error callbacks only log locally and report to ELK, so the
 * caller gets no result back.
 */
package unnamed

import android.os.Build
import com.alrivia.business.setting.language.Languages
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.evtanix.plat.android.HexinApplication
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.zenvivo.android.b2c.gms.callback.RequestCallback
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.request.RequestBuilder
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj

class DeviceTokenRegistrar {
    private val tag: String = "DeviceRegister"

    fun register(deviceToken: String?) {
        // The switch state is sent as the string "1" or "0", since the device-info setter takes a
        // String here.
        val systemSwitch = if (ActivityUtils.isSystemSwitchOn(HexinApplication.getInstance())) "1" else "0"
        // The locale is null when no context is available, and that null is passed on to
        // Languages.getLanguage unchanged.
        val locale = AppContext.getContext()?.resources?.configuration?.locale
        val language = Languages.getLanguage(locale)
        val deviceInfo = DeviceInfoFactory.createDeviceInfo()
        deviceInfo.setVersion("4.4.6.0")
        deviceInfo.setSystemVersion(Build.VERSION.RELEASE)
        deviceInfo.setUi("")
        deviceInfo.setExtUi("")
        // A null or empty token leaves the token field unset instead of sending an empty value.
        if (!deviceToken.isNullOrEmpty()) {
            deviceInfo.setDeviceToken(deviceToken)
        }
        deviceInfo.setInDeviceSwitch("1")
        deviceInfo.setExtDeviceId("")
        deviceInfo.setSystemSwitch(systemSwitch)
        deviceInfo.setAppLanguage(language)
        // The same language value fills both the app language and the system language fields.
        deviceInfo.setSystemLanguage(language)
        val bodyModel = SubObj.createDeviceInfoObj(deviceInfo)
        // 创建RequestModel
        val requestModel = HXSubRequest.newSubRequest()
        // 放入请求实体
        requestModel.addSubObj(bodyModel)
        requestModel.subType(null)

        LogUtil2.debug(tag, "deviceRegister start")

        // 发送请求
        RequestBuilder()
            .serviceType(1000)
            .sessionIdentify(SessionIdentifier.GMS_PUSH.sessionId)
            .request(requestModel.toJson())
            .ttl(15000)
            .requestCallback(object : RequestCallback {
                // The callbacks capture language from register, so each log line shows the
                // language used when the request was built.
                override fun receiveData(head: String?, body: String?, request: HXRequest?) {
                    // 请求成功
                    LogUtil2.debug(tag, "deviceRegister receiveData head:$head  body:$body")
                    Logger18.ofDefault().i("PUSH_ZC", "Succeed Lang:$language")
                    ELKUtils.sendInfoElk(
                        0,
                        "deviceRegister receiveData,head:$head  body:$body",
                        ELKEnum.ELKBusinessType.UPLOAD_TOKEN,
                        request?.toJson()
                    )
                }

                // Failures are reported to ELK as a warning with code 2017, and no retry is made
                // here.
                override fun receiveError(errorType: Int, errorMsg: String?, request: HXRequest?) {
                    LogUtil2.debug(tag, "deviceRegister receiveError errorType:$errorType  errorMsg:$errorMsg")
                    Logger18.ofDefault().i("PUSH_ZC", "fail Lang:$language")
                    ELKUtils.sendWarningElk(
                        2017,
                        "deviceRegister receiveError,errorType:$errorType  errorMsg:$errorMsg",
                        ELKEnum.ELKBusinessType.UPLOAD_TOKEN,
                        request?.toJson()
                    )
                }
            })
            .execute()

    }
}
