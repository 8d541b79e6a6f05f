package unnamed

/**
 * 设备标识符工具类：封装 HardwareInfoService 的调用
 */
object DeviceIdentifiers {

    /**
     * The service is looked up once. If it is absent, getters return "", and setServerUdid does
     * nothing and returns null.
     */
    private val hardwareInfoService: DeviceIdProvider3? =
        ServiceLocator3.getService(DeviceIdProvider3::class.java, "iHardwareInfoService")

    /**
     * 获取 IMEI 标识
     */
    fun getImei(): String = hardwareInfoService?.getIMEIFromUDID() ?: ""

    /**
     * 获取 IMSI 标识
     */
    fun getImsi(): String = hardwareInfoService?.getIMSIFromUDID() ?: ""

    /**
     * 获取服务端 UDID
     */
    fun getServerUdid(): String = hardwareInfoService?.getServerUDID() ?: ""

    /**
     * 设置服务端 UDID
     */
    fun setServerUdid(udid: String?) = hardwareInfoService?.setServerUDID(udid)

    /**
     * 获取系统 UDID
     */
    fun getSystemUdid(): String = hardwareInfoService?.getSystemUDID() ?: ""
}
