/*
 * Acts as the router-exposed entry point for user session services. Listener add and remove calls
 * go straight to a UserStateManager, and sendAuthRequest chooses between a located auth provider
 * and a local handler. Creating the object starts observing auth events, user state and the event
 * bus. The local path opens a session: it reads the stored passport and pulls out its userid, or
 * generates a passport when none is usable. It then writes a packet header, the session id and the
 * passport bytes into a buffer that is fed to the communication service.
 */
package unnamed

import com.evtanix.middleware.hardware.HardwareInfo
import com.evtanix.plat.android.CommunicationService
import com.sankuai.waimai.router.annotation.RouterProvider
import com.sankuai.waimai.router.annotation.RouterService
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.jvm.JvmStatic

@RouterService
object PassportManager : AuthRequestSender {

  const val KEY = "iChannelAuth"
  private val authObserver = AuthEventHandler()
  private val userObserver = UserStateManager()

  /**
   * Runs once, on first access to the object, so observers are registered before any listener is
   * added or any request is sent.
   */
  init {
    authObserver.observeAuthEvents()
    userObserver.registerObservers()
    AuthEventBus.register()
  }

  @JvmStatic
  @RouterProvider
  fun getInstance(): PassportManager = this

  fun addAvatarDownloadListener(avatarTaskObserver: BitmapCallback) {
    userObserver.addAvatarDownloadListener(avatarTaskObserver)
  }

  fun addSidReceiveListener(userStateObserver: SidReceiveListener) {
    userObserver.addSidReceiveListener(userStateObserver)
  }

  fun addUserChangeListener(userStateObserver: UserChangeCallback) {
    userObserver.addUserChangeListener(userStateObserver)
  }

  fun addUserPhoneNumberListener(listener: StringCallback) {
    userObserver.addPhoneNumListener(listener)
  }

  fun removeAvatarDownloadListener(avatarTaskObserver: BitmapCallback) {
    userObserver.removeAvatarDownloadListener(avatarTaskObserver)
  }

  fun removeSidReceiveListener(userStateObserver: SidReceiveListener): Boolean {
    return userObserver.removeSidReceiveListener(userStateObserver)
  }

  fun removeUserChangeListener(userStateObserver: UserChangeCallback): Boolean {
    return userObserver.removeUserChangeListener(userStateObserver)
  }

  fun removeUserPhoneNumberListener(uiNumberChangeListener: StringCallback): Boolean {
    return userObserver.removePhoneNumListener(uiNumberChangeListener)
  }

  /**
   * Zero routes to the provider registered under iAuthProvider, and only when that lookup returns
   * non-null; any other value opens the session locally through CbasRequestHandler.
   */
  override fun sendAuthRequest(arg: Int) {
    if (arg == 0) {
      if (ServiceLocator3.getService(
          AuthProviderInterface::class.java,
          "iAuthProvider"
        ) != null
      ) {
        val cllService =
          ServiceLocator3.getService(
            AuthProviderInterface::class.java,
            "iAuthProvider"
          ) as AuthProviderInterface
        cllService?.sendAuthRequest(arg)
      }
    } else {
      CbasRequestHandler().request()
    }
  }

