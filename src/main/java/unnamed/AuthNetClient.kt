/*
 * Runs one authentication request. connectServer subscribes this client on EventBus2 under a fixed
 * id, request() picks the call from requestType, and receive() ends the subscription and hands the
 * reply to the delegate. Most types send a RequestBuilder4 request tagged with that id and
 * sessionToken. The auto-auth type first runs the asynchronous risk-control lookup, then builds a
 * binary session packet from passport or device data and feeds it to CommunicationService.
 * connectServer must run before request(), because requestId stays 0 until then.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.zenvivo.android.b2c.gms.exception.QueueFullException
import com.evtanix.plat.android.CommunicationService
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import java.io.ByteArrayOutputStream
import java.io.IOException

class AuthNetClient(
    private val context: Context,
    private val requestType: Int,
    private val delegateListener: DataHandleDelegate
) : MessageReceiver3 {

    /**
     * Gets each reply together with the requestType given at construction and the client that
     * received it.
     */
    interface DataHandleDelegate {
        fun handle(envelopeType: Int, packet: BaseStruct?, client: MessageReceiver3)
    }

    // Fields
    var config: ConfigProvider2? = null
    /**
     * Zero until connectServer sets it, and used as the reply address in both the packet header
     * and the RequestBuilder4 requests.
     */
    private var requestId: Int = 0
    /**
     * When true, openServerSession sends device info even if a passport is stored.
     */
    var hardwareInfoEnabled: Boolean = false
    var sessionToken: String = ""
    var sessionParam: String = ""

    /**
     * 校验通行证
     */
    private fun checkPassport(passport: ByteArray?) {
        // Only logs whether the text contains "authver". The packet is sent either way, and a null
        // passport logs nothing. The bytes are decoded with the platform default charset.
        if (passport != null) {
            val passportText = String(passport).replace("\r\n", " ")
            if (passportText.contains("authver")) {
                Logger12.info(TAG, "hxlogin_handleLoginReq is valid passport ")
            } else {
                Logger12.info(TAG, "hxlogin_handleLoginReq is invalid passport ")
            }
        }
    }

    /**
     * Called from the risk-control callback, and its argument becomes the last line of the risk
     * text.
     */
    private fun openServerSession(assetPath: String?) {
        val uid = UserInfoAccessor.getUserIdOrEmpty()

        LogUtil.debug(TAG, "openServerSession userId=$uid")
        val sb = StringBuilder()
        // The risk text is key=value pairs joined by CRLF. IsProxy is "1" only when
        // RegionUtils.isChinaOrWhitelisted accepts the current user id, which may be empty.
        sb.append("applanguage")
            .append("=")
            .append(AppLanguageManager.getLocaleName())
            .append("\r\ntimezone=")
            .append(RegionUtils.getUtcOffsetHours())
            .append("\r\nX-System-Area=")
            .append(RegionUtils.getCountryCode())
            .append("\r\nIsProxy=")
            .append(if (RegionUtils.isChinaOrWhitelisted(
                    uid
                )
            ) "1" else "0")
            .append("\r\nOpenAppIdentification=")
            .append(RegionUtils.getFlavorName())
        sb.append("\r\n").append(assetPath)
        val riskInfo = sb.toString()
        Logger12.error(TAG, "risk:{$riskInfo}")

        val passportBuf = PassportDataManager.loadPassport(context)
        val defaultSendConfig = config?.isSendConfig() ?: false
        val devInfoBuilder = StringBuilder("通行证登录:")
        // only the passport size is logged, never its content
        devInfoBuilder.append(passportBuf?.size)
        var deviceString = ""
        // Device info replaces the passport log line when there is no passport, the config asks
        // for it, hardwareInfoEnabled is set, or the install is new. Otherwise deviceString stays
        // empty and is sent with a zero length.
        if (null == passportBuf || defaultSendConfig
            || hardwareInfoEnabled || CacheFileStore.isNewInstall()) {
            deviceString = LoginUtils.buildDeviceInfo(config)
            devInfoBuilder.clear()
            devInfoBuilder.append("硬件基本信息登录:")
                .append(deviceString)
        }
        Log.d("QuoteAuth", devInfoBuilder.toString())
        ELKUtils.sendInfoElk(
            ELK_TYPE_AUTH,
            devInfoBuilder.toString(),
            ELKEnum.ELKBusinessType.AUTH, "risk:{$riskInfo}"
        )
        val length = passportBuf?.size ?: 0
        checkPassport(passportBuf)
        val packetHead = PacketFactory.create()
        packetHead.id = 0
        // The reply comes back to the id this client subscribed with (connectServer).
        packetHead.pageId = requestId
        // Sets the 0x70000 bits on top of the type the factory gave, keeping its existing bits.
        packetHead.setType(packetHead.getType() or 0x70000)
        // Each field counts a 2-byte length plus its payload, and device chars count 2 bytes each
        // because writeChars writes UTF-16. Example: 10 chars, a 100-byte passport and 40 risk
        // bytes give 22 + 2 + 100 + 2 + 40 = 166.
        packetHead.setDataLength(
            if (!TextUtils.isEmpty(riskInfo)) {
                (2 + deviceString.length * 2) + 2 + length + 2 + riskInfo.toByteArray().size
            } else {
                (2 + deviceString.length * 2) + 2 + length
            }
        )
        packetHead.setFrameId(0)
        packetHead.setTextLength(0)
        val outStream = ByteArrayOutputStream()

        val writer = DataOutputWriter(outStream)
        // The header goes first, then each body field as a 2-byte length followed by its payload,
        // in the same order the data length above counts them.
        packetHead.writeTo(writer)
        try {
            // The device prefix is a char count, while the passport and risk prefixes are byte
            // counts.
            writer.writeShort(deviceString.length)
            writer.writeChars(deviceString)

            writer.writeShort(length)
            if (length > 0) {
                writer.write(passportBuf, 0, length)
            }
            if (!TextUtils.isEmpty(riskInfo)) {
                // Both encodings use the default charset, so the written prefix matches the
                // payload size.
                val riskById = riskInfo.toByteArray()
                writer.writeShort(riskById.size)
                writer.write(riskInfo.toByteArray())
            }
        } catch (e: IOException) {
            // A failed write is only logged. Execution continues, and whatever reached the buffer
            // is still sent below.
            Logger12.error(TAG, "hxlogin_openServerSession IOException " + "e= $e ")
            Logger12.logException(e)
        } finally {
            try {
                // ByteArrayOutputStream keeps its contents after close, so toByteArray below still
                // returns the packet.
                writer.close()
            } catch (e: IOException) {
                Logger12.error(
                    TAG, "hxlogin_openServerSession close IOException " +
                            "e= $e "
                )
                Logger12.logException(e)
            }
        }

        val communicationService = CommunicationService.getInstance()
        // Without a service, only an error is logged and the safe call below sends nothing.
        if (communicationService == null) {
            Logger12.error(
                TAG, "hxlogin_openServerSession CommunicationService = null "
            )
        }
        communicationService?.feedBytes(outStream.toByteArray(), 100, 0)
    }

    fun connectServer() {
        try {
            // The id is assigned before subscribing, so it stays 8890 even if subscribe throws.
            // Both exceptions are only logged.
            requestId = 8890
            EventBus2.subscribe(this, requestId)
        } catch (e: QueueFullException) {
            Logger12.logException(e)
        } catch (e: com.evtanix.exception.Exception) {
            Logger12.logException(e)
        }
    }

    /**
     * 请求认证
     */
    fun requestAutoAuth() {
        // This is asynchronous: the session packet is built only when the callback fires, and its
        // string, possibly null, is passed on.
        LoginUtils.requestRiskControl(object : LoginUtils.Callback {
            override fun callback(s: String?) {
                Logger12.info("AM_AUTH", "hxlogin_requestAutoAuth()" + ": call back")
                openServerSession(s)
            }
        })
    }

    override fun receive(packet: BaseStruct?) {
        // Ends the subscription before delegating, so the delegate runs after this client is no
        // longer registered under requestId.
        EventBus2.unsubscribe(requestId)
        delegateListener.handle(requestType, packet, this)
    }

    override fun request() {
        Logger12.info(TAG, "hxlogin_request()" + " mRequestType= $requestType")
        // Each branch sends its two codes with requestId and sessionToken. A type with no branch,
        // such as 8, sends nothing, and REQUEST_PRT and SECOND_LOGIN send identical requests.
        when (requestType) {
            REQUEST_PRT -> { // 1
                // 二阶段登陆
                RequestBuilder4.getInstance().create(
                    2054, 1001,
                    requestId, sessionToken
                ).send()
            }

            REQUEST_PASSPORT -> { // 2
                // 生成通行证
                RequestBuilder4.getInstance().create(
                    2025, 1025,
                    requestId, sessionToken
                ).send()
            }

            REQUEST_AUTO_AUTH -> { // 3
                requestAutoAuth()
            }

            SECOND_LOGIN -> { // 4
                // 二阶段登陆
                RequestBuilder4.getInstance().create(
                    2054, 1001,
                    requestId, sessionToken
                ).send()
            }

            VERIFY_EMAIL -> { // 5
                // 验证邮箱
                RequestBuilder4.getInstance().create(
                    2025, 1026,
                    requestId, sessionToken
                ).send()
            }

            CHECK_ALIAS -> { // 6
                // 检查别名，邮箱是否存在
                RequestBuilder4.getInstance().create(
                    2025, 1027,
                    requestId, sessionToken
                ).send()
            }

            REQUEST_SMS -> { // 7
                // 请求验证码
                RequestBuilder4.getInstance().create(
                    2024, 1024,
                    requestId, sessionToken
                ).send()
            }

            REQUEST_SERVER_SESSION -> { // 9
                // 请求重连结构
                RequestBuilder4.getInstance().create(
                    2030,
                    2030, requestId, sessionToken
                ).setForce(true).send()
            }

            REQUEST_VERSION -> { // 10
                // 请求版本
                RequestBuilder4.getInstance().create(
                    2025, 1028,
                    requestId, sessionToken
                ).send()
            }

            REQUEST_REGISTER_APP_INFO -> { // 11
                // 注册端点
                RequestBuilder4.getInstance().create(
                    2001, 1029,
                    requestId, sessionToken
                ).sendImmediately()
            }
        }
    }

    companion object {
        private const val TAG = "AM_AUTH_NET_CLIENT"

        // ELK页面类型
        private const val ELK_TYPE_AUTH = 10005

        /**
         * These constants are private, so callers outside the class pass the raw numbers as
         * requestType.
         */
        private const val REQUEST_PRT = 1
        private const val REQUEST_PASSPORT = 2
        private const val REQUEST_AUTO_AUTH = 3
        private const val SECOND_LOGIN = 4
        private const val VERIFY_EMAIL = 5
        private const val CHECK_ALIAS = 6
        private const val REQUEST_SMS = 7
        private const val REQUEST_SERVER_SESSION = 9
        private const val REQUEST_VERSION = 10
        private const val REQUEST_REGISTER_APP_INFO = 11
    }
}
