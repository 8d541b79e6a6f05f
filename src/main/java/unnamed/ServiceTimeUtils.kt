/*
 * Gives the current time from either the server timestamp or the device clock, chosen by a switch
 * stored in shared preferences. The switch is read once when the companion is initialized, and
 * updateServiceTimeSwitch changes both the in-memory and the stored value.
 */
package unnamed

import com.alrivia.lib_http.PrimaryServerInitializer

/**
 *
 * @desc 服务时间开关
 */
@Deprecated("不推荐使用", ReplaceWith("com.alrivia.business.runtime.RuntimeContext.getServerClock()和java.time包提供的时间解决方案"))
class ServiceTimeUtils {

    companion object {

        /**
         * 香港时间
         */
        const val chinaTimeZoneId = "GMT+8"

        /**
         * 美东时区
         */
        const val newYorkTimeZoneId = "America/New_York"

        /**
         * 服务时间开关
         */
        private const val spServiceTimeSwitch = "sp_service_time_switch"
        private const val spKeyServiceTimeIsOn = "sp_key_servicetime_is_on"
        /**
         * Defaults to true when nothing is stored, so server time is used until the switch is
         * turned off.
         */
        private var serviceTimeSwitchOn: Boolean = SharedPrefs.getBoolean(spServiceTimeSwitch, spKeyServiceTimeIsOn, true)

        fun getCurrentTimeMillis(): Long {
            return if (isServiceTimeOn()) {
                PrimaryServerInitializer.serverTimestamp
            } else {
                System.currentTimeMillis()
            }
        }

        fun getCurrentTimeSeconds(): Long {
            return if (isServiceTimeOn()) {
                // Integer division truncates, e.g. 12999 ms becomes 12 s.
                PrimaryServerInitializer.serverTimestamp / 1000
            } else {
                System.currentTimeMillis() / 1000
            }
        }

        fun isServiceTimeOn() = serviceTimeSwitchOn

        fun updateServiceTimeSwitch(switch: Boolean) {
            // Memory is updated first, so later calls in this process see the new value at once.
            setServiceTimeOn(switch)
            SharedPrefs.putBoolean(spServiceTimeSwitch, spKeyServiceTimeIsOn, switch)
        }

        private fun setServiceTimeOn(on: Boolean) {
            this.serviceTimeSwitchOn = on
        }
    }
}