  /**
   * 上传用户信息到cbas
   */
  private fun openCbasSession() {
    /*开启cbas会话*/
    var mPass: ByteArray? = null
    var mSid: String? = null
    var sid: String? = null
    mPass = PassportHelper.loadPassport()
    if (mPass != null) {
      var passport: String? = null
      try {
        passport = String(mPass, Charset.forName("GBK"))
        // Lines are split on CRLF and each line on "="; a userid line yields sid only with exactly
        // two pieces, so "userid=abc" gives abc, while "userid=" drops its empty trailing piece
        // and leaves sid null.
        val lines: List<String> = passport.split("\r\n".toRegex()).dropLastWhile { it.isEmpty() }
        for (line in lines) {
          val splitLine: List<String> =
            line.split("=".toRegex()).dropLastWhile { it.isEmpty() }
          if (splitLine.isNotEmpty()) {
            if (splitLine[0] == "userid") {
              if (splitLine.size == 2) {
                sid = splitLine[1]
              }
            }
          }
        }
      } catch (e: UnsupportedEncodingException) {
        LogUtil2.printStackTrace(e)
      }
    }
    // The stored passport is replaced by a generated one when it is missing, when its UTF-8 text
    // lacks userid, or when no userid value was parsed.
    if (mPass == null || String(mPass, Charsets.UTF_8).indexOf("userid") < 0
      || sid == null
    ) {
      mPass = getDefaultPassport()
    }
    val pro = CommunicationService.getInstance()
    // mSid is the session server value, not the parsed userid; a null service or value gives a
    // length of zero.
    mSid = pro?.getSessionServer()
    val passLen = mPass?.size ?: 0
    val sidLen = mSid?.length ?: 0
    val st = PacketFactory.create()!!
    st.id = 0
    // Sets the 0x70000 bits while keeping any type bits already present.
    st.type = st.type or 0x70000
    // Body length counts two 2-byte length prefixes plus the session id and passport lengths; for
    // example, 10 and 40 give 54.
    st.dataLength = sidLen + 2 + 2 + passLen
    st.frameId = 0
    st.textLength = 0
    val buf = ByteArrayOutputStream()
    val dos = DataOutputWriter(buf)
    // The header is written first, then the body: a short session length, the session string if
    // any, a short passport length, and the passport bytes if any.
    st.writeTo(dos)
    try {
      dos.writeShort(sidLen)
      if (sidLen > 0) {
        dos.writeString(mSid!!)
      }
      dos.writeShort(passLen)
      if (passLen > 0) {
        dos.write(mPass, 0, passLen)
      }
    } catch (e: IOException) {
      LogUtil2.printStackTrace(e)
    } finally {
      try {
        dos.close()
      } catch (e: IOException) {
        LogUtil2.printStackTrace(e)
      }
    }
    // The assembled bytes go to the communication service with 8891 and 1 as given; nothing is
    // sent when the service is null.
    pro?.feedBytes(buf.toByteArray(), 8891, 1)
  }

  /**
   * Builds CRLF-separated key=value text that uses the system UDID as both account and userid,
   * then prefixes a 5-byte header: 2 bytes of total length, type byte 5, and 2 bytes holding 4.
   * For example, 100 characters of text give a 105-byte array whose first two bytes encode 105.
   */
  private fun getDefaultPassport(): ByteArray {
    val udid = HardwareInfo.getUDID(HardwareInfo.UDIDType.SYSTEM)
    val sb = StringBuffer()
    sb.append("signauthver=")
    sb.append("1")
    sb.append("\r\n")
    sb.append("account=")
    sb.append(udid)
    sb.append("\r\n")
    sb.append("userid=")
    sb.append(udid)
    sb.append("\r\n")
    sb.append("AppVer=")
    sb.append("LHSG037.08.47204.4.6.0")
    sb.append("\r\n")
    val dtype = 5.toByte()
    val expTime: Short = 4
    val data = ByteArray(5 + sb.length)
    val dlchb: ByteArray = ActivityUtils.shortToBytes(data.size.toShort())
    System.arraycopy(dlchb, 0, data, 0, 2)
    System.arraycopy(byteArrayOf(dtype), 0, data, 2, 1)
    val eTime: ByteArray = ActivityUtils.shortToBytes(expTime)
    System.arraycopy(eTime, 0, data, 3, 2)
    val dta = sb.toString().toByteArray()
    System.arraycopy(dta, 0, data, 5, sb.length)
    return data
  }

  /**
   * Handles the non-zero path of sendAuthRequest: request opens the session, and receive ignores
   * incoming structures.
   */
  class CbasRequestHandler : MessageReceiver3 {
    override fun receive(struct: BaseStruct) {
    }

    override fun request() {
      openCbasSession()
    }
  }
}
