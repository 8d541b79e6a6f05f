package unnamed

import com.evtanix.middleware.hardware.HardwareInfo

/**
 * The device id handed out by the server, or the system one while the server has given none.
 */
object UdidHelper {

    @JvmStatic
    fun getUdid(): String? = HardwareInfo.getUDID(HardwareInfo.UDIDType.SERVER)
}
